/*
 * Represents the get_registeredInfo response as an operator, an optional truncated flag and two
 * optional summaries, BusinessInfos and TModelInfos, and converts it to and from
 * RegisteredInfoType. Each summary is wrapped on construction and marshalled on output only when
 * present. operator is the only required value.
 */
package jeus.uddi.v2.api.response;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.RegisteredInfoType;

import org.w3c.dom.Element;

/**
 * Response of get_registeredInfo: the businesses and tModels the publisher owns.
 */
public class RegisteredInfo extends AbstractRegistryObject {
    private String operator;
    private String truncated;
    private BusinessInfos businessInfos;
    private TModelInfos tModelInfos;

    public RegisteredInfo() {
    }

    public RegisteredInfo(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public RegisteredInfo(Object base) {
        construct(base);
    }

    /**
     * The two summaries are independent. A source with tModels but no businesses leaves
     * businessInfos null, so callers check each getter for null.
     */
    private void construct(Object base) {
        RegisteredInfoType type = (RegisteredInfoType) base;
        operator = type.getOperator();
        truncated = type.getTruncated();
        if (type.getBusinessInfos() != null) {
            businessInfos = new BusinessInfos(type.getBusinessInfos());
        }
        if (type.getTModelInfos() != null) {
            tModelInfos = new TModelInfos(type.getTModelInfos());
        }
    }

    public RegisteredInfoType getMarshallingObject() throws BindException {
        RegisteredInfoType type = getObjectFactory().createRegisteredInfoType();
        type.setGeneric(GENERIC);
        // The operator check comes before any nested marshalling, so a missing operator fails
        // before the summaries are converted.
        if (operator == null) {
            throw new BindException("The attribute 'operator' is a required field.: 'operator' must not be null.");
        }
        type.setOperator(operator);
        type.setTruncated(truncated);
        // Each summary is marshalled only when held. A BindException from either one propagates
        // and stops the whole response.
        if (businessInfos != null) {
            type.setBusinessInfos(businessInfos.getMarshallingObject());
        }
        if (tModelInfos != null) {
            type.setTModelInfos(tModelInfos.getMarshallingObject());
        }
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createRegisteredInfo(getMarshallingObject());
    }

    public String getOperator() {
        return operator;
    }

    public String getTruncated() {
        return truncated;
    }

    public BusinessInfos getBusinessInfos() {
        return businessInfos;
    }

    public TModelInfos getTModelInfos() {
        return tModelInfos;
    }
}
