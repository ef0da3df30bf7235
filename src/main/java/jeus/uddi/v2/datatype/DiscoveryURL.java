/*
 * Represents a discovery URL together with its useType, bound from a DiscoveryURLType and
 * marshalled back into one. Both fields are copied in and out unchanged, except that marshalling
 * requires useType and throws BindException without it. DiscoveryURLs marshals each of its entries
 * through this class.
 */
package jeus.uddi.v2.datatype;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.DiscoveryURLType;

import org.w3c.dom.Element;

public class DiscoveryURL extends AbstractRegistryObject {
    
    public static final String BUSINESS_ENTITY = "businessEntity";
    public static final String BUSINESS_ENTITY_EXT = "businessEntityExt";
    
    private String value;
    private String useType;

    public DiscoveryURL() {
    }

    public DiscoveryURL(String value) {
        setValue(value);
    }

    public DiscoveryURL(String value, String useType) {
        setValue(value);
        setUseType(useType);
    }
    
    public DiscoveryURL(Element e) throws BindException {
        construct(getUnmarshalledObject(e));
    }

    public DiscoveryURL(Object object) {
        construct(object);
    }

    /**
     * Copies the bound useType even when it is null, so a URL read without one cannot be
     * marshalled again until setUseType is called.
     */
    private void construct(Object object) {
        DiscoveryURLType discoveryURLType = (DiscoveryURLType) object ;
        setValue(discoveryURLType.getValue());
        setUseType(discoveryURLType.getUseType());
    }
    
    public DiscoveryURLType getMarshallingObject() throws BindException {
        DiscoveryURLType discoveryURLType = getObjectFactory().createDiscoveryURLType();

        discoveryURLType.setValue(value);
        
        // Only useType is required and value is not checked, so new DiscoveryURL(url) fails here
        // while new DiscoveryURL(url, BUSINESS_ENTITY) marshals.
        if(useType == null)
            throw new BindException("The attribute 'useType' is a required field.: 'useType' must not be null.");
        discoveryURLType.setUseType(useType);

        return discoveryURLType;
    }
    
    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createDiscoveryURL(getMarshallingObject());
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
