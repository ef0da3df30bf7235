package jeus.uddi.judy.function;

import com.tmax.juddi.datatype.RegistryObject;
import com.tmax.juddi.error.RegistryException;
import com.tmax.juddi.function.AbstractFunction;
import com.tmax.juddi.registry.RegistryEngine;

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
