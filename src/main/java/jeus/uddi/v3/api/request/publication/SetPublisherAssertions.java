/*
 * Wraps a set-publisher-assertions request: an optional auth token plus an ordered list of
 * publisher assertions, convertible to and from its JAXB binding type. A DOM Element is first
 * unmarshalled by getUnmarshalledObject, then construct copies the binding's fields into AuthInfo
 * and PublisherAssertion wrappers. getMarshallingObject does the reverse, and
 * getMarshallingJAXBElement wraps its result as a root element from the object factory. The
 * constructors, the add method and the setter all write the same assertion Vector.
 */
package jeus.uddi.v3.api.request.publication;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.AuthInfo;
import jeus.uddi.v3.datatype.assertion.PublisherAssertion;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.SetPublisherAssertionsType;

import org.w3c.dom.Element;

public class SetPublisherAssertions extends AbstractRegistryObject {
    private AuthInfo authInfo;
    /**
     * Raw Vector that must hold only PublisherAssertion objects, since getMarshallingObject casts
     * every element; setPublisherAssertionVector(null) can leave it null.
     */
    private Vector publisherAssertionVector = new Vector();

    public SetPublisherAssertions() {
    }

    /**
     * The string goes through setAuthInfo(String), so a null or blank token leaves authInfo null;
     * the Vector is stored by reference.
     */
    public SetPublisherAssertions(String authInfo2, Vector publisherAssertionVector2) {
        setAuthInfo(authInfo2);
        setPublisherAssertionVector(publisherAssertionVector2);
    }

    public SetPublisherAssertions(Element e) throws BindException {
        construct(getUnmarshalledObject(e));
    }

    public SetPublisherAssertions(Object jaxbElement) {
        construct(jaxbElement);
    }

    /**
     * The argument must be a SetPublisherAssertionsType or the cast throws ClassCastException;
     * items are appended to the field's existing Vector in binding order.
     */
    private void construct(Object jaxbElement) {
        SetPublisherAssertionsType bindObj = (SetPublisherAssertionsType) jaxbElement;

        if (bindObj.getAuthInfo() != null) {
            setAuthInfo(new AuthInfo(bindObj.getAuthInfo()));
        }

        List itemList = bindObj.getPublisherAssertion();
        for (int i = 0; i < itemList.size(); i++) {
            publisherAssertionVector.add(new PublisherAssertion(itemList.get(i)));
        }
    }

    public SetPublisherAssertionsType getMarshallingObject() throws BindException {
        SetPublisherAssertionsType bindObj = getObjectFactory().createSetPublisherAssertionsType();

        // A missing AuthInfo, or one whose value is null, is left out of the request rather than
        // rejected.
        if (authInfo != null && authInfo.getValue() != null) {
            bindObj.setAuthInfo(authInfo.getValue());
        }

        // A null or empty list is accepted here and simply produces no assertion elements.
        if (publisherAssertionVector != null) {
            List list = bindObj.getPublisherAssertion();
            list.clear();
            for (int i = 0; i < publisherAssertionVector.size(); i++) {
                list.add(((PublisherAssertion) publisherAssertionVector.get(i)).getMarshallingObject());
            }
        }
        return bindObj;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createSetPublisherAssertions(getMarshallingObject());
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
     * Null or whitespace-only tokens are ignored and keep the previous one, e.g. setAuthInfo("  ")
     * after setAuthInfo("abc") still leaves "abc".
     */
    public void setAuthInfo(String authInfo2) {
        if ((authInfo2 != null) && (authInfo2.trim().length() != 0)) {
            authInfo = new AuthInfo(authInfo2);
        }
    }

    /**
     * Recreates the Vector if a setter nulled it, so adding still works afterwards.
     */
    public void addPublisherAssertion(PublisherAssertion publisherAssertion) {
        if (publisherAssertionVector == null) {
            publisherAssertionVector = new Vector();
        }
        publisherAssertionVector.add(publisherAssertion);
    }

    public Vector getPublisherAssertionVector() {
        return publisherAssertionVector;
    }

    public void setPublisherAssertionVector(Vector publisherAssertionVector2) {
        publisherAssertionVector = publisherAssertionVector2;
    }
}
