/*
 * Publishes WSDL-derived entries to a UDDI v3 registry through the UDDIClient: portType and
 * binding tModels, a business, a service and a binding template. Each publish method fills in the
 * entity's name and details, adds category-bag keyed references that mark the WSDL entity type and
 * namespace, wraps the single entity in a Vector and calls the matching save_ operation with the
 * stored auth token. It then returns the registry's detail response. Each string-only overload
 * builds a fresh entity and delegates to the overload that takes an entity. Keys passed as strings
 * are placed into keyed references or tModel instance infos, linking bindings to portTypes and
 * binding templates to their tModels.
 */
package jeus.webservices.ext.wsdlj2ee.touddi.v3.api;

import java.util.Vector;

import jeus.uddi.client.transport.TransportException;
import jeus.uddi.v3.api.response.BindingDetail;
import jeus.uddi.v3.api.response.BusinessDetail;
import jeus.uddi.v3.api.response.ServiceDetail;
import jeus.uddi.v3.api.response.TModelDetail;
import jeus.uddi.v3.client.UDDIClient;
import jeus.uddi.v3.client.UDDIException;
import jeus.uddi.v3.datatype.CategoryBag;
import jeus.uddi.v3.datatype.KeyedReference;
import jeus.uddi.v3.datatype.Name;
import jeus.uddi.v3.datatype.OverviewDoc;
import jeus.uddi.v3.datatype.binding.AccessPoint;
import jeus.uddi.v3.datatype.binding.BindingTemplate;
import jeus.uddi.v3.datatype.binding.BindingTemplates;
import jeus.uddi.v3.datatype.binding.InstanceDetails;
import jeus.uddi.v3.datatype.binding.InstanceParms;
import jeus.uddi.v3.datatype.binding.TModelInstanceDetails;
import jeus.uddi.v3.datatype.binding.TModelInstanceInfo;
import jeus.uddi.v3.datatype.business.BusinessEntity;
import jeus.uddi.v3.datatype.service.BusinessService;
import jeus.uddi.v3.datatype.tmodel.TModel;
import jeus.uddi.xmlbinding.BindException;

public class Publish {

    /**
     * Constants come in pairs: each tModelKey names a categorization, and the matching keyName is
     * the label placed beside it in the same KeyedReference.
     */
    private static final String WSDL_ENTITY_TYPE_TMODELKEY =
        "uddi:uddi.org:wsdl:types";

    private static final String WSDL_ENTITY_TYPE_KEYNAME =
        "WSDL entity type";

    private static final String XML_NAMESPACE_TMODELKEY =
        "uddi:uddi.org:xml:namespace";

    private static final String XML_NAMESPACE_KEYNAME =
        "XML namespace";

    private static final String WSDL_PORTTYPE_REFERENCE_TMODELKEY =
        "uddi:uddi.org:wsdl:porttypereference";

    private static final String WSDL_PORTTYPE_REFERENCE_KEYNAME =
        "WSDL portType reference";

    private static final String UDDI_TYPES_TMODELKEY =
        "uddi:uddi.org:categorization:types";

    private static final String UDDI_TYPES_KEYNAME =
        "uddi-org:types";

    private static final String PROTOCOL_CATEGORIZATION_TMODELKEY =
        "uddi:uddi.org:wsdl:categorization:protocol";

    private static final String PROTOCOL_CATEGORIZATION_KEYNAME =
        "protocol";

    private static final String TRANSPORT_CATEGORIZATION_TMODELKEY =
        "uddi:uddi.org:wsdl:categorization:transport";

    private static final String TRANSPORT_CATEGORIZATION_KEYNAME =
        "transport";

    private static final String XML_LOCAL_NAME_TMODELKEY =
        "uddi:uddi.org:xml:localname";

    private static final String XML_LOCAL_NAME_KEYNAME =
        "XML local name";

    /**
     * Auth token passed as the first argument of every save_ call; it is set once in the
     * constructor and never changed here.
     */
    private String authInfo;

