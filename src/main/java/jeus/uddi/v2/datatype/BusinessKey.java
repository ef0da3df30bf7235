/*
 * Keeps one string value for a businessKey element. It can be set directly or taken from the bound
 * String form through construct. Marshalling hands back the same string, which the object factory
 * wraps as a businessKey JAXB element.
 */
package jeus.uddi.v2.datatype;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;

import org.w3c.dom.Element;

public class BusinessKey extends AbstractRegistryObject {
    private String value;

    public BusinessKey() {
    }

    public BusinessKey(String businessKey) {
        setValue(businessKey);
    }
    
    public BusinessKey(Element e) throws BindException {
        construct(getUnmarshalledObject(e));
    }
                              
    public BusinessKey(Object object) {
        construct(object);
    }

    /**
     * The cast means only a String or null is accepted; a null value is later marshalled as a null
     * string without any check.
     */
    private void construct(Object object) {
        setValue((String) object);
    }
    
    public String getMarshallingObject() throws BindException {
        return value;
    }
    
    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createBusinessKey(getMarshallingObject());
    }

    public String getValue() {
        return value;
    }

    
    public void setValue(String value) {
        this.value = value;
    }

}
