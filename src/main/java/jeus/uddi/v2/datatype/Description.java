/*
 * Carries a description text with an optional language tag. Both fields are copied from a bound
 * DescriptionType and, when marshalling, back into a new one. The JAXB element comes from the
 * object factory's description method.
 */
package jeus.uddi.v2.datatype;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.DescriptionType;

import org.w3c.dom.Element;

public class Description extends AbstractRegistryObject {
    private String value;
    private String lang;

    public Description() {
    }

    public Description(String value) {
        setValue(value);
    }

    public Description(String value, String lang) {
        setValue(value);
        setLang(lang);
    }

    public Description(Element e) throws BindException {
        construct(getUnmarshalledObject(e));
    }

    public Description(Object object) {
        construct(object);
    }

    /**
     * Value and lang are copied unchanged, including nulls.
     */
    private void construct(Object object) {
        DescriptionType descriptionType = (DescriptionType) object ;
        setValue(descriptionType.getValue());
        setLang(descriptionType.getLang());
    }
    
    /**
     * No field is validated here: a null value or lang is passed straight to the new
     * DescriptionType, so new Description("text") marshals with lang left null.
     */
    public DescriptionType getMarshallingObject() throws BindException {
        DescriptionType descriptionType = getObjectFactory().createDescriptionType();

        descriptionType.setValue(value);
        descriptionType.setLang(lang);

        return descriptionType;
    }
    
    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createDescription(getMarshallingObject());
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
    
    public void setLang(String lang) {
        this.lang = lang;
    }
    
    public String getLang() {
        return lang;
    }
}
