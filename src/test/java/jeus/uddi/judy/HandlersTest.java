/*
 * Checks that registry objects survive a write and read through the handlers HandlerMaker hands
 * out. roundTrip writes an object into a fresh namespace-aware parent, checks the tag it produced,
 * and reads that element back with the handler registered under the tag. The cases cover plain
 * value elements, a vector of high water marks, operational info dates with time zones, dates
 * handled by several threads at once, and elements that wrap another request or a raw DOM
 * signature.
 */
package jeus.uddi.judy;

import static org.junit.Assert.*;

import com.tmax.juddi.handler.HandlerMaker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.xml.parsers.DocumentBuilderFactory;

import jeus.uddi.judy.datatype.HighWaterMark;
import jeus.uddi.judy.datatype.Signature;
import jeus.uddi.judy.datatype.request.NotifySubscriptionListener;
import jeus.uddi.judy.datatype.request.NotifyingNode;
import jeus.uddi.judy.datatype.request.RequestingNode;
import jeus.uddi.judy.datatype.request.ResponseLimitCount;
import jeus.uddi.judy.datatype.request.ResponseLimitVector;
import jeus.uddi.judy.datatype.response.OperationalInfo;
import jeus.uddi.judy.datatype.response.OperationalInfos;
import jeus.uddi.judy.datatype.response.OperatorNodeID;
import jeus.uddi.judy.datatype.response.OriginatingUSN;

import org.apache.juddi.datatype.Name;
import org.apache.juddi.datatype.RegistryObject;
import org.apache.juddi.datatype.request.AuthInfo;
import org.apache.juddi.datatype.request.FindBusiness;
import org.apache.juddi.datatype.response.SubscriptionResultsList;
import org.apache.juddi.datatype.subscription.CoveragePeriod;
import org.apache.juddi.datatype.subscription.KeyBag;
import org.apache.juddi.datatype.subscription.Subscription;
import org.apache.juddi.datatype.subscription.SubscriptionFilter;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/** Each handler writes its element (found by the object's class) and reads it back (found by tag). */
public class HandlersTest {
    /**
     * One maker, taken from getInstance, serves every test and every pool thread below.
     */
    private final HandlerMaker maker = HandlerMaker.getInstance();

    @Test
    public void valueElementsRoundTrip() throws Exception {
        assertEquals("node-1", ((NotifyingNode) roundTrip(new NotifyingNode("node-1"), "notifyingNode")).getValue());
        assertEquals("node-2", ((RequestingNode) roundTrip(new RequestingNode("node-2"), "requestingNode")).getValue());
        assertEquals("node-3", ((OperatorNodeID) roundTrip(new OperatorNodeID("node-3"), "operatorNodeID")).getValue());
        assertEquals(42, ((OriginatingUSN) roundTrip(new OriginatingUSN(42), "originatingUSN")).getValue());
        assertEquals(7, ((ResponseLimitCount) roundTrip(new ResponseLimitCount(7), "responseLimitCount")).getResponseLimitCount());
    }

    @Test
    public void responseLimitVectorRoundTrip() throws Exception {
        ResponseLimitVector vector = new ResponseLimitVector();
        vector.addHighWaterMark(new HighWaterMark("node-1", 12));
        // A high water mark of 0 is kept as its own entry, and the order is kept too: node-1
        // first, node-2 second.
        vector.addHighWaterMark(new HighWaterMark("node-2", 0));
        Vector<HighWaterMark> read = ((ResponseLimitVector) roundTrip(vector, "responseLimitVector")).getHighWaterMarkVector();
        assertEquals(2, read.size());
        assertEquals("node-1", read.get(0).getNodeID());
        assertEquals(12, read.get(0).getOriginatingUSN());
        assertEquals("node-2", read.get(1).getNodeID());
        assertEquals(0, read.get(1).getOriginatingUSN());
    }

