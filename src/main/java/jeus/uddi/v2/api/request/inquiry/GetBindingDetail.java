/*
 * Holds a get_bindingDetail request as a Vector of binding keys and converts it to and from
 * GetBindingDetailType. construct appends the keys of a received type. getMarshallingObject checks
 * that at least one key exists, then copies them all, in order, into a new type.
 */
package jeus.uddi.v2.api.request.inquiry;

import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.GetBindingDetailType;

/**
 * get_bindingDetail request: the keys of the binding templates to return.
 */
public class GetBindingDetail extends AbstractRegistryObject {
    private Vector bindingKeyVector = new Vector();

    public GetBindingDetail() {
    }

    /**
     * The caller's Vector is kept by reference, so later changes to it show up in this request.
     * Null is accepted here but rejected when marshalling.
     */
    public GetBindingDetail(Vector bindingKeyVector) {
        this.bindingKeyVector = bindingKeyVector;
    }

    public GetBindingDetail(Object base) {
        construct(base);
    }

    private void construct(Object base) {
        GetBindingDetailType type = (GetBindingDetailType) base;
        bindingKeyVector.addAll(type.getBindingKey());
    }

    public GetBindingDetailType getMarshallingObject() throws BindException {
        GetBindingDetailType type = getObjectFactory().createGetBindingDetailType();
        type.setGeneric(GENERIC);
        // A null or empty key list fails here with BindException before any key is copied.
        if (bindingKeyVector == null || bindingKeyVector.isEmpty()) {
            throw new BindException("The element 'bindingKey' must appear at least once.");
        }
        type.getBindingKey().addAll(bindingKeyVector);
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createGetBindingDetail(getMarshallingObject());
    }

    public Vector getBindingKeyVector() {
        return bindingKeyVector;
    }
}
