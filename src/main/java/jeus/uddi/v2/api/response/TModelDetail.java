/*
 * Converts a tModel-detail reply between its bound TModelDetailType and a wrapper holding the
 * operator, the truncated marker and one TModel per bound tModel. construct wraps each bound
 * tModel in order. getMarshallingObject sets the generic attribute, requires an operator and adds
 * each tModel's bound form in the same order. UDDIClient builds this class from the replies to
 * get_tModelDetail and save_tModel.
 */
package jeus.uddi.v2.api.response;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.v2.datatype.tmodel.TModel;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.TModelDetailType;

import org.w3c.dom.Element;

/**
 * Response listing tModels, with the operator and an optional truncated flag.
 */
public class TModelDetail extends AbstractRegistryObject {
    private String operator;
    private String truncated;
    /**
     * Live Vector of TModel objects, exposed by the getter. Elements of any other class make the
     * cast during marshalling fail.
     */
    private Vector tModelVector = new Vector();

    public TModelDetail() {
    }

    public TModelDetail(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public TModelDetail(Object base) {
        construct(base);
    }

    private void construct(Object base) {
        TModelDetailType type = (TModelDetailType) base;
        operator = type.getOperator();
        truncated = type.getTruncated();
        List list = type.getTModel();
        for (int i = 0; i < list.size(); i++) {
            tModelVector.add(new TModel(list.get(i)));
        }
    }

    public TModelDetailType getMarshallingObject() throws BindException {
        TModelDetailType type = getObjectFactory().createTModelDetailType();
        type.setGeneric(GENERIC);
        // A null operator, as in an instance made with the no-argument constructor, stops
        // marshalling with a BindException before anything else is copied.
        if (operator == null) {
            throw new BindException("The attribute 'operator' is a required field.: 'operator' must not be null.");
        }
        type.setOperator(operator);
        type.setTruncated(truncated);
        if (tModelVector != null) {
            List list = type.getTModel();
            for (int i = 0; i < tModelVector.size(); i++) {
                list.add(((TModel) tModelVector.get(i)).getMarshallingObject());
            }
        }
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createTModelDetail(getMarshallingObject());
    }

    public String getOperator() {
        return operator;
    }

    public String getTruncated() {
        return truncated;
    }

    public Vector getTModelVector() {
        return tModelVector;
    }
}
