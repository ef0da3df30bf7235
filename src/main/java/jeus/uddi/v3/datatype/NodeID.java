/*
 * Wraps one string value for the nodeID element. The Element and Object constructors cast the
 * unmarshalled value to String, and marshalling returns that string unchanged, null included, for
 * createNodeID to wrap.
 */
package jeus.uddi.v3.datatype;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;

import org.w3c.dom.Element;

public class NodeID extends AbstractRegistryObject {
	public NodeID() {
	}

	public NodeID(String value) {
		setValue(value);
	}

	public NodeID(Element base) throws BindException {
		construct(getUnmarshalledObject(base));
	}

	public NodeID(Object value) {
		construct(value);
	}

	/**
	 * Throws ClassCastException if the unmarshalled value is not a String.
	 */
	private void construct(Object value) {
		String nodeID = (String) value;
		setValue(nodeID);
	}

	public String getMarshallingObject() throws BindException {
		return this.value;
	}

	public JAXBElement getMarshallingJAXBElement() throws BindException {
		return getObjectFactory().createNodeID(getMarshallingObject());
	}

	public String getValue() {
		return this.value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	private String value;
}
