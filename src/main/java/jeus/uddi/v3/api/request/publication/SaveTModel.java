/*
 * Holds a save_tModel request as an optional authInfo token plus a Vector of TModel objects, and
 * converts it to and from SaveTModelType. construct handles both inputs, a binding object or a DOM
 * element unmarshalled by the inherited getUnmarshalledObject, wrapping each bound tModel.
 * getMarshallingObject marshals each TModel in vector order into a fresh binding object, and
 * getMarshallingJAXBElement wraps it in the request element. getTModelVector returns the live
 * field.
 */
package jeus.uddi.v3.api.request.publication;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.AuthInfo;
import jeus.uddi.v3.datatype.tmodel.TModel;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.SaveTModelType;

import org.w3c.dom.Element;

/**
 * save_tModel request: tModels to store, each replacing the one with its key.
 */
public class SaveTModel extends AbstractRegistryObject {
    private AuthInfo authInfo;
    /**
     * Starts empty for parsing; the two-argument constructor puts the caller's vector in its
     * place.
     */
    private Vector tModelVector = new Vector();

    public SaveTModel() {
    }

    /**
     * A null or blank authInfo2 leaves authInfo unset. The vector is kept as given, not copied.
     */
    public SaveTModel(String authInfo2, Vector tModelVector2) {
        setAuthInfo(authInfo2);
        tModelVector = tModelVector2;
    }

    public SaveTModel(Element e) throws BindException {
        construct(getUnmarshalledObject(e));
    }

    public SaveTModel(Object jaxbElement) {
        construct(jaxbElement);
    }

    private void construct(Object jaxbElement) {
        // Anything but a SaveTModelType throws ClassCastException.
        SaveTModelType bindObj = (SaveTModelType) jaxbElement;
        if (bindObj.getAuthInfo() != null) {
            authInfo = new AuthInfo(bindObj.getAuthInfo());
        }
        List itemList = bindObj.getTModel();
        for (int i = 0; i < itemList.size(); i++) {
            // Order is kept, tModel i of the request becoming element i here.
            tModelVector.add(new TModel(itemList.get(i)));
        }
    }

    /**
     * An empty vector is allowed: the signing overloads of UDDIClient add the signed element to
     * the marshalled request themselves. Every entry must be a TModel.
     */
    public SaveTModelType getMarshallingObject() throws BindException {
        SaveTModelType bindObj = getObjectFactory().createSaveTModelType();
        if (authInfo != null && authInfo.getValue() != null) {
            bindObj.setAuthInfo(authInfo.getValue());
        }
        List list = bindObj.getTModel();
        for (int i = 0; i < tModelVector.size(); i++) {
            // A non-TModel entry throws ClassCastException; a failing tModel ends marshalling with
            // its BindException.
            list.add(((TModel) tModelVector.get(i)).getMarshallingObject());
        }
        return bindObj;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createSaveTModel(getMarshallingObject());
    }

    public String getAuthInfoString() {
        return authInfo == null ? null : authInfo.getValue();
    }

    public void setAuthInfo(String authInfo2) {
        // Ignores a null or blank token, keeping any earlier one.
        if ((authInfo2 != null) && (authInfo2.trim().length() != 0)) {
            authInfo = new AuthInfo(authInfo2);
        }
    }

    public Vector getTModelVector() {
        return tModelVector;
    }
}
