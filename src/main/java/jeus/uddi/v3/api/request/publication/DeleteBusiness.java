/*
 * Holds a delete_business request as an optional AuthInfo and a Vector of business key Strings,
 * and converts it to and from DeleteBusinessType. Element and bound-object input both go through
 * construct, which copies the keys. getMarshallingObject refuses an empty or null key vector,
 * fills a fresh binding object, and getMarshallingJAXBElement wraps that object as the root
 * element.
 */
package jeus.uddi.v3.api.request.publication;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.AuthInfo;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.DeleteBusinessType;

import org.w3c.dom.Element;

/**
 * delete_business request: the keys of the businesses to remove, with their services and bindings.
 */
public class DeleteBusiness extends AbstractRegistryObject {
    private AuthInfo authInfo;
    /**
     * The keys as Strings.
     */
    private Vector businessKeyVector = new Vector();

    public DeleteBusiness() {
    }

    /**
     * A null or blank authInfo2 leaves authInfo unset. The vector is kept as given, not copied.
     */
    public DeleteBusiness(String authInfo2, Vector businessKeyVector2) {
        setAuthInfo(authInfo2);
        // The request can still be built with a null vector; getMarshallingObject then throws
        // BindException, just as for an empty one.
        businessKeyVector = businessKeyVector2;
    }

    public DeleteBusiness(Element e) throws BindException {
        construct(getUnmarshalledObject(e));
    }

    public DeleteBusiness(Object jaxbElement) {
        construct(jaxbElement);
    }

    private void construct(Object jaxbElement) {
        DeleteBusinessType bindObj = (DeleteBusinessType) jaxbElement;
        if (bindObj.getAuthInfo() != null) {
            authInfo = new AuthInfo(bindObj.getAuthInfo());
        }
        // addAll copies the bound keys into this object's own vector, so later edits to one list
        // do not touch the other.
        businessKeyVector.addAll(bindObj.getBusinessKey());
    }

    /**
     * At least one key is required, so an empty vector throws.
     */
    public DeleteBusinessType getMarshallingObject() throws BindException {
        DeleteBusinessType bindObj = getObjectFactory().createDeleteBusinessType();
        // An unset token is left out instead of being written as an empty element.
        if (authInfo != null && authInfo.getValue() != null) {
            bindObj.setAuthInfo(authInfo.getValue());
        }
        // null and empty fail the same way, so at least one key always reaches the binding object.
        if (businessKeyVector == null || businessKeyVector.isEmpty()) {
            throw new BindException("The element 'businessKey' must appear at least once.");
        }
        List list = bindObj.getBusinessKey();
        // Keys are added in vector order without removing duplicates; the entries are expected to
        // be Strings.
        list.addAll(businessKeyVector);
        return bindObj;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createDeleteBusiness(getMarshallingObject());
    }

    public String getAuthInfoString() {
        return authInfo == null ? null : authInfo.getValue();
    }

    /**
     * Only a non-blank value replaces the token. null or whitespace leaves the current one
     * unchanged.
     */
    public void setAuthInfo(String authInfo2) {
        if ((authInfo2 != null) && (authInfo2.trim().length() != 0)) {
            authInfo = new AuthInfo(authInfo2);
        }
    }

    public Vector getBusinessKeyVector() {
        return businessKeyVector;
    }
}
