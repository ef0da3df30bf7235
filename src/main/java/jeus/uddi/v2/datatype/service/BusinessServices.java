/*
 * Holds zero or more BusinessService objects and converts the whole collection to and from the
 * generated BusinessServicesType. construct wraps each unmarshalled entry in a BusinessService.
 * getMarshallingObject asks each one for its own marshalling object and keeps the vector's order.
 */
package jeus.uddi.v2.datatype.service;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.BusinessServicesType;

import org.w3c.dom.Element;

public class BusinessServices extends AbstractRegistryObject {
    private Vector businessServiceVector = new Vector();

    public BusinessServices() {
    }

    public BusinessServices(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public BusinessServices(Object base) {
        construct(base);
    }

    private void construct(Object base) {
        // base must be a BusinessServicesType, and each entry in its list is handed to the
        // BusinessService Object constructor.
        BusinessServicesType businessServicesType = (BusinessServicesType) base;
        // businessService: 0..*
        List businessServiceList = businessServicesType.getBusinessService();
        for (int i = 0; i < businessServiceList.size(); i++) {
            businessServiceVector.add(new BusinessService(businessServiceList.get(i)));
        }
    }

    public BusinessServicesType getMarshallingObject() throws BindException {
        BusinessServicesType businessServicesType = getObjectFactory().createBusinessServicesType();

        // businessService: 0..*
        List businessServiceList;
        if (businessServiceVector != null) {
            businessServiceList = businessServicesType.getBusinessService();
            // The new type's list is cleared and refilled so the output matches the vector one to
            // one. If the vector is null, the list is left as the factory created it.
            businessServiceList.clear();
            for (int i = 0; i < businessServiceVector.size(); i++) {
                // Elements are cast to BusinessService, so a vector holding another type fails
                // here with ClassCastException.
                businessServiceList.add(((BusinessService) businessServiceVector.get(i)).getMarshallingObject());
            }
        }
        return businessServicesType;
    }

    //===================
    // abstract method
    //===================
    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createBusinessServices(getMarshallingObject());
    }

    /**
     * Recreates the vector when setBusinessServiceVector has set it to null.
     */
    public void addBusinessService(BusinessService businessService) {
        if (businessServiceVector == null) {
            businessServiceVector = new Vector();
        }
        businessServiceVector.add(businessService);
    }

    public BusinessService getBusinessService(int idx) {
        // Vector.get throws ArrayIndexOutOfBoundsException when idx is negative or not below
        // size().
        return (BusinessService) businessServiceVector.get(idx);
    }

    public boolean removeBusinessService(BusinessService businessService) {
        // Removes only the first element equal to the argument and reports whether one was found.
        return businessServiceVector.remove(businessService);
    }

    public Vector getBusinessServiceVector() {
        return businessServiceVector;
    }

    public void setBusinessServiceVector(Vector businessServiceVector) {
        this.businessServiceVector = businessServiceVector;
    }

    public int size() {
        return businessServiceVector.size();
    }
}
