/*
 * One lazily created instance answers questions about this node from configuration. It is created
 * under the class lock, so concurrent first calls share the same instance.
 */
package jeus.uddi.judy.util.replication;

import org.apache.juddi.util.Config;

/**
 * This node's place in the replication communication graph. The node ID is read from the
 * registry's configuration (juddi.nodeID).
 */
public class CommunicationGraphUtil
{
  public static final String PROPNAME_NODE_ID = "juddi.nodeID";

  private static CommunicationGraphUtil instance = null;

  private CommunicationGraphUtil()
  {
  }

  public static synchronized CommunicationGraphUtil getInstance()
  {
    if (instance == null)
      instance = new CommunicationGraphUtil();
    return instance;
  }

  /**
   * @return this node's ID, or null when the configuration names none
   */
  public String getNodeID()
  {
    // Read on every call rather than cached, so the value follows the current configuration.
    return Config.getStringProperty(PROPNAME_NODE_ID);
  }
}
