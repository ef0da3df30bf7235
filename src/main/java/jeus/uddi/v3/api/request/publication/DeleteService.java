/*
 * Holds a delete_service request as an optional AuthInfo and a Vector of service key Strings, and
 * converts it to and from DeleteServiceType. construct copies the bound keys into the vector as
 * plain Strings. getMarshallingObject insists on at least one key and copies them into a fresh
 * binding object, which getMarshallingJAXBElement wraps as the root element.
 */
package jeus.uddi.v3.api.request.publication;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.AuthInfo;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.DeleteServiceType;

import org.w3c.dom.Element;

/**
 * delete_service request: the keys of the services to remove, with their bindings.
 */
public class DeleteService extends AbstractRegistryObject {
    private AuthInfo authInfo;
    /**
     * The keys as Strings.
     */
    private Vector serviceKeyVector = new Vector();

    public DeleteService() {
    }

    /**
     * A null or blank authInfo2 leaves authInfo unset. The vector is kept as given, not copied.
     */
    public DeleteService(String authInfo2, Vector serviceKeyVector2) {
        setAuthInfo(authInfo2);
        // Keeps the caller's vector itself, so edits made to it before marshalling are included. A
        // null vector fails only later, in getMarshallingObject.
        serviceKeyVector = serviceKeyVector2;
    }

    public DeleteService(Element e) throws BindException {
        construct(getUnmarshalledObject(e));
    }

    public DeleteService(Object jaxbElement) {
        construct(jaxbElement);
    }

    private void construct(Object jaxbElement) {
        DeleteServiceType bindObj = (DeleteServiceType) jaxbElement;
        if (bindObj.getAuthInfo() != null) {
            authInfo = new AuthInfo(bindObj.getAuthInfo());
        }
        // The bound keys are copied into this object's own vector, so the binding list is not
        // shared.
        serviceKeyVector.addAll(bindObj.getServiceKey());
    }

    /**
     * At least one key is required, so an empty vector throws.
     */
    public DeleteServiceType getMarshallingObject() throws BindException {
        DeleteServiceType bindObj = getObjectFactory().createDeleteServiceType();
        // The authInfo element is written only when a token value exists.
        if (authInfo != null && authInfo.getValue() != null) {
            bindObj.setAuthInfo(authInfo.getValue());
        }
        // A null vector and an empty one raise the same BindException, so an empty delete is never
        // produced.
        if (serviceKeyVector == null || serviceKeyVector.isEmpty()) {
            throw new BindException("The element 'serviceKey' must appear at least once.");
        }
        List list = bindObj.getServiceKey();
        // Keys keep their vector order, and duplicates are not removed.
        list.addAll(serviceKeyVector);
        return bindObj;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createDeleteService(getMarshallingObject());
    }

    public String getAuthInfoString() {
        return authInfo == null ? null : authInfo.getValue();
    }

    /**
     * null and whitespace-only values are ignored, so an existing token is never cleared here.
     */
    public void setAuthInfo(String authInfo2) {
        if ((authInfo2 != null) && (authInfo2.trim().length() != 0)) {
            authInfo = new AuthInfo(authInfo2);
        }
    }

    public Vector getServiceKeyVector() {
        return serviceKeyVector;
    }
}
