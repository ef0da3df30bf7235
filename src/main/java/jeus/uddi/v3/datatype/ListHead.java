/*
 * Holds one int value for the listHead element, which starts at 1 when no value is given.
 * Unmarshalling casts the bound value to Integer and unboxes it, and marshalling boxes it back for
 * createListHead.
 */
package jeus.uddi.v3.datatype;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;

import org.w3c.dom.Element;

public class ListHead extends AbstractRegistryObject {
	public ListHead() {
	}

	public ListHead(int value) {
		setValue(value);
	}

	public ListHead(Element base) throws BindException {
		construct(getUnmarshalledObject(base));
	}

	public ListHead(Object value) {
		construct(value);
	}

	/**
	 * A null Integer throws NullPointerException when it is unboxed for setValue.
	 */
	private void construct(Object value) {
		Integer listHead = (Integer) value;
		setValue(listHead);
	}

	public Integer getMarshallingObject() throws BindException {
		return this.value;
	}

	public JAXBElement getMarshallingJAXBElement() throws BindException {
		return getObjectFactory().createListHead(getMarshallingObject());
	}

	public int getValue() {
		return this.value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	private int value = 1;
}
