/*
 * Registers one WSDL service in a v3 registry under a business entity named after the service.
 * generate logs in first, then reuses the first business whose name matches the service's local
 * name or publishes a new one, and returns if the service is already registered. Otherwise it
 * publishes the business service. For each port, it then resolves the port type and binding
 * tModels and publishes a binding template that points at the port's SOAP address.
 */
package jeus.webservices.ext.wsdlj2ee.touddi.v3;

import org.apache.axis.wsdl.symbolTable.SymbolTable;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.logging.Level;

import javax.wsdl.Port;
import javax.wsdl.PortType;
import javax.wsdl.Service;
import javax.wsdl.extensions.soap.SOAPAddress;
import javax.xml.namespace.QName;

import jeus.uddi.client.transport.TransportException;
import jeus.uddi.v3.api.response.AuthToken;
import jeus.uddi.v3.api.response.BusinessInfo;
import jeus.uddi.v3.api.response.BusinessList;
import jeus.uddi.v3.api.response.ServiceList;
import jeus.uddi.v3.api.response.TModelInfo;
import jeus.uddi.v3.api.response.TModelList;
import jeus.uddi.v3.client.UDDIClient;
import jeus.uddi.v3.client.UDDIException;
import jeus.uddi.v3.datatype.business.BusinessEntity;
import jeus.uddi.v3.datatype.service.BusinessService;
import jeus.uddi.xmlbinding.BindException;
import jeus.util.logging.JeusLogger;
import jeus.webservices.ext.wsdlj2ee.touddi.Generator;
import jeus.webservices.ext.wsdlj2ee.touddi.Parser;
import jeus.webservices.ext.wsdlj2ee.touddi.WSDL2UDDIException;
import jeus.webservices.ext.wsdlj2ee.touddi.v3.api.Publish;
import jeus.webservices.ext.wsdlj2ee.touddi.v3.api.Query;

/**
 * Publishes a UDDI v3 business entity, service and one binding template per port for a WSDL
 * service. Every port's port type and binding tModels must already be registered.
 */
public class J2eeServiceGenerator implements Generator {

    protected static final JeusLogger logger = (JeusLogger) JeusLogger.getLogger("jeus.webservices.wsdl");

    // the v3 useType of an access point that is the service's endpoint
    private static final String END_POINT = "endPoint";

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
            QName qname = service.getQName();
            String namespace = qname.getNamespaceURI();
            String name = qname.getLocalPart();

            UDDIClient client = new UDDIClient(new URL(parser.getUddiInquiryURI()), new URL(parser.getUddiPublishURI()));
            Query query = new Query(client);

            // Unlike the port type and binding generators, this one logs in before any lookup, so
            // every run needs valid credentials even when the service already exists.
            AuthToken token = client.get_authToken(parser.getUddiUsername(), parser.getUddiPassword());
            if (token == null) {
                if (logger.isLoggable(Level.SEVERE)) {
                    logger.log(Level.SEVERE, "Fail to login with your username and password!");
                }
                throw new WSDL2UDDIException("Fail to login with your username and password!");
            }
            Publish publish = new Publish(client, token.getAuthInfoString());

            // The business is found by the service's local name alone, so services with the same
            // local name in different namespaces end up under one business entity.
            BusinessList businfolist = client.find_business(name, null, null, 20, 0);
            String businessKey;
            if (businfolist.getBusinessInfos().getBusinessInfoVector().size() > 0) {
                if (logger.isLoggable(Level.INFO)) {
                    logger.log(Level.INFO, name + " BusinessEntity is already registered in the UDDI Registry.");
                }
                // When several businesses match, the first one listed is used.
                businessKey = ((BusinessInfo) businfolist.getBusinessInfos().getBusinessInfoVector().get(0)).getBusinessKey();
            } else {
                // The first entity in the publish response supplies the business key.
                businessKey = ((BusinessEntity) publish.publish_business(name).getBusinessEntityVector().get(0)).getBusinessKey();
            }

            // This check comes after the business step, so a business entity can be created even
            // when the service turns out to be registered already; the early return then publishes
            // no binding templates.
            ServiceList servfolist = query.query_service(namespace, name);
            if (servfolist.getServiceInfos().getServiceInfoVector().size() > 0) {
                if (logger.isLoggable(Level.INFO)) {
                    logger.log(Level.INFO, name + "(" + namespace + ") Service is already registered in the UDDI Registry.");
                }
                return;
            }
            // The new service's key comes from the first business service in the publish response
            // and becomes the parent of every binding template below.
            String serviceKey = ((BusinessService) publish.publish_service(businessKey, namespace, name)
                    .getBusinessServiceVector().get(0)).getServiceKey();

            // Each port becomes one binding template under the service key.
            Iterator it = service.getPorts().values().iterator();
            while (it.hasNext()) {
                Port port = (Port) it.next();
                // A port with no SOAP address element is published with the access point
                // "unknown"; if a port has several, the last one wins.
                String accessPoint = "unknown";
                Iterator bit = port.getExtensibilityElements().iterator();
                while (bit.hasNext()) {
                    Object o = bit.next();
                    if (o instanceof SOAPAddress) {
                        accessPoint = ((SOAPAddress) o).getLocationURI();
                    }
                }

                PortType portType = port.getBinding().getPortType();
                // The port type is reached through the port's binding and searched by the same
                // namespace and local name that the port type generator publishes under.
                TModelList tmodellist = query.query_portType_tModel(portType.getQName().getNamespaceURI(), portType.getQName().getLocalPart());
                if (tmodellist.getTModelInfos().getTModelInfoVector().size() == 0) {
                    String message = "The PortType which " + name + "(" + namespace + ") Service would use is not registered in the UDDI Registry!";
                    if (logger.isLoggable(Level.SEVERE)) {
                        logger.log(Level.SEVERE, message);
                    }
                    throw new WSDL2UDDIException(message);
                }
                String portTypeTModelKey = ((TModelInfo) tmodellist.getTModelInfos().getTModelInfoVector().get(0)).getTModelKey();

                TModelList tmodellist2 = query.query_binding_tModel(portTypeTModelKey);
                String bindingTModelKey = null;
                // The binding tModel is matched by local name among the tModels under the port
                // type key, and the last match is kept. If none is found, the whole service stops
                // with WSDL2UDDIException, and the service and any templates already published
                // stay in the registry.
                Iterator tit = tmodellist2.getTModelInfos().getTModelInfoVector().iterator();
                while (tit.hasNext()) {
                    TModelInfo info = (TModelInfo) tit.next();
                    if (info.getName().getValue().equals(port.getBinding().getQName().getLocalPart())) {
                        bindingTModelKey = info.getTModelKey();
                    }
                }
                if (bindingTModelKey == null) {
                    String message = "The PortType which " + name + "(" + namespace + ") Binding would use is not registered in the UDDI Registry!";
                    if (logger.isLoggable(Level.SEVERE)) {
                        logger.log(Level.SEVERE, message);
                    }
                    throw new WSDL2UDDIException(message);
                }

                // Each template records the access point with the endPoint use type and the port's
                // name, and it refers to both the binding and the port type tModel keys.
                publish.publish_bindingTemplate(serviceKey, accessPoint, END_POINT, port.getName(), bindingTModelKey, portTypeTModelKey);
            }
        } catch (MalformedURLException ex) {
            throw new WSDL2UDDIException("Malformed UDDI inquiry or publish URL: " + ex.getMessage());
        }
    }
}
