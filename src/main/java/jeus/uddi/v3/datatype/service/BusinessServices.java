package jeus.uddi.v3.datatype.service;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.BusinessServicesType;

import org.w3c.dom.Element;

/**
 * Contains a collection of one or more businessService elements
 * (see BusinessService).
 */
public class BusinessServices extends AbstractRegistryObject {
    /**
     * Holds BusinessService objects in order. Marshalling casts each entry, so an entry of any
     * other type fails with ClassCastException.
     */
    private Vector businessServiceVector = new Vector();

    /**
     * Constructs business services object.
     */
    public BusinessServices() {
        super();
    }

    /**
     * Constructs a business services object with the given <code>businessServiceVector</code>.
     *
     * @param businessServiceVector a vector that contains a set of business service object
     */
    public BusinessServices(Vector businessServiceVector) {
        // The vector is kept by reference, so later changes made by the caller are seen here.
        super();
        setBusinessServiceVector(businessServiceVector);
    }

    /**
     * Constructs a business services object from the specified base element.
     *
     * @param base a one-part element of the DOM model
     * @exception BindException if the given base element cannot be
     * unmarshalled.
     */
    public BusinessServices(Element base) throws BindException {
        super();
        construct(getUnmarshalledObject(base));
    }

	public BusinessServices(Object object) {
		super();
		construct(object);
	}
	
	private void construct(Object object) {
		BusinessServicesType businessServices = (BusinessServicesType)object;
		List bizList = businessServices.getBusinessService();
		for (int i = 0; i < bizList.size(); i++) {
			// Each entry is built with BusinessService(Object), so none of them carries a base
			// element.
			businessServiceVector.add(new BusinessService(bizList.get(i)));
		}
	}    

    /**
     * Gets marshal object.
     *
     * @return jaxb marshal object
     */
    public BusinessServicesType getMarshallingObject() throws BindException {
        // A null or empty vector gives a businessServices object with no entries.
        BusinessServicesType businessServices = getObjectFactory().createBusinessServicesType();

        if (businessServiceVector != null) {
            List bizList = businessServices.getBusinessService();
            bizList.clear();
            for (int i = 0; i < businessServiceVector.size(); i++) {
                // The first entry whose marshalling throws BindException aborts the call, and no
                // partial result is returned.
                bizList.add(((BusinessService)businessServiceVector.get(i)).getMarshallingObject());
            }
        }

        return businessServices;
    }

	/**
	 * Gets JAXBElement object which wrap business services object.
	 *
	 * @return JAXBElement object of business services
	 */        
	public JAXBElement getMarshallingJAXBElement() throws BindException {
		return getObjectFactory().createBusinessServices(getMarshallingObject());
	}
	
    /**
     * Adds the business service to business service vector.
     *
     * @param businessService business service object
     */
    public void addBusinessService(BusinessService businessService) {
        if (businessServiceVector == null) {
           businessServiceVector = new Vector();
        }
        businessServiceVector.add(businessService);
    }

    /**
     * Gets a business service from vector by specified index.
     *
     * @param index index of business service
     * @return business service specified
     */
    public BusinessService getBusinessService(int index) {
        // Throws ArrayIndexOutOfBoundsException when index is outside 0 to size() - 1.
        return (BusinessService)businessServiceVector.get(index);
    }

    /**
     * Removes specified business service from vector.
     *
     * @param businessService business service
     * @return true if business service successfully removed
     * @return false if business service is not removed
     */
    public boolean removeBusinessService(BusinessService businessService) {
        // Compares with equals and removes only the first match.
        return businessServiceVector.remove(businessService);
    }

    /**
     * Gets a business service vector.
     *
     * @return business service vector
     */
    public Vector getBusinessServiceVector() {
        // Returns the live vector, not a copy.
        return businessServiceVector;
    }

    /**
     * Sets the business service vector.
     *
     * @param businessServiceVector new vector of business services
     */
    public void setBusinessServiceVector(Vector businessServiceVector) {
        this.businessServiceVector = businessServiceVector;
    }

    /**
     * Gets a size of business service vector.
     *
     * @return size of business service vector.
     */
    public int size() {
        // Needs a non-null vector; only addBusinessService replaces a null one.
        return businessServiceVector.size();
    }
}
