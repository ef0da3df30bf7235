/*
 * Holds a list of TModelInstanceInfo objects and converts it to and from the JAXB
 * TModelInstanceDetailsType. Unmarshalling wraps each JAXB child in a TModelInstanceInfo.
 * Marshalling requires at least one entry and converts each entry back through its own
 * getMarshallingObject. Callers can read, replace or extend the vector between conversions, and it
 * is shared with them as a live reference.
 */
package jeus.uddi.v3.datatype.binding;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.TModelInstanceDetailsType;

import org.w3c.dom.Element;

public class TModelInstanceDetails extends AbstractRegistryObject {
    /**
     * Holds TModelInstanceInfo elements and starts empty. The setter may replace it with null:
     * addTModelInstanceInfo recreates it in that case, but get, remove and size call it directly.
     */
    private Vector tModelInstanceInfoVector = new Vector();

    public TModelInstanceDetails() {
    }

    public TModelInstanceDetails(Vector tModelInstanceInfoVector) {
        setTModelInstanceInfoVector(tModelInstanceInfoVector);
    }

    public TModelInstanceDetails(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public TModelInstanceDetails(Object object) {
        construct(object);
    }

    /**
     * Casts to TModelInstanceDetailsType, so any other type raises ClassCastException. It then
     * appends one wrapper per JAXB child, in source order, onto the vector created by the field
     * initializer.
     */
    private void construct(Object object) {
        TModelInstanceDetailsType tModelInstanceDetails = (TModelInstanceDetailsType) object;
        List list = tModelInstanceDetails.getTModelInstanceInfo();
        for (int i=0; i<list.size(); i++) {
            tModelInstanceInfoVector.add(new TModelInstanceInfo(list.get(i)));
        }
    }

    public TModelInstanceDetailsType getMarshallingObject() throws BindException {
        TModelInstanceDetailsType tModelInstanceDetails = getObjectFactory().createTModelInstanceDetailsType();
        // An empty or null vector fails here. For example, a new TModelInstanceDetails() with no
        // addTModelInstanceInfo call throws on marshalling.
        if (tModelInstanceInfoVector == null || tModelInstanceInfoVector.isEmpty()) {
            throw new BindException("The element 'tModelInstanceInfo' must appear at least once.");
        }
        if (tModelInstanceInfoVector != null) {
            List list = tModelInstanceDetails.getTModelInstanceInfo();
            list.clear();
            for (int i=0; i<tModelInstanceInfoVector.size(); i++) {
                // A child's BindException, such as the one for a null tModelKey, propagates and
                // aborts the whole result.
                list.add(((TModelInstanceInfo) tModelInstanceInfoVector.get(i)).getMarshallingObject());
            }
        }
        return tModelInstanceDetails;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createTModelInstanceDetails(getMarshallingObject());
    }

    public void addTModelInstanceInfo(TModelInstanceInfo tModelInstanceInfo) {
        if (tModelInstanceInfoVector == null) {
            tModelInstanceInfoVector = new Vector();
        }
        tModelInstanceInfoVector.add(tModelInstanceInfo);
    }

    public TModelInstanceInfo getTModelInstanceInfo(int index) {
        return (TModelInstanceInfo) tModelInstanceInfoVector.get(index);
    }

    public boolean removeTModelInstanceInfo(TModelInstanceInfo tModelInstanceInfo) {
        return tModelInstanceInfoVector.remove(tModelInstanceInfo);
    }

    public Vector getTModelInstanceInfoVector() {
        return tModelInstanceInfoVector;
    }

    public void setTModelInstanceInfoVector(Vector tModelInstanceInfoVector) {
        this.tModelInstanceInfoVector = tModelInstanceInfoVector;
    }

    public int size(){
        return tModelInstanceInfoVector.size();
    }
}
