/*
 * Turns each registry call into a request object, marshals it into a DOM element with toElement,
 * posts it through send and hands the reply element to the matching response class's constructor,
 * which reads it back into objects. Both URLs are fixed at construction, and one SOAPTransport is
 * shared by every call on this client. Single-item overloads wrap their argument with vectorOf and
 * delegate to the Vector overload, so each operation is built in one place. Signed overloads go
 * through sendSigned, which marshals the entity separately, signs it and appends it to the request
 * before sending.
 */
package jeus.uddi.v3.client;

import java.net.URL;
import java.security.PrivateKey;
import java.security.SignatureException;
import java.security.cert.X509Certificate;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;

import jeus.uddi.client.transport.SOAPTransport;
import jeus.uddi.client.transport.TransportException;
import jeus.uddi.dsig.Signer;
import jeus.uddi.util.xml.XMLUtils;
import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.api.InquiryAPI;
import jeus.uddi.v3.api.PublicationAPI;
import jeus.uddi.v3.api.SecurityAPI;
import jeus.uddi.v3.api.SubscriptionAPI;
import jeus.uddi.v3.api.ValueSetAPI;
import jeus.uddi.v3.api.request.ValidateValues;
import jeus.uddi.v3.api.request.inquiry.FindBinding;
import jeus.uddi.v3.api.request.inquiry.FindBusiness;
import jeus.uddi.v3.api.request.inquiry.FindRelatedBusinesses;
import jeus.uddi.v3.api.request.inquiry.FindService;
import jeus.uddi.v3.api.request.inquiry.FindTModel;
import jeus.uddi.v3.api.request.inquiry.GetBindingDetail;
import jeus.uddi.v3.api.request.inquiry.GetBusinessDetail;
import jeus.uddi.v3.api.request.inquiry.GetOperationalInfo;
import jeus.uddi.v3.api.request.inquiry.GetServiceDetail;
import jeus.uddi.v3.api.request.inquiry.GetTModelDetail;
import jeus.uddi.v3.api.request.publication.AddPublisherAssertions;
import jeus.uddi.v3.api.request.publication.DeleteBinding;
import jeus.uddi.v3.api.request.publication.DeleteBusiness;
import jeus.uddi.v3.api.request.publication.DeletePublisherAssertions;
import jeus.uddi.v3.api.request.publication.DeleteService;
import jeus.uddi.v3.api.request.publication.DeleteTModel;
import jeus.uddi.v3.api.request.publication.GetAssertionStatusReport;
import jeus.uddi.v3.api.request.publication.GetPublisherAssertions;
import jeus.uddi.v3.api.request.publication.GetRegisteredInfo;
import jeus.uddi.v3.api.request.publication.SaveBinding;
import jeus.uddi.v3.api.request.publication.SaveBusiness;
import jeus.uddi.v3.api.request.publication.SaveService;
import jeus.uddi.v3.api.request.publication.SaveTModel;
import jeus.uddi.v3.api.request.publication.SetPublisherAssertions;
import jeus.uddi.v3.api.request.security.DiscardAuthToken;
import jeus.uddi.v3.api.request.security.GetAuthToken;
import jeus.uddi.v3.api.request.subscription.DeleteSubscription;
import jeus.uddi.v3.api.request.subscription.GetSubscriptionResults;
import jeus.uddi.v3.api.request.subscription.GetSubscriptions;
import jeus.uddi.v3.api.request.subscription.SaveSubscription;
import jeus.uddi.v3.api.response.AssertionStatusReport;
import jeus.uddi.v3.api.response.AuthToken;
import jeus.uddi.v3.api.response.BindingDetail;
import jeus.uddi.v3.api.response.BusinessDetail;
import jeus.uddi.v3.api.response.BusinessList;
import jeus.uddi.v3.api.response.CompletionStatus;
import jeus.uddi.v3.api.response.DispositionReport;
import jeus.uddi.v3.api.response.OperationalInfos;
import jeus.uddi.v3.api.response.PublisherAssertions;
import jeus.uddi.v3.api.response.RegisteredInfo;
import jeus.uddi.v3.api.response.RelatedBusinessesList;
import jeus.uddi.v3.api.response.ServiceDetail;
import jeus.uddi.v3.api.response.ServiceList;
import jeus.uddi.v3.api.response.SubscriptionResultsList;
import jeus.uddi.v3.api.response.Subscriptions;
import jeus.uddi.v3.api.response.TModelDetail;
import jeus.uddi.v3.api.response.TModelList;
import jeus.uddi.v3.datatype.CategoryBag;
import jeus.uddi.v3.datatype.DiscoveryURLs;
import jeus.uddi.v3.datatype.FindQualifiers;
import jeus.uddi.v3.datatype.IdentifierBag;
import jeus.uddi.v3.datatype.KeyedReference;
import jeus.uddi.v3.datatype.Name;
import jeus.uddi.v3.datatype.TModelBag;
import jeus.uddi.v3.datatype.assertion.PublisherAssertion;
import jeus.uddi.v3.datatype.binding.BindingTemplate;
import jeus.uddi.v3.datatype.business.BusinessEntity;
import jeus.uddi.v3.datatype.service.BusinessService;
import jeus.uddi.v3.datatype.subscription.CoveragePeriod;
import jeus.uddi.v3.datatype.subscription.Subscription;
import jeus.uddi.v3.datatype.tmodel.TModel;
import jeus.uddi.xmlbinding.BindException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Client of a UDDI v3 registry. Inquiry calls go to the inquiry URL; publication, security,
 * subscription and value-set calls go to the publish URL. Each call marshals its request, sends it
 * with SOAPTransport and reads the reply; a SOAP Fault is thrown as a UDDIException that carries
 * the registry's dispositionReport.
 */
