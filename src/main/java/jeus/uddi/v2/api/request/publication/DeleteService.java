/*
 * Holds a delete_service request, an auth token and a Vector of service keys, and converts it to
 * and from DeleteServiceType. construct keeps a received token only when present and appends all
 * keys. getMarshallingObject requires the token and then at least one key, throwing BindException
 * for whichever is missing first.
 */
package jeus.uddi.v2.api.request.publication;

import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.v2.datatype.AuthInfo;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.DeleteServiceType;

/**
 * delete_service request: the keys of the services to delete.
 */
public class DeleteService extends AbstractRegistryObject {
    private AuthInfo authInfo;
    private Vector serviceKeyVector = new Vector();

    public DeleteService() {
    }

    /**
     * The string is wrapped in a new AuthInfo, and the Vector is shared with the caller rather
     * than copied.
     */
    public DeleteService(String authInfo, Vector serviceKeyVector) {
        this.authInfo = new AuthInfo(authInfo);
        this.serviceKeyVector = serviceKeyVector;
    }

    public DeleteService(Object base) {
        construct(base);
    }

    private void construct(Object base) {
        DeleteServiceType type = (DeleteServiceType) base;
        if (type.getAuthInfo() != null) {
            authInfo = new AuthInfo(type.getAuthInfo());
        }
        // Appending to the initialised Vector means a received request with no keys leaves it
        // empty, not null.
        serviceKeyVector.addAll(type.getServiceKey());
    }

    public DeleteServiceType getMarshallingObject() throws BindException {
        DeleteServiceType type = getObjectFactory().createDeleteServiceType();
        type.setGeneric(GENERIC);
        // A token is required: both a null AuthInfo and one whose marshalling object is null are
        // rejected.
        if (authInfo == null || authInfo.getMarshallingObject() == null) {
            throw new BindException("The element 'authInfo' is a required field.: 'authInfo' must not be null.");
        }
        type.setAuthInfo(authInfo.getMarshallingObject());
        // Keys are checked only after the token, so a request missing both names authInfo in its
        // error.
        if (serviceKeyVector == null || serviceKeyVector.isEmpty()) {
            throw new BindException("The element 'serviceKey' must appear at least once.");
        }
        type.getServiceKey().addAll(serviceKeyVector);
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createDeleteService(getMarshallingObject());
    }

    /**
     * Gives null when no token has been set.
     */
    public String getAuthInfoString() {
        return authInfo != null ? authInfo.getValue() : null;
    }

    public Vector getServiceKeyVector() {
        return serviceKeyVector;
    }
}
