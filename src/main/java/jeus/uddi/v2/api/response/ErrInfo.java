/*
 * Holds an error code and its text, and converts them to and from ErrInfoType. Both strings are
 * copied as they are in both directions, with no required fields and no generic attribute. A null
 * code or text therefore marshals without a BindException.
 */
package jeus.uddi.v2.api.response;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.ErrInfoType;

import org.w3c.dom.Element;

/**
 * The error code of a result and its text.
 */
public class ErrInfo extends AbstractRegistryObject {
    private String errCode;
    private String value;

    public ErrInfo() {
    }

    public ErrInfo(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public ErrInfo(Object base) {
        construct(base);
    }

    /**
     * A binding object of another type fails with ClassCastException at this cast.
     */
    private void construct(Object base) {
        ErrInfoType type = (ErrInfoType) base;
        errCode = type.getErrCode();
        value = type.getValue();
    }

    public ErrInfoType getMarshallingObject() throws BindException {
        ErrInfoType type = getObjectFactory().createErrInfoType();
        type.setErrCode(errCode);
        type.setValue(value);
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createErrInfo(getMarshallingObject());
    }

    public String getErrCode() {
        return errCode;
    }

    public String getValue() {
        return value;
    }
}
