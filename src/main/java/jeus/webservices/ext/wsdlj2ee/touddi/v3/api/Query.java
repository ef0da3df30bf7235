/*
 * Looks up WSDL-derived entries in a UDDI v3 registry through the UDDIClient, using no auth token.
 * portType tModel, binding tModel and service searches build a category bag with a WSDL
 * entity-type reference plus optional namespace, local-name, portType-reference, protocol or
 * transport references. They then call find_tModel or find_service. tModel searches match the name
 * exactly and case-sensitively. Binding templates are found in stages: services referencing a
 * tModel bag are found first, then find_binding runs once per service and the results are merged
 * into one BindingDetail. The protocol/transport variant first resolves matching binding tModels
 * and searches with their keys ORed together.
 */
package jeus.webservices.ext.wsdlj2ee.touddi.v3.api;

import java.util.Vector;

import jeus.uddi.client.transport.TransportException;
import jeus.uddi.v3.api.response.BindingDetail;
import jeus.uddi.v3.api.response.ServiceInfo;
import jeus.uddi.v3.api.response.ServiceInfos;
import jeus.uddi.v3.api.response.ServiceList;
import jeus.uddi.v3.api.response.TModelInfo;
import jeus.uddi.v3.api.response.TModelInfos;
import jeus.uddi.v3.api.response.TModelList;
import jeus.uddi.v3.client.UDDIClient;
import jeus.uddi.v3.client.UDDIException;
import jeus.uddi.v3.datatype.CategoryBag;
import jeus.uddi.v3.datatype.FindQualifier;
import jeus.uddi.v3.datatype.FindQualifiers;
import jeus.uddi.v3.datatype.KeyedReference;
import jeus.uddi.v3.datatype.TModelBag;
import jeus.uddi.v3.datatype.TModelKey;
import jeus.uddi.xmlbinding.BindException;

public class Query {

    /**
     * The tModelKey values equal those Publish uses; the keyName labels here are different
     * strings.
     */
    private static final String WSDL_ENTITY_TYPE_TMODELKEY =
        "uddi:uddi.org:wsdl:types";

    private static final String WSDL_ENTITY_TYPE_KEYNAME =
        "uddi-org:wsdl:types";

    private static final String XML_NAMESPACE_TMODELKEY =
        "uddi:uddi.org:xml:namespace";

    private static final String XML_NAMESPACE_KEYNAME =
        "uddi-org:xml:namespace";

    private static final String WSDL_PORTTYPE_REFERENCE_TMODELKEY =
        "uddi:uddi.org:wsdl:porttypereference";

    private static final String WSDL_PORTTYPE_REFERENCE_KEYNAME =
        "uddi-org:wsdl:portTypeReference";

    private static final String PROTOCOL_CATEGORIZATION_TMODELKEY =
        "uddi:uddi.org:wsdl:categorization:protocol";

    private static final String PROTOCOL_CATEGORIZATION_KEYNAME =
        "uddi-org:wsdl:categorization:protocol";

    private static final String TRANSPORT_CATEGORIZATION_TMODELKEY =
        "uddi:uddi.org:wsdl:categorization:transport";

    private static final String TRANSPORT_CATEGORIZATION_KEYNAME =
        "uddi-org:wsdl:categorization:transport";

    private static final String XML_LOCAL_NAME_TMODELKEY =
        "uddi:uddi.org:xml:localname";

    private static final String XML_LOCAL_NAME_KEYNAME =
        "uddi-org:xml:localName";

    /**
     * Only find_ calls are made, so no auth token is held.
     */
    private UDDIClient client;

    public Query (UDDIClient client)
    {
        this.client = client;
    }


    public TModelList query_portType_tModel (
            String namespaceName, String portTypeName )
        throws TransportException, UDDIException, BindException
    {

        return query_portType_tModel(namespaceName, portTypeName, null);
    }

    /**
     * When a bag is supplied, the references are added to that same object, so the caller's
     * criteria are combined with the portType ones and the caller's bag keeps the additions
     * afterwards. A null namespaceName leaves the namespace out of the filter.
     */
    public TModelList query_portType_tModel ( String namespaceName,
            String portTypeName, CategoryBag categoryBag )
        throws TransportException, UDDIException, BindException
    {

        if (categoryBag == null)
        {
            categoryBag = new CategoryBag();
        }

        // create KeyedReference
        KeyedReference wsdlEntityTypeKR =
            new KeyedReference(
                    WSDL_ENTITY_TYPE_TMODELKEY,
                    WSDL_ENTITY_TYPE_KEYNAME, "portType");
        categoryBag.addKeyedReference(wsdlEntityTypeKR);

        if (namespaceName != null)
        {
            KeyedReference xmlNamespaceKR =
                new KeyedReference(
                        XML_NAMESPACE_TMODELKEY,
                        XML_NAMESPACE_KEYNAME, namespaceName);
            categoryBag.addKeyedReference(xmlNamespaceKR);
        }

        return queryTModel( portTypeName, categoryBag );
    }


