/*
 * Converts a serviceList reply between ServiceListType and one ServiceInfos holder. construct
 * wraps the bound serviceInfos, and getMarshallingObject sets the holder's bound form on a new
 * ServiceListType when a holder is present.
 */
package jeus.uddi.v3.api.response;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.ServiceListType;

import org.w3c.dom.Element;

/**
 * The services a find_service call found.
 */
public class ServiceList extends AbstractRegistryObject {
    /**
     * Non-null after either reading constructor; it is null only after the default constructor or
     * setServiceInfos(null).
     */
    private ServiceInfos serviceInfos;

    public ServiceList() {
    }

    public ServiceList(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public ServiceList(Object object) {
        construct(object);
    }

    /**
     * An answer without matches has no serviceInfos element; it is read as an empty ServiceInfos, so callers can walk
     * the vector without a null check.
     */
    private void construct(Object object) {
        ServiceListType list = (ServiceListType) object;
        setServiceInfos(list.getServiceInfos() != null ? new ServiceInfos(list.getServiceInfos()) : new ServiceInfos());
    }

    public ServiceListType getMarshallingObject() throws BindException {
        ServiceListType list = getObjectFactory().createServiceListType();
        // With no holder set, no serviceInfos element is written; a holder read as empty is still
        // passed to its own marshalling.
        if (serviceInfos != null) {
            list.setServiceInfos(serviceInfos.getMarshallingObject());
        }
        return list;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createServiceList(getMarshallingObject());
    }

    public ServiceInfos getServiceInfos() {
        return serviceInfos;
    }

    /**
     * Stores the holder as given, with no copy and no null check.
     */
    public void setServiceInfos(ServiceInfos serviceInfos) {
        this.serviceInfos = serviceInfos;
    }
}
