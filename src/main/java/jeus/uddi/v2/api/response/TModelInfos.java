/*
 * Keeps the ordered TModelInfo entries of a tModel search reply. Each bound item becomes a
 * TModelInfo through that class's Object constructor, and marshalling asks every entry for its
 * bound form in index order. size and getTModelInfo read the same live Vector the getter exposes,
 * so entries added through it appear in both.
 */
package jeus.uddi.v2.api.response;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.TModelInfosType;

import org.w3c.dom.Element;

/**
 * Ordered list of TModelInfo entries.
 */
public class TModelInfos extends AbstractRegistryObject {
    private Vector tModelInfoVector = new Vector();

    public TModelInfos() {
    }

    public TModelInfos(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public TModelInfos(Object base) {
        construct(base);
    }

    private void construct(Object base) {
        // The cast fails with ClassCastException when base is not a TModelInfosType.
        TModelInfosType type = (TModelInfosType) base;
        List list = type.getTModelInfo();
        for (int i = 0; i < list.size(); i++) {
            tModelInfoVector.add(new TModelInfo(list.get(i)));
        }
    }

    public TModelInfosType getMarshallingObject() throws BindException {
        TModelInfosType type = getObjectFactory().createTModelInfosType();
        if (tModelInfoVector != null) {
            List list = type.getTModelInfo();
            for (int i = 0; i < tModelInfoVector.size(); i++) {
                list.add(((TModelInfo) tModelInfoVector.get(i)).getMarshallingObject());
            }
        }
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createTModelInfos(getMarshallingObject());
    }

    public Vector getTModelInfoVector() {
        return tModelInfoVector;
    }

    public int size() {
        return tModelInfoVector.size();
    }

    public TModelInfo getTModelInfo(int index) {
        // Indexes from 0 to size() - 1 are valid; any other index makes Vector.get throw
        // ArrayIndexOutOfBoundsException.
        return (TModelInfo) tModelInfoVector.get(index);
    }
}
