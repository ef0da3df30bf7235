/*
 * Builds a find_business request from its parts or from a bound FindBusinessType and converts it
 * back, wrapping each nested part in its own datatype class. Every part is optional: nothing here
 * throws for a missing field, and BindException can only come from the nested parts' own
 * marshalling. Names keep their order in both directions.
 */
package jeus.uddi.v2.api.request.inquiry;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.v2.datatype.CategoryBag;
import jeus.uddi.v2.datatype.DiscoveryURLs;
import jeus.uddi.v2.datatype.FindQualifiers;
import jeus.uddi.v2.datatype.IdentifierBag;
import jeus.uddi.v2.datatype.Name;
import jeus.uddi.v2.datatype.TModelBag;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.FindBusinessType;

/**
 * find_business request: names, bags and discovery URLs to match, with optional qualifiers and
 * row limit (0 means none).
 */
public class FindBusiness extends AbstractRegistryObject {
    private int maxRows;
    private FindQualifiers findQualifiers;
    /**
     * Starts empty so construct can append names. The seven-argument constructor replaces it,
     * possibly with null; then getNameVector returns null and no names are marshalled.
     */
    private Vector nameVector = new Vector();
    private IdentifierBag identifierBag;
    private CategoryBag categoryBag;
    private TModelBag tModelBag;
    private DiscoveryURLs discoveryURLs;

    public FindBusiness() {
    }

    /**
     * nameVector holds Name objects; null means no name.
     */
    public FindBusiness(FindQualifiers findQualifiers, Vector nameVector, IdentifierBag identifierBag,
            CategoryBag categoryBag, TModelBag tModelBag, DiscoveryURLs discoveryURLs, int maxRows) {
        this.findQualifiers = findQualifiers;
        this.nameVector = nameVector;
        this.identifierBag = identifierBag;
        this.categoryBag = categoryBag;
        this.tModelBag = tModelBag;
        this.discoveryURLs = discoveryURLs;
        this.maxRows = maxRows;
    }

    public FindBusiness(Object base) {
        construct(base);
    }

    /**
     * Only the parts present in the bound type are set. Absent ones keep their defaults, null or
     * 0, and the names are appended to the starting empty vector.
     */
    private void construct(Object base) {
        FindBusinessType type = (FindBusinessType) base;
        if (type.getMaxRows() != null) {
            maxRows = type.getMaxRows().intValue();
        }
        if (type.getFindQualifiers() != null) {
            findQualifiers = new FindQualifiers(type.getFindQualifiers());
        }
        // Each bound name is wrapped in a Name and appended in order.
        List list = type.getName();
        for (int i = 0; i < list.size(); i++) {
            nameVector.add(new Name(list.get(i)));
        }
        if (type.getIdentifierBag() != null) {
            identifierBag = new IdentifierBag(type.getIdentifierBag());
        }
        if (type.getCategoryBag() != null) {
            categoryBag = new CategoryBag(type.getCategoryBag());
        }
        if (type.getTModelBag() != null) {
            tModelBag = new TModelBag(type.getTModelBag());
        }
        if (type.getDiscoveryURLs() != null) {
            discoveryURLs = new DiscoveryURLs(type.getDiscoveryURLs());
        }
    }

    /**
     * Every part is checked for null and skipped, so an empty FindBusiness marshals as a request
     * with no criteria.
     */
    public FindBusinessType getMarshallingObject() throws BindException {
        FindBusinessType type = getObjectFactory().createFindBusinessType();
        type.setGeneric(GENERIC);
        // A maxRows of 0 or less is left out, so it reads back as 0.
        if (maxRows > 0) {
            type.setMaxRows(Integer.valueOf(maxRows));
        }
        if (findQualifiers != null) {
            type.setFindQualifiers(findQualifiers.getMarshallingObject());
        }
        if (nameVector != null) {
            // Names are added to the live list the bound type returns. Each vector entry must be a
            // Name, or the cast throws ClassCastException.
            List list = type.getName();
            for (int i = 0; i < nameVector.size(); i++) {
                list.add(((Name) nameVector.get(i)).getMarshallingObject());
            }
        }
        if (identifierBag != null) {
            type.setIdentifierBag(identifierBag.getMarshallingObject());
        }
        if (categoryBag != null) {
            type.setCategoryBag(categoryBag.getMarshallingObject());
        }
        if (tModelBag != null) {
            type.setTModelBag(tModelBag.getMarshallingObject());
        }
        if (discoveryURLs != null) {
            type.setDiscoveryURLs(discoveryURLs.getMarshallingObject());
        }
        return type;
    }

    /**
     * Wraps the bound type in its find_business element.
     */
    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createFindBusiness(getMarshallingObject());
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

    public IdentifierBag getIdentifierBag() {
        return identifierBag;
    }

    public CategoryBag getCategoryBag() {
        return categoryBag;
    }

    public TModelBag getTModelBag() {
        return tModelBag;
    }

    public DiscoveryURLs getDiscoveryURLs() {
        return discoveryURLs;
    }
}
