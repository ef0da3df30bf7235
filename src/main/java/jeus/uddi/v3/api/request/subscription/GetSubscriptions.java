/*
 * Requests the caller's subscriptions; the only content is an optional auth token, read from and
 * written to GetSubscriptionsType through the subscription object factory. No field is required
 * and getMarshallingObject has no check of its own that throws, so an instance made with the
 * no-argument constructor marshals to a request without a token.
 */
package jeus.uddi.v3.api.request.subscription;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.AuthInfo;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.subscription.GetSubscriptionsType;

import org.w3c.dom.Element;

public class GetSubscriptions extends AbstractRegistryObject {
    private AuthInfo authInfo;

    public GetSubscriptions() {
    }

    public GetSubscriptions(String authInfo2) {
        setAuthInfo(authInfo2);
    }

    public GetSubscriptions(Element e) throws BindException {
        construct(getUnmarshalledObject(e));
    }

    public GetSubscriptions(Object jaxbElement) {
        construct(jaxbElement);
    }

    /**
     * Copies only the token; a binding without one leaves authInfo null.
     */
    private void construct(Object jaxbElement) {
        GetSubscriptionsType bindObj = (GetSubscriptionsType) jaxbElement;

        if (bindObj.getAuthInfo() != null) {
            setAuthInfo(new AuthInfo(bindObj.getAuthInfo()));
        }
    }

    public GetSubscriptionsType getMarshallingObject() throws BindException {
        GetSubscriptionsType bindObj = getSubscriptionObjectFactory().createGetSubscriptionsType();

        // An AuthInfo whose value is null is treated like no token and omitted.
        if (authInfo != null && authInfo.getValue() != null) {
            bindObj.setAuthInfo(authInfo.getValue());
        }
        return bindObj;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getSubscriptionObjectFactory().createGetSubscriptions(getMarshallingObject());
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
     * Null or blank strings leave the current token unchanged, e.g. "  " is ignored.
     */
    public void setAuthInfo(String authInfo2) {
        if ((authInfo2 != null) && (authInfo2.trim().length() != 0)) {
            authInfo = new AuthInfo(authInfo2);
        }
    }
}
