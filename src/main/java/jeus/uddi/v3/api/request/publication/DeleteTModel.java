/*
 * Holds a delete_tModel request as an optional AuthInfo and a Vector of tModel key Strings, and
 * converts it to and from DeleteTModelType. Element and bound-object input both go through
 * construct, which copies the keys. getMarshallingObject rejects a null or empty key vector,
 * copies the keys into a fresh binding object, and getMarshallingJAXBElement wraps that object as
 * the root element.
 */
package jeus.uddi.v3.api.request.publication;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.AuthInfo;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.DeleteTModelType;

import org.w3c.dom.Element;

/**
 * delete_tModel request: the keys of the tModels to hide. A hidden tModel is no longer found
 * by find_tModel but can still be read with get_tModelDetail.
 */
public class DeleteTModel extends AbstractRegistryObject {
    private AuthInfo authInfo;
    /**
     * The keys as Strings.
     */
    private Vector tModelKeyVector = new Vector();

    public DeleteTModel() {
    }

    /**
     * A null or blank authInfo2 leaves authInfo unset. The vector is kept as given, not copied.
     */
    public DeleteTModel(String authInfo2, Vector tModelKeyVector2) {
        setAuthInfo(authInfo2);
        // The vector is stored without a null check; a null vector shows up only when
        // getMarshallingObject throws BindException.
        tModelKeyVector = tModelKeyVector2;
    }

    public DeleteTModel(Element e) throws BindException {
        construct(getUnmarshalledObject(e));
    }

    public DeleteTModel(Object jaxbElement) {
        construct(jaxbElement);
    }

    private void construct(Object jaxbElement) {
        DeleteTModelType bindObj = (DeleteTModelType) jaxbElement;
        if (bindObj.getAuthInfo() != null) {
            authInfo = new AuthInfo(bindObj.getAuthInfo());
        }
        // addAll copies the bound Strings into this object's fresh vector, so the binding list is
        // not kept.
        tModelKeyVector.addAll(bindObj.getTModelKey());
    }

    /**
     * At least one key is required, so an empty vector throws.
     */
    public DeleteTModelType getMarshallingObject() throws BindException {
        DeleteTModelType bindObj = getObjectFactory().createDeleteTModelType();
        // An unset token is left out of the request instead of being written empty.
        if (authInfo != null && authInfo.getValue() != null) {
            bindObj.setAuthInfo(authInfo.getValue());
        }
        // The check comes after the token is set on the new object, but that object is dropped
        // when this throws.
        if (tModelKeyVector == null || tModelKeyVector.isEmpty()) {
            throw new BindException("The element 'tModelKey' must appear at least once.");
        }
        List list = bindObj.getTModelKey();
        // Keys go in exactly as held, in order and with any duplicates.
        list.addAll(tModelKeyVector);
        return bindObj;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createDeleteTModel(getMarshallingObject());
    }

    public String getAuthInfoString() {
        return authInfo == null ? null : authInfo.getValue();
    }

    /**
     * A blank or null argument keeps whatever token was already set.
     */
    public void setAuthInfo(String authInfo2) {
        if ((authInfo2 != null) && (authInfo2.trim().length() != 0)) {
            authInfo = new AuthInfo(authInfo2);
        }
    }

    public Vector getTModelKeyVector() {
        return tModelKeyVector;
    }
}
