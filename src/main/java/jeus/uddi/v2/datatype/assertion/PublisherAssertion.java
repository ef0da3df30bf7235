/*
 * Converts a publisher assertion between its bound XML type and a registry object holding a from
 * key, a to key and a keyed reference. An Element goes through getUnmarshalledObject and then
 * construct, while a bound object goes straight to construct. getMarshallingObject builds the
 * bound type back, and getMarshallingJAXBElement wraps that result as an element. Parts absent on
 * input stay null and are left unset on output, so their absence survives a round trip.
 */
package jeus.uddi.v2.datatype.assertion;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.v2.datatype.FromKey;
import jeus.uddi.v2.datatype.KeyedReference;
import jeus.uddi.v2.datatype.ToKey;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.PublisherAssertionType;

import org.w3c.dom.Element;

/**
 * A relationship between two businesses: fromKey, toKey and the keyedReference naming it.
 */
public class PublisherAssertion extends AbstractRegistryObject {
    private FromKey fromKey;
    private ToKey toKey;
    private KeyedReference keyedReference;

    public PublisherAssertion() {
    }

    /**
     * Wraps the two key strings in FromKey and ToKey, while the keyed reference is stored as the
     * same object the caller passed.
     */
    public PublisherAssertion(String fromKey, String toKey, KeyedReference keyedReference) {
        this.fromKey = new FromKey(fromKey);
        this.toKey = new ToKey(toKey);
        this.keyedReference = keyedReference;
    }

    public PublisherAssertion(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public PublisherAssertion(Object base) {
        construct(base);
    }

    /**
     * The argument must be a PublisherAssertionType or the cast throws ClassCastException; each
     * part is wrapped only when the bound object has it.
     */
    private void construct(Object base) {
        PublisherAssertionType type = (PublisherAssertionType) base;
        if (type.getFromKey() != null) {
            fromKey = new FromKey(type.getFromKey());
        }
        if (type.getToKey() != null) {
            toKey = new ToKey(type.getToKey());
        }
        if (type.getKeyedReference() != null) {
            keyedReference = new KeyedReference(type.getKeyedReference());
        }
    }

    public PublisherAssertionType getMarshallingObject() throws BindException {
        PublisherAssertionType type = getObjectFactory().createPublisherAssertionType();
        if (fromKey != null) {
            type.setFromKey(fromKey.getMarshallingObject());
        }
        if (toKey != null) {
            type.setToKey(toKey.getMarshallingObject());
        }
        if (keyedReference != null) {
            type.setKeyedReference(keyedReference.getMarshallingObject());
        }
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createPublisherAssertion(getMarshallingObject());
    }

    /**
     * Returns the wrapped key's value rather than the FromKey itself, or null when no from key is
     * set; getToKeyString works the same way, while both setters take the wrapper objects.
     */
    public String getFromKeyString() {
        return fromKey != null ? fromKey.getValue() : null;
    }

    public void setFromKey(FromKey fromKey) {
        this.fromKey = fromKey;
    }

    public String getToKeyString() {
        return toKey != null ? toKey.getValue() : null;
    }

    public void setToKey(ToKey toKey) {
        this.toKey = toKey;
    }

    public KeyedReference getKeyedReference() {
        return keyedReference;
    }

    public void setKeyedReference(KeyedReference keyedReference) {
        this.keyedReference = keyedReference;
    }
}
