/*
 * Stores and reads the XML signatures of publisher assertions in the PUBLISHER_ASSERTION_SIGNATURE
 * table through JDBC, using SQL strings built once in the static initializer. Rows are keyed by
 * entity key plus a position number, and carry two flags stored as the text that String.valueOf
 * gives a boolean, so the flag-filtered selects and deletes match only rows written with that same
 * form. Each method prepares, runs and closes its own statement on the caller's connection and
 * never commits, so transaction control stays with the caller. The select methods rebuild
 * Signature objects by parsing the stored bytes as XML and wrapping the document's first child.
 */
package jeus.uddi.judy.datastore.jdbc;

import java.io.ByteArrayInputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import jeus.uddi.judy.datatype.Signature;
import jeus.uddi.util.xml.XMLUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PublisherAssertionSignatureTable {

    /**
     * SQL texts shared by every method below; the static block assigns each once at class load and
     * nothing in this class reassigns them.
     */
    static String insertSQL = null;
    static String selectSQL = null;
    static String selectFromCheckSQL = null;
    static String selectToCheckSQL = null;
    static String deleteSQL = null;
    static String deleteFromCheckSQL = null;
    static String deleteToCheckSQL = null;

    static {
        StringBuffer sql = null;

        //insertSQL
        sql = new StringBuffer(350);
        sql.append("INSERT INTO PUBLISHER_ASSERTION_SIGNATURE (");
        sql.append("ENTITY_KEY,");
        sql.append("SIG_ID,");
        sql.append("SIGNATURE,");
        sql.append("FROM_CHECK,");
        sql.append("TO_CHECK) ");
        sql.append("VALUES (?,?,?,?,?)");

        insertSQL = sql.toString();

        //selectSQL
        sql = new StringBuffer(200);
        sql.append("SELECT ");
        sql.append("SIG_ID,");
        sql.append("SIGNATURE ");
        sql.append("FROM PUBLISHER_ASSERTION_SIGNATURE ");
        sql.append("WHERE ENTITY_KEY=?");

        selectSQL = sql.toString();

        //selectFromCheckSQL
        sql = new StringBuffer(200);
        sql.append("SELECT ");
        sql.append("SIG_ID,");
        sql.append("SIGNATURE ");
        sql.append("FROM PUBLISHER_ASSERTION_SIGNATURE ");
        sql.append("WHERE ENTITY_KEY=? ");
        sql.append("AND FROM_CHECK=?");

        selectFromCheckSQL = sql.toString();

        //selectToCheckSQL
        sql = new StringBuffer(200);
        sql.append("SELECT ");
        sql.append("SIG_ID,");
        sql.append("SIGNATURE ");
        sql.append("FROM PUBLISHER_ASSERTION_SIGNATURE ");
        sql.append("WHERE ENTITY_KEY=? ");
        sql.append("AND TO_CHECK=?");

        selectToCheckSQL = sql.toString();

        //deleteSQL
        sql = new StringBuffer(100);
        sql.append("DELETE FROM PUBLISHER_ASSERTION_SIGNATURE ");
        sql.append("WHERE ENTITY_KEY=?");

        deleteSQL = sql.toString();

        //deleteFromCheckSQL
        sql = new StringBuffer(100);
        sql.append("DELETE FROM PUBLISHER_ASSERTION_SIGNATURE ");
        sql.append("WHERE ENTITY_KEY=? ");
        sql.append("AND FROM_CHECK=? ");

        deleteFromCheckSQL = sql.toString();

        //deleteToCheckSQL
        sql = new StringBuffer(100);
        sql.append("DELETE FROM PUBLISHER_ASSERTION_SIGNATURE ");
        sql.append("WHERE ENTITY_KEY=? ");
        sql.append("AND TO_CHECK= ?");

        deleteToCheckSQL = sql.toString();
    }

    /**
     * Writes one row per Signature, reusing a single prepared statement; SIG_ID is the signature's
     * index in the vector, so a list of three gets ids 0, 1 and 2. The entity key comes from each
     * signature, while both flags are the same for every row of the call. An empty vector writes
     * nothing, and rows already executed before a failure are not undone here.
     */
    public static void insert(Vector signatures, boolean fromCheck, boolean toCheck, Connection connection) throws SQLException {
        PreparedStatement statement = null;
        try {
            statement = connection.prepareStatement(insertSQL);

            String entityKey;
            byte[] byteSignature = null;
            Signature signature = null;

            int listSize = signatures.size();
            for (int sigID = 0; sigID < listSize; sigID++) {
                signature = (Signature) signatures.get(sigID);
                entityKey = signature.getEntityKey();
                byteSignature = signature.getBytes();

                statement.setString(1, entityKey);
                statement.setInt(2, sigID);
                statement.setBytes(3, byteSignature);
                // Flags are stored as text, so true becomes "true" and false becomes "false"; the
                // select and delete filters build their parameters the same way.
                statement.setString(4, String.valueOf(fromCheck));
                statement.setString(5, String.valueOf(toCheck));

                statement.executeUpdate();
            }
        } catch (SQLException sqlex) {
            // Rethrown unchanged; the finally block still closes the statement.
            throw sqlex;
        } finally {
            try {
                // If prepareStatement failed, statement is still null; the resulting exception is
                // swallowed here so the original SQLException is the one that propagates.
                statement.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns every signature stored for the entity key whatever its flags, or an empty vector
     * when there are none; with no ORDER BY, the row order is whatever the database returns.
     */
    public static Vector select(String entityKey, Connection connection) throws SQLException {
        Vector signatureList = new Vector();
        PreparedStatement statement = null;
        ResultSet resultSet = null;

        try {
            statement = connection.prepareStatement(selectSQL);
            statement.setString(1, entityKey);
            resultSet = statement.executeQuery();

            Signature signature = null;
            Document document = null;
            while (resultSet.next()) {
                try {
                    // Column 2 is SIGNATURE; its bytes are parsed as an XML document, and any
                    // parse failure is wrapped in a RuntimeException, which passes the
                    // SQLException catch but still runs the finally block.
                    document = XMLUtils.newDocument(new ByteArrayInputStream(resultSet.getBytes(2)));
                } catch (Exception ex) {
                    throw new RuntimeException(ex);
                }

                // The SELECT does not return ENTITY_KEY, so each signature gets the key that was
                // passed in; SIG_ID is selected but never read.
                signature = new Signature((Element)document.getFirstChild());
                signature.setEntityKey(entityKey);

                signatureList.add(signature);
                signature = null;
            }
        } catch (SQLException sqlex) {
            throw sqlex;
        } finally {
            try {
                // resultSet stays null if the query never ran; the exception that causes is
                // swallowed so closing the statement still happens.
                resultSet.close();
            } catch (Exception e) {
            }
            try {
                statement.close();
            } catch (Exception e) {
            }
        }

        return signatureList;
    }

    /**
     * Same as select, but keeps only rows whose FROM_CHECK text equals String.valueOf(fromCheck).
     */
    public static Vector selectFromCheck(String entityKey, boolean fromCheck, Connection connection) throws SQLException {
        Vector signatureList = new Vector();
        PreparedStatement statement = null;
        ResultSet resultSet = null;

        try {
            statement = connection.prepareStatement(selectFromCheckSQL);
            statement.setString(1, entityKey);
            statement.setString(2, String.valueOf(fromCheck));
            resultSet = statement.executeQuery();

            Signature signature = null;
            Document document = null;

            while (resultSet.next()) {
                try {
                    document = XMLUtils.newDocument(new ByteArrayInputStream(resultSet.getBytes(2)));
                } catch (Exception ex) {
                    throw new RuntimeException(ex);
                }

                signature = new Signature((Element)document.getFirstChild());
                signature.setEntityKey(entityKey);

                signatureList.add(signature);
                signature = null;
            }
        } catch (SQLException sqlex) {
            throw sqlex;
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

        return signatureList;
    }

    /**
     * Same as select, but keeps only rows whose TO_CHECK text equals String.valueOf(toCheck).
     */
    public static Vector selectToCheck(String entityKey, boolean toCheck, Connection connection) throws SQLException {
        Vector signatureList = new Vector();
        PreparedStatement statement = null;
        ResultSet resultSet = null;

        try {
            statement = connection.prepareStatement(selectToCheckSQL);
            statement.setString(1, entityKey);
            statement.setString(2, String.valueOf(toCheck));
            resultSet = statement.executeQuery();

            Signature signature = null;
            Document document = null;
            while (resultSet.next()) {
                try {
                    document = XMLUtils.newDocument(new ByteArrayInputStream(resultSet.getBytes(2)));
                } catch (Exception ex) {
                    throw new RuntimeException(ex);
                }

                signature = new Signature((Element)document.getFirstChild());
                signature.setEntityKey(entityKey);

                signatureList.add(signature);
                signature = null;
            }
        } catch (SQLException sqlex) {
            throw sqlex;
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

        return signatureList;
    }

    /**
     * Removes every signature row for the entity key, whatever its flag values.
     */
    public static void delete(String entityKey, Connection connection) throws SQLException {
        PreparedStatement statement = null;

        try {
            statement = connection.prepareStatement(deleteSQL);
            statement.setString(1, entityKey);

            statement.executeUpdate();
        } catch (SQLException sqlex) {
            throw sqlex;
        } finally {
            try {
                statement.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Removes only the entity's rows whose FROM_CHECK text matches the given flag, leaving the
     * others in place.
     */
    public static void deleteFromCheck(String entityKey, boolean fromCheck, Connection connection) throws SQLException {
        PreparedStatement statement = null;

        try {
            statement = connection.prepareStatement(deleteFromCheckSQL);
            statement.setString(1, entityKey);
            statement.setString(2, String.valueOf(fromCheck));
            statement.executeUpdate();
        } catch (SQLException sqlex) {
            throw sqlex;
        } finally {
            try {
                statement.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Removes only the entity's rows whose TO_CHECK text matches the given flag.
     */
    public static void deleteToCheck(String entityKey, boolean toCheck, Connection connection) throws SQLException {
        PreparedStatement statement = null;

        try {
            statement = connection.prepareStatement(deleteToCheckSQL);
            statement.setString(1, entityKey);
            statement.setString(2, String.valueOf(toCheck));

            statement.executeUpdate();
        } catch (SQLException sqlex) {
            throw sqlex;
        } finally {
            try {
                statement.close();
            } catch (Exception e) {
            }
        }

    }

}
