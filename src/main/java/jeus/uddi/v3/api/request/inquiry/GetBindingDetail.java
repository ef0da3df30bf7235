/*
 * Builds the get_bindingDetail inquiry request and parses it back, holding an optional
 * authentication token and an ordered vector of BindingKey objects. A request is filled through
 * the setters and add methods or from an unmarshalled GetBindingDetailType via construct.
 * getMarshallingObject turns that state back into the JAXB type, and getMarshallingJAXBElement
 * wraps the result as the request element. The key vector is shared by every path and must hold at
 * least one key by the time marshalling runs.
 */
package jeus.uddi.v3.api.request.inquiry;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.AuthInfo;
import jeus.uddi.v3.datatype.BindingKey;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.GetBindingDetailType;

import org.w3c.dom.Element;

/**
 * The get_bindingDetail API is used to get the bindingTemplate structure for one or more binding information
 * data records known to a registry.
 * 
 */
public class GetBindingDetail extends AbstractRegistryObject {

	private AuthInfo authInfo; // Optional
	/**
	 * Starts empty so construct and the add methods can append at once; entries must be BindingKey
	 * instances, because marshalling and getBindingKeyStrings cast each one.
	 */
	private Vector bindingKeyVector = new Vector(); // Required

	public GetBindingDetail() {
		super();
	}

	public GetBindingDetail(Vector bindingKeyVector) {
		this();
		setBindingKeyVector(bindingKeyVector);
	}

	public GetBindingDetail(Element element) throws BindException {
		construct(getUnmarshalledObject(element));
	}

	public GetBindingDetail(Object unmarshalledObject)
	{
		construct(unmarshalledObject);
	}

	private void construct(Object unmarshalledObject)
	{
		GetBindingDetailType o = (GetBindingDetailType) unmarshalledObject;

		if (o.getAuthInfo() != null)
		{
			setAuthInfo(new AuthInfo(o.getAuthInfo()));
		}

		// Keys are wrapped in document order; a message with no bindingKey leaves the vector
		// empty, which makes a later marshal throw.
		List l = o.getBindingKey();
		for (int i = 0; i < l.size(); i++)
		{
			bindingKeyVector.add(new BindingKey((String) l.get(i)));
		}
	}

	@Override
	public GetBindingDetailType getMarshallingObject() throws BindException
	{
		GetBindingDetailType jaxbMarshallingObject = getObjectFactory().createGetBindingDetailType();

		if (authInfo != null && authInfo.getValue() != null)
		{
			jaxbMarshallingObject.setAuthInfo(authInfo.getValue());
		}

		// The required key is checked only when marshalling, so a request built empty or given a
		// null vector fails here with BindException.
		if(bindingKeyVector == null || bindingKeyVector.isEmpty())
		{
			throw new BindException("The element 'bindingKey' must appear at least once.");
		}else if(bindingKeyVector != null){
			List l = jaxbMarshallingObject.getBindingKey();
			// The list is cleared first so that it carries only this request's keys, as string
			// values in vector order, duplicates included.
			l.clear();

			for (int i = 0; i < bindingKeyVector.size(); i++) {
				l.add(((BindingKey)bindingKeyVector.get(i)).getValue());
			}
		}

		return jaxbMarshallingObject;
	}

	@Override
	public JAXBElement getMarshallingJAXBElement() throws BindException {
		return getObjectFactory().createGetBindingDetail(getMarshallingObject());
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

	/**
	 * Null or blank input such as "  " is ignored and keeps any earlier token, while the AuthInfo
	 * overload accepts null and clears it.
	 */
	public void setAuthInfo(String authInfo) {
		if(authInfo == null || authInfo.trim().length() == 0)
		{
			return;
		}else{
			this.authInfo = new AuthInfo(authInfo);
		}
	}

	public void addBindingKey(BindingKey bindingKey) {
		if(bindingKeyVector == null)
		{
			bindingKeyVector = new Vector();
		}
		bindingKeyVector.add(bindingKey);
	}

	public void addBindingKeyString(String bindingKey) {
		bindingKeyVector.add(new BindingKey(bindingKey));
	}

	public Vector getBindingKeyVector() {
		return bindingKeyVector;
	}

	public Vector getBindingKeyStrings() {
		Vector bindingKeys = new Vector();
		for(int i = 0; i < bindingKeyVector.size(); i++)
		{
			bindingKeys.add(((BindingKey)bindingKeyVector.get(i)).getValue());
		}
		return bindingKeys;
	}

	/**
	 * Keeps the caller's vector itself, not a copy, so the caller's later edits change what is
	 * marshalled.
	 */
	public void setBindingKeyVector(Vector bindingKeyVector) {
		this.bindingKeyVector = bindingKeyVector;
	}

	public void setBindingKeyStrings(Vector bindingKeys) {

		this.bindingKeyVector = new Vector();
		for(int i = 0; i < bindingKeys.size(); i++)
		{
			bindingKeyVector.add(new BindingKey((String)bindingKeys.get(i)));
		}
	}
}
