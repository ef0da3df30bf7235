/*
 * Runs the v2 UDDIClient over HTTP against a registry in a Jetty server, which startRegistry
 * starts once for the class and stopRegistry stops. Each test takes a new auth token for jdoe with
 * an empty password, publishes through the publish URL and checks the results through the inquiry
 * URL. The tests share the registry and its data, so each one searches by the names and keys it
 * created. The helpers wrap single items in the raw Vectors the client takes and check the first
 * Result of a DispositionReport.
 */
package jeus.uddi.v2.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.net.URL;
import java.util.Vector;

import jeus.uddi.client.transport.TransportException;
import jeus.uddi.v2.api.response.AssertionStatusItem;
import jeus.uddi.v2.api.response.BindingDetail;
import jeus.uddi.v2.api.response.BusinessDetail;
import jeus.uddi.v2.api.response.BusinessInfos;
import jeus.uddi.v2.api.response.CompletionStatus;
import jeus.uddi.v2.api.response.DispositionReport;
import jeus.uddi.v2.api.response.RelatedBusinessInfos;
import jeus.uddi.v2.api.response.Result;
import jeus.uddi.v2.api.response.ServiceDetail;
import jeus.uddi.v2.api.response.SharedRelationships;
import jeus.uddi.v2.api.response.TModelDetail;
import jeus.uddi.v2.datatype.CategoryBag;
import jeus.uddi.v2.datatype.KeyedReference;
import jeus.uddi.v2.datatype.Name;
import jeus.uddi.v2.datatype.TModelBag;
import jeus.uddi.v2.datatype.assertion.PublisherAssertion;
import jeus.uddi.v2.datatype.binding.AccessPoint;
import jeus.uddi.v2.datatype.binding.BindingTemplate;
import jeus.uddi.v2.datatype.binding.TModelInstanceDetails;
import jeus.uddi.v2.datatype.binding.TModelInstanceInfo;
import jeus.uddi.v2.datatype.business.BusinessEntity;
import jeus.uddi.v2.datatype.service.BusinessService;
import jeus.uddi.v2.datatype.tmodel.TModel;

import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import registry.V2Registry;

/**
 * The v2 client against jUDDI 2.0rc5 (registry.V2Registry), started on a free port.
 */
public class UDDIClientTest {
    /**
     * Both are set once in startRegistry and shared by all tests.
     */
    private static Server server;
    private static UDDIClient client;

    @BeforeClass
    public static void startRegistry() throws Exception {
        // Port 0 lets the server choose a free port, which getPort reads back to build the service
        // URLs.
        server = V2Registry.start(0);
        String base = "http://127.0.0.1:" + V2Registry.getPort(server) + "/juddi/";
        client = new UDDIClient(new URL(base + "inquiry"), new URL(base + "publish"));
    }

    @AfterClass
    public static void stopRegistry() throws Exception {
        server.stop();
    }

    /**
     * A new token on every call, so security() can discard one without affecting other tests.
     */
    private static String token() throws Exception {
        return client.get_authToken("jdoe", "").getAuthInfoString();
    }

    private static Vector vector(Object item) {
        Vector vector = new Vector();
        vector.add(item);
        return vector;
    }

    /**
     * A null business key makes the registry assign one, which is returned.
     */
    private static String saveBusiness(String auth, String name) throws Exception {
        BusinessDetail detail = client.save_business(auth, vector(new BusinessEntity(null, name)));
        return ((BusinessEntity) detail.getBusinessEntityVector().get(0)).getBusinessKey();
    }

    /**
     * Checks both the numeric errno, which must be 0, and the error code, which must be E_success.
     */
    private static void assertSuccess(DispositionReport report) {
        Result result = (Result) report.getResultVector().get(0);
        assertEquals(0, result.getErrno());
        assertEquals("E_success", result.getErrInfo().getErrCode());
    }

