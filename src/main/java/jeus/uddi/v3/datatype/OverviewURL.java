/*
 * Holds a URL string and a useType attribute. Both are copied from an OverviewURLType on
 * construction and into a new one on marshalling; OverviewDoc builds and marshals its URL through
 * this class.
 */
package jeus.uddi.v3.datatype;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.OverviewURLType;

import org.w3c.dom.Element;

public class OverviewURL extends AbstractRegistryObject {
	public static final String TEXT = "text";
	public static final String WSDL_INTERFACE = "wsdlInterface";

	public OverviewURL() {
	}

	public OverviewURL(String value) {
		setValue(value);
	}

	public OverviewURL(String value, String useType) {
		setValue(value);
		setUseType(useType);
	}

	public OverviewURL(Element base) throws BindException {
		construct(getUnmarshalledObject(base));
	}

	public OverviewURL(Object value) {
		construct(value);
	}

	private void construct(Object value) {
		OverviewURLType overviewURL = (OverviewURLType) value;
		setValue(overviewURL.getValue());
		setUseType(overviewURL.getUseType());
	}

	/**
	 * The URL value is written without a null check, so a null value still marshals.
	 */
	public OverviewURLType getMarshallingObject() throws BindException {
		OverviewURLType overviewURL = getObjectFactory().createOverviewURLType();
		overviewURL.setValue(this.value);
		// A null useType becomes the empty string, and that is stored back in the field, so after
		// marshalling getUseType returns "" rather than null.
		if (this.useType == null)
			this.useType = "";
		overviewURL.setUseType(this.useType);
		return overviewURL;
	}

	public JAXBElement getMarshallingJAXBElement() throws BindException {
		return getObjectFactory().createOverviewURL(getMarshallingObject());
	}

	public String getValue() {
		return this.value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getUseType() {
		return this.useType;
	}

	public void setUseType(String useType) {
		this.useType = useType;
	}

	private String value;
	private String useType;
}
