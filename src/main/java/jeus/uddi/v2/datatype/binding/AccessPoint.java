/*
 * Holds an access point's address and URL type and converts them to and from the bound
 * AccessPointType, through construct on input and getMarshallingObject on output.
 */
package jeus.uddi.v2.datatype.binding;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.AccessPointType;

import org.w3c.dom.Element;

/**
 * The network address of a binding template and the kind of URL it is (one of the constants).
 */
public class AccessPoint extends AbstractRegistryObject {
    /**
     * Intended values for urlType; neither the constructors, construct nor setURLType check that a
     * given type is one of them, so any string is kept and marshalled.
     */
    public static final String MAILTO = "mailto";
    public static final String HTTP = "http";
    public static final String HTTPS = "https";
    public static final String FTP = "ftp";
    public static final String FAX = "fax";
    public static final String PHONE = "phone";
    public static final String OTHER = "other";

    private String value;
    private String urlType;

    public AccessPoint() {
    }

    public AccessPoint(String value, String urlType) {
        this.value = value;
        this.urlType = urlType;
    }

    public AccessPoint(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public AccessPoint(Object base) {
        construct(base);
    }

    /**
     * Copies both fields directly, so a null value or URL type in the bound object stays null
     * here; a non-AccessPointType argument makes the cast throw ClassCastException.
     */
    private void construct(Object base) {
        AccessPointType type = (AccessPointType) base;
        value = type.getValue();
        urlType = type.getURLType();
    }

    /**
     * Both fields are set even when null, and no default is substituted for either.
     */
    public AccessPointType getMarshallingObject() throws BindException {
        AccessPointType type = getObjectFactory().createAccessPointType();
        type.setValue(value);
        type.setURLType(urlType);
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createAccessPoint(getMarshallingObject());
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getURLType() {
        return urlType;
    }

    public void setURLType(String urlType) {
        this.urlType = urlType;
    }
}
