/*
 * Persists the keyed references inside one keyed reference group of a service, in
 * SERVICE_CATEGORY_REF_GRP_KEY. Every insert, select and delete first converts the service key
 * with MultiVersionSupport.transformEntityKeyToUUID, so stored rows always hold the converted
 * form. tModel keys go through transformEntityKeyToFormatKey when written and
 * transformFormatKeyToUDDIKey, which also takes the connection, when read. Each row is identified
 * by service key, group id and the reference's position within the group, and select reads them
 * back in that position order.
 */
package jeus.uddi.judy.datastore.jdbc;

import org.apache.juddi.datatype.KeyedReference;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import jeus.uddi.judy.util.MultiVersionSupport;

public class ServiceCategoryKeyRefGroupKeyRefTable {

    static String insertSQL = null;
    static String selectSQL = null;
    static String deleteSQL = null;

    static {
        StringBuffer sql = null;

        //INSERT SQL
        sql = new StringBuffer(150);
        sql.append("INSERT INTO SERVICE_CATEGORY_REF_GRP_KEY (");
        sql.append("SERVICE_KEY,");
        sql.append("KEY_REF_GROUP_ID,");
        sql.append("KEY_REF_GROUP_KEY_ID,");
        sql.append("TMODEL_KEY_REF,");
        sql.append("KEY_NAME,");
        sql.append("KEY_VALUE) ");
        sql.append("VALUES (?,?,?,?,?,?)");

        insertSQL = sql.toString();

        //SELECT SQL
        sql = new StringBuffer(200);
        sql.append("SELECT ");
        sql.append("TMODEL_KEY_REF,");
        sql.append("KEY_NAME,");
        sql.append("KEY_VALUE, ");
        sql.append("KEY_REF_GROUP_KEY_ID ");
        sql.append("FROM SERVICE_CATEGORY_REF_GRP_KEY ");
        sql.append("WHERE SERVICE_KEY=? ");
        sql.append("AND KEY_REF_GROUP_ID=? ");
        sql.append("ORDER BY KEY_REF_GROUP_KEY_ID");

        selectSQL = sql.toString();

        //DELETE SQL
        sql = new StringBuffer(100);
        sql.append("DELETE FROM SERVICE_CATEGORY_REF_GRP_KEY ");
        sql.append("WHERE SERVICE_KEY=?");

        deleteSQL = sql.toString();
    }

    /**
     * Writes one row per keyed reference, using its vector index as KEY_REF_GROUP_KEY_ID; two
     * references under group 4 become rows (4, 0) and (4, 1). An empty vector writes nothing.
     */
    public static void insert(String serviceKey, int keyedRefGroupID, Vector keyRefs, Connection connection) throws SQLException {
        PreparedStatement statement = null;

        try {
            String uuidServiceKey = MultiVersionSupport.transformEntityKeyToUUID(serviceKey);

            statement = connection.prepareStatement(insertSQL);
            statement.setString(1, uuidServiceKey);
            // Parameters 1 and 2 are bound once before the loop; JDBC keeps bound values across
            // executions, so only parameters 3 to 6 change per row.
            statement.setInt(2, keyedRefGroupID);


            KeyedReference keyRef = null;
            String tModelKeyValue = null;

            for (int keyedRefID = 0; keyedRefID < keyRefs.size(); keyedRefID++) {
                keyRef = (KeyedReference) keyRefs.elementAt(keyedRefID);
                // Reset on every pass so a reference with no tModel key stores null instead of the
                // previous reference's key.
                tModelKeyValue = null;

                if (keyRef.getTModelKey() != null) {
                    tModelKeyValue = MultiVersionSupport.transformEntityKeyToFormatKey(keyRef.getTModelKey());
                }

                statement.setInt(3, keyedRefID);
                statement.setString(4, tModelKeyValue);
                statement.setString(5, keyRef.getKeyName());
                statement.setString(6, keyRef.getKeyValue());

                statement.executeUpdate();
            }
        } finally {
            try {
                statement.close();
            } catch (Exception e) {
            }
        }
    }


    /**
     * Returns the references of one group, ordered by their stored position, or an empty vector
     * when none exist. KEY_REF_GROUP_KEY_ID is selected only to match the ORDER BY and is not read
     * into the result.
     */
    public static Vector select(String serviceKey, int keyedRefGroupID, Connection connection) throws SQLException {
        Vector keyRefList = new Vector();
        PreparedStatement statement = null;
        ResultSet resultSet = null;

        try {
            String uuidServiceKey = MultiVersionSupport.transformEntityKeyToUUID(serviceKey);

            statement = connection.prepareStatement(selectSQL);
            statement.setString(1, uuidServiceKey);
            statement.setInt(2, keyedRefGroupID);

            resultSet = statement.executeQuery();

            String tModelKeyValue;
            KeyedReference keyRef = null;
            while (resultSet.next()) {
                keyRef = new KeyedReference();

                tModelKeyValue = MultiVersionSupport.transformFormatKeyToUDDIKey(resultSet.getString(1), connection);

                keyRef.setTModelKey(tModelKeyValue);
                keyRef.setKeyName(resultSet.getString(2));
                keyRef.setKeyValue(resultSet.getString(3));

                keyRefList.add(keyRef);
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

        return keyRefList;
    }


    /**
     * Removes the references of every group of the service in one statement, not just one group's.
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
