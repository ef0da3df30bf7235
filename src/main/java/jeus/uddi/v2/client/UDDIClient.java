/*
 * Sends UDDI requests to a registry and binds the replies. Every public method builds a request
 * object and hands it to inquire or publish, which pick the endpoint and call send. The returned
 * element is then wrapped in the matching response class through its Element constructor. send
 * serialises the request into a new DOM document, posts its root through the one SOAPTransport the
 * client keeps, and turns a Fault reply into a UDDIException. Overloads that take a single key,
 * assertion or status wrap it and delegate to the Vector or object form, so both paths build the
 * same request.
 */
package jeus.uddi.v2.client;

import java.net.URL;
import java.util.Vector;

import jeus.uddi.client.transport.SOAPTransport;
import jeus.uddi.client.transport.TransportException;
import jeus.uddi.util.xml.XMLUtils;
import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.v2.api.InquiryAPI;
import jeus.uddi.v2.api.PublicationAPI;
import jeus.uddi.v2.api.ValueSetAPI;
import jeus.uddi.v2.api.request.ValidateValues;
import jeus.uddi.v2.api.request.inquiry.FindBinding;
import jeus.uddi.v2.api.request.inquiry.FindBusiness;
import jeus.uddi.v2.api.request.inquiry.FindRelatedBusinesses;
import jeus.uddi.v2.api.request.inquiry.FindService;
import jeus.uddi.v2.api.request.inquiry.FindTModel;
import jeus.uddi.v2.api.request.inquiry.GetBindingDetail;
import jeus.uddi.v2.api.request.inquiry.GetBusinessDetail;
import jeus.uddi.v2.api.request.inquiry.GetBusinessDetailExt;
import jeus.uddi.v2.api.request.inquiry.GetServiceDetail;
import jeus.uddi.v2.api.request.inquiry.GetTModelDetail;
import jeus.uddi.v2.api.request.publication.AddPublisherAssertions;
import jeus.uddi.v2.api.request.publication.DeleteBinding;
import jeus.uddi.v2.api.request.publication.DeleteBusiness;
import jeus.uddi.v2.api.request.publication.DeletePublisherAssertions;
import jeus.uddi.v2.api.request.publication.DeleteService;
import jeus.uddi.v2.api.request.publication.DeleteTModel;
import jeus.uddi.v2.api.request.publication.GetAssertionStatusReport;
import jeus.uddi.v2.api.request.publication.GetPublisherAssertions;
import jeus.uddi.v2.api.request.publication.GetRegisteredInfo;
import jeus.uddi.v2.api.request.publication.SaveBinding;
import jeus.uddi.v2.api.request.publication.SaveBusiness;
import jeus.uddi.v2.api.request.publication.SaveService;
import jeus.uddi.v2.api.request.publication.SaveTModel;
import jeus.uddi.v2.api.request.publication.SetPublisherAssertions;
import jeus.uddi.v2.api.request.security.DiscardAuthToken;
import jeus.uddi.v2.api.request.security.GetAuthToken;
import jeus.uddi.v2.api.response.AssertionStatusReport;
import jeus.uddi.v2.api.response.AuthToken;
import jeus.uddi.v2.api.response.BindingDetail;
import jeus.uddi.v2.api.response.BusinessDetail;
import jeus.uddi.v2.api.response.BusinessDetailExt;
import jeus.uddi.v2.api.response.BusinessList;
import jeus.uddi.v2.api.response.CompletionStatus;
import jeus.uddi.v2.api.response.DispositionReport;
import jeus.uddi.v2.api.response.PublisherAssertions;
import jeus.uddi.v2.api.response.RegisteredInfo;
import jeus.uddi.v2.api.response.RelatedBusinessesList;
import jeus.uddi.v2.api.response.ServiceDetail;
import jeus.uddi.v2.api.response.ServiceList;
import jeus.uddi.v2.api.response.TModelDetail;
import jeus.uddi.v2.api.response.TModelList;
import jeus.uddi.v2.datatype.CategoryBag;
import jeus.uddi.v2.datatype.DiscoveryURLs;
import jeus.uddi.v2.datatype.FindQualifiers;
import jeus.uddi.v2.datatype.IdentifierBag;
import jeus.uddi.v2.datatype.KeyedReference;
import jeus.uddi.v2.datatype.Name;
import jeus.uddi.v2.datatype.TModelBag;
import jeus.uddi.v2.datatype.assertion.PublisherAssertion;
import jeus.uddi.xmlbinding.BindException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * UDDI version 2 client. Inquiry calls go to the inquiry URL, publication (security included) and
 * value-set calls to the publish URL, each as a SOAP 1.1 request whose reply body is bound to the
 * response class; a SOAP Fault is thrown as a UDDIException carrying its dispositionReport.
 */