public class UDDIClient implements InquiryAPI, PublicationAPI, SecurityAPI, SubscriptionAPI, ValueSetAPI {
    private URL inquiryURL;
    private URL publishURL;
    /**
     * The two URLs and this transport are the client's only state, and none of them is reassigned
     * after construction, so every call on this client uses the same transport.
     */
    private SOAPTransport transport = new SOAPTransport();

    /**
     * Neither URL is checked here; each is handed to the transport unchanged on every call that
     * uses it.
     */
    public UDDIClient(URL inquiryURL, URL publishURL) {
        this.inquiryURL = inquiryURL;
        this.publishURL = publishURL;
    }

    /**
     * Marshals a request or entity into the root element of a new Document made for it alone, so
     * every call starts from an empty tree.
     */
    private Element toElement(AbstractRegistryObject object) throws BindException {
        try {
            Document document = XMLUtils.createDocument();
            object.toXML(document);
            // The root is returned still attached to its document, and sendSigned relies on that
            // owner document to import the signed entity.
            return document.getDocumentElement();
        } catch (ParserConfigurationException ex) {
            // A parser set-up failure is rethrown as BindException, so callers handle one
            // exception type for every marshalling problem.
            throw new BindException(ex);
        }
    }

    /**
     * Transport failures propagate unchanged as TransportException; only a reply that actually
     * arrived is checked for a fault.
     */
    private Element send(Element request, URL endpoint) throws UDDIException, TransportException {
        Element reply = transport.send(request, endpoint);
        // Only the local name is compared, not the namespace, so any reply root named Fault
        // becomes a UDDIException built from it; every other root is returned for the caller's
        // response class to read.
        if ("Fault".equals(reply.getLocalName())) {
            throw new UDDIException(reply);
        }
        return reply;
    }

    /**
     * Used by requests that need nothing added after marshalling: it marshals the request, then
     * sends it to the given endpoint.
     */
    private Element send(AbstractRegistryObject request, URL endpoint) throws BindException, UDDIException, TransportException {
        return send(toElement(request), endpoint);
    }

    /**
     * Sends a save or assertion request with no entity of its own, after appending the entity
     * signed with the key: the signature covers the entity's element as it is sent.
     */
    private Element sendSigned(AbstractRegistryObject request, AbstractRegistryObject entity, PrivateKey privateKey,
            X509Certificate signerCert) throws SignatureException, BindException, UDDIException, TransportException {
        // The request was built with an empty Vector, so this element has no entity of its own;
        // the signed one is appended after whatever the request already contains.
        Element requestElement = toElement(request);
        // The entity is marshalled into its own document and signed there before it is copied, so
        // the signature is computed over exactly the element that is later imported.
        Element signed = new Signer(toElement(entity)).sign(privateKey, signerCert);
        // importNode with deep set to true copies the whole signed subtree into the request's
        // document, because DOM does not allow appending a node owned by another document
        // directly.
        requestElement.appendChild(requestElement.getOwnerDocument().importNode(signed, true));
        return send(requestElement, publishURL);
    }

