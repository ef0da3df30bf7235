/*
 * Holds a save_service request as an optional authInfo token plus a Vector of BusinessService
 * objects, and converts it to and from SaveServiceType. Input arrives as a DOM element,
 * unmarshalled by the inherited getUnmarshalledObject, or as a binding object; either way
 * construct wraps each bound service. getMarshallingObject rebuilds the binding object by
 * marshalling each service in vector order, and getMarshallingJAXBElement adds the request
 * element. getBusinessServiceVector exposes the field itself, not a copy.
 */
package jeus.uddi.v3.api.request.publication;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.AuthInfo;
import jeus.uddi.v3.datatype.service.BusinessService;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.SaveServiceType;

import org.w3c.dom.Element;

/**
 * save_service request: services to store under the businesses their businessKey names.
 */
public class SaveService extends AbstractRegistryObject {
    private AuthInfo authInfo;
    /**
     * Starts empty for construct to fill; the two-argument constructor replaces it with the
     * caller's vector.
     */
    private Vector businessServiceVector = new Vector();

    public SaveService() {
    }

    /**
     * A null or blank authInfo2 leaves authInfo unset. The vector is kept as given, not copied.
     */
    public SaveService(String authInfo2, Vector businessServiceVector2) {
        setAuthInfo(authInfo2);
        businessServiceVector = businessServiceVector2;
    }

    public SaveService(Element e) throws BindException {
        construct(getUnmarshalledObject(e));
    }

    public SaveService(Object jaxbElement) {
        construct(jaxbElement);
    }

    private void construct(Object jaxbElement) {
        // Any object other than a SaveServiceType throws ClassCastException.
        SaveServiceType bindObj = (SaveServiceType) jaxbElement;
        if (bindObj.getAuthInfo() != null) {
            authInfo = new AuthInfo(bindObj.getAuthInfo());
        }
        List itemList = bindObj.getBusinessService();
        for (int i = 0; i < itemList.size(); i++) {
            // Services stay in request order: service i is element i of the vector.
            businessServiceVector.add(new BusinessService(itemList.get(i)));
        }
    }

    /**
     * An empty vector is allowed: the signing overloads of UDDIClient add the signed element to
     * the marshalled request themselves. Every entry must be a BusinessService.
     */
    public SaveServiceType getMarshallingObject() throws BindException {
        SaveServiceType bindObj = getObjectFactory().createSaveServiceType();
        if (authInfo != null && authInfo.getValue() != null) {
            bindObj.setAuthInfo(authInfo.getValue());
        }
        List list = bindObj.getBusinessService();
        for (int i = 0; i < businessServiceVector.size(); i++) {
            // A non-BusinessService entry throws ClassCastException at the cast; a service whose
            // marshalling fails aborts with its BindException.
            list.add(((BusinessService) businessServiceVector.get(i)).getMarshallingObject());
        }
        return bindObj;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createSaveService(getMarshallingObject());
    }

    public String getAuthInfoString() {
        return authInfo == null ? null : authInfo.getValue();
    }

    public void setAuthInfo(String authInfo2) {
        // Null or blank input is ignored, so an earlier token survives.
        if ((authInfo2 != null) && (authInfo2.trim().length() != 0)) {
            authInfo = new AuthInfo(authInfo2);
        }
    }

    public Vector getBusinessServiceVector() {
        return businessServiceVector;
    }
}
