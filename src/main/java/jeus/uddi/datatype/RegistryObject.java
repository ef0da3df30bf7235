/*
 * Contract for serializable registry data types that report a version and render themselves as XML
 * text, a JAXB marshalling object or a JAXBElement.
 */
package jeus.uddi.datatype;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;

import jeus.uddi.xmlbinding.BindException;

public interface RegistryObject extends Serializable {
	String getVersion();

	String toXML() throws BindException;

	Object getMarshallingObject() throws BindException;

	JAXBElement getMarshallingJAXBElement() throws BindException;
}
