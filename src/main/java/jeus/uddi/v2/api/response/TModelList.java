/*
 * Converts a find_tModel reply between its bound TModelListType and a wrapper holding the
 * operator, the truncated marker and an optional TModelInfos. Construction copies the attributes
 * and wraps the nested list only when one is present. Marshalling sets the generic attribute,
 * requires an operator, and adds the nested list's bound form only when the field is set.
 */
package jeus.uddi.v2.api.response;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.TModelListType;

import org.w3c.dom.Element;

/**
 * Response of find_tModel: the operator, an optional truncated flag and the tModels found.
 */
public class TModelList extends AbstractRegistryObject {
    private String operator;
    private String truncated;
    private TModelInfos tModelInfos;

    public TModelList() {
    }

    public TModelList(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public TModelList(Object base) {
        construct(base);
    }

    private void construct(Object base) {
        TModelListType type = (TModelListType) base;
        operator = type.getOperator();
        truncated = type.getTruncated();
        // No tModelInfos element leaves the field null, so getTModelInfos may return null rather
        // than an empty collection.
        if (type.getTModelInfos() != null) {
            tModelInfos = new TModelInfos(type.getTModelInfos());
        }
    }

    public TModelListType getMarshallingObject() throws BindException {
        TModelListType type = getObjectFactory().createTModelListType();
        type.setGeneric(GENERIC);
        // Thrown before the operator, truncated flag or nested list is copied, so the caller never
        // receives a partly filled bound object.
        if (operator == null) {
            throw new BindException("The attribute 'operator' is a required field.: 'operator' must not be null.");
        }
        type.setOperator(operator);
        type.setTruncated(truncated);
        if (tModelInfos != null) {
            type.setTModelInfos(tModelInfos.getMarshallingObject());
        }
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createTModelList(getMarshallingObject());
    }

    public String getOperator() {
        return operator;
    }

    public String getTruncated() {
        return truncated;
    }

    public TModelInfos getTModelInfos() {
        return tModelInfos;
    }
}