    /**
     * Both qualifiers apply to the name: "StockQuote" matches neither "stockquote" nor
     * "StockQuoteService".
     */
    private TModelList queryTModel ( String name, CategoryBag categoryBag )
        throws TransportException, UDDIException, BindException
    {
        FindQualifiers findQualifiers = new FindQualifiers();
        Vector findQualifierVector = new Vector();
        findQualifierVector.add( new FindQualifier("exactMatch") );
        findQualifierVector.add( new FindQualifier("caseSensitiveMatch") );
        findQualifiers.setFindQualifierVector(findQualifierVector);

        return client.find_tModel(
                name, findQualifiers, null, categoryBag, null,
                Integer.MAX_VALUE, -1);
    }

    public TModelList query_binding_tModel (
            String portTypeTModelKey )
        throws TransportException, UDDIException, BindException
    {

        return query_binding_tModel( portTypeTModelKey, null );
    }

    /**
     * Finds binding tModels that reference the given portType tModel. The entity-type and
     * portType-reference entries go into the supplied bag, or a new one, alongside anything the
     * caller put there.
     */
    public TModelList query_binding_tModel (
            String portTypeTModelKey, CategoryBag categoryBag )
        throws TransportException, UDDIException, BindException
    {

        // set CategoryBag
        if (categoryBag == null)
        {
            categoryBag = new CategoryBag();
        }

        // create KeyedReference
        KeyedReference wsdlEntityTypeKR =
            new KeyedReference(
                    WSDL_ENTITY_TYPE_TMODELKEY,
                    WSDL_ENTITY_TYPE_KEYNAME, "binding");
        categoryBag.addKeyedReference(wsdlEntityTypeKR);

        // Added unconditionally, with whatever portTypeTModelKey holds.
        KeyedReference wsdlPortTypeReferenceKR =
            new KeyedReference(
                    WSDL_PORTTYPE_REFERENCE_TMODELKEY,
                    WSDL_PORTTYPE_REFERENCE_KEYNAME, portTypeTModelKey);
        categoryBag.addKeyedReference(wsdlPortTypeReferenceKR);

        // A null name is passed, leaving the category bag as the search criterion.
        return queryTModel( null, categoryBag );
    }

    /**
     * Single-key lookup: the bag holds one key and no qualifiers are passed, so services
     * referencing that tModel are found and their matching bindings collected.
     */
    public BindingDetail query_bindingTemplate ( String tModelKeyString )
        throws TransportException, UDDIException, BindException
    {
        TModelBag tModelBag = new TModelBag();

        TModelKey tModelKey = new TModelKey(tModelKeyString);
        tModelBag.addTModelKey(tModelKey);

        return queryBindingTemplate(null, tModelBag);
    }

    /**
     * Two-stage lookup. First, binding tModels for the portType are found, narrowed by protocol
     * and transport when those keys are non-null. Second, their keys form a tModel bag searched
     * with orAllKeys. For example, if the first stage finds binding tModels B1 and B2, templates
     * referencing either B1 or B2 are returned.
     */
    public BindingDetail query_bindingTemplate ( String portTypeTModelKeyString,
            String protocolTModelKey,
            String transportTModelKey )
        throws TransportException, UDDIException, BindException
    {

        TModelList tModelList = null;
        CategoryBag categoryBag = new CategoryBag();

        if (protocolTModelKey != null)
        {
            KeyedReference protocolKR =
                new KeyedReference(
                        PROTOCOL_CATEGORIZATION_TMODELKEY,
                        PROTOCOL_CATEGORIZATION_KEYNAME, protocolTModelKey);
            categoryBag.addKeyedReference(protocolKR);
        }

        if (transportTModelKey != null)
        {
            KeyedReference transportKR =
                new KeyedReference(
                        TRANSPORT_CATEGORIZATION_TMODELKEY,
                        TRANSPORT_CATEGORIZATION_KEYNAME, transportTModelKey);
            categoryBag.addKeyedReference(transportKR);
        }

        // The bag built above is extended inside query_binding_tModel with the entity-type and
        // portType references before the search.
        tModelList = query_binding_tModel(
                portTypeTModelKeyString, categoryBag );

        TModelBag tModelBag = new TModelBag();

        TModelInfos tModelInfos = tModelList.getTModelInfos();
        Vector tModelInfoVector = tModelInfos.getTModelInfoVector();
        int tModelCount = tModelInfoVector.size();
        // Copies each returned tModel key into the bag in result order; duplicates from the
        // registry would be copied as well.
        for (int i = 0; i < tModelCount; i++)
        {
            TModelInfo tModelInfo =
                (TModelInfo) tModelInfoVector.elementAt(i);
            TModelKey tModelKey = new TModelKey(tModelInfo.getTModelKey());
            tModelBag.addTModelKey(tModelKey);
        }

        // orAllKeys makes the bag's keys alternatives: a match needs any one key instead of all of
        // them.
        FindQualifiers findQualifiers = new FindQualifiers();
        FindQualifier orAllKeys = new FindQualifier();
        orAllKeys.setValue("orAllKeys");
        findQualifiers.addFindQualifier(orAllKeys);

        return queryBindingTemplate( findQualifiers, tModelBag );
    }

