package jeus.webservices.ext.wsdlj2ee.touddi.v2.api;

import java.util.Vector;

import jeus.uddi.client.transport.TransportException;
import jeus.uddi.v2.api.response.BindingDetail;
import jeus.uddi.v2.api.response.ServiceInfo;
import jeus.uddi.v2.api.response.ServiceInfos;
import jeus.uddi.v2.api.response.ServiceList;
import jeus.uddi.v2.api.response.TModelInfo;
import jeus.uddi.v2.api.response.TModelInfos;
import jeus.uddi.v2.api.response.TModelList;
import jeus.uddi.v2.client.UDDIClient;
import jeus.uddi.v2.client.UDDIException;
import jeus.uddi.v2.datatype.CategoryBag;
import jeus.uddi.v2.datatype.FindQualifier;
import jeus.uddi.v2.datatype.FindQualifiers;
import jeus.uddi.v2.datatype.KeyedReference;
import jeus.uddi.v2.datatype.TModelBag;
import jeus.uddi.v2.datatype.TModelKey;
import jeus.uddi.xmlbinding.BindException;

/**
 * Looks up the entities written by Publish. The tModelKeys and category values here must stay in
 * step with Publish, although the key names differ. Every find call asks for up to
 * Integer.MAX_VALUE rows.
 */
public class Query {
    // used for initialization of WSDL entity type Categoty value.
    private static final String WSDL_ENTITY_TYPE_TMODELKEY =
        "uuid:6e090afa-33e5-36eb-81b7-1ca18373f457";
    private static final String WSDL_ENTITY_TYPE_KEYNAME =
        "uddi-org:wsdl:types";

    // used for initialization of XML namespace Categoty.
    private static final String XML_NAMESPACE_TMODELKEY =
        "uuid:d01987d1-ab2e-3013-9be2-2a66eb99d824";
    private static final String XML_NAMESPACE_KEYNAME =
        "uddi-org:xml:namespace";

    // used for initialization of WSDL portType reference Category.
    private static final String WSDL_PORTTYPE_REFERENCE_TMODELKEY =
        "uuid:082b0851-25d8-303c-b332-f24a6d53e38e";
    private static final String WSDL_PORTTYPE_REFERENCE_KEYNAME =
        "uddi-org:wsdl:portTypeReference";

    // used for initialization of protocol Category.
    private static final String PROTOCOL_CATEGORIZATION_TMODELKEY =
        "uuid:4dc74177-7806-34d9-aecd-33c57dc3a865";
    private static final String PROTOCOL_CATEGORIZATION_KEYNAME =
        "uddi-org:wsdl:categorization:protocol";

    // used for initialization of transport Category.
    private static final String TRANSPORT_CATEGORIZATION_TMODELKEY =
        "uuid:e5c43936-86e4-37bf-8196-1d04b35c0099";
    private static final String TRANSPORT_CATEGORIZATION_KEYNAME =
        "uddi-org:wsdl:categorization:transport";

    // used for initialization of xml Local Name Category.
    private static final String XML_LOCAL_NAME_TMODELKEY =
        "uuid:2ec65201-9109-3919-9bec-c9dbefcaccf6";
    private static final String XML_LOCAL_NAME_KEYNAME =
        "uddi-org:xml:localName";

    private UDDIClient client;

    /**
     * Constructor
     *
     * @param client UDDI client to which query requests will be submmited.
     */
    public Query(UDDIClient client) {
        this.client = client;
    }

    /**
     * Queries tModel of portType according to namespaceName and portTypeName
     * defined in WSDL.
     *
     * @param namespaceName namespace of WSDL
     * @param portTypeName name of portType in WSDL
     *
     * @return a list of tModels including brief information of the found
     *         portType tModel
     */
    public TModelList query_portType_tModel(String namespaceName, 
            String portTypeName)
        throws TransportException, UDDIException, BindException {
        return query_portType_tModel(namespaceName, portTypeName, null);
    }

