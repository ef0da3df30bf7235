package jeus.uddi.judy.datastore.jdbc;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import jeus.uddi.judy.datatype.HighWaterMark;
import jeus.uddi.judy.datatype.response.HighWaterMarks;

/**
 * HIGHWATERMARK 테이블 접근 및 Object Mapping을 제공하는 클래스
 */
public class HighWaterMarkTable {

	/**
	 * Statements are built once in the static initializer and shared by all calls. They hold only
	 * placeholders; values are bound per call.
	 */
	static String insertSQL				= null;
	static String deleteSQL				= null;
	static String selectSQL				= null;

	static {
		StringBuffer sql = null;

		// insert SQL
		sql = new StringBuffer(150);
		sql.append("INSERT INTO HIGHWATERMARK (");
		sql.append("NODE_ID,");
		sql.append("LAST_UPDATE,");
		sql.append("HIGHWATERMARKS) ");
		sql.append("VALUES (?,?,?)");
		insertSQL = sql.toString();

		// delete SQL
		sql = new StringBuffer(100);
		sql.append("DELETE FROM HIGHWATERMARK ");
		sql.append("WHERE NODE_ID=?");
		deleteSQL = sql.toString();

		// select SQL
		sql = new StringBuffer(200);
		sql.append("SELECT ");
		sql.append("LAST_UPDATE,");
		sql.append("HIGHWATERMARKS ");
		sql.append("FROM HIGHWATERMARK ");
		sql.append("WHERE NODE_ID=?");
		selectSQL = sql.toString();
	}

	/* insert sql 실행 메소드 */
	private static void insert(HighWaterMarks highWaterMarks,
			Connection connection) throws SQLException {
		PreparedStatement ps = null;
		Timestamp timeStamp = new Timestamp(System.currentTimeMillis());

		try {
			ps = connection.prepareStatement(insertSQL);
			ps.setString(1, highWaterMarks.getNodeID());
			ps.setTimestamp(2, timeStamp);

			// The marks are stored as one Java-serialized Vector. HighWaterMark must stay
			// serializable, and changing that class affects reading rows already stored.
			byte[] serialize = serialize(highWaterMarks.getHighWaterMarkVector());
			ByteArrayInputStream bais = new ByteArrayInputStream(serialize);
			ps.setBinaryStream(3, bais, serialize.length);

			ps.executeUpdate();
		} finally {
			// Close failures are ignored, including the NullPointerException when prepareStatement
			// threw before ps was set, so the body's SQLException is the one that propagates.
			try {
				ps.close();
			} catch (Exception e) {
			}
		}
	}

	/* delete sql 실행 메소드 */
	public static void delete(String nodeID, Connection connection)
			throws SQLException {
		PreparedStatement ps = null;

		try {
			ps = connection.prepareStatement(deleteSQL);
			ps.setString(1, nodeID);

			ps.executeUpdate();
		} finally {
			try {
				ps.close();
			} catch (Exception e) {
			}
		}
	}

