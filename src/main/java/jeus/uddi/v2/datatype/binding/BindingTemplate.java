/*
 * Represents a binding template and converts it to and from BindingTemplateType. construct copies
 * the two keys, turns each bound description into a Description in list order, and wraps the
 * access point and tModel instance details when present. getMarshallingObject reverses this by
 * asking each nested object for its own bound form. The description vector is a raw Vector shared
 * with callers through its getter, so items added there or through addDescription appear in the
 * next marshalling.
 */
package jeus.uddi.v2.datatype.binding;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.v2.datatype.Description;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.BindingTemplateType;

import org.w3c.dom.Element;

/**
 * Registry object for a binding template: its key, its service key, descriptions, access point and
 * the tModels it refers to.
 */
public class BindingTemplate extends AbstractRegistryObject {
    private String bindingKey;
    private String serviceKey;
    /**
     * Starts empty so addDescription works on a new object; every element must be a Description or
     * marshalling fails on the cast.
     */
    private Vector descriptionVector = new Vector();
    private AccessPoint accessPoint;
    private TModelInstanceDetails tModelInstanceDetails;

    public BindingTemplate() {
    }

    public BindingTemplate(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public BindingTemplate(Object base) {
        construct(base);
    }

    /**
     * Descriptions are appended to the existing vector, so a bound object with two descriptions
     * gives a two-element vector in the same order. A missing access point or missing instance
     * details leave those fields null.
     */
    private void construct(Object base) {
        BindingTemplateType type = (BindingTemplateType) base;
        bindingKey = type.getBindingKey();
        serviceKey = type.getServiceKey();
        List list = type.getDescription();
        for (int i = 0; i < list.size(); i++) {
            descriptionVector.add(new Description(list.get(i)));
        }
        if (type.getAccessPoint() != null) {
            accessPoint = new AccessPoint(type.getAccessPoint());
        }
        if (type.getTModelInstanceDetails() != null) {
            tModelInstanceDetails = new TModelInstanceDetails(type.getTModelInstanceDetails());
        }
    }

    public BindingTemplateType getMarshallingObject() throws BindException {
        BindingTemplateType type = getObjectFactory().createBindingTemplateType();
        // A null binding key is sent as the empty string, so a new template marshals bindingKey ""
        // while serviceKey is passed through and stays null if unset.
        type.setBindingKey(bindingKey == null ? "" : bindingKey);
        type.setServiceKey(serviceKey);
        // The null check covers setDescriptionVector(null), in which case no description is
        // written.
        if (descriptionVector != null) {
            List list = type.getDescription();
            for (int i = 0; i < descriptionVector.size(); i++) {
                list.add(((Description) descriptionVector.get(i)).getMarshallingObject());
            }
        }
        if (accessPoint != null) {
            type.setAccessPoint(accessPoint.getMarshallingObject());
        }
        if (tModelInstanceDetails != null) {
            type.setTModelInstanceDetails(tModelInstanceDetails.getMarshallingObject());
        }
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createBindingTemplate(getMarshallingObject());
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

    public void addDescription(Description description) {
        descriptionVector.add(description);
    }

    public void setDescriptionVector(Vector descriptionVector) {
        this.descriptionVector = descriptionVector;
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
}
