/*
 * Keeps the serviceInfo entries of a serviceList as a Vector of ServiceInfo objects and converts
 * them to and from ServiceInfosType. construct wraps each bound entry in list order, and
 * getMarshallingObject walks the vector in the same order and asks each ServiceInfo for its own
 * bound form.
 */
package jeus.uddi.v3.api.response;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.ServiceInfosType;

import org.w3c.dom.Element;

/**
 * The serviceInfo entries of a serviceList, in order.
 */
public class ServiceInfos extends AbstractRegistryObject {
    /**
     * A raw Vector; every element must be a ServiceInfo, since getMarshallingObject casts each
     * element.
     */
    private Vector serviceInfoVector = new Vector();

    public ServiceInfos() {
    }

    public ServiceInfos(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public ServiceInfos(Object object) {
        construct(object);
    }

    /**
     * An empty source list yields an empty vector.
     */
    private void construct(Object object) {
        List list = ((ServiceInfosType) object).getServiceInfo();
        for (int i = 0; i < list.size(); i++) {
            serviceInfoVector.add(new ServiceInfo(list.get(i)));
        }
    }

    public ServiceInfosType getMarshallingObject() throws BindException {
        ServiceInfosType infos = getObjectFactory().createServiceInfosType();
        List list = infos.getServiceInfo();
        for (int i = 0; i < serviceInfoVector.size(); i++) {
            list.add(((ServiceInfo) serviceInfoVector.get(i)).getMarshallingObject());
        }
        return infos;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createServiceInfos(getMarshallingObject());
    }

    /**
     * Returns the field itself, so changes through it show up in the next marshalling.
     */
    public Vector getServiceInfoVector() {
        return serviceInfoVector;
    }
}
