/*
 * Represents the get_operationalInfo inquiry request as an optional authentication token and an
 * ordered vector of entity key strings. construct fills the state from an unmarshalled
 * GetOperationalInfoType, and getMarshallingObject writes it back into a new one that
 * getMarshallingJAXBElement wraps. Keys are stored as raw strings, so no wrapper type sits between
 * callers and the JAXB list.
 */
package jeus.uddi.v3.api.request.inquiry;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.AuthInfo;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.GetOperationalInfoType;

import org.w3c.dom.Element;

/**
 * The get_operationalInfo API returns an operationalInfos element when the get_operationalInfo message
 * is submitted.
 * 
 */
public class GetOperationalInfo extends AbstractRegistryObject {

	private AuthInfo authInfo; // Optional
	/**
	 * Holds the key strings exactly as given; they are copied into the JAXB list unchanged, with
	 * no wrapping or casting.
	 */
	private Vector entityKeyStrings = new Vector(); // Required

	public GetOperationalInfo() {
		super();
	}
	
	public GetOperationalInfo(Vector entityKeyStrings) {
		this();
		setEntityKeyStrings(entityKeyStrings);
	}

	public GetOperationalInfo(Element element) throws BindException {
		construct(getUnmarshalledObject(element));
	}

	public GetOperationalInfo(Object unmarshalledObject)
	{
		construct(unmarshalledObject);
	}

	private void construct(Object unmarshalledObject)
	{
		GetOperationalInfoType o = (GetOperationalInfoType) unmarshalledObject;

		if (o.getAuthInfo() != null)
		{
			setAuthInfo(new AuthInfo(o.getAuthInfo()));
		}

		// Each parsed entity key is appended in document order.
		List l = o.getEntityKey();
		for (int i = 0; i < l.size(); i++)
		{
			entityKeyStrings.add(l.get(i));
		}
	}

	@Override
	public GetOperationalInfoType getMarshallingObject() throws BindException
	{
		GetOperationalInfoType jaxbMarshallingObject = getObjectFactory().createGetOperationalInfoType();

		if (authInfo != null && authInfo.getValue() != null)
		{
			jaxbMarshallingObject.setAuthInfo(authInfo.getValue());
		}

		// At least one entity key is required; a null or empty vector raises BindException when
		// marshalling.
		if(entityKeyStrings == null || entityKeyStrings.isEmpty())
		{
			throw new BindException("The element 'entityKey' must appear at least once.");
		}else if(entityKeyStrings != null){
			List l = jaxbMarshallingObject.getEntityKey();
			// Cleared before copying so that the output holds only this vector's keys, in order
			// and including duplicates.
			l.clear();

			for (int i = 0; i < entityKeyStrings.size(); i++) {
				l.add(entityKeyStrings.get(i));
			}
		}

		return jaxbMarshallingObject;
	}

	@Override
	public JAXBElement getMarshallingJAXBElement() throws BindException {
		return getObjectFactory().createGetOperationalInfo(getMarshallingObject());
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
	 * Null or whitespace-only input is ignored and keeps the current token.
	 */
	public void setAuthInfo(String authInfo) {
		if(authInfo == null || authInfo.trim().length() == 0)
		{
			return;
		}else{
			this.authInfo = new AuthInfo(authInfo);
		}
	}

	public void addEntityKey(String entityKey) {
		if(entityKeyStrings == null)
		{
			entityKeyStrings = new Vector();
		}
		entityKeyStrings.add(entityKey);
	}

	public Vector getEntityKeyStrings() {
		return entityKeyStrings;
	}

	/**
	 * Stores the given vector by reference, so the caller's later changes to it are marshalled
	 * too.
	 */
	public void setEntityKeyStrings(Vector entityKeyStrings) {
		this.entityKeyStrings = entityKeyStrings;
	}

}
