/*
 * Represents a save_business request as an AuthInfo plus a Vector of BusinessEntity objects, and
 * converts it to and from the generated SaveBusinessType. A request is built either from a token
 * string and a Vector, or by wrapping an already unmarshalled SaveBusinessType through construct.
 * getMarshallingObject checks the required parts and rebuilds the binding object, and
 * getMarshallingJAXBElement wraps that result as the root element. Nothing is validated until
 * marshalling, so an incomplete request can be built and read without error.
 */
package jeus.uddi.v2.api.request.publication;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.v2.datatype.AuthInfo;
import jeus.uddi.v2.datatype.business.BusinessEntity;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.SaveBusinessType;

/**
 * save_business request: the businesses to save.
 */
public class SaveBusiness extends AbstractRegistryObject {
    private AuthInfo authInfo;
    /**
     * Starts empty so construct can append to it. The two-argument constructor replaces it with
     * the caller's own Vector, which stays shared with the caller and may be null.
     */
    private Vector businessEntityVector = new Vector();

    public SaveBusiness() {
    }

    public SaveBusiness(String authInfo, Vector businessEntityVector) {
        this.authInfo = new AuthInfo(authInfo);
        this.businessEntityVector = businessEntityVector;
    }

    public SaveBusiness(Object base) {
        construct(base);
    }

    /**
     * Creates one BusinessEntity for each list element and keeps the source order. An absent
     * authInfo leaves the field null, and getMarshallingObject rejects that later.
     */
    private void construct(Object base) {
        SaveBusinessType type = (SaveBusinessType) base;
        if (type.getAuthInfo() != null) {
            authInfo = new AuthInfo(type.getAuthInfo());
        }
        List list = type.getBusinessEntity();
        for (int i = 0; i < list.size(); i++) {
            businessEntityVector.add(new BusinessEntity(list.get(i)));
        }
    }

    public SaveBusinessType getMarshallingObject() throws BindException {
        SaveBusinessType type = getObjectFactory().createSaveBusinessType();
        type.setGeneric(GENERIC);
        // authInfo is checked before the entity list, so a request that lacks both reports only
        // the authInfo error. When either check throws, the partly filled type is dropped.
        if (authInfo == null || authInfo.getMarshallingObject() == null) {
            throw new BindException("The element 'authInfo' is a required field.: 'authInfo' must not be null.");
        }
        type.setAuthInfo(authInfo.getMarshallingObject());
        if (businessEntityVector == null || businessEntityVector.isEmpty()) {
            throw new BindException("The element 'businessEntity' must appear at least once.");
        }
        List list = type.getBusinessEntity();
        // Each element is cast to BusinessEntity, so an object of any other type in the Vector
        // fails with ClassCastException instead of BindException.
        for (int i = 0; i < businessEntityVector.size(); i++) {
            list.add(((BusinessEntity) businessEntityVector.get(i)).getMarshallingObject());
        }
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createSaveBusiness(getMarshallingObject());
    }

    /**
     * Returns null when no auth token was given or unmarshalled.
     */
    public String getAuthInfoString() {
        return authInfo != null ? authInfo.getValue() : null;
    }

    public Vector getBusinessEntityVector() {
        return businessEntityVector;
    }
}
