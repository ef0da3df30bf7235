/*
 * Wraps the single tModelInfos child of a tModelList, converting between TModelListType and a
 * TModelInfos that holds the individual TModelInfo entries.
 */
package jeus.uddi.v3.api.response;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.TModelListType;

import org.w3c.dom.Element;

/**
 * The tModels a find_tModel call found.
 */
public class TModelList extends AbstractRegistryObject {
    private TModelInfos tModelInfos;

    /**
     * The no-argument constructor leaves tModelInfos null until setTModelInfos is called, unlike
     * the two reading constructors, which always set it.
     */
    public TModelList() {
    }

    public TModelList(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public TModelList(Object object) {
        construct(object);
    }

    /**
     * An answer without matches has no tModelInfos element; it is read as an empty TModelInfos, so callers can walk
     * the vector without a null check.
     */
    private void construct(Object object) {
        TModelListType list = (TModelListType) object;
        setTModelInfos(list.getTModelInfos() != null ? new TModelInfos(list.getTModelInfos()) : new TModelInfos());
    }

    public TModelListType getMarshallingObject() throws BindException {
        TModelListType list = getObjectFactory().createTModelListType();
        // A null tModelInfos, as after the no-argument constructor or setTModelInfos(null), leaves
        // the element out of the marshalled list instead of failing.
        if (tModelInfos != null) {
            list.setTModelInfos(tModelInfos.getMarshallingObject());
        }
        return list;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createTModelList(getMarshallingObject());
    }

    public TModelInfos getTModelInfos() {
        return tModelInfos;
    }

    public void setTModelInfos(TModelInfos tModelInfos) {
        this.tModelInfos = tModelInfos;
    }
}
