/*
 * Sends UDDI request objects straight to the shared engine from JudyRegistry and checks the
 * disposition reports, the thrown exceptions and the stored state. start() fetches the engine and
 * jdoe's auth info once. The tests create businesses and tModels through the engine, then read
 * state back through the DataStore (assertions()) or by SQL on JudyRegistry.connection(). All
 * tests share one database, so counts are either relative or filtered by key.
 */
package jeus.uddi.judy;

import static org.junit.Assert.*;

import com.tmax.juddi.registry.RegistryEngine;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Vector;

import jeus.uddi.judy.datatype.ChangeRecord;
import jeus.uddi.judy.datatype.ChangeRecords;
import jeus.uddi.judy.datatype.request.DoPing;
import jeus.uddi.judy.datatype.response.AcknowledgedChange;
import jeus.uddi.judy.datatype.response.ChangeID;
import jeus.uddi.judy.datatype.response.ChangeRecordAcknowledgement;
import jeus.uddi.judy.datatype.response.ChangeRecordNewDataConditional;
import jeus.uddi.judy.datatype.response.NodeID;
import jeus.uddi.judy.datatype.response.OperatorNodeID;
import jeus.uddi.judy.datatype.response.OriginatingUSN;

import org.apache.juddi.datastore.DataStore;
import org.apache.juddi.datastore.DataStoreFactory;
import org.apache.juddi.datatype.KeyedReference;
import org.apache.juddi.datatype.Name;
import org.apache.juddi.datatype.assertion.PublisherAssertion;
import org.apache.juddi.datatype.business.BusinessEntity;
import org.apache.juddi.datatype.request.AddPublisherAssertions;
import org.apache.juddi.datatype.request.AuthInfo;
import org.apache.juddi.datatype.request.DeletePublisherAssertions;
import org.apache.juddi.datatype.request.DeleteSubscription;
import org.apache.juddi.datatype.request.SaveBusiness;
import org.apache.juddi.datatype.request.SaveTModel;
import org.apache.juddi.datatype.response.BusinessDetail;
import org.apache.juddi.datatype.response.DispositionReport;
import org.apache.juddi.datatype.response.Result;
import org.apache.juddi.datatype.response.TModelDetail;
import org.apache.juddi.datatype.tmodel.TModel;
import org.apache.juddi.error.AssertionNotFoundException;
import org.apache.juddi.error.InvalidKeyPassedException;
import org.apache.juddi.error.RegistryException;
import org.apache.juddi.error.UserMismatchException;
import org.junit.BeforeClass;
import org.junit.Test;

/** The project's functions, run by the engine RegistryServlet starts. */
public class RegistryFunctionsTest {
    /**
     * Shared by every test and set only in start().
     */
    private static RegistryEngine engine;
    private static AuthInfo auth;

    @BeforeClass
    public static void start() throws Exception {
        engine = JudyRegistry.engine();
        auth = JudyRegistry.authInfo();
    }

