/*
 * Converts a coverage period between CoveragePeriodType and two calendar fields. It uses the
 * subscription object factory, not the general one, for both the bound type and its element. Both
 * directions copy startPoint and endPoint as they are, with no ordering or null check.
 */
package jeus.uddi.v3.datatype.subscription;

import javax.xml.bind.JAXBElement;
import javax.xml.datatype.XMLGregorianCalendar;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.subscription.CoveragePeriodType;

import org.w3c.dom.Element;

/**
 * The period whose changes a subscription result covers. A null point leaves that end open.
 */
public class CoveragePeriod extends AbstractRegistryObject {
    /**
     * The calendar objects are held by reference, so changing one after setting it changes what is
     * marshalled.
     */
    private XMLGregorianCalendar startPoint;
    private XMLGregorianCalendar endPoint;

    public CoveragePeriod() {
    }

    /**
     * The two points are not compared; a start after the end is stored as given.
     */
    public CoveragePeriod(XMLGregorianCalendar startPoint, XMLGregorianCalendar endPoint) {
        setStartPoint(startPoint);
        setEndPoint(endPoint);
    }

    public CoveragePeriod(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public CoveragePeriod(Object object) {
        construct(object);
    }

    private void construct(Object object) {
        // The argument must be a CoveragePeriodType, or the cast throws ClassCastException.
        CoveragePeriodType coveragePeriod = (CoveragePeriodType) object;
        setStartPoint(coveragePeriod.getStartPoint());
        setEndPoint(coveragePeriod.getEndPoint());
    }

    public CoveragePeriodType getMarshallingObject() throws BindException {
        CoveragePeriodType coveragePeriod = getSubscriptionObjectFactory().createCoveragePeriodType();
        // Null points are set directly rather than skipped, unlike the optional useType in
        // AccessPoint.
        coveragePeriod.setStartPoint(startPoint);
        coveragePeriod.setEndPoint(endPoint);
        return coveragePeriod;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getSubscriptionObjectFactory().createCoveragePeriod(getMarshallingObject());
    }

    public XMLGregorianCalendar getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(XMLGregorianCalendar startPoint) {
        this.startPoint = startPoint;
    }

    public XMLGregorianCalendar getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(XMLGregorianCalendar endPoint) {
        this.endPoint = endPoint;
    }
}
