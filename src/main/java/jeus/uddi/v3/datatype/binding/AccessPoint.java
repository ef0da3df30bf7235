/*
 * Converts an access point between AccessPointType and this pair of strings. construct copies
 * value and useType out of the bound object, and getMarshallingObject copies them back into a new
 * factory instance. getMarshallingJAXBElement wraps the result in the accessPoint element.
 */
package jeus.uddi.v3.datatype.binding;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.AccessPointType;

import org.w3c.dom.Element;

/**
 * The address of a binding template and its useType (for example "endPoint" or "wsdlDeployment").
 */
public class AccessPoint extends AbstractRegistryObject {
    private String value;
    private String useType;

    public AccessPoint() {
    }

    /**
     * Either argument may be null; a null useType is then omitted at marshal time.
     */
    public AccessPoint(String value, String useType) {
        setValue(value);
        setUseType(useType);
    }

    public AccessPoint(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public AccessPoint(Object object) {
        construct(object);
    }

    private void construct(Object object) {
        // The argument must be an AccessPointType; anything else throws ClassCastException.
        AccessPointType accessPoint = (AccessPointType) object;
        setValue(accessPoint.getValue());
        setUseType(accessPoint.getUseType());
    }

    /**
     * A null useType is left out, so the schema's default applies.
     */
    public AccessPointType getMarshallingObject() throws BindException {
        AccessPointType accessPoint = getObjectFactory().createAccessPointType();
        // The value is copied even when null; only useType gets a null check.
        accessPoint.setValue(value);
        if (useType != null) {
            accessPoint.setUseType(useType);
        }
        return accessPoint;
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

    public String getUseType() {
        return useType;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }
}