    /**
     * Adding checks every assertion before storing any: one bad key in the pair rejects both.
     */
    @Test
    public void addAndDeletePublisherAssertionsAllOrNothing() throws Exception {
        BusinessEntity business = new BusinessEntity();
        business.addName(new Name("from"));
        String from = businessKey(business);
        business = new BusinessEntity();
        business.addName(new Name("to"));
        String to = businessKey(business);
        String tModelKey = ((TModel) ((TModelDetail) engine.execute(new SaveTModel(auth, new TModel("relation"))))
            .getTModelVector().get(0)).getTModelKey();
        PublisherAssertion fromTo = new PublisherAssertion(from, to, new KeyedReference(tModelKey, "rel", "parent-child"));
        PublisherAssertion toFrom = new PublisherAssertion(to, from, new KeyedReference(tModelKey, "rel", "parent-child"));
        // A UUID-shaped business key that was never saved, so the request fails with
        // InvalidKeyPassedException.
        PublisherAssertion badKey = new PublisherAssertion(from, "8A3D1E4C-0000-4000-8000-000000000000",
            new KeyedReference(tModelKey, "rel", "parent-child"));

        assertFails(InvalidKeyPassedException.class, new AddPublisherAssertions(auth, vector(fromTo, badKey)));
        // Zero holds only if no other test has left a jdoe assertion behind;
        // businessToTModelAssertionDeletedByLowerCaseKeys restores its own count.
        assertEquals(0, assertions());
        assertOk(engine.execute(new AddPublisherAssertions(auth, vector(fromTo, toFrom))));
        assertEquals(2, assertions());

        // the second one matches no stored assertion: nothing is deleted
        PublisherAssertion missing = new PublisherAssertion(from, to, new KeyedReference(tModelKey, "rel", "peer-peer"));
        assertFails(AssertionNotFoundException.class, new DeletePublisherAssertions(auth, vector(fromTo, missing)));
        assertEquals(2, assertions());
        assertOk(engine.execute(new DeletePublisherAssertions(auth, vector(fromTo))));
        // toFrom stays stored, so jdoe keeps one assertion after this test.
        assertEquals(1, assertions());
    }

    @Test
    public void businessToTModelAssertionDeletedByLowerCaseKeys() throws Exception {
        BusinessEntity business = new BusinessEntity();
        business.addName(new Name("owner"));
        String from = businessKey(business);
        String to = ((TModel) ((TModelDetail) engine.execute(new SaveTModel(auth, new TModel("interface"))))
            .getTModelVector().get(0)).getTModelKey();
        // Measured first because other tests may leave assertions of jdoe in the store.
        int before = assertions();
        assertOk(engine.execute(new AddPublisherAssertions(auth,
            vector(new PublisherAssertion(from, to, new KeyedReference(to, "rel", "implements"))))));
        assertEquals(before + 1, assertions());

        // The keys differ from the stored ones only in case and still match, so the delete
        // compares keys without regard to case.
        assertOk(engine.execute(new DeletePublisherAssertions(auth, vector(new PublisherAssertion(from.toLowerCase(),
            to.toLowerCase(), new KeyedReference(to.toLowerCase(), "rel", "implements"))))));
        assertEquals(before, assertions());
    }

    @Test
    public void deleteSubscriptionOnlyWhenEveryKeyIsTheCallersOwn() throws Exception {
        // Rows go in by SQL; the second value is the owning publisher, so only the first row
        // belongs to the caller.
        try (Connection connection = JudyRegistry.connection(); Statement st = connection.createStatement()) {
            st.executeUpdate("INSERT INTO SUBSCRIPTION VALUES ('uddi:judy:own','jdoe','P1D')");
            st.executeUpdate("INSERT INTO SUBSCRIPTION VALUES ('uddi:judy:other','someone','P1D')");

            // A key of another publisher fails the whole request with UserMismatchException, and
            // an unknown key with InvalidKeyPassedException; the count below shows that neither
            // request deleted the caller's row.
            assertFails(UserMismatchException.class, new DeleteSubscription(auth, vector("uddi:judy:own", "uddi:judy:other")));
            assertFails(InvalidKeyPassedException.class, new DeleteSubscription(auth, vector("uddi:judy:own", "uddi:judy:none")));
            assertEquals(2, count(st, "SELECT COUNT(*) FROM SUBSCRIPTION WHERE SUBSCRIPTION_KEY LIKE 'uddi:judy:%'"));
            // v3 keys are case-insensitive
            assertOk(engine.execute(new DeleteSubscription(auth, "UDDI:judy:OWN")));
            assertEquals(0, count(st, "SELECT COUNT(*) FROM SUBSCRIPTION WHERE SUBSCRIPTION_KEY='uddi:judy:own'"));
            // The other publisher's row remains, so one key with the test prefix is left.
            assertEquals(1, count(st, "SELECT COUNT(*) FROM SUBSCRIPTION WHERE SUBSCRIPTION_KEY LIKE 'uddi:judy:%'"));
        }
    }

