/*
 * Represents an address and converts it to and from AddressType. It has optional lang, useType,
 * sortCode and tModelKey attributes plus an ordered list of AddressLine objects. Unmarshalling
 * copies every attribute and wraps each line. Marshalling validates lang, defaults useType and
 * converts each line in order. Line text can also be read and replaced as a plain vector of
 * Strings.
 */
package jeus.uddi.v3.datatype.business;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.AddressType;

import org.w3c.dom.Element;

public class Address extends AbstractRegistryObject {
    private String lang;
    private String useType;
    private String sortCode;
    private String tModelKey;
    private Vector addressLineVector = new Vector();

    public Address() {
    }

    public Address(Vector addressLineVector) {
        setAddressLineVector(addressLineVector);
    }

    public Address(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public Address(Object object) {
        construct(object);
    }

    /**
     * Attributes are copied as they come, nulls included; lines are appended to the initializer's
     * vector in source order.
     */
    private void construct(Object object) {
        AddressType address = (AddressType) object;
        setLang(address.getLang());
        setUseType(address.getUseType());
        setSortCode(address.getSortCode());
        setTModelKey(address.getTModelKey());
        List list = address.getAddressLine();
        for (int i=0; i<list.size(); i++) {
            addressLineVector.add(new AddressLine(list.get(i)));
        }
    }

    public AddressType getMarshallingObject() throws BindException {
        AddressType address = getObjectFactory().createAddressType();
        // Only a blank lang fails. A null lang passes and is left unset, while " " trims to length
        // 0 and throws.
        if (lang != null && lang.trim().length() == 0) {
            throw new BindException("The attribute 'xml:lang' prohibit empty string.");
        }
        address.setLang(lang);
        // The default is written back to the field, so after marshalling getUseType returns an
        // empty string instead of null.
        if (useType == null) {
            useType = "";
        }
        address.setUseType(useType);
        address.setSortCode(sortCode);
        address.setTModelKey(tModelKey);
        if (addressLineVector != null) {
            List list = address.getAddressLine();
            list.clear();
            for (int i=0; i<addressLineVector.size(); i++) {
                // A BindException from any line, such as one for a blank keyValue, aborts the
                // whole address.
                list.add(((AddressLine) addressLineVector.get(i)).getMarshallingObject());
            }
        }
        return address;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createAddress(getMarshallingObject());
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getLang() {
        return lang;
    }

    public String getUseType() {
        return useType;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public String getSortCode() {
        return sortCode;
    }

    public void setSortCode(String sortCode) {
        this.sortCode = sortCode;
    }

    public String getTModelKey() {
        return tModelKey;
    }

    public void setTModelKey(String tModelKey) {
        this.tModelKey = tModelKey;
    }

    public void addAddressLine(AddressLine addressLine) {
        if (addressLineVector == null) {
            addressLineVector = new Vector();
        }
        addressLineVector.add(addressLine);
    }

    public void addAddressLineString(String addressLine) {
        addAddressLine(new AddressLine(addressLine));
    }

    public Vector getAddressLineVector() {
        return addressLineVector;
    }

    /**
     * Builds a new vector of each line's value in the same order, so lines "A" and "B" give ["A",
     * "B"]. Null values are kept.
     */
    public Vector getAddressLineStrings() {
        Vector strings = new Vector();
        for (int i=0; i<addressLineVector.size(); i++) {
            strings.add(((AddressLine) addressLineVector.get(i)).getValue());
        }
        return strings;
    }

    public void setAddressLineVector(Vector addressLineVector) {
        this.addressLineVector = addressLineVector;
    }

    /**
     * Discards the current lines and wraps each element as a new AddressLine. Each element must be
     * a String, or the cast throws.
     */
    public void setAddressLineStrings(Vector strings) {
        addressLineVector = new Vector();
        for (int i=0; i<strings.size(); i++) {
            addressLineVector.add(new AddressLine((String) strings.get(i)));
        }
    }
}
