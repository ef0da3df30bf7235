/*
 * Holds a delete_business request, an auth token and a Vector of business keys, and converts it to
 * and from DeleteBusinessType. Received data enters through construct, which skips an absent token
 * and appends every key. Marshalling checks the token and then the key list, throwing
 * BindException on the first missing one, and copies the keys in order.
 */
package jeus.uddi.v2.api.request.publication;

import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.v2.datatype.AuthInfo;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.DeleteBusinessType;

/**
 * delete_business request: the keys of the businesses to delete.
 */
public class DeleteBusiness extends AbstractRegistryObject {
    private AuthInfo authInfo;
    private Vector businessKeyVector = new Vector();

    public DeleteBusiness() {
    }

    /**
     * A new AuthInfo wraps the given string. The key Vector is stored by reference, so later edits
     * by the caller change this request.
     */
    public DeleteBusiness(String authInfo, Vector businessKeyVector) {
        this.authInfo = new AuthInfo(authInfo);
        this.businessKeyVector = businessKeyVector;
    }

    public DeleteBusiness(Object base) {
        construct(base);
    }

    private void construct(Object base) {
        DeleteBusinessType type = (DeleteBusinessType) base;
        if (type.getAuthInfo() != null) {
            authInfo = new AuthInfo(type.getAuthInfo());
        }
        // With no received keys the Vector simply stays empty, and marshalling later refuses it.
        businessKeyVector.addAll(type.getBusinessKey());
    }

    public DeleteBusinessType getMarshallingObject() throws BindException {
        DeleteBusinessType type = getObjectFactory().createDeleteBusinessType();
        type.setGeneric(GENERIC);
        // A null AuthInfo, or one whose marshalling object is null, stops the request here.
        if (authInfo == null || authInfo.getMarshallingObject() == null) {
            throw new BindException("The element 'authInfo' is a required field.: 'authInfo' must not be null.");
        }
        type.setAuthInfo(authInfo.getMarshallingObject());
        // Reached only once the token is valid, so the error message always names the first
        // missing element.
        if (businessKeyVector == null || businessKeyVector.isEmpty()) {
            throw new BindException("The element 'businessKey' must appear at least once.");
        }
        type.getBusinessKey().addAll(businessKeyVector);
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createDeleteBusiness(getMarshallingObject());
    }

    /**
     * Returns null when the request carries no token.
     */
    public String getAuthInfoString() {
        return authInfo != null ? authInfo.getValue() : null;
    }

    public Vector getBusinessKeyVector() {
        return businessKeyVector;
    }
}
