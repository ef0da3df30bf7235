/*
 * Holds the businessInfos element as an ordered Vector of BusinessInfo objects and converts it to
 * and from BusinessInfosType. construct wraps each bound entry; getMarshallingObject marshals each
 * BusinessInfo back, keeping the order.
 */
package jeus.uddi.v3.api.response;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.BusinessInfosType;

import org.w3c.dom.Element;

/**
 * The businessInfo entries of a businessList or registeredInfo, in order.
 */
public class BusinessInfos extends AbstractRegistryObject {
    private Vector businessInfoVector = new Vector();

    public BusinessInfos() {
    }

    public BusinessInfos(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public BusinessInfos(Object object) {
        construct(object);
    }

    private void construct(Object object) {
        List list = ((BusinessInfosType) object).getBusinessInfo();
        for (int i = 0; i < list.size(); i++) {
            // Entry i of the reply becomes element i of the vector.
            businessInfoVector.add(new BusinessInfo(list.get(i)));
        }
    }

    public BusinessInfosType getMarshallingObject() throws BindException {
        BusinessInfosType infos = getObjectFactory().createBusinessInfosType();
        List list = infos.getBusinessInfo();
        for (int i = 0; i < businessInfoVector.size(); i++) {
            // A non-BusinessInfo entry throws ClassCastException at this cast.
            list.add(((BusinessInfo) businessInfoVector.get(i)).getMarshallingObject());
        }
        return infos;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createBusinessInfos(getMarshallingObject());
    }

    /**
     * Returns the field itself, so changes show up in later marshalling.
     */
    public Vector getBusinessInfoVector() {
        return businessInfoVector;
    }
}
