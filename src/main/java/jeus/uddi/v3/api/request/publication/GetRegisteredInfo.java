/*
 * Holds a get_registeredInfo request as an authInfo token and an infoSelection string, and
 * converts between it and the JAXB binding type GetRegisteredInfoType. Reading goes through
 * construct, either from a DOM element unmarshalled by the inherited getUnmarshalledObject or from
 * a binding object already unmarshalled. Writing goes through getMarshallingObject, which
 * getMarshallingJAXBElement wraps in the request element made by the inherited object factory.
 */
package jeus.uddi.v3.api.request.publication;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.AuthInfo;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.GetRegisteredInfoType;

import org.w3c.dom.Element;

/**
 * get_registeredInfo request: asks for the businesses and tModels the publisher owns;
 * infoSelection is "all", "visible" or "hidden" (see InfoSelection).
 */
public class GetRegisteredInfo extends AbstractRegistryObject {
    /**
     * Stays null until a non-blank token is set or the parsed request carries one; while null, no
     * authInfo is written when marshalling.
     */
    private AuthInfo authInfo;
    private String infoSelection;

    public GetRegisteredInfo() {
    }

    public GetRegisteredInfo(String authInfo2, String infoSelection) {
        setAuthInfo(authInfo2);
        // Not checked here: a null infoSelection is rejected only later, when the request is
        // marshalled.
        this.infoSelection = infoSelection;
    }

    public GetRegisteredInfo(Element e) throws BindException {
        construct(getUnmarshalledObject(e));
    }

    public GetRegisteredInfo(Object jaxbElement) {
        construct(jaxbElement);
    }

    private void construct(Object jaxbElement) {
        // Anything but a GetRegisteredInfoType throws ClassCastException here.
        GetRegisteredInfoType bindObj = (GetRegisteredInfoType) jaxbElement;
        if (bindObj.getAuthInfo() != null) {
            authInfo = new AuthInfo(bindObj.getAuthInfo());
        }
        infoSelection = bindObj.getInfoSelection();
    }

    public GetRegisteredInfoType getMarshallingObject() throws BindException {
        GetRegisteredInfoType bindObj = getObjectFactory().createGetRegisteredInfoType();
        if (authInfo != null && authInfo.getValue() != null) {
            bindObj.setAuthInfo(authInfo.getValue());
        }
        // infoSelection is required, so marshalling stops with BindException rather than producing
        // a request without it.
        if (infoSelection == null) {
            throw new BindException("The attribute 'infoSelection' is a required field.: 'infoSelection' must not be null.");
        }
        bindObj.setInfoSelection(infoSelection);
        return bindObj;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createGetRegisteredInfo(getMarshallingObject());
    }

    public String getAuthInfoString() {
        return authInfo == null ? null : authInfo.getValue();
    }

    public void setAuthInfo(String authInfo2) {
        // A blank value such as "  " trims to length 0 and is ignored, so an earlier token is
        // kept, not cleared.
        if ((authInfo2 != null) && (authInfo2.trim().length() != 0)) {
            authInfo = new AuthInfo(authInfo2);
        }
    }

    public String getInfoSelection() {
        return infoSelection;
    }
}
