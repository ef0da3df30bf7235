package jeus.uddi.v3.datatype.business;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.PhoneType;

import org.w3c.dom.Element;

/**
 * The Phone Data Structure is used to represent a phone number.
 */
public class Phone extends AbstractRegistryObject {
    /**
     * Stored exactly as given; no number format is checked.
     */
    private String value;
    private String useType;

    /**
     * Constructs a phone object.
     */
    public Phone() {
        super();
    }

    /**
     * Constructs a phone object with the specified value.
     *
     * @param value value of phone object
     */
    public Phone(String value) {
        super();
        setValue(value);
    }

    /**
     * Constructs a phone object with the specified value and useType.
     *
     * @param value value of phone object
     * @param useType useType of phone object
     */
    public Phone(String value, String useType) {
        super();
        setValue(value);
        setUseType(useType);
    }

    /**
     * Constructs a phone object from the specified base element.
     *
     * @param base a one-part element of the DOM model
     * @exception BindException if the given base element cannot be
     * unmarshalled.
     */
    public Phone(Element base) throws BindException {
        super();
        construct(getUnmarshalledObject(base));
    }

	/**
	 * Accepts an already unmarshalled object, which must be a PhoneType. No BindException is
	 * thrown here.
	 */
	public Phone(Object object) {
		super();
		construct(object);
	}

	private void construct(Object object) {
		PhoneType phone = (PhoneType)object;
	    // A missing useType stays null here and becomes an empty string only when marshalled.
	    setValue(phone.getValue());
	    setUseType(phone.getUseType());	    
	}    

    /**
     * Gets a marshallable object of jaxb for binding document.
     *
     * @return a phone object representing marshallable object
     */
    public PhoneType getMarshallingObject() throws BindException {
        PhoneType phone = getObjectFactory().createPhoneType();

        phone.setValue(value);
        // A null useType is replaced by an empty string, so the 'useType' attribute is always present.
        if (useType == null) {
	    useType = "";
        }
        // The empty string is also written back to the field, so getUseType returns "" rather than
        // null after any marshalling.
        phone.setUseType(useType);

        return phone;
    }

	/**
	 * Gets JAXBElement object which wrap phone object.
	 *
	 * @return JAXBElement object of phone
	 */    	
	public JAXBElement getMarshallingJAXBElement() throws BindException {
		// Goes through getMarshallingObject, so it also replaces a null useType in the field.
		return getObjectFactory().createPhone(getMarshallingObject());
	}
	
    /**
     * Returns the value of this phone as a String.
     *
     * @return value of phone
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of this phone object with specified value.
     *
     * @param value value of phone
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returns the useType of this phone.
     *
     * @return useType of phone object
     */
    public String getUseType() {
        return useType;
    }

    /**
     * Sets the useType of this phone object with the specified useType, which can be any String value.
     *
     * @param useType a useType code specified
     */
    public void setUseType(String useType) {
        // Any string or null is stored; getMarshallingObject turns a null into "".
        this.useType = useType;
    }
}
