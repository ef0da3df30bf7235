/*
 * Stores, for each keyed reference group of a service, the group's tModel key in
 * SERVICE_CATEGORY_KEY_REF_GRP, one row per group numbered by its position in the caller's vector.
 * Service keys are converted with MultiVersionSupport.transformEntityKeyToUUID before every
 * statement, and tModel keys are converted to a stored format on insert and back to UDDI form on
 * select. Select returns groups carrying only their tModel key, in group id order; no keyed
 * references are loaded by this code.
 */
package jeus.uddi.judy.datastore.jdbc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import jeus.uddi.judy.datatype.KeyedReferenceGroup;
import jeus.uddi.judy.util.MultiVersionSupport;

public class ServiceCategoryKeyRefGroupTable {

    static String insertSQL = null;
    static String selectSQL = null;
    static String deleteSQL = null;

    static {
        StringBuffer sql = null;

        //INSERT SQL
        sql = new StringBuffer(150);
        sql.append("INSERT INTO SERVICE_CATEGORY_KEY_REF_GRP (");
        sql.append("SERVICE_KEY,");
        sql.append("KEY_REF_GROUP_ID,");
        sql.append("TMODEL_KEY_REF) ");
        sql.append("VALUES (?,?,?)");

        insertSQL = sql.toString();

        //SELECT SQL
        sql = new StringBuffer(200);
        sql.append("SELECT ");
        sql.append("TMODEL_KEY_REF,");
        sql.append("KEY_REF_GROUP_ID ");
        sql.append("FROM SERVICE_CATEGORY_KEY_REF_GRP ");
        sql.append("WHERE SERVICE_KEY=? ");
        sql.append("ORDER BY KEY_REF_GROUP_ID");

        selectSQL = sql.toString();

        //DELETE SQL
        sql = new StringBuffer(100);
        sql.append("DELETE FROM SERVICE_CATEGORY_KEY_REF_GRP ");
        sql.append("WHERE SERVICE_KEY=?");

        deleteSQL = sql.toString();
    }

    /**
     * A null or empty vector returns before any statement is prepared. Groups without a tModel key
     * are skipped but still use up an index, so groups [A, no key, B] are stored with ids 0 and 2.
     */
    public static void insert(String serviceKey, Vector keyedRefGroupVector, Connection connection) throws SQLException {
        if (keyedRefGroupVector == null || keyedRefGroupVector.size() == 0) {
            return;
        }

        PreparedStatement statement = null;

        try {
            String uuidServiceKey = MultiVersionSupport.transformEntityKeyToUUID(serviceKey);
            statement = connection.prepareStatement(insertSQL);
            statement.setString(1, uuidServiceKey);


            KeyedReferenceGroup keyedRefGroup = null;
            String tModelKeyRef = null;
            for (int groupID = 0; groupID < keyedRefGroupVector.size(); groupID++) {
                keyedRefGroup = (KeyedReferenceGroup) keyedRefGroupVector.elementAt(groupID);

                if (keyedRefGroup.getTModelKey() != null) {
                    tModelKeyRef = MultiVersionSupport.transformEntityKeyToFormatKey(keyedRefGroup.getTModelKey());
                    // Parameter 1 was bound before the loop and keeps its value; only the id and
                    // tModel key change per row.
                    statement.setInt(2, groupID);
                    statement.setString(3, tModelKeyRef);

                    statement.executeUpdate();
                }
            }
        } finally {
            try {
                statement.close();
            } catch (Exception e) {
            }
        }
    }


    /**
     * Rebuilds the groups in ascending KEY_REF_GROUP_ID order. The stored id itself is not read,
     * so gaps left by skipped groups vanish: ids 0 and 2 come back as vector positions 0 and 1.
     */
    public static Vector select(String serviceKey, Connection connection) throws SQLException {
        Vector keyRefGroupVector = new Vector();
        PreparedStatement statement = null;
        ResultSet resultSet = null;

        try {
            String uuidServiceKey = MultiVersionSupport.transformEntityKeyToUUID(serviceKey);

            statement = connection.prepareStatement(selectSQL);
            statement.setString(1, uuidServiceKey);

            resultSet = statement.executeQuery();

            String tModelKeyValue;
            KeyedReferenceGroup keyedRefGroup = null;
            while (resultSet.next()) {
                keyedRefGroup = new KeyedReferenceGroup();
                tModelKeyValue = MultiVersionSupport.transformFormatKeyToUDDIKey(resultSet.getString(1), connection);
                keyedRefGroup.setTModelKey(tModelKeyValue);

                keyRefGroupVector.add(keyedRefGroup);
            }
        } finally {
            try {
                resultSet.close();
            } catch (Exception e) {
            }
            try {
                statement.close();
            } catch (Exception e) {
            }
        }

        return keyRefGroupVector;
    }


    /**
     * Removes every group row stored for the service.
     */
    public static void delete(String serviceKey, Connection connection) throws SQLException {
        PreparedStatement statement = null;

        try {
            statement = connection.prepareStatement(deleteSQL);
            statement.setString(1, MultiVersionSupport.transformEntityKeyToUUID(serviceKey));
            statement.executeUpdate();
        } finally {
            try {
                statement.close();
            } catch (Exception e) {
            }
        }
    }

}