    @Test
    public void doPingAnswersThisNodesID() throws Exception {
        // jUDDI's InquiryService and PublishService run requests on the engine RegistryServlet started
        assertSame(engine, org.apache.juddi.registry.RegistryServlet.getRegistry());
        // DoPing takes no auth info; the reply is cast to OperatorNodeID, so any other response
        // type fails with ClassCastException.
        assertEquals("judy-test-node", ((OperatorNodeID) engine.execute(new DoPing())).getValue());
    }

    @Test
    public void changeRecordsAcceptedOnlyWhenAllAreAcknowledgements() throws Exception {
        ChangeRecords records = new ChangeRecords();
        records.addChangeRecord(acknowledgement(1));
        records.addChangeRecord(acknowledgement(2));
        // Two pure acknowledgements, for USN 1 and 2, are accepted together.
        assertOk(engine.execute(records));

        ChangeRecord conditional = acknowledgement(3);
        conditional.setChangeRecordNewDataConditional(new ChangeRecordNewDataConditional());
        // The third record now carries new data as well as an acknowledgement, and the batch of
        // three, including the two accepted before, is rejected as a whole.
        records.addChangeRecord(conditional);
        assertFails(RegistryException.class, records);
    }

    /**
     * Pairs a change ID from node-b with an acknowledged change of node-a at the same USN; for
     * example, acknowledgement(2) gives node-b/2 acknowledging node-a/2.
     */
    private static ChangeRecord acknowledgement(int usn) {
        ChangeRecord record = new ChangeRecord();
        record.setChangeID(new ChangeID(new NodeID("node-b"), new OriginatingUSN(usn)));
        ChangeRecordAcknowledgement ack = new ChangeRecordAcknowledgement();
        ack.setAcknowledgedChange(new AcknowledgedChange(new NodeID("node-a"), new OriginatingUSN(usn)));
        record.setChangeRecordAcknowledgement(ack);
        return record;
    }

    /**
     * Saves the entity as jdoe and returns the key the registry assigned, taken from the first
     * entity of the reply.
     */
    private static String businessKey(BusinessEntity business) throws Exception {
        BusinessDetail detail = (BusinessDetail) engine.execute(new SaveBusiness(auth, business));
        return ((BusinessEntity) detail.getBusinessEntityVector().get(0)).getBusinessKey();
    }

    /**
     * Counts jdoe's assertions through a DataStore from the factory; the finally block releases it
     * even when the query throws.
     */
    private static int assertions() throws Exception {
        DataStore dataStore = DataStoreFactory.getDataStore();
        try {
            return dataStore.getAssertions("jdoe").size();
        } finally {
            dataStore.release();
        }
    }

    /**
     * Reads the first column of the first row and suits single COUNT(*) queries only; the result
     * set closes with its Statement.
     */
    private static int count(Statement st, String sql) throws Exception {
        ResultSet rs = st.executeQuery(sql);
        rs.next();
        return rs.getInt(1);
    }

    /**
     * Copies the items into a Vector, the list type these request constructors are given.
     */
    private static Vector<Object> vector(Object... items) {
        return new Vector<Object>(Arrays.asList(items));
    }

    /**
     * Passes only when the first Result has errno 0; a response that is not a DispositionReport
     * fails with ClassCastException.
     */
    private static void assertOk(Object response) {
        assertEquals(0, ((Result) ((DispositionReport) response).getResultVector().get(0)).getErrno());
    }

    /**
     * fail() throws AssertionError, an Error rather than an Exception, so the catch never swallows
     * it; any exception caught must be an instance of expected, or its toString becomes the
     * failure message.
     */
    private static void assertFails(Class<? extends Exception> expected, org.apache.juddi.datatype.RegistryObject request) {
        try {
            engine.execute(request);
            fail("expected " + expected.getSimpleName());
        } catch (Exception ex) {
            assertTrue(ex.toString(), expected.isInstance(ex));
        }
    }
}
