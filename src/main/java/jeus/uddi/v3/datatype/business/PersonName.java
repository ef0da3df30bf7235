package jeus.uddi.v3.datatype.business;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.PersonNameType;

import org.w3c.dom.Element;

/**
 * The PersonName Data Structure returns a human name.
 */
public class PersonName extends AbstractRegistryObject {
    private String value;
    /**
     * Language code for the xml:lang attribute. When it is null, the attribute is left unset.
     */
    private String lang;

    /**
     * Constructs person name object.
     */
    public PersonName() {
        super();
    }

    /**
     * Constructs a person name object with the given <code>value</code>.
     *
     * @param value value of person name object
     */
    public PersonName(String value) {
        super();
        setValue(value);
    }

    /**
     * Constructs a person name object with the given <code>value</code> and
     * <code>lang</code>.
     *
     * @param value value of person name object
     * @param lang language of person name object
     */
    public PersonName(String value, String lang) {
        super();
        setValue(value);
        setLang(lang);
    }

    /**
     * Constructs person name object from the specified base element.
     *
     * @param base a one-part element of the DOM model
     * @exception BindException if the given base element cannot be
     * unmarshalled.
     */
    public PersonName(Element base) throws BindException {
        super();
        construct(getUnmarshalledObject(base));
    }

	public PersonName(Object object) {
		super();
		construct(object);
	}

	/**
	 * Reading does not check lang, so an empty code taken from the source is only rejected later,
	 * when marshalling.
	 */
	private void construct(Object object) {
		PersonNameType personName = (PersonNameType)object;
		setValue(personName.getValue());
	    setLang(personName.getLang());
	}    

    /**
     * Gets a marshallable object of jaxb for binding document.
     *
     * @return a person name object representing marshallable object
     */
    public PersonNameType getMarshallingObject() throws BindException {
        PersonNameType personName = getObjectFactory().createPersonNameType();

        // value is set before the lang check, but if the check throws, the partly filled object is
        // dropped.
        personName.setValue(value);
        // Only a present but blank lang is refused. null passes and is left out, and "en" passes,
        // while "" or "   " throws BindException, because trim() makes a whitespace-only code
        // count as empty.
        if (lang != null && lang.trim().length() == 0) {
            throw new BindException("The attribute 'xml:lang' prohibit empty string.");
        }
        personName.setLang(lang);

        return personName;
    }

	/**
	 * Gets JAXBElement object which wrap person name object.
	 *
	 * @return JAXBElement object of person name
	 */    	
	public JAXBElement getMarshallingJAXBElement() throws BindException {
		return getObjectFactory().createPersonName(getMarshallingObject());
	}
	
    /**
     * Returns the value of person name object as a String.
     *
     * @return value of person name
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of this person name object with specified value.
     *
     * @param value value of person name
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returns the lang of this person name object.
     *
     * @return language of person name object
     */
    public String getLang() {
        return lang;
    }

    /**
     * Sets the lang of this person name object with the specified language.
     *
     * @param lang a language code specified
     */
    public void setLang(String lang) {
        // Not validated here. A blank code is accepted until getMarshallingObject is called.
        this.lang = lang;
    }
}
