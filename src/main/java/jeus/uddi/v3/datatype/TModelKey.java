/*
 * Wraps one string value for the tModelKey element. The Element and Object constructors cast the
 * unmarshalled object to String, and marshalling returns it unchanged through createTModelKey;
 * TModelBag builds these from strings and reads them back through getValue.
 */
package jeus.uddi.v3.datatype;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;

import org.w3c.dom.Element;

public class TModelKey extends AbstractRegistryObject {
	public TModelKey() {
	}

	public TModelKey(String value) {
		setValue(value);
	}

	public TModelKey(Element base) throws BindException {
		construct(getUnmarshalledObject(base));
	}

	public TModelKey(Object value) {
		construct(value);
	}

	private void construct(Object value) {
		String tModelKey = (String) value;
		setValue(tModelKey);
	}

	public String getMarshallingObject() throws BindException {
		return this.value;
	}

	public JAXBElement getMarshallingJAXBElement() throws BindException {
		return getObjectFactory().createTModelKey(getMarshallingObject());
	}

	public String getValue() {
		return this.value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	private String value;
}
