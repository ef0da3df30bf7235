/*
 * Converts one relatedBusinessInfo entry between RelatedBusinessInfoType and a business key plus a
 * Vector of Name objects. construct copies the key and wraps each bound name in list order.
 * getMarshallingObject does the reverse, letting each Name produce its own bound form.
 */
package jeus.uddi.v3.api.response;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.Name;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.RelatedBusinessInfoType;

import org.w3c.dom.Element;

/**
 * The key and names of a business related to the one a find_relatedBusinesses call asked about.
 */
public class RelatedBusinessInfo extends AbstractRegistryObject {
    /**
     * May be null when the source carries no key; it is then written back as null.
     */
    private String businessKey;
    /**
     * A raw Vector; every element must be a Name, since marshalling casts each one.
     */
    private Vector nameVector = new Vector();

    public RelatedBusinessInfo() {
    }

    public RelatedBusinessInfo(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public RelatedBusinessInfo(Object object) {
        construct(object);
    }

    /**
     * Names are appended in source order, so a business listed under several names keeps them in
     * the same order.
     */
    private void construct(Object object) {
        RelatedBusinessInfoType businessInfo = (RelatedBusinessInfoType) object;
        setBusinessKey(businessInfo.getBusinessKey());
        List list = businessInfo.getName();
        for (int i = 0; i < list.size(); i++) {
            nameVector.add(new Name(list.get(i)));
        }
    }

    /**
     * Every call creates a new bound object and fills its name list from the current vector.
     */
    public RelatedBusinessInfoType getMarshallingObject() throws BindException {
        RelatedBusinessInfoType businessInfo = getObjectFactory().createRelatedBusinessInfoType();
        businessInfo.setBusinessKey(businessKey);
        List list = businessInfo.getName();
        for (int i = 0; i < nameVector.size(); i++) {
            list.add(((Name) nameVector.get(i)).getMarshallingObject());
        }
        return businessInfo;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createRelatedBusinessInfo(getMarshallingObject());
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public void setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
    }

    /**
     * Returns the live vector, so names added through it are marshalled on the next call.
     */
    public Vector getNameVector() {
        return nameVector;
    }
}
