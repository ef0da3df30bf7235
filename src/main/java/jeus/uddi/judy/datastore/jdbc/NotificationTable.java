/*
 * Maps NOTIFICATION rows, keyed by subscription key, to Notification objects and back, using a
 * JDBC connection the caller supplies. Before binding a key, each method converts the caller's
 * UDDI subscription key to UUID form; selectAll converts stored keys back, passing the connection
 * along. The two reads join SUBSCRIPTION to get the notification interval, so a notification row
 * with no matching subscription row is never returned. The SQL strings are built once in the
 * static initializer and shared by every call, and each method closes its statements in a finally
 * block.
 */
package jeus.uddi.judy.datastore.jdbc;

import org.apache.juddi.datatype.subscription.Subscription;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Hashtable;

import jeus.uddi.judy.datatype.Notification;
import jeus.uddi.judy.util.MultiVersionSupport;

/**
 * NOTIFICATION 테이블 접근 및 Object Mapping을 제공하는 클래스
 */
public class NotificationTable {


	/**
	 * Assigned once in the static initializer and then only read, so every call prepares the same
	 * statement text.
	 */
	static String insertSQL				= null;
	static String deleteSQL				= null;
	static String updateSQL				= null;
	static String touchSQL				= null;
	static String selectSQL				= null;
	static String selectAllSQL			= null;

	static {
		StringBuffer sql = null;

		// insert SQL
		sql = new StringBuffer(150);
		sql.append("INSERT INTO NOTIFICATION (");
		sql.append("SUBSCRIPTION_KEY,");
		sql.append("LAST_NOTIFICATION,");
		sql.append("LAST_UPDATE) ");
		sql.append("VALUES (?,?,?)");
		insertSQL = sql.toString();

		// delete SQL
		sql = new StringBuffer(100);
		sql.append("DELETE FROM NOTIFICATION ");
		sql.append("WHERE SUBSCRIPTION_KEY=?");
		deleteSQL = sql.toString();

		// update SQL
		sql = new StringBuffer(100);
		sql.append("UPDATE NOTIFICATION ");
		sql.append("SET LAST_NOTIFICATION=?, ");
		sql.append("LAST_UPDATE=? ");
		sql.append("WHERE SUBSCRIPTION_KEY=?");
		updateSQL = sql.toString();

		// touch SQL
		sql = new StringBuffer(100);
		sql.append("UPDATE NOTIFICATION ");
		sql.append("SET LAST_UPDATE=? ");
		sql.append("WHERE SUBSCRIPTION_KEY=?");
		touchSQL = sql.toString();

		// select SQL
		sql = new StringBuffer(200);
		// Result columns are interval (1), last notification (2) and last update (3); select reads
		// them by these indices.
		sql.append("SELECT ");
		sql.append("S.NOTIFICATION_INTERVAL,");
		sql.append("N.LAST_NOTIFICATION,");
		sql.append("N.LAST_UPDATE ");
		sql.append("FROM SUBSCRIPTION S, NOTIFICATION N ");
		sql.append("WHERE S.SUBSCRIPTION_KEY = N.SUBSCRIPTION_KEY ");
		sql.append("AND S.SUBSCRIPTION_KEY=?");
		selectSQL = sql.toString();

		// selectAll SQL
		sql = new StringBuffer(200);
		// Has no key filter and puts the stored key first, so each column index after it is one
		// higher than in select.
		sql.append("SELECT ");
		sql.append("N.SUBSCRIPTION_KEY,");
		sql.append("S.NOTIFICATION_INTERVAL,");
		sql.append("N.LAST_NOTIFICATION,");
		sql.append("N.LAST_UPDATE ");
		sql.append("FROM SUBSCRIPTION S, NOTIFICATION N ");
		sql.append("WHERE S.SUBSCRIPTION_KEY = N.SUBSCRIPTION_KEY ");
		selectAllSQL = sql.toString();
	}


    /* insert sql 실행 메소드 */
    public static Notification insert(Subscription subscription, Connection connection) throws SQLException {
        PreparedStatement ps = null;
        // One timestamp fills both columns, so last notification and last update start equal, and
        // the returned Notification mirrors them without rereading the row.
        Timestamp timestamp = new Timestamp(System.currentTimeMillis());
        try {
        	// change uddi key to uuid
			String uuidSubscriptionKey = MultiVersionSupport.transformEntityKeyToUUID(subscription.getSubscriptionKey());
            ps = connection.prepareStatement(insertSQL);
            // The row stores the UUID form, while the returned object keeps the caller's original
            // key.
            ps.setString(1, uuidSubscriptionKey);
            ps.setTimestamp(2, timestamp);
            ps.setTimestamp(3, timestamp);
            ps.executeUpdate();
            Notification notification = new Notification();
            notification.setSubscriptionKey(subscription.getSubscriptionKey());
            Calendar lastNotification = Calendar.getInstance();
            lastNotification.setTime(timestamp);
            notification.setLastNotification(lastNotification);
            Calendar lastUpdate = Calendar.getInstance();
            lastUpdate.setTime(timestamp);
            notification.setLastUpdate(lastUpdate);
            return notification;
        } finally {
            // If preparing the statement or converting the key throws, ps is still null; close
            // then fails, and that failure is ignored so the first exception propagates.
            try { ps.close(); } catch (Exception e) {}
        }
    }

	/* delete sql 실행 메소드 */
	public static void delete(String subscriptionKey, Connection connection) throws SQLException {
		PreparedStatement ps = null;

		try {
			ps = connection.prepareStatement(deleteSQL);
			// A key with no row deletes nothing and raises no error.
			ps.setString(1, MultiVersionSupport.transformEntityKeyToUUID(subscriptionKey));
			ps.executeUpdate();
		} finally {
			try { ps.close(); } catch (Exception e) {}
		}
	}

