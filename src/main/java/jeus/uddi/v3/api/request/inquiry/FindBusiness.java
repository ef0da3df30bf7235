/*
 * Holds the parts of a find_business inquiry request and converts them to and from the JAXB-bound
 * FindBusinessType. construct reads a bound object, given directly or unmarshalled from a DOM
 * Element, wrapping each present sub-element and each name in its datatype class.
 * getMarshallingObject walks the fields back into a new FindBusinessType, dropping nulls and
 * non-positive ints, and rebuilding the name list from nameVector in order.
 * getMarshallingJAXBElement wraps that result as the root element.
 */
package jeus.uddi.v3.api.request.inquiry;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.AuthInfo;
import jeus.uddi.v3.datatype.CategoryBag;
import jeus.uddi.v3.datatype.DiscoveryURLs;
import jeus.uddi.v3.datatype.FindQualifiers;
import jeus.uddi.v3.datatype.IdentifierBag;
import jeus.uddi.v3.datatype.Name;
import jeus.uddi.v3.datatype.TModelBag;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.FindBusinessType;

import org.w3c.dom.Element;

public class FindBusiness extends AbstractRegistryObject{

	private int maxRows;
	private int listHead;
	private AuthInfo authInfo;
	private FindQualifiers findQualifiers;
	/**
	 * Starts as an empty Vector meant to hold Name objects; setNameVector may replace it with
	 * null, which addName repairs and getMarshallingObject treats as no names.
	 */
	private Vector nameVector = new Vector();
	private IdentifierBag identifierBag;
	private CategoryBag categoryBag;
	private TModelBag tModelBag;
	private FindTModel findTModel;
	private DiscoveryURLs discoveryURLs;
	private FindRelatedBusinesses findRelatedBusinesses;

	public FindBusiness(){
		//do nothing
	}

	/**
	 * The unmarshalled result must be a FindBusinessType or the cast in construct throws
	 * ClassCastException.
	 */
	public FindBusiness(Element e) throws BindException {
		construct(getUnmarshalledObject(e));
	}

	public FindBusiness(Object o){
		construct(o);
	}

	private void construct(Object o) {

		FindBusinessType tmp = (FindBusinessType)o;

		if(tmp.getMaxRows() != null)
			setMaxRows(tmp.getMaxRows());

		if(tmp.getListHead() != null)
			setListHead(tmp.getListHead());
		if(tmp.getAuthInfo() != null)
			setAuthInfo(new AuthInfo(tmp.getAuthInfo()));
		if(tmp.getFindQualifiers() != null)
			setFindQualifiers(new FindQualifiers(tmp.getFindQualifiers()));

		// Each bound name is wrapped in a Name and appended in list order, so the Vector mirrors
		// the source list.
		List l = tmp.getName();
		for(int i = 0; i < l.size(); i++)
			nameVector.add(new Name(l.get(i)));

		// The remaining optional parts are wrapped only when present; missing ones stay null and
		// are omitted again on output.
		if(tmp.getIdentifierBag() != null)
			setIdentifierBag(new IdentifierBag(tmp.getIdentifierBag()));
		if(tmp.getCategoryBag() != null)
			setCategoryBag(new CategoryBag(tmp.getCategoryBag()));
		if(tmp.getTModelBag() != null)
			setTModelBag(new TModelBag(tmp.getTModelBag()));
		if(tmp.getFindTModel() != null)
			setFindTModel(new FindTModel(tmp.getFindTModel()));
		if(tmp.getDiscoveryURLs() != null)
			setDiscoveryURLs(new DiscoveryURLs(tmp.getDiscoveryURLs()));
		if(tmp.getFindRelatedBusinesses() != null)
			setFindRelatedBusinesses(new FindRelatedBusinesses(tmp.getFindRelatedBusinesses()));
	}


