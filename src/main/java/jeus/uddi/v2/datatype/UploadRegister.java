package jeus.uddi.v2.datatype;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;

import org.w3c.dom.Element;

/**
 * This class represents the upload register data type in UDDI version 2
 * specification.
 */
public class UploadRegister extends AbstractRegistryObject {
	private String value;

	/**
	 * Constructs a new <code>UploadRegister</code> instance using the default values.
	 */
	public UploadRegister() {
	}

	/**
	 * Constructs a new <code>UploadRegister</code> instance with the given values.
	 * 
	 * @param value
	 *            <code>String</code> value representing the UploadRegister.
	 */
	public UploadRegister(String value) {
		setValue(value);
	}

	/**
	 * Constructs a new <code>UploadRegister</code> instance from the given XML
	 * element representing the UploadRegister data type.
	 * 
	 * @param base
	 *            <code>Element</code> representing the UploadRegister data type.
	 * @throws BindException
	 *             Thrown when unmarshalling fails.
	 */
	public UploadRegister(Element base) throws BindException {
		// The unmarshalled result must be a String, since construct casts it.
		construct(getUnmarshalledObject(base));
	}

	/**
	 * Constructs a new <code>UploadRegister</code> instance from the given object
	 * representing the UploadRegister data type.
	 * 
	 * @param object
	 *            <code>String</code> object representing the UploadRegister data
	 *            type.
	 */
	public UploadRegister(Object object) {
		// A String argument statically selects UploadRegister(String), so only references typed as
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
		// Returned unchecked, so a null value is passed on to createUploadRegister.
		return value;
	}

	/**
	 * This method should NOT be used by programmers.
	 */
	public JAXBElement getMarshallingJAXBElement() throws BindException {
		return getObjectFactory().createUploadRegister(getMarshallingObject());
	}

	/**
	 * Gets the value of this UploadRegister.
	 * 
	 * @return the value of this UploadRegister.
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Sets the value of this UploadRegister.
	 * 
	 * @param value
	 *            the UploadRegister value to set.
	 */
	public void setValue(String value) {
		this.value = value;
	}
}
