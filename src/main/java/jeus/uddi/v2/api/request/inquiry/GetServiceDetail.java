/*
 * Holds a get_serviceDetail request as a Vector of service keys and converts it to and from
 * GetServiceDetailType. construct appends each received key. getMarshallingObject insists on at
 * least one key and then copies all the keys into a new bound object.
 */
package jeus.uddi.v2.api.request.inquiry;

import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.GetServiceDetailType;

/**
 * get_serviceDetail request: the keys of the services to return.
 */
public class GetServiceDetail extends AbstractRegistryObject {
    private Vector serviceKeyVector = new Vector();

    public GetServiceDetail() {
    }

    /**
     * The Vector is kept by reference; passing null makes a later marshalling call throw
     * BindException.
     */
    public GetServiceDetail(Vector serviceKeyVector) {
        this.serviceKeyVector = serviceKeyVector;
    }

    public GetServiceDetail(Object base) {
        construct(base);
    }

    private void construct(Object base) {
        GetServiceDetailType type = (GetServiceDetailType) base;
        serviceKeyVector.addAll(type.getServiceKey());
    }

    public GetServiceDetailType getMarshallingObject() throws BindException {
        GetServiceDetailType type = getObjectFactory().createGetServiceDetailType();
        type.setGeneric(GENERIC);
        // Both a null and an empty Vector end here with BindException.
        if (serviceKeyVector == null || serviceKeyVector.isEmpty()) {
            throw new BindException("The element 'serviceKey' must appear at least once.");
        }
        type.getServiceKey().addAll(serviceKeyVector);
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createGetServiceDetail(getMarshallingObject());
    }

    /**
     * The returned Vector is the one marshalling reads, so edits to it take effect in the next
     * request.
     */
    public Vector getServiceKeyVector() {
        return serviceKeyVector;
    }
}