	/* select sql 실행 메소드 */
	public static HighWaterMarks select(String nodeID, Connection connection)
			throws SQLException {
		/* Variables */
		HighWaterMarks highWaterMarks = null;
		PreparedStatement ps = null;
		ResultSet rs = null;

		try {
			ps = connection.prepareStatement(selectSQL);
			ps.setString(1, nodeID);

			rs = ps.executeQuery();
			// Only the first row for the node ID is read. With no row the method returns null,
			// which update treats as a new record to insert.
			if (rs.next()) {
				highWaterMarks = new HighWaterMarks(nodeID);
				Timestamp timestamp = rs.getTimestamp(1);
				highWaterMarks.setLastUpdate(timestamp);

				// The column is read as a Blob holding the Vector written by insert. deserialize
				// throws an SQLException if it cannot be read back.
				Vector<HighWaterMark> highWaterMarkVector = deserialize(rs.getBlob(2).getBinaryStream());

				highWaterMarks.setHighWaterMarks(highWaterMarkVector);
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

		return highWaterMarks;
	}

	/* update sql 실행 메소드 */
	public static void update(HighWaterMarks highWaterMarks,
			Connection connection) throws SQLException {
		/* get node id */
		String nodeID = highWaterMarks.getNodeID();

		/* keep only the highest USN per node */
		highWaterMarks.setHighWaterMarks(adjust(highWaterMarks.getHighWaterMarkVector()));

		/* check for past high water marks */
		HighWaterMarks pastHighWaterMarks = select(nodeID, connection);

		/* insert or update record */
		if (pastHighWaterMarks != null) {

			/* delete highwatermarks record */
			delete(nodeID, connection);

			/* get highwatermark hashtable */
			Iterator<HighWaterMark> currHighWaterMarkIter = highWaterMarks.getHighWaterMarkVector().iterator();
			// Merge rule: a node present in the current marks keeps the current USN even when the
			// stored one is higher. The max rule of adjust applies only within the current vector.
			// Example: stored {A:10, B:5} and current {A:7} give {A:7, B:5}. The stored row was
			// deleted above and is replaced by a fresh insert, so LAST_UPDATE becomes the current
			// time.
			HashMap<String, Integer> currHashMap = new HashMap<String, Integer>();

			/* insert current highwatermark to hashtable */
			while (currHighWaterMarkIter.hasNext()) {
				HighWaterMark currHighWaterMark = currHighWaterMarkIter.next();
				String currNodeID = currHighWaterMark.getNodeID();
				int currUSN = currHighWaterMark.getOriginatingUSN();
				currHashMap.put(currNodeID, currUSN);
			}

			/* insert past highwatermark to hashtable */
			Iterator<HighWaterMark> pastHighWaterMarkIter = pastHighWaterMarks.getHighWaterMarkVector().iterator();
			while (pastHighWaterMarkIter.hasNext()) {
				HighWaterMark pastHighWaterMark = pastHighWaterMarkIter.next();
				String pastNodeID = pastHighWaterMark.getNodeID();
				int pastUSN = pastHighWaterMark.getOriginatingUSN();

				/* current values take precedence over past ones */
				if (!currHashMap.containsKey(pastNodeID)) {
					currHashMap.put(pastNodeID, pastUSN);
				}
			}

			/* convert to highwatermark vector */
			HighWaterMarks targetHighWaterMarks = new HighWaterMarks(nodeID);

			// The merged set goes into a new object with the same node ID. The caller's object
			// keeps only its adjusted current marks.
			Iterator<String> keys = currHashMap.keySet().iterator();
			while (keys.hasNext()) {
				String nodeid = keys.next();
				int usn = currHashMap.get(nodeid);

				HighWaterMark highWaterMark = new HighWaterMark(nodeid, usn);
				targetHighWaterMarks.addHighWaterMark(highWaterMark);
			}

			/* insert current high water marks */
			insert(targetHighWaterMarks, connection);
		} else {
			/* insert current high water marks */
			insert(highWaterMarks, connection);
		}
	}

	/* 노드별로 가장 큰 originating USN 만 남긴다 */
	private static Vector<HighWaterMark> adjust(Vector<HighWaterMark> highWaterMarks) {
		/* variables */
		HashMap<String, Integer> hashMap = new HashMap<String, Integer>();

		/* insert vector to hashmap */
		Iterator<HighWaterMark> iterator = highWaterMarks.iterator();
		// Keeps the largest originating USN per node ID. Example: (A,3), (A,7), (B,2) gives A:7
		// and B:2. Empty input gives an empty vector.
		while (iterator.hasNext()) {
			/* variables */
			HighWaterMark highWaterMark = iterator.next();
			String nodeID = highWaterMark.getNodeID();
			int usn = highWaterMark.getOriginatingUSN();

			/* has same node id */
			if (hashMap.containsKey(nodeID)) {
				/* current value */
				int existingUSN = hashMap.get(nodeID).intValue();

				/* replace with the higher USN */
				if (usn > existingUSN) {
					hashMap.remove(nodeID);
					hashMap.put(nodeID, usn);
				}

			}
			/* insert record */
			else {
				hashMap.put(nodeID, usn);
			}
		}

		/* initialize vector */
		Vector<HighWaterMark> result = new Vector<HighWaterMark>();

		/* variables */
		String nodeid = null;
		int usn = 0;
		HighWaterMark mark = null;

		/* get vector from hashtable and set to return value */
		Iterator<String> keySet = hashMap.keySet().iterator();
		// Result order follows HashMap iteration, not input order.
		while (keySet.hasNext()) {

			/* set key */
			nodeid = keySet.next();
			/* set value */
			usn = hashMap.get(nodeid).intValue();
			/* create highwatermark */
			mark = new HighWaterMark(nodeid, usn);
			/* add vector */
			result.add(mark);
		}

		return result;
	}

	private static byte[] serialize(Vector<HighWaterMark> highWaterMarks) {
		byte[] highWaterMarkBytes = null;

		/* variables */
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		ObjectOutputStream oos = null;

		/* make byte array */
		try {
			oos = new ObjectOutputStream(os);
			oos.writeObject(highWaterMarks);

			highWaterMarkBytes = os.toByteArray();

			oos.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return highWaterMarkBytes;
	}

	@SuppressWarnings("unchecked")
	private static Vector<HighWaterMark> deserialize(InputStream highWaterMarkBinaryStream) throws SQLException {
		/* variables */
		Vector<HighWaterMark> highWaterMarks = null;
		ObjectInputStream ois = null;

		try {
			ois = new ObjectInputStream(highWaterMarkBinaryStream);
			highWaterMarks = (Vector<HighWaterMark>) ois.readObject();

			ois.close();
		} catch (Exception e) {
			throw new SQLException("The stored high water marks cannot be read: " + e, e);
		}

		return highWaterMarks;
	}

}
