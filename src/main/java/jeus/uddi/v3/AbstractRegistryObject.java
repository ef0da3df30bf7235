/*
 * Base class for UDDI version 3 registry objects, turning them into XML and back. toXML() creates
 * an empty DOM document and has the version 3 marshaller write the element from
 * getMarshallingJAXBElement into it. It then canonicalizes the document and decodes the bytes as
 * UTF-8, rethrowing any failure along the way as BindException. getUnmarshalledObject records the
 * parsed element in base before unmarshalling it, and getStandaloneElement detaches a copy of an
 * element from its surrounding message.
 */
package jeus.uddi.v3;

import java.io.ByteArrayOutputStream;

import jeus.uddi.datatype.RegistryObject;
import jeus.uddi.util.Constant;
import jeus.uddi.util.xml.XMLUtils;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.Marshaller;
import jeus.uddi.xmlbinding.MarshallerFactory;
import jeus.uddi.xmlbinding.UnmarshallerFactory;
import jeus.uddi.xmlbinding.v3.datatype.ObjectFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public abstract class AbstractRegistryObject implements RegistryObject {
	/**
	 * These three factories are static, so every instance and subclass shares them, and the
	 * getters hand out the same objects rather than creating new ones.
	 */
	private static ObjectFactory			objFactory				= new ObjectFactory();
	private static jeus.uddi.xmlbinding.v3.subscription.ObjectFactory	subscriptionObjFactory	= new jeus.uddi.xmlbinding.v3.subscription.ObjectFactory();
	private static jeus.uddi.xmlbinding.v3.valueset.ObjectFactory	vsObjFactory			= new jeus.uddi.xmlbinding.v3.valueset.ObjectFactory();
	
	/**
	 * Null until getUnmarshalledObject, or a subclass, sets it to the element the object was read
	 * from.
	 */
	protected Element base;

	protected ObjectFactory getObjectFactory() {
		return objFactory;
	}

	protected jeus.uddi.xmlbinding.v3.subscription.ObjectFactory getSubscriptionObjectFactory() {
		return subscriptionObjFactory;
	}

	protected jeus.uddi.xmlbinding.v3.valueset.ObjectFactory getValueSetObjectFactory() {
		return vsObjFactory;
	}

	/**
	 * This fixed version string selects both the marshaller in toXML and the unmarshaller in
	 * getUnmarshalledObject.
	 */
	public String getVersion() {
		return Constant.UDDI_VERSION_V3;
	}

	public String toXML() throws BindException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			Document pXmlDoc = XMLUtils.createDocument();
			toXML(pXmlDoc);
			XMLUtils.canonicalize(pXmlDoc, out);
			return out.toString("UTF-8");
		} catch (Exception ex) {
			throw new BindException(ex);
		}
	}

	public void toXML(Node pXmlDoc) throws BindException {
		Marshaller m = MarshallerFactory.getMarshaller(getVersion());
		m.marshal(getMarshallingJAXBElement(), pXmlDoc);
	}

	/**
	 * Copies element into a document of its own, declaring on it the namespaces it inherits, so
	 * that its canonical form, and so a signature over it, does not depend on the message it came
	 * in.
	 */
	protected static Element getStandaloneElement(Element element) throws BindException {
		String xmlnsNS = "http://www.w3.org/2000/xmlns/";
		try {
			Document document = XMLUtils.createDocument();
			Element copy = (Element) document.appendChild(document.importNode(element, true));
			// The walk goes outward from the parent, and a prefix is copied only when the copy
			// lacks it. So the declaration nearest the element wins, and the element's own
			// declarations are never overwritten.
			for (Node node = element.getParentNode(); node instanceof Element; node = node.getParentNode()) {
				NamedNodeMap attributes = node.getAttributes();
				for (int i = 0; i < attributes.getLength(); i++) {
					Attr attribute = (Attr) attributes.item(i);
					if (xmlnsNS.equals(attribute.getNamespaceURI()) && !copy.hasAttributeNS(xmlnsNS, attribute.getLocalName())) {
						copy.setAttributeNS(xmlnsNS, attribute.getName(), attribute.getValue());
					}
				}
			}
			return copy;
		} catch (Exception ex) {
			throw new BindException(ex);
		}
	}

	protected Object getUnmarshalledObject(Element xmlElement) throws BindException {
		base = xmlElement;
		return UnmarshallerFactory.getUnmarshaller(getVersion()).unmarshal(xmlElement);
	}

}
