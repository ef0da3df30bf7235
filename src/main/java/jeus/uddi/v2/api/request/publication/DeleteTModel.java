/*
 * Holds a delete_tModel request, an auth token and a Vector of tModel keys, and converts it to and
 * from DeleteTModelType. construct skips an absent token and appends every received key.
 * getMarshallingObject checks the token first and the keys second, throwing BindException on the
 * first failure, and copies the keys in order.
 */
package jeus.uddi.v2.api.request.publication;

import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.v2.datatype.AuthInfo;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.DeleteTModelType;

/**
 * delete_tModel request: the keys of the tModels to delete (hide).
 */
public class DeleteTModel extends AbstractRegistryObject {
    private AuthInfo authInfo;
    private Vector tModelKeyVector = new Vector();

    public DeleteTModel() {
    }

    /**
     * A new AuthInfo wraps the string, while the key Vector is kept by reference, so the caller
     * can still change it.
     */
    public DeleteTModel(String authInfo, Vector tModelKeyVector) {
        this.authInfo = new AuthInfo(authInfo);
        this.tModelKeyVector = tModelKeyVector;
    }

    public DeleteTModel(Object base) {
        construct(base);
    }

    private void construct(Object base) {
        DeleteTModelType type = (DeleteTModelType) base;
        if (type.getAuthInfo() != null) {
            authInfo = new AuthInfo(type.getAuthInfo());
        }
        // With no received keys the Vector stays empty, and marshalling then rejects it.
        tModelKeyVector.addAll(type.getTModelKey());
    }

    public DeleteTModelType getMarshallingObject() throws BindException {
        DeleteTModelType type = getObjectFactory().createDeleteTModelType();
        type.setGeneric(GENERIC);
        // The token must exist and must produce a non-null marshalling object.
        if (authInfo == null || authInfo.getMarshallingObject() == null) {
            throw new BindException("The element 'authInfo' is a required field.: 'authInfo' must not be null.");
        }
        type.setAuthInfo(authInfo.getMarshallingObject());
        // This check runs after the token is set, so an error here means the token was valid.
        if (tModelKeyVector == null || tModelKeyVector.isEmpty()) {
            throw new BindException("The element 'tModelKey' must appear at least once.");
        }
        type.getTModelKey().addAll(tModelKeyVector);
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createDeleteTModel(getMarshallingObject());
    }

    /**
     * Returns null when the request has no token.
     */
    public String getAuthInfoString() {
        return authInfo != null ? authInfo.getValue() : null;
    }

    public Vector getTModelKeyVector() {
        return tModelKeyVector;
    }
}
