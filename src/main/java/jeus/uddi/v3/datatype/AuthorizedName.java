/*
 * Keeps a single authorizedName string and moves it between plain Java and the JAXB binding layer.
 * Instances come from a direct value, from a DOM element unmarshalled by the inherited helper, or
 * from an unmarshalled object that has to be a String. On the way out, getMarshallingJAXBElement
 * wraps the stored string through the object factory.
 */
package jeus.uddi.v3.datatype;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;

import org.w3c.dom.Element;

public class AuthorizedName extends AbstractRegistryObject {
    /**
     * @element.simpletype
     */
    private String value;

    public AuthorizedName() {
        super();
    }

    /**
     * @param value
     */
    public AuthorizedName(String value) {
        super();
        setValue(value);
    }

    /**
     * @param base
     */
    public AuthorizedName(Element base) throws BindException {
        // Construction depends on the inherited unmarshalling step; if it throws BindException, no
        // object is made.
        construct(getUnmarshalledObject(base));
    }

    /**
     * @param unmarshalledObject
     */
    public AuthorizedName(Object unmarshalledObject) {
        super();
        construct(unmarshalledObject);
    }

    /**
     * @param unmarshalledObject
     */
    private void construct(Object unmarshalledObject) {
        // A non-String unmarshalled object throws ClassCastException here.
        String authorizedName = (String) unmarshalledObject;

        setValue(authorizedName);
    }

    /* (non-Javadoc)
     * @see jeus.uddi.v3.AbstractRegistryObject#getMarshallingObject()
     */
    @Override
    public String getMarshallingObject() throws BindException {


        // No check is made, so a null or empty name reaches createAuthorizedName as it is.
        return value;


    }


    /* (non-Javadoc)
     * @see jeus.uddi.v3.AbstractRegistryObject#getMarshallingJAXBElement()
     */
    @Override
    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createAuthorizedName(getMarshallingObject());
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