    /**
     * Wraps one item in a new one-element Vector for the Vector overloads; for example,
     * get_tModelDetail(mode, "k") sends the same request as get_tModelDetail(mode, v) where v
     * holds only "k".
     */
    private static Vector vectorOf(Object item) {
        Vector vector = new Vector();
        vector.add(item);
        return vector;
    }

    // Inquiry

    /**
     * find_binding has no businessKey, so the first argument is not sent; the second is the key
     * of the service whose bindings are searched (null searches all services).
     */
    public BindingDetail find_binding(String businessKey, String serviceKey, FindQualifiers findQualifiers, TModelBag tModelBag,
            FindTModel findTModel, CategoryBag categoryBag, int maxRows, int listHead) throws BindException, UDDIException, TransportException {
        // Each filter argument is handed to its setter as given, null included, with no checking
        // here.
        FindBinding request = new FindBinding(serviceKey);
        request.setFindQualifiers(findQualifiers);
        request.setTModelBag(tModelBag);
        request.setFindTModel(findTModel);
        request.setCategoryBag(categoryBag);
        // maxRows and listHead are primitive ints, so they are always set on the request and a
        // caller cannot leave them out.
        request.setMaxRows(maxRows);
        request.setListHead(listHead);
        return new BindingDetail(send(request, inquiryURL));
    }

    /**
     * followingKey has no part in a find_business request and is not sent.
     */
    public BusinessList find_business(String businessName, FindQualifiers findQualifiers, String followingKey, int maxRows,
            int listHead) throws BindException, UDDIException, TransportException {
        // Delegates with every bag, discoveryURL, findTModel and findRelatedBusinesses argument
        // null; for example, find_business("Acme", fq, "k", 10, 0) becomes a name search for Acme
        // with maxRows 10 and listHead 0.
        return find_business(businessName, findQualifiers, null, null, null, null, null, null, null, maxRows, listHead);
    }

    /**
     * discoveryURL, a Vector of DiscoveryURL, is used when discoveryURLs is null.
     */
    public BusinessList find_business(String businessName, FindQualifiers findQualifiers, Vector discoveryURL,
            IdentifierBag identifierBag, CategoryBag categoryBag, TModelBag tModelBag, FindTModel findTModel,
            DiscoveryURLs discoveryURLs, FindRelatedBusinesses findRelatedBusinesses, int maxRows, int listHead)
            throws BindException, UDDIException, TransportException {
        FindBusiness request = new FindBusiness();
        // A null businessName adds no name at all, so the search then rests on the other criteria
        // only.
        if (businessName != null) {
            request.addName(new Name(businessName));
        }
        request.setFindQualifiers(findQualifiers);
        request.setIdentifierBag(identifierBag);
        request.setCategoryBag(categoryBag);
        request.setTModelBag(tModelBag);
        request.setFindTModel(findTModel);
        // An explicit DiscoveryURLs takes precedence; the Vector is wrapped only when none is
        // given, and when both are null, setDiscoveryURLs receives null.
        if (discoveryURLs == null && discoveryURL != null) {
            discoveryURLs = new DiscoveryURLs();
            discoveryURLs.setDiscoveryURLVector(discoveryURL);
        }
        request.setDiscoveryURLs(discoveryURLs);
        request.setFindRelatedBusinesses(findRelatedBusinesses);
        request.setMaxRows(maxRows);
        request.setListHead(listHead);
        // The reply element goes straight into the BusinessList constructor; a fault never reaches
        // this line because send has already thrown.
        return new BusinessList(send(request, inquiryURL));
    }

    /**
     * A v3 find_relatedBusinesses names one business and a keyed reference; relatedBusinessKey,
     * gateKeeperID and tModelKey have no part in it and are not sent.
     */
    public RelatedBusinessesList find_relatedBusinesses(String businessKey, FindQualifiers findQualifiers, String relatedBusinessKey,
            String gateKeeperID, String tModelKey, KeyedReference keyedReference, int maxRows, int listHead)
            throws BindException, UDDIException, TransportException {
        FindRelatedBusinesses request = new FindRelatedBusinesses();
        request.setBusinessKey(businessKey);
        request.setFindQualifiers(findQualifiers);
        request.setKeyedReference(keyedReference);
        request.setMaxRows(maxRows);
        request.setListHead(listHead);
        return new RelatedBusinessesList(send(request, inquiryURL));
    }

