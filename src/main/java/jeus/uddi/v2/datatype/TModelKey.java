package jeus.uddi.v2.datatype;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;

import org.w3c.dom.Element;

/**
 * This class represents the TModelKey data type in UDDI version 2
 * specification.
 * 
 * @see TModelBag
 * @see KeyedReference
 */
public class TModelKey extends AbstractRegistryObject {
	private String value;

	/**
	 * Constructs a new <code>TModelKey</code> instance using the default values.
	 */
	public TModelKey() {
	}

	/**
	 * Constructs a new <code>TModelKey</code> instance using the given values.
	 * 
	 * @param value
	 *            <code>String</code> value representing the TModelKey.
	 */
	public TModelKey(String value) {
		setValue(value);
	}

	/**
	 * Constructs a new <code>TModelKey</code> instance from the given XML element
	 * representing the TModelKey data type.
	 * 
	 * @param base
	 *            <code>Element</code> representing the TModelKey data type.
	 * @throws BindException
	 *             Thrown when unmarshalling fails.
	 */
	public TModelKey(Element base) throws BindException {
		// The unmarshalled result must be a String, since construct casts it.
		construct(getUnmarshalledObject(base));
	}

	/**
	 * Constructs a new <code>TModelKey</code> instance from the given object
	 * representing the TModelKey data type.
	 * 
	 * @param object
	 *            <code>String</code> object representing the TModelKey data type.
	 */
	public TModelKey(Object object) {
		// A String argument statically selects TModelKey(String), so only references typed as
		// Object reach here.
		construct(object);
	}

	/**
	 * Initializes the private variables. The object passed in must be a
	 * <code>String</code> object.
	 */
	private void construct(Object object) {
		// A non-String argument throws ClassCastException. A null argument passes and leaves value
		// null.
		setValue((String) object);
	}

	/**
	 * This method should NOT be used by programmers.
	 */
	public String getMarshallingObject() throws BindException {
		// Returned unchecked, so a null key is passed on to createTModelKey.
		return value;
	}

	/**
	 * This method should NOT be used by programmers.
	 */
	public JAXBElement getMarshallingJAXBElement() throws BindException {
		return getObjectFactory().createTModelKey(getMarshallingObject());
	}

	/**
	 * Gets the value of this TModelKey.
	 * 
	 * @return the value of this TModelKey.
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Sets the value of this TModelKey.
	 * 
	 * @param value
	 *            the value to set.
	 */
	public void setValue(String value) {
		this.value = value;
	}
}
