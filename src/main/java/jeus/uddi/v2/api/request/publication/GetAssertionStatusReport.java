/*
 * Holds a get_assertionStatusReport request and converts it to and from
 * GetAssertionStatusReportType. Only the auth token is required; the completion status is optional
 * and is left out of the output when null. construct wraps each part that the received type
 * carries. getMarshallingObject throws BindException only when the token is missing.
 */
package jeus.uddi.v2.api.request.publication;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.v2.api.response.CompletionStatus;
import jeus.uddi.v2.datatype.AuthInfo;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.GetAssertionStatusReportType;

/**
 * get_assertionStatusReport request: the auth token and, optionally, the completion status
 * to report on.
 */
public class GetAssertionStatusReport extends AbstractRegistryObject {
    private AuthInfo authInfo;
    private CompletionStatus completionStatus;

    public GetAssertionStatusReport() {
    }

    /**
     * Passing null for completionStatus produces a request that asks without a status filter.
     */
    public GetAssertionStatusReport(String authInfo, CompletionStatus completionStatus) {
        this.authInfo = new AuthInfo(authInfo);
        this.completionStatus = completionStatus;
    }

    public GetAssertionStatusReport(Object base) {
        construct(base);
    }

    private void construct(Object base) {
        GetAssertionStatusReportType type = (GetAssertionStatusReportType) base;
        if (type.getAuthInfo() != null) {
            authInfo = new AuthInfo(type.getAuthInfo());
        }
        // An absent completion status leaves the field null, so marshalling back also leaves it
        // out.
        if (type.getCompletionStatus() != null) {
            completionStatus = new CompletionStatus(type.getCompletionStatus());
        }
    }

    public GetAssertionStatusReportType getMarshallingObject() throws BindException {
        GetAssertionStatusReportType type = getObjectFactory().createGetAssertionStatusReportType();
        type.setGeneric(GENERIC);
        // The token check is the only required-field check in this request.
        if (authInfo == null || authInfo.getMarshallingObject() == null) {
            throw new BindException("The element 'authInfo' is a required field.: 'authInfo' must not be null.");
        }
        type.setAuthInfo(authInfo.getMarshallingObject());
        // An optional element: skipped when null, and otherwise converted by CompletionStatus
        // itself.
        if (completionStatus != null) {
            type.setCompletionStatus(completionStatus.getMarshallingObject());
        }
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createGetAssertionStatusReport(getMarshallingObject());
    }

    public String getAuthInfoString() {
        return authInfo != null ? authInfo.getValue() : null;
    }

    /**
     * Returns null when no completion status was given, so callers can tell "not given" apart from
     * any real value.
     */
    public String getCompletionStatusString() {
        return completionStatus != null ? completionStatus.getValue() : null;
    }
}
