/*
 * Stand-in for a UDDI v3 registry (inquiry, publication, security, subscription and value-set
 * APIs over SOAP 1.1), which no served package runs here. It keeps everything in memory, works
 * over the generated JAXB types and answers at http://127.0.0.1:<port>/uddi/inquiry (inquiry calls)
 * and /uddi/publish (all other calls). Settings (system properties): registry.port (default 8083,
 * 0 picks a free port), registry.publisher and registry.password (default jdoe / password), the
 * one publisher that gets auth tokens.
 */
package registry;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Function;
import java.util.regex.Pattern;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import jeus.uddi.xmlbinding.v3.datatype.*;
import jeus.uddi.xmlbinding.v3.subscription.CoveragePeriodType;
import jeus.uddi.xmlbinding.v3.subscription.DeleteSubscriptionType;
import jeus.uddi.xmlbinding.v3.subscription.GetSubscriptionResultsType;
import jeus.uddi.xmlbinding.v3.subscription.SaveSubscriptionType;
import jeus.uddi.xmlbinding.v3.subscription.SubscriptionFilterType;
import jeus.uddi.xmlbinding.v3.subscription.SubscriptionResultsListType;
import jeus.uddi.xmlbinding.v3.subscription.SubscriptionType;
import jeus.uddi.xmlbinding.v3.subscription.SubscriptionsType;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class V3Registry {
    private static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final String UDDI_NS = "urn:uddi-org:api_v3";
    private static final List<String> INQUIRY = Arrays.asList("find_binding", "find_business", "find_relatedBusinesses",
            "find_service", "find_tModel", "get_bindingDetail", "get_businessDetail", "get_operationalInfo",
            "get_serviceDetail", "get_tModelDetail");
    /** The key attribute of each entity element. */
    private static final Map<String, String> KEY_ATTRIBUTES = new LinkedHashMap<String, String>();
    static {
        KEY_ATTRIBUTES.put("businessEntity", "businessKey");
        KEY_ATTRIBUTES.put("businessService", "serviceKey");
        KEY_ATTRIBUTES.put("bindingTemplate", "bindingKey");
        KEY_ATTRIBUTES.put("tModel", "tModelKey");
    }

    /** An error the registry reports in the dispositionReport of a SOAP Fault. */
    static class UDDIError extends Exception {
        final int errno;
        final String errCode;

        UDDIError(int errno, String errCode, String message) {
            super(message);
            this.errno = errno;
            this.errCode = errCode;
        }
    }

    private final JAXBContext context;
    private final ObjectFactory uddi = new ObjectFactory();
    private final jeus.uddi.xmlbinding.v3.subscription.ObjectFactory sub = new jeus.uddi.xmlbinding.v3.subscription.ObjectFactory();
    private final DatatypeFactory datatypes;
    private final String publisher = System.getProperty("registry.publisher", "jdoe");
    private final String password = System.getProperty("registry.password", "password");

    private final Map<String, BusinessEntityType> businesses = new LinkedHashMap<String, BusinessEntityType>();
    private final Map<String, BusinessServiceType> services = new LinkedHashMap<String, BusinessServiceType>();
    private final Map<String, BindingTemplateType> bindings = new LinkedHashMap<String, BindingTemplateType>();
    private final Map<String, TModelType> tModels = new LinkedHashMap<String, TModelType>();
    /** Entities saved with a signature, as their element came in, so the signature still verifies. */
    private final Map<String, Element> signed = new HashMap<String, Element>();
    /** Created and modified times and owner of every entity and subscription, by key. */
    private final Map<String, OperationalInfoType> infos = new HashMap<String, OperationalInfoType>();
    private final Map<String, String> tokens = new HashMap<String, String>();
    /** The assertions each publisher has made. */
    private final Map<String, List<PublisherAssertionType>> assertions = new HashMap<String, List<PublisherAssertionType>>();
    private final Map<String, SubscriptionType> subscriptions = new LinkedHashMap<String, SubscriptionType>();

    V3Registry() throws Exception {
        context = JAXBContext.newInstance("jeus.uddi.xmlbinding.v3.datatype:jeus.uddi.xmlbinding.v3.subscription:jeus.uddi.xmlbinding.v3.valueset");
        datatypes = DatatypeFactory.newInstance();
    }

    /** Starts a new, empty registry on 127.0.0.1 at the given port (0: a free one). */
    public static HttpServer start(int port) throws Exception {
        final V3Registry registry = new V3Registry();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/uddi/inquiry", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                registry.handle(exchange, true);
            }
        });
        server.createContext("/uddi/publish", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                registry.handle(exchange, false);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        HttpServer server = start(Integer.getInteger("registry.port", 8083));
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/uddi/";
        System.out.println("UDDI v3 registry stand-in: inquiry " + base + "inquiry, publish " + base + "publish");
    }

    // SOAP

    private synchronized void handle(HttpExchange exchange, boolean inquiry) throws IOException {
        int status = 200;
        Document reply;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            InputStream in = exchange.getRequestBody();
            Document request = factory.newDocumentBuilder().parse(in);
            reply = factory.newDocumentBuilder().newDocument();
            Element body = (Element) reply.appendChild(reply.createElementNS(SOAP_NS, "soapenv:Envelope"))
                    .appendChild(reply.createElementNS(SOAP_NS, "soapenv:Body"));
            Element call = firstElement(request.getElementsByTagNameNS(SOAP_NS, "Body").item(0));
            try {
                if (call == null || inquiry != INQUIRY.contains(call.getLocalName())) {
                    throw new UDDIError(10050, "E_unsupported", (call == null ? "No call" : call.getLocalName())
                            + " is not answered at " + exchange.getRequestURI());
                }
                Object value = ((JAXBElement) context.createUnmarshaller().unmarshal(call)).getValue();
                context.createMarshaller().marshal(answer(call, value), body);
                putSigned(firstElement(body));
            } catch (Exception ex) {
                UDDIError error = ex instanceof UDDIError ? (UDDIError) ex : new UDDIError(10500, "E_fatalError", String.valueOf(ex));
                status = 500;
                Element fault = (Element) body.appendChild(reply.createElementNS(SOAP_NS, "soapenv:Fault"));
                fault.appendChild(reply.createElement("faultcode")).setTextContent("soapenv:Client");
                fault.appendChild(reply.createElement("faultstring")).setTextContent(error.getMessage());
                context.createMarshaller().marshal(uddi.createDispositionReport(report(error.errno, error.errCode,
                        error.getMessage())), fault.appendChild(reply.createElement("detail")));
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(reply), new StreamResult(out));
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            exchange.sendResponseHeaders(status, out.size());
            OutputStream response = exchange.getResponseBody();
            response.write(out.toByteArray());
            response.close();
        } catch (Exception ex) {
            ex.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        }
    }

    private static Element firstElement(Node parent) {
        for (Node node = parent == null ? null : parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                return (Element) node;
            }
        }
        return null;
    }

    /** The child elements of call with the given local name, in order. */
    private static List<Element> children(Element call, String name) {
        List<Element> children = new ArrayList<Element>();
        for (Node node = call.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && name.equals(node.getLocalName())) {
                children.add((Element) node);
            }
        }
        return children;
    }

    /** Puts the entities saved with a signature back into the answer as they came in. */
    private void putSigned(Element answer) {
        for (Map.Entry<String, String> entity : KEY_ATTRIBUTES.entrySet()) {
            NodeList list = answer.getElementsByTagNameNS(UDDI_NS, entity.getKey());
            List<Element> elements = new ArrayList<Element>();
            for (int i = 0; i < list.getLength(); i++) {
                elements.add((Element) list.item(i));
            }
            for (Element element : elements) {
                Element stored = signed.get(element.getAttribute(entity.getValue()));
                if (stored != null) {
                    element.getParentNode().replaceChild(answer.getOwnerDocument().importNode(stored, true), element);
                }
            }
        }
    }

    private DispositionReportType report(int errno, String errCode, String text) {
        DispositionReportType report = uddi.createDispositionReportType();
        ResultType result = uddi.createResultType();
        result.setErrno(errno);
        ErrInfoType errInfo = uddi.createErrInfoType();
        errInfo.setErrCode(errCode);
        errInfo.setValue(text);
        result.setErrInfo(errInfo);
        report.getResult().add(result);
        return report;
    }

    private JAXBElement success() {
        return uddi.createDispositionReport(report(0, "E_success", "Success"));
    }

    private static UDDIError invalidKey(String key) {
        return new UDDIError(10210, "E_invalidKeyPassed", "No entity has the key " + key);
    }

    // Dispatch

    private JAXBElement answer(Element call, Object value) throws Exception {
        String name = call.getLocalName();
        if (name.equals("get_authToken")) {
            GetAuthTokenType request = (GetAuthTokenType) value;
            if (!publisher.equals(request.getUserID()) || !password.equals(request.getCred())) {
                throw new UDDIError(10150, "E_unknownUser", "Unknown user or wrong password: " + request.getUserID());
            }
            AuthTokenType token = uddi.createAuthTokenType();
            token.setAuthInfo("authtoken:" + UUID.randomUUID());
            tokens.put(token.getAuthInfo(), publisher);
            return uddi.createAuthToken(token);
        } else if (name.equals("validate_values")) {
            return validateValues(call);
        } else if (INQUIRY.contains(name)) {
            return inquire(name, value);
        }
        String authInfo = (String) invoke(value, "getAuthInfo");
        String owner = tokens.get(authInfo);
        if (owner == null) {
            throw new UDDIError(10120, "E_authTokenRequired", "The authInfo is missing or not valid: " + authInfo);
        }
        if (name.equals("discard_authToken")) {
            tokens.remove(authInfo);
            return success();
        } else if (name.contains("ubscription")) {
            return subscription(name, value, owner);
        } else if (name.startsWith("save_")) {
            return save(name, value, call, owner);
        } else if (name.startsWith("delete_") && !name.equals("delete_publisherAssertions")) {
            return delete(name, value, owner);
        } else if (name.equals("get_registeredInfo")) {
            return registeredInfo(((GetRegisteredInfoType) value).getInfoSelection(), owner);
        }
        return assertion(name, value, owner);
    }

    // Keys, owners and times

    private static boolean empty(String key) {
        return key == null || key.length() == 0;
    }

    private String newKey() {
        return "uddi:" + UUID.randomUUID();
    }

    private void checkOwner(String key, String owner) throws UDDIError {
        OperationalInfoType info = infos.get(key);
        if (info != null && !info.getAuthorizedName().equals(owner)) {
            throw new UDDIError(10140, "E_userMismatch", key + " belongs to another publisher");
        }
    }

    private String owner(String key) {
        OperationalInfoType info = infos.get(key);
        return info == null ? null : info.getAuthorizedName();
    }

    /** Records a save of key by owner now: the creation time stays, the modification time moves. */
    private void record(String key, String owner) {
        XMLGregorianCalendar now = datatypes.newXMLGregorianCalendar(new GregorianCalendar());
        OperationalInfoType info = infos.get(key);
        if (info == null) {
            info = uddi.createOperationalInfoType();
            info.setEntityKey(key);
            info.setCreated(now);
            info.setAuthorizedName(owner);
            info.setNodeID("uddi:127.0.0.1:v3-registry");
            infos.put(key, info);
        }
        info.setModified(now);
        info.setModifiedIncludingChildren(now);
    }

    private static long millis(XMLGregorianCalendar time, long absent) {
        return time == null ? absent : time.toGregorianCalendar().getTimeInMillis();
    }

    // Publication of entities

    private JAXBElement save(String name, Object value, Element call, String owner) throws UDDIError {
        if (name.equals("save_business")) {
            List<BusinessEntityType> list = ((SaveBusinessType) value).getBusinessEntity();
            List<Element> elements = children(call, "businessEntity");
            for (int i = 0; i < list.size(); i++) {
                BusinessEntityType business = list.get(i);
                boolean keyed = !empty(business.getBusinessKey());
                String key = keyed ? business.getBusinessKey() : newKey();
                checkOwner(key, owner);
                business.setBusinessKey(key);
                BusinessEntityType old = businesses.put(key, business);
                if (old != null && old.getBusinessServices() != null) {
                    for (BusinessServiceType service : old.getBusinessServices().getBusinessService()) {
                        dropService(service);
                    }
                }
                if (business.getBusinessServices() != null) {
                    for (BusinessServiceType service : business.getBusinessServices().getBusinessService()) {
                        service.setBusinessKey(key);
                        putService(service, owner);
                    }
                }
                record(key, owner);
                keepSignature(key, keyed && !business.getSignature().isEmpty(), elements.get(i));
            }
            BusinessDetailType detail = uddi.createBusinessDetailType();
            detail.getBusinessEntity().addAll(list);
            return uddi.createBusinessDetail(detail);
        } else if (name.equals("save_service")) {
            List<BusinessServiceType> list = ((SaveServiceType) value).getBusinessService();
            List<Element> elements = children(call, "businessService");
            for (int i = 0; i < list.size(); i++) {
                BusinessServiceType service = list.get(i);
                BusinessEntityType business = businesses.get(service.getBusinessKey());
                if (business == null) {
                    throw invalidKey(service.getBusinessKey());
                }
                checkOwner(business.getBusinessKey(), owner);
                boolean keyed = !empty(service.getServiceKey());
                if (keyed && services.containsKey(service.getServiceKey())) {
                    dropService(services.get(service.getServiceKey()));
                }
                putService(service, owner);
                if (business.getBusinessServices() == null) {
                    business.setBusinessServices(uddi.createBusinessServicesType());
                }
                business.getBusinessServices().getBusinessService().add(service);
                keepSignature(service.getServiceKey(), keyed && !service.getSignature().isEmpty(), elements.get(i));
            }
            ServiceDetailType detail = uddi.createServiceDetailType();
            detail.getBusinessService().addAll(list);
            return uddi.createServiceDetail(detail);
        } else if (name.equals("save_binding")) {
            List<BindingTemplateType> list = ((SaveBindingType) value).getBindingTemplate();
            List<Element> elements = children(call, "bindingTemplate");
            for (int i = 0; i < list.size(); i++) {
                BindingTemplateType binding = list.get(i);
                BusinessServiceType service = services.get(binding.getServiceKey());
                if (service == null) {
                    throw invalidKey(binding.getServiceKey());
                }
                checkOwner(service.getServiceKey(), owner);
                boolean keyed = !empty(binding.getBindingKey());
                if (keyed && bindings.containsKey(binding.getBindingKey())) {
                    dropBinding(bindings.get(binding.getBindingKey()));
                }
                putBinding(binding, owner);
                if (service.getBindingTemplates() == null) {
                    service.setBindingTemplates(uddi.createBindingTemplatesType());
                }
                service.getBindingTemplates().getBindingTemplate().add(binding);
                signed.remove(service.getBusinessKey());
                signed.remove(service.getServiceKey());
                keepSignature(binding.getBindingKey(), keyed && !binding.getSignature().isEmpty(), elements.get(i));
            }
            BindingDetailType detail = uddi.createBindingDetailType();
            detail.getBindingTemplate().addAll(list);
            return uddi.createBindingDetail(detail);
        } else if (name.equals("save_tModel")) {
            List<TModelType> list = ((SaveTModelType) value).getTModel();
            List<Element> elements = children(call, "tModel");
            for (int i = 0; i < list.size(); i++) {
                TModelType tModel = list.get(i);
                boolean keyed = !empty(tModel.getTModelKey());
                String key = keyed ? tModel.getTModelKey() : newKey();
                checkOwner(key, owner);
                tModel.setTModelKey(key);
                tModels.put(key, tModel);
                record(key, owner);
                keepSignature(key, keyed && !tModel.getSignature().isEmpty(), elements.get(i));
            }
            TModelDetailType detail = uddi.createTModelDetailType();
            detail.getTModel().addAll(list);
            return uddi.createTModelDetail(detail);
        }
        throw new UDDIError(10050, "E_unsupported", name + " is not a call of this registry");
    }

    /** A signature is kept only on an entity saved with its own key: an assigned key changes it. */
    private void keepSignature(String key, boolean signedAsSent, Element element) {
        if (signedAsSent) {
            signed.put(key, element);
        } else {
            signed.remove(key);
        }
    }

    /** Stores a service of a business being saved, and its bindings, assigning missing keys. */
    private void putService(BusinessServiceType service, String owner) throws UDDIError {
        if (empty(service.getServiceKey())) {
            service.setServiceKey(newKey());
        }
        checkOwner(service.getServiceKey(), owner);
        services.put(service.getServiceKey(), service);
        record(service.getServiceKey(), owner);
        signed.remove(service.getBusinessKey());
        if (service.getBindingTemplates() != null) {
            for (BindingTemplateType binding : service.getBindingTemplates().getBindingTemplate()) {
                binding.setServiceKey(service.getServiceKey());
                putBinding(binding, owner);
            }
        }
    }

    private void putBinding(BindingTemplateType binding, String owner) throws UDDIError {
        if (empty(binding.getBindingKey())) {
            binding.setBindingKey(newKey());
        }
        checkOwner(binding.getBindingKey(), owner);
        bindings.put(binding.getBindingKey(), binding);
        record(binding.getBindingKey(), owner);
    }

    /** Removes a service, and its bindings, from the registry and from its business. */
    private void dropService(BusinessServiceType service) {
        if (service.getBindingTemplates() != null) {
            for (BindingTemplateType binding : new ArrayList<BindingTemplateType>(service.getBindingTemplates().getBindingTemplate())) {
                dropBinding(binding);
            }
        }
        services.remove(service.getServiceKey());
        infos.remove(service.getServiceKey());
        signed.remove(service.getServiceKey());
        BusinessEntityType business = businesses.get(service.getBusinessKey());
        if (business != null && business.getBusinessServices() != null) {
            business.getBusinessServices().getBusinessService().remove(service);
            signed.remove(business.getBusinessKey());
        }
    }

    private void dropBinding(BindingTemplateType binding) {
        bindings.remove(binding.getBindingKey());
        infos.remove(binding.getBindingKey());
        signed.remove(binding.getBindingKey());
        BusinessServiceType service = services.get(binding.getServiceKey());
        if (service != null && service.getBindingTemplates() != null) {
            service.getBindingTemplates().getBindingTemplate().remove(binding);
            signed.remove(service.getServiceKey());
            signed.remove(service.getBusinessKey());
        }
    }

    /** Deletes remove businesses, services and bindings; delete_tModel only hides the tModel. */
    private JAXBElement delete(String name, Object value, String owner) throws UDDIError {
        List<String> keys = (List<String>) invoke(value, "get" + Character.toUpperCase(name.charAt(7)) + name.substring(8) + "Key");
        Map<String, ?> entities = name.equals("delete_business") ? businesses : name.equals("delete_service") ? services
                : name.equals("delete_binding") ? bindings : tModels;
        for (String key : keys) {
            if (!entities.containsKey(key)) {
                throw invalidKey(key);
            }
            checkOwner(key, owner);
        }
        for (String key : keys) {
            if (name.equals("delete_business")) {
                BusinessEntityType business = businesses.get(key);
                if (business.getBusinessServices() != null) {
                    for (BusinessServiceType service : new ArrayList<BusinessServiceType>(business.getBusinessServices().getBusinessService())) {
                        dropService(service);
                    }
                }
                businesses.remove(key);
                infos.remove(key);
                signed.remove(key);
            } else if (name.equals("delete_service")) {
                dropService(services.get(key));
            } else if (name.equals("delete_binding")) {
                dropBinding(bindings.get(key));
            } else {
                tModels.get(key).setDeleted(Boolean.TRUE);
                signed.remove(key);
                record(key, owner);
            }
        }
        return success();
    }

    // Inquiry

    private JAXBElement inquire(String name, Object value) throws UDDIError {
        if (name.equals("find_business")) {
            FindBusinessType find = (FindBusinessType) value;
            return uddi.createBusinessList(businessList(findBusinesses(find), find.getMaxRows(), find.getListHead()));
        } else if (name.equals("find_service")) {
            FindServiceType find = (FindServiceType) value;
            return uddi.createServiceList(serviceList(findServices(find), find.getMaxRows(), find.getListHead()));
        } else if (name.equals("find_binding")) {
            FindBindingType find = (FindBindingType) value;
            return uddi.createBindingDetail(bindingDetail(findBindings(find), find.getMaxRows(), find.getListHead()));
        } else if (name.equals("find_tModel")) {
            FindTModelType find = (FindTModelType) value;
            return uddi.createTModelList(tModelList(findTModels(find), find.getMaxRows(), find.getListHead()));
        } else if (name.equals("find_relatedBusinesses")) {
            return uddi.createRelatedBusinessesList(relatedBusinesses((FindRelatedBusinessesType) value));
        } else if (name.equals("get_businessDetail")) {
            return uddi.createBusinessDetail(businessDetail(get(businesses, ((GetBusinessDetailType) value).getBusinessKey())));
        } else if (name.equals("get_serviceDetail")) {
            return uddi.createServiceDetail(serviceDetail(get(services, ((GetServiceDetailType) value).getServiceKey())));
        } else if (name.equals("get_bindingDetail")) {
            return uddi.createBindingDetail(bindingDetail(get(bindings, ((GetBindingDetailType) value).getBindingKey()), null, null));
        } else if (name.equals("get_tModelDetail")) {
            return uddi.createTModelDetail(tModelDetail(get(tModels, ((GetTModelDetailType) value).getTModelKey())));
        }
        OperationalInfosType operationalInfos = uddi.createOperationalInfosType();
        operationalInfos.getOperationalInfo().addAll(get(infos, ((GetOperationalInfoType) value).getEntityKey()));
        return uddi.createOperationalInfos(operationalInfos);
    }

    private static <T> List<T> get(Map<String, T> entities, List<String> keys) throws UDDIError {
        List<T> found = new ArrayList<T>();
        for (String key : keys) {
            if (!entities.containsKey(key)) {
                throw invalidKey(key);
            }
            found.add(entities.get(key));
        }
        return found;
    }

    private static List<String> qualifiers(FindQualifiersType findQualifiers) {
        return findQualifiers == null ? Collections.<String>emptyList() : findQualifiers.getFindQualifier();
    }

    /** True when no name is asked for or one of the names matches one asked for. */
    private static boolean names(List<NameType> names, List<NameType> wanted, List<String> qualifiers) {
        if (wanted.isEmpty()) {
            return true;
        }
        int flags = qualifiers.contains("caseInsensitiveMatch") ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0;
        for (NameType want : wanted) {
            String regex = Pattern.quote(want.getValue());
            if (qualifiers.contains("approximateMatch")) {
                regex = regex.replace("%", "\\E.*\\Q").replace("_", "\\E.\\Q");
            }
            for (NameType name : names) {
                if (Pattern.compile(regex, flags).matcher(name.getValue()).matches()) {
                    return true;
                }
            }
        }
        return false;
    }

    private static List<NameType> names(NameType name) {
        return name == null ? Collections.<NameType>emptyList() : Collections.singletonList(name);
    }

    /** The keyed references of a bag, each as its tModelKey (keys ignore case) and keyValue. */
    private static List<String> refs(List<?> content) {
        List<String> refs = new ArrayList<String>();
        for (Object item : content) {
            Object value = item instanceof JAXBElement ? ((JAXBElement) item).getValue() : item;
            if (value instanceof KeyedReferenceType) {
                KeyedReferenceType ref = (KeyedReferenceType) value;
                refs.add(ref.getTModelKey().toLowerCase() + "\u0000" + ref.getKeyValue());
            }
        }
        return refs;
    }

    private static List<String> refs(CategoryBagType bag) {
        return bag == null ? Collections.<String>emptyList() : refs(bag.getContent());
    }

    private static List<String> refs(IdentifierBagType bag) {
        return bag == null ? Collections.<String>emptyList() : refs(bag.getKeyedReference());
    }

    /** True when the entity has all the wanted references, or any of them when all is false. */
    private static boolean matches(Collection<String> have, List<String> wanted, boolean all) {
        if (wanted == null || wanted.isEmpty()) {
            return true;
        }
        for (String want : wanted) {
            if (have.contains(want) != all) {
                return !all;
            }
        }
        return all;
    }

    private static boolean categories(CategoryBagType bag, CategoryBagType wanted, List<String> qualifiers) {
        return matches(refs(bag), refs(wanted), !qualifiers.contains("orAllKeys"));
    }

    private static boolean identifiers(IdentifierBagType bag, IdentifierBagType wanted, List<String> qualifiers) {
        return matches(refs(bag), refs(wanted), qualifiers.contains("andAllKeys"));
    }

    /** The tModel keys a find asks bindings to reference, or null when it asks for none. */
    private List<String> tModelKeys(TModelBagType bag, FindTModelType findTModel) {
        if (bag == null && findTModel == null) {
            return null;
        }
        List<String> keys = new ArrayList<String>();
        if (bag != null) {
            for (String key : bag.getTModelKey()) {
                keys.add(key.toLowerCase());
            }
        }
        if (findTModel != null) {
            for (TModelType tModel : findTModels(findTModel)) {
                keys.add(tModel.getTModelKey().toLowerCase());
            }
        }
        // A findTModel that finds nothing leaves a key no binding has, so nothing is found.
        return keys.isEmpty() ? Collections.singletonList("") : keys;
    }

    private static boolean references(BindingTemplateType binding, List<String> keys, List<String> qualifiers) {
        List<String> have = new ArrayList<String>();
        if (binding.getTModelInstanceDetails() != null) {
            for (TModelInstanceInfoType info : binding.getTModelInstanceDetails().getTModelInstanceInfo()) {
                have.add(info.getTModelKey().toLowerCase());
            }
        }
        return matches(have, keys, !qualifiers.contains("orAllKeys"));
    }

    private static boolean references(BusinessServiceType service, List<String> keys, List<String> qualifiers) {
        if (keys == null) {
            return true;
        }
        if (service.getBindingTemplates() != null) {
            for (BindingTemplateType binding : service.getBindingTemplates().getBindingTemplate()) {
                if (references(binding, keys, qualifiers)) {
                    return true;
                }
            }
        }
        return false;
    }

    private List<BusinessEntityType> findBusinesses(FindBusinessType find) {
        List<String> qualifiers = qualifiers(find.getFindQualifiers());
        List<String> keys = tModelKeys(find.getTModelBag(), find.getFindTModel());
        List<String> related = null;
        if (find.getFindRelatedBusinesses() != null) {
            related = new ArrayList<String>();
            RelatedBusinessInfosType infos = relatedBusinesses(find.getFindRelatedBusinesses()).getRelatedBusinessInfos();
            for (RelatedBusinessInfoType info : infos == null ? new ArrayList<RelatedBusinessInfoType>() : infos.getRelatedBusinessInfo()) {
                related.add(info.getBusinessKey());
            }
        }
        List<BusinessEntityType> found = new ArrayList<BusinessEntityType>();
        for (BusinessEntityType business : businesses.values()) {
            boolean referencing = keys == null;
            if (business.getBusinessServices() != null) {
                for (BusinessServiceType service : business.getBusinessServices().getBusinessService()) {
                    referencing |= keys != null && references(service, keys, qualifiers);
                }
            }
            if (referencing && names(business.getName(), find.getName(), qualifiers)
                    && categories(business.getCategoryBag(), find.getCategoryBag(), qualifiers)
                    && identifiers(business.getIdentifierBag(), find.getIdentifierBag(), qualifiers)
                    && (related == null || related.contains(business.getBusinessKey()))
                    && discoveryURLs(business.getDiscoveryURLs(), find.getDiscoveryURLs())) {
                found.add(business);
            }
        }
        return found;
    }

    /** Any one of the asked URLs, with its useType where the asked one has a useType. */
    private static boolean discoveryURLs(DiscoveryURLsType have, DiscoveryURLsType asked) {
        if (asked == null) {
            return true;
        }
        for (DiscoveryURLType url : asked.getDiscoveryURL()) {
            for (DiscoveryURLType mine : have == null ? new ArrayList<DiscoveryURLType>() : have.getDiscoveryURL()) {
                if (url.getValue().equals(mine.getValue()) && (empty(url.getUseType()) || url.getUseType().equals(mine.getUseType()))) {
                    return true;
                }
            }
        }
        return false;
    }

    private List<BusinessServiceType> findServices(FindServiceType find) {
        List<String> qualifiers = qualifiers(find.getFindQualifiers());
        List<String> keys = tModelKeys(find.getTModelBag(), find.getFindTModel());
        List<BusinessServiceType> found = new ArrayList<BusinessServiceType>();
        for (BusinessServiceType service : services.values()) {
            if ((empty(find.getBusinessKey()) || find.getBusinessKey().equals(service.getBusinessKey()))
                    && names(service.getName(), find.getName(), qualifiers)
                    && categories(service.getCategoryBag(), find.getCategoryBag(), qualifiers)
                    && references(service, keys, qualifiers)) {
                found.add(service);
            }
        }
        return found;
    }

    private List<BindingTemplateType> findBindings(FindBindingType find) {
        List<String> qualifiers = qualifiers(find.getFindQualifiers());
        List<String> keys = tModelKeys(find.getTModelBag(), find.getFindTModel());
        List<BindingTemplateType> found = new ArrayList<BindingTemplateType>();
        for (BindingTemplateType binding : bindings.values()) {
            if ((empty(find.getServiceKey()) || find.getServiceKey().equals(binding.getServiceKey()))
                    && categories(binding.getCategoryBag(), find.getCategoryBag(), qualifiers)
                    && references(binding, keys, qualifiers)) {
                found.add(binding);
            }
        }
        return found;
    }

    /** Hidden (deleted) tModels are not found. */
    private List<TModelType> findTModels(FindTModelType find) {
        List<String> qualifiers = qualifiers(find.getFindQualifiers());
        List<TModelType> found = new ArrayList<TModelType>();
        for (TModelType tModel : tModels.values()) {
            if (!tModel.isDeleted() && names(names(tModel.getName()), names(find.getName()), qualifiers)
                    && categories(tModel.getCategoryBag(), find.getCategoryBag(), qualifiers)
                    && identifiers(tModel.getIdentifierBag(), find.getIdentifierBag(), qualifiers)) {
                found.add(tModel);
            }
        }
        return found;
    }

    /** The part of a found list that maxRows and listHead (1-based) ask for, and its description. */
    private <T> List<T> page(List<T> found, Integer maxRows, Integer listHead, ListDescriptionType description) {
        int from = Math.min(found.size(), Math.max(listHead == null ? 1 : listHead, 1) - 1);
        int to = maxRows == null || maxRows <= 0 ? found.size() : Math.min(found.size(), from + maxRows);
        description.setActualCount(found.size());
        description.setIncludeCount(to - from);
        description.setListHead(from + 1);
        return found.subList(from, to);
    }

    private BusinessListType businessList(List<BusinessEntityType> found, Integer maxRows, Integer listHead) {
        BusinessListType list = uddi.createBusinessListType();
        list.setListDescription(uddi.createListDescriptionType());
        BusinessInfosType infos = uddi.createBusinessInfosType();
        for (BusinessEntityType business : page(found, maxRows, listHead, list.getListDescription())) {
            infos.getBusinessInfo().add(businessInfo(business));
        }
        list.setBusinessInfos(infos.getBusinessInfo().isEmpty() ? null : infos);
        return list;
    }

    private BusinessInfoType businessInfo(BusinessEntityType business) {
        BusinessInfoType info = uddi.createBusinessInfoType();
        info.setBusinessKey(business.getBusinessKey());
        info.getName().addAll(business.getName());
        info.getDescription().addAll(business.getDescription());
        return info;
    }

    private ServiceListType serviceList(List<BusinessServiceType> found, Integer maxRows, Integer listHead) {
        ServiceListType list = uddi.createServiceListType();
        list.setListDescription(uddi.createListDescriptionType());
        ServiceInfosType infos = uddi.createServiceInfosType();
        for (BusinessServiceType service : page(found, maxRows, listHead, list.getListDescription())) {
            ServiceInfoType info = uddi.createServiceInfoType();
            info.setServiceKey(service.getServiceKey());
            info.setBusinessKey(service.getBusinessKey());
            info.getName().addAll(service.getName());
            infos.getServiceInfo().add(info);
        }
        list.setServiceInfos(infos.getServiceInfo().isEmpty() ? null : infos);
        return list;
    }

    private TModelListType tModelList(List<TModelType> found, Integer maxRows, Integer listHead) {
        TModelListType list = uddi.createTModelListType();
        list.setListDescription(uddi.createListDescriptionType());
        TModelInfosType infos = uddi.createTModelInfosType();
        for (TModelType tModel : page(found, maxRows, listHead, list.getListDescription())) {
            infos.getTModelInfo().add(tModelInfo(tModel));
        }
        list.setTModelInfos(infos.getTModelInfo().isEmpty() ? null : infos);
        return list;
    }

    private TModelInfoType tModelInfo(TModelType tModel) {
        TModelInfoType info = uddi.createTModelInfoType();
        info.setTModelKey(tModel.getTModelKey());
        info.setName(tModel.getName());
        info.getDescription().addAll(tModel.getDescription());
        return info;
    }

    private BindingDetailType bindingDetail(List<BindingTemplateType> found, Integer maxRows, Integer listHead) {
        BindingDetailType detail = uddi.createBindingDetailType();
        if (maxRows != null || listHead != null) {
            detail.setListDescription(uddi.createListDescriptionType());
            found = page(found, maxRows, listHead, detail.getListDescription());
        }
        detail.getBindingTemplate().addAll(found);
        return detail;
    }

    private BusinessDetailType businessDetail(List<BusinessEntityType> found) {
        BusinessDetailType detail = uddi.createBusinessDetailType();
        detail.getBusinessEntity().addAll(found);
        return detail;
    }

    private ServiceDetailType serviceDetail(List<BusinessServiceType> found) {
        ServiceDetailType detail = uddi.createServiceDetailType();
        detail.getBusinessService().addAll(found);
        return detail;
    }

    private TModelDetailType tModelDetail(List<TModelType> found) {
        TModelDetailType detail = uddi.createTModelDetailType();
        detail.getTModel().addAll(found);
        return detail;
    }

    // Publisher assertions

    private static boolean same(PublisherAssertionType a, PublisherAssertionType b) {
        KeyedReferenceType x = a.getKeyedReference();
        KeyedReferenceType y = b.getKeyedReference();
        return a.getFromKey().equals(b.getFromKey()) && a.getToKey().equals(b.getToKey())
                && x.getTModelKey().equalsIgnoreCase(y.getTModelKey()) && Objects.equals(x.getKeyName(), y.getKeyName())
                && Objects.equals(x.getKeyValue(), y.getKeyValue());
    }

    private static boolean contains(List<PublisherAssertionType> list, PublisherAssertionType assertion) {
        if (list != null) {
            for (PublisherAssertionType item : list) {
                if (same(item, assertion)) {
                    return true;
                }
            }
        }
        return false;
    }

    private List<PublisherAssertionType> asserted(String owner) {
        if (!assertions.containsKey(owner)) {
            assertions.put(owner, new ArrayList<PublisherAssertionType>());
        }
        return assertions.get(owner);
    }

    /** Complete when the owners of both businesses have made the assertion. */
    private String status(PublisherAssertionType assertion) {
        boolean from = contains(assertions.get(owner(assertion.getFromKey())), assertion);
        boolean to = contains(assertions.get(owner(assertion.getToKey())), assertion);
        return from && to ? "status:complete" : from ? "status:toKey_incomplete" : to ? "status:fromKey_incomplete"
                : "status:both_incomplete";
    }

    /** An assertion must name two businesses, one of them the publisher's. */
    private void checkAssertion(PublisherAssertionType assertion, String owner) throws UDDIError {
        for (String key : new String[] {assertion.getFromKey(), assertion.getToKey()}) {
            if (!businesses.containsKey(key)) {
                throw invalidKey(key);
            }
        }
        if (!owner.equals(owner(assertion.getFromKey())) && !owner.equals(owner(assertion.getToKey()))) {
            throw new UDDIError(10140, "E_userMismatch", "Neither business of the assertion belongs to " + owner);
        }
    }

    private JAXBElement assertion(String name, Object value, String owner) throws UDDIError {
        List<PublisherAssertionType> mine = asserted(owner);
        if (name.equals("get_assertionStatusReport")) {
            String wanted = ((GetAssertionStatusReportType) value).getCompletionStatus();
            List<PublisherAssertionType> all = new ArrayList<PublisherAssertionType>();
            for (List<PublisherAssertionType> list : assertions.values()) {
                for (PublisherAssertionType assertion : list) {
                    if (!contains(all, assertion) && (owner.equals(owner(assertion.getFromKey())) || owner.equals(owner(assertion.getToKey())))) {
                        all.add(assertion);
                    }
                }
            }
            AssertionStatusReportType report = uddi.createAssertionStatusReportType();
            for (PublisherAssertionType assertion : all) {
                String status = status(assertion);
                if (wanted == null || wanted.equals(status)) {
                    AssertionStatusItemType item = uddi.createAssertionStatusItemType();
                    item.setFromKey(assertion.getFromKey());
                    item.setToKey(assertion.getToKey());
                    item.setKeyedReference(assertion.getKeyedReference());
                    item.setCompletionStatus(status);
                    item.setKeysOwned(uddi.createKeysOwnedType());
                    if (owner.equals(owner(assertion.getFromKey()))) {
                        item.getKeysOwned().getContent().add(uddi.createFromKey(assertion.getFromKey()));
                    }
                    if (owner.equals(owner(assertion.getToKey()))) {
                        item.getKeysOwned().getContent().add(uddi.createToKey(assertion.getToKey()));
                    }
                    report.getAssertionStatusItem().add(item);
                }
            }
            return uddi.createAssertionStatusReport(report);
        }
        List<PublisherAssertionType> given = name.equals("get_publisherAssertions") ? Collections.<PublisherAssertionType>emptyList()
                : (List<PublisherAssertionType>) invoke(value, "getPublisherAssertion");
        for (PublisherAssertionType assertion : given) {
            if (name.equals("delete_publisherAssertions") && !contains(mine, assertion)) {
                throw new UDDIError(30000, "E_assertionNotFound", "No such assertion from " + assertion.getFromKey());
            }
            checkAssertion(assertion, owner);
        }
        if (name.equals("set_publisherAssertions")) {
            mine.clear();
        }
        for (PublisherAssertionType assertion : given) {
            if (name.equals("delete_publisherAssertions")) {
                for (PublisherAssertionType item : new ArrayList<PublisherAssertionType>(mine)) {
                    if (same(item, assertion)) {
                        mine.remove(item);
                    }
                }
            } else if (!contains(mine, assertion)) {
                mine.add(assertion);
            }
        }
        if (name.equals("add_publisherAssertions") || name.equals("delete_publisherAssertions")) {
            return success();
        }
        PublisherAssertionsType answer = uddi.createPublisherAssertionsType();
        answer.getPublisherAssertion().addAll(mine);
        return uddi.createPublisherAssertions(answer);
    }

    private static Object invoke(Object value, String getter) {
        try {
            return value.getClass().getMethod(getter).invoke(value);
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    /** The businesses tied to the asked one by complete assertions, matching the keyed reference. */
    private RelatedBusinessesListType relatedBusinesses(FindRelatedBusinessesType find) {
        String key = find.getBusinessKey() != null ? find.getBusinessKey() : find.getFromKey() != null ? find.getFromKey() : find.getToKey();
        RelatedBusinessesListType list = uddi.createRelatedBusinessesListType();
        list.setBusinessKey(key);
        RelatedBusinessInfosType infos = uddi.createRelatedBusinessInfosType();
        List<PublisherAssertionType> seen = new ArrayList<PublisherAssertionType>();
        for (List<PublisherAssertionType> asserted : assertions.values()) {
            for (PublisherAssertionType assertion : asserted) {
                boolean toward = assertion.getFromKey().equals(key) && find.getToKey() == null;
                boolean backward = assertion.getToKey().equals(key) && find.getFromKey() == null;
                KeyedReferenceType ref = find.getKeyedReference();
                if ((toward || backward) && !contains(seen, assertion) && status(assertion).equals("status:complete")
                        && (ref == null || refs(Collections.singletonList(ref)).equals(refs(Collections.singletonList(assertion.getKeyedReference()))))) {
                    seen.add(assertion);
                    BusinessEntityType related = businesses.get(toward ? assertion.getToKey() : assertion.getFromKey());
                    RelatedBusinessInfoType info = uddi.createRelatedBusinessInfoType();
                    info.setBusinessKey(related.getBusinessKey());
                    info.getName().addAll(related.getName());
                    SharedRelationshipsType shared = uddi.createSharedRelationshipsType();
                    shared.setDirection(toward ? "toKey" : "fromKey");
                    shared.getKeyedReference().add(assertion.getKeyedReference());
                    info.getSharedRelationships().add(shared);
                    infos.getRelatedBusinessInfo().add(info);
                }
            }
        }
        list.setRelatedBusinessInfos(infos.getRelatedBusinessInfo().isEmpty() ? null : infos);
        return list;
    }

    private JAXBElement registeredInfo(String selection, String owner) {
        RegisteredInfoType registeredInfo = uddi.createRegisteredInfoType();
        registeredInfo.setBusinessInfos(uddi.createBusinessInfosType());
        registeredInfo.setTModelInfos(uddi.createTModelInfosType());
        for (BusinessEntityType business : businesses.values()) {
            if (owner.equals(owner(business.getBusinessKey()))) {
                registeredInfo.getBusinessInfos().getBusinessInfo().add(businessInfo(business));
            }
        }
        for (TModelType tModel : tModels.values()) {
            if (owner.equals(owner(tModel.getTModelKey())) && ("all".equals(selection) || tModel.isDeleted() == "hidden".equals(selection))) {
                registeredInfo.getTModelInfos().getTModelInfo().add(tModelInfo(tModel));
            }
        }
        return uddi.createRegisteredInfo(registeredInfo);
    }

    // Subscriptions

    private JAXBElement subscription(String name, Object value, String owner) throws UDDIError {
        if (name.equals("save_subscription")) {
            for (SubscriptionType subscription : ((SaveSubscriptionType) value).getSubscription()) {
                if (empty(subscription.getSubscriptionKey())) {
                    subscription.setSubscriptionKey(newKey());
                }
                checkOwner(subscription.getSubscriptionKey(), owner);
                subscriptions.put(subscription.getSubscriptionKey(), subscription);
                record(subscription.getSubscriptionKey(), owner);
            }
            SubscriptionsType answer = sub.createSubscriptionsType();
            answer.getSubscription().addAll(((SaveSubscriptionType) value).getSubscription());
            return sub.createSubscriptions(answer);
        } else if (name.equals("get_subscriptions")) {
            SubscriptionsType answer = sub.createSubscriptionsType();
            for (SubscriptionType subscription : subscriptions.values()) {
                if (owner.equals(owner(subscription.getSubscriptionKey()))) {
                    answer.getSubscription().add(subscription);
                }
            }
            return sub.createSubscriptions(answer);
        } else if (name.equals("delete_subscription")) {
            List<String> keys = ((DeleteSubscriptionType) value).getSubscriptionKey();
            get(subscriptions, keys);
            for (String key : keys) {
                checkOwner(key, owner);
            }
            for (String key : keys) {
                subscriptions.remove(key);
                infos.remove(key);
            }
            return success();
        }
        GetSubscriptionResultsType request = (GetSubscriptionResultsType) value;
        SubscriptionType subscription = get(subscriptions, Collections.singletonList(request.getSubscriptionKey())).get(0);
        checkOwner(subscription.getSubscriptionKey(), owner);
        return sub.createSubscriptionResultsList(results(subscription, request.getCoveragePeriod()));
    }

    /**
     * What the subscription's filter finds now, narrowed to the entities modified within the
     * coverage period (an open end is unbounded).
     */
    private SubscriptionResultsListType results(SubscriptionType subscription, CoveragePeriodType period) throws UDDIError {
        long start = millis(period == null ? null : period.getStartPoint(), Long.MIN_VALUE);
        long end = millis(period == null ? null : period.getEndPoint(), Long.MAX_VALUE);
        SubscriptionFilterType filter = subscription.getSubscriptionFilter();
        SubscriptionResultsListType results = sub.createSubscriptionResultsListType();
        results.setSubscription(subscription);
        results.setCoveragePeriod(period);
        if (filter.getFindBusiness() != null) {
            results.setBusinessList(businessList(changed(findBusinesses(filter.getFindBusiness()), BusinessEntityType::getBusinessKey, start, end), null, null));
        } else if (filter.getFindService() != null) {
            results.setServiceList(serviceList(changed(findServices(filter.getFindService()), BusinessServiceType::getServiceKey, start, end), null, null));
        } else if (filter.getFindBinding() != null) {
            results.setBindingDetail(bindingDetail(changed(findBindings(filter.getFindBinding()), BindingTemplateType::getBindingKey, start, end), null, null));
        } else if (filter.getFindTModel() != null) {
            results.setTModelList(tModelList(changed(findTModels(filter.getFindTModel()), TModelType::getTModelKey, start, end), null, null));
        } else if (filter.getGetBusinessDetail() != null) {
            results.setBusinessDetail(businessDetail(changed(get(businesses, filter.getGetBusinessDetail().getBusinessKey()), BusinessEntityType::getBusinessKey, start, end)));
        } else if (filter.getGetServiceDetail() != null) {
            results.setServiceDetail(serviceDetail(changed(get(services, filter.getGetServiceDetail().getServiceKey()), BusinessServiceType::getServiceKey, start, end)));
        } else if (filter.getGetBindingDetail() != null) {
            results.setBindingDetail(bindingDetail(changed(get(bindings, filter.getGetBindingDetail().getBindingKey()), BindingTemplateType::getBindingKey, start, end), null, null));
        } else if (filter.getGetTModelDetail() != null) {
            results.setTModelDetail(tModelDetail(changed(get(tModels, filter.getGetTModelDetail().getTModelKey()), TModelType::getTModelKey, start, end)));
        } else {
            throw new UDDIError(10050, "E_unsupported", "This registry answers subscriptions to finds and gets of entities only");
        }
        return results;
    }

    private <T> List<T> changed(List<T> entities, Function<T, String> key, long start, long end) {
        List<T> changed = new ArrayList<T>();
        for (T entity : entities) {
            long modified = millis(infos.get(key.apply(entity)).getModified(), 0);
            if (modified >= start && modified <= end) {
                changed.add(entity);
            }
        }
        return changed;
    }

    // Value sets

    /** Accepts the call when every keyed reference in it names a tModel this registry holds. */
    private JAXBElement validateValues(Element call) throws UDDIError {
        for (String name : new String[] {"keyedReference", "keyedReferenceGroup"}) {
            NodeList refs = call.getElementsByTagNameNS(UDDI_NS, name);
            for (int i = 0; i < refs.getLength(); i++) {
                String tModelKey = ((Element) refs.item(i)).getAttribute("tModelKey");
                if (!tModels.containsKey(tModelKey)) {
                    throw new UDDIError(20200, "E_invalidValue", "The tModelKey " + tModelKey + " names no tModel");
                }
            }
        }
        return success();
    }
}
