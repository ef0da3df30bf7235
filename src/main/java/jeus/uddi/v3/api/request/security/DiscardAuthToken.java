/*
 * Represents a request to discard an authentication token, holding one AuthInfo that is read from
 * a DiscardAuthTokenType binding and written back to one. Reading tolerates a missing token, but
 * writing requires it: getMarshallingObject throws BindException when it is absent. An instance
 * made with the no-argument constructor or a blank string therefore cannot be marshalled until a
 * token is set.
 */
package jeus.uddi.v3.api.request.security;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.AuthInfo;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.DiscardAuthTokenType;

import org.w3c.dom.Element;

public class DiscardAuthToken extends AbstractRegistryObject {
    private AuthInfo authInfo;

    public DiscardAuthToken() {
    }

    public DiscardAuthToken(String authInfo2) {
        setAuthInfo(authInfo2);
    }

    public DiscardAuthToken(Element e) throws BindException {
        construct(getUnmarshalledObject(e));
    }

    public DiscardAuthToken(Object jaxbElement) {
        construct(jaxbElement);
    }

    /**
     * Copies the token only when present; a binding without one leaves authInfo null, which makes
     * later marshalling fail.
     */
    private void construct(Object jaxbElement) {
        DiscardAuthTokenType bindObj = (DiscardAuthTokenType) jaxbElement;

        if (bindObj.getAuthInfo() != null) {
            setAuthInfo(new AuthInfo(bindObj.getAuthInfo()));
        }
    }

    public DiscardAuthTokenType getMarshallingObject() throws BindException {
        DiscardAuthTokenType bindObj = getObjectFactory().createDiscardAuthTokenType();


        // Both a null AuthInfo and one holding a null value count as missing and trigger the
        // exception.
        if (authInfo != null && authInfo.getValue() != null) {
            bindObj.setAuthInfo(authInfo.getValue());
        } else {
            throw new BindException("The element 'authInfo' is a required field.: 'authInfo' must not be null.");
        }

        return bindObj;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createDiscardAuthToken(getMarshallingObject());
    }

    public AuthInfo getAuthInfo() {
        return authInfo;
    }

    public String getAuthInfoString() {
        if (authInfo == null) return null;
        return authInfo.getValue();
    }

    public void setAuthInfo(AuthInfo authInfo2) {
        authInfo = authInfo2;
    }

    /**
     * Null or blank strings are ignored and keep any earlier token, so setAuthInfo("") does not
     * clear it; passing a null AuthInfo to the other overload does.
     */
    public void setAuthInfo(String authInfo2) {
        if ((authInfo2 != null) && (authInfo2.trim().length() != 0)) {
            authInfo = new AuthInfo(authInfo2);
        }
    }
}
