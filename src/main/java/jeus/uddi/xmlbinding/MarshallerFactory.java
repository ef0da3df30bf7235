/*
 * Creates a Marshaller for UDDI version 2 or 3 from a JAXB context over that version's datatype
 * packages, loaded through this class's class loader. A JAXBException is wrapped in BindException,
 * and any other version string raises IllegalArgumentException.
 */
package jeus.uddi.xmlbinding;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import jeus.uddi.util.Constant;
import jeus.util.xml.binding.JAXBContextFactory;

public class MarshallerFactory {
	protected static final String V2_CONTEXT = "jeus.uddi.xmlbinding.v2.datatype";
	/**
	 * Colon-separated JAXB context path naming three packages; UnmarshallerFactory reads both
	 * context constants, so they must stay in step with what it expects.
	 */
	protected static final String V3_CONTEXT = "jeus.uddi.xmlbinding.v3.datatype" + ":"
																							+ "jeus.uddi.xmlbinding.v3.subscription" + ":"
																							+ "jeus.uddi.xmlbinding.v3.valueset";

	public static Marshaller getMarshaller(String version) throws BindException {
		JAXBContext jaxbContext = null;

		try {
			if (Constant.UDDI_VERSION_V2.equals(version)) {
				jaxbContext = JAXBContextFactory.getContext(V2_CONTEXT, MarshallerFactory.class.getClassLoader());
			} else if (Constant.UDDI_VERSION_V3.equals(version)) {
				jaxbContext = JAXBContextFactory.getContext(V3_CONTEXT, MarshallerFactory.class.getClassLoader());
			} else {
				throw new IllegalArgumentException("Unsupported UDDI Version: version=" + version + " : Must choose between '2.0' and '3.0'.");
			}
		} catch (JAXBException ex) {
			throw new BindException(ex);
		}

		return new Marshaller(jaxbContext);
	}
}
