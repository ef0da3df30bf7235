/*
 * Each marshal call creates a fresh JAXB marshaller from the shared context and writes the object
 * under parent. Any JAXBException is rethrown as a BindException that keeps it as the cause.
 */
package jeus.uddi.xmlbinding;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import org.w3c.dom.Node;

/**
 * Writes a bound value as a child of a DOM node, with the context MarshallerFactory picked.
 */
public class Marshaller {
	private JAXBContext jaxbContext;

	public Marshaller(JAXBContext jaxbContext) {
		this.jaxbContext = jaxbContext;
	}

	public void marshal(Object object, Node parent) throws BindException {
		try {
			jaxbContext.createMarshaller().marshal(object, parent);
		} catch (JAXBException ex) {
			throw new BindException(ex);
		}
	}
}
