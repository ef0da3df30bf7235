/*
 * Holds a get_publisherAssertions request, whose only content is an optional AuthInfo, and
 * converts it to and from GetPublisherAssertionsType. construct reads the token from the binding.
 * getMarshallingObject copies it into a fresh binding object, which getMarshallingJAXBElement
 * wraps as the root element.
 */
package jeus.uddi.v3.api.request.publication;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.AuthInfo;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.GetPublisherAssertionsType;

import org.w3c.dom.Element;

/**
 * get_publisherAssertions request: asks for the assertions the publisher has made.
 */
public class GetPublisherAssertions extends AbstractRegistryObject {
    private AuthInfo authInfo;

    public GetPublisherAssertions() {
    }

    /**
     * A null or blank token leaves authInfo unset, so the request is written with no authInfo
     * element.
     */
    public GetPublisherAssertions(String authInfo2) {
        setAuthInfo(authInfo2);
    }

    public GetPublisherAssertions(Element e) throws BindException {
        construct(getUnmarshalledObject(e));
    }

    public GetPublisherAssertions(Object jaxbElement) {
        construct(jaxbElement);
    }

    /**
     * A binding without authInfo leaves the field null.
     */
    private void construct(Object jaxbElement) {
        GetPublisherAssertionsType bindObj = (GetPublisherAssertionsType) jaxbElement;
        if (bindObj.getAuthInfo() != null) {
            authInfo = new AuthInfo(bindObj.getAuthInfo());
        }
    }

    public GetPublisherAssertionsType getMarshallingObject() throws BindException {
        GetPublisherAssertionsType bindObj = getObjectFactory().createGetPublisherAssertionsType();
        // With no usable token the binding object stays empty, and it is still returned without
        // error.
        if (authInfo != null && authInfo.getValue() != null) {
            bindObj.setAuthInfo(authInfo.getValue());
        }
        return bindObj;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createGetPublisherAssertions(getMarshallingObject());
    }

    public String getAuthInfoString() {
        return authInfo == null ? null : authInfo.getValue();
    }

    /**
     * A null or blank value is ignored, so once a token is set it can be replaced but not removed.
     */
    public void setAuthInfo(String authInfo2) {
        if ((authInfo2 != null) && (authInfo2.trim().length() != 0)) {
            authInfo = new AuthInfo(authInfo2);
        }
    }
}
