/*
 * Models a business entity record and converts it to and from BusinessEntityType. A record has a
 * key, ordered names and descriptions, and optional discovery URLs, contacts, services, identifier
 * bag and category bag. construct wraps each present JAXB part in its own registry object.
 * getMarshallingObject walks the same parts in the same order and delegates to each part's
 * getMarshallingObject. One constructor also keeps the source DOM element for getBaseElement, and
 * the getters and setters expose vectors and parts as live references.
 */
package jeus.uddi.v3.datatype.business;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.CategoryBag;
import jeus.uddi.v3.datatype.Description;
import jeus.uddi.v3.datatype.DiscoveryURLs;
import jeus.uddi.v3.datatype.IdentifierBag;
import jeus.uddi.v3.datatype.Name;
import jeus.uddi.v3.datatype.service.BusinessServices;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.BusinessEntityType;

import org.w3c.dom.Element;

public class BusinessEntity extends AbstractRegistryObject {
    private String businessKey;
    private DiscoveryURLs discoveryURLs;
    /**
     * Name objects in document order. It starts empty and is filled by construct or addName.
     */
    private Vector nameVector = new Vector();
    private Vector descriptionVector = new Vector();
    private Contacts contacts;
    private BusinessServices businessServices;
    private IdentifierBag identifierBag;
    private CategoryBag categoryBag;

    public BusinessEntity() {
    }

    /**
     * Sets the key and adds one Name built from the text; the three-argument form below also
     * passes lang to that Name.
     */
    public BusinessEntity(String businessKey, String name) {
        setBusinessKey(businessKey);
        addName(new Name(name));
    }

    public BusinessEntity(String businessKey, String name, String lang) {
        setBusinessKey(businessKey);
        addName(new Name(name, lang));
    }

    public BusinessEntity(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public BusinessEntity(Object object) {
        construct(object);
    }

    /**
     * Stores the given element in the inherited base field, which getBaseElement returns; the
     * other constructors here do not assign it.
     */
    public BusinessEntity(Object object, Element base) {
        this.base = base;
        construct(object);
    }

    /**
     * Casts to BusinessEntityType and copies the key as given. Each optional part is wrapped only
     * when present, so absent parts stay null and marshalling later skips them.
     */
    private void construct(Object object) {
        BusinessEntityType businessEntity = (BusinessEntityType) object;
        setBusinessKey(businessEntity.getBusinessKey());

        if (businessEntity.getDiscoveryURLs() != null) {
            setDiscoveryURLs(new DiscoveryURLs(businessEntity.getDiscoveryURLs()));
        }

        // The same list variable is reused for descriptions below. Both loops append to vectors
        // created by the field initializers.
        List list = businessEntity.getName();
        for (int i=0; i<list.size(); i++) {
            nameVector.add(new Name(list.get(i)));
        }

        list = businessEntity.getDescription();
        for (int i=0; i<list.size(); i++) {
            descriptionVector.add(new Description(list.get(i)));
        }

        if (businessEntity.getContacts() != null) {
            setContacts(new Contacts(businessEntity.getContacts()));
        }
        if (businessEntity.getBusinessServices() != null) {
            setBusinessServices(new BusinessServices(businessEntity.getBusinessServices()));
        }
        if (businessEntity.getIdentifierBag() != null) {
            setIdentifierBag(new IdentifierBag(businessEntity.getIdentifierBag()));
        }
        if (businessEntity.getCategoryBag() != null) {
            setCategoryBag(new CategoryBag(businessEntity.getCategoryBag()));
        }
    }

    public BusinessEntityType getMarshallingObject() throws BindException {
        BusinessEntityType businessEntity = getObjectFactory().createBusinessEntityType();
        // A null key becomes an empty string and is stored in the field too, so getBusinessKey
        // returns an empty string afterwards.
        if (businessKey == null) {
            businessKey = "";
        }
        businessEntity.setBusinessKey(businessKey);
        if (discoveryURLs != null) {
            businessEntity.setDiscoveryURLs(discoveryURLs.getMarshallingObject());
        }
        // A vector set to null through its setter produces no elements of that kind. The output
        // list is cleared first so that it holds only this entity's entries.
        if (nameVector != null) {
            List list = businessEntity.getName();
            list.clear();
            for (int i=0; i<nameVector.size(); i++) {
                // Any part's BindException propagates and stops marshalling of the entity; no
                // partial result is returned.
                list.add(((Name) nameVector.get(i)).getMarshallingObject());
            }
        }
        if (descriptionVector != null) {
            List list = businessEntity.getDescription();
            list.clear();
            for (int i=0; i<descriptionVector.size(); i++) {
                list.add(((Description) descriptionVector.get(i)).getMarshallingObject());
            }
        }
        if (contacts != null) {
            businessEntity.setContacts(contacts.getMarshallingObject());
        }
        if (businessServices != null) {
            businessEntity.setBusinessServices(businessServices.getMarshallingObject());
        }
        if (identifierBag != null) {
            businessEntity.setIdentifierBag(identifierBag.getMarshallingObject());
        }
        if (categoryBag != null) {
            businessEntity.setCategoryBag(categoryBag.getMarshallingObject());
        }
        return businessEntity;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createBusinessEntity(getMarshallingObject());
    }

    /**
     * Returns the element stored by the (Object, Element) constructor; this class assigns it
     * nowhere else.
     */
    public Element getBaseElement() {
        return base;
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public void setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
    }

    public DiscoveryURLs getDiscoveryURLs() {
        return discoveryURLs;
    }

    public void setDiscoveryURLs(DiscoveryURLs discoveryURLs) {
        this.discoveryURLs = discoveryURLs;
    }

    public void addName(Name name) {
        if (nameVector == null) {
            nameVector = new Vector();
        }
        nameVector.add(name);
    }

    /**
     * Returns the live vector, so adding to it changes what the next marshal emits.
     */
    public Vector getNameVector() {
        return nameVector;
    }

    public void setNameVector(Vector nameVector) {
        this.nameVector = nameVector;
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

    public Contacts getContacts() {
        return contacts;
    }

    public void setContacts(Contacts contacts) {
        this.contacts = contacts;
    }

    public BusinessServices getBusinessServices() {
        return businessServices;
    }

    public void setBusinessServices(BusinessServices businessServices) {
        this.businessServices = businessServices;
    }

    public IdentifierBag getIdentifierBag() {
        return identifierBag;
    }

    public void setIdentifierBag(IdentifierBag identifierBag) {
        this.identifierBag = identifierBag;
    }

    public CategoryBag getCategoryBag() {
        return categoryBag;
    }

    public void setCategoryBag(CategoryBag categoryBag) {
        this.categoryBag = categoryBag;
    }
}
