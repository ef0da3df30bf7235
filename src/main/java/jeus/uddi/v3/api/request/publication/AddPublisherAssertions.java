/*
 * Holds an add_publisherAssertions request as an optional AuthInfo and a Vector of
 * PublisherAssertion objects, and converts it to and from AddPublisherAssertionsType. A request
 * comes in through the Element or bound-object constructor, both of which route to construct, or
 * is built from a token string and a vector. getMarshallingObject turns it into a fresh binding
 * object, which getMarshallingJAXBElement wraps as the root element.
 */
package jeus.uddi.v3.api.request.publication;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.AuthInfo;
import jeus.uddi.v3.datatype.assertion.PublisherAssertion;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.AddPublisherAssertionsType;

import org.w3c.dom.Element;

/**
 * add_publisherAssertions request: assertions to add to those the publisher has made.
 */
public class AddPublisherAssertions extends AbstractRegistryObject {
    private AuthInfo authInfo;
    /**
     * The two-argument constructor replaces this vector outright, so it can become null there.
     * getMarshallingObject then throws NullPointerException.
     */
    private Vector publisherAssertionVector = new Vector();

    public AddPublisherAssertions() {
    }

    /**
     * A null or blank authInfo2 leaves authInfo unset. The vector is kept as given, not copied.
     */
    public AddPublisherAssertions(String authInfo2, Vector publisherAssertionVector2) {
        setAuthInfo(authInfo2);
        publisherAssertionVector = publisherAssertionVector2;
    }

    public AddPublisherAssertions(Element e) throws BindException {
        construct(getUnmarshalledObject(e));
    }

    public AddPublisherAssertions(Object jaxbElement) {
        construct(jaxbElement);
    }

    /**
     * An absent authInfo leaves the field null. Each bound assertion is wrapped in a
     * PublisherAssertion, in order.
     */
    private void construct(Object jaxbElement) {
        AddPublisherAssertionsType bindObj = (AddPublisherAssertionsType) jaxbElement;
        if (bindObj.getAuthInfo() != null) {
            authInfo = new AuthInfo(bindObj.getAuthInfo());
        }
        List itemList = bindObj.getPublisherAssertion();
        for (int i = 0; i < itemList.size(); i++) {
            publisherAssertionVector.add(new PublisherAssertion(itemList.get(i)));
        }
    }

    /**
     * An empty vector is allowed: the signing overloads of UDDIClient add the signed element to
     * the marshalled request themselves. Every entry must be a PublisherAssertion.
     */
    public AddPublisherAssertionsType getMarshallingObject() throws BindException {
        AddPublisherAssertionsType bindObj = getObjectFactory().createAddPublisherAssertionsType();
        // The token is written only when both the holder and its value are set; otherwise the
        // element is left out rather than written empty.
        if (authInfo != null && authInfo.getValue() != null) {
            bindObj.setAuthInfo(authInfo.getValue());
        }
        List list = bindObj.getPublisherAssertion();
        for (int i = 0; i < publisherAssertionVector.size(); i++) {
            list.add(((PublisherAssertion) publisherAssertionVector.get(i)).getMarshallingObject());
        }
        return bindObj;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createAddPublisherAssertions(getMarshallingObject());
    }

    public String getAuthInfoString() {
        return authInfo == null ? null : authInfo.getValue();
    }

    /**
     * A null or blank value is ignored instead of clearing the field, so this method can replace
     * the token but never remove it. For example, setAuthInfo("t") followed by setAuthInfo(" ")
     * still leaves "t".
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
