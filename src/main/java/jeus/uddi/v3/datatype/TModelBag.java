/*
 * Keeps an ordered list of TModelKey objects and converts it to and from a TModelBagType, whose
 * list holds plain strings. Unmarshalling wraps each string in a new TModelKey. Marshalling reads
 * each key's getValue back out and needs at least one key. The string-based accessors convert
 * between the two forms in both directions.
 */
package jeus.uddi.v3.datatype;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.TModelBagType;

import org.w3c.dom.Element;

public class TModelBag extends AbstractRegistryObject {

	public TModelBag() {
		this.tModelKeyVector = new Vector();
	}

	public TModelBag(Element base) throws BindException {
		this.tModelKeyVector = new Vector();
		construct(getUnmarshalledObject(base));
	}

	public TModelBag(Object value) {
		this.tModelKeyVector = new Vector();
		construct(value);
	}

	private void construct(Object value) {
		TModelBagType tModelBag = (TModelBagType) value;
		List list = tModelBag.getTModelKey();
		for (int i = 0; i < list.size(); i++) {
			this.tModelKeyVector.add(new TModelKey((String) list.get(i)));
		}
	}

	public TModelBagType getMarshallingObject() throws BindException {
		TModelBagType tModelBag = getObjectFactory().createTModelBagType();
		// A null or empty vector throws BindException. With keys "a" and "b", the binding list
		// becomes "a", "b" in vector order.
		if ((this.tModelKeyVector != null) && (!this.tModelKeyVector.isEmpty())) {
			if (this.tModelKeyVector != null) {
				List list = tModelBag.getTModelKey();
				list.clear();
				for (int i = 0; i < this.tModelKeyVector.size(); i++)
					list.add(((TModelKey) this.tModelKeyVector.get(i)).getValue());
			}
		} else {
			throw new BindException("The element 'tModelKey' must appear at least once.");
		}
		return tModelBag;
	}

	public JAXBElement getMarshallingJAXBElement() throws BindException {
		return getObjectFactory().createTModelBag(getMarshallingObject());
	}

	public void addTModelKey(TModelKey tModelKey) {
		if (this.tModelKeyVector == null) {
			this.tModelKeyVector = new Vector();
		}
		this.tModelKeyVector.add(tModelKey);
	}

	public void addTModelKeyString(String tModelKeyString) {
		this.tModelKeyVector.add(new TModelKey(tModelKeyString));
	}

	public TModelKey getTModelKey(int index) {
		return (TModelKey) this.tModelKeyVector.get(index);
	}

	public boolean removeTModelKey(TModelKey tModelKey) {
		return this.tModelKeyVector.remove(tModelKey);
	}

	public Vector getTModelKeyVector() {
		return this.tModelKeyVector;
	}

	/**
	 * Builds a fresh vector of the key strings on each call, so changing the result does not touch
	 * the bag.
	 */
	public Vector getTModelKeyStrings() {
		Vector strings = new Vector();
		for (int i = 0; i < this.tModelKeyVector.size(); i++) {
			strings.add(((TModelKey) this.tModelKeyVector.get(i)).getValue());
		}
		return strings;
	}

	public void setTModelKeyVector(Vector tModelKeyVector) {
		this.tModelKeyVector = tModelKeyVector;
	}

	/**
	 * Discards the current vector and wraps every string in a new TModelKey. Each element must be
	 * a String, or the cast throws ClassCastException.
	 */
	public void setTModelKeyStrings(Vector tModelKeyStrings) {
		this.tModelKeyVector = new Vector();
		for (int i = 0; i < tModelKeyStrings.size(); i++)
			this.tModelKeyVector.add(new TModelKey((String) tModelKeyStrings.get(i)));
	}

	public int size() {
		return this.tModelKeyVector.size();
	}

	private Vector tModelKeyVector;
}