    /**
     * followingKey has no part in a find_service request and is not sent.
     */
    public ServiceList find_service(String businessKey, String serviceName, FindQualifiers findQualifiers, String followingKey,
            int maxRows, int listHead) throws BindException, UDDIException, TransportException {
        // Delegates with discoveryURL, categoryBag, tModelBag and findTModel all null, keeping
        // businessKey, name, qualifiers and paging.
        return find_service(businessKey, serviceName, findQualifiers, null, null, null, null, maxRows, listHead);
    }

    /**
     * A v3 find_service has no discoveryURL; that argument is not sent.
     */
    public ServiceList find_service(String businessKey, String serviceName, FindQualifiers findQualifiers, Vector discoveryURL,
            CategoryBag categoryBag, TModelBag tModelBag, FindTModel findTModel, int maxRows, int listHead)
            throws BindException, UDDIException, TransportException {
        // businessKey goes into the constructor; serviceName, when present, is wrapped in a Name,
        // as find_business does.
        FindService request = new FindService(businessKey);
        if (serviceName != null) {
            request.addName(new Name(serviceName));
        }
        request.setFindQualifiers(findQualifiers);
        request.setCategoryBag(categoryBag);
        request.setTModelBag(tModelBag);
        request.setFindTModel(findTModel);
        request.setMaxRows(maxRows);
        request.setListHead(listHead);
        return new ServiceList(send(request, inquiryURL));
    }

    /**
     * followingKey has no part in a find_tModel request and is not sent.
     */
    public TModelList find_tModel(String name, FindQualifiers findQualifiers, String followingKey, CategoryBag categoryBag,
            IdentifierBag identifierBag, int maxRows, int listHead) throws BindException, UDDIException, TransportException {
        FindTModel request = new FindTModel();
        // Unlike find_business and find_service, the name goes to the request as a plain String,
        // not wrapped in a Name here.
        request.setName(name);
        request.setFindQualifiers(findQualifiers);
        request.setCategoryBag(categoryBag);
        request.setIdentifierBag(identifierBag);
        request.setMaxRows(maxRows);
        request.setListHead(listHead);
        return new TModelList(send(request, inquiryURL));
    }

    /**
     * mode has no part in a v3 get_ request and is not sent. Key Vectors hold Strings.
     */
    public BindingDetail get_bindingDetail(String mode, String bindingKey) throws BindException, UDDIException, TransportException {
        // Each single-key get_ overload below wraps its key with vectorOf and delegates to the
        // Vector form, so the two forms always send the same request shape.
        return get_bindingDetail(mode, vectorOf(bindingKey));
    }

    public BindingDetail get_bindingDetail(String mode, Vector bindingKey) throws BindException, UDDIException, TransportException {
        GetBindingDetail request = new GetBindingDetail();
        request.setBindingKeyStrings(bindingKey);
        return new BindingDetail(send(request, inquiryURL));
    }

    public BusinessDetail get_businessDetail(String mode, String businessKey) throws BindException, UDDIException, TransportException {
        return get_businessDetail(mode, vectorOf(businessKey));
    }

    public BusinessDetail get_businessDetail(String mode, Vector businessKey) throws BindException, UDDIException, TransportException {
        GetBusinessDetail request = new GetBusinessDetail();
        request.setBusinessKeyStrings(businessKey);
        return new BusinessDetail(send(request, inquiryURL));
    }

    public OperationalInfos get_operationalInfo(String mode, String entityKey) throws BindException, UDDIException, TransportException {
        return get_operationalInfo(mode, vectorOf(entityKey));
    }

    public OperationalInfos get_operationalInfo(String mode, Vector entityKeys) throws BindException, UDDIException, TransportException {
        // Unlike the other get_ calls, the key Vector goes straight into the GetOperationalInfo
        // constructor rather than through a setter.
        return new OperationalInfos(send(new GetOperationalInfo(entityKeys), inquiryURL));
    }

    public ServiceDetail get_serviceDetail(String mode, String serviceKey) throws BindException, UDDIException, TransportException {
        return get_serviceDetail(mode, vectorOf(serviceKey));
    }

    public ServiceDetail get_serviceDetail(String mode, Vector serviceKey) throws BindException, UDDIException, TransportException {
        GetServiceDetail request = new GetServiceDetail();
        request.setServiceKeyStrings(serviceKey);
        return new ServiceDetail(send(request, inquiryURL));
    }

