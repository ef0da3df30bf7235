/*
 * Holds an ordered list of KeyedReference objects and converts it to and from IdentifierBagType.
 * Unmarshalling wraps each binding entry in a new KeyedReference, keeping list order. Marshalling
 * calls each entry's own getMarshallingObject, so any BindException an entry raises passes out
 * unchanged. The list must hold at least one entry when marshalled.
 */
package jeus.uddi.v3.datatype;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.IdentifierBagType;

import org.w3c.dom.Element;

public class IdentifierBag extends AbstractRegistryObject {

	public IdentifierBag() {
		this.keyedReferenceVector = new Vector();
	}

	/**
	 * Stores the given vector itself, not a copy, so later changes by the caller show up here; a
	 * null vector is kept as null.
	 */
	public IdentifierBag(Vector keyedReferenceVector) {
		setKeyedReferenceVector(keyedReferenceVector);
	}

	public IdentifierBag(Element base) throws BindException {
		this.keyedReferenceVector = new Vector();
		construct(getUnmarshalledObject(base));
	}

	public IdentifierBag(Object value) {
		this.keyedReferenceVector = new Vector();
		construct(value);
	}

	/**
	 * Appends to the vector the constructors created, so it must run after that vector exists.
	 */
	private void construct(Object value) {
		IdentifierBagType identifierBag = (IdentifierBagType) value;
		List list = identifierBag.getKeyedReference();
		for (int i = 0; i < list.size(); i++) {
			this.keyedReferenceVector.add(new KeyedReference(list.get(i)));
		}
	}

	public IdentifierBagType getMarshallingObject() throws BindException {
		IdentifierBagType identifierBag = getObjectFactory().createIdentifierBagType();
		// A null or empty vector fails with BindException before any entry is converted. With two
		// entries, the binding list ends up holding their two converted forms in the same order.
		if ((this.keyedReferenceVector != null) && (!this.keyedReferenceVector.isEmpty())) {
			if (this.keyedReferenceVector != null) {
				List list = identifierBag.getKeyedReference();
				list.clear();
				for (int i = 0; i < this.keyedReferenceVector.size(); i++) {
					list.add(((KeyedReference) this.keyedReferenceVector.get(i)).getMarshallingObject());
				}
			}
		} else
			throw new BindException("The element 'keyedReference' must appear at least once.");
		return identifierBag;
	}

	public JAXBElement getMarshallingJAXBElement() throws BindException {
		return getObjectFactory().createIdentifierBag(getMarshallingObject());
	}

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

	public void setKeyedReferenceVector(Vector keyedReferenceVector) {
		this.keyedReferenceVector = keyedReferenceVector;
	}

	public int size() {
		return this.keyedReferenceVector.size();
	}

	private Vector keyedReferenceVector;
}
