/*
 * Converts one result of a dispositionReport between ResultType and an int error number plus an
 * optional ErrInfo. construct copies the number and wraps the errInfo when there is one.
 * getMarshallingObject writes them back into a new ResultType.
 */
package jeus.uddi.v3.api.response;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.ResultType;

import org.w3c.dom.Element;

/**
 * One result of a dispositionReport: its error number (0 for success) and its errInfo.
 */
public class Result extends AbstractRegistryObject {
    /**
     * Stays 0 when an instance is made with the default constructor and never set.
     */
    private int errno;
    private ErrInfo errInfo;

    public Result() {
    }

    public Result(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public Result(Object object) {
        construct(object);
    }

    /**
     * The cast is unchecked, so a source of another type throws ClassCastException.
     */
    private void construct(Object object) {
        ResultType result = (ResultType) object;
        setErrno(result.getErrno());
        // errInfo stays null when the result has none.
        if (result.getErrInfo() != null) {
            setErrInfo(new ErrInfo(result.getErrInfo()));
        }
    }

    /**
     * An unset errInfo is left out, so a result read without one is written back without one.
     */
    public ResultType getMarshallingObject() throws BindException {
        ResultType result = getObjectFactory().createResultType();
        result.setErrno(errno);
        if (errInfo != null) {
            result.setErrInfo(errInfo.getMarshallingObject());
        }
        return result;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createResult(getMarshallingObject());
    }

    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public ErrInfo getErrInfo() {
        return errInfo;
    }

    public void setErrInfo(ErrInfo errInfo) {
        this.errInfo = errInfo;
    }
}
