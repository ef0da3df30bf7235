/*
 * Converts one serviceInfo entry between ServiceInfoType and two keys plus a Vector of Name
 * objects. construct copies both keys and wraps each bound name in list order.
 * getMarshallingObject builds a new ServiceInfoType, sets the keys, and asks each Name for its own
 * bound form.
 */
package jeus.uddi.v3.api.response;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.Name;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.ServiceInfoType;

import org.w3c.dom.Element;

/**
 * The keys and names of a service found by find_service.
 */
public class ServiceInfo extends AbstractRegistryObject {
    /**
     * The key of the service itself, copied as is from the source, including null.
     */
    private String serviceKey;
    /**
     * The key of the business that holds the service, kept next to the service key.
     */
    private String businessKey;
    /**
     * A raw Vector whose elements must all be Name, because marshalling casts each one.
     */
    private Vector nameVector = new Vector();

    public ServiceInfo() {
    }

    public ServiceInfo(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public ServiceInfo(Object object) {
        construct(object);
    }

    /**
     * The cast is unchecked; names are appended so their order in the reply is kept.
     */
    private void construct(Object object) {
        ServiceInfoType serviceInfo = (ServiceInfoType) object;
        setServiceKey(serviceInfo.getServiceKey());
        setBusinessKey(serviceInfo.getBusinessKey());
        List list = serviceInfo.getName();
        for (int i = 0; i < list.size(); i++) {
            nameVector.add(new Name(list.get(i)));
        }
    }

    /**
     * A new bound object is built on every call from the current keys and names.
     */
    public ServiceInfoType getMarshallingObject() throws BindException {
        ServiceInfoType serviceInfo = getObjectFactory().createServiceInfoType();
        serviceInfo.setServiceKey(serviceKey);
        serviceInfo.setBusinessKey(businessKey);
        List list = serviceInfo.getName();
        for (int i = 0; i < nameVector.size(); i++) {
            list.add(((Name) nameVector.get(i)).getMarshallingObject());
        }
        return serviceInfo;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createServiceInfo(getMarshallingObject());
    }

    public String getServiceKey() {
        return serviceKey;
    }

    public void setServiceKey(String serviceKey) {
        this.serviceKey = serviceKey;
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public void setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
    }

    public Vector getNameVector() {
        // Returns the live vector, so names added through it are marshalled later.
        return nameVector;
    }
}