	/* select sql 실행 메소드 */
	public static Notification select(String subscriptionKey, Connection connection) throws SQLException {
		/* Variables */
		Notification notification = null;
		PreparedStatement ps = null;
		ResultSet rs = null;

		try {
			// change uddi key to uuid
			String uuidSubscriptionKey = MultiVersionSupport.transformEntityKeyToUUID(subscriptionKey);
			ps = connection.prepareStatement(selectSQL);
			ps.setString(1, uuidSubscriptionKey);

			rs = ps.executeQuery();
			// Only the first joined row is used; with no match, null is returned, including when
			// the subscription row is missing.
			if (rs.next()) {
				notification = new Notification();
				notification.setSubscriptionKey(subscriptionKey);
				notification.setNotificationInterval(rs.getString(1));

				// A NULL timestamp column leaves the matching Calendar unset instead of giving it
				// a default time.
				if (rs.getTimestamp(2) != null) {
					Calendar lastNotification = Calendar.getInstance();
					lastNotification.setTime(rs.getTimestamp(2));
					notification.setLastNotification(lastNotification);
				}

				if (rs.getTimestamp(3) != null) {
					Calendar lastUpdate = Calendar.getInstance();
					lastUpdate.setTime(rs.getTimestamp(3));
					notification.setLastUpdate(lastUpdate);
				}
			}
		} finally {
			try {
				rs.close();
			} catch (Exception e) {
			}
			try {
				ps.close();
			} catch (Exception e) {
			}
		}

		return notification;
	}

	/* selectAll sql 실행 메소드 */
	public static Hashtable selectAll(Connection connection) throws SQLException {
		/* Variables */
		Hashtable notifications = new Hashtable();
		PreparedStatement ps = null;
		ResultSet rs = null;

		try {
			ps = connection.prepareStatement(selectAllSQL);
			rs = ps.executeQuery();
			while (rs.next()) {
				Notification notification = new Notification();

				// change uuid to uddi key
				String subscriptionKey = MultiVersionSupport.transformUUIDToUDDIKey(rs.getString(1), connection);
				notification.setSubscriptionKey(subscriptionKey);
				notification.setNotificationInterval(rs.getString(2));

				if (rs.getTimestamp(3) != null) {
					Calendar lastNotification = Calendar.getInstance();
					lastNotification.setTime(rs.getTimestamp(3));
					notification.setLastNotification(lastNotification);
				}

				if (rs.getTimestamp(4) != null) {
					Calendar lastUpdate = Calendar.getInstance();
					lastUpdate.setTime(rs.getTimestamp(4));
					notification.setLastUpdate(lastUpdate);
				}

				notifications.put(notification.getSubscriptionKey(), notification);
			}
		} finally {
			try {
				rs.close();
			} catch (Exception e) {
			}
			try {
				ps.close();
			} catch (Exception e) {
			}
		}

		return notifications;
	}

	/* update sql 실행 메소드 */
	public static void update(Notification notification, Connection connection) throws SQLException {
        PreparedStatement ps = null;
        Timestamp timestamp = new Timestamp(System.currentTimeMillis());
        try {
        	// change uddi key to uuid
			String uuidSubscriptionKey = MultiVersionSupport.transformEntityKeyToUUID(notification.getSubscriptionKey());
            ps = connection.prepareStatement(updateSQL);
            // A Notification with no last-notification time writes NULL to that column.
            ps.setTimestamp(1, (notification.getLastNotification() != null) ? new Timestamp(notification.getLastNotification().getTimeInMillis()) : null);
            ps.setTimestamp(2, timestamp);
            ps.setString(3, uuidSubscriptionKey);
            // The updated row count is not checked, so a missing row changes nothing in the table,
            // yet the caller's object below still gets the new time.
            ps.executeUpdate();
            Calendar lastUpdate = Calendar.getInstance();
            lastUpdate.setTime(timestamp);
            // Changes the caller's object so it matches the LAST_UPDATE just written.
            notification.setLastUpdate(lastUpdate);
        } catch (SQLException sqlex) {
        	// Rethrown unchanged; the finally block still closes the statement first.
        	throw sqlex;
		} finally {
	        try { ps.close(); } catch (Exception e) {}
		}
	}

	/* touch sql 실행 메소드 */
	public static Notification touch(String subscriptionKey, Connection connection) throws SQLException {
        PreparedStatement ps = null;
        Timestamp timestamp = new Timestamp(System.currentTimeMillis());

        try {
        	// change uddi key to uuid
			String uuidSubscriptionKey = MultiVersionSupport.transformEntityKeyToUUID(subscriptionKey);
			ps = connection.prepareStatement(touchSQL);
            // Only LAST_UPDATE is written, yet the returned object sets both last notification and
            // last update to this new time and has no interval, because it is built here rather
            // than read back.
            ps.setTimestamp(1, timestamp);
            ps.setString(2, uuidSubscriptionKey);
            ps.executeUpdate();
            Notification notification = new Notification();
            notification.setSubscriptionKey(subscriptionKey);
            Calendar lastNotification = Calendar.getInstance();
            lastNotification.setTime(timestamp);
            notification.setLastNotification(lastNotification);
            Calendar lastUpdate = Calendar.getInstance();
            lastUpdate.setTime(timestamp);
            notification.setLastUpdate(lastUpdate);
            return notification;
    	} catch (SQLException sqlex) {
        	throw sqlex;
    	} finally {
        	try { ps.close(); } catch (Exception e) {}
    	}
    }

}
