/*
 * Holds an assertionStatusReport as an ordered Vector of AssertionStatusItem objects and converts
 * it to and from AssertionStatusReportType. construct wraps each bound item, whether the binding
 * object came directly or from a DOM element, and getMarshallingObject asks each item for its
 * binding object in the same order.
 */
package jeus.uddi.v3.api.response;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.AssertionStatusReportType;

import org.w3c.dom.Element;

/**
 * The status of each assertion that involves a business of the publisher, as
 * get_assertionStatusReport answers.
 */
public class AssertionStatusReport extends AbstractRegistryObject {
    /**
     * Starts empty, so a report with no items reads and writes as an empty list.
     */
    private Vector assertionStatusItemVector = new Vector();

    public AssertionStatusReport() {
    }

    public AssertionStatusReport(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public AssertionStatusReport(Object object) {
        construct(object);
    }

    private void construct(Object object) {
        List list = ((AssertionStatusReportType) object).getAssertionStatusItem();
        for (int i = 0; i < list.size(); i++) {
            assertionStatusItemVector.add(new AssertionStatusItem(list.get(i)));
        }
    }

    public AssertionStatusReportType getMarshallingObject() throws BindException {
        AssertionStatusReportType report = getObjectFactory().createAssertionStatusReportType();
        List list = report.getAssertionStatusItem();
        for (int i = 0; i < assertionStatusItemVector.size(); i++) {
            // Entries added through getAssertionStatusItemVector must be AssertionStatusItem
            // objects, or this cast throws ClassCastException.
            list.add(((AssertionStatusItem) assertionStatusItemVector.get(i)).getMarshallingObject());
        }
        return report;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createAssertionStatusReport(getMarshallingObject());
    }

    /**
     * Returns the live vector, not a copy.
     */
    public Vector getAssertionStatusItemVector() {
        return assertionStatusItemVector;
    }
}
