/*
 * Converts a UDDI v3 validate_values request between the value-set binding type ValidateValuesType
 * and five Vectors of entity objects. construct reads each bound list into its datatype wrapper:
 * BusinessEntity, BusinessService, BindingTemplate, TModel or PublisherAssertion.
 * getMarshallingObject walks the vectors in the same order to rebuild a fresh binding object
 * through getValueSetObjectFactory, and getMarshallingJAXBElement wraps it as the root element
 * with that same factory.
 */
package jeus.uddi.v3.api.request;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.assertion.PublisherAssertion;
import jeus.uddi.v3.datatype.binding.BindingTemplate;
import jeus.uddi.v3.datatype.business.BusinessEntity;
import jeus.uddi.v3.datatype.service.BusinessService;
import jeus.uddi.v3.datatype.tmodel.TModel;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.valueset.ValidateValuesType;

import org.w3c.dom.Element;

/**
 * validate_values request: the entities whose keyed references a value set is asked to check.
 * A call fills one of the five vectors.
 */
public class ValidateValues extends AbstractRegistryObject {
    /**
     * All five vectors start empty, so a request built with the no-argument constructor marshals
     * to an element with no children. Only the setters can put null here.
     */
    private Vector businessEntityVector = new Vector();
    private Vector businessServiceVector = new Vector();
    private Vector bindingTemplateVector = new Vector();
    private Vector tModelVector = new Vector();
    private Vector publisherAssertionVector = new Vector();

    public ValidateValues() {
    }

    public ValidateValues(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public ValidateValues(Object object) {
        construct(object);
    }

    /**
     * Keeps the binding order within each kind. An object that is not a ValidateValuesType throws
     * ClassCastException.
     */
    private void construct(Object object) {
        ValidateValuesType validateValues = (ValidateValuesType) object;
        List list;
        list = validateValues.getBusinessEntity();
        for (int i = 0; i < list.size(); i++) {
            businessEntityVector.add(new BusinessEntity(list.get(i)));
        }
        list = validateValues.getBusinessService();
        for (int i = 0; i < list.size(); i++) {
            businessServiceVector.add(new BusinessService(list.get(i)));
        }
        list = validateValues.getBindingTemplate();
        for (int i = 0; i < list.size(); i++) {
            bindingTemplateVector.add(new BindingTemplate(list.get(i)));
        }
        list = validateValues.getTModel();
        for (int i = 0; i < list.size(); i++) {
            tModelVector.add(new TModel(list.get(i)));
        }
        list = validateValues.getPublisherAssertion();
        for (int i = 0; i < list.size(); i++) {
            publisherAssertionVector.add(new PublisherAssertion(list.get(i)));
        }
    }

    /**
     * Every entry must be of its vector's class, or the cast throws ClassCastException. No vector
     * is null-checked, so one set to null makes this throw NullPointerException. An all-empty
     * request is written without error.
     */
    public ValidateValuesType getMarshallingObject() throws BindException {
        ValidateValuesType validateValues = getValueSetObjectFactory().createValidateValuesType();
        List list;
        list = validateValues.getBusinessEntity();
        for (int i = 0; i < businessEntityVector.size(); i++) {
            list.add(((BusinessEntity) businessEntityVector.get(i)).getMarshallingObject());
        }
        list = validateValues.getBusinessService();
        for (int i = 0; i < businessServiceVector.size(); i++) {
            list.add(((BusinessService) businessServiceVector.get(i)).getMarshallingObject());
        }
        list = validateValues.getBindingTemplate();
        for (int i = 0; i < bindingTemplateVector.size(); i++) {
            list.add(((BindingTemplate) bindingTemplateVector.get(i)).getMarshallingObject());
        }
        list = validateValues.getTModel();
        for (int i = 0; i < tModelVector.size(); i++) {
            list.add(((TModel) tModelVector.get(i)).getMarshallingObject());
        }
        list = validateValues.getPublisherAssertion();
        for (int i = 0; i < publisherAssertionVector.size(); i++) {
            list.add(((PublisherAssertion) publisherAssertionVector.get(i)).getMarshallingObject());
        }
        return validateValues;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getValueSetObjectFactory().createValidateValues(getMarshallingObject());
    }

    /**
     * Returns the live vector; adding to it is how a caller fills the request after the
     * no-argument constructor.
     */
    public Vector getBusinessEntityVector() {
        return businessEntityVector;
    }

    /**
     * Stores the vector itself, not a copy, so later changes to the caller's vector show up in the
     * output.
     */
    public void setBusinessEntityVector(Vector businessEntityVector) {
        this.businessEntityVector = businessEntityVector;
    }

    public Vector getBusinessServiceVector() {
        return businessServiceVector;
    }

    public void setBusinessServiceVector(Vector businessServiceVector) {
        this.businessServiceVector = businessServiceVector;
    }

    public Vector getBindingTemplateVector() {
        return bindingTemplateVector;
    }

    public void setBindingTemplateVector(Vector bindingTemplateVector) {
        this.bindingTemplateVector = bindingTemplateVector;
    }

    public Vector getTModelVector() {
        return tModelVector;
    }

    public void setTModelVector(Vector tModelVector) {
        this.tModelVector = tModelVector;
    }

    public Vector getPublisherAssertionVector() {
        return publisherAssertionVector;
    }

    public void setPublisherAssertionVector(Vector publisherAssertionVector) {
        this.publisherAssertionVector = publisherAssertionVector;
    }
}
