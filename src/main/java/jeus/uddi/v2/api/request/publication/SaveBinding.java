/*
 * Holds a save_binding request, an auth token and a Vector of BindingTemplate objects, and
 * converts it to and from SaveBindingType. construct wraps each received template in a
 * BindingTemplate. getMarshallingObject checks the token, then that at least one template exists,
 * and converts each template back to its bound form in order. Either missing element stops
 * marshalling with BindException.
 */
package jeus.uddi.v2.api.request.publication;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.v2.datatype.AuthInfo;
import jeus.uddi.v2.datatype.binding.BindingTemplate;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.SaveBindingType;

/**
 * save_binding request: the binding templates to save.
 */
public class SaveBinding extends AbstractRegistryObject {
    private AuthInfo authInfo;
    private Vector bindingTemplateVector = new Vector();

    public SaveBinding() {
    }

    /**
     * The token string is wrapped in a new AuthInfo. The Vector is kept by reference and must
     * contain only BindingTemplate objects, because marshalling casts each element.
     */
    public SaveBinding(String authInfo, Vector bindingTemplateVector) {
        this.authInfo = new AuthInfo(authInfo);
        this.bindingTemplateVector = bindingTemplateVector;
    }

    public SaveBinding(Object base) {
        construct(base);
    }

    private void construct(Object base) {
        SaveBindingType type = (SaveBindingType) base;
        if (type.getAuthInfo() != null) {
            authInfo = new AuthInfo(type.getAuthInfo());
        }
        // Each bound template gets its own BindingTemplate wrapper, in the received order.
        List list = type.getBindingTemplate();
        for (int i = 0; i < list.size(); i++) {
            bindingTemplateVector.add(new BindingTemplate(list.get(i)));
        }
    }

    public SaveBindingType getMarshallingObject() throws BindException {
        SaveBindingType type = getObjectFactory().createSaveBindingType();
        type.setGeneric(GENERIC);
        // The token is checked before the templates, so a request missing both reports authInfo.
        if (authInfo == null || authInfo.getMarshallingObject() == null) {
            throw new BindException("The element 'authInfo' is a required field.: 'authInfo' must not be null.");
        }
        type.setAuthInfo(authInfo.getMarshallingObject());
        // A null or empty template list is rejected after the token has already been set on the
        // output object.
        if (bindingTemplateVector == null || bindingTemplateVector.isEmpty()) {
            throw new BindException("The element 'bindingTemplate' must appear at least once.");
        }
        List list = type.getBindingTemplate();
        for (int i = 0; i < bindingTemplateVector.size(); i++) {
            // Each template builds its own bound form, so any BindException it throws is passed
            // straight up from this method.
            list.add(((BindingTemplate) bindingTemplateVector.get(i)).getMarshallingObject());
        }
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createSaveBinding(getMarshallingObject());
    }

    /**
     * Returns null when no token was set.
     */
    public String getAuthInfoString() {
        return authInfo != null ? authInfo.getValue() : null;
    }

    public Vector getBindingTemplateVector() {
        return bindingTemplateVector;
    }
}
