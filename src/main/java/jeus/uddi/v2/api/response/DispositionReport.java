/*
 * Represents a disposition report as an operator, an optional truncated flag and a Vector of
 * Result entries, and converts it to and from DispositionReportType. The Element constructor
 * unmarshals first and then shares construct with the Object constructor. getMarshallingObject
 * requires operator and marshals each Result in list order. The results can be read back through
 * getResultVector.
 */
package jeus.uddi.v2.api.response;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.DispositionReportType;

import org.w3c.dom.Element;

/**
 * Response reporting the outcome of a call as a list of results; a fault carries one in its detail.
 */
public class DispositionReport extends AbstractRegistryObject {
    private String operator;
    private String truncated;
    private Vector resultVector = new Vector();

    public DispositionReport() {
    }

    public DispositionReport(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public DispositionReport(Object base) {
        construct(base);
    }

    /**
     * Results are wrapped in the order they appear. Null operator or truncated values from the
     * source are kept as they are.
     */
    private void construct(Object base) {
        DispositionReportType type = (DispositionReportType) base;
        operator = type.getOperator();
        truncated = type.getTruncated();
        List list = type.getResult();
        for (int i = 0; i < list.size(); i++) {
            resultVector.add(new Result(list.get(i)));
        }
    }

    public DispositionReportType getMarshallingObject() throws BindException {
        DispositionReportType type = getObjectFactory().createDispositionReportType();
        type.setGeneric(GENERIC);
        // Only operator is required. A report with no results passes, and truncated is copied even
        // when null.
        if (operator == null) {
            throw new BindException("The attribute 'operator' is a required field.: 'operator' must not be null.");
        }
        type.setOperator(operator);
        type.setTruncated(truncated);
        if (resultVector != null) {
            List list = type.getResult();
            for (int i = 0; i < resultVector.size(); i++) {
                // Each element must be a Result, and any other object fails with
                // ClassCastException.
                list.add(((Result) resultVector.get(i)).getMarshallingObject());
            }
        }
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createDispositionReport(getMarshallingObject());
    }

    public String getOperator() {
        return operator;
    }

    public String getTruncated() {
        return truncated;
    }

    public Vector getResultVector() {
        return resultVector;
    }
}
