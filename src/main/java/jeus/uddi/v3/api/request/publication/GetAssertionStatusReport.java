/*
 * Holds a get_assertionStatusReport request as an optional AuthInfo and an optional
 * completionStatus string, and converts it to and from GetAssertionStatusReportType. construct
 * reads both values from the binding. getMarshallingObject writes them into a fresh binding
 * object, which getMarshallingJAXBElement wraps as the root element. No list is involved, so
 * nothing can fail for being empty.
 */
package jeus.uddi.v3.api.request.publication;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.AuthInfo;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.GetAssertionStatusReportType;

import org.w3c.dom.Element;

/**
 * get_assertionStatusReport request: asks for the status of the assertions that involve the
 * publisher's businesses, only those with completionStatus when it is not null (see
 * CompletionStatus).
 */
public class GetAssertionStatusReport extends AbstractRegistryObject {
    private AuthInfo authInfo;
    /**
     * Never checked here; whatever string is held is sent unchanged.
     */
    private String completionStatus;

    public GetAssertionStatusReport() {
    }

    public GetAssertionStatusReport(String authInfo2, String completionStatus) {
        // null is allowed for either argument. A null or blank token simply leaves authInfo unset.
        setAuthInfo(authInfo2);
        this.completionStatus = completionStatus;
    }

    public GetAssertionStatusReport(Element e) throws BindException {
        construct(getUnmarshalledObject(e));
    }

    public GetAssertionStatusReport(Object jaxbElement) {
        construct(jaxbElement);
    }

    private void construct(Object jaxbElement) {
        GetAssertionStatusReportType bindObj = (GetAssertionStatusReportType) jaxbElement;
        if (bindObj.getAuthInfo() != null) {
            authInfo = new AuthInfo(bindObj.getAuthInfo());
        }
        // Copied straight from the binding, so a missing status stays null.
        completionStatus = bindObj.getCompletionStatus();
    }

    public GetAssertionStatusReportType getMarshallingObject() throws BindException {
        GetAssertionStatusReportType bindObj = getObjectFactory().createGetAssertionStatusReportType();
        if (authInfo != null && authInfo.getValue() != null) {
            bindObj.setAuthInfo(authInfo.getValue());
        }
        // Set unconditionally, so a null status is passed on as null rather than being skipped.
        bindObj.setCompletionStatus(completionStatus);
        return bindObj;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createGetAssertionStatusReport(getMarshallingObject());
    }

    public String getAuthInfoString() {
        return authInfo == null ? null : authInfo.getValue();
    }

    /**
     * Ignores null or blank values rather than clearing a token that is already set.
     */
    public void setAuthInfo(String authInfo2) {
        if ((authInfo2 != null) && (authInfo2.trim().length() != 0)) {
            authInfo = new AuthInfo(authInfo2);
        }
    }

    public String getCompletionStatus() {
        return completionStatus;
    }
}
