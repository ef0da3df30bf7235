/*
 * Holds a get_tModelDetail request as a Vector of tModel keys and converts it to and from
 * GetTModelDetailType. Keys from a received type are appended in construct. Marshalling fails with
 * BindException unless at least one key is present, and otherwise copies the keys in order.
 */
package jeus.uddi.v2.api.request.inquiry;

import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.GetTModelDetailType;

/**
 * get_tModelDetail request: the keys of the tModels to return.
 */
public class GetTModelDetail extends AbstractRegistryObject {
    private Vector tModelKeyVector = new Vector();

    public GetTModelDetail() {
    }

    /**
     * The caller's Vector is stored as is, with no copy, and may be null until marshalling rejects
     * it.
     */
    public GetTModelDetail(Vector tModelKeyVector) {
        this.tModelKeyVector = tModelKeyVector;
    }

    public GetTModelDetail(Object base) {
        construct(base);
    }

    private void construct(Object base) {
        GetTModelDetailType type = (GetTModelDetailType) base;
        tModelKeyVector.addAll(type.getTModelKey());
    }

    public GetTModelDetailType getMarshallingObject() throws BindException {
        GetTModelDetailType type = getObjectFactory().createGetTModelDetailType();
        type.setGeneric(GENERIC);
        // An empty or null list is rejected before the bound object is filled.
        if (tModelKeyVector == null || tModelKeyVector.isEmpty()) {
            throw new BindException("The element 'tModelKey' must appear at least once.");
        }
        type.getTModelKey().addAll(tModelKeyVector);
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createGetTModelDetail(getMarshallingObject());
    }

    public Vector getTModelKeyVector() {
        return tModelKeyVector;
    }
}
