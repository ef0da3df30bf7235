/*
 * Runs the wsdl2uddi command as a user would, through Wsdl2Uddi.run with the console captured, and
 * checks the result by reading two registries back. V2Registry runs on a Jetty Server and
 * V3Registry on the JDK HttpServer, both started once for the class on free ports. A run that
 * succeeds prints nothing, so each publish is checked by comparing the captured text with "". The
 * helpers then count what was stored under the names in the example WSDL, or list the templates
 * reached from a port type through the touddi Query classes. There is one helper per UDDI version
 * because the two client APIs differ in argument order and accessors.
 */
package jeus.webservices.tools.wsdl2uddi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.sun.net.httpserver.HttpServer;

import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import registry.V2Registry;
import registry.V3Registry;

/**
 * The command as a user runs it: the example WSDL published into the v2 registry and the v3
 * stand-in, then looked up through each version's UDDIClient.
 */
public class Wsdl2UddiTest {
    private static final String WSDL = "examples/StockQuote.wsdl";
    /**
     * Namespace passed with the local name QuotePortType to find the port type's tModel in both
     * template helpers.
     */
    private static final String QUOTE = "http://example.com/quote";
    private static final String TWO_BINDINGS = "src/test/resources/TwoBindings.wsdl";
    private static Server v2Server;
    private static HttpServer v3Server;
    private static String v2Base;
    private static String v3Base;

    @BeforeClass
    public static void startRegistries() throws Exception {
        v2Server = V2Registry.start(0);
        // Port 0 lets the system pick a free port; V2Registry.getPort reads back the one actually
        // bound.
        v2Base = "http://127.0.0.1:" + V2Registry.getPort(v2Server) + "/juddi/";
        v3Server = V3Registry.start(0);
        v3Base = "http://127.0.0.1:" + v3Server.getAddress().getPort() + "/uddi/";
    }

    @AfterClass
    public static void stopRegistries() throws Exception {
        v2Server.stop();
        // A delay of 0 stops the v3 server at once.
        v3Server.stop(0);
    }

