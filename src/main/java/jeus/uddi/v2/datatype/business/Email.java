/*
 * Wraps an e-mail address and its use type, converting between this object and the generated
 * EmailType in both directions. The Element and Object constructors both go through construct,
 * which copies the two fields out of an EmailType. getMarshallingObject builds a fresh EmailType
 * from the fields, and getMarshallingJAXBElement wraps that result as an element.
 */
package jeus.uddi.v2.datatype.business;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.EmailType;

import org.w3c.dom.Element;

public class Email extends AbstractRegistryObject {
    private String value;
    private String useType;

    public Email() {
    }

    public Email(String emailAddress) {
        setValue(emailAddress);
    }

    public Email(String emailAddress, String useType) {
        setValue(emailAddress);
        setUseType(useType);
    }

    public Email(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public Email(Object base) {
        construct(base);
    }

    /**
     * base must be an EmailType; any other type raises ClassCastException here.
     */
    private void construct(Object base) {
        EmailType emailType = (EmailType) base;
        setValue(emailType.getValue());
        setUseType(emailType.getUseType());
    }

    public EmailType getMarshallingObject() throws BindException {
        EmailType type = getObjectFactory().createEmailType();
        type.setValue(value);
        // The empty string is written back into the field, so once this runs getUseType returns ""
        // rather than null.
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
        return getObjectFactory().createEmail(getMarshallingObject());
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
