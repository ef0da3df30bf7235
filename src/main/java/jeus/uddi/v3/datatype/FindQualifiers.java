package jeus.uddi.v3.datatype;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.FindQualifiersType;

import org.w3c.dom.Element;

/*
 * findQualifiers Data Structure
 * 
 * The findQualifiers structure modifies the interpretation of an inquiry at run
 * time. The findQualifiers element may contain one or more of the qualifier
 * elements from which to select
 * 
 */
public class FindQualifiers extends AbstractRegistryObject {

	/**
	 * @element.simplecontent findQualifierVector
	 */
	private Vector findQualifierVector = new Vector();

	public FindQualifiers() {
		super();
	}

	/**
	 * Stores the given vector without copying. Every entry must be a FindQualifier, because
	 * marshalling casts each one.
	 */
	public FindQualifiers(Vector findQualifierList) {
		setFindQualifierVector(findQualifierList);
	}

	/**
	 * @param base
	 */
	public FindQualifiers(Element base) throws BindException {
		construct(getUnmarshalledObject(base));
	}

	/**
	 * @param unmarshalledObject
	 */
	public FindQualifiers(Object unmarshalledObject) {
		super();
		construct(unmarshalledObject);
	}

	/**
	 * @param unmarshalledObject
	 */
	private void construct(Object unmarshalledObject) {

		// Each qualifier string is wrapped in a FindQualifier, in list order.
		FindQualifiersType findQualifiers = (FindQualifiersType) unmarshalledObject;
		List list = findQualifiers.getFindQualifier();

		for (int i = 0; i < list.size(); i++) {
			findQualifierVector.add(new FindQualifier((String) list.get(i)));
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jeus.uddi.v3.AbstractRegistryObject#getMarshallingObject()
	 */
	@Override
	public FindQualifiersType getMarshallingObject() throws BindException {

		FindQualifiersType findQualifiers = getObjectFactory()
				.createFindQualifiersType();

		// The schema needs at least one findQualifier. A null or empty vector throws
		// BindException.
		if ((findQualifierVector == null || findQualifierVector.isEmpty())) {
			throw new BindException(
					"The element 'findQualifier' must appear at least once.");
		}

		if (findQualifierVector != null) {
			List list = findQualifiers.getFindQualifier();
			// Any existing qualifiers are cleared, so the list holds exactly this vector's values,
			// in order.
			list.clear();
			for (int i = 0; i < findQualifierVector.size(); i++) {
				// Only the plain string is written, and a null value is added as null.
				list.add(((FindQualifier) findQualifierVector.get(i)).getValue());
			}
		}

		return findQualifiers;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jeus.uddi.v3.AbstractRegistryObject#getMarshallingJAXBElement()
	 */
	@Override
	public JAXBElement getMarshallingJAXBElement() throws BindException {
		return getObjectFactory().createFindQualifiers(getMarshallingObject());
	}

	/**
	 * Adds a 'findQualifier' in the 'findQualifiers'. This means that this
	 * findQualifiers is related with 'findQualifier'.
	 * 
	 * @param findQualifier
	 */
	public void addFindQualifier(FindQualifier findQualifier) {
		// The setter accepts null, so add re-creates the vector when needed.
		if (this.findQualifierVector == null) {
			this.findQualifierVector = new Vector();
		}
		this.findQualifierVector.add(findQualifier);
	}

	/**
	 * Returns the 'findQualifier' related with this findQualifiers on the given
	 * index value. The index value must between 0 and the size - 1. If not, it
	 * throws ArrayIndexOutOfBoundsException.
	 * 
	 * @param index
	 * @return
	 */
	public FindQualifier getFindQualifier(int index) {
		return (FindQualifier) findQualifierVector.get(index);
	}

	/**
	 * Returns 'true' when the given 'findQualifier' is removed successfully. Or
	 * returns 'false' when the 'findQualifier' was not a member of
	 * findQualifiers.
	 */
	public boolean removeFindQualifier(FindQualifier findQualifier) {
		// Unlike add, this does not re-create a null vector.
		return this.findQualifierVector.remove(findQualifier);
	}

	/**
	 * Returns the Vector of 'findQualifierVector'.
	 * 
	 * @return
	 */
	public Vector getFindQualifierVector() {
		// Returns the live vector, not a copy.
		return findQualifierVector;
	}

	/**
	 * Sets the 'findQualifierVector' with given value.
	 * 
	 * @param findQualifierVector
	 */
	public void setFindQualifierVector(Vector findQualifierVector) {
		this.findQualifierVector = findQualifierVector;
	}

	/**
	 * Throws NullPointerException if the vector was set to null.
	 */
	public int size() {
		return findQualifierVector.size();
	}
}
