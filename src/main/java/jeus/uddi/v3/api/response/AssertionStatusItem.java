/*
 * Models one assertionStatusItem: the fromKey and toKey of two businesses, an optional
 * keyedReference for the relationship, and a completionStatus string, converted to and from
 * AssertionStatusItemType. construct copies each field from a binding object, passed in directly
 * or unmarshalled from a DOM element by the inherited getUnmarshalledObject. getMarshallingObject
 * writes the fields back, and getMarshallingJAXBElement wraps the result in its element.
 * AssertionStatusReport builds one of these for each item it reads.
 */
package jeus.uddi.v3.api.response;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.KeyedReference;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.AssertionStatusItemType;

import org.w3c.dom.Element;

/**
 * One assertion of an assertionStatusReport and its completion status (see CompletionStatus).
 */
public class AssertionStatusItem extends AbstractRegistryObject {
    private String fromKey;
    private String toKey;
    private KeyedReference keyedReference;
    /**
     * Kept as a plain string; nothing here checks it against the CompletionStatus constants.
     */
    private String completionStatus;

    public AssertionStatusItem() {
    }

    public AssertionStatusItem(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public AssertionStatusItem(Object object) {
        construct(object);
    }

    private void construct(Object object) {
        // Any object other than an AssertionStatusItemType throws ClassCastException.
        AssertionStatusItemType item = (AssertionStatusItemType) object;
        setFromKey(item.getFromKey());
        setToKey(item.getToKey());
        // Wrapped only when present, so a missing keyedReference stays null rather than becoming
        // an empty KeyedReference.
        if (item.getKeyedReference() != null) {
            setKeyedReference(new KeyedReference(item.getKeyedReference()));
        }
        setCompletionStatus(item.getCompletionStatus());
    }

    public AssertionStatusItemType getMarshallingObject() throws BindException {
        AssertionStatusItemType item = getObjectFactory().createAssertionStatusItemType();
        item.setFromKey(fromKey);
        item.setToKey(toKey);
        // Left out when null, while the keys and status are copied as they are, nulls included.
        if (keyedReference != null) {
            item.setKeyedReference(keyedReference.getMarshallingObject());
        }
        item.setCompletionStatus(completionStatus);
        return item;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createAssertionStatusItem(getMarshallingObject());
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

    public String getCompletionStatus() {
        return completionStatus;
    }

    public void setCompletionStatus(String completionStatus) {
        this.completionStatus = completionStatus;
    }
}
