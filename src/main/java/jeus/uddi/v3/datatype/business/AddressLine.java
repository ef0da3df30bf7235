/*
 * Wraps one address line, its text value plus optional keyName and keyValue attributes, and
 * converts it to and from AddressLineType. Address creates these both from JAXB data and from
 * plain strings.
 */
package jeus.uddi.v3.datatype.business;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.AddressLineType;

import org.w3c.dom.Element;

public class AddressLine extends AbstractRegistryObject {
    private String value;
    private String keyName;
    private String keyValue;

    public AddressLine() {}

    public AddressLine(String value) {
        setValue(value);
    }

    public AddressLine(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public AddressLine(Object object) {
        construct(object);
    }

    /**
     * Copies all three parts as given, so absent attributes stay null.
     */
    private void construct(Object object) {
        AddressLineType addressLine = (AddressLineType) object;
        setValue(addressLine.getValue());
        setKeyName(addressLine.getKeyName());
        setKeyValue(addressLine.getKeyValue());
    }

    public AddressLineType getMarshallingObject() throws BindException {
        AddressLineType addressLine = getObjectFactory().createAddressLineType();
        addressLine.setValue(value);
        // The empty-string default is stored back in the field, so getKeyName returns it after
        // marshalling.
        if (keyName == null) {
            keyName="";
        }
        addressLine.setKeyName(keyName);
        // keyValue may be null but not blank: "" and "  " both throw, while "1" passes. Value and
        // keyName are already set on the JAXB object when this throws, but that object is never
        // returned.
        if (keyValue != null && keyValue.trim().length() == 0) {
            throw new BindException("The attribute 'keyValue' requires the string to have a mininal length of one.");
        }
        addressLine.setKeyValue(keyValue);
        return addressLine;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createAddressLine(getMarshallingObject());
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public String getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(String keyValue) {
        this.keyValue = keyValue;
    }
}
