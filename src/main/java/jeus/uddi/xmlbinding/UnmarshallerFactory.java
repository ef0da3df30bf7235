/*
 * Builds an Unmarshaller the same way MarshallerFactory builds a Marshaller, reusing its
 * V2_CONTEXT and V3_CONTEXT paths so reading and writing bind the same packages. Version strings
 * other than the two constants raise IllegalArgumentException, and JAXB failures come back as
 * BindException.
 */
package jeus.uddi.xmlbinding;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import jeus.uddi.util.Constant;
import jeus.util.xml.binding.JAXBContextFactory;

public class UnmarshallerFactory {
	public static Unmarshaller getUnmarshaller(String version) throws BindException {
		JAXBContext jaxbContext = null;
		
		try {
			if (Constant.UDDI_VERSION_V2.equals(version)) {
				jaxbContext = JAXBContextFactory.getContext(MarshallerFactory.V2_CONTEXT, UnmarshallerFactory.class.getClassLoader());
			} else if (Constant.UDDI_VERSION_V3.equals(version)) {
				jaxbContext = JAXBContextFactory.getContext(MarshallerFactory.V3_CONTEXT, UnmarshallerFactory.class.getClassLoader());
			} else {
				throw new IllegalArgumentException("Unsupported UDDI Version: version=" + version + " : Must choose between '2.0' and '3.0'.");
			}
		} catch (JAXBException ex) {
			throw new BindException(ex);
		}
		
		return new Unmarshaller(jaxbContext);		
	}

}
