/*
 * Calls the extension's JDBC table classes directly on connections from JudyRegistry and checks
 * that what each insert or update writes is read back by its select and removed by its delete.
 * Each test opens its own connection with try-with-resources and deletes the rows it added, except
 * the SUBSCRIPTION row that notificationsJoinTheirSubscription inserts. marks builds
 * high-water-mark input from node and USN pairs, and sorted turns a result into a string that does
 * not depend on row order.
 */
package jeus.uddi.judy;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.sql.Connection;
import java.util.Arrays;
import java.util.Vector;

import jeus.uddi.judy.datastore.jdbc.HighWaterMarkTable;
import jeus.uddi.judy.datastore.jdbc.NotificationTable;
import jeus.uddi.judy.datastore.jdbc.PublisherAssertionSignatureTable;
import jeus.uddi.judy.datastore.jdbc.ServiceCategoryKeyRefGroupKeyRefTable;
import jeus.uddi.judy.datastore.jdbc.ServiceCategoryKeyRefGroupTable;
import jeus.uddi.judy.datatype.HighWaterMark;
import jeus.uddi.judy.datatype.KeyedReferenceGroup;
import jeus.uddi.judy.datatype.Notification;
import jeus.uddi.judy.datatype.Signature;
import jeus.uddi.judy.datatype.response.HighWaterMarks;
import jeus.uddi.util.xml.XMLUtils;

import org.apache.juddi.datatype.KeyedReference;
import org.apache.juddi.datatype.subscription.Subscription;
import org.junit.Test;

/** Insert, select and delete of each table of the extension against its schema. */
public class TablesTest {
    // one UUID-based key in its v3 form; the tables store it as the bare upper-case UUID
    private static final String UUID = "5c546520-78b8-11d8-bec4-123456789012";

    /**
     * node-b appears twice in the first update, 3 then 7, and only 7 is kept; the second update
     * lowers it to 5 and replaces the stored 7, while node-c, absent from that update, keeps 2.
     */
    @Test
    public void highWaterMarksKeepTheHighestUSNAndCurrentOnesWin() throws Exception {
        try (Connection connection = JudyRegistry.connection()) {
            HighWaterMarkTable.update(new HighWaterMarks("node-a", marks("node-b", 3, "node-b", 7, "node-c", 2)), connection);
            assertEquals("node-b=7 node-c=2 ", sorted(HighWaterMarkTable.select("node-a", connection)));
            HighWaterMarkTable.update(new HighWaterMarks("node-a", marks("node-b", 5)), connection);
            assertEquals("node-b=5 node-c=2 ", sorted(HighWaterMarkTable.select("node-a", connection)));
            HighWaterMarkTable.delete("node-a", connection);
            // After delete, select gives null, not an empty HighWaterMarks.
            assertNull(HighWaterMarkTable.select("node-a", connection));
        }
    }

    @Test
    public void notificationsJoinTheirSubscription() throws Exception {
        String key = "uddi:" + UUID;
        try (Connection connection = JudyRegistry.connection()) {
            // The subscription row is stored under the bare upper-case UUID while the table class
            // gets the uddi: key, so the join holds only if the class maps one form to the other.
            connection.createStatement().executeUpdate(
                "INSERT INTO SUBSCRIPTION VALUES ('" + UUID.toUpperCase() + "','jdoe','PT1H')");
            Subscription subscription = new Subscription();
            subscription.setSubscriptionKey(key);
            // Only the key is set on the Subscription, so the PT1H read back below comes from the
            // joined SUBSCRIPTION row.
            NotificationTable.insert(subscription, connection);

            Notification notification = NotificationTable.select(key, connection);
            assertEquals("PT1H", notification.getNotificationInterval());
            // The test never sets a last notification time, so a non-null value shows the insert
            // supplied one.
            assertNotNull(notification.getLastNotification());
            // selectAll's map is keyed by the uddi: form of the key.
            assertEquals("PT1H", ((Notification) NotificationTable.selectAll(connection).get(key)).getNotificationInterval());

            NotificationTable.delete(key, connection);
            assertNull(NotificationTable.select(key, connection));
        }
    }

