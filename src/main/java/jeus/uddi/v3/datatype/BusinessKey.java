/*
 * Carries a businessKey as a single string between callers and the XML binding layer. The string
 * is supplied directly, taken from a DOM element that the inherited helper unmarshals, or cast
 * from an unmarshalled object. Both marshalling methods expose that string unchanged; the JAXB
 * form is built by createBusinessKey.
 */
package jeus.uddi.v3.datatype;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;

import org.w3c.dom.Element;

public class BusinessKey extends AbstractRegistryObject {
    /**
     * @element.simpletype
     */
    private String value;

    public BusinessKey() {
        super();
    }

    /**
     * @param value
     */
    public BusinessKey(String value) {
        super();
        setValue(value);
    }

    /**
     * @param base
     */
    public BusinessKey(Element base)
            throws BindException {
        // The inherited helper unmarshals the element first; a BindException there stops
        // construction.
        construct(getUnmarshalledObject(base));
    }

    /**
     * @param unmarshalledObject
     */
    public BusinessKey(Object unmarshalledObject) {
        super();
        construct(unmarshalledObject);
    }

    /**
     * @param unmarshalledObject
     */
    private void construct(Object unmarshalledObject) {
        // Any object that is not a String fails here with ClassCastException.
        String businessKey = (String) unmarshalledObject; 

        setValue(businessKey);
    }

    /* (non-Javadoc)
     * @see jeus.uddi.v3.AbstractRegistryObject#getMarshallingObject()
     */
    @Override
    public String getMarshallingObject() throws BindException {


        // The stored key is returned as it is, with no check for null or empty values.
        return value;


    }


    /* (non-Javadoc)
     * @see jeus.uddi.v3.AbstractRegistryObject#getMarshallingJAXBElement()
     */
    @Override
    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createBusinessKey(getMarshallingObject());
    }
    
	/**
     * @return element.simpletype
     */
    public String getValue() {
        return value;
    }

    /**
     * @param value
     */
    public void setValue(String value) {
        this.value = value;
    }

}
