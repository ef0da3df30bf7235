/*
 * Holds a find_tModel inquiry and converts it both ways between this object and the bound
 * FindTModelType. The Object constructor copies every non-null part of a received FindTModelType
 * and wraps each part in its datatype class. getMarshallingObject goes the other way: it asks each
 * wrapped part for its own marshalling object and skips the absent ones. getMarshallingJAXBElement
 * wraps that result in the root element. No part is required here, so the only BindException can
 * come from the parts' own conversions.
 */
package jeus.uddi.v2.api.request.inquiry;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.v2.datatype.CategoryBag;
import jeus.uddi.v2.datatype.FindQualifiers;
import jeus.uddi.v2.datatype.IdentifierBag;
import jeus.uddi.v2.datatype.Name;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.FindTModelType;

/**
 * find_tModel request: an optional name and bags to match, qualifiers and row limit (0 means none).
 */
public class FindTModel extends AbstractRegistryObject {
    /**
     * Zero, the default, means no limit. Only positive values are written out, so a negative count
     * is also dropped when marshalling.
     */
    private int maxRows;
    private FindQualifiers findQualifiers;
    private Name name;
    private IdentifierBag identifierBag;
    private CategoryBag categoryBag;

    public FindTModel() {
    }

    /**
     * The given references are stored as they are; any of the objects may be null to leave that
     * criterion out of the request.
     */
    public FindTModel(FindQualifiers findQualifiers, Name name, CategoryBag categoryBag,
            IdentifierBag identifierBag, int maxRows) {
        this.findQualifiers = findQualifiers;
        this.name = name;
        this.categoryBag = categoryBag;
        this.identifierBag = identifierBag;
        this.maxRows = maxRows;
    }

    /**
     * base must be a FindTModelType, or the cast in construct throws ClassCastException.
     */
    public FindTModel(Object base) {
        construct(base);
    }

    private void construct(Object base) {
        FindTModelType type = (FindTModelType) base;
        // A missing maxRows leaves the field at 0, so a received request with no limit marshals
        // back with no limit.
        if (type.getMaxRows() != null) {
            maxRows = type.getMaxRows().intValue();
        }
        if (type.getFindQualifiers() != null) {
            findQualifiers = new FindQualifiers(type.getFindQualifiers());
        }
        if (type.getName() != null) {
            name = new Name(type.getName());
        }
        if (type.getIdentifierBag() != null) {
            identifierBag = new IdentifierBag(type.getIdentifierBag());
        }
        if (type.getCategoryBag() != null) {
            categoryBag = new CategoryBag(type.getCategoryBag());
        }
    }

    public FindTModelType getMarshallingObject() throws BindException {
        FindTModelType type = getObjectFactory().createFindTModelType();
        type.setGeneric(GENERIC);
        // For example, maxRows 10 is written as 10, while 0 or -1 leaves maxRows unset in the
        // output.
        if (maxRows > 0) {
            type.setMaxRows(Integer.valueOf(maxRows));
        }
        if (findQualifiers != null) {
            type.setFindQualifiers(findQualifiers.getMarshallingObject());
        }
        if (name != null) {
            type.setName(name.getMarshallingObject());
        }
        if (identifierBag != null) {
            type.setIdentifierBag(identifierBag.getMarshallingObject());
        }
        if (categoryBag != null) {
            type.setCategoryBag(categoryBag.getMarshallingObject());
        }
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createFindTModel(getMarshallingObject());
    }

    public int getMaxRows() {
        return maxRows;
    }

    public FindQualifiers getFindQualifiers() {
        return findQualifiers;
    }

    public Name getName() {
        return name;
    }

    public IdentifierBag getIdentifierBag() {
        return identifierBag;
    }

    public CategoryBag getCategoryBag() {
        return categoryBag;
    }
}
