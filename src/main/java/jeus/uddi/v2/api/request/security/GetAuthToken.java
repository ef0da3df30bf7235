/*
 * Represents a get_authToken request as a user ID and a credential, and converts it to and from
 * GetAuthTokenType. Both values are plain strings copied as they are, from the constructor
 * arguments or from the binding object. Marshalling requires both.
 */
package jeus.uddi.v2.api.request.security;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.GetAuthTokenType;

/**
 * get_authToken request: the publisher's user ID and credential.
 */
public class GetAuthToken extends AbstractRegistryObject {
    private String userID;
    private String cred;

    public GetAuthToken() {
    }

    public GetAuthToken(String userID, String cred) {
        this.userID = userID;
        this.cred = cred;
    }

    public GetAuthToken(Object base) {
        construct(base);
    }

    /**
     * Copies both strings without checks, so null values from the source are kept and only fail
     * when marshalled.
     */
    private void construct(Object base) {
        GetAuthTokenType type = (GetAuthTokenType) base;
        userID = type.getUserID();
        cred = type.getCred();
    }

    public GetAuthTokenType getMarshallingObject() throws BindException {
        GetAuthTokenType type = getObjectFactory().createGetAuthTokenType();
        type.setGeneric(GENERIC);
        // userID is checked before cred, so when both are null the error names userID. Only null
        // is rejected, and an empty string passes through unchanged.
        if (userID == null) {
            throw new BindException("The attribute 'userID' is a required field.: 'userID' must not be null.");
        }
        type.setUserID(userID);
        if (cred == null) {
            throw new BindException("The attribute 'cred' is a required field.: 'cred' must not be null.");
        }
        type.setCred(cred);
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createGetAuthToken(getMarshallingObject());
    }

    public String getUserID() {
        return userID;
    }

    public String getCred() {
        return cred;
    }
}
