/*
 * Wraps a phone number and its use type, converting between this object and the generated
 * PhoneType in both directions. The Element and Object constructors both go through construct,
 * which copies the two fields out of a PhoneType. getMarshallingObject builds a fresh PhoneType
 * from the fields, and getMarshallingJAXBElement wraps it as an element.
 */
package jeus.uddi.v2.datatype.business;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.PhoneType;

import org.w3c.dom.Element;

public class Phone extends AbstractRegistryObject {
    private String value;
    private String useType;

    public Phone() {
    }

    public Phone(String phoneNumber) {
        setValue(phoneNumber);
    }

    public Phone(String phoneNumber, String useType) {
        setValue(phoneNumber);
        setUseType(useType);
    }

    public Phone(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public Phone(Object base) {
        construct(base);
    }

    /**
     * base must be a PhoneType; any other type raises ClassCastException here.
     */
    private void construct(Object base) {
        PhoneType phoneType = (PhoneType) base;
        setValue(phoneType.getValue());
        setUseType(phoneType.getUseType());
    }

    public PhoneType getMarshallingObject() throws BindException {
        PhoneType type = getObjectFactory().createPhoneType();
        type.setValue(value);
        // The empty string is stored back into the field, so a null use type stays "" after
        // marshalling.
        if (useType == null) {
            useType = "";
        }
        type.setUseType(useType);
        return type;
    }

    //===================
    // abstract method
    //===================
    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createPhone(getMarshallingObject());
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
