/*
 * Represents the find_business response as an operator, an optional truncated flag and an optional
 * BusinessInfos, and converts it to and from BusinessListType. Construction copies the attributes
 * and wraps the nested list when present. Marshalling requires operator and delegates the nested
 * list to BusinessInfos.
 */
package jeus.uddi.v2.api.response;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.BusinessListType;

import org.w3c.dom.Element;

/**
 * Response of find_business: the operator, an optional truncated flag and the businesses found.
 */
public class BusinessList extends AbstractRegistryObject {
    private String operator;
    private String truncated;
    private BusinessInfos businessInfos;

    public BusinessList() {
    }

    public BusinessList(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public BusinessList(Object base) {
        construct(base);
    }

    /**
     * Missing attributes are kept as null. A missing businessInfos leaves the field null, so
     * callers must check getBusinessInfos before iterating.
     */
    private void construct(Object base) {
        BusinessListType type = (BusinessListType) base;
        operator = type.getOperator();
        truncated = type.getTruncated();
        if (type.getBusinessInfos() != null) {
            businessInfos = new BusinessInfos(type.getBusinessInfos());
        }
    }

    public BusinessListType getMarshallingObject() throws BindException {
        BusinessListType type = getObjectFactory().createBusinessListType();
        type.setGeneric(GENERIC);
        // operator is the only required value. truncated is written even when null, and
        // businessInfos is omitted when null.
        if (operator == null) {
            throw new BindException("The attribute 'operator' is a required field.: 'operator' must not be null.");
        }
        type.setOperator(operator);
        type.setTruncated(truncated);
        if (businessInfos != null) {
            type.setBusinessInfos(businessInfos.getMarshallingObject());
        }
        return type;
    }

    /**
     * Wraps the validated type as the root element, so the same operator check applies here.
     */
    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createBusinessList(getMarshallingObject());
    }

    public String getOperator() {
        return operator;
    }

    public String getTruncated() {
        return truncated;
    }

    public BusinessInfos getBusinessInfos() {
        return businessInfos;
    }
}
