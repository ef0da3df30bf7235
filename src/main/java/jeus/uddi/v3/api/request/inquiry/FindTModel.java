package jeus.uddi.v3.api.request.inquiry;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.AuthInfo;
import jeus.uddi.v3.datatype.CategoryBag;
import jeus.uddi.v3.datatype.FindQualifiers;
import jeus.uddi.v3.datatype.IdentifierBag;
import jeus.uddi.v3.datatype.Name;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.FindTModelType;

import org.w3c.dom.Element;

/**
 * <p/>
 * The find_tModel API message is used to request a summary list of tModels known by a registry. <br>
 * For information on how to use the find_tModel API qualifiers, see findQualifiers.
 *
 * @see FindQualifiers
 *
 */
public class FindTModel extends AbstractRegistryObject {

	/**
	 * Zero means unset: getMarshallingObject writes maxRows and listHead only when positive, so 0
	 * or a negative value leaves the attribute out of the request.
	 */
	private int maxRows; // Optional
	private int listHead; // Optional
	private AuthInfo authInfo; // Optional
	private FindQualifiers findQualifiers; // Optional
	private Name name; // Optional
	private IdentifierBag identifierBag; // Optional
	private CategoryBag categoryBag; // Optional

	public FindTModel() {
		super();
		/* No implementation required. */
	}

	public FindTModel(Element element) throws BindException {
		// Elements missing from the unmarshalled type leave their fields at the defaults: null for
		// objects and 0 for maxRows and listHead.
		construct(getUnmarshalledObject(element));
	}

	public FindTModel(Object unmarshalledObject) {
		construct(unmarshalledObject);
	}

	private void construct(Object unmarshalledObject) {
		// Any object that is not a FindTModelType throws ClassCastException here.
		FindTModelType o = (FindTModelType) unmarshalledObject;

		// Each element is copied only when present, so a partial message yields a partially filled
		// request rather than failing.
		if (o.getMaxRows() != null) {
			setMaxRows(o.getMaxRows().intValue());
		}
		if (o.getListHead() != null) {
			setListHead(o.getListHead().intValue());
		}
		if (o.getAuthInfo() != null) {
			setAuthInfo(new AuthInfo(o.getAuthInfo()));
		}
		if (o.getFindQualifiers() != null) {
			setFindQualifiers(new FindQualifiers(o.getFindQualifiers()));
		}
		if (o.getName() != null) {
			setName(new Name(o.getName()));
		}
		if (o.getIdentifierBag() != null) {
			setIdentifierBag(new IdentifierBag(o.getIdentifierBag()));
		}
		if (o.getCategoryBag() != null) {
			setCategoryBag(new CategoryBag(o.getCategoryBag()));
		}

	}

	@Override
	public FindTModelType getMarshallingObject() throws BindException {
		FindTModelType jaxbMarshallingObject = getObjectFactory().createFindTModelType();
		// Only positive values are sent. For example, maxRows of 0 or -5 omits the attribute,
		// which the setter documents as returning all matching rows.
		if (maxRows > 0) {
			jaxbMarshallingObject.setMaxRows(maxRows);
		}
		if (listHead > 0) {
			jaxbMarshallingObject.setListHead(listHead);
		}
		// An AuthInfo or Name wrapper whose value is null is skipped, not emitted as an empty
		// element.
		if (authInfo != null && authInfo.getValue() != null) {
			jaxbMarshallingObject.setAuthInfo(authInfo.getValue());
		}
		// findQualifiers, identifierBag and categoryBag are sent whenever they are non-null, with
		// no check of their content.
		if (findQualifiers != null) {
			jaxbMarshallingObject.setFindQualifiers(findQualifiers.getMarshallingObject());
		}
		if (name != null && name.getValue() != null) {
			jaxbMarshallingObject.setName(name.getMarshallingObject());
		}
		if (identifierBag != null) {
			jaxbMarshallingObject.setIdentifierBag(identifierBag.getMarshallingObject());
		}
		if (categoryBag != null) {
			jaxbMarshallingObject.setCategoryBag(categoryBag.getMarshallingObject());
		}
		return jaxbMarshallingObject;
	}

