/*
 * Wraps a single string value so it can be bound from, and marshalled back to, an authInfo
 * element. The Element and Object constructors both feed construct, and getMarshallingJAXBElement
 * wraps the raw string through the object factory.
 */
package jeus.uddi.v2.datatype;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;

import org.w3c.dom.Element;

public class AuthInfo extends AbstractRegistryObject {
    private String value;

    public AuthInfo() {
    }

    public AuthInfo(String authInfo) {
        setValue(authInfo);
    }

    public AuthInfo(Element e) throws BindException {
        construct(getUnmarshalledObject(e));
    }

    public AuthInfo(Object object) {
        construct(object);
    }

    /**
     * Expects the unmarshalled form to be a plain String; any other type raises
     * ClassCastException, while null is stored as is.
     */
    private void construct(Object object) {
        setValue((String) object);
    }
    
    public String getMarshallingObject() throws BindException {
        return value;
    }
    
    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createAuthInfo(getMarshallingObject());
    }
    
    public String getValue() {
        return value;
    }

    
    public void setValue(String value) {
        this.value = value;
    }

}
