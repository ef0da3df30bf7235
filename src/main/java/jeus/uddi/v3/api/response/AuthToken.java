/*
 * Holds the authInfo of an authToken reply and converts it to and from AuthTokenType; construct
 * reads it from a binding object or from a DOM element unmarshalled by the inherited
 * getUnmarshalledObject, and getMarshallingObject writes it back.
 */
package jeus.uddi.v3.api.response;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.AuthInfo;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.AuthTokenType;

import org.w3c.dom.Element;

/**
 * The answer to get_authToken: the authInfo to pass to the calls that need one.
 */
public class AuthToken extends AbstractRegistryObject {
    private AuthInfo authInfo;

    public AuthToken() {
    }

    public AuthToken(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public AuthToken(Object object) {
        construct(object);
    }

    private void construct(Object object) {
        AuthTokenType authToken = (AuthTokenType) object;
        // A reply without authInfo leaves the field null, and getAuthInfoString then returns null.
        if (authToken.getAuthInfo() != null) {
            setAuthInfo(new AuthInfo(authToken.getAuthInfo()));
        }
    }

    public AuthTokenType getMarshallingObject() throws BindException {
        AuthTokenType authToken = getObjectFactory().createAuthTokenType();
        // With a null field, no authInfo is set on the binding object.
        if (authInfo != null) {
            authToken.setAuthInfo(authInfo.getValue());
        }
        return authToken;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createAuthToken(getMarshallingObject());
    }

    public AuthInfo getAuthInfo() {
        return authInfo;
    }

    /**
     * Returns the token string itself, the form that request constructors such as SaveBusiness
     * take, or null.
     */
    public String getAuthInfoString() {
        return authInfo == null ? null : authInfo.getValue();
    }

    public void setAuthInfo(AuthInfo authInfo) {
        this.authInfo = authInfo;
    }
}
