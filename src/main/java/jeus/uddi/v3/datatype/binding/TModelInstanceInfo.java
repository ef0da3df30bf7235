/*
 * Models one tModel instance entry and converts it to and from TModelInstanceInfoType. An entry
 * has a required tModelKey, any number of Description objects and an optional InstanceDetails.
 * construct copies each JAXB part into a wrapper object, and getMarshallingObject reverses this
 * after checking the key. TModelInstanceDetails builds and marshals these entries.
 */
package jeus.uddi.v3.datatype.binding;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.Description;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.TModelInstanceInfoType;

import org.w3c.dom.Element;

public class TModelInstanceInfo extends AbstractRegistryObject {
    private String tModelKey;
    private Vector descriptionVector = new Vector();
    private InstanceDetails instanceDetails;

    public TModelInstanceInfo() {
    }

    /**
     * Sets only the key; descriptions start empty and instanceDetails stays null until it is set.
     */
    public TModelInstanceInfo(String tModelKey) {
        setTModelKey(tModelKey);
    }

    public TModelInstanceInfo(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public TModelInstanceInfo(Object object) {
        construct(object);
    }

    /**
     * Descriptions are appended to the initializer's vector in source order. instanceDetails is
     * wrapped only when present, so an absent element leaves the field null.
     */
    private void construct(Object object) {
        TModelInstanceInfoType tModelInstanceInfo = (TModelInstanceInfoType) object;
        setTModelKey(tModelInstanceInfo.getTModelKey());
        List list = tModelInstanceInfo.getDescription();
        for (int i=0; i<list.size(); i++) {
            descriptionVector.add(new Description(list.get(i)));
        }

        if (tModelInstanceInfo.getInstanceDetails() != null) {
            setInstanceDetails(new InstanceDetails(tModelInstanceInfo.getInstanceDetails()));
        }
    }

    public TModelInstanceInfoType getMarshallingObject() throws BindException {
        TModelInstanceInfoType tModelInstanceInfo = getObjectFactory().createTModelInstanceInfoType();
        // The key is checked before anything else is copied, so a null key throws without
        // converting descriptions or details.
        if (tModelKey == null) {
            throw new BindException("The attribute 'tModelKey' is a required field.: 'tModelKey' must not be null.");
        }
        tModelInstanceInfo.setTModelKey(tModelKey);
        // A null description vector, possible through setDescriptionVector(null), yields no
        // description elements.
        if (descriptionVector != null) {
            List list = tModelInstanceInfo.getDescription();
            list.clear();
            for (int i=0; i<descriptionVector.size(); i++) {
                list.add(((Description) descriptionVector.get(i)).getMarshallingObject());
            }
        }
        // A null instanceDetails yields no instanceDetails element; otherwise any BindException
        // from it propagates.
        if (instanceDetails != null) {
            tModelInstanceInfo.setInstanceDetails(instanceDetails.getMarshallingObject());
        }
        return tModelInstanceInfo;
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

    public void addDescription(Description description) {
        if (descriptionVector == null) {
            descriptionVector = new Vector();
        }
        descriptionVector.add(description);
    }

    /**
     * Returns the live vector, not a copy, so changes made by callers show up in the next marshal.
     */
    public Vector getDescriptionVector() {
        return descriptionVector;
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