    private static String run(String... args) {
        PrintStream out = System.out;
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Both streams go to one autoflushing buffer, so the returned text holds everything the
        // command printed, in order. Argument errors are checked through this text rather than
        // through exceptions.
        System.setOut(new PrintStream(printed, true));
        System.setErr(new PrintStream(printed, true));
        try {
            new Wsdl2Uddi().run(args);
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        return printed.toString();
    }

    private static String publish(String version, String wsdl, String base, String password) {
        // The user name is fixed for both registries; only the password differs, which is why
        // callers pass it in.
        return run(version, wsdl, "-uddiInquiry", base + "inquiry", "-uddiPublish", base + "publish",
                "-uddiUsername", "jdoe", "-uddiPassword", password);
    }

    /** tModels of the two port types and the binding, businesses, and binding templates of the service. */
    private static int[] v2Registered() throws Exception {
        // A new client per call; the first service named StockQuoteService is taken, so the call
        // throws if publishing stored none.
        jeus.uddi.v2.client.UDDIClient client = new jeus.uddi.v2.client.UDDIClient(new URL(v2Base + "inquiry"), new URL(v2Base + "publish"));
        jeus.uddi.v2.api.response.ServiceInfo service = (jeus.uddi.v2.api.response.ServiceInfo) client
                .find_service(null, null, "StockQuoteService", 10).getServiceInfos().getServiceInfoVector().get(0);
        jeus.uddi.v2.datatype.service.BusinessService detail = (jeus.uddi.v2.datatype.service.BusinessService) client
                .get_serviceDetail(service.getServiceKey()).getBusinessServiceVector().get(0);
        // The counts come in this order: the two port type tModels, the binding tModel, businesses
        // with the service's name, and the found service's templates. The tests expect {1, 1, 1,
        // 1, 2}.
        return new int[] {
                client.find_tModel(null, "StockQuotePortType", null, null, 10).getTModelInfos().getTModelInfoVector().size(),
                client.find_tModel(null, "StockWatchPortType", null, null, 10).getTModelInfos().getTModelInfoVector().size(),
                client.find_tModel(null, "StockQuoteSoapBinding", null, null, 10).getTModelInfos().getTModelInfoVector().size(),
                client.find_business(null, "StockQuoteService", 10).getBusinessInfos().getBusinessInfoVector().size(),
                detail.getBindingTemplates().getBindingTemplateVector().size() };
    }

    private static int[] v3Registered() throws Exception {
        jeus.uddi.v3.client.UDDIClient client = new jeus.uddi.v3.client.UDDIClient(new URL(v3Base + "inquiry"), new URL(v3Base + "publish"));
        // The v3 calls take the name in a different position and an extra leading null for
        // get_serviceDetail, but count the same five things.
        jeus.uddi.v3.api.response.ServiceInfo service = (jeus.uddi.v3.api.response.ServiceInfo) client
                .find_service(null, "StockQuoteService", null, null, 10, 0).getServiceInfos().getServiceInfoVector().get(0);
        jeus.uddi.v3.datatype.service.BusinessService detail = (jeus.uddi.v3.datatype.service.BusinessService) client
                .get_serviceDetail(null, service.getServiceKey()).getBusinessServiceVector().get(0);
        return new int[] {
                client.find_tModel("StockQuotePortType", null, null, null, null, 10, 0).getTModelInfos().getTModelInfoVector().size(),
                client.find_tModel("StockWatchPortType", null, null, null, null, 10, 0).getTModelInfos().getTModelInfoVector().size(),
                client.find_tModel("StockQuoteSoapBinding", null, null, null, null, 10, 0).getTModelInfos().getTModelInfoVector().size(),
                client.find_business("StockQuoteService", null, null, 10, 0).getBusinessInfos().getBusinessInfoVector().size(),
                detail.getBindingTemplates().getBindingTemplateVector().size() };
    }

    /** The templates found through QuotePortType, each as its access point and the name of its binding tModel. */
    private static List<String> v2Templates() throws Exception {
        // The port type tModel is found by namespace and local name, and its key then drives both
        // the binding tModel search and the template search.
        jeus.webservices.ext.wsdlj2ee.touddi.v2.api.Query query = new jeus.webservices.ext.wsdlj2ee.touddi.v2.api.Query(
                new jeus.uddi.v2.client.UDDIClient(new URL(v2Base + "inquiry"), new URL(v2Base + "publish")));
        String portType = query.query_portType_tModel(QUOTE, "QuotePortType").getTModelInfos().getTModelInfo(0).getTModelKey();
        Map<String, String> bindings = new HashMap<>();
        // Maps each binding tModel's key to its name, so a template's reference can be shown as a
        // readable binding name; a key missing from the map shows as "null" in the entry.
        for (Object info : query.query_binding_tModel(portType).getTModelInfos().getTModelInfoVector()) {
            bindings.put(((jeus.uddi.v2.api.response.TModelInfo) info).getTModelKey(), ((jeus.uddi.v2.api.response.TModelInfo) info).getNameString());
        }
        List<String> templates = new ArrayList<>();
        for (Object found : query.query_bindingTemplate(portType, null, null).getBindingTemplateVector()) {
            jeus.uddi.v2.datatype.binding.BindingTemplate template = (jeus.uddi.v2.datatype.binding.BindingTemplate) found;
            // Each entry is the access point, a space, then the name of the tModel in the
            // template's first instance info.
            templates.add(template.getAccessPoint().getValue() + " "
                    + bindings.get(template.getTModelInstanceDetails().getTModelInstanceInfo(0).getTModelKey()));
        }
        // Sorted, so the comparison doesn't depend on the order in which the registry returns
        // templates.
        Collections.sort(templates);
        return templates;
    }

    private static List<String> v3Templates() throws Exception {
        jeus.webservices.ext.wsdlj2ee.touddi.v3.api.Query query = new jeus.webservices.ext.wsdlj2ee.touddi.v3.api.Query(
                new jeus.uddi.v3.client.UDDIClient(new URL(v3Base + "inquiry"), new URL(v3Base + "publish")));
        // Same steps as v2Templates, with v3 accessors: the infos are read from a Vector and names
        // through getName().getValue().
        String portType = ((jeus.uddi.v3.api.response.TModelInfo) query.query_portType_tModel(QUOTE, "QuotePortType")
                .getTModelInfos().getTModelInfoVector().get(0)).getTModelKey();
        Map<String, String> bindings = new HashMap<>();
        for (Object info : query.query_binding_tModel(portType).getTModelInfos().getTModelInfoVector()) {
            bindings.put(((jeus.uddi.v3.api.response.TModelInfo) info).getTModelKey(), ((jeus.uddi.v3.api.response.TModelInfo) info).getName().getValue());
        }
        List<String> templates = new ArrayList<>();
        for (Object found : query.query_bindingTemplate(portType, null, null).getBindingTemplateVector()) {
            jeus.uddi.v3.datatype.binding.BindingTemplate template = (jeus.uddi.v3.datatype.binding.BindingTemplate) found;
            templates.add(template.getAccessPoint().getValue() + " "
                    + bindings.get(template.getTModelInstanceDetails().getTModelInstanceInfo(0).getTModelKey()));
        }
        Collections.sort(templates);
        return templates;
    }

    /** Two bindings of one port type, the one's name a prefix of the other's: each port's template names its own. */
    @Test
    public void publishesEachPortWithItsOwnBinding() throws Exception {
        // Listed in sorted order to match the helpers' sorted lists. Because each entry pairs an
        // access point with its binding name, a template naming the other port's binding shows as
        // a mismatch.
        List<String> expected = Arrays.asList("http://localhost:8080/quote QuoteSoap", "https://localhost:8443/quote QuoteSoapSecure");
        // v2 is published first, then v3, each with its own registry's password; empty output
        // means nothing was printed.
        assertEquals("", publish("v2", TWO_BINDINGS, v2Base, "secret"));
        assertEquals(expected, v2Templates());
        assertEquals("", publish("v3", TWO_BINDINGS, v3Base, "password"));
        assertEquals(expected, v3Templates());
    }

    @Test
    public void publishesIntoV2RegistryOnce() throws Exception {
        assertEquals("", publish("v2", WSDL, v2Base, "secret"));
        // After one publish: one tModel for each port type and one for the binding, one business
        // and two templates.
        assertArrayEquals(new int[] { 1, 1, 1, 1, 2 }, v2Registered());

        // The same WSDL again must leave every count unchanged, so republishing may not add
        // duplicates.
        assertEquals("", publish("v2", WSDL, v2Base, "secret"));
        assertArrayEquals(new int[] { 1, 1, 1, 1, 2 }, v2Registered());
    }

    @Test
    public void publishesIntoV3RegistryOnce() throws Exception {
        assertEquals("", publish("v3", WSDL, v3Base, "password"));
        assertArrayEquals(new int[] { 1, 1, 1, 1, 2 }, v3Registered());

        assertEquals("", publish("v3", WSDL, v3Base, "password"));
        assertArrayEquals(new int[] { 1, 1, 1, 1, 2 }, v3Registered());
    }

    @Test
    public void argumentErrors() {
        // With no arguments, the command prints its usage text.
        assertTrue(run().startsWith("Usage: wsdl2uddi"));
        assertTrue(run("v4", WSDL).contains("'v4' is not a valid UDDI version string"));
        assertTrue(run("v2", WSDL, "-uddiInquiry").contains("Option argument missing : -uddiInquiry"));
        // -uddiUsername followed straight by another option counts as a missing user name;
        // "-uddiPassword" is not taken as the name.
        assertTrue(run("v2", WSDL, "-uddiUsername", "-uddiPassword").contains("No UDDI Username is specified."));
        assertTrue(run("v2", WSDL, "-foo").contains("Unknown option specified : -foo"));
        // Every required option is present, so the only fault left is the level "LOUD", which is
        // not an accepted value.
        String badLevel = run("v2", WSDL, "-uddiInquiry", "a", "-uddiPublish", "b", "-uddiUsername", "u",
                "-uddiPassword", "p", "-level", "LOUD");
        assertTrue(badLevel.contains("Log level must be one of"));
        // A bare "inquiry" is no URL, and the text "no protocol: inquiry" is java.net.URL's
        // message for it; both versions are checked.
        assertTrue(run("v2", WSDL, "-uddiInquiry", "inquiry", "-uddiPublish", "publish", "-uddiUsername", "u",
                "-uddiPassword", "p").contains("no protocol: inquiry"));
        assertTrue(run("v3", WSDL, "-uddiInquiry", "inquiry", "-uddiPublish", "publish", "-uddiUsername", "u",
                "-uddiPassword", "p").contains("no protocol: inquiry"));
    }
}
