/*
 * Wraps one completion status string. Unlike the other types here the binding form is the string
 * itself: construct casts the object to String, getMarshallingObject returns value unchanged, and
 * getMarshallingJAXBElement wraps it in the completionStatus element.
 */
package jeus.uddi.v3.api.response;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;

import org.w3c.dom.Element;

/**
 * The completion status of a publisher assertion: one of the constants below.
 */
public class CompletionStatus extends AbstractRegistryObject {
    /**
     * The status strings a completionStatus field such as AssertionStatusItem's can hold.
     */
    public static final String COMPLETE = "status:complete";
    public static final String FROMKEY_INCOMPLETE = "status:fromKey_incomplete";
    public static final String TOKEY_INCOMPLETE = "status:toKey_incomplete";
    public static final String BOTH_INCOMPLETE = "status:both_incomplete";

    private String value;

    public CompletionStatus() {
    }

    public CompletionStatus(String value) {
        setValue(value);
    }

    public CompletionStatus(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public CompletionStatus(Object value) {
        construct(value);
    }

    private void construct(Object value) {
        // Anything but a String throws ClassCastException; the value is not checked against the
        // constants.
        setValue((String) value);
    }

    public String getMarshallingObject() throws BindException {
        return value;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createCompletionStatus(getMarshallingObject());
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
