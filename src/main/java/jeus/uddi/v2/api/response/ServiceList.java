/*
 * Converts a find_service reply between its bound ServiceListType and a wrapper holding the
 * operator, the truncated marker and an optional ServiceInfos. Construction copies the attributes
 * and wraps the nested list only when one is present. Marshalling sets the generic attribute,
 * requires an operator, and adds the nested list's bound form when the field is set.
 */
package jeus.uddi.v2.api.response;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.ServiceListType;

import org.w3c.dom.Element;

/**
 * Response of find_service: the operator, an optional truncated flag and the services found.
 */
public class ServiceList extends AbstractRegistryObject {
    private String operator;
    private String truncated;
    private ServiceInfos serviceInfos;

    public ServiceList() {
    }

    public ServiceList(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public ServiceList(Object base) {
        construct(base);
    }

    private void construct(Object base) {
        ServiceListType type = (ServiceListType) base;
        operator = type.getOperator();
        truncated = type.getTruncated();
        // No serviceInfos element leaves the field null, so getServiceInfos may return null rather
        // than an empty collection.
        if (type.getServiceInfos() != null) {
            serviceInfos = new ServiceInfos(type.getServiceInfos());
        }
    }

    public ServiceListType getMarshallingObject() throws BindException {
        ServiceListType type = getObjectFactory().createServiceListType();
        type.setGeneric(GENERIC);
        // Thrown before any field is copied into the bound object, so no half-filled object
        // reaches the caller.
        if (operator == null) {
            throw new BindException("The attribute 'operator' is a required field.: 'operator' must not be null.");
        }
        type.setOperator(operator);
        type.setTruncated(truncated);
        if (serviceInfos != null) {
            type.setServiceInfos(serviceInfos.getMarshallingObject());
        }
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createServiceList(getMarshallingObject());
    }

    public String getOperator() {
        return operator;
    }

    public String getTruncated() {
        return truncated;
    }

    public ServiceInfos getServiceInfos() {
        return serviceInfos;
    }
}
