/*
 * Builds a delete-subscription request from an optional auth token and one or more subscription
 * keys, converting to and from DeleteSubscriptionType through the subscription object factory.
 * Keys are kept as SubscriptionKey wrappers but cross the binding as plain strings: construct
 * wraps each string and getMarshallingObject unwraps each value. The string accessors convert on
 * every call, so getSubscriptionKeyStrings returns a fresh Vector while getSubscriptionKeyVector
 * returns the live one. Marshalling fails unless at least one key is present.
 */
package jeus.uddi.v3.api.request.subscription;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.AuthInfo;
import jeus.uddi.v3.datatype.subscription.SubscriptionKey;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.subscription.DeleteSubscriptionType;

import org.w3c.dom.Element;

public class DeleteSubscription extends AbstractRegistryObject {
    private AuthInfo authInfo;
    /**
     * Must hold SubscriptionKey objects only; both marshalling and getSubscriptionKeyStrings cast
     * each element.
     */
    private Vector subscriptionKeyVector = new Vector();

    public DeleteSubscription() {
    }

    /**
     * The key Vector is kept by reference, so later changes by the caller show up in this request.
     */
    public DeleteSubscription(String authInfo2, Vector subscriptionKeyVector2) {
        setAuthInfo(authInfo2);
        setSubscriptionKeyVector(subscriptionKeyVector2);
    }

    public DeleteSubscription(Element e) throws BindException {
        construct(getUnmarshalledObject(e));
    }

    public DeleteSubscription(Object jaxbElement) {
        construct(jaxbElement);
    }

    private void construct(Object jaxbElement) {
        DeleteSubscriptionType bindObj = (DeleteSubscriptionType) jaxbElement;

        if (bindObj.getAuthInfo() != null) {
            setAuthInfo(new AuthInfo(bindObj.getAuthInfo()));
        }

        List itemList = bindObj.getSubscriptionKey();
        for (int i = 0; i < itemList.size(); i++) {
            // Each binding item is cast to String and wrapped, keeping the binding's order.
            subscriptionKeyVector.add(new SubscriptionKey((String) itemList.get(i)));
        }
    }

    public DeleteSubscriptionType getMarshallingObject() throws BindException {
        DeleteSubscriptionType bindObj = getSubscriptionObjectFactory().createDeleteSubscriptionType();

        if (authInfo != null && authInfo.getValue() != null) {
            bindObj.setAuthInfo(authInfo.getValue());
        }

        // Null and empty lists are treated alike; the auth token has already been copied, but the
        // partly filled binding is discarded when this throws.
        if (subscriptionKeyVector == null || subscriptionKeyVector.isEmpty()) {
            throw new BindException("The element 'subscriptionKey' must appear at least once.");
        }
        if (subscriptionKeyVector != null) {
            List list = bindObj.getSubscriptionKey();
            list.clear();
            for (int i = 0; i < subscriptionKeyVector.size(); i++) {
                // Only each key's string value goes into the binding, in Vector order.
                list.add(((SubscriptionKey) subscriptionKeyVector.get(i)).getValue());
            }
        }

        return bindObj;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getSubscriptionObjectFactory().createDeleteSubscription(getMarshallingObject());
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

    public void setAuthInfo(String authInfo2) {
        if ((authInfo2 != null) && (authInfo2.trim().length() != 0)) {
            authInfo = new AuthInfo(authInfo2);
        }
    }

    public void addSubscriptionKey(SubscriptionKey subscriptionKey) {
        if (subscriptionKeyVector == null) subscriptionKeyVector = new Vector();
        subscriptionKeyVector.add(subscriptionKey);
    }

    /**
     * Wraps the string and appends to the current Vector, the same one getSubscriptionKeyVector
     * returns.
     */
    public void addSubscriptionKeyString(String subscriptionKey) {
        subscriptionKeyVector.add(new SubscriptionKey(subscriptionKey));
    }

    public Vector getSubscriptionKeyVector() {
        return subscriptionKeyVector;
    }

    /**
     * Builds a new Vector of key values in the same order, e.g. keys "a" and "b" give ["a", "b"];
     * edits to it do not affect this request.
     */
    public Vector getSubscriptionKeyStrings() {
        Vector keyStrings = new Vector();
        for (int i = 0; i < subscriptionKeyVector.size(); i++) {
            keyStrings.add(((SubscriptionKey) subscriptionKeyVector.get(i)).getValue());
        }
        return keyStrings;
    }

    public void setSubscriptionKeyVector(Vector subscriptionKeyVector2) {
        subscriptionKeyVector = subscriptionKeyVector2;
    }

    /**
     * Discards the existing keys and wraps each string of the argument, whose elements must be
     * Strings; unlike setSubscriptionKeyVector, the argument itself is not kept.
     */
    public void setSubscriptionKeyStrings(Vector subscriptionKeyVector2) {
        subscriptionKeyVector = new Vector();
        for (int i = 0; i < subscriptionKeyVector2.size(); i++) {
            subscriptionKeyVector.add(new SubscriptionKey((String) subscriptionKeyVector2.get(i)));
        }
    }
}