    @Test
    public void operationalInfosRoundTrip() throws Exception {
        OperationalInfo info = new OperationalInfo();
        info.setEntityKey("uddi:judy:business");
        Calendar created = Calendar.getInstance();
        // The millisecond part, 123, checks that fractional seconds are written and read back
        // rather than dropped.
        created.setTimeInMillis(1200000000123L);
        info.setCreated(created);
        // modified is left unset so that its absence can be checked to read back as null.
        info.setModifiedIncludingChildren(Calendar.getInstance());
        info.setNodeID("node-1");
        info.setAuthorizedName("jdoe");
        OperationalInfos infos = new OperationalInfos();
        infos.setTruncated(true);
        infos.addOperationalInfo(info);

        OperationalInfos read = (OperationalInfos) roundTrip(infos, "operationalInfos");
        assertTrue(read.isTruncated());
        OperationalInfo readInfo = (OperationalInfo) read.getOperationalInfoVector().get(0);
        assertEquals("uddi:judy:business", readInfo.getEntityKey());
        assertEquals(1200000000123L, readInfo.getCreated().getTimeInMillis());
        assertNull(readInfo.getModified());
        assertEquals(info.getModifiedIncludingChildren().getTimeInMillis(), readInfo.getModifiedIncludingChildren().getTimeInMillis());
        assertEquals("node-1", readInfo.getNodeID());
        assertEquals("jdoe", readInfo.getAuthorizedName());

        // Built by hand to check parsing of dateTime text: one UTC value with no fraction, and one
        // with half a second and a +09:00 offset.
        Element written = document().createElementNS("urn:uddi-org:api_v3", "operationalInfo");
        written.appendChild(written.getOwnerDocument().createElementNS("urn:uddi-org:api_v3", "created")).setTextContent("2008-01-10T21:20:00Z");
        written.appendChild(written.getOwnerDocument().createElementNS("urn:uddi-org:api_v3", "modified")).setTextContent("2008-01-10T21:20:00.5+09:00");
        OperationalInfo parsed = (OperationalInfo) maker.lookup("operationalInfo").unmarshal(written);
        // The Z value gives exactly 1200000000000 ms. The other value has the same clock time but
        // is 9 hours ahead of UTC, so 32400000 ms are subtracted and 500 added: 1200000000000 -
        // 32400000 + 500 = 1199967600500.
        assertEquals(1200000000000L, parsed.getCreated().getTimeInMillis());
        assertEquals(1199967600500L, parsed.getModified().getTimeInMillis());
    }

    /** Requests of several threads write and read their own dates at once. */
    @Test
    public void operationalInfoDatesAcrossThreads() throws Exception {
        // Four threads each round-trip 2000 infos with their own created time, spaced 400 days
        // apart (34560000000 ms = 400 × 86400000); every thread must read back only its own value.
        ExecutorService pool = Executors.newFixedThreadPool(4);
        List<Future<Long>> written = new ArrayList<>();
        for (int t = 0; t < 4; t++) {
            final long millis = 1200000000123L + t * 34560000000L;
            written.add(pool.submit(() -> {
                for (int i = 0; i < 2000; i++) {
                    OperationalInfo info = new OperationalInfo();
                    info.setCreated(Calendar.getInstance());
                    info.getCreated().setTimeInMillis(millis);
                    long read = ((OperationalInfo) roundTrip(info, "operationalInfo")).getCreated().getTimeInMillis();
                    // The first wrong value read is returned in place of millis, so the assert
                    // below shows both the expected time and the one read instead.
                    if (read != millis) {
                        return read;
                    }
                }
                return millis;
            }));
        }
        for (int t = 0; t < 4; t++) {
            // get blocks until the thread finishes and rethrows any exception from its round
            // trips, wrapped in ExecutionException.
            assertEquals(1200000000123L + t * 34560000000L, (long) written.get(t).get());
        }
        pool.shutdown();
    }

