/*
 * Stand-in for the forked engine's Config: the replication-detail setting it added, read from
 * jUDDI 2.0rc5's Config (whose constructor is private, so this class cannot extend it).
 */
package com.tmax.juddi.util;

public class Config
{
  public static final String PROPNAME_REPLICATION_DETAIL = "juddi.replicationDetail";

  public static boolean getReplicationDetailProperty()
  {
    return org.apache.juddi.util.Config.getBooleanProperty(PROPNAME_REPLICATION_DETAIL, false);
  }
}
