/*
 * Carries the four fields of an operationalInfo record between the bound OperationalInfoType and
 * plain getters and setters. The Element and Object constructors both end in construct, which
 * copies each field across. getMarshallingObject copies the fields back into a new type from the
 * object factory, and getMarshallingJAXBElement wraps that result in the operationalInfo element.
 */
package jeus.uddi.v3.api.response;

import javax.xml.bind.JAXBElement;
import javax.xml.datatype.XMLGregorianCalendar;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.OperationalInfoType;

import org.w3c.dom.Element;

/**
 * What a registry recorded about an entity: when it was created and last modified, and the
 * publisher that owns it.
 */
public class OperationalInfo extends AbstractRegistryObject {
    /**
     * The key of the entity this record describes, kept as the raw string from the reply.
     */
    private String entityKey;
    /**
     * setCreated and setModified keep the reference they are given and the getters hand that same
     * object out, so changing a returned calendar changes this record and what it later marshals.
     */
    private XMLGregorianCalendar created;
    private XMLGregorianCalendar modified;
    private String authorizedName;

    public OperationalInfo() {
    }

    public OperationalInfo(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public OperationalInfo(Object object) {
        construct(object);
    }

    /**
     * A field missing from the source is stored as null, and getMarshallingObject writes that null
     * back unchanged.
     */
    private void construct(Object object) {
        OperationalInfoType operationalInfo = (OperationalInfoType) object;
        setEntityKey(operationalInfo.getEntityKey());
        setCreated(operationalInfo.getCreated());
        setModified(operationalInfo.getModified());
        setAuthorizedName(operationalInfo.getAuthorizedName());
    }

    /**
     * Each call builds a new bound object from the current field values.
     */
    public OperationalInfoType getMarshallingObject() throws BindException {
        OperationalInfoType operationalInfo = getObjectFactory().createOperationalInfoType();
        operationalInfo.setEntityKey(entityKey);
        operationalInfo.setCreated(created);
        operationalInfo.setModified(modified);
        operationalInfo.setAuthorizedName(authorizedName);
        return operationalInfo;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createOperationalInfo(getMarshallingObject());
    }

    public String getEntityKey() {
        return entityKey;
    }

    public void setEntityKey(String entityKey) {
        this.entityKey = entityKey;
    }

    public XMLGregorianCalendar getCreated() {
        return created;
    }

    public void setCreated(XMLGregorianCalendar created) {
        this.created = created;
    }

    public XMLGregorianCalendar getModified() {
        return modified;
    }

    public void setModified(XMLGregorianCalendar modified) {
        this.modified = modified;
    }

    public String getAuthorizedName() {
        return authorizedName;
    }

    public void setAuthorizedName(String authorizedName) {
        this.authorizedName = authorizedName;
    }
}
