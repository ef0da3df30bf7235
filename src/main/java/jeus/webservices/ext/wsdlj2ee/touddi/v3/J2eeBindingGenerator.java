/*
 * Publishes the tModel for one WSDL binding in a v3 registry. generate takes protocol and
 * transport keys from the binding's SOAP extension and finds the port type tModel with an inquiry
 * query. It skips publishing when a binding tModel with the same local name already sits under
 * that port type; otherwise it logs in and publishes. Every call opens its own client from the
 * parser's URLs and credentials, and nothing is cached between calls.
 */
package jeus.webservices.ext.wsdlj2ee.touddi.v3;

import org.apache.axis.wsdl.symbolTable.SymbolTable;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.Vector;
import java.util.logging.Level;

import javax.wsdl.Binding;
import javax.wsdl.extensions.soap.SOAPBinding;
import javax.xml.namespace.QName;

import jeus.uddi.client.transport.TransportException;
import jeus.uddi.v3.api.response.AuthToken;
import jeus.uddi.v3.api.response.TModelInfo;
import jeus.uddi.v3.api.response.TModelList;
import jeus.uddi.v3.client.UDDIClient;
import jeus.uddi.v3.client.UDDIException;
import jeus.uddi.xmlbinding.BindException;
import jeus.util.logging.JeusLogger;
import jeus.webservices.ext.wsdlj2ee.touddi.Generator;
import jeus.webservices.ext.wsdlj2ee.touddi.Parser;
import jeus.webservices.ext.wsdlj2ee.touddi.WSDL2UDDIException;
import jeus.webservices.ext.wsdlj2ee.touddi.v3.api.Publish;
import jeus.webservices.ext.wsdlj2ee.touddi.v3.api.Query;

/**
 * Publishes a UDDI v3 tModel for one WSDL binding. The binding's port type tModel must already be
 * in the registry, so port types have to be generated before bindings.
 */
public class J2eeBindingGenerator implements Generator {

    protected static final JeusLogger logger = (JeusLogger) JeusLogger.getLogger("jeus.webservices.wsdl");

    // SOAP protocol tModel key
    private static final String SOAP_PROTOCOL_KEY = "uddi:uddi.org:protocol:soap";
    // HTTP transport tModel key
    private static final String HTTP_TRANSPORT_KEY = "uddi:uddi.org:transport:http";

    protected Parser parser;
    protected Binding binding;
    protected SymbolTable symbolTable;

    public J2eeBindingGenerator(Parser parser, Binding binding, SymbolTable symbolTable) {
        this.parser = parser;
        this.binding = binding;
        this.symbolTable = symbolTable;
    }

    @Override
    public void generate() throws UDDIException, BindException, TransportException, WSDL2UDDIException {
        try {
            QName qname = binding.getQName();
            String namespace = qname.getNamespaceURI();
            String name = qname.getLocalPart();
            QName portTypeQName = binding.getPortType().getQName();

            // Both keys stay empty strings when the binding has no SOAP binding element, and the
            // transport key also stays empty when the transport is not SOAP over HTTP; they are
            // passed to publish unchanged.
            String protocolTModelKey = "";
            String transportTModelKey = "";
            Iterator it = binding.getExtensibilityElements().iterator();
            while (it.hasNext()) {
                Object obj = it.next();
                if (obj instanceof SOAPBinding) {
                    protocolTModelKey = SOAP_PROTOCOL_KEY;
                    // This is a prefix match, so a transport URI that extends the standard SOAP
                    // HTTP one also gets the HTTP transport key.
                    if (((SOAPBinding) obj).getTransportURI().startsWith("http://schemas.xmlsoap.org/soap/http")) {
                        transportTModelKey = HTTP_TRANSPORT_KEY;
                    }
                }
            }

            // If either URL is malformed, MalformedURLException is raised, and the outer catch
            // turns it into WSDL2UDDIException.
            UDDIClient client = new UDDIClient(new URL(parser.getUddiInquiryURI()), new URL(parser.getUddiPublishURI()));
            Query query = new Query(client);

            TModelList tmodellist = query.query_portType_tModel(portTypeQName.getNamespaceURI(), portTypeQName.getLocalPart());
            // Without a port type tModel there is nothing for the binding to reference, so
            // generation stops here, before any login.
            if (tmodellist.getTModelInfos().getTModelInfoVector().size() == 0) {
                String message = "The PortType which " + name + "(" + namespace + ") Binding would use is not registered in the UDDI Registry!";
                if (logger.isLoggable(Level.SEVERE)) {
                    logger.log(Level.SEVERE, message);
                }
                throw new WSDL2UDDIException(message);
            }
            // When several tModels match, the first one returned is used.
            String portTypeTModelKey = ((TModelInfo) tmodellist.getTModelInfos().getTModelInfoVector().get(0)).getTModelKey();

            // The duplicate check compares only each tModel's name with the binding's local part.
            // Any same-named binding tModel under this port type key therefore counts as already
            // registered.
            Vector v = query.query_binding_tModel(portTypeTModelKey).getTModelInfos().getTModelInfoVector();
            for (int i = 0; i < v.size(); i++) {
                if (name.equals(((TModelInfo) v.get(i)).getName().getValue())) {
                    if (logger.isLoggable(Level.INFO)) {
                        logger.log(Level.INFO, name + "(" + namespace + ") Binding is already registered in the UDDI Registry.");
                    }
                    return;
                }
            }

            // Login happens only after both lookups, so an already registered binding needs no
            // credentials; a null token is treated as a failed login.
            AuthToken token = client.get_authToken(parser.getUddiUsername(), parser.getUddiPassword());
            if (token == null) {
                if (logger.isLoggable(Level.SEVERE)) {
                    logger.log(Level.SEVERE, "Fail to login with your username and password!");
                }
                throw new WSDL2UDDIException("Fail to login with your username and password!");
            }
            Publish publish = new Publish(client, token.getAuthInfoString());
            // Publishes with the parser's WSDL location, the port type key found above, and the
            // protocol and transport keys taken from the extension elements.
            publish.publish_binding_tModel(namespace, name, parser.getWSDLURI(), portTypeTModelKey, protocolTModelKey, transportTModelKey);
        } catch (MalformedURLException ex) {
            throw new WSDL2UDDIException("Malformed UDDI inquiry or publish URL: " + ex.getMessage());
        }
    }
}
