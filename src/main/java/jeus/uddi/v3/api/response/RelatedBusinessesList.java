/*
 * Converts a relatedBusinessesList reply between RelatedBusinessesListType and a business key plus
 * a Vector of RelatedBusinessInfo objects. The bound form nests the entries inside a
 * relatedBusinessInfos wrapper. construct unwraps that wrapper and getMarshallingObject builds it
 * again only when there is something to put in it.
 */
package jeus.uddi.v3.api.response;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.RelatedBusinessInfosType;
import jeus.uddi.xmlbinding.v3.datatype.RelatedBusinessesListType;

import org.w3c.dom.Element;

/**
 * The businesses a find_relatedBusinesses call found related to businessKey by completed
 * publisher assertions.
 */
public class RelatedBusinessesList extends AbstractRegistryObject {
    /**
     * The key of the business the search started from.
     */
    private String businessKey;
    /**
     * A raw Vector whose elements must all be RelatedBusinessInfo, because getMarshallingObject
     * casts each element.
     */
    private Vector relatedBusinessInfoVector = new Vector();

    public RelatedBusinessesList() {
    }

    public RelatedBusinessesList(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public RelatedBusinessesList(Object object) {
        construct(object);
    }

    /**
     * The key is copied as is, even when null.
     */
    private void construct(Object object) {
        RelatedBusinessesListType relatedBusinessesList = (RelatedBusinessesListType) object;
        setBusinessKey(relatedBusinessesList.getBusinessKey());
        // An absent relatedBusinessInfos wrapper means no related businesses were found, and it
        // leaves the vector empty instead of failing.
        if (relatedBusinessesList.getRelatedBusinessInfos() != null) {
            List list = relatedBusinessesList.getRelatedBusinessInfos().getRelatedBusinessInfo();
            for (int i = 0; i < list.size(); i++) {
                relatedBusinessInfoVector.add(new RelatedBusinessInfo(list.get(i)));
            }
        }
    }

    /**
     * Each call builds a new bound object from the current state.
     */
    public RelatedBusinessesListType getMarshallingObject() throws BindException {
        RelatedBusinessesListType relatedBusinessesList = getObjectFactory().createRelatedBusinessesListType();
        relatedBusinessesList.setBusinessKey(businessKey);
        // An empty vector writes no wrapper at all, so a reply read with an empty wrapper is
        // written back without one, while a reply read with no wrapper round-trips unchanged.
        if (!relatedBusinessInfoVector.isEmpty()) {
            RelatedBusinessInfosType infos = getObjectFactory().createRelatedBusinessInfosType();
            for (int i = 0; i < relatedBusinessInfoVector.size(); i++) {
                infos.getRelatedBusinessInfo().add(((RelatedBusinessInfo) relatedBusinessInfoVector.get(i)).getMarshallingObject());
            }
            relatedBusinessesList.setRelatedBusinessInfos(infos);
        }
        return relatedBusinessesList;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createRelatedBusinessesList(getMarshallingObject());
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public void setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
    }

    /**
     * Returns the live vector, so callers add related businesses through it before marshalling.
     */
    public Vector getRelatedBusinessInfoVector() {
        return relatedBusinessInfoVector;
    }
}
