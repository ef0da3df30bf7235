/*
 * Keeps the subscription entries of a subscriptions reply as a Vector of Subscription objects and
 * converts them to and from SubscriptionsType. construct wraps each bound entry in list order, and
 * getMarshallingObject writes them back in vector order. The subscription binding types need
 * getSubscriptionObjectFactory for both marshalling methods.
 */
package jeus.uddi.v3.api.response;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.subscription.Subscription;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.subscription.SubscriptionsType;

import org.w3c.dom.Element;

/**
 * The subscriptions of a publisher, as save_subscription and get_subscriptions answer.
 */
public class Subscriptions extends AbstractRegistryObject {
    /**
     * A raw Vector; every element must be a Subscription, because marshalling casts each one.
     */
    private Vector subscriptionVector = new Vector();

    public Subscriptions() {
    }

    public Subscriptions(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public Subscriptions(Object object) {
        construct(object);
    }

    /**
     * Entries are appended in source order; an empty list yields an empty vector.
     */
    private void construct(Object object) {
        List list = ((SubscriptionsType) object).getSubscription();
        for (int i = 0; i < list.size(); i++) {
            subscriptionVector.add(new Subscription(list.get(i)));
        }
    }

    /**
     * Each call builds a new bound object from the vector as it is now.
     */
    public SubscriptionsType getMarshallingObject() throws BindException {
        SubscriptionsType subscriptions = getSubscriptionObjectFactory().createSubscriptionsType();
        List list = subscriptions.getSubscription();
        for (int i = 0; i < subscriptionVector.size(); i++) {
            list.add(((Subscription) subscriptionVector.get(i)).getMarshallingObject());
        }
        return subscriptions;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getSubscriptionObjectFactory().createSubscriptions(getMarshallingObject());
    }

    /**
     * Returns the live vector, so subscriptions added through it are the ones written.
     */
    public Vector getSubscriptionVector() {
        return subscriptionVector;
    }
}
