/*
 * Pairs a text value with an optional language code and copies both to and from a NameType.
 * Marshalling passes the value through unchecked but rejects a language code that is present yet
 * blank.
 */
package jeus.uddi.v3.datatype;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.NameType;

import org.w3c.dom.Element;

public class Name extends AbstractRegistryObject {
	public Name() {
	}

	public Name(String value) {
		setValue(value);
	}

	public Name(String value, String lang) {
		setValue(value);
		setLang(lang);
	}

	public Name(Element base) throws BindException {
		construct(getUnmarshalledObject(base));
	}

	public Name(Object value) {
		construct(value);
	}

	private void construct(Object value) {
		NameType name = (NameType) value;
		setValue(name.getValue());
		setLang(name.getLang());
	}

	public NameType getMarshallingObject() throws BindException {
		NameType name = getObjectFactory().createNameType();
		name.setValue(this.value);
		// A null lang is allowed and left unset. A lang made only of whitespace, such as "  ",
		// trims to length 0 and throws BindException, while " en " passes and is written
		// untrimmed.
		if ((this.lang != null) && (this.lang.trim().length() == 0))
			throw new BindException("The attribute 'xml:lang' prohibit empty string.");
		name.setLang(this.lang);
		return name;
	}

	public JAXBElement getMarshallingJAXBElement() throws BindException {
		return getObjectFactory().createName(getMarshallingObject());
	}

	public String getValue() {
		return this.value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	public String getLang() {
		return this.lang;
	}

	private String value;
	private String lang;
}
