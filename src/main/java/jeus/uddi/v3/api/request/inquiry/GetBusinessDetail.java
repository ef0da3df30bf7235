/*
 * Models the get_businessDetail inquiry request as an optional authentication token plus an
 * ordered vector of BusinessKey objects. State comes either from the setters and add methods or
 * from an unmarshalled GetBusinessDetailType read by construct. getMarshallingObject writes it
 * back into a fresh JAXB object, and getMarshallingJAXBElement wraps that as the request element.
 * Marshalling is the point where the required key list is enforced, so a request can be assembled
 * in any order before that call.
 */
package jeus.uddi.v3.api.request.inquiry;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.AuthInfo;
import jeus.uddi.v3.datatype.BusinessKey;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.GetBusinessDetailType;

import org.w3c.dom.Element;

/**
 * The get_businessDetail API is used to get the businessEntity structure for one or more businesses known
 * to a registry.
 * 
 */
public class GetBusinessDetail extends AbstractRegistryObject {

	private AuthInfo authInfo; // Optional
	/**
	 * Initialised empty so parsed or added keys can be appended directly; each entry is cast to
	 * BusinessKey when read, so other element types fail with ClassCastException.
	 */
	private Vector businessKeyVector = new Vector(); // Required

	public GetBusinessDetail() {
		super();
	}

	public GetBusinessDetail(Vector businessKeyVector) {
		this();
		setBusinessKeyVector(businessKeyVector);
	}

	public GetBusinessDetail(Element element) throws BindException {
		construct(getUnmarshalledObject(element));
	}

	public GetBusinessDetail(Object unmarshalledObject)
	{
		construct(unmarshalledObject);
	}

	private void construct(Object unmarshalledObject)
	{
		// The Element and Object constructors both end here, and the cast rejects anything that is
		// not a GetBusinessDetailType.
		GetBusinessDetailType o = (GetBusinessDetailType) unmarshalledObject;

		if (o.getAuthInfo() != null)
		{
			setAuthInfo(new AuthInfo(o.getAuthInfo()));
		}

		List l = o.getBusinessKey();
		for (int i = 0; i < l.size(); i++)
		{
			businessKeyVector.add(new BusinessKey((String) l.get(i)));
		}
	}

	@Override
	public GetBusinessDetailType getMarshallingObject() throws BindException
	{
		GetBusinessDetailType jaxbMarshallingObject = getObjectFactory().createGetBusinessDetailType();

		// An AuthInfo holding a null value counts as absent, so no authInfo element is emitted.
		if (authInfo != null && authInfo.getValue() != null)
		{
			jaxbMarshallingObject.setAuthInfo(authInfo.getValue());
		}

		// With a null or empty vector no request can be produced; BindException is thrown instead
		// of a message missing its required businessKey.
		if(businessKeyVector == null || businessKeyVector.isEmpty())
		{
			throw new BindException("The element 'businessKey' must appear at least once.");
		}else if(businessKeyVector != null){
			List l = jaxbMarshallingObject.getBusinessKey();
			l.clear();

			for (int i = 0; i < businessKeyVector.size(); i++) {
				l.add(((BusinessKey)businessKeyVector.get(i)).getValue());
			}
		}

		return jaxbMarshallingObject;
	}

	@Override
	public JAXBElement getMarshallingJAXBElement() throws BindException {
		return getObjectFactory().createGetBusinessDetail(getMarshallingObject());
	}

	public AuthInfo getAuthInfo() {
		return authInfo;
	}

	public String getAuthInfoString() {
		if(authInfo == null)
		{
			return null;
		}else{
			return authInfo.getValue();
		}
	}

	public void setAuthInfo(AuthInfo authInfo) {
		this.authInfo = authInfo;
	}

	public void setAuthInfo(String authInfo)
	{
		// Blank or null tokens are skipped, leaving the previous authInfo unchanged.
		if(authInfo == null || authInfo.trim().length() == 0)
		{
			return;
		}else{
			this.authInfo = new AuthInfo(authInfo);
		}
	}

	public void addBusinessKey(BusinessKey businessKey) {
		if(businessKeyVector == null)
		{
			businessKeyVector = new Vector();
		}
		businessKeyVector.add(businessKey);
	}

	public void addBusinessKeyString(String businessKey) {
		businessKeyVector.add(new BusinessKey(businessKey));
	}

	public Vector getBusinessKeyVector()
	{
		return businessKeyVector;
	}

	/**
	 * Produces a new vector of plain strings on every call, so editing it does not alter the
	 * request.
	 */
	public Vector getBusinessKeyStrings() {
		Vector businessKeys = new Vector();
		for(int i = 0; i < businessKeyVector.size(); i++)
		{
			businessKeys.add(((BusinessKey)businessKeyVector.get(i)).getValue());
		}
		return businessKeys;
	}

	public void setBusinessKeyVector(Vector businessKeyVector) {
		this.businessKeyVector = businessKeyVector;
	}

	/**
	 * Discards the old vector and wraps each string in a BusinessKey, keeping order.
	 */
	public void setBusinessKeyStrings(Vector businessKeys) {

		this.businessKeyVector = new Vector();
		for(int i = 0; i < businessKeys.size(); i++)
		{
			businessKeyVector.add(new BusinessKey((String)businessKeys.get(i)));
		}
	}

}
