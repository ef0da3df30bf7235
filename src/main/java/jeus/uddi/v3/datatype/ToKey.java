/*
 * Holds one toKey string and moves it between its bound form and a JAXB element. Every constructor
 * except the no-argument one ends in setValue, either directly or after casting an unmarshalled
 * object.
 */
package jeus.uddi.v3.datatype;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;

import org.w3c.dom.Element;

/**
 * Wraps a single string value. Marshalling hands it unchanged to the object factory's toKey
 * element, and null is passed through as is.
 */
public class ToKey extends AbstractRegistryObject {
	public ToKey() {}
	
	public ToKey(String value) {
		setValue(value);
	}

	public ToKey(Element base) throws BindException {
		// The DOM element is first turned into a bound object by the inherited
		// getUnmarshalledObject, then handled like the Object constructor.
		construct(getUnmarshalledObject(base));
	}

	public ToKey(Object value) {
		construct(value);
	}

	/**
	 * The unmarshalled object must be a String, or the cast throws ClassCastException.
	 */
	private void construct(Object value) {
		String toKey = (String) value;
		setValue(toKey);
	}

	public String getMarshallingObject() throws BindException {
		return this.value;
	}

	public JAXBElement getMarshallingJAXBElement() throws BindException {
		return getObjectFactory().createToKey(getMarshallingObject());
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	private String value;
}