    /**
     * Queries tModel of portType according to namespaceName and portTypeName
     * defined in WSDL.
     *
     * @param namespaceName namespace of WSDL
     * @param portTypeName name of portType in WSDL
     * @param categoryBag the categories which want to be added to query
     *             condition besides the portType related keyedrerefence
     * @return a list of tModels including brief information of the found
     *         portType tModel
     */
    public TModelList query_portType_tModel(String namespaceName, 
            String portTypeName, CategoryBag categoryBag)
            throws TransportException, UDDIException, BindException {
        // A caller's bag is not copied; the references below are appended to it. Reusing one bag
        // for two queries carries the first query's conditions into the second.
        if (categoryBag == null) {
            categoryBag = new CategoryBag();
        }

        // set keyedReference 1 - "WSDL entity type"
        KeyedReference wsdlEntityTypeKR = new KeyedReference(
                WSDL_ENTITY_TYPE_TMODELKEY, WSDL_ENTITY_TYPE_KEYNAME,
                "portType");
        categoryBag.addKeyedReference(wsdlEntityTypeKR);
        // set keyedReference 2 - "XML namespace"
        if (namespaceName != null) {
            KeyedReference xmlNamespaceKR = 
                new KeyedReference(XML_NAMESPACE_TMODELKEY, 
                XML_NAMESPACE_KEYNAME, namespaceName);
            categoryBag.addKeyedReference(xmlNamespaceKR);
        }
        return queryTModel(portTypeName, categoryBag);
    }

    private TModelList queryTModel(String name, CategoryBag cBag)
            throws TransportException, UDDIException, BindException {
        // Both qualifiers apply to the name. For example, "Foo" does not match "foo" or "FooPort".
        FindQualifiers findQualifiers = new FindQualifiers();
        Vector findQualifierVector = new Vector();
        findQualifierVector.add(new FindQualifier("exactNameMatch"));
        findQualifierVector.add(new FindQualifier("caseSensitiveMatch"));
        findQualifiers.setFindQualifierVector(findQualifierVector);
        // Always return at most 2147483647 tModels
        return client.find_tModel(findQualifiers, name, cBag, null,
            Integer.MAX_VALUE);
    }

    /**
     * Queries tModel of binding according to the portType tModelKey.
     *
     * @param portTypeTModelKey tModelKey read from the returned tModelList when
     *              querying for the tModel of the portType related
     *              to current binding tModel
     *
     * @return a list of tModels including brief information of the found
     *         binding tModel
     */
    public TModelList query_binding_tModel(String portTypeTModelKey)
        throws TransportException, UDDIException, BindException {
        return query_binding_tModel(portTypeTModelKey, null);
    }

    /**
     * Queries tModel of binding according to the portType tModelKey.
     *
     * @param portTypeTModelKey tModelKey read from the returned tModelList when
     *              querying for the tModel of the portType related
     *              to current binding tModel
     * @param categoryBag the categories which want to be added to query
     *             condition besides the binding related keyedrerefence
     * @return a list of tModels including brief information of the found
     *         binding tModel
     */
    public TModelList query_binding_tModel(String portTypeTModelKey,
        CategoryBag categoryBag)
        throws TransportException, UDDIException, BindException {
        if (categoryBag == null) {
            categoryBag = new CategoryBag();
        }
        // set keyedReference 1 - "WSDL entity type"
        KeyedReference wsdlEntityTypeKR = new KeyedReference(
                WSDL_ENTITY_TYPE_TMODELKEY, WSDL_ENTITY_TYPE_KEYNAME,
                "binding");
        categoryBag.addKeyedReference(wsdlEntityTypeKR);
        // set keyedReference 2 - "WSDL portType reference"
        KeyedReference wsdlPortTypeReferenceKR = new KeyedReference(
                WSDL_PORTTYPE_REFERENCE_TMODELKEY,
                WSDL_PORTTYPE_REFERENCE_KEYNAME, portTypeTModelKey);
        categoryBag.addKeyedReference(wsdlPortTypeReferenceKR);
        // No name is given, so only the category bag restricts the binding tModels found.
        return queryTModel(null, categoryBag);
    }

