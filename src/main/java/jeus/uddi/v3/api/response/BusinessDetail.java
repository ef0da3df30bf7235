/*
 * Holds a businessDetail reply as a Vector of BusinessEntity objects and converts it to and from
 * BusinessDetailType. The Element constructor unmarshals the reply and pairs each bound entity
 * with the DOM element at the same position; the Object constructor builds entities from binding
 * objects only. getMarshallingObject marshals the entities in vector order.
 */
package jeus.uddi.v3.api.response;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.business.BusinessEntity;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.BusinessDetailType;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The business entities a get_businessDetail or save_business call answers with.
 */
public class BusinessDetail extends AbstractRegistryObject {
    private Vector businessEntityVector = new Vector();

    public BusinessDetail() {
    }

    /**
     * Each businessEntity keeps a standalone copy of its element of the reply (getBaseElement), so a
     * signature in it can be checked with jeus.uddi.dsig.Verifier.
     */
    public BusinessDetail(Element base) throws BindException {
        List list = ((BusinessDetailType) getUnmarshalledObject(base)).getBusinessEntity();
        // Gathers businessEntity elements in the reply's namespace in document order, so element i
        // goes with bound entity i.
        NodeList elements = base.getElementsByTagNameNS(base.getNamespaceURI(), "businessEntity");
        for (int i = 0; i < list.size(); i++) {
            // Both lists are read at index i, and the bound list decides how many entities are
            // built.
            businessEntityVector.add(new BusinessEntity(list.get(i), getStandaloneElement((Element) elements.item(i))));
        }
    }

    public BusinessDetail(Object object) {
        List list = ((BusinessDetailType) object).getBusinessEntity();
        for (int i = 0; i < list.size(); i++) {
            // No DOM element is given here, unlike the Element constructor.
            businessEntityVector.add(new BusinessEntity(list.get(i)));
        }
    }

    public BusinessDetailType getMarshallingObject() throws BindException {
        BusinessDetailType detail = getObjectFactory().createBusinessDetailType();
        List list = detail.getBusinessEntity();
        for (int i = 0; i < businessEntityVector.size(); i++) {
            // Entries added through getBusinessEntityVector must be BusinessEntity objects, or the
            // cast throws ClassCastException.
            list.add(((BusinessEntity) businessEntityVector.get(i)).getMarshallingObject());
        }
        return detail;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createBusinessDetail(getMarshallingObject());
    }

    public Vector getBusinessEntityVector() {
        return businessEntityVector;
    }
}
