/*
 * Names a change by the node it came from and its OriginatingUSN, the same pair AcknowledgedChange
 * carries. The three constructors let callers set neither field, only the node, or both.
 */
package jeus.uddi.judy.datatype.response;

import org.apache.juddi.datatype.RegistryObject;

public class ChangeID implements RegistryObject {
  private static final long serialVersionUID = -3560277488129443209L;
  private NodeID       nodeID;
  private OriginatingUSN originatingUSN;

  public ChangeID() {
  }

  /**
   * Leaves originatingUSN null, so callers reading it must expect null when only the node is
   * known.
   */
  public ChangeID(NodeID nodeID) {
    this.nodeID = nodeID;

  }

  public ChangeID(NodeID nodeID, OriginatingUSN originatingUSN) {
    this.nodeID = nodeID;

    this.originatingUSN = originatingUSN;
  }

  public NodeID getNodeID() {
    return this.nodeID;
  }

  public void setNodeID(NodeID nodeID) {
    this.nodeID = nodeID;
  }

  public OriginatingUSN getOriginatingUSN() {
    return this.originatingUSN;
  }

  public void setOriginatingUSN(OriginatingUSN originatingUSN) {
    this.originatingUSN = originatingUSN;
  }
}