    public TModelDetail get_tModelDetail(String mode, String tModelKey) throws BindException, UDDIException, TransportException {
        return get_tModelDetail(mode, vectorOf(tModelKey));
    }

    public TModelDetail get_tModelDetail(String mode, Vector tModelKeys) throws BindException, UDDIException, TransportException {
        // The keys go in through setTModelKeyStrings, so the Vector must hold key Strings, not
        // TModel objects.
        GetTModelDetail request = new GetTModelDetail();
        request.setTModelKeyStrings(tModelKeys);
        return new TModelDetail(send(request, inquiryURL));
    }

    // Publication

    public DispositionReport add_publisherAssertions(String authInfo, PublisherAssertion publisherAssertion) throws BindException, UDDIException, TransportException {
        // The unsigned assertion calls send the whole Vector in the request; the signed form below
        // instead sends an empty Vector and appends one signed assertion.
        return add_publisherAssertions(authInfo, vectorOf(publisherAssertion));
    }

    public DispositionReport add_publisherAssertions(String authInfo, Vector publisherAssertion) throws BindException, UDDIException, TransportException {
        return new DispositionReport(send(new AddPublisherAssertions(authInfo, publisherAssertion), publishURL));
    }

    public DispositionReport add_publisherAssertions(String authInfo, PublisherAssertion publisherAssertion, PrivateKey privateKey,
            X509Certificate signerCert) throws SignatureException, BindException, UDDIException, TransportException {
        // Only a single assertion is signed and sent per call, appended by sendSigned after the
        // request's own content.
        return new DispositionReport(sendSigned(new AddPublisherAssertions(authInfo, new Vector()), publisherAssertion, privateKey, signerCert));
    }

    /**
     * Deletes answer with a dispositionReport. Key Vectors hold Strings.
     */
    public DispositionReport delete_binding(String authInfo, String bindingKey) throws BindException, UDDIException, TransportException {
        // Each single-key delete_ overload delegates through vectorOf; every delete goes to the
        // publish URL, and its reply is read as a DispositionReport.
        return delete_binding(authInfo, vectorOf(bindingKey));
    }

    public DispositionReport delete_binding(String authInfo, Vector bindingKey) throws BindException, UDDIException, TransportException {
        return new DispositionReport(send(new DeleteBinding(authInfo, bindingKey), publishURL));
    }

    public DispositionReport delete_business(String authInfo, String businessKey) throws BindException, UDDIException, TransportException {
        return delete_business(authInfo, vectorOf(businessKey));
    }

    public DispositionReport delete_business(String authInfo, Vector businessKey) throws BindException, UDDIException, TransportException {
        return new DispositionReport(send(new DeleteBusiness(authInfo, businessKey), publishURL));
    }

    public DispositionReport delete_publisherAssertions(String authInfo, PublisherAssertion publisherAssertion) throws BindException, UDDIException, TransportException {
        return delete_publisherAssertions(authInfo, vectorOf(publisherAssertion));
    }

    public DispositionReport delete_publisherAssertions(String authInfo, Vector publisherAssertion) throws BindException, UDDIException, TransportException {
        return new DispositionReport(send(new DeletePublisherAssertions(authInfo, publisherAssertion), publishURL));
    }

    public DispositionReport delete_service(String authInfo, String serviceKey) throws BindException, UDDIException, TransportException {
        return delete_service(authInfo, vectorOf(serviceKey));
    }

    public DispositionReport delete_service(String authInfo, Vector serviceKey) throws BindException, UDDIException, TransportException {
        return new DispositionReport(send(new DeleteService(authInfo, serviceKey), publishURL));
    }

    public DispositionReport delete_tModel(String authInfo, String tModelKey) throws BindException, UDDIException, TransportException {
        return delete_tModel(authInfo, vectorOf(tModelKey));
    }

    public DispositionReport delete_tModel(String authInfo, Vector tModelKey) throws BindException, UDDIException, TransportException {
        return new DispositionReport(send(new DeleteTModel(authInfo, tModelKey), publishURL));
    }

    /**
     * A null completionStatus asks for every assertion.
     */
    public AssertionStatusReport get_assertionStatusReport(String authInfo, String completionStatus) throws BindException, UDDIException, TransportException {
        // The String is handed to the request as is, with no check here against particular status
        // values.
        return new AssertionStatusReport(send(new GetAssertionStatusReport(authInfo, completionStatus), publishURL));
    }

