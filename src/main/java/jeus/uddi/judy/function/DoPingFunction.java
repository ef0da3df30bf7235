package jeus.uddi.judy.function;

import org.apache.juddi.datatype.RegistryObject;
import org.apache.juddi.error.RegistryException;
import org.apache.juddi.function.AbstractFunction;
import org.apache.juddi.registry.RegistryEngine;

import jeus.uddi.judy.datatype.response.OperatorNodeID;
import jeus.uddi.judy.util.replication.CommunicationGraphUtil;

/** 
 * DoPing Run
 * 
 */

public class DoPingFunction extends AbstractFunction
{
  /**
   * Construct
   * @param registry Engine
   */
  public DoPingFunction (RegistryEngine registry)
  {
     super(registry);
  }
  /**
   * Run
   * @param regObject Registry Object
   * @return Return to Operation Node ID 
   */
  public RegistryObject execute(RegistryObject regObject) throws RegistryException
  {
     // Get Node ID
     String nodeID;
     // The request content is never read. Any ping is answered with this node's ID from the
     // communication graph, so a reply shows the node is reachable.
     nodeID = CommunicationGraphUtil.getInstance().getNodeID();
     OperatorNodeID operatorNodeID;
     operatorNodeID = new OperatorNodeID(nodeID);
     return operatorNodeID;
  }
}