    /**
     * Queries binding template with given tModelKey.
     *
     * @param tModelKeyString is the key of binding tModel representing
     *              the binding in wsdl document
     *
     * @return a list including detail information of the found binding templates
     */
    public BindingDetail query_bindingTemplate(String tModelKeyString)
        throws TransportException, UDDIException, BindException {
        // This single binding tModel key is the whole bag. Services are found by it, and then each
        // service's templates are filtered by it again.
        TModelBag tModelBag = new TModelBag();
        TModelKey tModelKey = new TModelKey(tModelKeyString);
        tModelBag.addTModelKey(tModelKey);

        return queryBindingTemplate(null, tModelBag);
    }

    /**
     * This method firstly queries matched binding tModels through
     * portTypeTModelKey, protocolTModelKey and transportTModelKey, secondly
     * retrieves all services which support the portType, protocol and
     * transport specified in parameters, finally returns all binding
     * templates that could satisfy the services' other requirements.
     *
     * @param portTypeTModelKeyString Key of tModel which represents portType
     * @param protocolTModelKey Key of tModel which represents protocol
     * @param transportTModelKey Key of tModel which represents transport
     *
     * @return a list including detail information of the found binding
     *         templates
     */
    public BindingDetail query_bindingTemplate(
        String portTypeTModelKeyString,
        String protocolTModelKey,
        String transportTModelKey)
        throws TransportException, UDDIException, BindException {

        TModelList tModelList = null;

        // Protocol and transport go into the bag first. query_binding_tModel then appends the
        // entity type and portType reference, so all conditions apply together.
        CategoryBag cBag = new CategoryBag();
        // set keyedReference 1 - "Protocol"
        if (protocolTModelKey != null) {
            // sometimes the protocol method is not specified
            KeyedReference protocolKR = new KeyedReference(
                    PROTOCOL_CATEGORIZATION_TMODELKEY,
                    PROTOCOL_CATEGORIZATION_KEYNAME, protocolTModelKey);
            cBag.addKeyedReference(protocolKR);
        }
        // set keyedReference 2 - "Transport"
        if (transportTModelKey != null) {
            // sometimes the transport method is not specified
            KeyedReference transportKR = new KeyedReference(
                    TRANSPORT_CATEGORIZATION_TMODELKEY,
                    TRANSPORT_CATEGORIZATION_KEYNAME, transportTModelKey);
            cBag.addKeyedReference(transportKR);
        }
        tModelList = query_binding_tModel(portTypeTModelKeyString, cBag);

        TModelBag tModelBag = new TModelBag();
        // Every binding tModel found goes into one bag. With orAllKeys below, a service that
        // references any one of them is found, not only one that references all.
        TModelInfos tModelInfos = tModelList.getTModelInfos();
        Vector v = tModelInfos.getTModelInfoVector();
        int tModelCount = v.size();
        for (int i = 0; i < tModelCount; i++) {
            TModelInfo tModelInfo = (TModelInfo) v.elementAt(i);
            TModelKey tModelKey = new TModelKey(tModelInfo.getTModelKey());
            tModelBag.addTModelKey(tModelKey);
        }

        // This qualifier reaches find_service and each find_binding in queryBindingTemplate.
        FindQualifiers findQualifiers = new FindQualifiers();
        FindQualifier orAllKeys = new FindQualifier();
        orAllKeys.setValue("orAllKeys");
        findQualifiers.addFindQualifier(orAllKeys);

        return queryBindingTemplate(findQualifiers, tModelBag);
    }