public class UDDIClient implements InquiryAPI, PublicationAPI, ValueSetAPI {
    /**
     * Endpoint for every find_ call and every get_ detail call; set once by the constructor and
     * never changed afterwards.
     */
    private URL inquiryURL;
    /**
     * Endpoint for every other call, including get_authToken, discard_authToken and the
     * validate_values methods; set once, like the inquiry URL.
     */
    private URL publishURL;
    /**
     * A single transport instance serves every call made through this client, whichever endpoint
     * the call targets.
     */
    private SOAPTransport transport = new SOAPTransport();

    /**
     * The constructor checks neither URL; a null one only matters when a call passes it to the
     * transport.
     */
    public UDDIClient(URL inquiryURL, URL publishURL) {
        this.inquiryURL = inquiryURL;
        this.publishURL = publishURL;
    }

    private Element send(AbstractRegistryObject request, URL endpoint)
            throws BindException, UDDIException, TransportException {
        Document document;
        try {
            // createDocument may throw any exception. It is rewrapped as BindException so callers
            // only ever see the three declared exception types from send.
            document = XMLUtils.createDocument();
        } catch (Exception ex) {
            throw new BindException(ex);
        }
        // The request writes itself into the empty document, and the next line sends the
        // document's root, so this relies on the request becoming that root element.
        request.toXML(document);
        Element reply = transport.send(document.getDocumentElement(), endpoint);
        // The reply is matched by local name only, so a Fault element is recognised in any
        // namespace; any other element is returned for the caller to bind.
        if ("Fault".equals(reply.getLocalName())) {
            // The exception is built from the fault element itself, so the caller gets the
            // registry's error instead of a response object.
            throw new UDDIException(reply);
        }
        return reply;
    }

    private Element inquire(AbstractRegistryObject request)
            throws BindException, UDDIException, TransportException {
        // All inquiry calls go through here so that the endpoint choice sits in one place.
        return send(request, inquiryURL);
    }

    private Element publish(AbstractRegistryObject request)
            throws BindException, UDDIException, TransportException {
        // Used by publication, security and value-set calls alike; all of them share the publish
        // URL.
        return send(request, publishURL);
    }

    /**
     * A one-element Vector of the given item, for the single-item overloads.
     */
    private static Vector vector(Object item) {
        // Example: get_bindingDetail("k1") becomes get_bindingDetail with a Vector holding just
        // "k1", so the one-key and many-key paths send the same request shape.
        Vector vector = new Vector();
        vector.add(item);
        return vector;
    }

    //===================
    // inquiry
    //===================
    public BindingDetail find_binding(String serviceKey, FindQualifiers findQualifiers, TModelBag tModelBag, int maxRows)
            throws BindException, UDDIException, TransportException {
        // The reply element goes straight to BindingDetail's Element constructor, which unmarshals
        // it. Every method below follows this pattern with its own response class.
        return new BindingDetail(inquire(new FindBinding(serviceKey, findQualifiers, tModelBag, maxRows)));
    }

    public BusinessList find_business(FindQualifiers findQualifiers, String name, int maxRows)
            throws BindException, UDDIException, TransportException {
        // A null name sends no names at all rather than a Vector holding an empty Name;
        // identifier, category and tModel bags and discovery URLs stay null. Example:
        // find_business(q, "abc", 10) sends one Name "abc" and maxRows 10.
        return find_business(findQualifiers, name != null ? vector(new Name(name)) : null, null, null, null, null, maxRows);
    }

