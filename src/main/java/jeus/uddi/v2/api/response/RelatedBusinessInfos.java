/*
 * Holds the ordered related-business entries of a find_relatedBusinesses reply. construct turns
 * each bound item into a RelatedBusinessInfo through that class's Object constructor.
 * getMarshallingObject walks the Vector in index order and asks each entry for its bound form, so
 * a round trip keeps the order. size and getRelatedBusinessInfo read the same Vector that
 * getRelatedBusinessInfoVector exposes.
 */
package jeus.uddi.v2.api.response;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.RelatedBusinessInfosType;

import org.w3c.dom.Element;

/**
 * Ordered list of RelatedBusinessInfo entries.
 */
public class RelatedBusinessInfos extends AbstractRegistryObject {
    private Vector relatedBusinessInfoVector = new Vector();

    public RelatedBusinessInfos() {
    }

    public RelatedBusinessInfos(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public RelatedBusinessInfos(Object base) {
        construct(base);
    }

    private void construct(Object base) {
        // A base of any other type makes this cast fail with ClassCastException.
        RelatedBusinessInfosType type = (RelatedBusinessInfosType) base;
        List list = type.getRelatedBusinessInfo();
        for (int i = 0; i < list.size(); i++) {
            relatedBusinessInfoVector.add(new RelatedBusinessInfo(list.get(i)));
        }
    }

    public RelatedBusinessInfosType getMarshallingObject() throws BindException {
        RelatedBusinessInfosType type = getObjectFactory().createRelatedBusinessInfosType();
        if (relatedBusinessInfoVector != null) {
            List list = type.getRelatedBusinessInfo();
            for (int i = 0; i < relatedBusinessInfoVector.size(); i++) {
                list.add(((RelatedBusinessInfo) relatedBusinessInfoVector.get(i)).getMarshallingObject());
            }
        }
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createRelatedBusinessInfos(getMarshallingObject());
    }

    public Vector getRelatedBusinessInfoVector() {
        return relatedBusinessInfoVector;
    }

    public int size() {
        return relatedBusinessInfoVector.size();
    }

    public RelatedBusinessInfo getRelatedBusinessInfo(int index) {
        // Valid indexes run from 0 to size() - 1; any other index makes Vector.get throw
        // ArrayIndexOutOfBoundsException. The cast assumes only RelatedBusinessInfo objects were
        // put in the Vector.
        return (RelatedBusinessInfo) relatedBusinessInfoVector.get(index);
    }
}
