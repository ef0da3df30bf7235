/*
 * Models a contact and converts it to and from ContactType. A contact has an optional useType plus
 * ordered lists of descriptions, person names, phones, emails and addresses. construct wraps each
 * JAXB child in its matching class, and getMarshallingObject converts the lists back one by one in
 * the same order. Each list has an add method that recreates a null vector, and the getters hand
 * out the live vectors.
 */
package jeus.uddi.v3.datatype.business;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.Description;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.ContactType;

import org.w3c.dom.Element;

public class Contact extends AbstractRegistryObject {
    private String useType;
    /**
     * All five vectors start empty. Setters may replace them with other vectors or with null, and
     * marshalling treats null as no entries.
     */
    private Vector descriptionVector = new Vector();
    private Vector personNameVector = new Vector();
    private Vector phoneVector = new Vector();
    private Vector emailVector = new Vector();
    private Vector addressVector = new Vector();

    public Contact() {
    }

    /**
     * Starts the contact with one PersonName built from the text; the other lists stay empty.
     */
    public Contact(String personName) {
        addPersonName(new PersonName(personName));
    }

    /**
     * Uses the given vector itself as the person name list, without copying it.
     */
    public Contact(Vector personNameVector) {
        setPersonNameVector(personNameVector);
    }

    public Contact(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public Contact(Object object) {
        construct(object);
    }

    /**
     * Casts to ContactType and copies useType as given. Each JAXB list is walked in source order
     * and appended to the initially empty vector from its field initializer.
     */
    private void construct(Object object) {
        ContactType contact = (ContactType) object;
        setUseType(contact.getUseType());

        List list = contact.getDescription();
        for (int i=0; i<list.size(); i++) {
            descriptionVector.add(new Description(list.get(i)));
        }

        list = contact.getPersonName();
        for (int i=0; i<list.size(); i++) {
            personNameVector.add(new PersonName(list.get(i)));
        }

        list = contact.getPhone();
        for (int i=0; i<list.size(); i++) {
            phoneVector.add(new Phone(list.get(i)));
        }

        list = contact.getEmail();
        for (int i=0; i<list.size(); i++) {
            emailVector.add(new Email(list.get(i)));
        }

        list = contact.getAddress();
        for (int i=0; i<list.size(); i++) {
            addressVector.add(new Address(list.get(i)));
        }
    }

    public ContactType getMarshallingObject() throws BindException {
        ContactType contact = getObjectFactory().createContactType();
        // The empty-string default is written back to the field, so getUseType reports it after
        // marshalling.
        if (useType == null) {
            useType = "";
        }
        contact.setUseType(useType);
        // Each output list is cleared and refilled in stored order; a null vector contributes
        // nothing.
        if (descriptionVector != null) {
            List list = contact.getDescription();
            list.clear();
            for (int i=0; i<descriptionVector.size(); i++) {
                list.add(((Description) descriptionVector.get(i)).getMarshallingObject());
            }
        }
        if (personNameVector != null) {
            List list = contact.getPersonName();
            list.clear();
            for (int i=0; i<personNameVector.size(); i++) {
                list.add(((PersonName) personNameVector.get(i)).getMarshallingObject());
            }
        }
        if (phoneVector != null) {
            List list = contact.getPhone();
            list.clear();
            for (int i=0; i<phoneVector.size(); i++) {
                list.add(((Phone) phoneVector.get(i)).getMarshallingObject());
            }
        }
        if (emailVector != null) {
            List list = contact.getEmail();
            list.clear();
            for (int i=0; i<emailVector.size(); i++) {
                list.add(((Email) emailVector.get(i)).getMarshallingObject());
            }
        }
        if (addressVector != null) {
            List list = contact.getAddress();
            list.clear();
            for (int i=0; i<addressVector.size(); i++) {
                // An Address throws BindException for a blank lang, and that aborts the whole
                // contact.
                list.add(((Address) addressVector.get(i)).getMarshallingObject());
            }
        }
        return contact;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createContact(getMarshallingObject());
    }

    public String getUseType() {
        return useType;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public void addDescription(Description description) {
        if (descriptionVector == null) {
            descriptionVector = new Vector();
        }
        descriptionVector.add(description);
    }

    public Vector getDescriptionVector() {
        return descriptionVector;
    }

    public void setDescriptionVector(Vector descriptionVector) {
        this.descriptionVector = descriptionVector;
    }

    /**
     * Recreates the vector if a setter left it null, then appends; duplicates are kept.
     */
    public void addPersonName(PersonName personName) {
        if (personNameVector == null) {
            personNameVector = new Vector();
        }
        personNameVector.add(personName);
    }

    public Vector getPersonNameVector() {
        return personNameVector;
    }

    public void setPersonNameVector(Vector personNameVector) {
        this.personNameVector = personNameVector;
    }

    public void addPhone(Phone phone) {
        if (phoneVector == null) {
            phoneVector = new Vector();
        }
        phoneVector.add(phone);
    }

    public Vector getPhoneVector() {
        return phoneVector;
    }

    public void setPhoneVector(Vector phoneVector) {
        this.phoneVector = phoneVector;
    }

    public void addEmail(Email email) {
        if (emailVector == null) {
            emailVector = new Vector();
        }
        emailVector.add(email);
    }

    public Vector getEmailVector() {
        return emailVector;
    }

    public void setEmailVector(Vector emailVector) {
        this.emailVector = emailVector;
    }

    /**
     * Uses the same null-recovering append as the other add methods. The Address is validated only
     * when the contact is marshalled.
     */
    public void addAddress(Address address) {
        if (addressVector == null) {
            addressVector = new Vector();
        }
        addressVector.add(address);
    }

    public Vector getAddressVector() {
        return addressVector;
    }

    public void setAddressVector(Vector addressVector) {
        this.addressVector = addressVector;
    }
}