    /**
     * names holds Name objects.
     */
    public BusinessList find_business(FindQualifiers findQualifiers, Vector names, IdentifierBag identifierBag,
            CategoryBag categoryBag, TModelBag tModelBag, DiscoveryURLs discoveryURLs, int maxRows)
            throws BindException, UDDIException, TransportException {
        // All criteria go to FindBusiness exactly as given; how null bags and an empty names
        // Vector are written is decided there.
        return new BusinessList(inquire(new FindBusiness(findQualifiers, names, identifierBag, categoryBag,
                tModelBag, discoveryURLs, maxRows)));
    }

    public RelatedBusinessesList find_relatedBusinesses(FindQualifiers findQualifiers, String businessKey,
            KeyedReference keyedReference, int maxRows) throws BindException, UDDIException, TransportException {
        // Sent to the inquiry URL. The reply is bound as RelatedBusinessesList, whose
        // getMarshallingObject needs an operator if the reply is ever serialised again.
        return new RelatedBusinessesList(inquire(new FindRelatedBusinesses(findQualifiers, businessKey, keyedReference,
                maxRows)));
    }

    public ServiceList find_service(String businessKey, FindQualifiers findQualifiers, String name, int maxRows)
            throws BindException, UDDIException, TransportException {
        // Same single-name shortcut as find_business: a null name gives null names, and
        // categoryBag and tModelBag stay null.
        return find_service(businessKey, findQualifiers, name != null ? vector(new Name(name)) : null, null, null, maxRows);
    }

    /**
     * names holds Name objects.
     */
    public ServiceList find_service(String businessKey, FindQualifiers findQualifiers, Vector names,
            CategoryBag categoryBag, TModelBag tModelBag, int maxRows)
            throws BindException, UDDIException, TransportException {
        return new ServiceList(inquire(new FindService(businessKey, findQualifiers, names, categoryBag, tModelBag,
                maxRows)));
    }

    public TModelList find_tModel(FindQualifiers findQualifiers, String name, CategoryBag categoryBag,
            IdentifierBag identifierBag, int maxRows) throws BindException, UDDIException, TransportException {
        // Unlike the other searches, FindTModel takes one Name rather than a Vector, so a null
        // name is passed on as a null Name.
        return new TModelList(inquire(new FindTModel(findQualifiers, name != null ? new Name(name) : null,
                categoryBag, identifierBag, maxRows)));
    }

    public BindingDetail get_bindingDetail(String bindingKey) throws BindException, UDDIException, TransportException {
        // Single-key shortcut; the request carries a one-element Vector holding the String key.
        return get_bindingDetail(vector(bindingKey));
    }

    public BindingDetail get_bindingDetail(Vector bindingKeys) throws BindException, UDDIException, TransportException {
        // bindingKeys should hold String keys, as the single-key overload puts in; the Vector is
        // passed to GetBindingDetail unchanged.
        return new BindingDetail(inquire(new GetBindingDetail(bindingKeys)));
    }

    public BusinessDetail get_businessDetail(String businessKey)
            throws BindException, UDDIException, TransportException {
        // Same one-element wrapping as get_bindingDetail, used for a single business key.
        return get_businessDetail(vector(businessKey));
    }

    public BusinessDetail get_businessDetail(Vector businessKeys)
            throws BindException, UDDIException, TransportException {
        // One request fetches every listed business; the reply is bound as BusinessDetail.
        return new BusinessDetail(inquire(new GetBusinessDetail(businessKeys)));
    }

    public BusinessDetailExt get_businessDetailExt(String businessKey)
            throws BindException, UDDIException, TransportException {
        return get_businessDetailExt(vector(businessKey));
    }

    public BusinessDetailExt get_businessDetailExt(Vector businessKeys)
            throws BindException, UDDIException, TransportException {
        // Same flow as get_businessDetail, but the request and response classes carry the extended
        // detail.
        return new BusinessDetailExt(inquire(new GetBusinessDetailExt(businessKeys)));
    }

    public ServiceDetail get_serviceDetail(String serviceKey) throws BindException, UDDIException, TransportException {
        return get_serviceDetail(vector(serviceKey));
    }

    public ServiceDetail get_serviceDetail(Vector serviceKeys) throws BindException, UDDIException, TransportException {
        // The reply is bound as ServiceDetail, the same class save_service returns.
        return new ServiceDetail(inquire(new GetServiceDetail(serviceKeys)));
    }

