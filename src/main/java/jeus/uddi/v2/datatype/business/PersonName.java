/*
 * Holds a person's name as one string and converts it to and from the binding form. In that form
 * the name is a plain string rather than a generated type, so marshalling just returns the value.
 */
package jeus.uddi.v2.datatype.business;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;

import org.w3c.dom.Element;

public class PersonName extends AbstractRegistryObject {
    private String value;

    public PersonName() {
    }

    public PersonName(String name) {
        setValue(name);
    }

    public PersonName(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public PersonName(Object base) {
        construct(base);
    }

    /**
     * Whatever the Element constructor unmarshals, or the Object passed in, must be a String or
     * this cast fails.
     */
    private void construct(Object base) {
        setValue((String) base);
    }

    public String getMarshallingObject() throws BindException {
        // value is an xsd:string, can have a plain string
        return value;
    }

    //===================
    // abstract method
    //===================
    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createPersonName(getMarshallingObject());
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
