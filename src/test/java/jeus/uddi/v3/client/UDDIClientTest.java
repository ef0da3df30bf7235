/*
 * Drives the version 3 UDDIClient against V3Registry, which start() launches in this JVM on a port
 * the system picks, with the inquiry and publish endpoints under one base path. One auth token,
 * fetched once in start(), is shared by every publishing call in every test. One server serves the
 * whole class, so anything a test saves may still be there for later tests. The names therefore
 * differ from test to test, so that counts such as the two "Inquiry" businesses don't depend on
 * test order. failure() turns a thrown fault into the first Result of its disposition report for
 * the error assertions.
 */
package jeus.uddi.v3.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileInputStream;
import java.net.URL;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.GregorianCalendar;
import java.util.Vector;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import jeus.uddi.dsig.Verifier;
import jeus.uddi.v3.api.request.inquiry.FindBusiness;
import jeus.uddi.v3.api.request.inquiry.FindRelatedBusinesses;
import jeus.uddi.v3.api.response.AssertionStatusItem;
import jeus.uddi.v3.api.response.BusinessInfo;
import jeus.uddi.v3.api.response.CompletionStatus;
import jeus.uddi.v3.api.response.OperationalInfo;
import jeus.uddi.v3.api.response.Result;
import jeus.uddi.v3.api.response.ServiceInfo;
import jeus.uddi.v3.api.response.SubscriptionResultsList;
import jeus.uddi.v3.datatype.CategoryBag;
import jeus.uddi.v3.datatype.DiscoveryURL;
import jeus.uddi.v3.datatype.DiscoveryURLs;
import jeus.uddi.v3.datatype.FindQualifier;
import jeus.uddi.v3.datatype.FindQualifiers;
import jeus.uddi.v3.datatype.KeyedReference;
import jeus.uddi.v3.datatype.Name;
import jeus.uddi.v3.datatype.TModelBag;
import jeus.uddi.v3.datatype.assertion.PublisherAssertion;
import jeus.uddi.v3.datatype.binding.AccessPoint;
import jeus.uddi.v3.datatype.binding.BindingTemplate;
import jeus.uddi.v3.datatype.binding.BindingTemplates;
import jeus.uddi.v3.datatype.binding.TModelInstanceDetails;
import jeus.uddi.v3.datatype.binding.TModelInstanceInfo;
import jeus.uddi.v3.datatype.business.BusinessEntity;
import jeus.uddi.v3.datatype.service.BusinessService;
import jeus.uddi.v3.datatype.subscription.CoveragePeriod;
import jeus.uddi.v3.datatype.subscription.Subscription;
import jeus.uddi.v3.datatype.tmodel.TModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import registry.V3Registry;

import com.sun.net.httpserver.HttpServer;

/** UDDIClient against the v3 registry stand-in, started in-process on a free port. */
public class UDDIClientTest {
    /**
     * Created before the first test and removed after the last; it holds only the PKCS12 key store
     * made in the signing test.
     */
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    private static HttpServer server;
    private static UDDIClient client;
    private static String token;

