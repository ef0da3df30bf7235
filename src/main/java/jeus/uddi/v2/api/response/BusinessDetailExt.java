/*
 * Represents the extended business detail response as an operator, an optional truncated flag and
 * a Vector of BusinessEntityExt, and converts it to and from BusinessDetailExtType. The Element
 * constructor first unmarshals the DOM element through the inherited getUnmarshalledObject, then
 * shares construct with the Object constructor. getMarshallingObject requires operator and
 * rebuilds each entry from its own marshalled form.
 */
package jeus.uddi.v2.api.response;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.BusinessDetailExtType;

import org.w3c.dom.Element;

/**
 * Response listing extended business entities, with the operator and an optional truncated flag.
 */
public class BusinessDetailExt extends AbstractRegistryObject {
    private String operator;
    private String truncated;
    private Vector businessEntityExtVector = new Vector();

    public BusinessDetailExt() {
    }

    public BusinessDetailExt(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public BusinessDetailExt(Object base) {
        construct(base);
    }

    /**
     * The cast means a binding object of another type fails with ClassCastException. Entries are
     * wrapped in source order, and operator and truncated are copied even when null.
     */
    private void construct(Object base) {
        BusinessDetailExtType type = (BusinessDetailExtType) base;
        operator = type.getOperator();
        truncated = type.getTruncated();
        List list = type.getBusinessEntityExt();
        for (int i = 0; i < list.size(); i++) {
            businessEntityExtVector.add(new BusinessEntityExt(list.get(i)));
        }
    }

    public BusinessDetailExtType getMarshallingObject() throws BindException {
        BusinessDetailExtType type = getObjectFactory().createBusinessDetailExtType();
        type.setGeneric(GENERIC);
        // Only operator is required. truncated is set even when null, and an empty entity list is
        // allowed, unlike the save requests.
        if (operator == null) {
            throw new BindException("The attribute 'operator' is a required field.: 'operator' must not be null.");
        }
        type.setOperator(operator);
        type.setTruncated(truncated);
        // A null Vector is skipped, so the response marshals with no entries.
        if (businessEntityExtVector != null) {
            List list = type.getBusinessEntityExt();
            for (int i = 0; i < businessEntityExtVector.size(); i++) {
                list.add(((BusinessEntityExt) businessEntityExtVector.get(i)).getMarshallingObject());
            }
        }
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createBusinessDetailExt(getMarshallingObject());
    }

    public String getOperator() {
        return operator;
    }

    public String getTruncated() {
        return truncated;
    }

    public Vector getBusinessEntityExtVector() {
        return businessEntityExtVector;
    }
}
