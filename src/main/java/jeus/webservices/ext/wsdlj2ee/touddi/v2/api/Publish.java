package jeus.webservices.ext.wsdlj2ee.touddi.v2.api;

import java.util.Vector;

import jeus.uddi.client.transport.TransportException;
import jeus.uddi.v2.api.response.BindingDetail;
import jeus.uddi.v2.api.response.BusinessDetail;
import jeus.uddi.v2.api.response.ServiceDetail;
import jeus.uddi.v2.api.response.TModelDetail;
import jeus.uddi.v2.client.UDDIClient;
import jeus.uddi.v2.client.UDDIException;
import jeus.uddi.v2.datatype.CategoryBag;
import jeus.uddi.v2.datatype.KeyedReference;
import jeus.uddi.v2.datatype.Name;
import jeus.uddi.v2.datatype.OverviewDoc;
import jeus.uddi.v2.datatype.binding.AccessPoint;
import jeus.uddi.v2.datatype.binding.BindingTemplate;
import jeus.uddi.v2.datatype.binding.BindingTemplates;
import jeus.uddi.v2.datatype.binding.InstanceDetails;
import jeus.uddi.v2.datatype.binding.InstanceParms;
import jeus.uddi.v2.datatype.binding.TModelInstanceDetails;
import jeus.uddi.v2.datatype.binding.TModelInstanceInfo;
import jeus.uddi.v2.datatype.business.BusinessEntity;
import jeus.uddi.v2.datatype.service.BusinessService;
import jeus.uddi.v2.datatype.tmodel.TModel;
import jeus.uddi.xmlbinding.BindException;

/**
 * Publish API provides functions for publishing the following UDDI entities :
 *
 * <LI> tModel for portType or binding
 * <LI> Business
 * <LI> business service
 * <LI> binding template
 */

public class Publish {
    // used for initialization of WSDL entity type Categoty value.
    private static final String WSDL_ENTITY_TYPE_TMODELKEY =
        "uuid:6e090afa-33e5-36eb-81b7-1ca18373f457";
    /**
     * Query reuses these tModelKeys with different key names. Only the tModelKeys and key values
     * are shared between what is published here and what Query searches for.
     */
    private static final String WSDL_ENTITY_TYPE_KEYNAME =
        "WSDL entity type";

    // used for initialization of XML namespace Categoty.
    private static final String XML_NAMESPACE_TMODELKEY =
        "uuid:d01987d1-ab2e-3013-9be2-2a66eb99d824";
    private static final String XML_NAMESPACE_KEYNAME =
        "XML namespace";

    // used for initialization of WSDL portType reference Category.
    private static final String WSDL_PORTTYPE_REFERENCE_TMODELKEY =
        "uuid:082b0851-25d8-303c-b332-f24a6d53e38e";
    private static final String WSDL_PORTTYPE_REFERENCE_KEYNAME =
        "WSDL portType reference";

    // used for initialization of uddi-org : types Category.
    private static final String UDDI_TYPES_TMODELKEY =
        "uuid:c1acf26d-9672-4404-9d70-39b756e62ab4";
    private static final String UDDI_TYPES_KEYNAME =
        "uddi-org:types";

    // used for initialization of protocol Category.
    private static final String PROTOCOL_CATEGORIZATION_TMODELKEY =
        "uuid:4dc74177-7806-34d9-aecd-33c57dc3a865";
    private static final String PROTOCOL_CATEGORIZATION_KEYNAME =
        "protocol";

    // used for initialization of transport Category.
    private static final String TRANSPORT_CATEGORIZATION_TMODELKEY =
        "uuid:e5c43936-86e4-37bf-8196-1d04b35c0099";
    private static final String TRANSPORT_CATEGORIZATION_KEYNAME =
        "transport";

    // used for initialization of xml Local Name Category.
    private static final String XML_LOCAL_NAME_TMODELKEY =
        "uuid:2ec65201-9109-3919-9bec-c9dbefcaccf6";
    private static final String XML_LOCAL_NAME_KEYNAME =
        "XML local name";

