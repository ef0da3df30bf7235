/*
 * Registers one WSDL port type in a UDDI version 2 registry as a tModel named after its QName,
 * together with the WSDL URI. generate first queries the registry by namespace and local name;
 * when any tModel matches it only logs, otherwise it logs in with the parser's credentials and
 * publishes. J2eeBindingGenerator and J2eeServiceGenerator look this tModel up, so it has to exist
 * before they run.
 */
package jeus.webservices.ext.wsdlj2ee.touddi.v2;

import org.apache.axis.wsdl.symbolTable.SymbolTable;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;

import javax.wsdl.PortType;
import javax.xml.namespace.QName;

import jeus.uddi.client.transport.TransportException;
import jeus.uddi.v2.api.response.AuthToken;
import jeus.uddi.v2.api.response.TModelList;
import jeus.uddi.v2.client.UDDIClient;
import jeus.uddi.v2.client.UDDIException;
import jeus.uddi.xmlbinding.BindException;
import jeus.util.logging.JeusLogger;
import jeus.webservices.ext.wsdlj2ee.touddi.Generator;
import jeus.webservices.ext.wsdlj2ee.touddi.Parser;
import jeus.webservices.ext.wsdlj2ee.touddi.WSDL2UDDIException;
import jeus.webservices.ext.wsdlj2ee.touddi.v2.api.Publish;
import jeus.webservices.ext.wsdlj2ee.touddi.v2.api.Query;

public class J2eePortTypeGenerator implements Generator {
    
    protected static final JeusLogger logger = (JeusLogger) JeusLogger.getLogger("jeus.webservices.wsdl");

    /**
     * Source of the WSDL URI, registry URLs and credentials; the port type supplies the tModel's
     * namespace and name.
     */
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
            String     wsdluri = parser.getWSDLURI();
            QName       qname     = portType.getQName();
            String      namespace = qname.getNamespaceURI();
            String      name      = qname.getLocalPart();            
            
            String uddiInquiryURI = parser.getUddiInquiryURI();
            String uddiPublishURI = parser.getUddiPublishURI();
            // A malformed URI ends the method through the catch below, with nothing published and
            // a WSDL2UDDIException thrown.
            UDDIClient      client      = new UDDIClient(new URL(uddiInquiryURI), new URL(uddiPublishURI));
            Query           query       = new Query(client);
            
            //check if PortType is already registered in UDDI Server.                          
            TModelList  tmodellist  = query.query_portType_tModel(namespace, name);
            // Any match counts as registered, so a second run publishes nothing and needs no
            // login.
            if (tmodellist.getTModelInfos().size() > 0) {
                if (logger.isLoggable(Level.INFO)) {
                    logger.log(Level.INFO, name + "(" + namespace + ") PortType is already registered in the UDDI Registry.");
                }
            } else {
                String uddiUsername = parser.getUddiUsername();
                String uddiPassword = parser.getUddiPassword();
                //login
                AuthToken token = null;
                token = client.get_authToken(uddiUsername, uddiPassword);
                // A null token means login failed; the error is logged at SEVERE and thrown, and
                // nothing is published.
                if (token == null) {
                    if (logger.isLoggable(Level.SEVERE)) {
                        logger.log(Level.SEVERE, "Fail to login with your username and password!");
                    }
                    throw new WSDL2UDDIException("Fail to login with your username and password!");
                }
                // The auth info string from the token authorizes the publish call that follows.
                Publish   publish   = new Publish(client, token.getAuthInfoString());
           
                // Registers the tModel under the port type's namespace and local name, together
                // with the WSDL URI.
                publish.publish_portType_tModel(namespace, name, wsdluri);
            }    

        } catch (MalformedURLException ex) {
            // Either bad registry address ends the call here, before any query is sent.
            throw new WSDL2UDDIException("Malformed UDDI inquiry or publish URL: " + ex.getMessage());
        }
    }
}
