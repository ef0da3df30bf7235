package jeus.uddi.v2.datatype;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.TModelBagType;

import org.w3c.dom.Element;

/**
 * This class represents the TModelBag data type in UDDI version 2
 * specification.
 * 
 * @see TModelKey
 */
public class TModelBag extends AbstractRegistryObject {
	/**
	 * The vector starts empty, not null. After setTModelKeyVector(null), only addTModelKey
	 * recreates it, and size, getTModelKey and getTModelKeyStrings throw NullPointerException.
	 */
	private Vector tModelKeyVector = new Vector();

	/**
	 * Constructs a new <code>TModelBag</code> instance using the default values.
	 */
	public TModelBag() {
	}

	/**
	 * Constructs a new <code>TModelBag</code> instance from the given XML element
	 * representing the TModelBag data type.
	 * 
	 * @param base
	 *            <code>Element</code> representing the TModelBag data type.
	 * @throws BindException
	 *             Thrown when unmarshalling fails.
	 */
	public TModelBag(Element base) throws BindException {
		construct(getUnmarshalledObject(base));
	}

	/**
	 * Constructs a new <code>TModelBag</code> instance from the given object
	 * representing the TModelBag data type.
	 * 
	 * @param object
	 *            <code>TModelBagType</code> object representing the TModelBag data
	 *            type.
	 */
	public TModelBag(Object object) {
		construct(object);
	}

	/**
	 * Initializes the private variables. The object passed in must be a
	 * <code>TModelBagType</code> object.
	 */
	private void construct(Object object) {
		TModelBagType tModelBag = (TModelBagType) object;

		List list = tModelBag.getTModelKey();
		for (int i = 0; i < list.size(); i++) {
			// Each raw entry must be a String and is wrapped in a TModelKey, keeping the original
			// order.
			tModelKeyVector.add(new TModelKey((String) list.get(i)));
		}
	}

	/**
	 * This method should NOT be used by programmers.
	 * 
	 * @see TModelBagType
	 */
	public TModelBagType getMarshallingObject() throws BindException {
		TModelBagType tModelBag = getObjectFactory().createTModelBagType();

		// At least one key is required. A null or empty bag throws BindException before any
		// element is filled.
		if (tModelKeyVector == null || tModelKeyVector.isEmpty())
			throw new BindException("The element 'tModelKey' must appear at least once.");
		else {
			if (tModelKeyVector != null) {
				List list = tModelBag.getTModelKey();
				list.clear();
				for (int i = 0; i < tModelKeyVector.size(); i++) {
					// Entries must be TModelKey objects, otherwise ClassCastException. Only their
					// string value is written, null included.
					list.add(((TModelKey) tModelKeyVector.get(i)).getValue());
				}
			}
		}

		return tModelBag;
	}

	/**
	 * This method should NOT be used by programmers.
	 * 
	 * @see TModelBagType
	 */
	public JAXBElement getMarshallingJAXBElement() throws BindException {
		return getObjectFactory().createTModelBag(getMarshallingObject());
	}

	/**
	 * Adds a TModelKey object to this TModelBag.
	 * 
	 * @param tModelKey
	 *            the TModelKey to add.
	 */
	public void addTModelKey(TModelKey tModelKey) {
		if (tModelKeyVector == null)
			tModelKeyVector = new Vector();

		tModelKeyVector.add(tModelKey);
	}

	/**
	 * Adds a TModelKey object (in String format) to this TModelBag.
	 * 
	 * @param tModelKey
	 *            the TModelKey to add in String format.
	 */
	public void addTModelKeyString(String tModelKey) {
		addTModelKey(new TModelKey(tModelKey));
	}

	/**
	 * Gets the element at the specified index position from the TModelBag vector.
	 * 
	 * @param index
	 *            the requested value of the index position.
	 * @return the TModelKey object at the specified index position of the
	 *         tModelKeyVector.
	 */
	public TModelKey getTModelKey(int index) {
		// An index outside 0 to size()-1 throws ArrayIndexOutOfBoundsException from Vector.get.
		return (TModelKey) tModelKeyVector.get(index);
	}

	/**
	 * Removes a TModelKey object from this TModelBag.
	 * 
	 * @param tModelKey
	 *            the TModelKey to remove.
	 * @return <code>true</code> if the TModelKey specified existed and was removed;
	 *         <code>false</code> otherwise.
	 */
	public boolean removeTModelKey(TModelKey tModelKey) {
		// Removes only the first element that equals the argument, and returns false if none
		// matches.
		return tModelKeyVector.remove(tModelKey);
	}

	/**
	 * Gets the vector of TModelKey objects from this TModelBag.
	 * 
	 * @return the vector of TModelKey objects from this TModelBag.
	 */
	public Vector getTModelKeyVector() {
		// This is the live vector, so changes made by the caller change the bag.
		return tModelKeyVector;
	}

	/**
	 * Gets the vector of tModelKey values (in String format) from this TModelBag.
	 * 
	 * @return the vector of tModelKey values (in String format) from this
	 *         TModelBag.
	 */
	public Vector getTModelKeyStrings() {
		// A new vector is built on each call, so changing it does not affect the bag.
		Vector strings = new Vector();
		for (int i = 0; i < tModelKeyVector.size(); i++) {
			strings.add(((TModelKey) tModelKeyVector.get(i)).getValue());
		}

		return strings;
	}

	/**
	 * Sets the TModelKey vector for this TModelBag.
	 * 
	 * @param tModelKeyVector
	 *            the TModelKey vector to set.
	 */
	public void setTModelKeyVector(Vector tModelKeyVector) {
		// Stores the caller's reference without copying it, so the caller's later changes show up
		// in the bag.
		this.tModelKeyVector = tModelKeyVector;
	}

	/**
	 * Sets the vector of tModelKey values (in String format) for this TModelBag.
	 * 
	 * @param strings
	 *            the vector of tModelKey values (in String format) to set.
	 */
	public void setTModelKeyStrings(Vector strings) {
		// Replaces the current keys instead of appending to them. Every element must be a String,
		// and a null argument throws NullPointerException.
		tModelKeyVector = new Vector();
		for (int i = 0; i < strings.size(); i++) {
			tModelKeyVector.add(new TModelKey((String) strings.get(i)));
		}
	}

	/**
	 * Gets the size of this TModelBag.
	 * 
	 * @return the size of this TModelBag.
	 */
	public int size() {
		return tModelKeyVector.size();
	}
}
