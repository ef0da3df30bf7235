/*
 * Wraps the instance parameter string; its bound form is that plain string, so
 * getMarshallingObject returns the value itself and getMarshallingJAXBElement wraps it as an
 * instanceParms element.
 */
package jeus.uddi.v2.datatype.binding;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;

import org.w3c.dom.Element;

/**
 * Wraps the instanceParms string of an instanceDetails element.
 */
public class InstanceParms extends AbstractRegistryObject {
    private String value;

    public InstanceParms() {
    }

    public InstanceParms(String instanceParms) {
        setValue(instanceParms);
    }

    public InstanceParms(Element e) throws BindException {
        construct(getUnmarshalledObject(e));
    }

    public InstanceParms(Object object) {
        construct(object);
    }

    /**
     * The object must be a String or the cast throws ClassCastException; a null object leaves
     * value null.
     */
    private void construct(Object object) {
        setValue((String) object);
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
