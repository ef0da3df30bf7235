package jeus.uddi.v3.datatype.business;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.ContactsType;

import org.w3c.dom.Element;

/**
 * The Contacts Data Structure holds information regarding zero or more persons
 * or roles that are responsible for handling specific business functions,
 * areas, or responsibilities.
 */
public class Contacts extends AbstractRegistryObject {
    /**
     * Holds Contact objects in document order. Marshalling casts every entry to Contact, so an
     * entry of any other type fails with ClassCastException.
     */
    private Vector contactVector = new Vector();

    /**
     * Constructs contacts object.
     */
    public Contacts() {
        super();
    }

    /**
     * Constructs a contacts object from the specified base element.
     *
     * @param base a one-part element of the DOM model
     * @exception BindException if the given base element cannot be
     * unmarshalled.
     */
    public Contacts(Element base) throws BindException {
        super();
        construct(getUnmarshalledObject(base));
    }

	/**
	 * Takes an already unmarshalled JAXB object instead of a DOM element, so no BindException
	 * arises here. The argument must be a ContactsType, otherwise the cast throws
	 * ClassCastException.
	 */
	public Contacts(Object object) {
		super();
		construct(object);
	}

	private void construct(Object object) {
		ContactsType contacts = (ContactsType)object;
	   
        // Each JAXB contact is wrapped in its own Contact, keeping the source order.
        List contactList = contacts.getContact();
        for (int i = 0; i < contactList.size(); i++) {
            contactVector.add(new Contact(contactList.get(i)));
        }
	}    

    /**
     * Gets a marshallable object of jaxb for binding document.
     *
     * @return a contacts object representing marshallable object
     */
    public ContactsType getMarshallingObject() throws BindException {
        // A fresh JAXB object is built on every call. A null vector yields one with no contacts.
        ContactsType contacts = getObjectFactory().createContactsType();

        if (contactVector != null) {
            List contactList = contacts.getContact();
            contactList.clear();
            for (int i = 0; i < contactVector.size(); i++) {
                contactList.add(((Contact)contactVector.get(i)).getMarshallingObject());
            }
        }
        return contacts;
    }

	/**
	 * Gets JAXBElement object which wrap contacts object.
	 *
	 * @return JAXBElement object of contacts
	 */    
    public JAXBElement getMarshallingJAXBElement() throws BindException {
		return getObjectFactory().createContacts(getMarshallingObject());
	}
	
    /**
     * Adds an additional Contact object for the Contacts collection.
     *
     * @param contact Contact object
     */
    public void addContact(Contact contact) {
        if (contactVector == null) {
            contactVector = new Vector();
        }
        contactVector.add(contact);
    }

    /**
     * Gets a Contact object by the specified <code>index</code>.
     *
     * @param index index of Contact object in Contact collection
     * @return a Contact object that specified by index
     */
    public Contact getContact(int index) {
        // Throws ArrayIndexOutOfBoundsException when index is outside 0 to size() - 1.
        return (Contact)contactVector.get(index);
    }

    /**
     * Removes the specified <code>contact</code>.
     *
     * @param contact Contact object
     * @return true if specified contact is removed
     * @return false if specified contact is not removed
     */
    public boolean removeContact(Contact contact) {
        // Matches with equals and removes only the first occurrence.
        return contactVector.remove(contact);
    }

    /**
     * Returns contact vector object.
     *
     * @return contact vector object
     */
    public Vector getContactVector() {
        // Returns the live vector, not a copy, so changes to it show up in later marshalling.
        return contactVector;
    }

    /**
     * Sets contact vector object.
     *
     * @param contactVector a contact vector object
     */
    public void setContactVector(Vector contactVector) {
        // The vector is kept by reference and null is accepted. Until addContact replaces a null
        // vector, size, getContact and removeContact need a non-null one.
        this.contactVector = contactVector;
    }

    /**
     * Returns the size of the contact vector;
     *
     * @return number of elements in contact vector
     */
    public int size() {
        return contactVector.size();
    }
}