    private UDDIClient client;

    /**
     * Only stores the client and token; no registry call is made until a publish method runs.
     */
    public Publish (UDDIClient client, String authInfo)
    {
        this.client = client;
        this.authInfo = authInfo;
    }

    /**
     * Changes the given tModel itself: its name becomes portTypeName, an overview document
     * pointing at url is appended, and two references classify it as a portType in namespaceName.
     * The tModel is then saved, and the registry's TModelDetail is returned unchanged.
     */
    public TModelDetail publish_portType_tModel (TModel tModel,
            String namespaceName, String portTypeName, String url)
        throws UDDIException, TransportException, BindException
    {
        tModel.setName(portTypeName);

        OverviewDoc overviewDoc = new OverviewDoc();
        overviewDoc.setOverviewURL(url);
        // Appended rather than replaced, so any overview documents the caller already attached
        // stay alongside the new one.
        tModel.getOverviewDocVector().add(overviewDoc);

        // An existing bag is reused so the caller's own categorizations are kept; a new bag is
        // attached to the tModel only when none exists.
        CategoryBag categoryBag = tModel.getCategoryBag();
        if (categoryBag == null)
        {
            categoryBag = new CategoryBag();
            tModel.setCategoryBag(categoryBag);
        }

        KeyedReference wsdlEntityTypeKR =
            new KeyedReference(
                    WSDL_ENTITY_TYPE_TMODELKEY,
                    WSDL_ENTITY_TYPE_KEYNAME, "portType");
        categoryBag.addKeyedReference(wsdlEntityTypeKR);

        KeyedReference xmlNamespaceKR =
            new KeyedReference(
                    XML_NAMESPACE_TMODELKEY,
                    XML_NAMESPACE_KEYNAME, namespaceName);
        categoryBag.addKeyedReference(xmlNamespaceKR);

        // save_tModel takes a Vector; with exactly one element, the returned detail describes only
        // this tModel.
        Vector tModels = new Vector();
        tModels.add(tModel);

        TModelDetail tModelDetail = this.client.save_tModel(
                this.authInfo, tModels);

        return tModelDetail;
    }

    /**
     * Convenience overload for a brand-new tModel; all naming and categorization happens in the
     * delegate.
     */
    public TModelDetail publish_portType_tModel ( String namespaceName,
            String portTypeName, String url )
        throws UDDIException, TransportException, BindException
    {

        TModel tModel = new TModel();

        tModel.setTModelKey("");

        return publish_portType_tModel(tModel, namespaceName, portTypeName, url);
    }

