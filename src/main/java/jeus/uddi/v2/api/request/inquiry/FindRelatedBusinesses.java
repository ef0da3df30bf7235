/*
 * Builds a find_relatedBusinesses request from its parts or from a bound FindRelatedBusinessesType
 * and converts it back for marshalling. businessKey is the only required part and is checked only
 * when marshalling. The qualifiers and keyedReference are wrapped in their own datatype classes in
 * both directions.
 */
package jeus.uddi.v2.api.request.inquiry;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.v2.datatype.FindQualifiers;
import jeus.uddi.v2.datatype.KeyedReference;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.FindRelatedBusinessesType;

/**
 * find_relatedBusinesses request: the business whose relations are sought, an optional
 * keyedReference the relation must carry, qualifiers and row limit (0 means none).
 */
public class FindRelatedBusinesses extends AbstractRegistryObject {
    /**
     * Stays 0 when the bound type has no maxRows, and values of 0 or below are not written.
     */
    private int maxRows;
    private FindQualifiers findQualifiers;
    private String businessKey;
    private KeyedReference keyedReference;

    public FindRelatedBusinesses() {
    }

    public FindRelatedBusinesses(FindQualifiers findQualifiers, String businessKey, KeyedReference keyedReference,
            int maxRows) {
        // Takes the parts as given, null included; nothing is checked until getMarshallingObject.
        this.findQualifiers = findQualifiers;
        this.businessKey = businessKey;
        this.keyedReference = keyedReference;
        this.maxRows = maxRows;
    }

    public FindRelatedBusinesses(Object base) {
        construct(base);
    }

    private void construct(Object base) {
        FindRelatedBusinessesType type = (FindRelatedBusinessesType) base;
        if (type.getMaxRows() != null) {
            maxRows = type.getMaxRows().intValue();
        }
        if (type.getFindQualifiers() != null) {
            findQualifiers = new FindQualifiers(type.getFindQualifiers());
        }
        // Copied even when null; a missing key shows up only at marshalling.
        businessKey = type.getBusinessKey();
        if (type.getKeyedReference() != null) {
            keyedReference = new KeyedReference(type.getKeyedReference());
        }
    }

    public FindRelatedBusinessesType getMarshallingObject() throws BindException {
        FindRelatedBusinessesType type = getObjectFactory().createFindRelatedBusinessesType();
        type.setGeneric(GENERIC);
        if (maxRows > 0) {
            type.setMaxRows(Integer.valueOf(maxRows));
        }
        if (findQualifiers != null) {
            type.setFindQualifiers(findQualifiers.getMarshallingObject());
        }
        // Checked after maxRows and the qualifiers are set, so a qualifier marshalling error is
        // reported before a missing businessKey.
        if (businessKey == null) {
            throw new BindException("The attribute 'businessKey' is a required field.: 'businessKey' must not be null.");
        }
        type.setBusinessKey(businessKey);
        // Without a keyedReference the element is left out of the request.
        if (keyedReference != null) {
            type.setKeyedReference(keyedReference.getMarshallingObject());
        }
        return type;
    }

    /**
     * Wraps the bound type in its find_relatedBusinesses element, so the same businessKey check
     * applies.
     */
    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createFindRelatedBusinesses(getMarshallingObject());
    }

    public int getMaxRows() {
        return maxRows;
    }

    public FindQualifiers getFindQualifiers() {
        return findQualifiers;
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public KeyedReference getKeyedReference() {
        return keyedReference;
    }
}
