/*
 * Holds a delete_binding request as an optional AuthInfo and a Vector of binding key Strings, and
 * converts it to and from DeleteBindingType. construct copies the bound keys into the vector.
 * getMarshallingObject requires at least one key and copies them into a fresh binding object,
 * which getMarshallingJAXBElement wraps as the root element.
 */
package jeus.uddi.v3.api.request.publication;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.AuthInfo;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.DeleteBindingType;

import org.w3c.dom.Element;

/**
 * delete_binding request: the keys of the binding templates to remove.
 */
public class DeleteBinding extends AbstractRegistryObject {
    private AuthInfo authInfo;
    /**
     * The keys as Strings.
     */
    private Vector bindingKeyVector = new Vector();

    public DeleteBinding() {
    }

    /**
     * A null or blank authInfo2 leaves authInfo unset. The vector is kept as given, not copied.
     */
    public DeleteBinding(String authInfo2, Vector bindingKeyVector2) {
        setAuthInfo(authInfo2);
        // A null vector is accepted here. getMarshallingObject later treats it like an empty one
        // and throws BindException.
        bindingKeyVector = bindingKeyVector2;
    }

    public DeleteBinding(Element e) throws BindException {
        construct(getUnmarshalledObject(e));
    }

    public DeleteBinding(Object jaxbElement) {
        construct(jaxbElement);
    }

    private void construct(Object jaxbElement) {
        DeleteBindingType bindObj = (DeleteBindingType) jaxbElement;
        if (bindObj.getAuthInfo() != null) {
            authInfo = new AuthInfo(bindObj.getAuthInfo());
        }
        // The keys are already Strings, so they are copied as they are, with no wrapper objects.
        // The copy goes into the field's own vector, so the bound list is not shared.
        bindingKeyVector.addAll(bindObj.getBindingKey());
    }

    /**
     * At least one key is required, so an empty vector throws.
     */
    public DeleteBindingType getMarshallingObject() throws BindException {
        DeleteBindingType bindObj = getObjectFactory().createDeleteBindingType();
        if (authInfo != null && authInfo.getValue() != null) {
            bindObj.setAuthInfo(authInfo.getValue());
        }
        // The token has already been set on the new binding object, but that object is dropped
        // when this check throws.
        if (bindingKeyVector == null || bindingKeyVector.isEmpty()) {
            throw new BindException("The element 'bindingKey' must appear at least once.");
        }
        List list = bindObj.getBindingKey();
        // Keys are copied in vector order, and duplicates are passed on unchanged.
        list.addAll(bindingKeyVector);
        return bindObj;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createDeleteBinding(getMarshallingObject());
    }

    public String getAuthInfoString() {
        return authInfo == null ? null : authInfo.getValue();
    }

    /**
     * A null or blank value leaves any earlier token in place.
     */
    public void setAuthInfo(String authInfo2) {
        if ((authInfo2 != null) && (authInfo2.trim().length() != 0)) {
            authInfo = new AuthInfo(authInfo2);
        }
    }

    public Vector getBindingKeyVector() {
        return bindingKeyVector;
    }
}
