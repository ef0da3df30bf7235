/*
 * Wraps one related-business entry so it can be built from bound XML and turned back into it. An
 * instance is filled either by unmarshalling a DOM element or from an already bound
 * RelatedBusinessInfoType. construct copies the key and turns each bound name, description and
 * sharedRelationships item into its wrapper, in list order. getMarshallingObject reverses that by
 * asking each wrapper for its own bound object, and getMarshallingJAXBElement wraps the result
 * through the inherited object factory.
 */
package jeus.uddi.v2.api.response;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.v2.datatype.Description;
import jeus.uddi.v2.datatype.Name;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.RelatedBusinessInfoType;

import org.w3c.dom.Element;

/**
 * A related business: its key, names, descriptions and the relationships shared with it.
 */
public class RelatedBusinessInfo extends AbstractRegistryObject {
    private String businessKey;
    /**
     * Holds Name wrappers. The getter hands out this live Vector, so changes made through it show
     * up the next time the object is marshalled.
     */
    private Vector nameVector = new Vector();
    private Vector descriptionVector = new Vector();
    private Vector sharedRelationshipsVector = new Vector();

    public RelatedBusinessInfo() {
    }

    public RelatedBusinessInfo(Element base) throws BindException {
        // The element is first unmarshalled by the inherited getUnmarshalledObject; if that throws
        // BindException, construct is never reached.
        construct(getUnmarshalledObject(base));
    }

    public RelatedBusinessInfo(Object base) {
        construct(base);
    }

    private void construct(Object base) {
        // The cast throws ClassCastException when base is not a RelatedBusinessInfoType;
        // RelatedBusinessInfos passes its bound list items in here.
        RelatedBusinessInfoType type = (RelatedBusinessInfoType) base;
        businessKey = type.getBusinessKey();
        List list = type.getName();
        for (int i = 0; i < list.size(); i++) {
            nameVector.add(new Name(list.get(i)));
        }
        list = type.getDescription();
        for (int i = 0; i < list.size(); i++) {
            descriptionVector.add(new Description(list.get(i)));
        }
        list = type.getSharedRelationships();
        for (int i = 0; i < list.size(); i++) {
            sharedRelationshipsVector.add(new SharedRelationships(list.get(i)));
        }
    }

    public RelatedBusinessInfoType getMarshallingObject() throws BindException {
        // A fresh bound object is built on every call, so two calls give two separate trees with
        // the same content.
        RelatedBusinessInfoType type = getObjectFactory().createRelatedBusinessInfoType();
        type.setBusinessKey(businessKey);
        if (nameVector != null) {
            // Items are appended to the list the bound object returns rather than set, so order
            // follows the Vector: names a then b come out as a then b.
            List list = type.getName();
            for (int i = 0; i < nameVector.size(); i++) {
                list.add(((Name) nameVector.get(i)).getMarshallingObject());
            }
        }
        if (descriptionVector != null) {
            List list = type.getDescription();
            for (int i = 0; i < descriptionVector.size(); i++) {
                list.add(((Description) descriptionVector.get(i)).getMarshallingObject());
            }
        }
        if (sharedRelationshipsVector != null) {
            List list = type.getSharedRelationships();
            for (int i = 0; i < sharedRelationshipsVector.size(); i++) {
                list.add(((SharedRelationships) sharedRelationshipsVector.get(i)).getMarshallingObject());
            }
        }
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createRelatedBusinessInfo(getMarshallingObject());
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public Vector getNameVector() {
        return nameVector;
    }

    public Vector getDescriptionVector() {
        return descriptionVector;
    }

    public Vector getSharedRelationshipsVector() {
        return sharedRelationshipsVector;
    }
}
