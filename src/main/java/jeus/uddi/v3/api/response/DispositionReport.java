/*
 * Holds a dispositionReport as an ordered Vector of Result objects and converts it to and from
 * DispositionReportType. construct wraps each bound result, from a binding object or a DOM element
 * unmarshalled by the inherited getUnmarshalledObject, and getMarshallingObject marshals each
 * Result back in the same order.
 */
package jeus.uddi.v3.api.response;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.DispositionReportType;

import org.w3c.dom.Element;

/**
 * The results a registry reports for a call: one success result, or the errors in a fault.
 */
public class DispositionReport extends AbstractRegistryObject {
    private Vector resultVector = new Vector();

    public DispositionReport() {
    }

    public DispositionReport(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public DispositionReport(Object object) {
        construct(object);
    }

    private void construct(Object object) {
        List list = ((DispositionReportType) object).getResult();
        for (int i = 0; i < list.size(); i++) {
            // Results keep the reply's order, result i becoming element i.
            resultVector.add(new Result(list.get(i)));
        }
    }

    public DispositionReportType getMarshallingObject() throws BindException {
        DispositionReportType dispositionReport = getObjectFactory().createDispositionReportType();
        List list = dispositionReport.getResult();
        for (int i = 0; i < resultVector.size(); i++) {
            // Entries must be Result objects, or this cast throws ClassCastException.
            list.add(((Result) resultVector.get(i)).getMarshallingObject());
        }
        return dispositionReport;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createDispositionReport(getMarshallingObject());
    }

    /**
     * Returns the live vector, not a copy.
     */
    public Vector getResultVector() {
        return resultVector;
    }
}
