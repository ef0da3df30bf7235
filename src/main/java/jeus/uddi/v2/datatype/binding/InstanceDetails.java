/*
 * Represents the instance details of a tModel instance info, made up of descriptions, an overview
 * document and instance parameters, and converts them to and from InstanceDetailsType. construct
 * turns each bound part into its registry object. getMarshallingObject asks each part for its
 * bound form and sets only the parts that are present.
 */
package jeus.uddi.v2.datatype.binding;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.v2.datatype.Description;
import jeus.uddi.v2.datatype.OverviewDoc;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.InstanceDetailsType;

import org.w3c.dom.Element;

/**
 * Instance details of a tModelInstanceInfo: descriptions, an overview doc and instance parameters.
 */
public class InstanceDetails extends AbstractRegistryObject {
    /**
     * Initialised empty so addDescription works on a fresh object; elements must be Description or
     * the cast in getMarshallingObject fails.
     */
    private Vector descriptionVector = new Vector();
    private OverviewDoc overviewDoc;
    private InstanceParms instanceParms;

    public InstanceDetails() {
    }

    public InstanceDetails(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public InstanceDetails(Object base) {
        construct(base);
    }

    /**
     * Descriptions are appended in bound order, and the overview doc and instance parameters stay
     * null when the bound object lacks them. The argument must be an InstanceDetailsType.
     */
    private void construct(Object base) {
        InstanceDetailsType type = (InstanceDetailsType) base;
        List list = type.getDescription();
        for (int i = 0; i < list.size(); i++) {
            descriptionVector.add(new Description(list.get(i)));
        }
        if (type.getOverviewDoc() != null) {
            overviewDoc = new OverviewDoc(type.getOverviewDoc());
        }
        if (type.getInstanceParms() != null) {
            // The bound instance parameters are handed to InstanceParms(Object), which casts them
            // to String.
            instanceParms = new InstanceParms(type.getInstanceParms());
        }
    }

    public InstanceDetailsType getMarshallingObject() throws BindException {
        InstanceDetailsType type = getObjectFactory().createInstanceDetailsType();
        // Skips the description list when the vector was replaced by null.
        if (descriptionVector != null) {
            List list = type.getDescription();
            for (int i = 0; i < descriptionVector.size(); i++) {
                list.add(((Description) descriptionVector.get(i)).getMarshallingObject());
            }
        }
        if (overviewDoc != null) {
            type.setOverviewDoc(overviewDoc.getMarshallingObject());
        }
        if (instanceParms != null) {
            type.setInstanceParms(instanceParms.getMarshallingObject());
        }
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createInstanceDetails(getMarshallingObject());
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

    public OverviewDoc getOverviewDoc() {
        return overviewDoc;
    }

    public void setOverviewDoc(OverviewDoc overviewDoc) {
        this.overviewDoc = overviewDoc;
    }

    /**
     * Returns the wrapped string, not the InstanceParms object, and null when none is set; the
     * setter takes the wrapper, so a caller holding only text passes new InstanceParms(text).
     */
    public String getInstanceParmsString() {
        return instanceParms != null ? instanceParms.getValue() : null;
    }

    public void setInstanceParms(InstanceParms instanceParms) {
        this.instanceParms = instanceParms;
    }
}
