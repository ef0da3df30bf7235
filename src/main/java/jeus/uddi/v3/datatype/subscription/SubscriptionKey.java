/*
 * Holds one subscriptionKey string. Every constructor except the no-argument one ends in setValue;
 * the Element constructor first unmarshals through the inherited helper.
 */
package jeus.uddi.v3.datatype.subscription;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;

import org.w3c.dom.Element;

/**
 * Wraps a single string value. Marshalling hands it unchanged to the object factory's subscriptionKey
 * element, and null is passed through as is.
 */
public class SubscriptionKey extends AbstractRegistryObject {
	public SubscriptionKey() {}
	
	/**
	 * Stores the key as given; no format or emptiness check is made.
	 */
	public SubscriptionKey(String value) {
		setValue(value);
	}

	public SubscriptionKey(Element base) throws BindException {
		construct(getUnmarshalledObject(base));
	}

	public SubscriptionKey(Object value) {
		construct(value);
	}

	/**
	 * The unmarshalled object must be a String, or the cast throws ClassCastException.
	 */
	private void construct(Object value) {
		String subscriptionKey = (String) value;
		setValue(subscriptionKey);
	}

	public String getMarshallingObject() throws BindException {
		return this.value;
	}

	public JAXBElement getMarshallingJAXBElement() throws BindException {
		// Uses the subscription object factory rather than the general getObjectFactory that ToKey
		// uses.
		return getSubscriptionObjectFactory().createSubscriptionKey(getMarshallingObject());
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * The only state, shared by getValue, getMarshallingObject and the element wrapper.
	 */
	private String value;
}
