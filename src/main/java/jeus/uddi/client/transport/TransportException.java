/*
 * Carries either a message from the transport itself or the exception that caused the failure.
 */
package jeus.uddi.client.transport;

/**
 * Thrown when a request cannot be sent to the registry or its reply cannot be read.
 */
public class TransportException extends Exception {

    public TransportException(String message) {
        super(message);
    }

    public TransportException(Throwable cause) {
        super(cause);
    }
}
