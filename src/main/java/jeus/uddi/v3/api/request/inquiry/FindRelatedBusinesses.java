/*
 * Holds the parts of a find_relatedBusinesses inquiry request and converts them to and from the
 * JAXB-bound FindRelatedBusinessesType. construct reads a bound object, given directly or
 * unmarshalled from a DOM Element, wrapping each present key, qualifier set and keyed reference in
 * its datatype class. getMarshallingObject copies them back into a new bound object and refuses
 * with BindException when businessKey, fromKey and toKey all lack a value.
 * getMarshallingJAXBElement wraps the result as the root element and so fails the same way.
 */
package jeus.uddi.v3.api.request.inquiry;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.AuthInfo;
import jeus.uddi.v3.datatype.BusinessKey;
import jeus.uddi.v3.datatype.FindQualifiers;
import jeus.uddi.v3.datatype.FromKey;
import jeus.uddi.v3.datatype.KeyedReference;
import jeus.uddi.v3.datatype.ToKey;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.FindRelatedBusinessesType;

import org.w3c.dom.Element;

public class FindRelatedBusinesses extends AbstractRegistryObject{

	/**
	 * Zero, the int default, means unset for maxRows and listHead; only positive values are
	 * marshalled.
	 */
	private int maxRows;
	private int listHead;
	private AuthInfo authInfo;
	private FindQualifiers findQualifiers;
	private BusinessKey businessKey;
	private FromKey fromKey;
	private ToKey toKey;
	private KeyedReference keyedReference;

	public FindRelatedBusinesses(){
		//do nothing
	}

	public FindRelatedBusinesses(Element e) throws BindException {
		// The unmarshalled result must be a FindRelatedBusinessesType or the cast in construct
		// throws ClassCastException.
		construct(getUnmarshalledObject(e));
	}

	public FindRelatedBusinesses(Object o){
		construct(o);
	}

	private void construct(Object o) {

		FindRelatedBusinessesType tmp = (FindRelatedBusinessesType)o;

		if(tmp.getMaxRows() != null)
			setMaxRows(tmp.getMaxRows());

		if(tmp.getListHead() != null)
			setListHead(tmp.getListHead());
		if(tmp.getAuthInfo() != null)
			setAuthInfo(new AuthInfo(tmp.getAuthInfo()));
		if(tmp.getFindQualifiers() != null)
			setFindQualifiers(new FindQualifiers(tmp.getFindQualifiers()));

		// Each key is wrapped only when the bound object carries it, so absent keys stay null
		// here.
		if(tmp.getBusinessKey() != null)
			setBusinessKey(new BusinessKey(tmp.getBusinessKey()));
		if(tmp.getFromKey() != null)
			setFromKey(new FromKey(tmp.getFromKey()));
		if(tmp.getToKey() != null)
			setToKey(new ToKey(tmp.getToKey()));
		if(tmp.getKeyedReference() != null)
			setKeyedReference(new KeyedReference(tmp.getKeyedReference()));
	}
	
	/**
	 * The key check runs after the earlier fields are copied, so a failure throws and the partly
	 * built object is discarded; e.g. a fresh instance with only maxRows 10 set fails.
	 */
	public FindRelatedBusinessesType getMarshallingObject() throws BindException {
		FindRelatedBusinessesType ret = getObjectFactory().createFindRelatedBusinessesType();

		if(maxRows > 0)
			ret.setMaxRows(maxRows);

		if(listHead > 0)
			ret.setListHead(listHead);

		// The token is written only when the wrapper and its value are both non-null.
		if(authInfo != null && authInfo.getValue() != null)
			ret.setAuthInfo(authInfo.getValue());

		if(findQualifiers != null)
			ret.setFindQualifiers(findQualifiers.getMarshallingObject());

		//at least one of 'businessKey', 'fromKey', 'toKey' must carry a value

		if((businessKey == null || businessKey.getValue() == null)
				&& (fromKey == null || fromKey.getValue() == null)
				&& (toKey == null || toKey.getValue() == null))
			throw new BindException("There must be exactly one between " +
					"the elements 'businessKey', 'fromKey', and 'toKey'.");


		// Each key whose wrapper exists is copied as its raw string value; keyedReference is
		// optional and marshalled by its own class.
		if(businessKey != null)
			ret.setBusinessKey(businessKey.getValue());

		if(fromKey != null)
			ret.setFromKey(fromKey.getValue());

		if(toKey != null)
			ret.setToKey(toKey.getValue());

		if(keyedReference != null)
			ret.setKeyedReference(keyedReference.getMarshallingObject());

		return ret;
	}
	
	public JAXBElement getMarshallingJAXBElement() throws BindException {
		return getObjectFactory().createFindRelatedBusinesses(getMarshallingObject());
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

	public BusinessKey getBusinessKey() {
		return businessKey;
	}
	/**
	 * Returns null both when no key is set and when the wrapper holds no value; the same holds for
	 * the FromKey and ToKey string getters.
	 */
	public String getBusinessKeyString() {
		if(businessKey == null)	return null;
		else					return businessKey.getValue();
	}
	public void setBusinessKey(BusinessKey businessKey) {
		this.businessKey = businessKey;
	}
	/**
	 * Always replaces the field with a new wrapper around the given string; the FromKey and ToKey
	 * string setters work the same way.
	 */
	public void setBusinessKey(String businessKey) {
		this.businessKey = new BusinessKey(businessKey);
	}

	public FromKey getFromKey() {
		return fromKey;
	}
	public String getFromKeyString() {
		if(fromKey == null)	return null;
		else					return fromKey.getValue();
	}
	public void setFromKey(FromKey fromKey) {
		this.fromKey = fromKey;
	}
	public void setFromKey(String fromKey) {
		this.fromKey = new FromKey(fromKey);
	}

	public ToKey getToKey() {
		return toKey;
	}
	public String getToKeyString() {
		if(toKey == null)	return null;
		else					return toKey.getValue();
	}
	public void setToKey(ToKey toKey) {
		this.toKey = toKey;
	}
	public void setToKey(String toKey) {
		this.toKey = new ToKey(toKey);
	}

	public KeyedReference getKeyedReference() {
		return keyedReference;
	}
	public void setKeyedReference(KeyedReference keyedReference) {
		this.keyedReference = keyedReference;
	}
}
