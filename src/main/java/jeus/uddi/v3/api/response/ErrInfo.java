/*
 * Holds an error code and its text as two plain strings and converts them to and from the bound
 * ErrInfoType. Both non-default constructors route through construct, and getMarshallingObject
 * builds a new ErrInfoType from the object factory on each call.
 */
package jeus.uddi.v3.api.response;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.ErrInfoType;

import org.w3c.dom.Element;

/**
 * The error code (for example E_invalidKeyPassed) and the text of a result.
 */
public class ErrInfo extends AbstractRegistryObject {
    private String errCode;
    private String value;

    public ErrInfo() {
    }

    public ErrInfo(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public ErrInfo(Object object) {
        construct(object);
    }

    /**
     * The cast is unchecked, so a source of any other type throws ClassCastException; a null code
     * or text in the source is stored as null.
     */
    private void construct(Object object) {
        ErrInfoType errInfo = (ErrInfoType) object;
        setErrCode(errInfo.getErrCode());
        setValue(errInfo.getValue());
    }

    public ErrInfoType getMarshallingObject() throws BindException {
        ErrInfoType errInfo = getObjectFactory().createErrInfoType();
        errInfo.setErrCode(errCode);
        errInfo.setValue(value);
        return errInfo;
    }

    /**
     * Marshals the same fields as getMarshallingObject and wraps them in the errInfo element.
     */
    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createErrInfo(getMarshallingObject());
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
