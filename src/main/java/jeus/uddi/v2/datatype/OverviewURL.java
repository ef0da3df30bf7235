package jeus.uddi.v2.datatype;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;

import org.w3c.dom.Element;

/**
 * This class represents the OverviewURL data type in UDDI version 2
 * specification.
 * 
 * @see OverviewDoc
 */
public class OverviewURL extends AbstractRegistryObject {
	private String value;

	/**
	 * Constructs a new <code>OverviewURL</code> instance using the default values.
	 */
	public OverviewURL() {
	}

	/**
	 * Constructs a new <code>OverviewURL</code> instance using the given values.
	 * 
	 * @param value
	 *            <code>String</code> value of the overview URL.
	 */
	public OverviewURL(String value) {
		setValue(value);
	}

	/**
	 * Constructs a new <code>OverviewURL</code> instance from the given XML element
	 * representing the OverviewURL data type.
	 * 
	 * @param base
	 *            <code>Element</code> representing the OverviewURL data type.
	 * @throws BindException
	 *             Thrown when unmarshalling fails.
	 */
	public OverviewURL(Element base) throws BindException {
		// The unmarshalled result must be a String, since construct casts it.
		construct(getUnmarshalledObject(base));
	}

	/**
	 * Constructs a new <code>OverviewURL</code> instance from the given object
	 * representing the OverviewURL data type.
	 * 
	 * @param object
	 *            <code>String</code> representing the OverviewURL data type.
	 */
	public OverviewURL(Object object) {
		// A String argument statically selects OverviewURL(String), so only references typed as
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
		// Returned as is, so a null value is passed on to createOverviewURL.
		return value;
	}

	/**
	 * This method should NOT be used by programmers.
	 */
	public JAXBElement getMarshallingJAXBElement() throws BindException {
		return getObjectFactory().createOverviewURL(getMarshallingObject());
	}

	/**
	 * Gets the value of this OverviewURL.
	 * 
	 * @return the value of this overview URL.
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Sets the value of this OverviewURL.
	 * 
	 * @param value
	 *            the value to set.
	 */
	public void setValue(String value) {
		this.value = value;
	}
}
