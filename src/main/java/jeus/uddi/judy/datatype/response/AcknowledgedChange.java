/*
 * Holds a NodeID and an OriginatingUSN that together name one change. ChangeRecordAcknowledgement
 * wraps it. Both fields stay null until they are set through the two-argument constructor or the
 * setters.
 */
package jeus.uddi.judy.datatype.response;

import org.apache.juddi.datatype.RegistryObject;

public class AcknowledgedChange implements RegistryObject {
  private static final long serialVersionUID = 1159610471732377492L;
  private NodeID       nodeID;
  private OriginatingUSN originatingUSN;

  public AcknowledgedChange() {
  }

  /**
   * Stores both references as given, with no null check.
   */
  public AcknowledgedChange(NodeID nodeID, OriginatingUSN originatingUSN) {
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
