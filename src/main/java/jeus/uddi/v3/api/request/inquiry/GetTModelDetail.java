/*
 * Models the get_tModelDetail inquiry request as an optional authentication token plus an ordered
 * vector of TModelKey objects. A request is filled through setters and add methods, or from an
 * unmarshalled GetTModelDetailType by construct. getMarshallingObject converts the state back into
 * that JAXB type, and getMarshallingJAXBElement wraps it as the request element. The key vector
 * must contain at least one key when marshalling is called.
 */
package jeus.uddi.v3.api.request.inquiry;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.AuthInfo;
import jeus.uddi.v3.datatype.TModelKey;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.GetTModelDetailType;

import org.w3c.dom.Element;

/**
 * 
 * The get_tModelDetail API message is used to get the tModel structure for one or more registered tModel information data records.
 *
 * 
 */
public class GetTModelDetail extends AbstractRegistryObject {

	private AuthInfo authInfo; // Optional
	/**
	 * Empty at the start so keys can be appended directly; each entry is cast to TModelKey when
	 * read.
	 */
	private Vector tModelKeyVector = new Vector(); // Required

	public GetTModelDetail() {
		super();
	}

	public GetTModelDetail(Vector tModelKeyVector) {
		this();
		setTModelKeyVector(tModelKeyVector);
	}

	public GetTModelDetail(Element element) throws BindException {
		construct(getUnmarshalledObject(element));
	}

	public GetTModelDetail(Object unmarshalledObject)
	{
		construct(unmarshalledObject);
	}

	private void construct(Object unmarshalledObject)
	{
		GetTModelDetailType o = (GetTModelDetailType) unmarshalledObject;

		if (o.getAuthInfo() != null)
		{
			setAuthInfo(new AuthInfo(o.getAuthInfo()));
		}

		// Parsed keys are wrapped in document order; an empty list here leads to BindException
		// when the request is marshalled.
		List l = o.getTModelKey();
		for (int i = 0; i < l.size(); i++)
		{
			tModelKeyVector.add(new TModelKey((String) l.get(i)));
		}
	}

	@Override
	public GetTModelDetailType getMarshallingObject() throws BindException
	{
		GetTModelDetailType jaxbMarshallingObject = getObjectFactory().createGetTModelDetailType();

		// A token whose value is null is treated as missing and not written.
		if (authInfo != null && authInfo.getValue() != null)
		{
			jaxbMarshallingObject.setAuthInfo(authInfo.getValue());
		}

		// Enforces the required tModelKey at marshal time; a null or empty vector throws
		// BindException.
		if(tModelKeyVector == null || tModelKeyVector.isEmpty())
		{
			throw new BindException("The element 'tModelKey' must appear at least once.");
		}else if(tModelKeyVector != null){
			List l = jaxbMarshallingObject.getTModelKey();
			// The list is cleared so it holds only these keys, as string values in the vector's
			// order.
			l.clear();

			for (int i = 0; i < tModelKeyVector.size(); i++) {
				l.add(((TModelKey)tModelKeyVector.get(i)).getValue());
			}
		}

		return jaxbMarshallingObject;
	}

	@Override
	public JAXBElement getMarshallingJAXBElement() throws BindException {
		return getObjectFactory().createGetTModelDetail(getMarshallingObject());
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
	 * Null or blank input is ignored, so the existing token survives.
	 */
	public void setAuthInfo(String authInfo) {
		if(authInfo == null || authInfo.trim().length() == 0)
		{
			return;
		}else{
			this.authInfo = new AuthInfo(authInfo);
		}
	}

	public void addTModelKey(TModelKey tModelKey) {
		if(tModelKeyVector == null)
		{
			tModelKeyVector = new Vector();
		}
		tModelKeyVector.add(tModelKey);
	}

	public void addTModelKeyString(String tModelKey) {
		tModelKeyVector.add(new TModelKey(tModelKey));
	}

	public Vector getTModelKeyVector() {
		return tModelKeyVector;
	}

	public Vector getTModelKeyStrings() {
		Vector tModelKeys = new Vector();
		for(int i = 0; i < tModelKeyVector.size(); i++)
		{
			tModelKeys.add(((TModelKey)tModelKeyVector.get(i)).getValue());
		}
		return tModelKeys;
	}

	/**
	 * Keeps the caller's vector by reference, so later edits to it change the request.
	 */
	public void setTModelKeyVector(Vector tModelKeyVector) {
		this.tModelKeyVector = tModelKeyVector;
	}

	/**
	 * Builds a new vector, wrapping each string as a TModelKey in the same order.
	 */
	public void setTModelKeyStrings(Vector tModelKeys) {

		this.tModelKeyVector = new Vector();
		for(int i = 0; i < tModelKeys.size(); i++)
		{
			tModelKeyVector.add(new TModelKey((String)tModelKeys.get(i)));
		}
	}

}
