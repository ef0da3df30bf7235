/*
 * Carries only a message and no cause; generators usually log the same text at SEVERE before
 * throwing it.
 */
package jeus.webservices.ext.wsdlj2ee.touddi;

/**
 * Thrown when a WSDL entity cannot be published, such as when login fails or a port type the
 * entity refers to is not registered.
 */
public class WSDL2UDDIException extends Exception {

    public WSDL2UDDIException(String message) {
        super(message);
    }
}
