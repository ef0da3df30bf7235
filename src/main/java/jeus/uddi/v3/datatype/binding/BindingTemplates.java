/*
 * Converts a bindingTemplates list between BindingTemplatesType and a Vector of BindingTemplate
 * wrappers. Each element is converted by BindingTemplate in both directions, and the order is
 * kept.
 */
package jeus.uddi.v3.datatype.binding;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.BindingTemplatesType;

import org.w3c.dom.Element;

/**
 * The binding templates of a business service, in order.
 */
public class BindingTemplates extends AbstractRegistryObject {
    /**
     * Returned live by getBindingTemplateVector; every element must be a BindingTemplate, or
     * marshalling throws ClassCastException.
     */
    private Vector bindingTemplateVector = new Vector();

    public BindingTemplates() {
    }

    public BindingTemplates(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public BindingTemplates(Object object) {
        construct(object);
    }

    private void construct(Object object) {
        List list = ((BindingTemplatesType) object).getBindingTemplate();
        for (int i = 0; i < list.size(); i++) {
            // Uses the one-argument BindingTemplate constructor, so templates read here keep no
            // base element.
            bindingTemplateVector.add(new BindingTemplate(list.get(i)));
        }
    }

    public BindingTemplatesType getMarshallingObject() throws BindException {
        BindingTemplatesType bindingTemplates = getObjectFactory().createBindingTemplatesType();
        List list = bindingTemplates.getBindingTemplate();
        // An empty vector yields a bindingTemplates type with an empty list. A failing template
        // aborts the whole list with its BindException.
        for (int i = 0; i < bindingTemplateVector.size(); i++) {
            list.add(((BindingTemplate) bindingTemplateVector.get(i)).getMarshallingObject());
        }
        return bindingTemplates;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createBindingTemplates(getMarshallingObject());
    }

    public void addBindingTemplate(BindingTemplate bindingTemplate) {
        bindingTemplateVector.add(bindingTemplate);
    }

    public Vector getBindingTemplateVector() {
        return bindingTemplateVector;
    }
}
