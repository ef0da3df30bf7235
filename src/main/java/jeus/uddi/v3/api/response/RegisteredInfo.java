/*
 * Converts a registeredInfo reply between RegisteredInfoType and two holder objects, one for
 * businesses and one for tModels. construct wraps each part in its holder. getMarshallingObject
 * asks each holder for its bound form and sets it on a new RegisteredInfoType.
 */
package jeus.uddi.v3.api.response;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.RegisteredInfoType;

import org.w3c.dom.Element;

/**
 * The businesses and tModels a publisher owns, as get_registeredInfo answers. A missing part is
 * read as empty.
 */
public class RegisteredInfo extends AbstractRegistryObject {
    /**
     * Non-null after either reading constructor; it is null only after the default constructor or
     * after setBusinessInfos is called with null.
     */
    private BusinessInfos businessInfos;
    private TModelInfos tModelInfos;

    public RegisteredInfo() {
    }

    public RegisteredInfo(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public RegisteredInfo(Object object) {
        construct(object);
    }

    private void construct(Object object) {
        RegisteredInfoType registeredInfo = (RegisteredInfoType) object;
        // Both parts are rebuilt through the Object constructors of BusinessInfos and TModelInfos.
        setBusinessInfos(registeredInfo.getBusinessInfos() != null ? new BusinessInfos(registeredInfo.getBusinessInfos()) : new BusinessInfos());
        setTModelInfos(registeredInfo.getTModelInfos() != null ? new TModelInfos(registeredInfo.getTModelInfos()) : new TModelInfos());
    }

    public RegisteredInfoType getMarshallingObject() throws BindException {
        RegisteredInfoType registeredInfo = getObjectFactory().createRegisteredInfoType();
        // The null checks cover objects built with the default constructor or given null through a
        // setter; in that case the part is simply left unset in the output.
        if (businessInfos != null) {
            registeredInfo.setBusinessInfos(businessInfos.getMarshallingObject());
        }
        if (tModelInfos != null) {
            registeredInfo.setTModelInfos(tModelInfos.getMarshallingObject());
        }
        return registeredInfo;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createRegisteredInfo(getMarshallingObject());
    }

    public BusinessInfos getBusinessInfos() {
        return businessInfos;
    }

    /**
     * Stores the given holder as is; passing null means the businessInfos part is omitted when
     * marshalling.
     */
    public void setBusinessInfos(BusinessInfos businessInfos) {
        this.businessInfos = businessInfos;
    }

    public TModelInfos getTModelInfos() {
        return tModelInfos;
    }

    public void setTModelInfos(TModelInfos tModelInfos) {
        this.tModelInfos = tModelInfos;
    }
}