    @Test
    public void inquiry() throws Exception {
        String auth = token();
        // An empty tModel key asks the registry to assign a new one.
        TModel portType = new TModel("", "StockQuotePortType");
        CategoryBag bag = new CategoryBag();
        // The same bag is reused below as the search criterion of find_tModel.
        bag.addKeyedReference(new KeyedReference("uuid:6e090afa-33e5-36eb-81b7-1ca18373f457", "types", "portType"));
        portType.setCategoryBag(bag);
        Vector tModels = vector(portType);
        tModels.add(new TModel("", "StockQuoteBinding"));
        // The test takes the saved tModels in request order: index 0 is the port type and index 1
        // the binding.
        TModelDetail saved = client.save_tModel(auth, tModels);
        String portTypeKey = ((TModel) saved.getTModelVector().get(0)).getTModelKey();
        String bindingTModelKey = ((TModel) saved.getTModelVector().get(1)).getTModelKey();

        String businessKey = saveBusiness(auth, "Stock Traders");
        BusinessService service = new BusinessService("");
        service.setBusinessKey(businessKey);
        service.addName(new Name("StockQuoteService"));
        ServiceDetail savedService = client.save_service(auth, vector(service));
        String serviceKey = ((BusinessService) savedService.getBusinessServiceVector().get(0)).getServiceKey();
        BindingTemplate binding = new BindingTemplate();
        binding.setServiceKey(serviceKey);
        // This URL is only stored and read back; nothing connects to it.
        binding.setAccessPoint(new AccessPoint("http://127.0.0.1/quote", AccessPoint.HTTP));
        TModelInstanceDetails details = new TModelInstanceDetails();
        details.addTModelInstanceInfo(new TModelInstanceInfo(bindingTModelKey));
        binding.setTModelInstanceDetails(details);
        client.save_binding(auth, vector(binding));

        assertEquals(portTypeKey, client.find_tModel(null, null, bag, null, 10).getTModelInfos().getTModelInfo(0)
                .getTModelKey());
        assertEquals(businessKey, client.find_business(null, "Stock Traders", 10).getBusinessInfos().getBusinessInfo(0)
                .getBusinessKey());
        assertEquals(serviceKey, client.find_service(businessKey, null, "StockQuoteService", 10).getServiceInfos()
                .getServiceInfo(0).getServiceKey());
        TModelBag tModelBag = new TModelBag();
        tModelBag.addTModelKeyString(bindingTModelKey);
        // The binding key was assigned on save, so it is known only from this search by service
        // key and binding tModel key.
        BindingDetail found = client.find_binding(serviceKey, null, tModelBag, 10);
        String bindingKey = ((BindingTemplate) found.getBindingTemplateVector().get(0)).getBindingKey();

        Vector keys = vector(portTypeKey);
        keys.add(bindingTModelKey);
        TModelDetail tModelDetail = client.get_tModelDetail(keys);
        assertEquals("StockQuoteBinding", ((TModel) tModelDetail.getTModelVector().get(1)).getNameString());
        // The business detail nests the services and their binding templates, so the binding
        // appears under service 0.
        BusinessEntity business = (BusinessEntity) client.get_businessDetail(businessKey).getBusinessEntityVector().get(0);
        BusinessService got = business.getBusinessServices().getBusinessService(0);
        assertEquals(bindingKey, got.getBindingTemplates().getBindingTemplate(0).getBindingKey());
        assertEquals(serviceKey, ((BusinessService) client.get_serviceDetail(serviceKey).getBusinessServiceVector()
                .get(0)).getServiceKey());
        BindingTemplate gotBinding = (BindingTemplate) client.get_bindingDetail(bindingKey).getBindingTemplateVector()
                .get(0);
        assertEquals("http://127.0.0.1/quote", gotBinding.getAccessPoint().getValue());
        assertEquals(bindingTModelKey, gotBinding.getTModelInstanceDetails().getTModelInstanceInfo(0).getTModelKey());
        // One extended entity comes back for one business key.
        assertEquals(1, client.get_businessDetailExt(businessKey).getBusinessEntityExtVector().size());
    }

