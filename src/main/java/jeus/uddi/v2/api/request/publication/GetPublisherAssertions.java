/*
 * Holds a get_publisherAssertions request, which carries nothing but an auth token, and converts
 * it to and from GetPublisherAssertionsType. construct copies the token when the received type has
 * one. getMarshallingObject throws BindException when the token is missing, because the token is
 * the request's only content.
 */
package jeus.uddi.v2.api.request.publication;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.v2.datatype.AuthInfo;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.GetPublisherAssertionsType;

/**
 * get_publisherAssertions request, carrying only the auth token.
 */
public class GetPublisherAssertions extends AbstractRegistryObject {
    private AuthInfo authInfo;

    public GetPublisherAssertions() {
    }

    /**
     * The given string is always wrapped in a new AuthInfo, even when it is null; a bad token
     * shows up only at marshalling.
     */
    public GetPublisherAssertions(String authInfo) {
        this.authInfo = new AuthInfo(authInfo);
    }

    public GetPublisherAssertions(Object base) {
        construct(base);
    }

    private void construct(Object base) {
        GetPublisherAssertionsType type = (GetPublisherAssertionsType) base;
        if (type.getAuthInfo() != null) {
            authInfo = new AuthInfo(type.getAuthInfo());
        }
    }

    public GetPublisherAssertionsType getMarshallingObject() throws BindException {
        GetPublisherAssertionsType type = getObjectFactory().createGetPublisherAssertionsType();
        type.setGeneric(GENERIC);
        // A null AuthInfo, or one without a marshalling object, makes the request fail here.
        if (authInfo == null || authInfo.getMarshallingObject() == null) {
            throw new BindException("The element 'authInfo' is a required field.: 'authInfo' must not be null.");
        }
        type.setAuthInfo(authInfo.getMarshallingObject());
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createGetPublisherAssertions(getMarshallingObject());
    }

    /**
     * Returns null when no token was set.
     */
    public String getAuthInfoString() {
        return authInfo != null ? authInfo.getValue() : null;
    }
}
