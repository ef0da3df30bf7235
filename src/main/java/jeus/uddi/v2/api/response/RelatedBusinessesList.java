/*
 * Models the reply to a related-businesses search: the operator that answered, the truncated
 * marker, the key of the business asked about, and an optional RelatedBusinessInfos holding the
 * matches. construct copies the attributes and builds the nested collection only when the bound
 * object has one. getMarshallingObject rebuilds the bound form and refuses to do so without an
 * operator.
 */
package jeus.uddi.v2.api.response;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.RelatedBusinessesListType;

import org.w3c.dom.Element;

/**
 * Response of find_relatedBusinesses: the business asked about and the businesses related to it.
 */
public class RelatedBusinessesList extends AbstractRegistryObject {
    private String operator;
    private String truncated;
    private String businessKey;
    private RelatedBusinessInfos relatedBusinessInfos;

    public RelatedBusinessesList() {
    }

    public RelatedBusinessesList(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public RelatedBusinessesList(Object base) {
        construct(base);
    }

    private void construct(Object base) {
        RelatedBusinessesListType type = (RelatedBusinessesListType) base;
        operator = type.getOperator();
        truncated = type.getTruncated();
        businessKey = type.getBusinessKey();
        // A missing relatedBusinessInfos element leaves the field null rather than an empty
        // collection, so callers of getRelatedBusinessInfos must check for null.
        if (type.getRelatedBusinessInfos() != null) {
            relatedBusinessInfos = new RelatedBusinessInfos(type.getRelatedBusinessInfos());
        }
    }

    public RelatedBusinessesListType getMarshallingObject() throws BindException {
        RelatedBusinessesListType type = getObjectFactory().createRelatedBusinessesListType();
        // generic is set from the inherited GENERIC constant before the operator check; construct
        // never reads it, so it never depends on the input.
        type.setGeneric(GENERIC);
        // An instance made with the no-argument constructor has no operator and so cannot be
        // marshalled; the call ends with this BindException and returns nothing.
        if (operator == null) {
            throw new BindException("The attribute 'operator' is a required field.: 'operator' must not be null.");
        }
        type.setOperator(operator);
        type.setTruncated(truncated);
        type.setBusinessKey(businessKey);
        if (relatedBusinessInfos != null) {
            type.setRelatedBusinessInfos(relatedBusinessInfos.getMarshallingObject());
        }
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createRelatedBusinessesList(getMarshallingObject());
    }

    public String getOperator() {
        return operator;
    }

    public String getTruncated() {
        return truncated;
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public RelatedBusinessInfos getRelatedBusinessInfos() {
        return relatedBusinessInfos;
    }
}
