/*
 * Holds an ordered list of binding templates and converts it to and from BindingTemplatesType. On
 * input it builds one BindingTemplate per bound entry, and on output it adds one bound entry per
 * BindingTemplate, keeping the same order.
 */
package jeus.uddi.v2.datatype.binding;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.BindingTemplatesType;

import org.w3c.dom.Element;

/**
 * Ordered container of BindingTemplate entries.
 */
public class BindingTemplates extends AbstractRegistryObject {
    /**
     * Raw Vector whose elements must be BindingTemplate instances; the getter hands out this same
     * vector, so changes made through it show up in later marshalling.
     */
    private Vector bindingTemplateVector = new Vector();

    public BindingTemplates() {
    }

    public BindingTemplates(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public BindingTemplates(Object base) {
        construct(base);
    }

    private void construct(Object base) {
        BindingTemplatesType type = (BindingTemplatesType) base;
        List list = type.getBindingTemplate();
        for (int i = 0; i < list.size(); i++) {
            bindingTemplateVector.add(new BindingTemplate(list.get(i)));
        }
    }

    public BindingTemplatesType getMarshallingObject() throws BindException {
        BindingTemplatesType type = getObjectFactory().createBindingTemplatesType();
        // A vector set to null yields an element with an empty bindingTemplate list rather than an
        // error.
        if (bindingTemplateVector != null) {
            List list = type.getBindingTemplate();
            for (int i = 0; i < bindingTemplateVector.size(); i++) {
                list.add(((BindingTemplate) bindingTemplateVector.get(i)).getMarshallingObject());
            }
        }
        return type;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createBindingTemplates(getMarshallingObject());
    }

    public Vector getBindingTemplateVector() {
        return bindingTemplateVector;
    }

    public void addBindingTemplate(BindingTemplate bindingTemplate) {
        bindingTemplateVector.add(bindingTemplate);
    }

    public void setBindingTemplateVector(Vector bindingTemplateVector) {
        this.bindingTemplateVector = bindingTemplateVector;
    }

    public int size() {
        return bindingTemplateVector.size();
    }

    /**
     * Index runs from 0 to size() - 1; Vector.get throws ArrayIndexOutOfBoundsException outside
     * that range, for example index 2 on a list of two.
     */
    public BindingTemplate getBindingTemplate(int index) {
        return (BindingTemplate) bindingTemplateVector.get(index);
    }
}
