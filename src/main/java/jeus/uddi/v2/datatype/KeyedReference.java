package jeus.uddi.v2.datatype;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.KeyedReferenceType;

import org.w3c.dom.Element;

/**
 * This class represents the KeyedReference data type in UDDI version 2
 * specification.
 */
public class KeyedReference extends AbstractRegistryObject {
	private String tModelKey;
	private String keyName;
	private String keyValue;

	/**
	 * Constructs a new <code>KeyedReference</code> instance using the default values.
	 */
	public KeyedReference() {
	}

	/**
	 * Constructs a new <code>KeyedReference</code> instance with the given values.
	 * 
	 * @param tModelKey
	 *            <code>String</code> value representing the TModelKey element.
	 * @param keyName
	 *            <code>String</code> value representing the KeyName element.
	 * @param keyValue
	 *            <code>String</code> value representing the KeyValue element.
	 */
	public KeyedReference(String tModelKey, String keyName, String keyValue) {
		// Values are stored as given, nulls included. Nothing is checked until
		// getMarshallingObject runs.
		setTModelKey(tModelKey);
		setKeyName(keyName);
		setKeyValue(keyValue);
	}

	/**
	 * Constructs a new <code>KeyedReference</code> instance from the given XML
	 * element representing the KeyedReference data type.
	 * 
	 * @param base
	 *            <code>Element</code> representing the KeyedReference data type.
	 * @throws BindException
	 *             Thrown when unmarshalling fails.
	 */
	public KeyedReference(Element base) throws BindException {
		// The unmarshalled result must be a KeyedReferenceType, since construct casts it.
		construct(getUnmarshalledObject(base));
	}

	/**
	 * Constructs a new <code>KeyedReference</code> instance from the given object
	 * representing the KeyedReference data type.
	 * 
	 * @param object
	 *            <code>KeyedReferenceType</code> object representing the
	 *            KeyedReference data type.
	 */
	public KeyedReference(Object object) {
		construct(object);
	}

	/**
	 * Initializes the private variables. The object passed in must be a
	 * <code>KeyedReferenceType</code> object.
	 */
	private void construct(Object object) {
		// A non-KeyedReferenceType argument throws ClassCastException. A null argument throws
		// NullPointerException at the first getter.
		KeyedReferenceType keyedReference = (KeyedReferenceType) object;

		setTModelKey(keyedReference.getTModelKey());
		setKeyName(keyedReference.getKeyName());
		setKeyValue(keyedReference.getKeyValue());
	}

	/**
	 * This method should NOT be used by programmers.
	 * 
	 * @see KeyedReferenceType
	 */
	public KeyedReferenceType getMarshallingObject() throws BindException {
		KeyedReferenceType keyedReference = getObjectFactory().createKeyedReferenceType();

		// A null tModelKey is written back to the field as "", so after marshalling getTModelKey
		// returns "" instead of null.
		if (tModelKey == null)
			tModelKey = "";
		keyedReference.setTModelKey(tModelKey);

		// keyName gets the same treatment: null becomes "", both in the output and in this object.
		if (keyName == null)
			keyName = "";
		keyedReference.setKeyName(keyName);

		// keyValue has no default. A null value aborts marshalling with BindException, but the two
		// fields above may already have been changed to "".
		if (keyValue == null)
			throw new BindException(
					"The attribute 'keyValue' is a required field.: 'keyValue' must not be null.");
		keyedReference.setKeyValue(keyValue);

		return keyedReference;
	}

	/**
	 * This method should NOT be used by programmers.
	 * 
	 * @see KeyedReferenceType
	 */
	public JAXBElement getMarshallingJAXBElement() throws BindException {
		return getObjectFactory().createKeyedReference(getMarshallingObject());
	}

	/**
	 * Returns the tModelKey of the KeyedReference record.
	 * 
	 * @return the tModelKey of the KeyedReference record.
	 */
	public String getTModelKey() {
		return tModelKey;
	}

	/**
	 * Sets the tModelKey of the KeyedReference record.
	 * 
	 * @param tModelKey
	 *            the tModelKey to set.
	 */
	public void setTModelKey(String tModelKey) {
		this.tModelKey = tModelKey;
	}

	/**
	 * Returns the key name of the KeyedReference record.
	 * 
	 * @return the key name of the KeyedReference record.
	 */
	public String getKeyName() {
		return keyName;
	}

	/**
	 * Sets the key name of the KeyedReference record.
	 * 
	 * @param keyName
	 *            the key name to set.
	 */
	public void setKeyName(String keyName) {
		this.keyName = keyName;
	}

	/**
	 * Returns the key value of the KeyedReference record.
	 * 
	 * @return the key value of the KeyedReference record.
	 */
	public String getKeyValue() {
		return keyValue;
	}

	/**
	 * Sets the key value of the KeyedReference record.
	 * 
	 * @param keyValue
	 *            the key value to set.
	 */
	public void setKeyValue(String keyValue) {
		this.keyValue = keyValue;
	}
}