    private BindingDetail queryBindingTemplate(FindQualifiers
        findServiceFindQualifiers, TModelBag tModelBag)
        throws TransportException, UDDIException, BindException {
        BindingDetail overallBindingDetail = new BindingDetail();
        Vector overallBindingDetailVector = new Vector();
        // Registry calls grow with the number of services: one find_service plus one find_binding
        // per service. For example, 3 services cost 4 calls, or 5 through the three-argument
        // query_bindingTemplate, which runs find_tModel first.
        ServiceList serviceList = queryService(null, tModelBag,
                findServiceFindQualifiers);
        ServiceInfos serviceInfos = serviceList.getServiceInfos();
        Vector serviceVector = serviceInfos.getServiceInfoVector();
        int serviceCount = serviceVector.size();

        // Collect the binding templates of each found service that refer
        // to the tModels in the bag
        for (int i = 0; i < serviceCount; i++) {
            ServiceInfo serviceInfo = (ServiceInfo) serviceVector.elementAt(i);
            String serviceKey = serviceInfo.getServiceKey();
            BindingDetail bindingDetail = client.find_binding(serviceKey,
                    findServiceFindQualifiers, tModelBag, Integer.MAX_VALUE);
            // Templates from all services are concatenated in service order; nothing removes
            // duplicates.
            overallBindingDetailVector.addAll(
                    bindingDetail.getBindingTemplateVector());
        }
        overallBindingDetail.setBindingTemplateVector
                (overallBindingDetailVector);
        return overallBindingDetail;
    }

    /**
     * Query service according to namespaceName and serviceName defined in WSDL.
     *
     * @param namespaceName namespace of WSDL
     * @param serviceName name of service in WSDL
     *
     * @return a list including detail information of the found service
     */
    public ServiceList query_service(String namespaceName,
                                     String serviceName)
        throws TransportException, UDDIException, BindException {
        return query_service(namespaceName, serviceName, null);
    }

    /**
     * Query service according to namespaceName and serviceName defined in WSDL.
     *
     * @param namespaceName namespace of WSDL
     * @param serviceName name of service in WSDL
     * @param categoryBag the categories which want to be added to query
     *             condition besides the service related keyedrerefence
     * @return a list including detail information of the found service
     */
    public ServiceList query_service(String namespaceName,
        String serviceName, CategoryBag categoryBag)
        throws TransportException, UDDIException, BindException {
        // As in query_portType_tModel, the caller's bag is appended to, not copied.
        if (categoryBag == null) {
            categoryBag = new CategoryBag();
        }
        // set keyedReference 1 - "WSDL entity type"
        KeyedReference wsdlEntityTypeKR = new KeyedReference(
                WSDL_ENTITY_TYPE_TMODELKEY, WSDL_ENTITY_TYPE_KEYNAME,
                "service");
        categoryBag.addKeyedReference(wsdlEntityTypeKR);
        // set keyedReference 2 - "XML namespace"
        if (namespaceName != null) {
            KeyedReference xmlNamespaceKR = 
                new KeyedReference(XML_NAMESPACE_TMODELKEY, 
                XML_NAMESPACE_KEYNAME, namespaceName);
            categoryBag.addKeyedReference(xmlNamespaceKR);
        }
        // set keyedReference 3 - "Local Name"
        if (serviceName != null) {
            // A null serviceName drops the local-name condition. All WSDL services then match,
            // within the given namespace if one was set.
            KeyedReference xmlLocalNameKR = 
                new KeyedReference(XML_LOCAL_NAME_TMODELKEY, 
                XML_LOCAL_NAME_KEYNAME, serviceName);
            categoryBag.addKeyedReference(xmlLocalNameKR);
        }
        // Services are matched on the category bag alone, with no name and no tModel bag.
        return queryService(categoryBag, null, null);
    }

    private ServiceList queryService(CategoryBag cBag, TModelBag tModelBag,
                                     FindQualifiers findServiceFindQualifiers)
        throws TransportException, UDDIException, BindException {
        // Callers here pass either a category bag or a tModel bag, never both; the other argument
        // is null.
        return client.find_service(null, findServiceFindQualifiers, null,
                                   cBag, tModelBag, Integer.MAX_VALUE);
    }

}