    /**
     * Both fields are set once, in the constructor. Every save call sends this same authInfo as
     * given, and nothing here renews it.
     */
    private String authInfo = null;
    private UDDIClient client = null;

    /**
     * Constructor
     *
     * @param client UDDI client
     * @param authInfo authInfo for manipulating current published informaion
     */
    public Publish(UDDIClient client, String authInfo) {
        this.client = client;
        this.authInfo = authInfo;
    }

    /**
     * For each portType defined in WSDL file, a corresponding tModel should
     * be registered in UDDI.
     *
     * This method will fill in the given tModel according to the arguments
     * and save it.
     *
     * @param tModel TModel corresponds to current portType
     * @param namespaceName Target namespace of WSDL file
     * @param portTypeName Name of PortType in WSDL file
     * @param url Url of WSDL file
     *
     * @return details of tModel stored in UDDI
     */
    public TModelDetail publish_portType_tModel(TModel tModel,
                                                String namespaceName,
                                                String portTypeName,
                                                String url)
        throws UDDIException, TransportException, BindException {

        // The portType name always overwrites any name the caller's tModel already had.
        // publish_service, by contrast, keeps an existing name.
        tModel.setName(portTypeName);

        // A new OverviewDoc replaces any the caller set, so the tModel's overview URL is always
        // the given WSDL url.
        OverviewDoc overviewDoc = new OverviewDoc();
        overviewDoc.setOverviewURL(url);
        tModel.setOverviewDoc(overviewDoc);

        // An existing category bag is kept and the two references below are appended to it.
        // Nothing removes earlier entries, so a tModel that already carries them gets them again.
        CategoryBag cBag = tModel.getCategoryBag();
        if (cBag == null) {
            cBag = new CategoryBag();
            tModel.setCategoryBag(cBag);
        }

        // set keyedReference 1 - "WSDL entity type"
        KeyedReference wsdlEntityTypeKR =
             new KeyedReference(WSDL_ENTITY_TYPE_TMODELKEY,
             WSDL_ENTITY_TYPE_KEYNAME, "portType");
        // The key value "portType" is what Query.query_portType_tModel searches for. Changing it
        // here hides the tModel from that query.
        cBag.addKeyedReference(wsdlEntityTypeKR);

        // set keyedReference 2 - "XML namespace"
        KeyedReference xmlNamespaceKR =
             new KeyedReference(XML_NAMESPACE_TMODELKEY,
             XML_NAMESPACE_KEYNAME, namespaceName);
        cBag.addKeyedReference(xmlNamespaceKR);

        Vector tModels = new Vector();
        tModels.add(tModel);

        // The client takes a batch; a one-element Vector saves just this tModel. The returned
        // detail is where the caller reads the key later passed on as portTypeTModelKey.
        TModelDetail tModelDetail = client.save_tModel(authInfo, tModels);
        return tModelDetail;
    }


    /**
     * For each portType defined in WSDL file, a corresponding tModel should
     * be registered in UDDI.
     *
     * This method will create a new tModel according to the argument without
     * tModelKey.
     *
     * @param namespaceName Target namespace of WSDL file
     * @param portTypeName Name of PortType in WSDL file
     * @param url Url of WSDL file
     *
     * @return details of tModel stored in UDDI
     */
    public TModelDetail publish_portType_tModel(String namespaceName,
                                                String portTypeName,
                                                String url)
        throws UDDIException, TransportException, BindException {

        TModel tModel = new TModel();
        // Only the key is set here. Name, overview document and categories are all filled in by
        // the overload above.
        tModel.setTModelKey("");

        return publish_portType_tModel(tModel, namespaceName,
                                       portTypeName, url);
    }