	@Override
	public JAXBElement getMarshallingJAXBElement() throws BindException {
		// Wraps the type in its find_tModel root element. A BindException from any nested
		// getMarshallingObject call propagates from here.
		return getObjectFactory().createFindTModel(getMarshallingObject());
	}

	public int getMaxRows() {
		return maxRows;
	}

	/**
	 * If any value <= zero is used, then all possible matching elements will
	 * be returned.
	 *
	 * @param maxRows
	 *            The maxRows attribute permits to indicate the maximum
	 *            number of rows returned in the results. If this attribute is
	 *            valued to N then the UDDI node only returns the first N rows
	 *            of the results.
	 */
	public void setMaxRows(int maxRows) {
		this.maxRows = maxRows;
	}

	public int getListHead() {
		return listHead;
	}

	/**
	 * The listHead directive is used to specify a starting point for the
	 * returned list. An input value of 1 (one) means to return the first
	 * available record. An input value of 47 means to return the first
	 * available record after the first 46 records. If total number of records
	 * is less then listHead, a null list is returned. This is useful when
	 * paging through a multipage display. When used in conjunction with the
	 * maxRows directive, it becomes much easier to implement support for this
	 * feature.
	 */
	public void setListHead(int listHead) {
		this.listHead = listHead;
	}

	public AuthInfo getAuthInfo() {
		return authInfo;
	}

	/**
	 * Returns null both when no AuthInfo is set and when the set AuthInfo holds no value.
	 */
	public String getAuthInfoString() {
		if (authInfo == null) {
			return null;
		}
		return authInfo.getValue();
	}

	public void setAuthInfo(AuthInfo authInfo) {
		this.authInfo = authInfo;
	}

	public void setAuthInfo(String authInfo) {
		// Null, empty or whitespace-only strings are ignored and any existing authInfo is kept.
		// Pass a null AuthInfo to the other overload to clear it.
		if (authInfo == null || authInfo.trim().length() == 0) {
			return;
		}
		this.authInfo = new AuthInfo(authInfo);
	}

	/**
	 * Used to alter the default find behavior of the API.
	 */
	public FindQualifiers getFindQualifiers() {
		return findQualifiers;
	}

	/**
	 * Used to alter the default find behavior of the API.
	 */
	public void setFindQualifiers(FindQualifiers findQualifiers) {
		this.findQualifiers = findQualifiers;
	}

	public Name getName() {
		return name;
	}

	public String getNameString() {
		if (name == null) {
			return null;
		}
		return name.getValue();
	}

	public void setName(Name name) {
		this.name = name;
	}

	public void setName(String name) {
		// Blank names are ignored, like blank auth strings, so this overload cannot clear a name
		// already set.
		if (name == null || name.trim().length() == 0) {
			return;
		}
		this.name = new Name(name);
	}

	public IdentifierBag getIdentifierBag() {
		return identifierBag;
	}

	/**
	 * An identifierBag element is an immediate child element of the find_tModel
	 * element when find_tModel is called with the intent of finding a registry
	 * catalog entry - a tModel - that is likely to have a specified set of
	 * unique keys.
	 */
	public void setIdentifierBag(IdentifierBag identifierBag) {
		this.identifierBag = identifierBag;
	}

	public CategoryBag getCategoryBag() {
		return categoryBag;
	}

	/**
	 * A categoryBag element is an immediate child element of the find_tModel
	 * element when find_tModel is called with the logical intent to narrow
	 * the search to tModels in certain category system categories or pairs of
	 * category systems and values. In other words, if a specified
	 * "Purchase Orders" category exists in two different classfication
	 * systems, but you only want the category references for the "NAICS"
	 * category system, you can use a categoryBag to satisfy your category
	 * system-specific query criteria.
	 * 
	 * The logic for the <categoryBag> remains the same as the first <categoryBag>,
	 * the logic of combining tModels is OR. The logic of combining the the
	 * first <categoryBag> with the second<categoryBag> is based on the
	 * findQualifier(AND, OR).
	 * 
	 */
	public void setCategoryBag(CategoryBag categoryBag) {
		this.categoryBag = categoryBag;
	}

}
