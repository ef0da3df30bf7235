/*
 * Carries one result entry of an error report and converts it between its bound ResultType and
 * plain fields. construct copies errno and keyType and wraps errInfo only when it is present.
 * getMarshallingObject writes them back and leaves errInfo unset when the field is null.
 */
package jeus.uddi.v2.api.response;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.ResultType;

import org.w3c.dom.Element;

/**
 * One result of a dispositionReport: its error number, key type and errInfo.
 */
public class Result extends AbstractRegistryObject {
    /**
     * Stays 0 for an instance made with the no-argument constructor, and 0 is then what gets
     * marshalled.
     */
    private int errno;
    private String keyType;
    private ErrInfo errInfo;

    public Result() {
    }

    public Result(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public Result(Object base) {
        construct(base);
    }

    private void construct(Object base) {
        ResultType type = (ResultType) base;
        errno = type.getErrno();
        keyType = type.getKeyType();
        // An absent errInfo leaves the field null, so getErrInfo can return null.
        if (type.getErrInfo() != null) {
            errInfo = new ErrInfo(type.getErrInfo());
        }
    }

    public ResultType getMarshallingObject() throws BindException {
        ResultType type = getObjectFactory().createResultType();
        type.setErrno(errno);
        type.setKeyType(keyType);
        if (errInfo != null) {
            type.setErrInfo(errInfo.getMarshallingObject());
        }
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createResult(getMarshallingObject());
    }

    public int getErrno() {
        return errno;
    }

    public String getKeyType() {
        return keyType;
    }

    public ErrInfo getErrInfo() {
        return errInfo;
    }
}