    @Test
    public void elementsHoldingJUDDIElementsRoundTrip() throws Exception {
        FindBusiness find = new FindBusiness();
        find.addName(new Name("acme"));
        // SubscriptionFilter wraps a whole find_business request, so the name inside must survive
        // a nested write and read.
        FindBusiness readFind = (FindBusiness) ((SubscriptionFilter) roundTrip(new SubscriptionFilter(find), "subscriptionFilter")).getRequest();
        assertEquals("acme", ((Name) readFind.getNameVector().get(0)).getValue());

        SubscriptionResultsList results = new SubscriptionResultsList();
        CoveragePeriod period = new CoveragePeriod();
        // Start and end differ by 599877 ms, and the exact values check that both dates keep their
        // milliseconds.
        period.setStartPoint(new Date(1200000000123L));
        period.setEndPoint(new Date(1200000600000L));
        results.setCoveragePeriod(period);
        Subscription subscription = new Subscription();
        subscription.setSubscriptionKey("uuid:subscription-1");
        results.setSubscription(subscription);
        KeyBag keyBag = new KeyBag();
        // Business and tModel keys are set but no service key, so the service key vector must read
        // back as null rather than empty, and the two business keys must keep their order.
        keyBag.setDeleted(true);
        keyBag.addBusinessKey("uuid:business-1");
        keyBag.addBusinessKey("uuid:business-2");
        keyBag.addTModelKey("uuid:tmodel-1");
        results.setKeyBag(keyBag);
        NotifySubscriptionListener notify = new NotifySubscriptionListener();
        notify.setAuthInfo(new AuthInfo("token-1"));
        notify.setSubscriptionResultsList(results);
        // notify_subscriptionListener nests authInfo and the whole results list, so every check
        // below passes through two levels of handlers.
        NotifySubscriptionListener readNotify = (NotifySubscriptionListener) roundTrip(notify, "notify_subscriptionListener");
        assertEquals("token-1", readNotify.getAuthInfo().getValue());
        SubscriptionResultsList readResults = readNotify.getSubscriptionResultsList();
        assertEquals(1200000000123L, readResults.getCoveragePeriod().getStartPoint().getTime());
        assertEquals(1200000600000L, readResults.getCoveragePeriod().getEndPoint().getTime());
        assertEquals("uuid:subscription-1", readResults.getSubscription().getSubscriptionKey());
        assertTrue(readResults.getKeyBag().isDeleted());
        assertEquals(Arrays.asList("uuid:business-1", "uuid:business-2"), readResults.getKeyBag().getBusinessKeyVector());
        assertEquals(Arrays.asList("uuid:tmodel-1"), readResults.getKeyBag().getTModelKeyVector());
        assertNull(readResults.getKeyBag().getServiceKeyVector());

        // A ds:Signature with one SignedInfo child; Signature only holds the DOM element, and the
        // element read back must still have SignedInfo as its first child.
        Element signature = document().createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:Signature");
        signature.appendChild(signature.getOwnerDocument().createElementNS("http://www.w3.org/2000/09/xmldsig#", "ds:SignedInfo"));
        Element read = ((Signature) roundTrip(new Signature(signature), "Signature")).getSignatureElement();
        assertEquals("SignedInfo", read.getFirstChild().getLocalName());
    }

    /**
     * The tag is checked before reading back, so a handler that writes under the wrong tag fails
     * here rather than in the lookup by tag. Every call uses a new document, so results from
     * earlier calls never share a parent.
     */
    private RegistryObject roundTrip(RegistryObject object, String tagName) throws Exception {
        Element parent = document().createElementNS("urn:uddi-org:api_v3", "parent");
        maker.lookup(object.getClass().getName()).marshal(object, parent);
        Element element = (Element) parent.getFirstChild();
        assertEquals(tagName, element.getLocalName());
        return maker.lookup(tagName).unmarshal(element);
    }

    /**
     * Namespace awareness lets createElementNS and getLocalName produce the local names the
     * asserts compare.
     */
    private static Document document() throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().newDocument();
    }
}
