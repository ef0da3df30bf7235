/*
 * Stand-in for the forked engine's DataStoreFactory: jUDDI 2.0rc5's factory, handing out the
 * configured data store as the fork's DataStore (see com.tmax.juddi.datastore.jdbc.JDBCDataStore).
 */
package com.tmax.juddi.datastore;

public class DataStoreFactory extends org.apache.juddi.datastore.DataStoreFactory
{
  public static DataStore getDataStore()
  {
    return (DataStore) org.apache.juddi.datastore.DataStoreFactory.getDataStore();
  }
}
