/*
 * Carries the get_serviceDetail inquiry request: an optional authentication token and an ordered
 * vector of ServiceKey objects. construct loads the state from an unmarshalled
 * GetServiceDetailType, and the setters and add methods change it afterwards. getMarshallingObject
 * rebuilds the JAXB type from the current state and is also what getMarshallingJAXBElement calls.
 * Both directions pass through the same key vector, which must be non-empty at marshal time.
 */
package jeus.uddi.v3.api.request.inquiry;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.AuthInfo;
import jeus.uddi.v3.datatype.ServiceKey;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.GetServiceDetailType;

import org.w3c.dom.Element;

/**
 * <p/>
 * The get_serviceDetail API is used to get the businessService structure for one or more service
 * information data records known to a registry.
 *
 * 
 */
public class GetServiceDetail extends AbstractRegistryObject {

	private AuthInfo authInfo; // Optional
	/**
	 * Begins empty so construct and addServiceKey can append at once; readers cast each entry to
	 * ServiceKey.
	 */
	private Vector serviceKeyVector = new Vector(); // Required

	public GetServiceDetail() {
		super();
	}

	public GetServiceDetail(Vector serviceKeyVector) {
		this();
		setServiceKeyVector(serviceKeyVector);
	}

	public GetServiceDetail(Element element) throws BindException {
		construct(getUnmarshalledObject(element));
	}

	public GetServiceDetail(Object unmarshalledObject) {
		construct(unmarshalledObject);
	}

	private void construct(Object unmarshalledObject) {
		// Whatever the constructors pass in is cast here, so a value of another type fails with
		// ClassCastException.
		GetServiceDetailType o = (GetServiceDetailType) unmarshalledObject;

		if (o.getAuthInfo() != null) {
			setAuthInfo(new AuthInfo(o.getAuthInfo()));
		}

		// Each string key becomes a ServiceKey in document order; with none present the vector
		// stays empty and a later marshal throws.
		List l = o.getServiceKey();
		for (int i = 0; i < l.size(); i++) {
			serviceKeyVector.add(new ServiceKey((String) l.get(i)));
		}
	}

	@Override
	public GetServiceDetailType getMarshallingObject() throws BindException {
		GetServiceDetailType jaxbMarshallingObject = getObjectFactory()
				.createGetServiceDetailType();

		// Only a token that has a non-null value is written; otherwise authInfo is left out.
		if (authInfo != null && authInfo.getValue() != null) {
			jaxbMarshallingObject.setAuthInfo(authInfo.getValue());
		}

		// The required-key rule is checked here and not in the setters, so a missing or empty
		// vector surfaces only as this BindException.
		if (serviceKeyVector == null || serviceKeyVector.isEmpty()) {
			throw new BindException("The element 'serviceKey' must appear at least once.");
		} else if (serviceKeyVector != null) {
			List l = jaxbMarshallingObject.getServiceKey();
			// Clearing first makes the output list mirror the vector exactly, each key as its
			// string value in order.
			l.clear();

			for (int i = 0; i < serviceKeyVector.size(); i++) {
				l.add(((ServiceKey) serviceKeyVector.get(i)).getValue());
			}
		}

		return jaxbMarshallingObject;
	}

	@Override
	public JAXBElement getMarshallingJAXBElement() throws BindException {
		return getObjectFactory()
				.createGetServiceDetail(getMarshallingObject());
	}

	public AuthInfo getAuthInfo() {
		return authInfo;
	}

	public String getAuthInfoString() {
		if (authInfo == null) {
			return null;
		} else {
			return authInfo.getValue();
		}
	}

	/**
	 * Authentication information as obtained from get_authToken, or as received
	 * with other credentials by some other means.
	 */
	public void setAuthInfo(AuthInfo authInfo) {
		this.authInfo = authInfo;
	}

	/**
	 * Authentication information as obtained from get_authToken, or as received
	 * with other credentials by some other means.
	 */
	public void setAuthInfo(String authInfo) {
		// A blank string such as "" or "  " leaves any earlier token in place rather than clearing
		// it.
		if (authInfo == null || authInfo.trim().length() == 0) {
			return;
		} else {
			this.authInfo = new AuthInfo(authInfo);
		}
	}

	public void addServiceKey(ServiceKey serviceKey) {
		if (serviceKeyVector == null) {
			serviceKeyVector = new Vector();
		}
		serviceKeyVector.add(serviceKey);
	}

	public void addServiceKeyString(String serviceKey) {
		serviceKeyVector.add(new ServiceKey(serviceKey));
	}

	/**
	 * Returns the live vector; additions made through it are marshalled.
	 */
	public Vector getServiceKeyVector() {
		return serviceKeyVector;
	}

	/**
	 * A new vector of string values is built on each call, detached from the request.
	 */
	public Vector getServiceKeyStrings() {
		Vector serviceKeys = new Vector();
		for (int i = 0; i < serviceKeyVector.size(); i++) {
			serviceKeys.add(((ServiceKey) serviceKeyVector.get(i)).getValue());
		}
		return serviceKeys;
	}

	public void setServiceKeyVector(Vector serviceKeyVector) {
		this.serviceKeyVector = serviceKeyVector;
	}

	/**
	 * Replaces the vector with one wrapping each given string; a non-String element fails the
	 * cast.
	 */
	public void setServiceKeyStrings(Vector serviceKeys) {

		this.serviceKeyVector = new Vector();
		for (int i = 0; i < serviceKeys.size(); i++) {
			serviceKeyVector.add(new ServiceKey((String) serviceKeys.get(i)));
		}
	}

}
