/*
 * Lets the parser drive every generator the same way: build it for one WSDL entity, then call
 * generate once, and let registry, binding, transport or publishing errors propagate.
 */
package jeus.webservices.ext.wsdlj2ee.touddi;

import jeus.uddi.client.CommonUDDIException;
import jeus.uddi.client.transport.TransportException;
import jeus.uddi.xmlbinding.BindException;

/**
 * Publishes the UDDI entities for one WSDL port type, binding or service. The v2 and v3
 * generators throw their own version's UDDIException, whose common base is declared here.
 */
public interface Generator {
    void generate() throws CommonUDDIException, BindException, TransportException, WSDL2UDDIException;
}
