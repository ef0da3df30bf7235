/*
 * Represents an ordered list of BusinessInfo summaries and converts it to and from
 * BusinessInfosType. Each element of the binding list becomes one BusinessInfo, and marshalling
 * reverses that in the same order. size and getBusinessInfo give indexed access without exposing
 * the cast.
 */
package jeus.uddi.v2.api.response;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.BusinessInfosType;

import org.w3c.dom.Element;

/**
 * Ordered list of BusinessInfo entries.
 */
public class BusinessInfos extends AbstractRegistryObject {
    private Vector businessInfoVector = new Vector();

    public BusinessInfos() {
    }

    public BusinessInfos(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public BusinessInfos(Object base) {
        construct(base);
    }

    /**
     * Entries keep their source order, so index 0 here is the first business in the message.
     */
    private void construct(Object base) {
        BusinessInfosType type = (BusinessInfosType) base;
        List list = type.getBusinessInfo();
        for (int i = 0; i < list.size(); i++) {
            businessInfoVector.add(new BusinessInfo(list.get(i)));
        }
    }

    public BusinessInfosType getMarshallingObject() throws BindException {
        BusinessInfosType type = getObjectFactory().createBusinessInfosType();
        // An empty Vector produces a BusinessInfosType with an empty list, not an error.
        if (businessInfoVector != null) {
            List list = type.getBusinessInfo();
            for (int i = 0; i < businessInfoVector.size(); i++) {
                list.add(((BusinessInfo) businessInfoVector.get(i)).getMarshallingObject());
            }
        }
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createBusinessInfos(getMarshallingObject());
    }

    public Vector getBusinessInfoVector() {
        return businessInfoVector;
    }

    public int size() {
        return businessInfoVector.size();
    }

    /**
     * Throws ArrayIndexOutOfBoundsException for an index below zero or at or beyond size(). For
     * two entries, valid indexes are 0 and 1.
     */
    public BusinessInfo getBusinessInfo(int index) {
        return (BusinessInfo) businessInfoVector.get(index);
    }
}
