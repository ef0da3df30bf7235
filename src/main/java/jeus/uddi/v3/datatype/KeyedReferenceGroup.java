/*
 * Holds a tModelKey and an ordered list of KeyedReference entries, and converts them to and from
 * KeyedReferenceGroupType. Each constructor creates the vector before construct fills it.
 * Unmarshalling wraps each binding entry in a new KeyedReference, keeping list order. Marshalling
 * converts each entry through its own getMarshallingObject, so one entry missing its tModelKey or
 * keyValue makes the whole group fail.
 */
package jeus.uddi.v3.datatype;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.KeyedReferenceGroupType;

import org.w3c.dom.Element;

public class KeyedReferenceGroup extends AbstractRegistryObject {

	public KeyedReferenceGroup() {
		this.keyedReferenceVector = new Vector();
	}

	/**
	 * The reference list starts empty; entries are added later through addKeyedReference.
	 */
	public KeyedReferenceGroup(String tModelKey) {
		this.keyedReferenceVector = new Vector();
		setTModelKey(tModelKey);
	}

	public KeyedReferenceGroup(Element base) throws BindException {
		this.keyedReferenceVector = new Vector();
		construct(getUnmarshalledObject(base));
	}

	public KeyedReferenceGroup(Object value) {
		this.keyedReferenceVector = new Vector();
		construct(value);
	}

	private void construct(Object value) {
		KeyedReferenceGroupType keyedReferenceGroup = (KeyedReferenceGroupType) value;
		setTModelKey(keyedReferenceGroup.getTModelKey());
		List list = keyedReferenceGroup.getKeyedReference();
		for (int i = 0; i < list.size(); i++) {
			this.keyedReferenceVector.add(new KeyedReference(list.get(i)));
		}
	}

	/**
	 * The group's own tModelKey is checked before any entry is converted, so a null key fails even
	 * when the entries are also invalid.
	 */
	public KeyedReferenceGroupType getMarshallingObject() throws BindException {
		KeyedReferenceGroupType keyedReferenceGroup = getObjectFactory().createKeyedReferenceGroupType();
		if (this.tModelKey != null)
			keyedReferenceGroup.setTModelKey(this.tModelKey);
		else
			throw new BindException("The attribute 'tModelKey' is a required field.: 'tModelKey' must not be null.");
		// Unlike IdentifierBag, a null or empty vector is accepted here and yields a group with no
		// keyedReference children.
		if (this.keyedReferenceVector != null) {
			List list = keyedReferenceGroup.getKeyedReference();
			list.clear();
			for (int i = 0; i < this.keyedReferenceVector.size(); i++) {
				list.add(((KeyedReference) this.keyedReferenceVector.get(i)).getMarshallingObject());
			}
		}
		return keyedReferenceGroup;
	}

	public JAXBElement getMarshallingJAXBElement() throws BindException {
		return getObjectFactory().createKeyedReferenceGroup(getMarshallingObject());
	}

	public String getTModelKey() {
		return this.tModelKey;
	}

	public void setTModelKey(String tModelKey) {
		this.tModelKey = tModelKey;
	}

	/**
	 * Recreates the vector if setKeyedReferenceVector had set it to null, then appends at the end.
	 */
	public void addKeyedReference(KeyedReference keyedReference) {
		if (this.keyedReferenceVector == null) {
			this.keyedReferenceVector = new Vector();
		}

		this.keyedReferenceVector.add(keyedReference);
	}

	public KeyedReference getKeyedReference(int index) {
		return (KeyedReference) this.keyedReferenceVector.get(index);
	}

	public boolean removeKeyedReference(KeyedReference keyedReference) {
		return this.keyedReferenceVector.remove(keyedReference);
	}

	public Vector getKeyedReferenceVector() {
		return this.keyedReferenceVector;
	}

	/**
	 * Stores the given vector itself, so the caller shares it.
	 */
	public void setKeyedReferenceVector(Vector keyedReferenceVector) {
		this.keyedReferenceVector = keyedReferenceVector;
	}

	public int size() {
		return this.keyedReferenceVector.size();
	}

	private Vector keyedReferenceVector;
	private String tModelKey;
}
