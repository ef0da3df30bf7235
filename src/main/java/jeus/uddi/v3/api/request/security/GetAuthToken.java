/*
 * Carries a user ID and credential for a token request and converts them to and from
 * GetAuthTokenType. Both are plain strings with no trimming or blank check, and
 * getMarshallingObject rejects only null, so empty strings pass through.
 */
package jeus.uddi.v3.api.request.security;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.GetAuthTokenType;

import org.w3c.dom.Element;

public class GetAuthToken extends AbstractRegistryObject {

    private String userID;
    private String cred;

    public GetAuthToken() {
    }

    public GetAuthToken(String user, String passwd) {
        setUserID(user);
        setCred(passwd);
    }

    public GetAuthToken(Element e) throws BindException {
        construct(getUnmarshalledObject(e));
    }

    public GetAuthToken(Object jaxbElement) {
        construct(jaxbElement);
    }

    /**
     * Copies both fields unconditionally, so nulls in the binding become nulls here and only
     * surface when marshalling.
     */
    private void construct(Object jaxbElement) {
        GetAuthTokenType bindObj = (GetAuthTokenType) jaxbElement;

        setUserID(bindObj.getUserID());
        setCred(bindObj.getCred());
    }

    public GetAuthTokenType getMarshallingObject() throws BindException {
        GetAuthTokenType bindObj = getObjectFactory().createGetAuthTokenType();

        // userID is checked before cred, so when both are null the exception names userID.
        if (userID == null) {
            throw new BindException("The attribute 'userID' is a required field.: 'userID' must not be null.");
        }
        bindObj.setUserID(userID);
        if (cred == null) {
            throw new BindException("The attribute 'cred' is a required field.: 'cred' must not be null.");
        }
        bindObj.setCred(cred);

        return bindObj;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createGetAuthToken(getMarshallingObject());
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String id) {
        userID = id;
    }

    public String getCred() {
        return cred;
    }

    public void setCred(String c) {
        cred = c;
    }
}