    @Test
    public void assertionSignaturesFilteredByTheirChecks() throws Exception {
        // A minimal signature element, just an empty SignedInfo child, which is enough to show the
        // element is stored and parsed back.
        Signature signature = new Signature(XMLUtils.newDocument(new ByteArrayInputStream(
            "<ds:Signature xmlns:ds='http://www.w3.org/2000/09/xmldsig#'><ds:SignedInfo/></ds:Signature>".getBytes("UTF-8")))
            .getDocumentElement());
        signature.setEntityKey("assertion-1");
        try (Connection connection = JudyRegistry.connection()) {
            // The two flags mark the signature for the from-side check and not the to-side one, as
            // the two selects below confirm.
            PublisherAssertionSignatureTable.insert(new Vector<Object>(Arrays.asList(signature)), true, false, connection);
            assertEquals(1, PublisherAssertionSignatureTable.selectFromCheck("assertion-1", true, connection).size());
            assertEquals(0, PublisherAssertionSignatureTable.selectToCheck("assertion-1", true, connection).size());
            Signature read = (Signature) PublisherAssertionSignatureTable.select("assertion-1", connection).get(0);
            assertEquals("SignedInfo", read.getSignatureElement().getFirstChild().getLocalName());

            // deleteToCheck with true matches no row, so the signature survives; deleteFromCheck
            // with true then removes it.
            PublisherAssertionSignatureTable.deleteToCheck("assertion-1", true, connection);
            assertEquals(1, PublisherAssertionSignatureTable.select("assertion-1", connection).size());
            PublisherAssertionSignatureTable.deleteFromCheck("assertion-1", true, connection);
            assertEquals(0, PublisherAssertionSignatureTable.select("assertion-1", connection).size());
        }
    }

    @Test
    public void keyedReferenceGroupsOfAServiceInOrder() throws Exception {
        String serviceKey = "uddi:" + UUID;
        String tModelKey = "uddi:" + UUID.replace('5', '6');
        // Three groups: one keyed in uddi: form, one with no key, and one keyed in upper-case
        // uuid: form; select returns only two, and the uuid: key comes back as the lower-case
        // uddi: key.
        Vector<Object> groups = new Vector<Object>(Arrays.asList(new KeyedReferenceGroup("uddi:judy:groups"),
            new KeyedReferenceGroup(), new KeyedReferenceGroup("uuid:" + UUID.replace('5', '6').toUpperCase())));
        Vector<Object> refs = new Vector<Object>(Arrays.asList(new KeyedReference(tModelKey, "b", "2"), new KeyedReference("a", "1")));
        try (Connection connection = JudyRegistry.connection()) {
            ServiceCategoryKeyRefGroupTable.insert(serviceKey, groups, connection);
            // The references are stored under the service key and the number 2, and read back with
            // the same pair.
            ServiceCategoryKeyRefGroupKeyRefTable.insert(serviceKey, 2, refs, connection);

            Vector read = ServiceCategoryKeyRefGroupTable.select(serviceKey, connection);
            assertEquals(2, read.size());
            assertEquals("uddi:judy:groups", ((KeyedReferenceGroup) read.get(0)).getTModelKey());
            assertEquals(tModelKey, ((KeyedReferenceGroup) read.get(1)).getTModelKey());
            Vector readRefs = ServiceCategoryKeyRefGroupKeyRefTable.select(serviceKey, 2, connection);
            assertEquals(tModelKey, ((KeyedReference) readRefs.get(0)).getTModelKey());
            assertEquals("2", ((KeyedReference) readRefs.get(0)).getKeyValue());
            // The second reference was built without a tModel key and reads back as null, not as
            // an empty string.
            assertNull(((KeyedReference) readRefs.get(1)).getTModelKey());
            assertEquals("a", ((KeyedReference) readRefs.get(1)).getKeyName());

            // Both deletes take only the service key, so they clear every group and every group
            // reference of that service.
            ServiceCategoryKeyRefGroupTable.delete(serviceKey, connection);
            ServiceCategoryKeyRefGroupKeyRefTable.delete(serviceKey, connection);
            assertEquals(0, ServiceCategoryKeyRefGroupTable.select(serviceKey, connection).size());
            assertEquals(0, ServiceCategoryKeyRefGroupKeyRefTable.select(serviceKey, 2, connection).size());
        }
    }

    /**
     * Reads the arguments as node and USN pairs, so marks("node-b", 3, "node-c", 2) gives two
     * marks; an odd count throws ArrayIndexOutOfBoundsException and a USN that is not an Integer
     * throws ClassCastException.
     */
    private static Vector<HighWaterMark> marks(Object... nodeAndUSN) {
        Vector<HighWaterMark> marks = new Vector<HighWaterMark>();
        for (int i = 0; i < nodeAndUSN.length; i += 2)
            marks.add(new HighWaterMark((String) nodeAndUSN[i], (Integer) nodeAndUSN[i + 1]));
        return marks;
    }

    /**
     * Sorting by node ID makes the result independent of row order; each mark adds "node=usn "
     * with a trailing space, for example "node-b=7 node-c=2 ".
     */
    private static String sorted(HighWaterMarks highWaterMarks) {
        StringBuilder marks = new StringBuilder();
        highWaterMarks.getHighWaterMarkVector().stream().sorted((a, b) -> a.getNodeID().compareTo(b.getNodeID()))
            .forEach(mark -> marks.append(mark.getNodeID()).append('=').append(mark.getOriginatingUSN()).append(' '));
        return marks.toString();
    }
}