    @BeforeClass
    public static void start() throws Exception {
        // Port 0 lets the system choose a free port; the real one is read back from the server's
        // address on the next line.
        server = V3Registry.start(0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/uddi/";
        client = new UDDIClient(new URL(base + "inquiry"), new URL(base + "publish"));
        // A rejected login here fails the class setup, so no test runs at all; no test discards
        // this token, which keeps it valid for all of them.
        token = client.get_authToken("jdoe", "password").getAuthInfoString();
    }

    @AfterClass
    public static void stop() {
        // A delay of 0 stops the server at once, without waiting for exchanges still open.
        server.stop(0);
    }

    /**
     * A raw Vector, because the client's save and validate calls take raw Vectors; the result
     * holds exactly the one item.
     */
    private static Vector vector(Object item) {
        Vector vector = new Vector();
        vector.add(item);
        return vector;
    }

    /**
     * The tModel goes out with a name and no key, so the key is read from the saved copy in the
     * response, its first and only tModel.
     */
    private static String saveTModel(String name) throws Exception {
        TModel tModel = new TModel();
        tModel.setName(name);
        return ((TModel) client.save_tModel(token, vector(tModel)).getTModelVector().get(0)).getTModelKey();
    }

    /**
     * Returns the saved copy from the response, not the argument, so a business sent with a null
     * key comes back with the key the registry gave it.
     */
    private static BusinessEntity saveBusiness(BusinessEntity business) throws Exception {
        return (BusinessEntity) client.save_business(token, vector(business)).getBusinessEntityVector().get(0);
    }

    /**
     * Any exception that is not a UDDIException fails the test, with the exception's text as the
     * message; otherwise the first Result of its disposition report is returned for errno and
     * error-code checks.
     */
    private static Result failure(Exception ex) {
        assertTrue(ex.toString(), ex instanceof UDDIException);
        return (Result) ((UDDIException) ex).getDispositionReport().getResultVector().get(0);
    }

    @Test
    public void inquiryFindsByNameAndKeyedReferencesAndGetsByKey() throws Exception {
        // The first tModel is referenced by the binding's instance info and later used as the
        // tModel bag filter; the second serves only as the business's category.
        String wsdl = saveTModel("wsdl spec");
        String category = saveTModel("inquiry category");
        BusinessEntity business = new BusinessEntity(null, "Inquiry Books");
        business.setCategoryBag(new CategoryBag());
        business.getCategoryBag().addKeyedReference(new KeyedReference(category, "", "books"));
        business.setDiscoveryURLs(new DiscoveryURLs());
        business.getDiscoveryURLs().addDiscoveryURL(new DiscoveryURL("http://books.example/", "homepage"));
        String businessKey = saveBusiness(business).getBusinessKey();
        // Its name shares the "Inquiry" start, so the approximate search must return two while the
        // category and discovery URL searches still single out the first business.
        saveBusiness(new BusinessEntity(null, "Inquiry Music"));

        BusinessService service = new BusinessService();
        // The service is saved on its own and tied to the business only through this key;
        // get_businessDetail below shows it nested under the business.
        service.setBusinessKey(businessKey);
        service.addName(new Name("Catalogue"));
        BindingTemplate binding = new BindingTemplate();
        binding.setAccessPoint(new AccessPoint("http://books.example/catalogue", "endPoint"));
        binding.setTModelInstanceDetails(new TModelInstanceDetails());
        binding.getTModelInstanceDetails().addTModelInstanceInfo(new TModelInstanceInfo(wsdl));
        service.setBindingTemplates(new BindingTemplates());
        service.getBindingTemplates().addBindingTemplate(binding);
        client.save_service(token, vector(service));

        FindQualifiers approximate = new FindQualifiers();
        approximate.addFindQualifier(new FindQualifier(FindQualifier.approximateMatch));
        // With approximateMatch the "%" wildcard covers the rest of the name, so "Inquiry%"
        // matches both "Inquiry Books" and "Inquiry Music".
        Vector found = client.find_business("Inquiry%", approximate, null, 0, 0).getBusinessInfos().getBusinessInfoVector();
        assertEquals(2, found.size());
        // Reuses the business's own category bag, so only the business carrying that category and
        // value matches.
        found = client.find_business(null, null, null, null, business.getCategoryBag(), null, null, null, null, 0, 0)
                .getBusinessInfos().getBusinessInfoVector();
        assertEquals(businessKey, ((BusinessInfo) found.get(0)).getBusinessKey());
        assertEquals(1, found.size());
        // Without the approximate qualifier, the bare "Inquiry" matches neither stored name, so
        // the result is empty.
        assertEquals(0, client.find_business("Inquiry", null, null, 0, 0).getBusinessInfos().getBusinessInfoVector().size());
        // The lookup passes only the URL value; the stored URL also carried a use type, which this
        // match does not supply.
        found = client.find_business(null, null, vector(new DiscoveryURL("http://books.example/")), null, null, null, null, null,
                null, 0, 0).getBusinessInfos().getBusinessInfoVector();
        assertEquals(1, found.size());
        assertEquals(businessKey, ((BusinessInfo) found.get(0)).getBusinessKey());

        TModelBag bag = new TModelBag();
        bag.addTModelKeyString(wsdl);
        // The service is found only through the tModel key in the bag, which the saved binding's
        // instance info refers to.
        ServiceInfo serviceInfo = (ServiceInfo) client.find_service(null, null, null, null, null, bag, null, 0, 0)
                .getServiceInfos().getServiceInfoVector().get(0);
        assertEquals(businessKey, serviceInfo.getBusinessKey());
        // The binding is found inside that service by the same bag, then fetched again by its key
        // to check that the access point came back as saved.
        BindingTemplate stored = (BindingTemplate) client.find_binding(null, serviceInfo.getServiceKey(), null, bag, null, null, 0, 0)
                .getBindingTemplateVector().get(0);
        assertEquals("http://books.example/catalogue",
                ((BindingTemplate) client.get_bindingDetail(null, stored.getBindingKey()).getBindingTemplateVector().get(0)).getAccessPoint().getValue());
        BusinessEntity got = (BusinessEntity) client.get_businessDetail(null, businessKey).getBusinessEntityVector().get(0);
        assertEquals("Catalogue", ((Name) ((BusinessService) got.getBusinessServices().getBusinessServiceVector().get(0))
                .getNameVector().get(0)).getValue());

        OperationalInfo info = (OperationalInfo) client.get_operationalInfo(null, businessKey).getOperationalInfoVector().get(0);
        assertEquals("jdoe", info.getAuthorizedName());
        // compare gives -1 or 0 when created is not after modified; GREATER (1) or INDETERMINATE
        // (2) fail the check.
        assertTrue(info.getCreated().compare(info.getModified()) <= 0);
    }

    @Test
    public void publicationSavesSignedEntitiesDeletesAndTracksAssertions() throws Exception {
        File store = new File(folder.getRoot(), "signer.p12");
        // keytool runs as a separate process from java.home/bin, so the running Java installation
        // must include that executable.
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        // Exit code 0 is required, and inheritIO sends keytool's own output to the test console;
        // the store and the key share one password, which is used again below to load the key.
        assertEquals(0, new ProcessBuilder(keytool, "-genkeypair", "-alias", "signer", "-keyalg", "RSA", "-dname", "CN=signer",
                "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", "changeit", "-keypass", "changeit")
                .inheritIO().start().waitFor());
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(new FileInputStream(store), "changeit".toCharArray());
        PrivateKey privateKey = (PrivateKey) keyStore.getKey("signer", "changeit".toCharArray());
        X509Certificate certificate = (X509Certificate) keyStore.getCertificate("signer");

        // This overload takes the private key and certificate along with the entity; the fixed
        // business key lets it be fetched back and used in the assertion below.
        client.save_business(token, new BusinessEntity("uddi:example.org:signed", "Signed Co"), privateKey, certificate);
        BusinessEntity stored = (BusinessEntity) client.get_businessDetail(null, "uddi:example.org:signed").getBusinessEntityVector().get(0);
        // The Verifier runs over the element of the stored copy, so the check covers the signature
        // as it came back from the registry.
        Verifier verifier = new Verifier(stored.getBaseElement());
        verifier.verify();
        assertTrue(verifier.isValified());

        String partner = saveBusiness(new BusinessEntity(null, "Partner Co")).getBusinessKey();
        String relation = saveTModel("relationship");
        client.add_publisherAssertions(token, new PublisherAssertion("uddi:example.org:signed", partner,
                new KeyedReference(relation, "", "parent-child")));
        // The cast picks between overloads for the null argument; the assertion is expected to be
        // complete after this single add, with both businesses held by the same publisher.
        AssertionStatusItem item = (AssertionStatusItem) client.get_assertionStatusReport(token, (CompletionStatus) null)
                .getAssertionStatusItemVector().get(0);
        assertEquals(CompletionStatus.COMPLETE, item.getCompletionStatus());
        // Asked from the partner's side, the one related business is the signed one.
        assertEquals(1, client.find_relatedBusinesses(partner, null, null, null, null, null, 0, 0).getRelatedBusinessInfoVector().size());
        FindRelatedBusinesses relatedToPartner = new FindRelatedBusinesses();
        relatedToPartner.setBusinessKey(partner);
        // The same relation, found through find_business with a FindRelatedBusinesses as its ninth
        // argument; the only hit is the signed business.
        Vector found = client.find_business(null, null, null, null, null, null, null, null, relatedToPartner, 0, 0)
                .getBusinessInfos().getBusinessInfoVector();
        assertEquals(1, found.size());
        assertEquals("uddi:example.org:signed", ((BusinessInfo) found.get(0)).getBusinessKey());
        // Setting an empty Vector replaces the publisher's assertions with none, so the response
        // lists zero.
        assertEquals(0, client.set_publisherAssertions(token, new Vector()).getPublisherAssertionVector().size());

        client.delete_business(token, partner);
        client.delete_tModel(token, relation);
        assertEquals(0, client.find_business("Partner Co", null, null, 0, 0).getBusinessInfos().getBusinessInfoVector().size());
        assertEquals(0, client.find_tModel("relationship", null, null, null, null, 0, 0).getTModelInfos().getTModelInfoVector().size());
        // The only tModel this class deletes is the relationship one just above, and the
        // registered-info call with "hidden" is expected to list exactly one tModel.
        assertEquals(1, client.get_registeredInfo(token, "hidden").getTModelInfos().getTModelInfoVector().size());
    }

    @Test
    public void securityGivesTokensOnlyForThePublisherAndDiscardsThem() throws Exception {
        try {
            client.get_authToken("jdoe", "wrong");
            fail("a wrong password got a token");
        } catch (Exception ex) {
            assertEquals("E_unknownUser", failure(ex).getErrInfo().getErrCode());
        }
        // A second token, so that discarding it leaves the shared token working for the other
        // tests.
        String other = client.get_authToken("jdoe", "password").getAuthInfoString();
        // errno 0 in the first Result means the discard succeeded.
        assertEquals(0, ((Result) client.discard_authToken(other).getResultVector().get(0)).getErrno());
        try {
            client.get_publisherAssertions(other);
            fail("a discarded token was accepted");
        } catch (Exception ex) {
            // A discarded token gets errno 10120, the same errno the unknown-token test pairs with
            // E_authTokenRequired.
            assertEquals(10120, failure(ex).getErrno());
        }
    }

    @Test
    public void subscriptionResultsAreTheMatchesChangedInThePeriod() throws Exception {
        FindBusiness filter = new FindBusiness();
        filter.addName(new Name("Subscribed Co"));
        // The filter is a find_business request for the name "Subscribed Co"; the subscription is
        // sent with a null key, and its key is read from the response.
        String key = ((Subscription) client.save_subscription(token, new Subscription(null, filter))
                .getSubscriptionVector().get(0)).getSubscriptionKey();
        // get(0) here and the empty list after deletion rely on this being the publisher's only
        // subscription; no other test in this class saves one.
        assertEquals(key, ((Subscription) client.get_subscriptions(token).getSubscriptionVector().get(0)).getSubscriptionKey());

        DatatypeFactory datatypes = DatatypeFactory.newInstance();
        // before is taken ahead of both saves, and the 5 ms sleep keeps their times after it even
        // on a coarse clock.
        XMLGregorianCalendar before = datatypes.newXMLGregorianCalendar(new GregorianCalendar());
        Thread.sleep(5);
        saveBusiness(new BusinessEntity(null, "Subscribed Co"));
        saveBusiness(new BusinessEntity(null, "Unsubscribed Co"));
        // The period runs from before with no end: both businesses changed inside it, but only
        // "Subscribed Co" matches the filter, so the result is one.
        SubscriptionResultsList results = client.get_subscriptionResults(token, key, new CoveragePeriod(before, null), null);
        assertEquals(1, results.getBusinessList().getBusinessInfos().getBusinessInfoVector().size());
        // The period ends at before, and both saves came later, so nothing matches.
        results = client.get_subscriptionResults(token, key, new CoveragePeriod(null, before), null);
        assertEquals(0, results.getBusinessList().getBusinessInfos().getBusinessInfoVector().size());

        client.delete_subscription(token, key);
        assertEquals(0, client.get_subscriptions(token).getSubscriptionVector().size());
    }

    @Test
    public void valueSetsAcceptOnlyKeyedReferencesToHeldTModels() throws Exception {
        BusinessEntity business = new BusinessEntity(null, "Valued Co");
        business.setCategoryBag(new CategoryBag());
        business.getCategoryBag().addKeyedReference(new KeyedReference(saveTModel("value set"), "", "ok"));
        // The business itself is never saved; only its keyed references are checked, and one
        // pointing to a saved tModel gives errno 0.
        assertEquals(0, ((Result) client.validate_values_businessEntity(vector(business)).getResultVector().get(0)).getErrno());

        // The business now carries both references; the one to a key that no saved tModel has is
        // enough to fail the whole validation.
        business.getCategoryBag().addKeyedReference(new KeyedReference("uddi:example.org:unknown", "", "no"));
        try {
            client.validate_values_businessEntity(vector(business));
            fail("a keyed reference to an unknown tModel was accepted");
        } catch (Exception ex) {
            assertEquals("E_invalidValue", failure(ex).getErrInfo().getErrCode());
        }
    }

    @Test
    public void unknownTokenFaultCarriesTheDispositionReport() throws Exception {
        try {
            // The token string was never issued, so the save must fault before anything is stored.
            client.save_business("authtoken:unknown", vector(new BusinessEntity(null, "Nobody")));
            fail("an unknown token was accepted");
        } catch (Exception ex) {
            Result result = failure(ex);
            assertEquals(10120, result.getErrno());
            assertEquals("E_authTokenRequired", result.getErrInfo().getErrCode());
        }
    }
}
