/*
 * Represents a save_service request, an AuthInfo plus a Vector of BusinessService objects, and
 * converts it to and from SaveServiceType. The Object constructor reads an unmarshalled binding
 * object through construct. getMarshallingObject checks that a token is present and that at least
 * one service is listed, then copies each service's own marshalled form. getMarshallingJAXBElement
 * adds the root element around that result.
 */
package jeus.uddi.v2.api.request.publication;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.v2.datatype.AuthInfo;
import jeus.uddi.v2.datatype.service.BusinessService;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.SaveServiceType;

/**
 * save_service request: the services to save.
 */
public class SaveService extends AbstractRegistryObject {
    private AuthInfo authInfo;
    /**
     * Empty by default so construct can append to it. The token-and-Vector constructor swaps in
     * the caller's Vector by reference, so later changes the caller makes show up in the request.
     */
    private Vector businessServiceVector = new Vector();

    public SaveService() {
    }

    public SaveService(String authInfo, Vector businessServiceVector) {
        this.authInfo = new AuthInfo(authInfo);
        this.businessServiceVector = businessServiceVector;
    }

    public SaveService(Object base) {
        construct(base);
    }

    /**
     * A missing authInfo in the source is tolerated here and only rejected at marshalling.
     * Services are wrapped one by one in list order.
     */
    private void construct(Object base) {
        SaveServiceType type = (SaveServiceType) base;
        if (type.getAuthInfo() != null) {
            authInfo = new AuthInfo(type.getAuthInfo());
        }
        List list = type.getBusinessService();
        for (int i = 0; i < list.size(); i++) {
            businessServiceVector.add(new BusinessService(list.get(i)));
        }
    }

    public SaveServiceType getMarshallingObject() throws BindException {
        SaveServiceType type = getObjectFactory().createSaveServiceType();
        type.setGeneric(GENERIC);
        // The token is validated first. A request with one service but no token therefore fails
        // with the authInfo message, and one with a token but an empty or null Vector fails on
        // businessService.
        if (authInfo == null || authInfo.getMarshallingObject() == null) {
            throw new BindException("The element 'authInfo' is a required field.: 'authInfo' must not be null.");
        }
        type.setAuthInfo(authInfo.getMarshallingObject());
        if (businessServiceVector == null || businessServiceVector.isEmpty()) {
            throw new BindException("The element 'businessService' must appear at least once.");
        }
        List list = type.getBusinessService();
        for (int i = 0; i < businessServiceVector.size(); i++) {
            // A non-BusinessService element in the Vector fails with ClassCastException at this
            // cast.
            list.add(((BusinessService) businessServiceVector.get(i)).getMarshallingObject());
        }
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createSaveService(getMarshallingObject());
    }

    public String getAuthInfoString() {
        return authInfo != null ? authInfo.getValue() : null;
    }

    public Vector getBusinessServiceVector() {
        return businessServiceVector;
    }
}
