/*
 * Holds one businessInfo as a businessKey and an ordered Vector of Name objects, and converts it
 * to and from BusinessInfoType. construct wraps each bound name, from a binding object or an
 * unmarshalled DOM element, and getMarshallingObject marshals each Name back in the same order.
 * BusinessInfos builds one of these per entry.
 */
package jeus.uddi.v3.api.response;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.Name;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.BusinessInfoType;

import org.w3c.dom.Element;

/**
 * The key and names of a business found by find_business or owned by a publisher.
 */
public class BusinessInfo extends AbstractRegistryObject {
    private String businessKey;
    private Vector nameVector = new Vector();

    public BusinessInfo() {
    }

    public BusinessInfo(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public BusinessInfo(Object object) {
        construct(object);
    }

    private void construct(Object object) {
        BusinessInfoType businessInfo = (BusinessInfoType) object;
        setBusinessKey(businessInfo.getBusinessKey());
        List list = businessInfo.getName();
        for (int i = 0; i < list.size(); i++) {
            // Names keep their bound order, so name 0 of the reply is element 0 of nameVector.
            nameVector.add(new Name(list.get(i)));
        }
    }

    public BusinessInfoType getMarshallingObject() throws BindException {
        BusinessInfoType businessInfo = getObjectFactory().createBusinessInfoType();
        // Written even when null; the key is not checked here.
        businessInfo.setBusinessKey(businessKey);
        List list = businessInfo.getName();
        for (int i = 0; i < nameVector.size(); i++) {
            list.add(((Name) nameVector.get(i)).getMarshallingObject());
        }
        return businessInfo;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createBusinessInfo(getMarshallingObject());
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public void setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
    }

    /**
     * Returns the live vector; entries added to it must be Name objects to marshal.
     */
    public Vector getNameVector() {
        return nameVector;
    }
}
