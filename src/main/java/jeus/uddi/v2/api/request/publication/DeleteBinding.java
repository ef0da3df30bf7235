/*
 * Holds a delete_binding request, an auth token and a Vector of binding keys, and converts it to
 * and from DeleteBindingType. construct keeps the received token only when present and appends all
 * keys. getMarshallingObject requires both a token and at least one key, checking the token first,
 * and throws BindException if either is missing.
 */
package jeus.uddi.v2.api.request.publication;

import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.v2.datatype.AuthInfo;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.DeleteBindingType;

/**
 * delete_binding request: the keys of the binding templates to delete.
 */
public class DeleteBinding extends AbstractRegistryObject {
    private AuthInfo authInfo;
    private Vector bindingKeyVector = new Vector();

    public DeleteBinding() {
    }

    /**
     * The token string is wrapped in a new AuthInfo even if it is null. The key Vector is shared
     * with the caller, not copied.
     */
    public DeleteBinding(String authInfo, Vector bindingKeyVector) {
        this.authInfo = new AuthInfo(authInfo);
        this.bindingKeyVector = bindingKeyVector;
    }

    public DeleteBinding(Object base) {
        construct(base);
    }

    private void construct(Object base) {
        DeleteBindingType type = (DeleteBindingType) base;
        if (type.getAuthInfo() != null) {
            authInfo = new AuthInfo(type.getAuthInfo());
        }
        // Keys are appended to the initialised Vector, so a received request with no keys leaves
        // it empty rather than null.
        bindingKeyVector.addAll(type.getBindingKey());
    }

    public DeleteBindingType getMarshallingObject() throws BindException {
        DeleteBindingType type = getObjectFactory().createDeleteBindingType();
        type.setGeneric(GENERIC);
        // The AuthInfo object alone is not enough; its own marshalling object must also be
        // non-null.
        if (authInfo == null || authInfo.getMarshallingObject() == null) {
            throw new BindException("The element 'authInfo' is a required field.: 'authInfo' must not be null.");
        }
        type.setAuthInfo(authInfo.getMarshallingObject());
        // This check runs only after the token has passed, so a request missing both reports the
        // authInfo error.
        if (bindingKeyVector == null || bindingKeyVector.isEmpty()) {
            throw new BindException("The element 'bindingKey' must appear at least once.");
        }
        type.getBindingKey().addAll(bindingKeyVector);
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createDeleteBinding(getMarshallingObject());
    }

    /**
     * Yields the token text, or null when no AuthInfo was ever set.
     */
    public String getAuthInfoString() {
        return authInfo != null ? authInfo.getValue() : null;
    }

    public Vector getBindingKeyVector() {
        return bindingKeyVector;
    }
}
