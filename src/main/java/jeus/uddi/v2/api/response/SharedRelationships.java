/*
 * Converts a sharedRelationships element between its bound form and a direction string plus a
 * Vector of KeyedReference wrappers. construct wraps each bound keyedReference in order.
 * getMarshallingObject copies the direction and adds each wrapper's bound form to the list the
 * bound object returns. RelatedBusinessInfo builds one of these for every sharedRelationships item
 * it reads.
 */
package jeus.uddi.v2.api.response;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.v2.datatype.KeyedReference;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.SharedRelationshipsType;

import org.w3c.dom.Element;

/**
 * The keyedReferences relating two businesses, in one direction (toKey or fromKey).
 */
public class SharedRelationships extends AbstractRegistryObject {
    /**
     * Copied as it stands both ways; nothing here limits it to particular values, and null is
     * written out as null.
     */
    private String direction;
    /**
     * Live Vector of KeyedReference objects, exposed by the getter; its order is the order that
     * gets marshalled.
     */
    private Vector keyedReferenceVector = new Vector();

    public SharedRelationships() {
    }

    public SharedRelationships(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public SharedRelationships(Object base) {
        construct(base);
    }

    private void construct(Object base) {
        SharedRelationshipsType type = (SharedRelationshipsType) base;
        direction = type.getDirection();
        List list = type.getKeyedReference();
        for (int i = 0; i < list.size(); i++) {
            keyedReferenceVector.add(new KeyedReference(list.get(i)));
        }
    }

    public SharedRelationshipsType getMarshallingObject() throws BindException {
        SharedRelationshipsType type = getObjectFactory().createSharedRelationshipsType();
        type.setDirection(direction);
        if (keyedReferenceVector != null) {
            List list = type.getKeyedReference();
            for (int i = 0; i < keyedReferenceVector.size(); i++) {
                list.add(((KeyedReference) keyedReferenceVector.get(i)).getMarshallingObject());
            }
        }
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createSharedRelationships(getMarshallingObject());
    }

    public String getDirection() {
        return direction;
    }

    public Vector getKeyedReferenceVector() {
        return keyedReferenceVector;
    }
}
