/*
 * Registers one WSDL binding in a UDDI version 2 registry as a tModel, unless a tModel of the same
 * name is already listed under its port type. generate reads the binding and port type names and
 * scans the binding's extensibility elements for SOAP and HTTP. It then queries the registry for
 * the port type tModel, which must already exist. Next it lists binding tModels under that port
 * type key and, only when none matches by name, logs in with the parser's credentials and
 * publishes. A client and query helper are built afresh on each call.
 */
package jeus.webservices.ext.wsdlj2ee.touddi.v2;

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
import jeus.uddi.v2.api.response.AuthToken;
import jeus.uddi.v2.api.response.TModelInfo;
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

public class J2eeBindingGenerator implements Generator {
    
    protected static final JeusLogger logger = (JeusLogger) JeusLogger.getLogger("jeus.webservices.wsdl");

    //SOAP protocol tModel key
    private static final String  SOAP_PROTOCOL_KEY = "uuid:AA254698-93DE-3870-8DF3-A5C075D64A0E";
    //HTTP transport tModel key
    private static final String  HTTP_TRANSPORT_KEY = "uuid:6E10B91B-BABC-3442-B8FC-5A3C8FDE0794";
    
    /**
     * Supplies the WSDL URI, the UDDI inquiry and publish URLs and the login name and password
     * read in generate.
     */
    protected Parser parser;
    /**
     * The binding to publish; its QName names the tModel and its port type QName locates the
     * parent port type tModel.
     */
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
            String     wsdluri = parser.getWSDLURI();
            QName          qname     = binding.getQName();
            String           namespace = qname.getNamespaceURI();
            String           name      = qname.getLocalPart();
            
            QName portTypeQName = binding.getPortType().getQName();
            String portTypeNamespace = portTypeQName.getNamespaceURI();
            String portTypeName = portTypeQName.getLocalPart();
            
            // These keys stay empty strings unless the binding proves to be SOAP or HTTP, and are
            // passed to publish_binding_tModel as they are.
            String portTypeTModelKey = "";
            String protocolTModelKey   = "";
            String transportTModelKey   = "";
            boolean isProtocolSOAP = false;
            boolean isTransportHTTP = false;

            Iterator it = binding.getExtensibilityElements().iterator();
            while (it.hasNext()) {
                Object obj = it.next();
                if (obj instanceof SOAPBinding) {
                    isProtocolSOAP = true;
                    String transportURI = ((SOAPBinding) obj).getTransportURI();
                    if (transportURI.startsWith("http://schemas.xmlsoap.org/soap/http")) {
                        isTransportHTTP = true;
                    }
                }
            }

            String uddiInquiryURI = parser.getUddiInquiryURI();
            String uddiPublishURI = parser.getUddiPublishURI();
            // A malformed inquiry or publish URI throws MalformedURLException, which the catch
            // below reports as a WSDL2UDDIException.
            UDDIClient      client                 = new UDDIClient(new URL(uddiInquiryURI), new URL(uddiPublishURI));
            Query           query                  = new Query(client);
            
            //Find the PortType tModel for this Binding
            TModelList  tmodellist  = query.query_portType_tModel(portTypeNamespace, portTypeName);
            // No port type tModel means the port type was never published, so generation stops
            // with an error instead of publishing a binding that points nowhere.
            if (tmodellist.getTModelInfos().size() == 0) {
                if (logger.isLoggable(Level.SEVERE)) {
                    logger.log(Level.SEVERE, "The PortType which " + name + "(" + namespace + ") Binding would use is not registered in the UDDI Registry!");
                }
                throw new WSDL2UDDIException("The PortType which " + name + "(" + namespace + ") Binding would use is not registered in the UDDI Registry!");
            } else if (tmodellist.getTModelInfos().size() > 0){
                // When several tModels match the port type namespace and name, the first one
                // returned is used.
                portTypeTModelKey = tmodellist.getTModelInfos().getTModelInfo(0).getTModelKey();

                //check if Binding is already registered in UDDI Server.                          
                Vector v = query.query_binding_tModel(portTypeTModelKey).getTModelInfos()
                                                                        .getTModelInfoVector();
                boolean alreadyRegistered = false;
                if (v.size() > 0) {
                    Iterator iter = v.iterator();
                    while (iter.hasNext()) {
                        TModelInfo  info = (TModelInfo) iter.next();
                        // A returned tModel of the same name marks the binding as registered. Any
                        // one match is enough to skip publishing.
                        if (name.equals(info.getNameString())) {
                            alreadyRegistered = true;
                            if (logger.isLoggable(Level.INFO)) {
                                logger.log(Level.INFO, name + "(" + namespace + ") Binding is already registered in the UDDI Registry.");
                            }
                        }
                    }
                }
                
                // Login happens only here, so a binding already registered needs no credentials.
                if (!alreadyRegistered) {
                    // Each flag maps to a fixed tModel key; a false flag leaves its key empty.
                    if (isProtocolSOAP)   protocolTModelKey   = SOAP_PROTOCOL_KEY;
                    if (isTransportHTTP) transportTModelKey = HTTP_TRANSPORT_KEY;
                    String uddiUsername = parser.getUddiUsername();
                    String uddiPassword = parser.getUddiPassword();
                    //login
                    AuthToken token = null;
                    token = client.get_authToken(uddiUsername, uddiPassword);
                    // A null token means the registry refused the credentials; nothing is
                    // published.
                    if (token == null) {
                        if (logger.isLoggable(Level.SEVERE)) {
                            logger.log(Level.SEVERE, "Fail to login with your username and password!");
                        }
                        throw new WSDL2UDDIException("Fail to login with your username and password!");
                    }
                    Publish   publish   = new Publish(client, token.getAuthInfoString());
                    // The new tModel links the binding's name and namespace, the WSDL URI and the
                    // three keys gathered above.
                    publish.publish_binding_tModel(namespace, name, wsdluri, portTypeTModelKey, protocolTModelKey, transportTModelKey);
                }
            }
        } catch (MalformedURLException ex) {
            // URL errors from either registry address surface as WSDL2UDDIException carrying the
            // original message.
            throw new WSDL2UDDIException("Malformed UDDI inquiry or publish URL: " + ex.getMessage());
        }
    }
}
