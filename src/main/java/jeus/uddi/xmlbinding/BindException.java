/*
 * Checked exception carrying either a message or an underlying cause such as a JAXBException.
 */
package jeus.uddi.xmlbinding;

/**
 * Thrown when a registry object cannot be marshalled to or unmarshalled from XML.
 */
public class BindException extends Exception {

	public BindException(String message) {
		super(message);
	}

	public BindException(Throwable cause) {
		super(cause);
	}
}