    /**
     * For each binding defined in WSDL file, a corresponding tModel should
     * be registered in UDDI.
     *
     * This method will add new categories to the tModel according to the
     * arguments.
     *
     * @param tModel TModel corresponds to current binding
     * @param namespaceName Target namespace of WSDL file
     * @param bindingName Name of binding in WSDL file
     * @param url Url of WSDL file
     * @param portTypeTModelKey tModelKey obtained when registering portType
     *                          tModel
     * @param protocolTModelKey TModelKey of pre-defined "protocol" taxonomy
     *                          in UDDI
     * @param transportTModelKey TModelKey of pre-defined "transport" taxonomy
     *                          in UDDI
     *
     * @return details of tModel stored in UDDI
     */
    public TModelDetail publish_binding_tModel(TModel tModel,
                                               String namespaceName,
                                               String bindingName,
                                               String url,
                                               String portTypeTModelKey,
                                               String protocolTModelKey,
                                               String transportTModelKey)
        throws UDDIException, TransportException, BindException {

        // As with the portType tModel, the name and overview document are replaced
        // unconditionally. Categories are appended to any existing bag.
        tModel.setName(bindingName);

        OverviewDoc overviewDoc = new OverviewDoc();
        overviewDoc.setOverviewURL(url);

        tModel.setOverviewDoc(overviewDoc);

        CategoryBag cBag = tModel.getCategoryBag();
        if (cBag == null) {
            cBag = new CategoryBag();
            tModel.setCategoryBag(cBag);
        }

        // set keyedReference 1 - "WSDL entity type"
        KeyedReference wsdlEntityTypeKR =
             new KeyedReference(WSDL_ENTITY_TYPE_TMODELKEY,
             WSDL_ENTITY_TYPE_KEYNAME, "binding");
        // The value "binding" and the portType reference below are the two conditions
        // Query.query_binding_tModel matches on. They must keep the form written here.
        cBag.addKeyedReference(wsdlEntityTypeKR);

        // set keyedReference 2 - "XML namespace"
        KeyedReference xmlNamespaceKR =
             new KeyedReference(XML_NAMESPACE_TMODELKEY,
             XML_NAMESPACE_KEYNAME, namespaceName);
        cBag.addKeyedReference(xmlNamespaceKR);

        // set keyedReference 3 - "WSDL portType reference"
        KeyedReference wsdlPortTypeReferenceKR =
             new KeyedReference(WSDL_PORTTYPE_REFERENCE_TMODELKEY,
             WSDL_PORTTYPE_REFERENCE_KEYNAME, portTypeTModelKey);
        // The portType tModel's key is stored as a key value, linking this binding to its
        // portType. Query finds the bindings of a portType by this value.
        cBag.addKeyedReference(wsdlPortTypeReferenceKR);

        // set keyedReference 4 - "uddi-org:types"
        KeyedReference wsdlSpecKR =
             new KeyedReference(UDDI_TYPES_TMODELKEY,
             UDDI_TYPES_KEYNAME, "wsdlSpec");
        // Marks the tModel as a WSDL specification under the uddi-org:types taxonomy.
        cBag.addKeyedReference(wsdlSpecKR);

        // set keyedReference 5 - "protocol"
        KeyedReference protocolKR =
            new KeyedReference(PROTOCOL_CATEGORIZATION_TMODELKEY,
            PROTOCOL_CATEGORIZATION_KEYNAME, protocolTModelKey);
        // Unlike transport below, this reference is added even when protocolTModelKey is null.
        cBag.addKeyedReference(protocolKR);

        // set keyedReference 6 - "transport"
        if (transportTModelKey != null) {
            // sometimes the transport method is not set in binding
            KeyedReference transportKR =
                new KeyedReference(TRANSPORT_CATEGORIZATION_TMODELKEY,
                TRANSPORT_CATEGORIZATION_KEYNAME, transportTModelKey);
            cBag.addKeyedReference(transportKR);
        }

        Vector tModels = new Vector();
        tModels.add(tModel);

        TModelDetail tModelDetail = client.save_tModel(authInfo, tModels);
        return tModelDetail;
    }