    public AssertionStatusReport get_assertionStatusReport(String authInfo, CompletionStatus completionStatus) throws BindException, UDDIException, TransportException {
        // Passes completionStatus.getValue() to the String overload, with a null CompletionStatus
        // mapped to a null String, which asks for every assertion.
        return get_assertionStatusReport(authInfo, completionStatus == null ? null : completionStatus.getValue());
    }

    public PublisherAssertions get_publisherAssertions(String authInfo) throws BindException, UDDIException, TransportException {
        return new PublisherAssertions(send(new GetPublisherAssertions(authInfo), publishURL));
    }

    public RegisteredInfo get_registeredInfo(String authInfo, String infoSelection) throws BindException, UDDIException, TransportException {
        return new RegisteredInfo(send(new GetRegisteredInfo(authInfo, infoSelection), publishURL));
    }

    /**
     * The unsigned save_ forms take a Vector of entities and send them all in one request.
     */
    public BindingDetail save_binding(String authInfo, Vector bindingTemplate) throws BindException, UDDIException, TransportException {
        return new BindingDetail(send(new SaveBinding(authInfo, bindingTemplate), publishURL));
    }

    public BindingDetail save_binding(String authInfo, BindingTemplate bindingTemplate, PrivateKey privateKey, X509Certificate signerCert)
            throws SignatureException, BindException, UDDIException, TransportException {
        // Each signed save_ overload takes one entity and builds the save request with an empty
        // Vector, so no unsigned copy is sent; sendSigned adds the signed one, and the reply is
        // read by the same detail class as in the unsigned form.
        return new BindingDetail(sendSigned(new SaveBinding(authInfo, new Vector()), bindingTemplate, privateKey, signerCert));
    }

    public BusinessDetail save_business(String authInfo, Vector businessEntity) throws BindException, UDDIException, TransportException {
        return new BusinessDetail(send(new SaveBusiness(authInfo, businessEntity), publishURL));
    }

    public BusinessDetail save_business(String authInfo, BusinessEntity businessEntity, PrivateKey privateKey, X509Certificate signerCert)
            throws SignatureException, BindException, UDDIException, TransportException {
        return new BusinessDetail(sendSigned(new SaveBusiness(authInfo, new Vector()), businessEntity, privateKey, signerCert));
    }

    public ServiceDetail save_service(String authInfo, Vector businessService) throws BindException, UDDIException, TransportException {
        return new ServiceDetail(send(new SaveService(authInfo, businessService), publishURL));
    }

    public ServiceDetail save_service(String authInfo, BusinessService businessService, PrivateKey privateKey, X509Certificate signerCert)
            throws SignatureException, BindException, UDDIException, TransportException {
        return new ServiceDetail(sendSigned(new SaveService(authInfo, new Vector()), businessService, privateKey, signerCert));
    }

    public TModelDetail save_tModel(String authInfo, Vector tModel) throws BindException, UDDIException, TransportException {
        return new TModelDetail(send(new SaveTModel(authInfo, tModel), publishURL));
    }

    public TModelDetail save_tModel(String authInfo, TModel tModel, PrivateKey privateKey, X509Certificate signerCert)
            throws SignatureException, BindException, UDDIException, TransportException {
        return new TModelDetail(sendSigned(new SaveTModel(authInfo, new Vector()), tModel, privateKey, signerCert));
    }

    public PublisherAssertions set_publisherAssertions(String authInfo, PublisherAssertion publisherAssertion) throws BindException, UDDIException, TransportException {
        return set_publisherAssertions(authInfo, vectorOf(publisherAssertion));
    }

    public PublisherAssertions set_publisherAssertions(String authInfo, Vector publisherAssertion) throws BindException, UDDIException, TransportException {
        // The whole Vector is sent in one request, and the reply is read as PublisherAssertions,
        // not as the DispositionReport that add and delete return.
        return new PublisherAssertions(send(new SetPublisherAssertions(authInfo, publisherAssertion), publishURL));
    }

    public PublisherAssertions set_publisherAssertions(String authInfo, PublisherAssertion publisherAssertion, PrivateKey privateKey,
            X509Certificate signerCert) throws SignatureException, BindException, UDDIException, TransportException {
        return new PublisherAssertions(sendSigned(new SetPublisherAssertions(authInfo, new Vector()), publisherAssertion, privateKey, signerCert));
    }

    // Security

