/*
 * Turns a DOM element into its bound object through the stored JAXB context, unwraps any
 * JAXBElement result, and rethrows JAXB failures as BindException.
 */
package jeus.uddi.xmlbinding;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;

import org.w3c.dom.Element;

/**
 * Reads a DOM element with the context UnmarshallerFactory picked and returns the bound value
 * itself, not its JAXBElement wrapper.
 */
public class Unmarshaller {
	private JAXBContext jaxbContext;

	public Unmarshaller(JAXBContext jaxbContext) {
		this.jaxbContext = jaxbContext;
	}

	public Object unmarshal(Element element) throws BindException {
		try {
			// A new JAXB unmarshaller is created on every call, so one instance keeps no per-call
			// state.
			Object object = jaxbContext.createUnmarshaller().unmarshal(element);
			return object instanceof JAXBElement ? ((JAXBElement) object).getValue() : object;
		} catch (JAXBException ex) {
			throw new BindException(ex);
		}
	}
}
