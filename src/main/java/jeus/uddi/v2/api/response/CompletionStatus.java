/*
 * Holds a completion status as a plain string, with constants for the three known values, and
 * marshals it as a bare string element. The value can come from a string, a DOM element or an
 * unmarshalled object. It is never checked against the constants.
 */
package jeus.uddi.v2.api.response;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;

import org.w3c.dom.Element;

/**
 * The completion status of a publisher assertion, one of the constants.
 */
public class CompletionStatus extends AbstractRegistryObject {
    public static final String COMPLETE = "status:complete";
    public static final String FROMKEY_INCOMPLETE = "status:fromKey_incomplete";
    public static final String TOKEY_INCOMPLETE = "status:toKey_incomplete";

    private String value;

    public CompletionStatus() {
    }

    public CompletionStatus(String completionStatus) {
        setValue(completionStatus);
    }

    public CompletionStatus(Element e) throws BindException {
        construct(getUnmarshalledObject(e));
    }

    public CompletionStatus(Object object) {
        construct(object);
    }

    /**
     * The unmarshalled object must be a String. Any other type fails here with ClassCastException.
     */
    private void construct(Object object) {
        setValue((String) object);
    }

    /**
     * Returns the value unchanged, including null or a string that matches none of the constants,
     * since there is no BindException check.
     */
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