    public AuthToken get_authToken(String userID, String cred) throws BindException, UDDIException, TransportException {
        // userID and cred go into the request as given; the reply is read as an AuthToken, whose
        // value the caller passes as authInfo on later publish calls.
        return new AuthToken(send(new GetAuthToken(userID, cred), publishURL));
    }

    public DispositionReport discard_authToken(String authInfo) throws BindException, UDDIException, TransportException {
        // The reply is read as a DispositionReport; this client does not otherwise track the
        // token.
        return new DispositionReport(send(new DiscardAuthToken(authInfo), publishURL));
    }

    // Subscription

    public Subscriptions save_subscription(String authInfo, Subscription subscription) throws BindException, UDDIException, TransportException {
        // The single subscription is wrapped with vectorOf, and the reply is read as the
        // Subscriptions that were saved.
        return save_subscription(authInfo, vectorOf(subscription));
    }

    public Subscriptions save_subscription(String authInfo, Vector subscription) throws BindException, UDDIException, TransportException {
        return new Subscriptions(send(new SaveSubscription(authInfo, subscription), publishURL));
    }

    public void delete_subscription(String authInfo, String subscription) throws BindException, UDDIException, TransportException {
        delete_subscription(authInfo, vectorOf(subscription));
    }

    /**
     * The Vector holds subscription keys as Strings.
     */
    public void delete_subscription(String authInfo, Vector subscription) throws BindException, UDDIException, TransportException {
        // This request gets its authInfo through a setter rather than a constructor, as the other
        // delete requests do, and it takes its keys as Strings.
        DeleteSubscription request = new DeleteSubscription();
        request.setAuthInfo(authInfo);
        request.setSubscriptionKeyStrings(subscription);
        // The reply is not read, but send still throws UDDIException when the registry answers
        // with a Fault, so a failed delete does not pass silently.
        send(request, publishURL);
    }

    public Subscriptions get_subscriptions(String authInfo) throws BindException, UDDIException, TransportException {
        // The reply is read with the same Subscriptions class that save_subscription uses for its
        // reply.
        return new Subscriptions(send(new GetSubscriptions(authInfo), publishURL));
    }

    /**
     * lastNotificationKey is sent as the chunkToken of the request.
     */
    public SubscriptionResultsList get_subscriptionResults(String authInfo, String subscriptionKey, CoveragePeriod coveragePeriod,
            String lastNotificationKey) throws BindException, UDDIException, TransportException {
        GetSubscriptionResults request = new GetSubscriptionResults(authInfo);
        request.setSubscriptionKey(subscriptionKey);
        request.setCoveragePeriod(coveragePeriod);
        // The key is passed through unchanged, so a null lastNotificationKey leaves the chunkToken
        // null; subscriptionKey and coveragePeriod are likewise set as given.
        request.setChunkToken(lastNotificationKey);
        return new SubscriptionResultsList(send(request, publishURL));
    }

    // Value sets

    public DispositionReport validate_values_businessEntity(Vector pValueSet) throws BindException, UDDIException, TransportException {
        // Each validate_values_ method fills exactly one entity Vector of a new ValidateValues,
        // sets no other, sends it to the publish URL and reads the reply as a DispositionReport.
        ValidateValues request = new ValidateValues();
        request.setBusinessEntityVector(pValueSet);
        return new DispositionReport(send(request, publishURL));
    }

    public DispositionReport validate_values_businessService(Vector pValueSet) throws BindException, UDDIException, TransportException {
        ValidateValues request = new ValidateValues();
        request.setBusinessServiceVector(pValueSet);
        return new DispositionReport(send(request, publishURL));
    }

    public DispositionReport validate_values_bindingTemplate(Vector pValueSet) throws BindException, UDDIException, TransportException {
        ValidateValues request = new ValidateValues();
        request.setBindingTemplateVector(pValueSet);
        return new DispositionReport(send(request, publishURL));
    }

    public DispositionReport validate_values_TModel(Vector pValueSet) throws BindException, UDDIException, TransportException {
        ValidateValues request = new ValidateValues();
        request.setTModelVector(pValueSet);
        return new DispositionReport(send(request, publishURL));
    }

    /**
     * Last of the five forms; each entity kind has its own method because every request built here
     * carries only one kind.
     */
    public DispositionReport validate_values_publisherAssertion(Vector pValueSet) throws BindException, UDDIException, TransportException {
        ValidateValues request = new ValidateValues();
        request.setPublisherAssertionVector(pValueSet);
        return new DispositionReport(send(request, publishURL));
    }
}
