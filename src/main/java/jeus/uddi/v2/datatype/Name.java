package jeus.uddi.v2.datatype;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.NameType;

import org.w3c.dom.Element;

/**
 * This class represents an element with string content and xml:lang qualifier.
 */
public class Name extends AbstractRegistryObject {
	private String value;
	private String lang;

	/**
	 * Constructs a new <code>Name</code> instance using default values.
	 */
	public Name() {
	}

	/**
	 * Constructs a new <code>Name</code> instance using given parameters.
	 * 
	 * @param value
	 *            <code>String</code> value representing the Name string.
	 */
	public Name(String value) {
		// lang stays null, so the marshalled name carries no language.
		setValue(value);
	}

	/**
	 * Constructs a new <code>Name</code> instance using given parameters.
	 * 
	 * @param value
	 *            <code>String</code> value representing the Name string.
	 * @param lang
	 *            <code>String</code> value representing the language of the
	 *            Name.
	 */
	public Name(String value, String lang) {
		setValue(value);
		setLang(lang);
	}

	/**
	 * Constructs a new <code>Name</code> instance from the given XML element
	 * representing the Name data type.
	 * 
	 * @param base
	 *            <code>Element</code> representing the Name data type.
	 * @throws BindException
	 *             Thrown when unmarshalling fails.
	 */
	public Name(Element base) throws BindException {
		construct(getUnmarshalledObject(base));
	}

	/**
	 * Constructs a new <code>Name</code> instance from the given object representing
	 * the Name data type.
	 * 
	 * @param object
	 *            <code>NameType</code> object representing the Name data type.
	 */
	public Name(Object object) {
		// Overload resolution sends a String argument to Name(String) and an Element to
		// Name(Element). Only references typed as Object or another type reach construct.
		construct(object);
	}

	/**
	 * Initializes the private variables. The object passed in must be a
	 * <code>NameType</code> object.
	 */
	private void construct(Object object) {
		// A non-NameType argument throws ClassCastException. A null argument throws
		// NullPointerException at getValue.
		NameType name = (NameType) object;
		setValue(name.getValue());
		setLang(name.getLang());
	}

	/**
	 * This method should NOT be used by programmers.
	 * 
	 * @see NameType
	 */
	public NameType getMarshallingObject() throws BindException {
		NameType name = getObjectFactory().createNameType();

		// Both fields are copied as they are, null included. Unlike KeyedReference, nothing here
		// is required or defaulted.
		name.setValue(value);
		name.setLang(lang);

		return name;
	}

	/**
	 * This method should NOT be used by programmers.
	 * 
	 * @see NameType
	 */
	public JAXBElement getMarshallingJAXBElement() throws BindException {
		return getObjectFactory().createName(getMarshallingObject());
	}

	/**
	 * Gets the value of this Name data type.
	 * 
	 * @return String representing a Name.
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Sets the value of this Name data type.
	 * 
	 * @param value
	 *            <code>String</code> representing a Name.
	 * @see jeus.uddi.v2.datatype.Name#getValue()
	 */
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Sets the lang value of this Name data type.
	 * 
	 * @param lang
	 *            <code>String</code> representing the language of this
	 *            <code>Name</code> object.
	 */
	public void setLang(String lang) {
		this.lang = lang;
	}

	/**
	 * Gets the lang value of this Name data type.
	 * 
	 * @return <code>String</code> representing the language of this Name
	 *         object.
	 */
	public String getLang() {
		return lang;
	}
}
