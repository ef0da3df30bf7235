/*
 * Holds the parts of a find_binding inquiry request and converts them to and from the JAXB-bound
 * FindBindingType. An instance is filled through setters, or by construct from a bound object
 * (given directly or unmarshalled from a DOM Element), which wraps each present sub-element in its
 * datatype class. getMarshallingObject copies the fields back into a fresh FindBindingType,
 * leaving out any that are null or, for the int fields, not positive. getMarshallingJAXBElement
 * wraps that result as the request's root element.
 */
package jeus.uddi.v3.api.request.inquiry;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.AuthInfo;
import jeus.uddi.v3.datatype.CategoryBag;
import jeus.uddi.v3.datatype.FindQualifiers;
import jeus.uddi.v3.datatype.TModelBag;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.FindBindingType;

import org.w3c.dom.Element;

public class FindBinding extends AbstractRegistryObject{

	/**
	 * Zero, the int default, stands for unset here and in listHead, since only values above zero
	 * are written on marshalling.
	 */
	private int maxRows;
	private String serviceKey;
	private int listHead;
	private AuthInfo authInfo;
	private FindQualifiers findQualifiers;
	private TModelBag tModelBag;
	private FindTModel findTModel;
	private CategoryBag categoryBag;

	public FindBinding(){
		//do nothing
	}

	public FindBinding(String serviceKey){
		setServiceKey(serviceKey);
	}

	/**
	 * Unmarshals with the inherited helper and then fills fields as the Object constructor does;
	 * anything other than a FindBindingType makes the cast in construct throw ClassCastException.
	 */
	public FindBinding(Element e) throws BindException {
		construct(getUnmarshalledObject(e));
	}

	public FindBinding(Object o){
		construct(o);
	}

	private void construct(Object o) {

		FindBindingType tmp = (FindBindingType)o;

		// Integer fields are copied only when present, so an absent maxRows or listHead leaves the
		// int at 0.
		if(tmp.getMaxRows() != null)
			setMaxRows(tmp.getMaxRows());

		// serviceKey is copied even when null; getMarshallingObject then leaves it out.
		setServiceKey(tmp.getServiceKey());
		if(tmp.getListHead() != null)
			setListHead(tmp.getListHead());
		if(tmp.getAuthInfo() != null)
			setAuthInfo(new AuthInfo(tmp.getAuthInfo()));
		if(tmp.getFindQualifiers() != null)
			setFindQualifiers(new FindQualifiers(tmp.getFindQualifiers()));
		if(tmp.getTModelBag() != null)
			setTModelBag(new TModelBag(tmp.getTModelBag()));
		if(tmp.getFindTModel() != null)
			setFindTModel(new FindTModel(tmp.getFindTModel()));
		if(tmp.getCategoryBag() != null)
			setCategoryBag(new CategoryBag(tmp.getCategoryBag()));
	}

	public FindBindingType getMarshallingObject() throws BindException {
		FindBindingType ret = getObjectFactory().createFindBindingType();

		if(maxRows > 0)
			ret.setMaxRows(maxRows);

		if(serviceKey != null)
			ret.setServiceKey(serviceKey);

		if(listHead > 0)
			ret.setListHead(listHead);

		// The token is sent only when both the wrapper and its string value exist.
		if(authInfo != null && authInfo.getValue() != null)
			ret.setAuthInfo(authInfo.getValue());

		if(findQualifiers != null)
			ret.setFindQualifiers(findQualifiers.getMarshallingObject());

		if(tModelBag != null)
			ret.setTModelBag(tModelBag.getMarshallingObject());

		if(findTModel != null)
			ret.setFindTModel(findTModel.getMarshallingObject());

		if(categoryBag != null)
			ret.setCategoryBag(categoryBag.getMarshallingObject());

		return ret;
	}
	
	public JAXBElement getMarshallingJAXBElement() throws BindException {
		return getObjectFactory().createFindBinding(getMarshallingObject());
	}

	public int getMaxRows() {
		return maxRows;
	}
	public void setMaxRows(int maxRows) {
		this.maxRows = maxRows;
	}

	public String getServiceKey() {
		return serviceKey;
	}
	public void setServiceKey(String serviceKey) {
		this.serviceKey = serviceKey;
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
	 * Null, empty or whitespace-only input is ignored and keeps any earlier AuthInfo, e.g. "  "
	 * leaves the previous token in place.
	 */
	public void setAuthInfo(String authInfo) {
		if(authInfo == null || authInfo.trim().length() == 0)
			return;

		this.authInfo = new AuthInfo(authInfo);
	}

	public FindQualifiers getFindQualifiers() {
		return findQualifiers;
	}
	public void setFindQualifiers(FindQualifiers findQualifiers) {
		this.findQualifiers = findQualifiers;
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

	public CategoryBag getCategoryBag() {
		return categoryBag;
	}
	public void setCategoryBag(CategoryBag categoryBag) {
		this.categoryBag = categoryBag;
	}
}