    public TModelDetail get_tModelDetail(String tModelKey) throws BindException, UDDIException, TransportException {
        return get_tModelDetail(vector(tModelKey));
    }

    public TModelDetail get_tModelDetail(Vector tModelKeys) throws BindException, UDDIException, TransportException {
        // The reply is bound as TModelDetail, the same class save_tModel returns.
        return new TModelDetail(inquire(new GetTModelDetail(tModelKeys)));
    }

    //===================
    // publication
    //===================
    public DispositionReport add_publisherAssertions(String authInfo, PublisherAssertion publisherAssertion)
            throws BindException, UDDIException, TransportException {
        // Single-assertion shortcut; the PublisherAssertion is wrapped in a one-element Vector.
        return add_publisherAssertions(authInfo, vector(publisherAssertion));
    }

    public DispositionReport add_publisherAssertions(String authInfo, Vector publisherAssertions)
            throws BindException, UDDIException, TransportException {
        // Sent with authInfo to the publish URL; success comes back as a DispositionReport rather
        // than data.
        return new DispositionReport(publish(new AddPublisherAssertions(authInfo, publisherAssertions)));
    }

    public DispositionReport delete_binding(String authInfo, String bindingKey)
            throws BindException, UDDIException, TransportException {
        return delete_binding(authInfo, vector(bindingKey));
    }

    public DispositionReport delete_binding(String authInfo, Vector bindingKeys)
            throws BindException, UDDIException, TransportException {
        // Each delete goes to the publish URL. A registry fault arrives as UDDIException from
        // send, not inside the returned report.
        return new DispositionReport(publish(new DeleteBinding(authInfo, bindingKeys)));
    }

    public DispositionReport delete_business(String authInfo, String businessKey)
            throws BindException, UDDIException, TransportException {
        return delete_business(authInfo, vector(businessKey));
    }

    public DispositionReport delete_business(String authInfo, Vector businessKeys)
            throws BindException, UDDIException, TransportException {
        // Same pattern as delete_binding, with business keys.
        return new DispositionReport(publish(new DeleteBusiness(authInfo, businessKeys)));
    }

    public DispositionReport delete_publisherAssertions(String authInfo, PublisherAssertion publisherAssertion)
            throws BindException, UDDIException, TransportException {
        return delete_publisherAssertions(authInfo, vector(publisherAssertion));
    }

    public DispositionReport delete_publisherAssertions(String authInfo, Vector publisherAssertions)
            throws BindException, UDDIException, TransportException {
        // The assertions Vector is passed unchanged to DeletePublisherAssertions.
        return new DispositionReport(publish(new DeletePublisherAssertions(authInfo, publisherAssertions)));
    }

    public DispositionReport delete_service(String authInfo, String serviceKey)
            throws BindException, UDDIException, TransportException {
        return delete_service(authInfo, vector(serviceKey));
    }

    public DispositionReport delete_service(String authInfo, Vector serviceKeys)
            throws BindException, UDDIException, TransportException {
        // Same pattern as delete_binding, with service keys.
        return new DispositionReport(publish(new DeleteService(authInfo, serviceKeys)));
    }

    public DispositionReport delete_tModel(String authInfo, String tModelKey)
            throws BindException, UDDIException, TransportException {
        return delete_tModel(authInfo, vector(tModelKey));
    }

    public DispositionReport delete_tModel(String authInfo, Vector tModelKeys)
            throws BindException, UDDIException, TransportException {
        // Same pattern as delete_binding, with tModel keys.
        return new DispositionReport(publish(new DeleteTModel(authInfo, tModelKeys)));
    }

    public AssertionStatusReport get_assertionStatusReport(String authInfo, String completionStatus)
            throws BindException, UDDIException, TransportException {
        // A null status string passes a null CompletionStatus rather than one that wraps null.
        return get_assertionStatusReport(authInfo, completionStatus != null ? new CompletionStatus(completionStatus) : null);
    }

    public AssertionStatusReport get_assertionStatusReport(String authInfo, CompletionStatus completionStatus)
            throws BindException, UDDIException, TransportException {
        // Sent to the publish URL with authInfo; completionStatus may be null here.
        return new AssertionStatusReport(publish(new GetAssertionStatusReport(authInfo, completionStatus)));
    }

