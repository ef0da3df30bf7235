/*
 * Summarises one service as its service key, the key of its owning business, and its names, and
 * converts between that and the bound ServiceInfoType. construct wraps each bound name as a Name
 * in order, and getMarshallingObject turns them back. getNameString gives callers the first name
 * without walking the Vector.
 */
package jeus.uddi.v2.api.response;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.v2.datatype.Name;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.ServiceInfoType;

import org.w3c.dom.Element;

/**
 * Summary of a service: its key, its business key and its names.
 */
public class ServiceInfo extends AbstractRegistryObject {
    private String serviceKey;
    private String businessKey;
    /**
     * Holds Name objects in document order. Index 0 is what getNameString reads, so a name
     * inserted at the front changes that result.
     */
    private Vector nameVector = new Vector();

    public ServiceInfo() {
    }

    public ServiceInfo(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public ServiceInfo(Object base) {
        construct(base);
    }

    private void construct(Object base) {
        ServiceInfoType type = (ServiceInfoType) base;
        serviceKey = type.getServiceKey();
        businessKey = type.getBusinessKey();
        List list = type.getName();
        for (int i = 0; i < list.size(); i++) {
            nameVector.add(new Name(list.get(i)));
        }
    }

    public ServiceInfoType getMarshallingObject() throws BindException {
        ServiceInfoType type = getObjectFactory().createServiceInfoType();
        // Both keys are copied as they stand, null included; unlike the operator in the list
        // replies, nothing is checked here.
        type.setServiceKey(serviceKey);
        type.setBusinessKey(businessKey);
        if (nameVector != null) {
            List list = type.getName();
            for (int i = 0; i < nameVector.size(); i++) {
                list.add(((Name) nameVector.get(i)).getMarshallingObject());
            }
        }
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createServiceInfo(getMarshallingObject());
    }

    public String getServiceKey() {
        return serviceKey;
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public Vector getNameVector() {
        return nameVector;
    }

    /**
     * The value of the first name, or null when there is none.
     */
    public String getNameString() {
        // Example: with names whose values are x and then y, this returns x.
        return nameVector.isEmpty() ? null : ((Name) nameVector.get(0)).getValue();
    }
}
