/*
 * Holds the parts of a find_service inquiry request and converts them to and from the JAXB-bound
 * FindServiceType. construct reads a bound object, given directly or unmarshalled from a DOM
 * Element, copying the business key as a plain string and wrapping names and other present
 * sub-elements in datatype classes. getMarshallingObject copies them into a new FindServiceType,
 * skipping nulls and non-positive ints, except businessKey, which is always written.
 * getMarshallingJAXBElement wraps that result as the root element.
 */
package jeus.uddi.v3.api.request.inquiry;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.AuthInfo;
import jeus.uddi.v3.datatype.CategoryBag;
import jeus.uddi.v3.datatype.FindQualifiers;
import jeus.uddi.v3.datatype.Name;
import jeus.uddi.v3.datatype.TModelBag;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.FindServiceType;

import org.w3c.dom.Element;

public class FindService extends AbstractRegistryObject{

	private int maxRows;
	/**
	 * Kept as a plain string; construct and getMarshallingObject both copy it without a null test,
	 * so a null key passes through as null.
	 */
	private String businessKey;
	private int listHead;
	private AuthInfo authInfo;
	private FindQualifiers findQualifiers;
	/**
	 * Starts as an empty Vector meant to hold Name objects; setNameVector may set it to null,
	 * which getMarshallingObject treats as no names.
	 */
	private Vector nameVector = new Vector();
	private CategoryBag categoryBag;
	private TModelBag tModelBag;
	private FindTModel findTModel;

	public FindService(){
		//do nothing
	}

	public FindService(String businessKey){
		setBusinessKey(businessKey);
	}

	public FindService(Element e) throws BindException {
		// The unmarshalled result must be a FindServiceType or the cast in construct throws
		// ClassCastException.
		construct(getUnmarshalledObject(e));
	}

	public FindService(Object o){
		construct(o);
	}

	private void construct(Object o) {

		FindServiceType tmp = (FindServiceType)o;

		if(tmp.getMaxRows() != null)
			setMaxRows(tmp.getMaxRows());

		setBusinessKey(tmp.getBusinessKey());
		if(tmp.getListHead() != null)
			setListHead(tmp.getListHead());
		if(tmp.getAuthInfo() != null)
			setAuthInfo(new AuthInfo(tmp.getAuthInfo()));
		if(tmp.getFindQualifiers() != null)
			setFindQualifiers(new FindQualifiers(tmp.getFindQualifiers()));

		// Each bound name is wrapped in a Name and appended in source order.
		List l = tmp.getName();
		for(int i = 0; i < l.size(); i++)
			nameVector.add(new Name(l.get(i)));

		if(tmp.getCategoryBag() != null)
			setCategoryBag(new CategoryBag(tmp.getCategoryBag()));
		if(tmp.getTModelBag() != null)
			setTModelBag(new TModelBag(tmp.getTModelBag()));
		if(tmp.getFindTModel() != null)
			setFindTModel(new FindTModel(tmp.getFindTModel()));
	}

	
	public FindServiceType getMarshallingObject() throws BindException {
		FindServiceType ret = getObjectFactory().createFindServiceType();

		// maxRows and listHead are written only when above zero, so 0, the default, leaves them
		// out.
		if(maxRows > 0)
			ret.setMaxRows(maxRows);

		ret.setBusinessKey(businessKey);

		if(listHead > 0)
			ret.setListHead(listHead);

		// The token is written only when the wrapper and its value are both non-null.
		if(authInfo != null && authInfo.getValue() != null)
			ret.setAuthInfo(authInfo.getValue());

		if(findQualifiers != null)
			ret.setFindQualifiers(findQualifiers.getMarshallingObject());

		// The factory list is cleared and refilled from nameVector in order; an element that is
		// not a Name makes the cast throw ClassCastException.
		if(nameVector != null){
			List list = ret.getName();
			list.clear();
			for(int i = 0; i < nameVector.size(); i++)
				list.add(((Name)(nameVector.get(i))).getMarshallingObject());
		}

		if(categoryBag != null)
			ret.setCategoryBag(categoryBag.getMarshallingObject());

		if(tModelBag != null)
			ret.setTModelBag(tModelBag.getMarshallingObject());

		if(findTModel != null)
			ret.setFindTModel(findTModel.getMarshallingObject());

		return ret;
	}
	
	public JAXBElement getMarshallingJAXBElement() throws BindException {
		return getObjectFactory().createFindService(getMarshallingObject());
	}

	public int getMaxRows() {
		return maxRows;
	}
	public void setMaxRows(int maxRows) {
		this.maxRows = maxRows;
	}

	public String getBusinessKey() {
		return businessKey;
	}
	public void setBusinessKey(String businessKey) {
		this.businessKey = businessKey;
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
	 * Recreates the Vector if setNameVector left it null before appending.
	 */
	public void addName(Name name){
		if(nameVector == null)
			nameVector = new Vector();

		nameVector.add(name);
	}
	/**
	 * Returns the live Vector, so changes made through it reach the next marshalling.
	 */
	public Vector getNameVector() {
		return nameVector;
	}
	public void setNameVector(Vector nameVector) {
		this.nameVector = nameVector;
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
}
