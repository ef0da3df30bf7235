/*
 * Converts a tModel summary between its bound TModelInfoType and a key plus at most one Name.
 * construct wraps the bound name only when it is present, and getMarshallingObject sets it back
 * only when the field is set. A missing name therefore stays missing across a round trip.
 */
package jeus.uddi.v2.api.response;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.v2.datatype.Name;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.TModelInfoType;

import org.w3c.dom.Element;

/**
 * Summary of a tModel: its key and name.
 */
public class TModelInfo extends AbstractRegistryObject {
    private String tModelKey;
    private Name name;

    public TModelInfo() {
    }

    public TModelInfo(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public TModelInfo(Object base) {
        construct(base);
    }

    private void construct(Object base) {
        TModelInfoType type = (TModelInfoType) base;
        tModelKey = type.getTModelKey();
        if (type.getName() != null) {
            name = new Name(type.getName());
        }
    }

    public TModelInfoType getMarshallingObject() throws BindException {
        TModelInfoType type = getObjectFactory().createTModelInfoType();
        type.setTModelKey(tModelKey);
        if (name != null) {
            type.setName(name.getMarshallingObject());
        }
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createTModelInfo(getMarshallingObject());
    }

    public String getTModelKey() {
        return tModelKey;
    }

    public Name getName() {
        return name;
    }

    public String getNameString() {
        // Returns null for a missing name instead of throwing, so callers need not check getName
        // themselves.
        return name != null ? name.getValue() : null;
    }
}
