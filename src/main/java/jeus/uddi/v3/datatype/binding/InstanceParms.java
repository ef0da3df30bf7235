/*
 * Holds the instanceParms string. Every constructor except the no-argument one ends in setValue,
 * and getMarshallingJAXBElement hands the same string to the factory's instanceParms element.
 */
package jeus.uddi.v3.datatype.binding;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;

import org.w3c.dom.Element;

/**
 * Wraps the string of an instanceParms element, passed to the object factory unchanged.
 */
public class InstanceParms extends AbstractRegistryObject {
    private String value;

    public InstanceParms() {
    }

    public InstanceParms(String value) {
        setValue(value);
    }

    public InstanceParms(Element base) throws BindException {
        // The element is unmarshalled by the inherited helper and then cast like any other value.
        construct(getUnmarshalledObject(base));
    }

    public InstanceParms(Object value) {
        construct(value);
    }

    private void construct(Object value) {
        // The bound value must be a String. InstanceDetails sends every unrecognised content value
        // here, so any other type throws ClassCastException.
        setValue((String) value);
    }

    public String getMarshallingObject() throws BindException {
        return value;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createInstanceParms(getMarshallingObject());
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
