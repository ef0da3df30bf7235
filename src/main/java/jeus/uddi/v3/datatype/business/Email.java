package jeus.uddi.v3.datatype.business;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.EmailType;

import org.w3c.dom.Element;

/**
 * The Email Data Structure is used to represent an e-mail address.
 */
public class Email extends AbstractRegistryObject {
    /**
     * Stored exactly as given; no address format is checked.
     */
    private String value;
    private String useType;

    /**
     * Constructs an e-mail object.
     */
    public Email() {
        super();
    }

    /**
     * Constructs an e-mail object with the specified value.
     *
     * @param value value of e-mail object
     */
    public Email(String value) {
        super();
        setValue(value);
    }

    /**
     * Constructs an e-mail object with the specified value and useType.
     *
     * @param value value of e-mail object
     * @param useType useType of e-mail object
     */
    public Email(String value, String useType) {
        super();
        setValue(value);
        setUseType(useType);
    }

    /**
     * Constructs an e-mail object from the specified base element.
     *
     * @param base a one-part element of the DOM model
     * @exception BindException if the given base element cannot be
     * unmarshalled.
     */
    public Email(Element base) throws BindException {
        super();
        construct(getUnmarshalledObject(base));
    }

	/**
	 * Accepts an already unmarshalled object, which must be an EmailType. No BindException is
	 * thrown here.
	 */
	public Email(Object object) {
		super();
		construct(object);
	}

	private void construct(Object object) {
		EmailType email = (EmailType)object;
	    // A missing useType stays null here and becomes an empty string only when marshalled.
	    setValue(email.getValue());
	    setUseType(email.getUseType());	
	}    

    /**
     * Gets a marshallable object of jaxb for binding document.
     *
     * @return an email object representing marshallable object
     */
    public EmailType getMarshallingObject() throws BindException {
        EmailType email = getObjectFactory().createEmailType();

        email.setValue(value);
        // A null useType is replaced by an empty string, so the 'useType' attribute is always present.
        if (useType == null) {
	    useType = "";
        }
        // The empty string is also written back to the field, so getUseType returns "" rather than
        // null after any marshalling.
        email.setUseType(useType);

        return email;
    }

	/**
	 * Gets JAXBElement object which wrap email object.
	 *
	 * @return JAXBElement object of email
	 */    	
	public JAXBElement getMarshallingJAXBElement() throws BindException {
		// Goes through getMarshallingObject, so it also replaces a null useType in the field.
		return getObjectFactory().createEmail(getMarshallingObject());
	}
	
    /**
     * Returns the value of this e-mail as a String.
     *
     * @return value of e-mail
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of this e-mail object.
     *
     * @param value value of e-mail
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returns the useType of this e-mail object.
     *
     * @return useType of e-mail object
     */
    public String getUseType() {
        return useType;
    }

    /**
     * Sets the useType of this e-mail object.
     *
     * @param useType a useType value specified
     */
    public void setUseType(String useType) {
        this.useType = useType;
    }
}
