/*
 * Keeps the ordered ServiceInfo entries of a service search reply. Each bound item becomes a
 * ServiceInfo through that class's Object constructor. Marshalling asks every entry for its bound
 * form in index order. size and getServiceInfo read the same live Vector the getter exposes.
 */
package jeus.uddi.v2.api.response;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.ServiceInfosType;

import org.w3c.dom.Element;

/**
 * Ordered list of ServiceInfo entries.
 */
public class ServiceInfos extends AbstractRegistryObject {
    private Vector serviceInfoVector = new Vector();

    public ServiceInfos() {
    }

    public ServiceInfos(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public ServiceInfos(Object base) {
        construct(base);
    }

    private void construct(Object base) {
        // The cast fails with ClassCastException when base is not a ServiceInfosType.
        ServiceInfosType type = (ServiceInfosType) base;
        List list = type.getServiceInfo();
        for (int i = 0; i < list.size(); i++) {
            serviceInfoVector.add(new ServiceInfo(list.get(i)));
        }
    }

    public ServiceInfosType getMarshallingObject() throws BindException {
        ServiceInfosType type = getObjectFactory().createServiceInfosType();
        if (serviceInfoVector != null) {
            List list = type.getServiceInfo();
            for (int i = 0; i < serviceInfoVector.size(); i++) {
                list.add(((ServiceInfo) serviceInfoVector.get(i)).getMarshallingObject());
            }
        }
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createServiceInfos(getMarshallingObject());
    }

    public Vector getServiceInfoVector() {
        return serviceInfoVector;
    }

    public int size() {
        return serviceInfoVector.size();
    }

    public ServiceInfo getServiceInfo(int index) {
        // Valid indexes are 0 to size() - 1; other values make Vector.get throw
        // ArrayIndexOutOfBoundsException.
        return (ServiceInfo) serviceInfoVector.get(index);
    }
}
