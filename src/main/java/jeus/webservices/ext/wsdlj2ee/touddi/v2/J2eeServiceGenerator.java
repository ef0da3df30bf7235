/*
 * Registers one WSDL service in a UDDI version 2 registry: a business entity named after the
 * service, the business service under it, and one binding template per port. generate logs in
 * first, then finds or publishes the business entity and the service, each time taking the first
 * key found. Binding templates are published only when the service itself is new. Each template
 * needs the port's port type tModel and a binding tModel named after the port's binding to exist
 * already, so port types and bindings must be registered before services.
 */
package jeus.webservices.ext.wsdlj2ee.touddi.v2;

import org.apache.axis.wsdl.symbolTable.SymbolTable;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.logging.Level;

import javax.wsdl.Port;
import javax.wsdl.Service;
import javax.wsdl.extensions.soap.SOAPAddress;
import javax.xml.namespace.QName;

import jeus.uddi.client.transport.TransportException;
import jeus.uddi.v2.api.response.AuthToken;
import jeus.uddi.v2.api.response.BusinessDetail;
import jeus.uddi.v2.api.response.BusinessList;
import jeus.uddi.v2.api.response.ServiceDetail;
import jeus.uddi.v2.api.response.ServiceList;
import jeus.uddi.v2.api.response.TModelInfo;
import jeus.uddi.v2.api.response.TModelList;
import jeus.uddi.v2.client.UDDIClient;
import jeus.uddi.v2.client.UDDIException;
import jeus.uddi.v2.datatype.binding.AccessPoint;
import jeus.uddi.v2.datatype.business.BusinessEntity;
import jeus.uddi.v2.datatype.service.BusinessService;
import jeus.uddi.xmlbinding.BindException;
import jeus.util.logging.JeusLogger;
import jeus.webservices.ext.wsdlj2ee.touddi.Generator;
import jeus.webservices.ext.wsdlj2ee.touddi.Parser;
import jeus.webservices.ext.wsdlj2ee.touddi.WSDL2UDDIException;
import jeus.webservices.ext.wsdlj2ee.touddi.v2.api.Publish;
import jeus.webservices.ext.wsdlj2ee.touddi.v2.api.Query;

public class J2eeServiceGenerator implements Generator {
    
    protected static final JeusLogger logger = (JeusLogger) JeusLogger.getLogger("jeus.webservices.wsdl");

    /**
     * Supplies registry URLs and credentials; the service gives the names and the ports whose
     * addresses are published.
     */
    protected Parser parser;
    protected Service service;
    protected SymbolTable symbolTable;

    public J2eeServiceGenerator(Parser parser, Service service, SymbolTable symbolTable) {
        this.parser = parser;
        this.service = service;
        this.symbolTable = symbolTable;
    }
    
