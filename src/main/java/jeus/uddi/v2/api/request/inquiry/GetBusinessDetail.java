/*
 * Holds a get_businessDetail request as a Vector of business keys and converts it to and from
 * GetBusinessDetailType. Received keys are appended in construct. Marshalling requires at least
 * one key and copies the list unchanged into a fresh bound object.
 */
package jeus.uddi.v2.api.request.inquiry;

import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.GetBusinessDetailType;

/**
 * get_businessDetail request: the keys of the businesses to return.
 */
public class GetBusinessDetail extends AbstractRegistryObject {
    private Vector businessKeyVector = new Vector();

    public GetBusinessDetail() {
    }

    /**
     * The Vector is stored by reference, not copied; a null Vector is accepted here but causes a
     * BindException at marshalling.
     */
    public GetBusinessDetail(Vector businessKeyVector) {
        this.businessKeyVector = businessKeyVector;
    }

    public GetBusinessDetail(Object base) {
        construct(base);
    }

    private void construct(Object base) {
        GetBusinessDetailType type = (GetBusinessDetailType) base;
        businessKeyVector.addAll(type.getBusinessKey());
    }

    public GetBusinessDetailType getMarshallingObject() throws BindException {
        GetBusinessDetailType type = getObjectFactory().createGetBusinessDetailType();
        type.setGeneric(GENERIC);
        // Both null and empty lists are rejected, since the bound type needs at least one
        // businessKey.
        if (businessKeyVector == null || businessKeyVector.isEmpty()) {
            throw new BindException("The element 'businessKey' must appear at least once.");
        }
        type.getBusinessKey().addAll(businessKeyVector);
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createGetBusinessDetail(getMarshallingObject());
    }

    /**
     * Returns the live Vector, so adding keys through it changes what the next marshalling call
     * sends.
     */
    public Vector getBusinessKeyVector() {
        return businessKeyVector;
    }
}
