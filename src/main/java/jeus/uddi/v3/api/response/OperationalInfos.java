/*
 * Keeps a list of operationalInfo records as a Vector of OperationalInfo objects and converts it
 * to and from OperationalInfosType. construct turns each bound entry into an OperationalInfo, in
 * list order. getMarshallingObject walks the vector in the same order and asks each entry for its
 * own bound form.
 */
package jeus.uddi.v3.api.response;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.OperationalInfosType;

import org.w3c.dom.Element;

/**
 * The operational information get_operationalInfo answers, one entry per key asked for.
 */
public class OperationalInfos extends AbstractRegistryObject {
    /**
     * A raw Vector; every element must be an OperationalInfo, because getMarshallingObject casts
     * each element to that type.
     */
    private Vector operationalInfoVector = new Vector();

    public OperationalInfos() {
    }

    public OperationalInfos(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public OperationalInfos(Object object) {
        construct(object);
    }

    /**
     * An empty source list leaves the vector empty.
     */
    private void construct(Object object) {
        List list = ((OperationalInfosType) object).getOperationalInfo();
        for (int i = 0; i < list.size(); i++) {
            operationalInfoVector.add(new OperationalInfo(list.get(i)));
        }
    }

    public OperationalInfosType getMarshallingObject() throws BindException {
        OperationalInfosType operationalInfos = getObjectFactory().createOperationalInfosType();
        List list = operationalInfos.getOperationalInfo();
        for (int i = 0; i < operationalInfoVector.size(); i++) {
            list.add(((OperationalInfo) operationalInfoVector.get(i)).getMarshallingObject());
        }
        return operationalInfos;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createOperationalInfos(getMarshallingObject());
    }

    /**
     * Returns the live vector, not a copy, so entries added or removed through it are the ones
     * getMarshallingObject later writes.
     */
    public Vector getOperationalInfoVector() {
        return operationalInfoVector;
    }
}
