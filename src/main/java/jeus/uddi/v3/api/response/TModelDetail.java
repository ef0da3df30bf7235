/*
 * Converts a tModelDetail reply between TModelDetailType and a Vector of TModel objects. When it
 * is read from an Element, each tModel also receives its own element of the reply. When it is read
 * from a bound object only, the tModels are built without one. getMarshallingObject writes the
 * tModels back in vector order.
 */
package jeus.uddi.v3.api.response;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.tmodel.TModel;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.TModelDetailType;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The tModels a get_tModelDetail or save_tModel call answers with.
 */
public class TModelDetail extends AbstractRegistryObject {
    /**
     * A raw Vector whose elements must all be TModel, since marshalling casts each one.
     */
    private Vector tModelVector = new Vector();

    public TModelDetail() {
    }

    /**
     * Each tModel keeps a standalone copy of its element of the reply (getBaseElement), so a
     * signature in it can be checked with jeus.uddi.dsig.Verifier.
     */
    public TModelDetail(Element base) throws BindException {
        List list = ((TModelDetailType) getUnmarshalledObject(base)).getTModel();
        // Finds the tModel elements in the same namespace as the reply element itself.
        NodeList elements = base.getElementsByTagNameNS(base.getNamespaceURI(), "tModel");
        // The i-th bound tModel is paired with the i-th element found, so both must appear in the
        // same document order.
        for (int i = 0; i < list.size(); i++) {
            tModelVector.add(new TModel(list.get(i), getStandaloneElement((Element) elements.item(i))));
        }
    }

    /**
     * Uses the one-argument TModel constructor, so no element of the reply is handed on here.
     */
    public TModelDetail(Object object) {
        List list = ((TModelDetailType) object).getTModel();
        for (int i = 0; i < list.size(); i++) {
            tModelVector.add(new TModel(list.get(i)));
        }
    }

    public TModelDetailType getMarshallingObject() throws BindException {
        TModelDetailType detail = getObjectFactory().createTModelDetailType();
        List list = detail.getTModel();
        for (int i = 0; i < tModelVector.size(); i++) {
            list.add(((TModel) tModelVector.get(i)).getMarshallingObject());
        }
        return detail;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createTModelDetail(getMarshallingObject());
    }

    /**
     * Returns the field itself, so tModels added through it are marshalled next time.
     */
    public Vector getTModelVector() {
        return tModelVector;
    }
}
