package jeus.uddi.v3.datatype;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.DiscoveryURLType;

import org.w3c.dom.Element;

/**
 * discoveryURL Data Structure
 * 
 * A discoveryURL is an externally defined URL that an API consumer can use to
 * retrieve information about a businessEntity and the services it represents.
 * The discoveryURL was designed to be a normal URL. The discoveryURL data
 * structure provides a way for implementations to advertise the existence of
 * the documents.
 * 
 */
public class DiscoveryURL extends AbstractRegistryObject {

    /**
     * Known useType values. setUseType does not restrict useType to these.
     */
    public final static String BUSINESS_ENTITY = "businessEntity";

    public final static String HOMEPAGE = "homepage";
    
    
    /**
     * @element.simplecontent value
     */
    private String value;
    
    /**
     * @element.attribute
     */
    private String useType;
    
    public DiscoveryURL() {
        super();
    }

    /**
     * @param value
     */
    public DiscoveryURL(String value) {
        super();
        setValue(value);
    }
    
    /**
     * 
     * @param value
     * @param useType
     */
    public DiscoveryURL(String value, String useType) {
        super();
        setValue(value);
        setUseType(useType);
    }
    
    /**
     * @param base
     */
    public DiscoveryURL(Element base) throws BindException {
        // The unmarshalled object must be a DiscoveryURLType, or the cast in construct throws
        // ClassCastException.
        construct(getUnmarshalledObject(base));
    }

    /**
     * @param unmarshalledObject
     */
    public DiscoveryURL(Object unmarshalledObject) {
        super();
        construct(unmarshalledObject);
    }

    /**
     * @param unmarshalledObject
     */
    private void construct(Object unmarshalledObject) {

        // A missing useType arrives as null and stays null until marshalling.
        DiscoveryURLType discoveryURL = (DiscoveryURLType) unmarshalledObject;

        setValue(discoveryURL.getValue());
        setUseType(discoveryURL.getUseType());

    }

	/*
	 * (non-Javadoc)
	 * 
	 * @see jeus.uddi.v3.AbstractRegistryObject#getMarshallingObject()
	 */
    @Override
    public DiscoveryURLType getMarshallingObject() throws BindException {

        DiscoveryURLType discoveryURL = getObjectFactory()
                .createDiscoveryURLType();

        discoveryURL.setValue(value);
        // A null useType is replaced by "" and written back to the field. After marshalling,
        // getUseType returns "" rather than null.
        if (this.useType == null) {
            this.useType = "";
        }
        discoveryURL.setUseType(useType);

        return discoveryURL;

    }
    
    /*
	 * (non-Javadoc)
	 * 
	 * @see jeus.uddi.v3.AbstractRegistryObject#getMarshallingJAXBElement()
	 */
	@Override
	public JAXBElement getMarshallingJAXBElement() throws BindException {
		return getObjectFactory().createDiscoveryURL(getMarshallingObject());
	}
    
    /**
     * @return element.simplecontent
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

    /**
     * Returns the 'useType' attribute in discoveryURL.
     * 
     * @return
     */
    public String getUseType() {
        return useType;
    }

    /**
     * Sets the attribute 'useType' the given String 'useType'.
     * 
     * @param useType
     */
    public void setUseType(String useType) {
        this.useType = useType;
    }
    
}
