/*
 * Holds a save_business request as an optional authInfo token plus a Vector of BusinessEntity
 * objects, and converts it to and from SaveBusinessType. construct reads a binding object, given
 * directly or unmarshalled from a DOM element by the inherited getUnmarshalledObject, and wraps
 * each bound entity. getMarshallingObject turns each entity back into its binding object in vector
 * order, and getMarshallingJAXBElement wraps the result in the request element. The vector handed
 * out by getBusinessEntityVector is the field itself.
 */
package jeus.uddi.v3.api.request.publication;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.AuthInfo;
import jeus.uddi.v3.datatype.business.BusinessEntity;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.SaveBusinessType;

import org.w3c.dom.Element;

/**
 * save_business request: business entities to store, each replacing the one with its key.
 */
public class SaveBusiness extends AbstractRegistryObject {
    private AuthInfo authInfo;
    /**
     * Starts empty so that parsing can append to it; the two-argument constructor swaps in the
     * caller's vector instead.
     */
    private Vector businessEntityVector = new Vector();

    public SaveBusiness() {
    }

    /**
     * A null or blank authInfo2 leaves authInfo unset. The vector is kept as given, not copied.
     */
    public SaveBusiness(String authInfo2, Vector businessEntityVector2) {
        setAuthInfo(authInfo2);
        businessEntityVector = businessEntityVector2;
    }

    public SaveBusiness(Element e) throws BindException {
        construct(getUnmarshalledObject(e));
    }

    public SaveBusiness(Object jaxbElement) {
        construct(jaxbElement);
    }

    private void construct(Object jaxbElement) {
        // Throws ClassCastException for any object that is not a SaveBusinessType.
        SaveBusinessType bindObj = (SaveBusinessType) jaxbElement;
        if (bindObj.getAuthInfo() != null) {
            authInfo = new AuthInfo(bindObj.getAuthInfo());
        }
        List itemList = bindObj.getBusinessEntity();
        for (int i = 0; i < itemList.size(); i++) {
            // Entities keep the order of the request, entity i becoming element i of the vector.
            businessEntityVector.add(new BusinessEntity(itemList.get(i)));
        }
    }

    /**
     * An empty vector is allowed: the signing overloads of UDDIClient add the signed element to
     * the marshalled request themselves. Every entry must be a BusinessEntity.
     */
    public SaveBusinessType getMarshallingObject() throws BindException {
        SaveBusinessType bindObj = getObjectFactory().createSaveBusinessType();
        if (authInfo != null && authInfo.getValue() != null) {
            bindObj.setAuthInfo(authInfo.getValue());
        }
        List list = bindObj.getBusinessEntity();
        for (int i = 0; i < businessEntityVector.size(); i++) {
            // The cast throws ClassCastException for a non-BusinessEntity entry, and a
            // BindException from any entity ends the marshalling.
            list.add(((BusinessEntity) businessEntityVector.get(i)).getMarshallingObject());
        }
        return bindObj;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createSaveBusiness(getMarshallingObject());
    }

    public String getAuthInfoString() {
        return authInfo == null ? null : authInfo.getValue();
    }

    public void setAuthInfo(String authInfo2) {
        // A null or whitespace-only token is skipped, keeping any token set before.
        if ((authInfo2 != null) && (authInfo2.trim().length() != 0)) {
            authInfo = new AuthInfo(authInfo2);
        }
    }

    public Vector getBusinessEntityVector() {
        return businessEntityVector;
    }
}
