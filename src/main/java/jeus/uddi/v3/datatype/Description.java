package jeus.uddi.v3.datatype;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.DescriptionType;

import org.w3c.dom.Element;

/**
 * description Data Structure
 * 
 * The description structure specifies localized character strings associated
 * with particular data elements throughout the data model. For example,
 * descriptions are used in the businessInfo structure to describe the business
 * represented by a name or identifier.
 * 
 */
public class Description extends AbstractRegistryObject {
	/**
     * @element.simplecontent value
     */
    private String value;
    
    public Description() {
        super();
    }

    /**
     * @param value
     */
    public Description(String value) {
        super();
        setValue(value);
    }
    
    /**
     *  
     * @param value
     * @param lang - xml:lang
     */
    public Description(String value, String lang) {
        // The lang value is not checked until marshalling.
        super();
        setValue(value);
        setLang(lang);
    }
    
    /**
     * @param base
     */
    public Description(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    /**
     * @param unmarshalledObject
     */
    public Description(Object unmarshalledObject) {
        super();
        construct(unmarshalledObject);
    }

    /**
     * @param unmarshalledObject
     */
    private void construct(Object unmarshalledObject) {

    	// The lang is copied as unmarshalled and may be null.
    	DescriptionType description = (DescriptionType) unmarshalledObject;

        setValue(description.getValue());
        setLang(description.getLang());
    }

	/*
	 * (non-Javadoc)
	 * 
	 * @see jeus.uddi.v3.AbstractRegistryObject#getMarshallingObject()
	 */
    @Override
    public DescriptionType getMarshallingObject() throws BindException {

        DescriptionType description = getObjectFactory()
                .createDescriptionType();
        description.setValue(this.value);
        
        
        // A null lang is allowed and passed through. An empty or blank lang such as " " throws
        // BindException. The value itself is not checked.
        if (lang != null && lang.trim().length() == 0) {
            throw new BindException(
                    "The attribute 'xml:lang' prohibit empty string.");
        }        
                
        description.setLang(lang);

        return description;
    }

    /*
	 * (non-Javadoc)
	 * 
	 * @see jeus.uddi.v3.AbstractRegistryObject#getMarshallingJAXBElement()
	 */
	@Override
	public JAXBElement getMarshallingJAXBElement() throws BindException {
		return getObjectFactory().createDescription(getMarshallingObject());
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
     * Sets the attribute 'xml:lang' the given parameter.
     * 
     * @param lang -
     *            'xml:lang' attribute
     */
    public void setLang(String lang) {
        // Any string is accepted here. Empty values are rejected only by getMarshallingObject.
        this.lang = lang;
    }

    /**
     * Returns the attribute 'xml:lang' of description.
     * 
     */
    public String getLang() {
        return lang;
    }    

    /**
     * @element.attribute
     */
    private String lang;
    
}
