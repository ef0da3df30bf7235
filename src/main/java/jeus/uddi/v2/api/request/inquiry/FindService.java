/*
 * Builds a find_service request from its parts or from a bound FindServiceType and converts it
 * back for marshalling. The qualifiers, names and bags are wrapped in their own datatype classes.
 * No part is required here, so BindException can only come from a nested part's marshalling. Names
 * keep their order in both directions.
 */
package jeus.uddi.v2.api.request.inquiry;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.v2.datatype.CategoryBag;
import jeus.uddi.v2.datatype.FindQualifiers;
import jeus.uddi.v2.datatype.Name;
import jeus.uddi.v2.datatype.TModelBag;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.FindServiceType;

/**
 * find_service request: an optional business to search in, names, category and tModel bags,
 * qualifiers and row limit (0 means none).
 */
public class FindService extends AbstractRegistryObject {
    /**
     * Optional: copied to and from the bound type as it is, null included.
     */
    private String businessKey;
    private int maxRows;
    private FindQualifiers findQualifiers;
    /**
     * Starts empty so construct can append names. The six-argument constructor replaces it,
     * possibly with null; then no names are marshalled and getNameVector returns null.
     */
    private Vector nameVector = new Vector();
    private CategoryBag categoryBag;
    private TModelBag tModelBag;

    public FindService() {
    }

    /**
     * nameVector holds Name objects; null means no name.
     */
    public FindService(String businessKey, FindQualifiers findQualifiers, Vector nameVector,
            CategoryBag categoryBag, TModelBag tModelBag, int maxRows) {
        this.businessKey = businessKey;
        this.findQualifiers = findQualifiers;
        this.nameVector = nameVector;
        this.categoryBag = categoryBag;
        this.tModelBag = tModelBag;
        this.maxRows = maxRows;
    }

    public FindService(Object base) {
        construct(base);
    }

    private void construct(Object base) {
        FindServiceType type = (FindServiceType) base;
        businessKey = type.getBusinessKey();
        // Stays 0 when the bound type has no maxRows.
        if (type.getMaxRows() != null) {
            maxRows = type.getMaxRows().intValue();
        }
        if (type.getFindQualifiers() != null) {
            findQualifiers = new FindQualifiers(type.getFindQualifiers());
        }
        // Each bound name entry is wrapped in a Name and appended in order.
        List list = type.getName();
        for (int i = 0; i < list.size(); i++) {
            nameVector.add(new Name(list.get(i)));
        }
        if (type.getCategoryBag() != null) {
            categoryBag = new CategoryBag(type.getCategoryBag());
        }
        if (type.getTModelBag() != null) {
            tModelBag = new TModelBag(type.getTModelBag());
        }
    }

    public FindServiceType getMarshallingObject() throws BindException {
        FindServiceType type = getObjectFactory().createFindServiceType();
        type.setGeneric(GENERIC);
        // Set without a null check, unlike the serviceKey of find_binding.
        type.setBusinessKey(businessKey);
        // A maxRows of 0 or below is left out, so it reads back as 0.
        if (maxRows > 0) {
            type.setMaxRows(Integer.valueOf(maxRows));
        }
        if (findQualifiers != null) {
            type.setFindQualifiers(findQualifiers.getMarshallingObject());
        }
        if (nameVector != null) {
            List list = type.getName();
            // Each vector entry must be a Name, or the cast throws ClassCastException.
            for (int i = 0; i < nameVector.size(); i++) {
                list.add(((Name) nameVector.get(i)).getMarshallingObject());
            }
        }
        if (categoryBag != null) {
            type.setCategoryBag(categoryBag.getMarshallingObject());
        }
        if (tModelBag != null) {
            type.setTModelBag(tModelBag.getMarshallingObject());
        }
        return type;
    }

    /**
     * Wraps the bound type in its find_service element.
     */
    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createFindService(getMarshallingObject());
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public int getMaxRows() {
        return maxRows;
    }

    public FindQualifiers getFindQualifiers() {
        return findQualifiers;
    }

    /**
     * Returns the held vector itself, so changes to it change the request.
     */
    public Vector getNameVector() {
        return nameVector;
    }

    public CategoryBag getCategoryBag() {
        return categoryBag;
    }

    public TModelBag getTModelBag() {
        return tModelBag;
    }
}
