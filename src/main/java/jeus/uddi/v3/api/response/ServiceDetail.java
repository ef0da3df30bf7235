/*
 * Converts a serviceDetail reply between ServiceDetailType and a Vector of BusinessService
 * objects. When it is read from an Element, each service also receives its own element of the
 * reply. When it is read from a bound object only, the entries are built without an element.
 * getMarshallingObject writes the services back in vector order.
 */
package jeus.uddi.v3.api.response;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.service.BusinessService;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.ServiceDetailType;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The business services a get_serviceDetail or save_service call answers with.
 */
public class ServiceDetail extends AbstractRegistryObject {
    /**
     * A raw Vector; every element must be a BusinessService, since marshalling casts each one.
     */
    private Vector businessServiceVector = new Vector();

    public ServiceDetail() {
    }

    /**
     * Each businessService keeps a standalone copy of its element of the reply (getBaseElement), so a
     * signature in it can be checked with jeus.uddi.dsig.Verifier.
     */
    public ServiceDetail(Element base) throws BindException {
        List list = ((ServiceDetailType) getUnmarshalledObject(base)).getBusinessService();
        // Finds the businessService elements in the reply's own namespace.
        NodeList elements = base.getElementsByTagNameNS(base.getNamespaceURI(), "businessService");
        // The i-th bound entry is paired with the i-th element found, so both must list the
        // services in the same document order.
        for (int i = 0; i < list.size(); i++) {
            businessServiceVector.add(new BusinessService(list.get(i), getStandaloneElement((Element) elements.item(i))));
        }
    }

    /**
     * Uses the one-argument BusinessService constructor, so no element of the reply is handed to
     * the services here.
     */
    public ServiceDetail(Object object) {
        List list = ((ServiceDetailType) object).getBusinessService();
        for (int i = 0; i < list.size(); i++) {
            businessServiceVector.add(new BusinessService(list.get(i)));
        }
    }

    /**
     * Each call creates a new bound object and fills its list from the vector as it is now.
     */
    public ServiceDetailType getMarshallingObject() throws BindException {
        ServiceDetailType detail = getObjectFactory().createServiceDetailType();
        List list = detail.getBusinessService();
        for (int i = 0; i < businessServiceVector.size(); i++) {
            list.add(((BusinessService) businessServiceVector.get(i)).getMarshallingObject());
        }
        return detail;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createServiceDetail(getMarshallingObject());
    }

    public Vector getBusinessServiceVector() {
        return businessServiceVector;
    }
}
