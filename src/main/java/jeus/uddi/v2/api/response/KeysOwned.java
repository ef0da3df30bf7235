/*
 * Holds the fromKey and toKey of an assertion, each optional, and converts them to and from
 * KeysOwnedType. Construction wraps each key only when the source has it. Marshalling writes each
 * key only when it is held, so holding neither key yields an empty KeysOwnedType without an error.
 * The string getters unwrap the keys and return null for an absent one.
 */
package jeus.uddi.v2.api.response;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.v2.datatype.FromKey;
import jeus.uddi.v2.datatype.ToKey;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.KeysOwnedType;

import org.w3c.dom.Element;

/**
 * The ends of an assertion that the publisher owns: fromKey, toKey or both.
 */
public class KeysOwned extends AbstractRegistryObject {
    private FromKey fromKey;
    private ToKey toKey;

    public KeysOwned() {
    }

    public KeysOwned(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public KeysOwned(Object base) {
        construct(base);
    }

    /**
     * The two keys are handled independently, so a source with only toKey gives a null fromKey and
     * a set toKey.
     */
    private void construct(Object base) {
        KeysOwnedType type = (KeysOwnedType) base;
        if (type.getFromKey() != null) {
            fromKey = new FromKey(type.getFromKey());
        }
        if (type.getToKey() != null) {
            toKey = new ToKey(type.getToKey());
        }
    }

    public KeysOwnedType getMarshallingObject() throws BindException {
        KeysOwnedType type = getObjectFactory().createKeysOwnedType();
        if (fromKey != null) {
            type.setFromKey(fromKey.getMarshallingObject());
        }
        if (toKey != null) {
            type.setToKey(toKey.getMarshallingObject());
        }
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createKeysOwned(getMarshallingObject());
    }

    /**
     * Returns null when fromKey is absent instead of throwing.
     */
    public String getFromKeyString() {
        return fromKey != null ? fromKey.getValue() : null;
    }

    public String getToKeyString() {
        return toKey != null ? toKey.getValue() : null;
    }
}
