/*
 * Keeps an ordered list of TModelInfo wrappers. Construction wraps each binding entry in list
 * order, and getMarshallingObject turns them back into binding entries in the same order.
 */
package jeus.uddi.v3.api.response;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.TModelInfosType;

import org.w3c.dom.Element;

/**
 * The tModelInfo entries of a tModelList or registeredInfo, in order.
 */
public class TModelInfos extends AbstractRegistryObject {
    /**
     * A raw Vector that the getter hands out as is, so callers that add to it change what is
     * marshalled; every element must be a TModelInfo or the cast in getMarshallingObject fails.
     */
    private Vector tModelInfoVector = new Vector();

    public TModelInfos() {
    }

    public TModelInfos(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public TModelInfos(Object object) {
        construct(object);
    }

    private void construct(Object object) {
        List list = ((TModelInfosType) object).getTModelInfo();
        for (int i = 0; i < list.size(); i++) {
            tModelInfoVector.add(new TModelInfo(list.get(i)));
        }
    }

    public TModelInfosType getMarshallingObject() throws BindException {
        TModelInfosType infos = getObjectFactory().createTModelInfosType();
        // Entries are added to the list that getTModelInfo returns, so that list must be the one
        // the new type holds.
        List list = infos.getTModelInfo();
        for (int i = 0; i < tModelInfoVector.size(); i++) {
            list.add(((TModelInfo) tModelInfoVector.get(i)).getMarshallingObject());
        }
        return infos;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createTModelInfos(getMarshallingObject());
    }

    public Vector getTModelInfoVector() {
        return tModelInfoVector;
    }
}
