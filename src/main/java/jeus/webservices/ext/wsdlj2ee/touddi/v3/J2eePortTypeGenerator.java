/*
 * Registers the tModel for one WSDL port type in a v3 registry when it is missing. generate builds
 * a client from the parser's inquiry and publish URLs and asks for a port type tModel with this
 * namespace and local name. If one exists, it only logs at INFO and returns. Otherwise it logs in
 * and publishes a tModel that refers to the parser's WSDL location.
 */
package jeus.webservices.ext.wsdlj2ee.touddi.v3;

import org.apache.axis.wsdl.symbolTable.SymbolTable;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;

import javax.wsdl.PortType;
import javax.xml.namespace.QName;

import jeus.uddi.client.transport.TransportException;
import jeus.uddi.v3.api.response.AuthToken;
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
 * Publishes a UDDI v3 tModel for one WSDL port type. Binding and service generation look this
 * tModel up, so it has to run first.
 */
public class J2eePortTypeGenerator implements Generator {

    protected static final JeusLogger logger = (JeusLogger) JeusLogger.getLogger("jeus.webservices.wsdl");

    protected Parser parser;
    protected PortType portType;
    protected SymbolTable symbolTable;

    public J2eePortTypeGenerator(Parser parser, PortType portType, SymbolTable symbolTable) {
        this.parser = parser;
        this.portType = portType;
        this.symbolTable = symbolTable;
    }

    @Override
    public void generate() throws UDDIException, BindException, TransportException, WSDL2UDDIException {
        try {
            QName qname = portType.getQName();
            String namespace = qname.getNamespaceURI();
            String name = qname.getLocalPart();

            // A new client is built on every call from the current parser settings; a malformed
            // URL ends up as WSDL2UDDIException through the catch below.
            UDDIClient client = new UDDIClient(new URL(parser.getUddiInquiryURI()), new URL(parser.getUddiPublishURI()));
            Query query = new Query(client);

            TModelList tmodellist = query.query_portType_tModel(namespace, name);
            // Any match, even more than one, counts as registered and nothing is written, so
            // running again over the same WSDL publishes no second port type tModel.
            if (tmodellist.getTModelInfos().getTModelInfoVector().size() > 0) {
                if (logger.isLoggable(Level.INFO)) {
                    logger.log(Level.INFO, name + "(" + namespace + ") PortType is already registered in the UDDI Registry.");
                }
            } else {
                // Credentials are needed only on the publish path; a null token is treated as a
                // failed login and stops generation with WSDL2UDDIException.
                AuthToken token = client.get_authToken(parser.getUddiUsername(), parser.getUddiPassword());
                if (token == null) {
                    if (logger.isLoggable(Level.SEVERE)) {
                        logger.log(Level.SEVERE, "Fail to login with your username and password!");
                    }
                    throw new WSDL2UDDIException("Fail to login with your username and password!");
                }
                Publish publish = new Publish(client, token.getAuthInfoString());
                // Published under the namespace and local name, the same pair that the lookup
                // above and the binding and service generators search by.
                publish.publish_portType_tModel(namespace, name, parser.getWSDLURI());
            }
        } catch (MalformedURLException ex) {
            throw new WSDL2UDDIException("Malformed UDDI inquiry or publish URL: " + ex.getMessage());
        }
    }
}
