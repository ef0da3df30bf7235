/*
 * Wraps one string value so it can move between an unmarshalled binding object and a JAXB element.
 * The Element and Object constructors cast the unmarshalled value to String, and marshalling
 * returns that string unchanged for createFromKey to wrap.
 */
package jeus.uddi.v3.datatype;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;

import org.w3c.dom.Element;

public class FromKey extends AbstractRegistryObject {
	public FromKey() {}
	
	public FromKey(String value) {
		setValue(value);
	}

	public FromKey(Element base) throws BindException {
		construct(getUnmarshalledObject(base));
	}

	public FromKey(Object value) {
		construct(value);
	}

	/**
	 * The cast throws ClassCastException if the unmarshalled value is not a String.
	 */
	private void construct(Object value) {
		String fromKey = (String) value;
		setValue(fromKey);
	}

	public String getMarshallingObject() throws BindException {
		return this.value;
	}

	public JAXBElement getMarshallingJAXBElement() throws BindException {
		return getObjectFactory().createFromKey(getMarshallingObject());
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	private String value;
}
