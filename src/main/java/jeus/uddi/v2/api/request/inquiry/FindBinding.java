/*
 * Builds a find_binding request either from its parts or from a bound FindBindingType, and turns
 * it back into that bound type for marshalling. Nested parts are wrapped in, and unwrapped from,
 * their own datatype classes, which do their own marshalling. serviceKey and tModelBag are
 * required only when marshalling; the constructors accept them as null.
 */
package jeus.uddi.v2.api.request.inquiry;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.v2.datatype.FindQualifiers;
import jeus.uddi.v2.datatype.TModelBag;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.FindBindingType;

/**
 * find_binding request: the service to search, the tModels its templates must refer to, and
 * optional qualifiers and row limit (0 means none).
 */
public class FindBinding extends AbstractRegistryObject {
    private String serviceKey;
    /**
     * Stays 0 when the bound type has no maxRows. Any value of 0 or below is left out on
     * marshalling, so a negative limit acts like none.
     */
    private int maxRows;
    private FindQualifiers findQualifiers;
    private TModelBag tModelBag;

    public FindBinding() {
    }

    public FindBinding(String serviceKey, FindQualifiers findQualifiers, TModelBag tModelBag, int maxRows) {
        this.serviceKey = serviceKey;
        this.findQualifiers = findQualifiers;
        this.tModelBag = tModelBag;
        this.maxRows = maxRows;
    }

    public FindBinding(Object base) {
        construct(base);
    }

    private void construct(Object base) {
        FindBindingType type = (FindBindingType) base;
        serviceKey = type.getServiceKey();
        if (type.getMaxRows() != null) {
            maxRows = type.getMaxRows().intValue();
        }
        if (type.getFindQualifiers() != null) {
            findQualifiers = new FindQualifiers(type.getFindQualifiers());
        }
        if (type.getTModelBag() != null) {
            tModelBag = new TModelBag(type.getTModelBag());
        }
    }

    public FindBindingType getMarshallingObject() throws BindException {
        FindBindingType type = getObjectFactory().createFindBindingType();
        type.setGeneric(GENERIC);
        // This check runs before any field is added, so a missing key fails before the nested
        // parts are marshalled.
        if (serviceKey == null) {
            throw new BindException("The attribute 'serviceKey' is a required field.: 'serviceKey' must not be null.");
        }
        type.setServiceKey(serviceKey);
        if (maxRows > 0) {
            type.setMaxRows(Integer.valueOf(maxRows));
        }
        if (findQualifiers != null) {
            type.setFindQualifiers(findQualifiers.getMarshallingObject());
        }
        if (tModelBag == null) {
            // This check comes after findQualifiers is marshalled, so an error from the qualifiers
            // is reported first.
            throw new BindException("The element 'tModelBag' is a required field.: 'tModelBag' must not be null.");
        }
        type.setTModelBag(tModelBag.getMarshallingObject());
        return type;
    }

    /**
     * Wraps the same type in its find_binding element, with the same required-field checks.
     */
    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createFindBinding(getMarshallingObject());
    }

    public String getServiceKey() {
        return serviceKey;
    }

    public int getMaxRows() {
        return maxRows;
    }

    public FindQualifiers getFindQualifiers() {
        return findQualifiers;
    }

    public TModelBag getTModelBag() {
        return tModelBag;
    }
}
