/*
 * Holds the ordered tModelInstanceInfo entries and converts them to and from
 * TModelInstanceDetailsType. Input creates one TModelInstanceInfo per bound entry, and output adds
 * one bound entry per item, keeping the order.
 */
package jeus.uddi.v2.datatype.binding;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.TModelInstanceDetailsType;

import org.w3c.dom.Element;

/**
 * The tModelInstanceInfo entries of a binding template, in order.
 */
public class TModelInstanceDetails extends AbstractRegistryObject {
    /**
     * Raw Vector of TModelInstanceInfo items, shared with callers via getTModelInstanceInfoVector;
     * any other element type fails the cast during marshalling.
     */
    private Vector tModelInstanceInfoVector = new Vector();

    public TModelInstanceDetails() {
    }

    public TModelInstanceDetails(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public TModelInstanceDetails(Object base) {
        construct(base);
    }

    /**
     * The argument must be a TModelInstanceDetailsType; entries are appended to the vector, so an
     * empty bound list leaves it empty.
     */
    private void construct(Object base) {
        TModelInstanceDetailsType type = (TModelInstanceDetailsType) base;
        List list = type.getTModelInstanceInfo();
        for (int i = 0; i < list.size(); i++) {
            tModelInstanceInfoVector.add(new TModelInstanceInfo(list.get(i)));
        }
    }

    public TModelInstanceDetailsType getMarshallingObject() throws BindException {
        TModelInstanceDetailsType type = getObjectFactory().createTModelInstanceDetailsType();
        // A vector set to null produces an element with no entries.
        if (tModelInstanceInfoVector != null) {
            List list = type.getTModelInstanceInfo();
            for (int i = 0; i < tModelInstanceInfoVector.size(); i++) {
                list.add(((TModelInstanceInfo) tModelInstanceInfoVector.get(i)).getMarshallingObject());
            }
        }
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createTModelInstanceDetails(getMarshallingObject());
    }

    public Vector getTModelInstanceInfoVector() {
        return tModelInstanceInfoVector;
    }

    public void addTModelInstanceInfo(TModelInstanceInfo tModelInstanceInfo) {
        tModelInstanceInfoVector.add(tModelInstanceInfo);
    }

    public void setTModelInstanceInfoVector(Vector tModelInstanceInfoVector) {
        this.tModelInstanceInfoVector = tModelInstanceInfoVector;
    }

    public int size() {
        return tModelInstanceInfoVector.size();
    }

    /**
     * Valid indexes are 0 to size() - 1; with three entries, index 3 makes Vector.get throw
     * ArrayIndexOutOfBoundsException.
     */
    public TModelInstanceInfo getTModelInstanceInfo(int index) {
        return (TModelInstanceInfo) tModelInstanceInfoVector.get(index);
    }
}
