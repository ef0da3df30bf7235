/*
 * Wraps a single BusinessEntity as a BusinessEntityExt and converts it to and from
 * BusinessEntityExtType. Instances come from a DOM element, through the inherited
 * getUnmarshalledObject, or from an existing binding object. The class sets no generic attribute
 * because it is marshalled as a nested entry of BusinessDetailExt.
 */
package jeus.uddi.v2.api.response;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.v2.datatype.business.BusinessEntity;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.BusinessEntityExtType;

import org.w3c.dom.Element;

/**
 * A business entity as get_businessDetailExt returns it.
 */
public class BusinessEntityExt extends AbstractRegistryObject {
    private BusinessEntity businessEntity;

    public BusinessEntityExt() {
    }

    public BusinessEntityExt(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public BusinessEntityExt(Object base) {
        construct(base);
    }

    /**
     * An absent inner entity leaves the field null. getBusinessEntity then returns null, and
     * marshalling throws.
     */
    private void construct(Object base) {
        BusinessEntityExtType type = (BusinessEntityExtType) base;
        if (type.getBusinessEntity() != null) {
            businessEntity = new BusinessEntity(type.getBusinessEntity());
        }
    }

    public BusinessEntityExtType getMarshallingObject() throws BindException {
        BusinessEntityExtType type = getObjectFactory().createBusinessEntityExtType();
        // The entity is required. A null entity stops marshalling of this entry and of any
        // BusinessDetailExt that contains it.
        if (businessEntity == null) {
            throw new BindException("The element 'businessEntity' is a required field.: 'businessEntity' must not be null.");
        }
        type.setBusinessEntity(businessEntity.getMarshallingObject());
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createBusinessEntityExt(getMarshallingObject());
    }

    public BusinessEntity getBusinessEntity() {
        return businessEntity;
    }
}
