/*
 * Carries one string value for the infoSelection element, read from an unmarshalled String and
 * written back unchanged through createInfoSelection. The value is not checked against the HIDDEN,
 * VISIBLE and ALL constants, so any string, including null, is passed through.
 */
package jeus.uddi.v3.datatype;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;

import org.w3c.dom.Element;

public class InfoSelection extends AbstractRegistryObject {
	public static final String HIDDEN = "hidden";
	public static final String VISIBLE = "visible";
	public static final String ALL = "all";

	public InfoSelection() {
	}

	public InfoSelection(String value) {
		setValue(value);
	}

	public InfoSelection(Element base) throws BindException {
		construct(getUnmarshalledObject(base));
	}

	public InfoSelection(Object value) {
		construct(value);
	}

	/**
	 * The cast throws ClassCastException if the unmarshalled value is not a String.
	 */
	private void construct(Object value) {
		String infoSelection = (String) value;
		setValue(infoSelection);
	}

	public String getMarshallingObject() throws BindException {
		return this.value;
	}

	public JAXBElement getMarshallingJAXBElement() throws BindException {
		return getObjectFactory().createInfoSelection(getMarshallingObject());
	}

	public String getValue() {
		return this.value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	private String value;
}
