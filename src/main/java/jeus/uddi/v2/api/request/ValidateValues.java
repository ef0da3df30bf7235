/*
 * Models a validate_values request whose business entities, business services and tModels are kept
 * in three Vectors. It can be built empty, from a JAXB ValidateValuesType, or from a DOM element
 * unmarshalled into one. Each JAXB item is wrapped in its registry-object class.
 * getMarshallingObject reverses this, building a fresh ValidateValuesType with generic set to 2.0
 * on every call.
 */
package jeus.uddi.v2.api.request;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.v2.datatype.business.BusinessEntity;
import jeus.uddi.v2.datatype.service.BusinessService;
import jeus.uddi.v2.datatype.tmodel.TModel;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.ValidateValuesType;

import org.w3c.dom.Element;

/**
 * validate_values request. Setting one kind of entity clears the other two.
 */

public class ValidateValues extends AbstractRegistryObject {
    /**
     * Raw Vectors holding BusinessEntity, BusinessService and TModel objects; the casts in
     * getMarshallingObject fail on any other element type.
     */
    private Vector businessEntityVector = new Vector();
    private Vector businessServiceVector = new Vector();
    private Vector tModelVector = new Vector();

    public ValidateValues() {
    }

    public ValidateValues(Element base) throws BindException {
        // The unmarshalled object must be a ValidateValuesType, or construct throws
        // ClassCastException.
        construct(getUnmarshalledObject(base));
    }

    public ValidateValues(Object object) {
        construct(object);
    }

    /**
     * Appends to the field vectors, so it runs only once, from a constructor, while they are still
     * empty.
     */
    private void construct(Object object) {
        ValidateValuesType validateValues = (ValidateValuesType) object;
        List list = validateValues.getBusinessEntity();
        for (int i = 0; i < list.size(); i++) {
            businessEntityVector.add(new BusinessEntity(list.get(i)));
        }
        list = validateValues.getBusinessService();
        for (int i = 0; i < list.size(); i++) {
            businessServiceVector.add(new BusinessService(list.get(i)));
        }
        list = validateValues.getTModel();
        for (int i = 0; i < list.size(); i++) {
            tModelVector.add(new TModel(list.get(i)));
        }
    }

    public ValidateValuesType getMarshallingObject() throws BindException {
        ValidateValuesType validateValues = 
                getObjectFactory().createValidateValuesType();
        validateValues.setGeneric(GENERIC);
        List list;
        // These null checks skip a kind whose Vector a setter replaced with null, leaving that
        // list empty in the output.
        if (businessEntityVector != null) {
            list = validateValues.getBusinessEntity();
            list.clear();
            for (int i = 0; i < businessEntityVector.size(); i++) {
                list.add(((BusinessEntity) businessEntityVector.get(i))
                        .getMarshallingObject());
            }
        }
        if (businessServiceVector != null) {
            list = validateValues.getBusinessService();
            list.clear();
            for (int i = 0; i < businessServiceVector.size(); i++) {
                list.add(((BusinessService) businessServiceVector.get(i))
                        .getMarshallingObject());
            }
        }
        if (tModelVector != null) {
            list = validateValues.getTModel();
            list.clear();
            for (int i = 0; i < tModelVector.size(); i++) {
                list.add(((TModel) tModelVector.get(i)).getMarshallingObject());
            }
        }
        return validateValues;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        // Wraps the type as the root validate_values element; toXML marshals this result.
        return getObjectFactory().createValidateValues(getMarshallingObject());
    }

    /**
     * Returns the live Vector, so adding to it directly does not clear the other kinds.
     */
    public Vector getBusinessEntityVector() {
        return businessEntityVector;
    }

    /**
     * Keeps the caller's Vector itself, not a copy, and then empties the other two in place, so a
     * Vector that a caller passed earlier to another setter is cleared too.
     */
    public void setBusinessEntityVector(Vector businessEntityVector) {
        this.businessEntityVector = businessEntityVector;
        this.businessServiceVector.clear();
        this.tModelVector.clear();
    }

    public Vector getBusinessServiceVector() {
        return businessServiceVector;
    }

    public void setBusinessServiceVector(Vector businessServiceVector) {
        this.businessEntityVector.clear();
        this.businessServiceVector = businessServiceVector;
        this.tModelVector.clear();
    }

    public Vector getTModelVector() {
        return tModelVector;
    }

    public void setTModelVector(Vector tModelVector) {
        this.businessEntityVector.clear();
        this.businessServiceVector.clear();
        this.tModelVector = tModelVector;
    }
}
