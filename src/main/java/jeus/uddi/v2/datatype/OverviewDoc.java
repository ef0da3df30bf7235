package jeus.uddi.v2.datatype;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.OverviewDocType;

import org.w3c.dom.Element;

/**
 * This class represents the OverviewDoc data type in UDDI version 2
 * specification.
 * 
 * @see Description
 * @see OverviewURL
 */
public class OverviewDoc extends AbstractRegistryObject {
	/**
	 * The vector starts empty, not null. setDescriptionVector may still set it to null, which
	 * addDescription and getMarshallingObject both tolerate.
	 */
	private Vector descriptionVector = new Vector();
	private OverviewURL overviewURL;

	/**
	 * Constructs a new <code>OverviewDoc</code> instance using the default values.
	 */
	public OverviewDoc() {
	}

	/**
	 * Constructs a new <code>OverviewDoc</code> instance from the given XML element
	 * representing the OverviewDoc data type.
	 * 
	 * @param base
	 *            <code>Element</code> representing the OverviewDoc data type.
	 * @throws BindException
	 *             Thrown when unmarshalling fails.
	 */
	public OverviewDoc(Element base) throws BindException {
		construct(getUnmarshalledObject(base));
	}

	/**
	 * Constructs a new <code>OverviewDoc</code> instance from the given object
	 * representing the OverviewDoc data type.
	 * 
	 * @param object
	 *            <code>OverviewDocType</code> object representing the OverviewDoc
	 *            data type.
	 */
	public OverviewDoc(Object object) {
		construct(object);
	}

	/**
	 * Initializes the private variables. The object passed in must be a
	 * <code>OverviewDocType</code> object.
	 */
	private void construct(Object object) {
		OverviewDocType overviewDoc = (OverviewDocType) object;

		// Field initializers run before the constructor body, so the descriptions are appended to
		// the empty vector in their original order.
		List list = overviewDoc.getDescription();
		for (int i = 0; i < list.size(); i++) {
			descriptionVector.add(new Description(list.get(i)));
		}

		// An absent overviewURL leaves the field null rather than wrapping a null string.
		if (overviewDoc.getOverviewURL() != null) {
			setOverviewURL(new OverviewURL(overviewDoc.getOverviewURL()));
		}
	}

	/**
	 * This method should NOT be used by programmers.
	 * 
	 * @see OverviewDocType
	 */
	public OverviewDocType getMarshallingObject() throws BindException {
		OverviewDocType overviewDoc = getObjectFactory().createOverviewDocType();

		// A null vector yields no description elements instead of an exception.
		if (descriptionVector != null) {
			List list = overviewDoc.getDescription();
			list.clear();
			for (int i = 0; i < descriptionVector.size(); i++) {
				// Every entry must be a Description. Any other type throws ClassCastException
				// partway through filling the list.
				list.add(((Description) descriptionVector.get(i)).getMarshallingObject());
			}
		}

		// Only the string value is written. An OverviewURL holding null still produces a null
		// overviewURL in the output.
		if (overviewURL != null) {
			overviewDoc.setOverviewURL(overviewURL.getValue());
		}

		return overviewDoc;
	}

	/**
	 * This method should NOT be used by programmers.
	 * 
	 * @see OverviewDocType
	 */
	public JAXBElement getMarshallingJAXBElement() throws BindException {
		return getObjectFactory().createOverviewDoc(getMarshallingObject());
	}

	/**
	 * Adds a Description object to this OverviewDoc record.
	 * 
	 * @param description
	 *            a Description object.
	 */
	public void addDescription(Description description) {
		if (descriptionVector == null)
			descriptionVector = new Vector();

		descriptionVector.add(description);
	}

	/**
	 * Gets the description vector for this OverviewDoc record.
	 * 
	 * @return a vector containing Description objects.
	 */
	public Vector getDescriptionVector() {
		return descriptionVector;
	}

	/**
	 * Sets the description vector for this OverviewDoc record.
	 * 
	 * @param descriptionVector
	 *            a vector containing Description objects.
	 */
	public void setDescriptionVector(Vector descriptionVector) {
		this.descriptionVector = descriptionVector;
	}

	/**
	 * Gets the OverviewURL object of this OverviewDoc record.
	 * 
	 * @return the OverviewURL object.
	 */
	public OverviewURL getOverviewURL() {
		return overviewURL;
	}

	/**
	 * Gets the value of the OverviewURL of this OverviewDoc record.
	 * 
	 * @return the value of the overviewURL.
	 */
	public String getOverviewURLString() {
		// Covers both an unset URL and an OverviewURL whose value is null.
		if (overviewURL == null)
			return null;
		else
			return overviewURL.getValue();
	}

	/**
	 * Sets the OverviewURL object of this OverviewDoc record.
	 * 
	 * @param overviewURL
	 *            the OverviewURL object to set.
	 */
	public void setOverviewURL(OverviewURL overviewURL) {
		this.overviewURL = overviewURL;
	}

	/**
	 * Sets the overview URL of this OverviewDoc record.
	 * 
	 * @param overviewURL
	 *            the overview URL to set.
	 */
	public void setOverviewURL(String overviewURL) {
		// An OverviewURL object is always created, even for a null string. Because the overloads
		// take unrelated types, a bare null argument is ambiguous and needs a cast.
		this.overviewURL = new OverviewURL(overviewURL);
	}
}