    /**
     * Same pattern as the portType version, but the bag receives five references, or six when
     * transportTModelKey is non-null: entity type "binding", namespace, portType reference, the
     * wsdlSpec type, protocol and, optionally, transport.
     */
    public TModelDetail publish_binding_tModel ( TModel tModel,
            String namespaceName, String bindingName, String url,
            String portTypeTModelKey, String protocolTModelKey,
            String transportTModelKey )
        throws UDDIException, TransportException, BindException
    {

        tModel.setName(bindingName);

        OverviewDoc overviewDoc = new OverviewDoc();
        overviewDoc.setOverviewURL(url);
        tModel.getOverviewDocVector().add(overviewDoc);

        CategoryBag categoryBag = tModel.getCategoryBag();
        if (categoryBag == null)
        {
            categoryBag = new CategoryBag();
            tModel.setCategoryBag(categoryBag);
        }

        KeyedReference wsdlEntityTypeKR =
            new KeyedReference(
                    WSDL_ENTITY_TYPE_TMODELKEY,
                    WSDL_ENTITY_TYPE_KEYNAME, "binding");
        categoryBag.addKeyedReference(wsdlEntityTypeKR);

        KeyedReference xmlNamespaceKR =
            new KeyedReference(
                    XML_NAMESPACE_TMODELKEY,
                    XML_NAMESPACE_KEYNAME, namespaceName);
        categoryBag.addKeyedReference(xmlNamespaceKR);

        // Links this binding tModel to its portType tModel by carrying that tModel's key as the
        // reference value.
        KeyedReference wsdlPortTypeReferenceKR =
            new KeyedReference(
                    WSDL_PORTTYPE_REFERENCE_TMODELKEY,
                    WSDL_PORTTYPE_REFERENCE_KEYNAME, portTypeTModelKey);
        categoryBag.addKeyedReference(wsdlPortTypeReferenceKR);

        // Adds the "wsdlSpec" value under the UDDI types categorization in addition to the WSDL
        // entity-type reference.
        KeyedReference wsdlSpecKR =
            new KeyedReference(
                    UDDI_TYPES_TMODELKEY, UDDI_TYPES_KEYNAME, "wsdlSpec");
        categoryBag.addKeyedReference(wsdlSpecKR);

        // Added unconditionally, with whatever protocolTModelKey holds, unlike the transport
        // reference below.
        KeyedReference protocolKR =
            new KeyedReference(
                    PROTOCOL_CATEGORIZATION_TMODELKEY,
                    PROTOCOL_CATEGORIZATION_KEYNAME, protocolTModelKey);
        categoryBag.addKeyedReference(protocolKR);

        // Transport is optional: with transportTModelKey null the bag gets five new references;
        // with a key it gets six.
        if (transportTModelKey != null)
        {
            KeyedReference transportKR =
                new KeyedReference(
                        TRANSPORT_CATEGORIZATION_TMODELKEY,
                        TRANSPORT_CATEGORIZATION_KEYNAME, transportTModelKey);
            categoryBag.addKeyedReference(transportKR);
        }

        // create tModel
        Vector tModels = new Vector();
        tModels.add(tModel);

        TModelDetail tModelDetail = this.client.save_tModel(
                this.authInfo, tModels);

        return tModelDetail;
    }

    /**
     * Convenience overload that creates an empty tModel and lets the delegate name, categorize and
     * save it.
     */
    public TModelDetail publish_binding_tModel (
            String namespaceName,
            String bindingName, String url, String portTypeTModelKey,
            String protocolTModelKey, String transportTModelKey )
        throws UDDIException, TransportException, BindException
    {

        TModel tModel = new TModel();

        tModel.setTModelKey("");

        return publish_binding_tModel(
                tModel, namespaceName, bindingName, url, portTypeTModelKey,
                protocolTModelKey, transportTModelKey);
    }

    /**
     * Builds one business entity from the name alone and saves it; unlike the other methods, no
     * WSDL categorization is added.
     */
    public BusinessDetail publish_business (String businessName )
        throws UDDIException, BindException, TransportException
    {

        Vector businessEntityVector = new Vector();
        businessEntityVector.add(new BusinessEntity(null, businessName));

        BusinessDetail businessDetail = this.client.save_business(
                this.authInfo, businessEntityVector);

        return businessDetail;
    }

    /**
     * Completes and saves the given service: it adds a default name if none exists, then entity
     * type "service", namespace and XML local-name references. The registry's ServiceDetail is
     * returned.
     */
    public ServiceDetail publish_service (
            BusinessService service, String namespaceName, String serviceName )
        throws UDDIException, TransportException, BindException
    {

        // set Name
        Vector nameVector = service.getNameVector();
        // The name is only a fallback: if the service is already named "Foo" and serviceName is
        // "Bar", the name stays "Foo", while the local-name reference below still records "Bar".
        if (nameVector.size() == 0)
        {
            Name defaultName = new Name( serviceName );
            nameVector.add(defaultName);
        }

        // set CategoryBag
        CategoryBag categoryBag = service.getCategoryBag();
        if (categoryBag == null)
        {
            categoryBag = new CategoryBag();
            service.setCategoryBag(categoryBag);
        }

        KeyedReference wsdlEntityTypeKR =
            new KeyedReference(
                    WSDL_ENTITY_TYPE_TMODELKEY,
                    WSDL_ENTITY_TYPE_KEYNAME, "service");
        categoryBag.addKeyedReference(wsdlEntityTypeKR);

        KeyedReference xmlNamespaceKR =
            new KeyedReference(
                    XML_NAMESPACE_TMODELKEY,
                    XML_NAMESPACE_KEYNAME, namespaceName);
        categoryBag.addKeyedReference(xmlNamespaceKR);

        // serviceName is always recorded here, whether or not it was used as the display name
        // above.
        KeyedReference xmlLocalNameKR =
            new KeyedReference(
                    XML_LOCAL_NAME_TMODELKEY,
                    XML_LOCAL_NAME_KEYNAME, serviceName);
        categoryBag.addKeyedReference(xmlLocalNameKR);

        // save the service
        Vector services = new Vector();
        services.add(service);

        ServiceDetail serviceDetail = this.client.save_service(
                this.authInfo, services );

        return serviceDetail;
    }

