/*
 * Holds a businessList reply, whose only content here is a BusinessInfos, and converts it to and
 * from BusinessListType. construct reads a binding object or an unmarshalled DOM element;
 * getMarshallingObject writes the businessInfos back when there is one.
 */
package jeus.uddi.v3.api.response;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.BusinessListType;

import org.w3c.dom.Element;

/**
 * The businesses a find_business call found.
 */
public class BusinessList extends AbstractRegistryObject {
    private BusinessInfos businessInfos;

    public BusinessList() {
    }

    public BusinessList(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public BusinessList(Object object) {
        construct(object);
    }

    /**
     * An answer without matches has no businessInfos element; it is read as an empty BusinessInfos, so callers can walk
     * the vector without a null check.
     */
    private void construct(Object object) {
        BusinessListType list = (BusinessListType) object;
        setBusinessInfos(list.getBusinessInfos() != null ? new BusinessInfos(list.getBusinessInfos()) : new BusinessInfos());
    }

    public BusinessListType getMarshallingObject() throws BindException {
        BusinessListType list = getObjectFactory().createBusinessListType();
        // Only a list built with the no-argument constructor, or given null, has no businessInfos,
        // and then none is written; a parsed list always has one, possibly empty.
        if (businessInfos != null) {
            list.setBusinessInfos(businessInfos.getMarshallingObject());
        }
        return list;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createBusinessList(getMarshallingObject());
    }

    public BusinessInfos getBusinessInfos() {
        return businessInfos;
    }

    public void setBusinessInfos(BusinessInfos businessInfos) {
        this.businessInfos = businessInfos;
    }
}