    public PublisherAssertions get_publisherAssertions(String authInfo)
            throws BindException, UDDIException, TransportException {
        // Only authInfo goes into the request; the reply lists the assertions bound as
        // PublisherAssertions.
        return new PublisherAssertions(publish(new GetPublisherAssertions(authInfo)));
    }

    public RegisteredInfo get_registeredInfo(String authInfo) throws BindException, UDDIException, TransportException {
        // Sent to the publish URL even though it only reads data, because it needs authInfo.
        return new RegisteredInfo(publish(new GetRegisteredInfo(authInfo)));
    }

    public BindingDetail save_binding(String authInfo, Vector bindingTemplates)
            throws BindException, UDDIException, TransportException {
        // The save_ methods return the saved items as the registry sends them back, bound to the
        // matching detail class.
        return new BindingDetail(publish(new SaveBinding(authInfo, bindingTemplates)));
    }

    public BusinessDetail save_business(String authInfo, Vector businessEntities)
            throws BindException, UDDIException, TransportException {
        return new BusinessDetail(publish(new SaveBusiness(authInfo, businessEntities)));
    }

    public ServiceDetail save_service(String authInfo, Vector businessServices)
            throws BindException, UDDIException, TransportException {
        return new ServiceDetail(publish(new SaveService(authInfo, businessServices)));
    }

    public TModelDetail save_tModel(String authInfo, Vector tModels)
            throws BindException, UDDIException, TransportException {
        // Unlike the other saves, this request gets its Vector through setTModelVector rather than
        // a constructor argument; the caller's Vector is handed over as is.
        SaveTModel request = new SaveTModel(authInfo);
        request.setTModelVector(tModels);
        return new TModelDetail(publish(request));
    }

    public PublisherAssertions set_publisherAssertions(String authInfo, PublisherAssertion publisherAssertion)
            throws BindException, UDDIException, TransportException {
        // Single-assertion shortcut, like add_publisherAssertions.
        return set_publisherAssertions(authInfo, vector(publisherAssertion));
    }

    public PublisherAssertions set_publisherAssertions(String authInfo, Vector publisherAssertions)
            throws BindException, UDDIException, TransportException {
        // The reply is bound as PublisherAssertions, the same class get_publisherAssertions
        // returns.
        return new PublisherAssertions(publish(new SetPublisherAssertions(authInfo, publisherAssertions)));
    }

    public AuthToken get_authToken(String userID, String cred) throws BindException, UDDIException, TransportException {
        // Goes to the publish URL, not the inquiry URL. The AuthToken reply carries the authInfo
        // that the publication calls take.
        return new AuthToken(publish(new GetAuthToken(userID, cred)));
    }

    public DispositionReport discard_authToken(String authInfo)
            throws BindException, UDDIException, TransportException {
        // Sent to the publish URL; the token's authInfo is the only content of the request.
        return new DispositionReport(publish(new DiscardAuthToken(authInfo)));
    }

    //===================
    // value sets
    //===================
    public DispositionReport validate_values_businessEntity(Vector businessEntities)
            throws BindException, UDDIException, TransportException {
        // Each validate_values method fills exactly one of the request's three vectors and leaves
        // the other two as the no-argument constructor made them.
        ValidateValues request = new ValidateValues();
        request.setBusinessEntityVector(businessEntities);
        return new DispositionReport(publish(request));
    }

    public DispositionReport validate_values_businessService(Vector businessServices)
            throws BindException, UDDIException, TransportException {
        ValidateValues request = new ValidateValues();
        // Same as validate_values_businessEntity, but only the service Vector is set.
        request.setBusinessServiceVector(businessServices);
        return new DispositionReport(publish(request));
    }

    public DispositionReport validate_values_TModel(Vector tModels)
            throws BindException, UDDIException, TransportException {
        ValidateValues request = new ValidateValues();
        // Same again, with only the tModel Vector set; the request goes to the publish URL like
        // the other value-set calls.
        request.setTModelVector(tModels);
        return new DispositionReport(publish(request));
    }
}
