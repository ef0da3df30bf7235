/*
 * Converts a publisher assertion between the JAXB type PublisherAssertionType and this object.
 * Unmarshalling copies the two keys and wraps the keyed reference. Marshalling rebuilds the JAXB
 * type and hands the keyed reference to KeyedReference.getMarshallingObject.
 * getMarshallingJAXBElement then wraps that result in the factory's publisherAssertion element.
 */
package jeus.uddi.v3.datatype.assertion;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.KeyedReference;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.PublisherAssertionType;

import org.w3c.dom.Element;

/**
 * A relationship one business asserts with another: the two business keys and the keyed
 * reference that names the relationship.
 */
public class PublisherAssertion extends AbstractRegistryObject {
    private String fromKey;
    private String toKey;
    private KeyedReference keyedReference;

    public PublisherAssertion() {
    }

    /**
     * Arguments are stored as given, without checks; nulls are only caught at marshal time.
     */
    public PublisherAssertion(String fromKey, String toKey, KeyedReference keyedReference) {
        setFromKey(fromKey);
        setToKey(toKey);
        setKeyedReference(keyedReference);
    }

    public PublisherAssertion(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public PublisherAssertion(Object object) {
        construct(object);
    }

    private void construct(Object object) {
        // Any other object type fails here with ClassCastException.
        PublisherAssertionType publisherAssertion = (PublisherAssertionType) object;
        setFromKey(publisherAssertion.getFromKey());
        setToKey(publisherAssertion.getToKey());
        // A missing keyedReference leaves the field null, so an assertion read without one throws
        // BindException when it is marshalled again.
        if (publisherAssertion.getKeyedReference() != null) {
            setKeyedReference(new KeyedReference(publisherAssertion.getKeyedReference()));
        }
    }

    /**
     * All three parts are required, so a missing one throws.
     */
    public PublisherAssertionType getMarshallingObject() throws BindException {
        // This is checked before the factory is touched, so nothing is built for an incomplete
        // assertion; empty strings pass the test.
        if (fromKey == null || toKey == null || keyedReference == null) {
            throw new BindException("The elements 'fromKey', 'toKey' and 'keyedReference' are required elements.");
        }
        PublisherAssertionType publisherAssertion = getObjectFactory().createPublisherAssertionType();
        publisherAssertion.setFromKey(fromKey);
        publisherAssertion.setToKey(toKey);
        // Any BindException from the nested keyed reference propagates unchanged.
        publisherAssertion.setKeyedReference(keyedReference.getMarshallingObject());
        return publisherAssertion;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createPublisherAssertion(getMarshallingObject());
    }

    public String getFromKey() {
        return fromKey;
    }

    public void setFromKey(String fromKey) {
        this.fromKey = fromKey;
    }

    public String getToKey() {
        return toKey;
    }

    public void setToKey(String toKey) {
        this.toKey = toKey;
    }

    public KeyedReference getKeyedReference() {
        return keyedReference;
    }

    public void setKeyedReference(KeyedReference keyedReference) {
        this.keyedReference = keyedReference;
    }
}
