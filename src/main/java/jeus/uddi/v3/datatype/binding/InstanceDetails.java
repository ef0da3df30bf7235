/*
 * Converts instance details between InstanceDetailsType, whose children arrive as one list of JAXB
 * elements, and three separate holders. The holders are the descriptions, the overview documents
 * and one instance-parameters value. construct splits the list by value type, and
 * getMarshallingObject merges the holders back into a fresh list.
 */
package jeus.uddi.v3.datatype.binding;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.Description;
import jeus.uddi.v3.datatype.OverviewDoc;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.DescriptionType;
import jeus.uddi.xmlbinding.v3.datatype.InstanceDetailsType;
import jeus.uddi.xmlbinding.v3.datatype.OverviewDocType;

import org.w3c.dom.Element;

/**
 * Descriptions, overview documents and instance parameters of a tModelInstanceInfo.
 */
public class InstanceDetails extends AbstractRegistryObject {
    /**
     * Both vectors are returned live by their getters. Marshalling casts their elements to
     * Description and OverviewDoc, so other types added there throw ClassCastException.
     */
    private Vector descriptionVector = new Vector();
    private Vector overviewDocVector = new Vector();
    private InstanceParms instanceParms;

    public InstanceDetails() {
    }

    public InstanceDetails(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public InstanceDetails(Object object) {
        construct(object);
    }

    /**
     * The bound content is one mixed list; each element is sorted by the type of its value.
     */
    private void construct(Object object) {
        List list = ((InstanceDetailsType) object).getContent();
        for (int i = 0; i < list.size(); i++) {
            // Every content entry must be a JAXBElement, or this cast throws ClassCastException;
            // the wrapped value decides the branch.
            Object value = ((JAXBElement) list.get(i)).getValue();
            if (value instanceof DescriptionType) {
                descriptionVector.add(new Description(value));
            } else if (value instanceof OverviewDocType) {
                overviewDocVector.add(new OverviewDoc(value));
            } else {
                // Anything that is neither a description nor an overview document is taken as
                // instance parameters, and InstanceParms casts it to String. A later such entry
                // replaces an earlier one, so only the last survives.
                setInstanceParms(new InstanceParms(value));
            }
        }
    }

    /**
     * Writes descriptions, then overview documents, then the instance parameters, the order the
     * schema asks for.
     */
    public InstanceDetailsType getMarshallingObject() throws BindException {
        InstanceDetailsType instanceDetails = getObjectFactory().createInstanceDetailsType();
        List list = instanceDetails.getContent();
        for (int i = 0; i < descriptionVector.size(); i++) {
            // Entries go in as JAXB elements, matching the JAXBElement cast that construct applies
            // when reading the list.
            list.add(((Description) descriptionVector.get(i)).getMarshallingJAXBElement());
        }
        for (int i = 0; i < overviewDocVector.size(); i++) {
            list.add(((OverviewDoc) overviewDocVector.get(i)).getMarshallingJAXBElement());
        }
        // A null instanceParms adds nothing, while an empty string would still be written.
        if (instanceParms != null) {
            list.add(instanceParms.getMarshallingJAXBElement());
        }
        return instanceDetails;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createInstanceDetails(getMarshallingObject());
    }

    public Vector getDescriptionVector() {
        return descriptionVector;
    }

    public Vector getOverviewDocVector() {
        return overviewDocVector;
    }

    public InstanceParms getInstanceParms() {
        return instanceParms;
    }

    public void setInstanceParms(InstanceParms instanceParms) {
        this.instanceParms = instanceParms;
    }
}
