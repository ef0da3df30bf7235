/*
 * Holds a bindingDetail reply as a Vector of BindingTemplate objects and converts it to and from
 * BindingDetailType. The Element constructor unmarshals the reply and pairs each bound template
 * with a DOM element matched by position; the Object constructor has no DOM to pair with.
 * getMarshallingObject marshals the templates in vector order.
 */
package jeus.uddi.v3.api.response;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.binding.BindingTemplate;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.BindingDetailType;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The binding templates a find_binding, get_bindingDetail or save_binding call answers with.
 */
public class BindingDetail extends AbstractRegistryObject {
    private Vector bindingTemplateVector = new Vector();

    public BindingDetail() {
    }

    /**
     * Each bindingTemplate keeps a standalone copy of its element of the reply (getBaseElement),
     * so a signature in it can be checked with jeus.uddi.dsig.Verifier.
     */
    public BindingDetail(Element base) throws BindException {
        List list = ((BindingDetailType) getUnmarshalledObject(base)).getBindingTemplate();
        // Collects bindingTemplate elements in the reply's own namespace, in document order, so
        // element i is paired with bound template i.
        NodeList elements = base.getElementsByTagNameNS(base.getNamespaceURI(), "bindingTemplate");
        for (int i = 0; i < list.size(); i++) {
            // The bound list sets the count; index i picks both the bound template and its
            // element.
            bindingTemplateVector.add(new BindingTemplate(list.get(i), getStandaloneElement((Element) elements.item(i))));
        }
    }

    public BindingDetail(Object object) {
        List list = ((BindingDetailType) object).getBindingTemplate();
        for (int i = 0; i < list.size(); i++) {
            // No DOM element is passed here, unlike the Element constructor.
            bindingTemplateVector.add(new BindingTemplate(list.get(i)));
        }
    }

    public BindingDetailType getMarshallingObject() throws BindException {
        BindingDetailType detail = getObjectFactory().createBindingDetailType();
        List list = detail.getBindingTemplate();
        for (int i = 0; i < bindingTemplateVector.size(); i++) {
            list.add(((BindingTemplate) bindingTemplateVector.get(i)).getMarshallingObject());
        }
        return detail;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createBindingDetail(getMarshallingObject());
    }

    public Vector getBindingTemplateVector() {
        return bindingTemplateVector;
    }

    public void setBindingTemplateVector(Vector bindingTemplateVector) {
        // Replaces the vector outright; later marshalling reads the new one, whose entries must
        // all be BindingTemplate.
        this.bindingTemplateVector = bindingTemplateVector;
    }
}
