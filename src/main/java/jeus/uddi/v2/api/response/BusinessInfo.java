/*
 * Represents a business summary as a key, Vectors of Name and Description, and an optional
 * ServiceInfos, and converts it to and from BusinessInfoType. Instances are built from a DOM
 * element or from a binding object. The lists keep source order in both directions. No field is
 * validated, so any combination of missing parts marshals without a BindException.
 */
package jeus.uddi.v2.api.response;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.v2.datatype.Description;
import jeus.uddi.v2.datatype.Name;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.BusinessInfoType;

import org.w3c.dom.Element;

/**
 * Summary of a business: its key, names, descriptions and services.
 */
public class BusinessInfo extends AbstractRegistryObject {
    private String businessKey;
    private Vector nameVector = new Vector();
    private Vector descriptionVector = new Vector();
    private ServiceInfos serviceInfos;

    public BusinessInfo() {
    }

    public BusinessInfo(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public BusinessInfo(Object base) {
        construct(base);
    }

    /**
     * Names and descriptions are appended in their source order, which fixes which name
     * getNameString returns. serviceInfos stays null when the source has none.
     */
    private void construct(Object base) {
        BusinessInfoType type = (BusinessInfoType) base;
        businessKey = type.getBusinessKey();
        List list = type.getName();
        for (int i = 0; i < list.size(); i++) {
            nameVector.add(new Name(list.get(i)));
        }
        list = type.getDescription();
        for (int i = 0; i < list.size(); i++) {
            descriptionVector.add(new Description(list.get(i)));
        }
        if (type.getServiceInfos() != null) {
            serviceInfos = new ServiceInfos(type.getServiceInfos());
        }
    }

    public BusinessInfoType getMarshallingObject() throws BindException {
        BusinessInfoType type = getObjectFactory().createBusinessInfoType();
        // businessKey is copied without a null check, and a null key reaches the binding object as
        // it is.
        type.setBusinessKey(businessKey);
        // Both lists are null-checked because nothing stops a subclass or caller from clearing
        // them. An empty list just adds nothing.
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
        // The optional service summary is written only when present, so a null field leaves it
        // unset in the output.
        if (serviceInfos != null) {
            type.setServiceInfos(serviceInfos.getMarshallingObject());
        }
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createBusinessInfo(getMarshallingObject());
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public Vector getNameVector() {
        return nameVector;
    }

    public Vector getDescriptionVector() {
        return descriptionVector;
    }

    public ServiceInfos getServiceInfos() {
        return serviceInfos;
    }

    /**
     * The value of the first name, or null when there is none.
     */
    public String getNameString() {
        // Picks the first name in list order. For names "A" then "B", the result is "A". With no
        // names it returns null, and a null first Name element would throw a NullPointerException.
        return nameVector.isEmpty() ? null : ((Name) nameVector.get(0)).getValue();
    }
}
