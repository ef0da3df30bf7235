/*
 * Converts a binding template between BindingTemplateType and a tree of wrapper objects. construct
 * copies the two keys, wraps each bound description in Description, and wraps each present child
 * in AccessPoint, TModelInstanceDetails or CategoryBag. getMarshallingObject walks the same parts
 * in the same order and asks each wrapper for its own bound form. Optional children stay null when
 * absent and are skipped on the way out, so a round trip keeps which parts were present.
 */
package jeus.uddi.v3.datatype.binding;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.CategoryBag;
import jeus.uddi.v3.datatype.Description;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.BindingTemplateType;

import org.w3c.dom.Element;

/**
 * Binding wrapper for a bindingTemplate: its keys, descriptions, access point, tModel instance
 * details and category bag.
 */
public class BindingTemplate extends AbstractRegistryObject {
    private String bindingKey;
    private String serviceKey;
    /**
     * Holds Description objects. The vector is returned live by getDescriptionVector, and
     * marshalling casts every element to Description, so anything else added there throws
     * ClassCastException.
     */
    private Vector descriptionVector = new Vector();
    private AccessPoint accessPoint;
    private TModelInstanceDetails tModelInstanceDetails;
    private CategoryBag categoryBag;

    public BindingTemplate() {
    }

    public BindingTemplate(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public BindingTemplate(Object object) {
        construct(object);
    }

    /**
     * Keeps the source DOM element, as the entity wrappers do, so getBaseElement can return it.
     */
    public BindingTemplate(Object object, Element base) {
        // Stored in the inherited base field; construct itself never reads it.
        this.base = base;
        construct(object);
    }

    private void construct(Object object) {
        BindingTemplateType bindingTemplate = (BindingTemplateType) object;
        setBindingKey(bindingTemplate.getBindingKey());
        setServiceKey(bindingTemplate.getServiceKey());
        // Descriptions are appended in document order, so their order survives a round trip.
        List list = bindingTemplate.getDescription();
        for (int i = 0; i < list.size(); i++) {
            descriptionVector.add(new Description(list.get(i)));
        }
        // Absent children leave the fields null rather than holding empty wrappers, and
        // marshalling relies on that to omit them.
        if (bindingTemplate.getAccessPoint() != null) {
            setAccessPoint(new AccessPoint(bindingTemplate.getAccessPoint()));
        }
        if (bindingTemplate.getTModelInstanceDetails() != null) {
            setTModelInstanceDetails(new TModelInstanceDetails(bindingTemplate.getTModelInstanceDetails()));
        }
        if (bindingTemplate.getCategoryBag() != null) {
            setCategoryBag(new CategoryBag(bindingTemplate.getCategoryBag()));
        }
    }

    /**
     * A null bindingKey or serviceKey is left out, so the registry assigns the one and takes the
     * other from the service being saved.
     */
    public BindingTemplateType getMarshallingObject() throws BindException {
        BindingTemplateType bindingTemplate = getObjectFactory().createBindingTemplateType();
        // Both keys are copied as they are, null included.
        bindingTemplate.setBindingKey(bindingKey);
        bindingTemplate.setServiceKey(serviceKey);
        // The description list comes from the fresh bound object and is filled in place.
        List list = bindingTemplate.getDescription();
        for (int i = 0; i < descriptionVector.size(); i++) {
            // A BindException from any nested wrapper aborts the whole template, and nothing
            // partial is returned.
            list.add(((Description) descriptionVector.get(i)).getMarshallingObject());
        }
        if (accessPoint != null) {
            bindingTemplate.setAccessPoint(accessPoint.getMarshallingObject());
        }
        if (tModelInstanceDetails != null) {
            bindingTemplate.setTModelInstanceDetails(tModelInstanceDetails.getMarshallingObject());
        }
        if (categoryBag != null) {
            bindingTemplate.setCategoryBag(categoryBag.getMarshallingObject());
        }
        return bindingTemplate;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createBindingTemplate(getMarshallingObject());
    }

    /**
     * Returns the inherited base field, which in this class only the (Object, Element) constructor
     * sets.
     */
    public Element getBaseElement() {
        return base;
    }

    public String getBindingKey() {
        return bindingKey;
    }

    public void setBindingKey(String bindingKey) {
        this.bindingKey = bindingKey;
    }

    public String getServiceKey() {
        return serviceKey;
    }

    public void setServiceKey(String serviceKey) {
        this.serviceKey = serviceKey;
    }

    public Vector getDescriptionVector() {
        return descriptionVector;
    }

    public AccessPoint getAccessPoint() {
        return accessPoint;
    }

    public void setAccessPoint(AccessPoint accessPoint) {
        this.accessPoint = accessPoint;
    }

    public TModelInstanceDetails getTModelInstanceDetails() {
        return tModelInstanceDetails;
    }

    public void setTModelInstanceDetails(TModelInstanceDetails tModelInstanceDetails) {
        this.tModelInstanceDetails = tModelInstanceDetails;
    }

    public CategoryBag getCategoryBag() {
        return categoryBag;
    }

    public void setCategoryBag(CategoryBag categoryBag) {
        this.categoryBag = categoryBag;
    }
}
