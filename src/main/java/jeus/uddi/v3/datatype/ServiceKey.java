/*
 * Wraps one string value for the serviceKey element. The Element and Object constructors cast the
 * unmarshalled object to String, and marshalling returns it unchanged, null included, through
 * createServiceKey.
 */
package jeus.uddi.v3.datatype;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;

import org.w3c.dom.Element;

public class ServiceKey extends AbstractRegistryObject {
	public ServiceKey() {
	}

	public ServiceKey(String value) {
		setValue(value);
	}

	public ServiceKey(Element base) throws BindException {
		construct(getUnmarshalledObject(base));
	}

	public ServiceKey(Object value) {
		construct(value);
	}

	/**
	 * Throws ClassCastException when the unmarshalled value is not a String; a null value is
	 * stored as null.
	 */
	private void construct(Object value) {
		String serviceKey = (String) value;
		setValue(serviceKey);
	}

	public String getMarshallingObject() throws BindException {
		return this.value;
	}

	public JAXBElement getMarshallingJAXBElement() throws BindException {
		return getObjectFactory().createServiceKey(getMarshallingObject());
	}

	public String getValue() {
		return this.value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	private String value;
}
