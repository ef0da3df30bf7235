/*
 * Holds a delete_publisherAssertions request as an optional AuthInfo and a Vector of
 * PublisherAssertion objects, and converts it to and from DeletePublisherAssertionsType. construct
 * wraps each bound assertion in a PublisherAssertion. getMarshallingObject requires at least one
 * assertion, has each one marshal itself into a fresh binding object, and
 * getMarshallingJAXBElement wraps the result as the root element. It differs from the add request
 * only in this emptiness check.
 */
package jeus.uddi.v3.api.request.publication;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.AuthInfo;
import jeus.uddi.v3.datatype.assertion.PublisherAssertion;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.DeletePublisherAssertionsType;

import org.w3c.dom.Element;

/**
 * delete_publisherAssertions request: assertions the publisher withdraws.
 */
public class DeletePublisherAssertions extends AbstractRegistryObject {
    private AuthInfo authInfo;
    private Vector publisherAssertionVector = new Vector();

    public DeletePublisherAssertions() {
    }

    /**
     * A null or blank authInfo2 leaves authInfo unset. The vector is kept as given, not copied.
     */
    public DeletePublisherAssertions(String authInfo2, Vector publisherAssertionVector2) {
        setAuthInfo(authInfo2);
        // A null vector is stored as given; getMarshallingObject later reports it with the same
        // BindException as an empty vector.
        publisherAssertionVector = publisherAssertionVector2;
    }

    public DeletePublisherAssertions(Element e) throws BindException {
        construct(getUnmarshalledObject(e));
    }

    public DeletePublisherAssertions(Object jaxbElement) {
        construct(jaxbElement);
    }

    private void construct(Object jaxbElement) {
        DeletePublisherAssertionsType bindObj = (DeletePublisherAssertionsType) jaxbElement;
        if (bindObj.getAuthInfo() != null) {
            authInfo = new AuthInfo(bindObj.getAuthInfo());
        }
        // Each bound entry becomes a PublisherAssertion, in order, appended to the vector the
        // field started with.
        List itemList = bindObj.getPublisherAssertion();
        for (int i = 0; i < itemList.size(); i++) {
            publisherAssertionVector.add(new PublisherAssertion(itemList.get(i)));
        }
    }

    /**
     * At least one publisherAssertion is required, so an empty vector throws. Every entry must be a PublisherAssertion.
     */
    public DeletePublisherAssertionsType getMarshallingObject() throws BindException {
        DeletePublisherAssertionsType bindObj = getObjectFactory().createDeletePublisherAssertionsType();
        // The token goes out only when both the holder and its value are set, so an unset token is
        // omitted rather than written empty.
        if (authInfo != null && authInfo.getValue() != null) {
            bindObj.setAuthInfo(authInfo.getValue());
        }
        // This check comes after the token is set on the new binding object, but that object is
        // discarded when it throws.
        if (publisherAssertionVector == null || publisherAssertionVector.isEmpty()) {
            throw new BindException("The element 'publisherAssertion' must appear at least once.");
        }
        List list = bindObj.getPublisherAssertion();
        for (int i = 0; i < publisherAssertionVector.size(); i++) {
            // Each assertion marshals itself. A BindException from any one of them ends the loop,
            // and no partial request is returned.
            list.add(((PublisherAssertion) publisherAssertionVector.get(i)).getMarshallingObject());
        }
        return bindObj;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createDeletePublisherAssertions(getMarshallingObject());
    }

    public String getAuthInfoString() {
        return authInfo == null ? null : authInfo.getValue();
    }

    /**
     * A null or blank value does not clear an earlier token; it leaves it as it was.
     */
    public void setAuthInfo(String authInfo2) {
        if ((authInfo2 != null) && (authInfo2.trim().length() != 0)) {
            authInfo = new AuthInfo(authInfo2);
        }
    }

    public Vector getPublisherAssertionVector() {
        return publisherAssertionVector;
    }
}