    /**
     * Merges the bindings of every matched service into one new BindingDetail, grouped in the
     * order the services were returned. With no matching services, the result holds an empty
     * vector.
     */
    private BindingDetail queryBindingTemplate (
            FindQualifiers findServiceFindQualifiers, TModelBag tModelBag )
        throws TransportException, UDDIException, BindException
    {

        BindingDetail overallBindingDetail = new BindingDetail();
        Vector overallBindingDetailVector = new Vector();

        ServiceList serviceList = queryService(
                null, tModelBag, findServiceFindQualifiers);
        ServiceInfos serviceInfos = serviceList.getServiceInfos();
        Vector serviceVector = serviceInfos.getServiceInfoVector();
        int serviceCount = serviceVector.size();
        for (int i = 0; i < serviceCount; i++)
        {
            ServiceInfo serviceInfo =
                (ServiceInfo) serviceVector.elementAt(i);
            String serviceKey = serviceInfo.getServiceKey();
            // The qualifiers used for the service search apply to this per-service binding lookup
            // too.
            BindingDetail bindingDetail = client.find_binding(
                    null, serviceKey, findServiceFindQualifiers, tModelBag, null, null,
                    Integer.MAX_VALUE, -1);
            // Only the binding templates are taken from each per-service response; any other
            // content of those responses is dropped.
            overallBindingDetailVector.addAll(
                    bindingDetail.getBindingTemplateVector());
        }

        overallBindingDetail.setBindingTemplateVector(
                overallBindingDetailVector);

        return overallBindingDetail;
    }

    public ServiceList query_service ( String namespaceName,
            String serviceName )
        throws TransportException, UDDIException, BindException
    {

        return query_service( namespaceName, serviceName, null );
    }

    /**
     * Like the portType search, this adds to the caller's bag when one is given. The entity type
     * "service" is always added; namespace and local name are added only when non-null, so with
     * both null only the entity-type filter applies.
     */
    public ServiceList query_service ( String namespaceName, String serviceName,
            CategoryBag categoryBag )
        throws TransportException, UDDIException, BindException
    {

        // set CategoryBag
        if (categoryBag == null)
        {
            categoryBag = new CategoryBag();
        }

        // create KeyedReference
        KeyedReference wsdlEntityTypeKR =
            new KeyedReference(
                    WSDL_ENTITY_TYPE_TMODELKEY,
                    WSDL_ENTITY_TYPE_KEYNAME, "service");
        categoryBag.addKeyedReference(wsdlEntityTypeKR);

        if (namespaceName != null)
        {
            KeyedReference xmlNamespaceKR =
                new KeyedReference(
                        XML_NAMESPACE_TMODELKEY,
                        XML_NAMESPACE_KEYNAME, namespaceName);
            categoryBag.addKeyedReference(xmlNamespaceKR);
        }

        // The service name is matched through the XML local-name category, not the service's name
        // field, so it finds services published with that local-name reference.
        if (serviceName != null)
        {
            KeyedReference xmlLocalNameKR =
                new KeyedReference(
                        XML_LOCAL_NAME_TMODELKEY,
                        XML_LOCAL_NAME_KEYNAME, serviceName);
            categoryBag.addKeyedReference(xmlLocalNameKR);
        }

        // Category search only: no tModel bag and no qualifiers are passed.
        return queryService( categoryBag, null, null );
    }


    /**
     * Shared by the category search and the binding-template search; the caller supplies either
     * the category bag or the tModel bag with qualifiers, and passes null for the rest.
     */
    private ServiceList queryService (
            CategoryBag categoryBag,
            TModelBag tModelBag, FindQualifiers findQualifiers )
        throws TransportException, UDDIException, BindException
    {

        return client.find_service(
                null, null, findQualifiers, null,
                categoryBag, tModelBag, null,
                Integer.MAX_VALUE, -1);
    }
}
