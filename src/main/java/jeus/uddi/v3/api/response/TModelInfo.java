/*
 * Holds one tModelInfo entry, a key and an optional name, and converts it both ways between the
 * binding type TModelInfoType and this object; it is built from a DOM element, from an already
 * unmarshalled object, or empty and then filled through the setters.
 */
package jeus.uddi.v3.api.response;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.Name;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.TModelInfoType;

import org.w3c.dom.Element;

/**
 * The key and name of a tModel found by find_tModel or owned by a publisher.
 */
public class TModelInfo extends AbstractRegistryObject {
    private String tModelKey;
    private Name name;

    public TModelInfo() {
    }

    public TModelInfo(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public TModelInfo(Object object) {
        construct(object);
    }

    private void construct(Object object) {
        // The cast requires a TModelInfoType, so any other object passed to the Object constructor
        // fails here with a ClassCastException.
        TModelInfoType tModelInfo = (TModelInfoType) object;
        setTModelKey(tModelInfo.getTModelKey());
        // A missing name leaves the field null, and getMarshallingObject then skips setName, so an
        // info without a name stays without one after a round trip.
        if (tModelInfo.getName() != null) {
            setName(new Name(tModelInfo.getName()));
        }
    }

    public TModelInfoType getMarshallingObject() throws BindException {
        TModelInfoType tModelInfo = getObjectFactory().createTModelInfoType();
        tModelInfo.setTModelKey(tModelKey);
        if (name != null) {
            tModelInfo.setName(name.getMarshallingObject());
        }
        return tModelInfo;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createTModelInfo(getMarshallingObject());
    }

    public String getTModelKey() {
        return tModelKey;
    }

    public void setTModelKey(String tModelKey) {
        this.tModelKey = tModelKey;
    }

    public Name getName() {
        return name;
    }

    public void setName(Name name) {
        this.name = name;
    }
}
