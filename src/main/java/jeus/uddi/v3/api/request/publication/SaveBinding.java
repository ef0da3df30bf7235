/*
 * Holds a save_binding request as an optional authInfo token plus a Vector of BindingTemplate
 * objects, and converts it to and from the JAXB type SaveBindingType. Parsing, from a DOM element
 * via the inherited getUnmarshalledObject or from a binding object, runs through construct, which
 * wraps each bound template in a BindingTemplate. Marshalling runs getMarshallingObject, which
 * asks each template for its own binding object in vector order. getBindingTemplateVector returns
 * the live field, so entries added through it are marshalled too.
 */
package jeus.uddi.v3.api.request.publication;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.AuthInfo;
import jeus.uddi.v3.datatype.binding.BindingTemplate;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.SaveBindingType;

import org.w3c.dom.Element;

/**
 * save_binding request: binding templates to store under the services their serviceKey names.
 */
public class SaveBinding extends AbstractRegistryObject {
    private AuthInfo authInfo;
    /**
     * Starts empty so that construct can append to it; the two-argument constructor replaces it
     * with the caller's vector.
     */
    private Vector bindingTemplateVector = new Vector();

    public SaveBinding() {
    }

    /**
     * A null or blank authInfo2 leaves authInfo unset. The vector is kept as given, not copied.
     */
    public SaveBinding(String authInfo2, Vector bindingTemplateVector2) {
        setAuthInfo(authInfo2);
        bindingTemplateVector = bindingTemplateVector2;
    }

    public SaveBinding(Element e) throws BindException {
        construct(getUnmarshalledObject(e));
    }

    public SaveBinding(Object jaxbElement) {
        construct(jaxbElement);
    }

    private void construct(Object jaxbElement) {
        // Anything but a SaveBindingType throws ClassCastException here.
        SaveBindingType bindObj = (SaveBindingType) jaxbElement;
        if (bindObj.getAuthInfo() != null) {
            authInfo = new AuthInfo(bindObj.getAuthInfo());
        }
        List itemList = bindObj.getBindingTemplate();
        for (int i = 0; i < itemList.size(); i++) {
            // Bound order is kept, so template i of the request becomes element i of the vector.
            bindingTemplateVector.add(new BindingTemplate(itemList.get(i)));
        }
    }

    /**
     * An empty vector is allowed: the signing overloads of UDDIClient add the signed element to
     * the marshalled request themselves. Every entry must be a BindingTemplate.
     */
    public SaveBindingType getMarshallingObject() throws BindException {
        SaveBindingType bindObj = getObjectFactory().createSaveBindingType();
        if (authInfo != null && authInfo.getValue() != null) {
            bindObj.setAuthInfo(authInfo.getValue());
        }
        List list = bindObj.getBindingTemplate();
        for (int i = 0; i < bindingTemplateVector.size(); i++) {
            // An entry that is not a BindingTemplate throws ClassCastException here, and a
            // template that cannot marshal stops the whole request with its BindException.
            list.add(((BindingTemplate) bindingTemplateVector.get(i)).getMarshallingObject());
        }
        return bindObj;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createSaveBinding(getMarshallingObject());
    }

    public String getAuthInfoString() {
        return authInfo == null ? null : authInfo.getValue();
    }

    /**
     * A null or blank token is ignored, leaving any earlier token in place.
     */
    public void setAuthInfo(String authInfo2) {
        if ((authInfo2 != null) && (authInfo2.trim().length() != 0)) {
            authInfo = new AuthInfo(authInfo2);
        }
    }

    public Vector getBindingTemplateVector() {
        return bindingTemplateVector;
    }
}