    /**
     * For each binding defined in WSDL file, a corresponding tModel should
     * be registered in UDDI.
     *
     * @param namespaceName Target namespace of WSDL file
     * @param bindingName Name of binding in WSDL file
     * @param url Url of WSDL file
     * @param portTypeTModelKey tModelKey obtained when registering portType
     *                          tModel
     * @param protocolTModelKey TModelKey of pre-defined "protocol" taxonomy
     *                          in UDDI
     * @param transportTModelKey TModelKey of pre-defined "transport" taxonomy
     *                          in UDDI
     *
     * @return details of tModel stored in UDDI
     */
    public TModelDetail publish_binding_tModel(String namespaceName,
                                               String bindingName,
                                               String url,
                                               String portTypeTModelKey,
                                               String protocolTModelKey,
                                               String transportTModelKey)
        throws UDDIException, TransportException, BindException {

        TModel tModel = new TModel();
        tModel.setTModelKey("");

        return publish_binding_tModel(tModel, namespaceName, bindingName, url,
                              portTypeTModelKey, protocolTModelKey,
                              transportTModelKey);
    }

    /**
     * Publishes Business in UDDI with the provided name.
     *
     * @param businessName The name of business under which web services will
     *                     be published
     *
     * @return details of businesses stored in UDDI
     */
    public BusinessDetail publish_business(String businessName)
        throws UDDIException, BindException, TransportException {

        Vector businessEntityVector = new Vector();
        // The entity is built with null as the first constructor argument and only the given name.
        // Each call saves another business entity; no lookup by name happens first.
        businessEntityVector.add(new BusinessEntity(null, businessName));

        return client.save_business(authInfo, businessEntityVector);
    }

    /**
     * Publishes service in UDDI under the provided business with the provided
     * service information.
     *
     * @param service A BusinessService object that represents the service
     *                in the WSDL file.
     * @param namespaceName Target namespace of WSDL file
     * @param serviceName Name of service in WSDL file
     *
     * @return details of BusinessService stored in UDDI
     */
    public ServiceDetail publish_service(BusinessService service,
                                         String namespaceName,
                                         String serviceName)
        throws UDDIException, TransportException, BindException {

        // getNameVector() must not return null, or size() throws NullPointerException. The WSDL
        // service name is used only when the service has no name yet; an existing name is kept.
        Vector nameVector = service.getNameVector();
        if (nameVector.size() == 0) {
            Name defaultName = new Name(serviceName);
            nameVector.add(defaultName);
        }

        // Same append rule as for tModels: the bag is reused and the three references are added on
        // top of what it already holds.
        CategoryBag cBag = service.getCategoryBag();
        if (cBag == null) {
            cBag = new CategoryBag();
            service.setCategoryBag(cBag);
        }

        // set keyedReference 1 - "WSDL entity type"
        KeyedReference wsdlEntityTypeKR =
             new KeyedReference(WSDL_ENTITY_TYPE_TMODELKEY,
             WSDL_ENTITY_TYPE_KEYNAME, "service");
        cBag.addKeyedReference(wsdlEntityTypeKR);

        // set keyedReference 2 - "XML namespace"
        KeyedReference xmlNamespaceKR =
             new KeyedReference(XML_NAMESPACE_TMODELKEY,
             XML_NAMESPACE_KEYNAME, namespaceName);
        cBag.addKeyedReference(xmlNamespaceKR);

        // set keyedReference 3 - "xml Local Name"
        KeyedReference xmlLocalNameKR =
             new KeyedReference(XML_LOCAL_NAME_TMODELKEY,
             XML_LOCAL_NAME_KEYNAME, serviceName);
        // Query.query_service matches services on this category, not on their names. So it is
        // recorded even when an existing name was kept above.
        cBag.addKeyedReference(xmlLocalNameKR);

        Vector services = new Vector();
        services.add(service);

        ServiceDetail serviceDetail = client.save_service(authInfo, services);
        return serviceDetail;
    }

