/*
 * Models a business service and converts it to and from the generated BusinessServiceType: its
 * service and business keys, names, descriptions, binding templates and category bag. construct
 * walks the unmarshalled type and wraps each name, each description and each optional child in its
 * own registry object. getMarshallingObject reverses this by asking each child for its own
 * marshalling object. Names and descriptions live in untyped Vectors that hold Name and
 * Description objects respectively.
 */
package jeus.uddi.v2.datatype.service;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.v2.datatype.CategoryBag;
import jeus.uddi.v2.datatype.Description;
import jeus.uddi.v2.datatype.Name;
import jeus.uddi.v2.datatype.binding.BindingTemplates;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.BusinessServiceType;

import org.w3c.dom.Element;

public class BusinessService extends AbstractRegistryObject {
    private String serviceKey;
    private String businessKey;

    /**
     * Initialised here so construct can append to it directly. setNameVector may still replace it
     * with null, which the add and marshalling methods allow for.
     */
    private Vector nameVector = new Vector();
    private Vector descriptionVector = new Vector();
    private BindingTemplates bindingTemplates;
    private CategoryBag categoryBag;

    public BusinessService() {
    }

    public BusinessService(String serviceKey) {
        setServiceKey(serviceKey);
    }

    public BusinessService(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public BusinessService(Object base) {
        construct(base);
    }

    /**
     * base must be a BusinessServiceType. Names and descriptions are appended to the vectors,
     * which start empty from their field initialisers. Binding templates and category bag are set
     * only when present, so absent children stay null.
     */
    private void construct(Object base) {
        BusinessServiceType businessServiceType = (BusinessServiceType) base;
        setServiceKey(businessServiceType.getServiceKey());
        setBusinessKey(businessServiceType.getBusinessKey());
        List list = businessServiceType.getName();
        for (int i = 0; i < list.size(); i++) {
            nameVector.add(new Name(list.get(i)));
        }
        // The list variable is reused here to hold descriptions.
        list = businessServiceType.getDescription();
        for (int i = 0; i < list.size(); i++) {
            descriptionVector.add(new Description(list.get(i)));
        }
        if (businessServiceType.getBindingTemplates() != null) {
            setBindingTemplates(new BindingTemplates(businessServiceType.getBindingTemplates()));
        }
        if (businessServiceType.getCategoryBag() != null) {
            setCategoryBag(new CategoryBag(businessServiceType.getCategoryBag()));
        }

    }

    public BusinessServiceType getMarshallingObject() throws BindException {
        BusinessServiceType businessServiceType = getObjectFactory().createBusinessServiceType();

        // Null keys become "" and are written back into the fields, so getServiceKey and
        // getBusinessKey return "" after marshalling.
        if (serviceKey == null) {
            serviceKey = "";
        }
        businessServiceType.setServiceKey(serviceKey);

        if (businessKey == null) {
            businessKey = "";
        }
        businessServiceType.setBusinessKey(businessKey);

        List list;
        if (nameVector != null) {
            list = businessServiceType.getName();
            // Clearing the list first makes the output hold exactly the current vector contents;
            // for example, a vector of two Names yields two name entries.
            list.clear();
            for (int i = 0; i < nameVector.size(); i++) {
                // Each element is cast to Name, so a vector given through setNameVector that holds
                // another type fails here with ClassCastException.
                list.add(((Name) nameVector.get(i)).getMarshallingObject());
            }
        }

        if (descriptionVector != null) {
            list = businessServiceType.getDescription();
            list.clear();
            for (int i = 0; i < descriptionVector.size(); i++) {
                // Each element is cast to Description, with the same ClassCastException for any
                // other type.
                list.add(((Description) descriptionVector.get(i)).getMarshallingObject());
            }
        }

        // An absent binding templates or category bag is not set on the output at all, rather than
        // being written as an empty element.
        if (bindingTemplates != null) {
            businessServiceType.setBindingTemplates(bindingTemplates.getMarshallingObject());
        }
        if (categoryBag != null) {
            businessServiceType.setCategoryBag(categoryBag.getMarshallingObject());
        }
        return businessServiceType;
    }

    //===================
    // abstract method
    //===================
    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createBusinessService(getMarshallingObject());
    }

    public String getServiceKey() {
        return serviceKey;
    }

    public void setServiceKey(String value) {
        this.serviceKey = value;
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public void setBusinessKey(String value) {
        this.businessKey = value;
    }

    /**
     * Recreates the vector if setNameVector left it null, so adding a name always has a list to go
     * into.
     */
    public void addName(Name name) {
        if (nameVector == null) {
            nameVector = new Vector();
        }
        nameVector.add(name);
    }

    public Vector getNameVector() {
        return nameVector;
    }

    public void setNameVector(Vector nameVector) {
        this.nameVector = nameVector;
    }

    /**
     * Recreates the vector if setDescriptionVector left it null.
     */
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

    public BindingTemplates getBindingTemplates() {
        return bindingTemplates;
    }

    public void setBindingTemplates(BindingTemplates value) {
        this.bindingTemplates = value;
    }

    public CategoryBag getCategoryBag() {
        return categoryBag;
    }

    public void setCategoryBag(CategoryBag value) {
        this.categoryBag = value;
    }

}
