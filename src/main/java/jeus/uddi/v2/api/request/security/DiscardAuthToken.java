/*
 * Represents a discard_authToken request, whose only content is the auth token to end, and
 * converts it to and from DiscardAuthTokenType. The token comes from a string or from an
 * unmarshalled binding object. Marshalling fails with BindException when no token is held.
 */
package jeus.uddi.v2.api.request.security;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.v2.datatype.AuthInfo;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.DiscardAuthTokenType;

/**
 * discard_authToken request: the auth token to end.
 */
public class DiscardAuthToken extends AbstractRegistryObject {
    private AuthInfo authInfo;

    public DiscardAuthToken() {
    }

    public DiscardAuthToken(String authInfo) {
        this.authInfo = new AuthInfo(authInfo);
    }

    public DiscardAuthToken(Object base) {
        construct(base);
    }

    /**
     * When the binding object has no authInfo, the field stays null. Reading the object still
     * works, and getAuthInfoString returns null.
     */
    private void construct(Object base) {
        DiscardAuthTokenType type = (DiscardAuthTokenType) base;
        if (type.getAuthInfo() != null) {
            authInfo = new AuthInfo(type.getAuthInfo());
        }
    }

    public DiscardAuthTokenType getMarshallingObject() throws BindException {
        DiscardAuthTokenType type = getObjectFactory().createDiscardAuthTokenType();
        type.setGeneric(GENERIC);
        // Also rejects an AuthInfo whose own marshalled form is null, not just a missing AuthInfo.
        if (authInfo == null || authInfo.getMarshallingObject() == null) {
            throw new BindException("The element 'authInfo' is a required field.: 'authInfo' must not be null.");
        }
        type.setAuthInfo(authInfo.getMarshallingObject());
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createDiscardAuthToken(getMarshallingObject());
    }

    public String getAuthInfoString() {
        return authInfo != null ? authInfo.getValue() : null;
    }
}
