/*
 * Holds a get_registeredInfo request, which carries only an auth token, and converts it to and
 * from GetRegisteredInfoType. construct copies a token if one is present. getMarshallingObject
 * refuses to build the bound object without a usable token and throws BindException in that case.
 */
package jeus.uddi.v2.api.request.publication;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.v2.datatype.AuthInfo;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.GetRegisteredInfoType;

/**
 * get_registeredInfo request, carrying only the auth token.
 */
public class GetRegisteredInfo extends AbstractRegistryObject {
    private AuthInfo authInfo;

    public GetRegisteredInfo() {
    }

    /**
     * The string is wrapped without checks; validation happens only when marshalling.
     */
    public GetRegisteredInfo(String authInfo) {
        this.authInfo = new AuthInfo(authInfo);
    }

    public GetRegisteredInfo(Object base) {
        construct(base);
    }

    private void construct(Object base) {
        GetRegisteredInfoType type = (GetRegisteredInfoType) base;
        // A received request without a token leaves authInfo null, so marshalling that object
        // later fails.
        if (type.getAuthInfo() != null) {
            authInfo = new AuthInfo(type.getAuthInfo());
        }
    }

    public GetRegisteredInfoType getMarshallingObject() throws BindException {
        GetRegisteredInfoType type = getObjectFactory().createGetRegisteredInfoType();
        type.setGeneric(GENERIC);
        // The token is required, and it counts as missing if its own marshalling object is null.
        if (authInfo == null || authInfo.getMarshallingObject() == null) {
            throw new BindException("The element 'authInfo' is a required field.: 'authInfo' must not be null.");
        }
        type.setAuthInfo(authInfo.getMarshallingObject());
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createGetRegisteredInfo(getMarshallingObject());
    }

    public String getAuthInfoString() {
        return authInfo != null ? authInfo.getValue() : null;
    }
}
