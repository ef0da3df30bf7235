/*
 * Stand-in for the forked engine's JDBC data store: jUDDI 2.0rc5's JDBCDataStore plus the
 * subscription checks and delete, on the SUBSCRIPTION table (juddi-sql/judy/create_tables.sql).
 * Subscription keys are looked up in their stored form (MultiVersionSupport.transformEntityKeyToUUID).
 */
package com.tmax.juddi.datastore.jdbc;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import jeus.uddi.judy.util.MultiVersionSupport;

import org.apache.juddi.error.RegistryException;

/**
 * Answers subscription checks and deletes from the SUBSCRIPTION table, matching each key after
 * MultiVersionSupport.transformEntityKeyToUUID; a key with no row reads as no publisher, so both
 * checks give false.
 */
public class JDBCDataStore extends org.apache.juddi.datastore.jdbc.JDBCDataStore
  implements com.tmax.juddi.datastore.DataStore
{
  public boolean isValidSubscriptionKey(String subscriptionKey) throws RegistryException
  {
    return selectPublisherID(subscriptionKey) != null;
  }

  public boolean isSubscriptionPublisher(String subscriptionKey, String publisherID) throws RegistryException
  {
    String ownerID = selectPublisherID(subscriptionKey);
    return ownerID != null && ownerID.equals(publisherID);
  }

  public void deleteSubscription(String subscriptionKey) throws RegistryException
  {
    PreparedStatement ps = null;
    try {
      ps = getConnection().prepareStatement("DELETE FROM SUBSCRIPTION WHERE SUBSCRIPTION_KEY=?");
      ps.setString(1, MultiVersionSupport.transformEntityKeyToUUID(subscriptionKey));
      ps.executeUpdate();
    } catch (SQLException sqlex) {
      throw new RegistryException(sqlex);
    } finally {
      try { ps.close(); } catch (Exception e) {}
    }
  }

  private String selectPublisherID(String subscriptionKey) throws RegistryException
  {
    PreparedStatement ps = null;
    try {
      ps = getConnection().prepareStatement("SELECT PUBLISHER_ID FROM SUBSCRIPTION WHERE SUBSCRIPTION_KEY=?");
      ps.setString(1, MultiVersionSupport.transformEntityKeyToUUID(subscriptionKey));
      ResultSet rs = ps.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    } catch (SQLException sqlex) {
      throw new RegistryException(sqlex);
    } finally {
      try { ps.close(); } catch (Exception e) {}
    }
  }
}