    @Override
    public void generate() throws UDDIException, BindException, TransportException, WSDL2UDDIException {
        try {
            QName          qname     = service.getQName();
            String           namespace = qname.getNamespaceURI();
            String           name      = qname.getLocalPart();
            
            String uddiInquiryURI = parser.getUddiInquiryURI();
            String uddiPublishURI = parser.getUddiPublishURI();
            // A malformed URI ends the method through the catch below, with a WSDL2UDDIException,
            // before login.
            UDDIClient      client                 = new UDDIClient(new URL(uddiInquiryURI), new URL(uddiPublishURI));
            Query           query                  = new Query(client);
            
            String uddiUsername = parser.getUddiUsername();
            String uddiPassword = parser.getUddiPassword();
            //login
            AuthToken token = null;
            // Login happens before any lookup, so wrong credentials stop the run even when the
            // business and service already exist.
            token = client.get_authToken(uddiUsername, uddiPassword);
            if (token == null) {
                if (logger.isLoggable(Level.SEVERE)) {
                    logger.log(Level.SEVERE, "Fail to login with your username and password!");
                }
                throw new WSDL2UDDIException("Fail to login with your username and password!");
            }
            Publish                  publish  = new Publish(client, token.getAuthInfoString());
            
            //check if BusinessEntity is already registered in UDDI Server.                          
            BusinessList  businfolist  = client.find_business(null, name, 20);
            String  businessKey= "";
            if (businfolist.getBusinessInfos().size() > 0) {
                if (logger.isLoggable(Level.INFO)) {
                    logger.log(Level.INFO, name + " BusinessEntity is already registered in the UDDI Registry.");
                }
                businessKey = businfolist.getBusinessInfos().getBusinessInfo(0).getBusinessKey();
            } else {
                // A new business entity is named after the service; the key is read from the first
                // entity in the returned detail.
                BusinessDetail businfolistDetail = publish.publish_business(name);
                businessKey = ((BusinessEntity) businfolistDetail.getBusinessEntityVector().get(0)).getBusinessKey();
            }

            //check if Service is already registered in UDDI Server.                          
            ServiceList   servfolist  = query.query_service(namespace, name);
            String     serviceKey= "";
            if (servfolist.getServiceInfos().size() > 0) {
                if (logger.isLoggable(Level.INFO)) {
                    logger.log(Level.INFO, name + "(" + namespace + ") Service is already registered in the UDDI Registry.");
                }
                serviceKey = servfolist.getServiceInfos().getServiceInfo(0).getServiceKey();
            } else {
                // The new service is created under the business key found or made above.
                ServiceDetail servlistDetail = publish.publish_service(businessKey, namespace, name);
                serviceKey = ((BusinessService) servlistDetail.getBusinessServiceVector().get(0)).getServiceKey();
            
                // Each port becomes one binding template; a failure on a later port throws after
                // earlier ports' templates were already published.
                Iterator it = service.getPorts().keySet().iterator();
                while (it.hasNext()) {
                    Port        port        = (Port) service.getPorts().get(it.next());
                    String         portName    = port.getName();
                    // Defaults hold when the port has no SOAPAddress: the access point text
                    // "unknown" with HTTP as the URL type. With several SOAPAddress elements the
                    // last one wins.
                    String         accessPoint = "unknown";
                    String         urlType     = AccessPoint.HTTP;
                    Iterator    bit         = port.getExtensibilityElements().iterator();
                    while (bit.hasNext()) {
                        Object o = bit.next();
                        if (o instanceof SOAPAddress) {
                            accessPoint = ((SOAPAddress) o).getLocationURI();
                            // The text before "://" becomes the URL type, and matching the FTP or
                            // HTTPS constants swaps in the constant; any other scheme stays as the
                            // raw prefix. A location such as host:8080/svc has no "://", so the
                            // type remains HTTP.
                            int i = accessPoint.indexOf("://");
                            if (i != -1) {
                                urlType = accessPoint.substring(0, i);
                                if (urlType.equals(AccessPoint.FTP)) {
                                    urlType = AccessPoint.FTP;
                                } else if (urlType.equals(AccessPoint.HTTPS)) {
                                    urlType = AccessPoint.HTTPS;
                                }
                            }
                        }
                    }

                    //Find the PortType tModel for this Port's Binding
                    String  portTypeTModelKey;
                    // The port type is reached through the port's binding; if the registry has no
                    // tModel for it, generation stops with an error.
                    TModelList  tmodellist  = query.query_portType_tModel(port.getBinding().getPortType().getQName().getNamespaceURI(), port.getBinding().getPortType().getQName().getLocalPart());
                    if (tmodellist.getTModelInfos().size() == 0) {
                        if (logger.isLoggable(Level.SEVERE)) {
                            logger.log(Level.SEVERE, "The PortType which " + name + "(" + namespace + ") Service would use is not registered in the UDDI Registry!");
                        }
                        throw new WSDL2UDDIException("The PortType which " + name + "(" + namespace + ") Service would use is not registered in the UDDI Registry!");
                    } else {
                        // The first matching port type tModel key is used.
                        portTypeTModelKey = tmodellist.getTModelInfos().getTModelInfo(0).getTModelKey();
                    }
                    
                    //Find the Binding tModel for this Service
                    TModelList  tmodellist2  = query.query_binding_tModel(portTypeTModelKey);
                    String         bindingTModelKey = null;
                    // The binding tModel is searched by port type key, and the one named after
                    // the port's binding is used.
                    Iterator    tit         = tmodellist2.getTModelInfos().getTModelInfoVector().iterator();
                    // If several tModels carry the binding's name, the last one iterated is kept.
                    while (tit.hasNext()) {
                        TModelInfo info = (TModelInfo) tit.next();
                        if (info.getNameString().equals(port.getBinding().getQName().getLocalPart())) {
                            bindingTModelKey = info.getTModelKey();
                        }
                    }
                    // No tModel named after the binding means the binding was never published, so
                    // this port cannot be linked and generation stops.
                    if (bindingTModelKey == null) {
                        if (logger.isLoggable(Level.SEVERE)) {
                            logger.log(Level.SEVERE, "The PortType which " + name + "(" + namespace + ") Binding would use is not registered in the UDDI Registry!");
                        }
                        throw new WSDL2UDDIException("The PortType which " + name + "(" + namespace + ") Binding would use is not registered in the UDDI Registry!");
                    }
                   
                    // The template ties the service key, access point and URL type, port name, and
                    // the binding and port type tModel keys together.
                    publish.publish_bindingTemplate(serviceKey, accessPoint, urlType, 
                                                    portName, bindingTModelKey, portTypeTModelKey);
                }
            }
        } catch (MalformedURLException ex) {
            // The URL error's message is kept in the WSDL2UDDIException.
            throw new WSDL2UDDIException("Malformed UDDI inquiry or publish URL: " + ex.getMessage());
        }
    }
}
