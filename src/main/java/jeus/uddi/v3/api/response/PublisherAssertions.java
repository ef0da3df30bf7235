/*
 * Keeps the assertions of a publisherAssertions reply as a Vector of PublisherAssertion objects
 * and converts them to and from PublisherAssertionsType. construct wraps each bound entry in list
 * order, and getMarshallingObject writes them back in vector order. This class gets each entry's
 * bound form from PublisherAssertion itself.
 */
package jeus.uddi.v3.api.response;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.assertion.PublisherAssertion;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.PublisherAssertionsType;

import org.w3c.dom.Element;

/**
 * The assertions a publisher has made, as get_publisherAssertions and set_publisherAssertions
 * answer.
 */
public class PublisherAssertions extends AbstractRegistryObject {
    /**
     * A raw Vector whose elements must all be PublisherAssertion, because marshalling casts every
     * element to that type.
     */
    private Vector publisherAssertionVector = new Vector();

    public PublisherAssertions() {
    }

    public PublisherAssertions(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public PublisherAssertions(Object object) {
        construct(object);
    }

    /**
     * Entries are appended, so order in the reply is kept; an empty list yields an empty vector.
     */
    private void construct(Object object) {
        List list = ((PublisherAssertionsType) object).getPublisherAssertion();
        for (int i = 0; i < list.size(); i++) {
            publisherAssertionVector.add(new PublisherAssertion(list.get(i)));
        }
    }

    public PublisherAssertionsType getMarshallingObject() throws BindException {
        PublisherAssertionsType publisherAssertions = getObjectFactory().createPublisherAssertionsType();
        List list = publisherAssertions.getPublisherAssertion();
        for (int i = 0; i < publisherAssertionVector.size(); i++) {
            list.add(((PublisherAssertion) publisherAssertionVector.get(i)).getMarshallingObject());
        }
        return publisherAssertions;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createPublisherAssertions(getMarshallingObject());
    }

    /**
     * The returned vector is the field itself, so callers fill or edit the assertions through it
     * before marshalling.
     */
    public Vector getPublisherAssertionVector() {
        return publisherAssertionVector;
    }
}
