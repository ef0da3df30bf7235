/*
 * Holds an add_publisherAssertions request, an AuthInfo token plus a Vector of PublisherAssertion
 * objects, and converts it to and from AddPublisherAssertionsType. construct wraps each received
 * assertion in a PublisherAssertion. getMarshallingObject first checks the token, then the
 * assertion list, and turns each PublisherAssertion back into its bound form. Either check can
 * throw BindException, so a request with assertions but no token still fails.
 */
package jeus.uddi.v2.api.request.publication;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.v2.datatype.AuthInfo;
import jeus.uddi.v2.datatype.assertion.PublisherAssertion;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.AddPublisherAssertionsType;

/**
 * add_publisherAssertions request: the assertions to add.
 */
public class AddPublisherAssertions extends AbstractRegistryObject {
    private AuthInfo authInfo;
    private Vector publisherAssertionVector = new Vector();

    public AddPublisherAssertions() {
    }

    /**
     * The string is wrapped in a new AuthInfo. The Vector is kept by reference and must hold only
     * PublisherAssertion objects, because marshalling casts each element.
     */
    public AddPublisherAssertions(String authInfo, Vector publisherAssertionVector) {
        this.authInfo = new AuthInfo(authInfo);
        this.publisherAssertionVector = publisherAssertionVector;
    }

    public AddPublisherAssertions(Object base) {
        construct(base);
    }

    private void construct(Object base) {
        AddPublisherAssertionsType type = (AddPublisherAssertionsType) base;
        if (type.getAuthInfo() != null) {
            authInfo = new AuthInfo(type.getAuthInfo());
        }
        // Elements are wrapped one by one in list order, so the Vector keeps the order of the
        // received request.
        List list = type.getPublisherAssertion();
        for (int i = 0; i < list.size(); i++) {
            publisherAssertionVector.add(new PublisherAssertion(list.get(i)));
        }
    }

    public AddPublisherAssertionsType getMarshallingObject() throws BindException {
        AddPublisherAssertionsType type = getObjectFactory().createAddPublisherAssertionsType();
        type.setGeneric(GENERIC);
        // The token is checked before the list, so a request missing both reports the authInfo
        // error first.
        if (authInfo == null || authInfo.getMarshallingObject() == null) {
            throw new BindException("The element 'authInfo' is a required field.: 'authInfo' must not be null.");
        }
        type.setAuthInfo(authInfo.getMarshallingObject());
        if (publisherAssertionVector == null || publisherAssertionVector.isEmpty()) {
            throw new BindException("The element 'publisherAssertion' must appear at least once.");
        }
        List list = type.getPublisherAssertion();
        for (int i = 0; i < publisherAssertionVector.size(); i++) {
            // An element that is not a PublisherAssertion throws ClassCastException here, after
            // the earlier elements have already been added to the output list.
            list.add(((PublisherAssertion) publisherAssertionVector.get(i)).getMarshallingObject());
        }
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createAddPublisherAssertions(getMarshallingObject());
    }

    /**
     * Returns null when no token was set, for example after the no-argument constructor or when a
     * received request had no authInfo.
     */
    public String getAuthInfoString() {
        return authInfo != null ? authInfo.getValue() : null;
    }

    public Vector getPublisherAssertionVector() {
        return publisherAssertionVector;
    }
}
