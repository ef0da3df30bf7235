/*
 * Save-subscription request holding an optional auth token and one or more Subscription objects,
 * converted to and from SaveSubscriptionType through the subscription object factory. construct
 * wraps each bound item in a Subscription. getMarshallingObject asks each Subscription for its
 * binding object in Vector order and refuses a null or empty list.
 */
package jeus.uddi.v3.api.request.subscription;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.AuthInfo;
import jeus.uddi.v3.datatype.subscription.Subscription;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.subscription.SaveSubscriptionType;

import org.w3c.dom.Element;

public class SaveSubscription extends AbstractRegistryObject {
    private AuthInfo authInfo;
    /**
     * Must contain Subscription instances, since marshalling casts each element.
     */
    private Vector subscriptionVector = new Vector();

    public SaveSubscription() {
    }

    /**
     * A blank or null token is ignored, and the Vector is stored by reference.
     */
    public SaveSubscription(String authInfo2, Vector subscriptionVector2) {
        setAuthInfo(authInfo2);
        setSubscriptionVector(subscriptionVector2);
    }

    public SaveSubscription(Element e) throws BindException {
        construct(getUnmarshalledObject(e));
    }

    public SaveSubscription(Object jaxbElement) {
        construct(jaxbElement);
    }

    private void construct(Object jaxbElement) {
        SaveSubscriptionType bindObj = (SaveSubscriptionType) jaxbElement;

        if (bindObj.getAuthInfo() != null) {
            setAuthInfo(new AuthInfo(bindObj.getAuthInfo()));
        }

        List itemList = bindObj.getSubscription();
        for (int i = 0; i < itemList.size(); i++) {
            // Items are appended to the existing Vector, keeping the binding's order.
            subscriptionVector.add(new Subscription(itemList.get(i)));
        }
    }

    public SaveSubscriptionType getMarshallingObject() throws BindException {
        SaveSubscriptionType bindObj = getSubscriptionObjectFactory().createSaveSubscriptionType();

        if (authInfo != null && authInfo.getValue() != null) {
            bindObj.setAuthInfo(authInfo.getValue());
        }

        // For example, new SaveSubscription() with nothing added fails here; the auth token
        // already copied is lost along with the binding.
        if (subscriptionVector == null || subscriptionVector.isEmpty()) {
            throw new BindException("The element 'subscription' must appear at least once.");
        }
        if (subscriptionVector != null) {
            List list = bindObj.getSubscription();
            list.clear();
            for (int i = 0; i < subscriptionVector.size(); i++) {
                // Each Subscription's own marshalling may throw BindException, which aborts the
                // whole request.
                list.add(((Subscription) subscriptionVector.get(i)).getMarshallingObject());
            }
        }

        return bindObj;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getSubscriptionObjectFactory().createSaveSubscription(getMarshallingObject());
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
     * Null or blank strings are ignored and keep any earlier token.
     */
    public void setAuthInfo(String authInfo2) {
        if ((authInfo2 != null) && (authInfo2.trim().length() != 0)) {
            authInfo = new AuthInfo(authInfo2);
        }
    }

    /**
     * Recreates the Vector if it was nulled, so adding after setSubscriptionVector(null) still
     * works.
     */
    public void addSubscription(Subscription subscription) {
        if (subscriptionVector == null) subscriptionVector = new Vector();
        subscriptionVector.add(subscription);
    }

    public Vector getSubscriptionVector() {
        return subscriptionVector;
    }

    public void setSubscriptionVector(Vector subscriptionVector2) {
        subscriptionVector = subscriptionVector2;
    }
}
