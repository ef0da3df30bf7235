/*
 * Converts a service-detail reply between its bound ServiceDetailType and a wrapper holding the
 * operator, the truncated marker and one BusinessService per bound service. construct wraps each
 * bound service in order. getMarshallingObject sets the generic attribute, requires an operator
 * and then adds each service's own bound form, so the reply is rebuilt in the same order.
 * UDDIClient builds this class from the replies to both get_serviceDetail and save_service.
 */
package jeus.uddi.v2.api.response;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.v2.datatype.service.BusinessService;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.ServiceDetailType;

import org.w3c.dom.Element;

/**
 * Response listing business services, with the operator and an optional truncated flag.
 */
public class ServiceDetail extends AbstractRegistryObject {
    private String operator;
    private String truncated;
    /**
     * Live Vector of BusinessService objects, exposed by the getter. Putting any other class in it
     * makes the cast during marshalling fail.
     */
    private Vector businessServiceVector = new Vector();

    public ServiceDetail() {
    }

    public ServiceDetail(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public ServiceDetail(Object base) {
        construct(base);
    }

    private void construct(Object base) {
        ServiceDetailType type = (ServiceDetailType) base;
        operator = type.getOperator();
        truncated = type.getTruncated();
        List list = type.getBusinessService();
        for (int i = 0; i < list.size(); i++) {
            businessServiceVector.add(new BusinessService(list.get(i)));
        }
    }

    public ServiceDetailType getMarshallingObject() throws BindException {
        ServiceDetailType type = getObjectFactory().createServiceDetailType();
        type.setGeneric(GENERIC);
        // This is checked after generic is set, so a failure leaves only a discarded bound object;
        // the truncated flag and services are never copied.
        if (operator == null) {
            throw new BindException("The attribute 'operator' is a required field.: 'operator' must not be null.");
        }
        type.setOperator(operator);
        type.setTruncated(truncated);
        if (businessServiceVector != null) {
            List list = type.getBusinessService();
            for (int i = 0; i < businessServiceVector.size(); i++) {
                list.add(((BusinessService) businessServiceVector.get(i)).getMarshallingObject());
            }
        }
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createServiceDetail(getMarshallingObject());
    }

    public String getOperator() {
        return operator;
    }

    public String getTruncated() {
        return truncated;
    }

    public Vector getBusinessServiceVector() {
        return businessServiceVector;
    }
}
