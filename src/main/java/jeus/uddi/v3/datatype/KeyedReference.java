/*
 * Models one keyed reference as three strings, tModelKey, keyName and keyValue. They are copied
 * from a KeyedReferenceType on construction and copied back into a new one on marshalling.
 * IdentifierBag and KeyedReferenceGroup build and marshal their entries through this class.
 */
package jeus.uddi.v3.datatype;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.KeyedReferenceType;

import org.w3c.dom.Element;

public class KeyedReference extends AbstractRegistryObject {

	public KeyedReference() {
	}

	public KeyedReference(String tModelKey, String keyName, String keyValue) {
		setTModelKey(tModelKey);
		setKeyName(keyName);
		setKeyValue(keyValue);
	}

	public KeyedReference(Element base) throws BindException {
		construct(getUnmarshalledObject(base));
	}

	public KeyedReference(Object value) {
		construct(value);
	}

	private void construct(Object value) {
		KeyedReferenceType keyedReference = (KeyedReferenceType) value;
		setTModelKey(keyedReference.getTModelKey());
		setKeyName(keyedReference.getKeyName());
		setKeyValue(keyedReference.getKeyValue());
	}

	/**
	 * Checks the fields in the order tModelKey, keyName, keyValue, so a missing tModelKey is
	 * reported even when keyValue is also null.
	 */
	public KeyedReferenceType getMarshallingObject() throws BindException {
		KeyedReferenceType keyedReference = getObjectFactory().createKeyedReferenceType();
		if (this.tModelKey != null)
			keyedReference.setTModelKey(this.tModelKey);
		else
			throw new BindException("The attribute 'tModelKey' is a required field.: 'tModelKey' must not be null.");
		// A null keyName is replaced by the empty string, and that is stored back in the field, so
		// after marshalling getKeyName returns "" instead of null. tModelKey and keyValue get no
		// such default and throw BindException instead.
		if (this.keyName == null)
			this.keyName = "";
		keyedReference.setKeyName(this.keyName);
		if (this.keyValue != null)
			keyedReference.setKeyValue(this.keyValue);
		else
			throw new BindException("The attribute 'keyValue' is a required field.: 'keyValue' must not be null.");
		return keyedReference;
	}

	public JAXBElement getMarshallingJAXBElement() throws BindException {
		return getObjectFactory().createKeyedReference(getMarshallingObject());
	}

	public String getTModelKey() {
		return this.tModelKey;
	}

	public void setTModelKey(String tModelKey) {
		this.tModelKey = tModelKey;
	}

	public String getKeyName() {
		return this.keyName;
	}

	public void setKeyName(String keyName) {
		this.keyName = keyName;
	}

	public String getKeyValue() {
		return this.keyValue;
	}

	public void setKeyValue(String keyValue) {
		this.keyValue = keyValue;
	}

	private String tModelKey;
	private String keyName;
	private String keyValue;
}
