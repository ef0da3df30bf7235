/*
 * Base for UDDI version 2 registry objects that turns each object into XML and back through the
 * version's JAXB binding. Subclasses supply getMarshallingJAXBElement, and toXML marshals it with
 * the marshaller that getVersion selects. It marshals either into a given DOM node or into a fresh
 * document, which is then canonicalized to a UTF-8 string. One static ObjectFactory serves every
 * subclass.
 */
package jeus.uddi.v2;

import java.io.ByteArrayOutputStream;

import jeus.uddi.datatype.RegistryObject;
import jeus.uddi.util.xml.XMLUtils;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.Marshaller;
import jeus.uddi.xmlbinding.MarshallerFactory;
import jeus.uddi.xmlbinding.Unmarshaller;
import jeus.uddi.xmlbinding.UnmarshallerFactory;
import jeus.uddi.xmlbinding.v2.datatype.ObjectFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class AbstractRegistryObject implements RegistryObject {
    protected static final String GENERIC = "2.0";
    private static ObjectFactory objFactory = new ObjectFactory();

    protected ObjectFactory getObjectFactory() {
        return objFactory;
    }

    public String getVersion() {
        return GENERIC;
    }

    public String toXML() throws BindException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();

        try {
            Document document = XMLUtils.createDocument();
            // The new document is empty, so the marshalled element becomes its root.
            toXML(document);
            XMLUtils.canonicalize(document, os);
            return os.toString("UTF-8");
        } catch (Exception ex) {
            throw new BindException(ex);
        }
    }

    public void toXML(Node parent) throws BindException {
        Marshaller marshaller = MarshallerFactory.getMarshaller(getVersion());
        marshaller.marshal(getMarshallingJAXBElement(), parent);
    }

    protected Object getUnmarshalledObject(Element element)
            throws BindException {
        Unmarshaller unmarshaller = UnmarshallerFactory
                .getUnmarshaller(getVersion());
        // Returns an untyped object that subclasses cast to their own JAXB type.
        return unmarshaller.unmarshal(element);
    }
}