    @Test
    public void publication() throws Exception {
        String auth = token();
        String parent = saveBusiness(auth, "Parent Corp");
        String child = saveBusiness(auth, "Child Corp");
        // Both assertions name this tModel key in their keyed reference.
        String relationships = "uuid:807A2C6A-EE22-470D-ADC7-E0424A337C03";
        PublisherAssertion assertion = new PublisherAssertion(parent, child, new KeyedReference(
                relationships, "parent-child", "parent-child"));

        // jdoe owns both businesses, so a single add completes the assertion, and the status
        // report lists it as COMPLETE.
        assertSuccess(client.add_publisherAssertions(auth, assertion));
        assertEquals(1, client.get_publisherAssertions(auth).getPublisherAssertionVector().size());
        // Setting the same single assertion replaces jdoe's set and still leaves one.
        assertEquals(1, client.set_publisherAssertions(auth, assertion).getPublisherAssertionVector().size());
        AssertionStatusItem item = (AssertionStatusItem) client.get_assertionStatusReport(auth,
                CompletionStatus.COMPLETE).getAssertionStatusItemVector().get(0);
        assertEquals(CompletionStatus.COMPLETE, item.getCompletionStatus());
        assertEquals(parent, item.getFromKeyString());
        assertEquals(child, item.getToKeyString());
        assertEquals(child, item.getKeysOwned().getToKeyString());
        assertEquals("parent-child", item.getKeyedReference().getKeyName());

        PublisherAssertion peer = new PublisherAssertion(child, parent, new KeyedReference(relationships, "peer-peer",
                "peer-peer"));
        // This assertion runs from child to parent, so parent sees the two relationships in
        // opposite directions.
        assertSuccess(client.add_publisherAssertions(auth, peer));
        // child is listed once with both relationships: parent-child with direction toKey, then
        // peer-peer with fromKey.
        RelatedBusinessInfos related = client.find_relatedBusinesses(null, parent, null, 10).getRelatedBusinessInfos();
        assertEquals(1, related.size());
        assertEquals(child, related.getRelatedBusinessInfo(0).getBusinessKey());
        Vector shared = related.getRelatedBusinessInfo(0).getSharedRelationshipsVector();
        assertEquals(2, shared.size());
        assertEquals("toKey", ((SharedRelationships) shared.get(0)).getDirection());
        assertEquals("parent-child", keyName((SharedRelationships) shared.get(0)));
        assertEquals("fromKey", ((SharedRelationships) shared.get(1)).getDirection());
        assertEquals("peer-peer", keyName((SharedRelationships) shared.get(1)));
        // Both assertions are deleted before the business, which leaves jdoe with none.
        assertSuccess(client.delete_publisherAssertions(auth, peer));
        assertSuccess(client.delete_publisherAssertions(auth, assertion));
        assertEquals(0, client.get_publisherAssertions(auth).getPublisherAssertionVector().size());

        // Only child is deleted; parent stays registered and remains in the shared registry after
        // the test.
        assertSuccess(client.delete_business(auth, child));
        BusinessInfos owned = client.get_registeredInfo(auth).getBusinessInfos();
        Vector ownedKeys = new Vector();
        for (int i = 0; i < owned.size(); i++) {
            ownedKeys.add(owned.getBusinessInfo(i).getBusinessKey());
        }
        assertEquals(true, ownedKeys.contains(parent));
        assertEquals(false, ownedKeys.contains(child));
    }

    private static String keyName(SharedRelationships shared) {
        return ((KeyedReference) shared.getKeyedReferenceVector().get(0)).getKeyName();
    }

    @Test
    public void security() throws Exception {
        String auth = token();
        assertNotNull(auth);
        // The discarded token string must then be refused, and the client reports that as a
        // UDDIException carrying a disposition report.
        assertSuccess(client.discard_authToken(auth));
        try {
            client.get_registeredInfo(auth);
            fail("a discarded token was accepted");
        } catch (UDDIException ex) {
            assertNotNull(ex.getDispositionReport());
        }
    }

    @Test
    public void valueSets() throws Exception {
        // None of these validations takes an auth token.
        assertSuccess(client.validate_values_TModel(vector(new TModel("", "Checked"))));
        assertSuccess(client.validate_values_businessEntity(vector(new BusinessEntity("", "Checked"))));
        BusinessService service = new BusinessService("");
        assertSuccess(client.validate_values_businessService(vector(service)));
    }

    @Test
    public void faults() throws Exception {
        try {
            client.get_authToken("nobody", "secret");
            fail("an unknown user got a token");
        } catch (UDDIException ex) {
            // A registry fault reaches the caller as a UDDIException, and its first Result gives
            // the error number and code.
            Result result = (Result) ex.getDispositionReport().getResultVector().get(0);
            assertEquals(10150, result.getErrno());
            assertEquals("E_unknownUser", result.getErrInfo().getErrCode());
        }
        // With no listener on loopback port 1, the failure comes from the transport as
        // TransportException, not from the registry as UDDIException.
        UDDIClient closed = new UDDIClient(new URL("http://127.0.0.1:1/inquiry"), new URL("http://127.0.0.1:1/publish"));
        try {
            closed.get_authToken("jdoe", "");
            fail("no registry listens there");
        } catch (TransportException ex) {
            // expected
        }
    }
}