	public FindBusinessType getMarshallingObject() throws BindException {
		FindBusinessType ret = getObjectFactory().createFindBusinessType();

		// maxRows and listHead are written only when positive, so both 0 and negative values mean
		// the element is left out.
		if(maxRows > 0)
			ret.setMaxRows(maxRows);

		if(listHead > 0)
			ret.setListHead(listHead);

		// The token is written only when the wrapper and its value are both non-null.
		if(authInfo != null && authInfo.getValue() != null)
			ret.setAuthInfo(authInfo.getValue());

		if(findQualifiers != null)
			ret.setFindQualifiers(findQualifiers.getMarshallingObject());

		// The factory list is cleared and refilled so it holds exactly the names in nameVector, in
		// the same order; an element that is not a Name makes the cast throw ClassCastException.
		if(nameVector != null){
			List list = ret.getName();
			list.clear();
			for(int i = 0; i < nameVector.size(); i++)
				list.add(((Name)(nameVector.get(i))).getMarshallingObject());
		}

		if(identifierBag != null)
			ret.setIdentifierBag(identifierBag.getMarshallingObject());

		if(categoryBag != null)
			ret.setCategoryBag(categoryBag.getMarshallingObject());

		if(tModelBag != null)
			ret.setTModelBag(tModelBag.getMarshallingObject());

		if(findTModel != null)
			ret.setFindTModel(findTModel.getMarshallingObject());

		if(discoveryURLs != null)
			ret.setDiscoveryURLs(discoveryURLs.getMarshallingObject());

		if(findRelatedBusinesses != null)
			ret.setFindRelatedBusinesses(findRelatedBusinesses.getMarshallingObject());

		return ret;
	}

	public JAXBElement getMarshallingJAXBElement() throws BindException {
		return getObjectFactory().createFindBusiness(getMarshallingObject());
	}

	public int getMaxRows() {
		return maxRows;
	}
	public void setMaxRows(int maxRows) {
		this.maxRows = maxRows;
	}

	public int getListHead() {
		return listHead;
	}
	public void setListHead(int listHead) {
		this.listHead = listHead;
	}

	public AuthInfo getAuthInfo() {
		return authInfo;
	}
	public String getAuthInfoString() {
		if(authInfo == null){
			return null;

		}else
			return authInfo.getValue();
	}
	public void setAuthInfo(AuthInfo authInfo) {
		this.authInfo = authInfo;
	}
	/**
	 * Null, empty or whitespace-only strings are ignored and keep any earlier AuthInfo.
	 */
	public void setAuthInfo(String authInfo) {
	    if (authInfo == null || authInfo.trim().length() == 0)
            return;

        this.authInfo = new AuthInfo(authInfo);
	}

	public FindQualifiers getFindQualifiers() {
		return findQualifiers;
	}
	public void setFindQualifiers(FindQualifiers findQualifiers) {
		this.findQualifiers = findQualifiers;
	}

	/**
	 * Recreates the Vector if setNameVector left it null, so adding always succeeds.
	 */
	public void addName(Name name){
		if(nameVector == null)
			nameVector = new Vector();

		nameVector.add(name);
	}
	/**
	 * Returns the live Vector, so changes made through it show up in the next marshalling.
	 */
	public Vector getNameVector() {
		return nameVector;
	}
	public void setNameVector(Vector nameVector) {
		this.nameVector = nameVector;
	}

	public IdentifierBag getIdentifierBag() {
		return identifierBag;
	}
	public void setIdentifierBag(IdentifierBag identifierBag) {
		this.identifierBag = identifierBag;
	}

	public CategoryBag getCategoryBag() {
		return categoryBag;
	}
	public void setCategoryBag(CategoryBag categoryBag) {
		this.categoryBag = categoryBag;
	}

	public TModelBag getTModelBag() {
		return tModelBag;
	}
	public void setTModelBag(TModelBag tModelBag) {
		this.tModelBag = tModelBag;
	}

	public FindTModel getFindTModel() {
		return findTModel;
	}
	public void setFindTModel(FindTModel findTModel) {
		this.findTModel = findTModel;
	}

	public DiscoveryURLs getDiscoveryURLs() {
		return discoveryURLs;
	}
	public void setDiscoveryURLs(DiscoveryURLs discoveryURLs) {
		this.discoveryURLs = discoveryURLs;
	}

	public FindRelatedBusinesses getFindRelatedBusinesses() {
		return findRelatedBusinesses;
	}
	public void setFindRelatedBusinesses(FindRelatedBusinesses findRelatedBusinesses) {
		this.findRelatedBusinesses = findRelatedBusinesses;
	}
}