    /**
     * Builds a service under businessKey with a freshly created BindingTemplates container, so
     * binding templates are published separately through publish_bindingTemplate.
     */
    public ServiceDetail publish_service (
            String businessKey, String namespaceName,
            String serviceName )
        throws UDDIException, TransportException, BindException
    {

        BusinessService service = new BusinessService();
        service.setBusinessKey(businessKey);
        service.setServiceKey("");

        BindingTemplates bindingTemplates = new BindingTemplates();
        service.setBindingTemplates(bindingTemplates);

        return publish_service(service, namespaceName, serviceName);
    }

    /**
     * Overwrites the template's access point and tModel instance details with new ones built from
     * the arguments, then saves it. The two tModel keys become instance infos, and portName
     * travels as instance parameters on the binding entry.
     */
    public BindingDetail publish_bindingTemplate ( BindingTemplate bindingTemplate,
            String endpoint, String urlType, String portName,
            String bindingTModelKey, String portTypeTModelKey )
        throws UDDIException, TransportException, BindException
    {

        // set AccessPoint
        AccessPoint accessPoint
            = new AccessPoint(endpoint, urlType);

        bindingTemplate.setAccessPoint(accessPoint);

        // set TModelInstanceDetails
        TModelInstanceDetails tmid =
            new TModelInstanceDetails();

        // portName is attached only to the binding tModel's instance info, not to the portType
        // one.
        InstanceParms ip = new InstanceParms(portName);

        InstanceDetails id =
            new InstanceDetails();
        id.setInstanceParms(ip);

        TModelInstanceInfo bindingTMII =
            new TModelInstanceInfo(bindingTModelKey);
        bindingTMII.setInstanceDetails(id);
        tmid.addTModelInstanceInfo(bindingTMII);

        // The portType info carries no instance details and is added after the binding info, so
        // the list order is binding, then portType.
        TModelInstanceInfo portTypeTMII =
            new TModelInstanceInfo(portTypeTModelKey);
        tmid.addTModelInstanceInfo(portTypeTMII);

        // Replaces any instance details the template already carried rather than merging with
        // them.
        bindingTemplate.setTModelInstanceDetails(tmid);

        // save the binding
        Vector bindingTemplates = new Vector();
        bindingTemplates.add(bindingTemplate);

        BindingDetail bindingDetail = this.client.save_binding(
                this.authInfo, bindingTemplates );

        return bindingDetail;
    }

    /**
     * Builds a new template owned by serviceKey and delegates; the access point and tModel
     * references are all set by the delegate.
     */
    public BindingDetail publish_bindingTemplate (
            String serviceKey, String endpoint,
            String urlType, String portName, String bindingTModelKey,
            String portTypeTModelKey )
        throws UDDIException, TransportException, BindException
    {

        BindingTemplate bindingTemplate = new BindingTemplate();
        bindingTemplate.setBindingKey("");
        bindingTemplate.setServiceKey(serviceKey);

        return publish_bindingTemplate(
                bindingTemplate, endpoint, urlType, portName, bindingTModelKey,
                portTypeTModelKey);
    }
}
