/*
 * Converts a UDDI v2 business entity between its JAXB binding type, BusinessEntityType, and this
 * editable object. Reading runs from an Element through getUnmarshalledObject into construct,
 * which wraps each nested binding part in its datatype class. Writing runs through
 * getMarshallingObject, which builds a fresh BusinessEntityType from the fields;
 * getMarshallingJAXBElement then wraps it as the root element. Names and descriptions live in
 * Vectors that start empty. The other nested parts stay null when absent and are then left out of
 * the output.
 */
package jeus.uddi.v2.datatype.business;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.v2.datatype.CategoryBag;
import jeus.uddi.v2.datatype.Description;
import jeus.uddi.v2.datatype.DiscoveryURLs;
import jeus.uddi.v2.datatype.IdentifierBag;
import jeus.uddi.v2.datatype.Name;
import jeus.uddi.v2.datatype.service.BusinessServices;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.BusinessEntityType;

import org.w3c.dom.Element;

/**
 * Registry object for a business: its key, operator, authorized name, discovery URLs, names,
 * descriptions, services, and identifier and category bags.
 */
public class BusinessEntity extends AbstractRegistryObject {
    private String businessKey;
    private String operator;
    private String authorizedName;
    private DiscoveryURLs discoveryURLs;
    /**
     * Starts empty rather than null, so addName and construct can append at once. Only
     * setNameVector can make it null.
     */
    private Vector nameVector = new Vector();
    private Vector descriptionVector = new Vector();
    private BusinessServices businessServices;
    private IdentifierBag identifierBag;
    private CategoryBag categoryBag;

    public BusinessEntity() {
    }

    /**
     * A null name adds no name.
     */
    public BusinessEntity(String businessKey, String name) {
        this.businessKey = businessKey;
        if (name != null) {
            nameVector.add(new Name(name));
        }
    }

    /**
     * If unmarshalling fails, BindException is thrown before construct runs, so no field is set.
     */
    public BusinessEntity(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    /**
     * Expects a BusinessEntityType, such as one taken out of a larger bound message; any other
     * object makes construct throw ClassCastException.
     */
    public BusinessEntity(Object base) {
        construct(base);
    }

    /**
     * Copies the scalar fields as they are and wraps each nested part only when it is present.
     * Names and descriptions are appended one per list entry in binding order, so names A and B
     * give nameVector [A, B].
     */
    private void construct(Object base) {
        BusinessEntityType type = (BusinessEntityType) base;
        businessKey = type.getBusinessKey();
        operator = type.getOperator();
        authorizedName = type.getAuthorizedName();
        if (type.getDiscoveryURLs() != null) {
            discoveryURLs = new DiscoveryURLs(type.getDiscoveryURLs());
        }
        List list = type.getName();
        for (int i = 0; i < list.size(); i++) {
            nameVector.add(new Name(list.get(i)));
        }
        list = type.getDescription();
        for (int i = 0; i < list.size(); i++) {
            descriptionVector.add(new Description(list.get(i)));
        }
        if (type.getBusinessServices() != null) {
            businessServices = new BusinessServices(type.getBusinessServices());
        }
        if (type.getIdentifierBag() != null) {
            identifierBag = new IdentifierBag(type.getIdentifierBag());
        }
        if (type.getCategoryBag() != null) {
            categoryBag = new CategoryBag(type.getCategoryBag());
        }
    }

    /**
     * Builds a new binding object on every call, so field changes made after one call show up in
     * the next. A BindException from any nested part's own marshalling passes straight through.
     */
    public BusinessEntityType getMarshallingObject() throws BindException {
        BusinessEntityType type = getObjectFactory().createBusinessEntityType();
        // A null key is written as the empty string, so the key is always present. A null operator
        // or authorizedName is passed on as null.
        type.setBusinessKey(businessKey == null ? "" : businessKey);
        type.setOperator(operator);
        type.setAuthorizedName(authorizedName);
        if (discoveryURLs != null) {
            type.setDiscoveryURLs(discoveryURLs.getMarshallingObject());
        }
        // The null check only matters after setNameVector(null). Each entry must be a Name, or the
        // cast throws ClassCastException.
        if (nameVector != null) {
            List list = type.getName();
            for (int i = 0; i < nameVector.size(); i++) {
                list.add(((Name) nameVector.get(i)).getMarshallingObject());
            }
        }
        if (descriptionVector != null) {
            List list = type.getDescription();
            for (int i = 0; i < descriptionVector.size(); i++) {
                list.add(((Description) descriptionVector.get(i)).getMarshallingObject());
            }
        }
        if (businessServices != null) {
            type.setBusinessServices(businessServices.getMarshallingObject());
        }
        if (identifierBag != null) {
            type.setIdentifierBag(identifierBag.getMarshallingObject());
        }
        if (categoryBag != null) {
            type.setCategoryBag(categoryBag.getMarshallingObject());
        }
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createBusinessEntity(getMarshallingObject());
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public void setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getAuthorizedName() {
        return authorizedName;
    }

    public void setAuthorizedName(String authorizedName) {
        this.authorizedName = authorizedName;
    }

    public DiscoveryURLs getDiscoveryURLs() {
        return discoveryURLs;
    }

    public void setDiscoveryURLs(DiscoveryURLs discoveryURLs) {
        this.discoveryURLs = discoveryURLs;
    }

    /**
     * Returns the live vector, so whatever a caller adds to it is written by the next
     * getMarshallingObject.
     */
    public Vector getNameVector() {
        return nameVector;
    }

    public void addName(Name name) {
        nameVector.add(name);
    }

    /**
     * Stores the given vector itself. getMarshallingObject accepts null, but addName then throws
     * NullPointerException.
     */
    public void setNameVector(Vector nameVector) {
        this.nameVector = nameVector;
    }

    public Vector getDescriptionVector() {
        return descriptionVector;
    }

    public void addDescription(Description description) {
        descriptionVector.add(description);
    }

    public void setDescriptionVector(Vector descriptionVector) {
        this.descriptionVector = descriptionVector;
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
