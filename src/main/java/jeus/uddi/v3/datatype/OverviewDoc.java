/*
 * Collects any number of Description objects and at most one OverviewURL, converting them to and
 * from the mixed content list of an OverviewDocType. Unmarshalling walks that list and sorts each
 * JAXBElement by the type of its value. Marshalling writes all descriptions first and the URL
 * last. Each constructor creates the description vector before construct appends to it.
 */
package jeus.uddi.v3.datatype;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.DescriptionType;
import jeus.uddi.xmlbinding.v3.datatype.OverviewDocType;
import jeus.uddi.xmlbinding.v3.datatype.OverviewURLType;

import org.w3c.dom.Element;

public class OverviewDoc extends AbstractRegistryObject {

	public OverviewDoc() {
		this.descriptionVector = new Vector();
	}

	public OverviewDoc(OverviewURL overviewURL) {
		this.descriptionVector = new Vector();
		setOverviewURL(overviewURL);
	}

	public OverviewDoc(Element base) throws BindException {
		this.descriptionVector = new Vector();
		construct(getUnmarshalledObject(base));
	}

	public OverviewDoc(Object value) {
		this.descriptionVector = new Vector();
		construct(value);
	}

	/**
	 * Values of any other type are skipped. If the content holds several OverviewURLType values,
	 * each replaces the one before, so the last one is kept.
	 */
	private void construct(Object value) {
		OverviewDocType overviewDoc = (OverviewDocType) value;
		List<JAXBElement<?>> list = overviewDoc.getContent();
		for (int i = 0; i < list.size(); i++) {
			JAXBElement<?> element =  list.get(i);
			Object obj = element.getValue();
			if (obj instanceof DescriptionType) {
				this.descriptionVector.add(new Description(obj));
			} else if (obj instanceof OverviewURLType) {
				setOverviewURL(new OverviewURL(obj));
			}
		}
	}

	/**
	 * The output order is fixed: for two descriptions and a URL the content list becomes
	 * description, description, overviewURL, whatever order the parts were set in.
	 */
	public OverviewDocType getMarshallingObject() throws BindException {
		OverviewDocType overviewDoc = getObjectFactory().createOverviewDocType();
		if (this.descriptionVector != null) {
			List<JAXBElement<?>> list = overviewDoc.getContent();
			for (int i = 0; i < this.descriptionVector.size(); i++) {
				JAXBElement<DescriptionType> element = getObjectFactory().createDescription(((Description) this.descriptionVector.get(i))
						.getMarshallingObject());		
				list.add(element);
			}
		}

		if (this.overviewURL != null) {
			List<JAXBElement<?>> list = overviewDoc.getContent();
			JAXBElement<OverviewURLType> element = getObjectFactory().createOverviewURL(this.overviewURL.getMarshallingObject());
			list.add(element);
		}

		return overviewDoc;
	}

	public JAXBElement getMarshallingJAXBElement() throws BindException {
		return getObjectFactory().createOverviewDoc(getMarshallingObject());
	}

	public void addDescription(Description description) {
		if (this.descriptionVector == null) {
			this.descriptionVector = new Vector();
		}

		this.descriptionVector.add(description);
	}

	public Vector getDescriptionVector() {
		return this.descriptionVector;
	}

	public void setDescriptionVector(Vector descriptionVector) {
		this.descriptionVector = descriptionVector;
	}

	public OverviewURL getOverviewURL() {
		return this.overviewURL;
	}

	/**
	 * Returns null when no URL is set instead of throwing, so callers can test for an absent URL
	 * directly.
	 */
	public String getOverviewURLString() {
		if (this.overviewURL == null) {
			return null;
		}
		return this.overviewURL.getValue();
	}

	public void setOverviewURL(OverviewURL overviewURL) {
		this.overviewURL = overviewURL;
	}

	/**
	 * Wraps the string in a new OverviewURL that has no useType, and it replaces any earlier URL.
	 */
	public void setOverviewURL(String overviewURLString) {
		this.overviewURL = new OverviewURL(overviewURLString);
	}

	private Vector descriptionVector;
	private OverviewURL overviewURL;
}
