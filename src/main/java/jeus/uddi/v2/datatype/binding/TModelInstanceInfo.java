/*
 * Represents one tModel reference in a binding template, made up of the tModel key, descriptions
 * and optional instance details, and converts it to and from TModelInstanceInfoType. construct
 * copies the key, wraps each bound description in order and wraps the instance details if present.
 * getMarshallingObject rebuilds the bound type by asking each nested object for its own form.
 */
package jeus.uddi.v2.datatype.binding;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.v2.datatype.Description;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.TModelInstanceInfoType;

import org.w3c.dom.Element;

/**
 * A tModel that a binding template refers to, with optional descriptions and instance details.
 */
public class TModelInstanceInfo extends AbstractRegistryObject {
    private String tModelKey;
    /**
     * Starts empty so addDescription works without setup; the getter returns this same vector, and
     * every element must be a Description for marshalling to succeed.
     */
    private Vector descriptionVector = new Vector();
    private InstanceDetails instanceDetails;

    public TModelInstanceInfo() {
    }

    public TModelInstanceInfo(String tModelKey) {
        this.tModelKey = tModelKey;
    }

    public TModelInstanceInfo(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public TModelInstanceInfo(Object base) {
        construct(base);
    }

    /**
     * The argument must be a TModelInstanceInfoType or the cast throws ClassCastException;
     * instanceDetails stays null when the bound object has none.
     */
    private void construct(Object base) {
        TModelInstanceInfoType type = (TModelInstanceInfoType) base;
        tModelKey = type.getTModelKey();
        List list = type.getDescription();
        for (int i = 0; i < list.size(); i++) {
            descriptionVector.add(new Description(list.get(i)));
        }
        if (type.getInstanceDetails() != null) {
            instanceDetails = new InstanceDetails(type.getInstanceDetails());
        }
    }

    public TModelInstanceInfoType getMarshallingObject() throws BindException {
        TModelInstanceInfoType type = getObjectFactory().createTModelInstanceInfoType();
        // A missing key is written as the empty string, so new TModelInstanceInfo() marshals
        // tModelKey "" while new TModelInstanceInfo("k") marshals "k".
        type.setTModelKey(tModelKey == null ? "" : tModelKey);
        // With the vector set to null, no description is written.
        if (descriptionVector != null) {
            List list = type.getDescription();
            for (int i = 0; i < descriptionVector.size(); i++) {
                list.add(((Description) descriptionVector.get(i)).getMarshallingObject());
            }
        }
        if (instanceDetails != null) {
            type.setInstanceDetails(instanceDetails.getMarshallingObject());
        }
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createTModelInstanceInfo(getMarshallingObject());
    }

    public String getTModelKey() {
        return tModelKey;
    }

    public void setTModelKey(String tModelKey) {
        this.tModelKey = tModelKey;
    }

    public Vector getDescriptionVector() {
        return descriptionVector;
    }

    public void addDescription(Description description) {
        descriptionVector.add(description);
    }

    public void setDescriptionVector(Vector descriptionVector) {
        this.descriptionVector = descriptionVector;
    }

    public InstanceDetails getInstanceDetails() {
        return instanceDetails;
    }

    public void setInstanceDetails(InstanceDetails instanceDetails) {
        this.instanceDetails = instanceDetails;
    }
}