    /**
     * Publishes service in UDDI under the provided business with the provided
     * service information.
     *
     * @param businessKey BusinessKey under which the service is published.
     * @param namespaceName Target namespace of WSDL file
     * @param serviceName Name of service in WSDL file
     *
     * @return details of BusinessService stored in UDDI
     */
    public ServiceDetail publish_service(String businessKey,
                                         String namespaceName,
                                         String serviceName)
        throws UDDIException, TransportException, BindException {

        BusinessService service =  new BusinessService();
        service.setBusinessKey(businessKey);
        // The service starts with an empty key and an empty BindingTemplates. Bindings are
        // attached afterwards through publish_bindingTemplate, using the service key from the
        // returned ServiceDetail.
        service.setServiceKey("");

        BindingTemplates bindingTemplates =  new BindingTemplates();
        service.setBindingTemplates(bindingTemplates);

        return publish_service(service, namespaceName, serviceName);

    }

    /**
     * Inserts Binding Information into the provided service.
     *
     * @param bindingTemplate Fill in part of binding template as
     *                        necessary
     * @param endpoint Complete a service endpoint address URL
     * @param urlType Complete a string of url type, one of http, https,
     *                mailto and ftp
     * @param portName The name of this port element
     * @param bindingTModelKey tModelKey of categorization whitch represents
     *                Binding element in wsdl document
     * @param portTypeTModelKey tModelKey of categorization whitch represents
     *                portType element in wsdl documnet
     *
     * @return details of binding template after computing
     */
    public BindingDetail publish_bindingTemplate(BindingTemplate
                                                 bindingTemplate,
                                                 String endpoint,
                                                 String urlType,
                                                 String portName,
                                                 String bindingTModelKey,
                                                 String portTypeTModelKey)
        throws UDDIException, TransportException, BindException {

        // The access point, and below it the whole TModelInstanceDetails, replace whatever the
        // caller's template held.
        AccessPoint accessPoint = new AccessPoint(endpoint, urlType);
        bindingTemplate.setAccessPoint(accessPoint);

        TModelInstanceDetails tmid = new TModelInstanceDetails();

        // The WSDL port name travels as instance parameters of the binding tModel entry only. The
        // portType entry gets no instance details.
        InstanceParms ip = new InstanceParms(portName);
        InstanceDetails id = new InstanceDetails();
        id.setInstanceParms(ip);

        TModelInstanceInfo bindingTMII =
            new TModelInstanceInfo(bindingTModelKey);
        bindingTMII.setInstanceDetails(id);
        // Entries go in this order: binding tModel first, portType tModel second.
        // Query.query_bindingTemplate(String) finds templates by the binding tModel key, so that
        // entry must be present.
        tmid.addTModelInstanceInfo(bindingTMII);

        TModelInstanceInfo portTypeTMII =
            new TModelInstanceInfo(portTypeTModelKey);
        tmid.addTModelInstanceInfo(portTypeTMII);

        bindingTemplate.setTModelInstanceDetails(tmid);

        Vector bindingTemplates = new Vector();
        bindingTemplates.add(bindingTemplate);

        BindingDetail bindingDetail = client.save_binding(authInfo,
                                                          bindingTemplates);
        return bindingDetail;
    }


    /**
     * Inserts Binding Information into the provided service.
     *
     * @param serviceKey Servicekey of the service into which this binding will
     *                   be published.
     * @param endpoint Complete a service endpoint address URL
     * @param urlType Complete a string of url type, one of http, https,
     *                mailto and ftp
     * @param portName The name of this port element
     * @param bindingTModelKey tModelKey of categorization whitch represents
     *                Binding element in wsdl document
     * @param portTypeTModelKey tModelKey of categorization whitch represents
     *                portType element in wsdl documnet
     *
     * @return details of binding template after computing
     */
    public BindingDetail publish_bindingTemplate(String serviceKey,
                                                 String endpoint,
                                                 String urlType,
                                                 String portName,
                                                 String bindingTModelKey,
                                                 String portTypeTModelKey)
        throws UDDIException, TransportException, BindException {

        BindingTemplate bindingTemplate =  new BindingTemplate();
        // The template carries an empty binding key and the parent service key. The overload above
        // completes the access point and tModel references before saving.
        bindingTemplate.setBindingKey("");
        bindingTemplate.setServiceKey(serviceKey);

        return publish_bindingTemplate(bindingTemplate, endpoint, urlType,
                         portName, bindingTModelKey, portTypeTModelKey);

    }

}
