/*
 * Represents the publisher assertions response as an operator, an optional authorized name and a
 * Vector of PublisherAssertion, and converts it to and from PublisherAssertionsType. Objects come
 * from a DOM element or from an unmarshalled binding object, and assertions keep their source
 * order. Marshalling requires operator and delegates each assertion to its own marshalling.
 */
package jeus.uddi.v2.api.response;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.v2.datatype.assertion.PublisherAssertion;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.PublisherAssertionsType;

import org.w3c.dom.Element;

/**
 * Response listing the publisher's assertions, with the operator and the authorized name.
 */
public class PublisherAssertions extends AbstractRegistryObject {
    private String operator;
    private String authorizedName;
    private Vector publisherAssertionVector = new Vector();

    public PublisherAssertions() {
    }

    public PublisherAssertions(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public PublisherAssertions(Object base) {
        construct(base);
    }

    /**
     * authorizedName is copied even when null. Each list element becomes one PublisherAssertion in
     * the same order.
     */
    private void construct(Object base) {
        PublisherAssertionsType type = (PublisherAssertionsType) base;
        operator = type.getOperator();
        authorizedName = type.getAuthorizedName();
        List list = type.getPublisherAssertion();
        for (int i = 0; i < list.size(); i++) {
            publisherAssertionVector.add(new PublisherAssertion(list.get(i)));
        }
    }

    public PublisherAssertionsType getMarshallingObject() throws BindException {
        PublisherAssertionsType type = getObjectFactory().createPublisherAssertionsType();
        type.setGeneric(GENERIC);
        // operator is required, but authorizedName is not checked and is passed through as null
        // when absent.
        if (operator == null) {
            throw new BindException("The attribute 'operator' is a required field.: 'operator' must not be null.");
        }
        type.setOperator(operator);
        type.setAuthorizedName(authorizedName);
        // An empty list is valid and yields a response with no assertions. A null Vector is
        // skipped the same way.
        if (publisherAssertionVector != null) {
            List list = type.getPublisherAssertion();
            for (int i = 0; i < publisherAssertionVector.size(); i++) {
                // An element that is not a PublisherAssertion fails with ClassCastException, and a
                // BindException from any assertion stops the whole response.
                list.add(((PublisherAssertion) publisherAssertionVector.get(i)).getMarshallingObject());
            }
        }
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createPublisherAssertions(getMarshallingObject());
    }

    public String getOperator() {
        return operator;
    }

    public String getAuthorizedName() {
        return authorizedName;
    }

    public Vector getPublisherAssertionVector() {
        return publisherAssertionVector;
    }
}
