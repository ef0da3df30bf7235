/*
 * Holds a get_businessDetailExt request as a Vector of business keys and converts it to and from
 * GetBusinessDetailExtType. Its structure matches the plain business-detail request; only the
 * bound type and the root element created by getMarshallingJAXBElement differ. At least one key
 * must be present before marshalling succeeds.
 */
package jeus.uddi.v2.api.request.inquiry;

import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.GetBusinessDetailExtType;

/**
 * get_businessDetailExt request: the keys of the businesses to return.
 */
public class GetBusinessDetailExt extends AbstractRegistryObject {
    private Vector businessKeyVector = new Vector();

    public GetBusinessDetailExt() {
    }

    /**
     * The caller's Vector becomes this object's list directly, so the caller and this request
     * share one list.
     */
    public GetBusinessDetailExt(Vector businessKeyVector) {
        this.businessKeyVector = businessKeyVector;
    }

    public GetBusinessDetailExt(Object base) {
        construct(base);
    }

    private void construct(Object base) {
        GetBusinessDetailExtType type = (GetBusinessDetailExtType) base;
        businessKeyVector.addAll(type.getBusinessKey());
    }

    public GetBusinessDetailExtType getMarshallingObject() throws BindException {
        GetBusinessDetailExtType type = getObjectFactory().createGetBusinessDetailExtType();
        type.setGeneric(GENERIC);
        // The check comes before any copying, so a failed call leaves nothing half-filled for the
        // caller to see.
        if (businessKeyVector == null || businessKeyVector.isEmpty()) {
            throw new BindException("The element 'businessKey' must appear at least once.");
        }
        type.getBusinessKey().addAll(businessKeyVector);
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createGetBusinessDetailExt(getMarshallingObject());
    }

    public Vector getBusinessKeyVector() {
        return businessKeyVector;
    }
}
