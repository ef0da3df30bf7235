/*
 * Holds a node's list of HighWaterMark entries from the parent package, with the node ID as a
 * plain String rather than a NodeID, and a last-update Timestamp. Callers build it through one of
 * four constructors and then add entries. getHighWaterMarkVector and addHighWaterMark both create
 * the Vector on first use, so readers get an empty list instead of null.
 */
package jeus.uddi.judy.datatype.response;

import org.apache.juddi.datatype.RegistryObject;

import java.sql.Timestamp;
import java.util.Vector;

import jeus.uddi.judy.datatype.HighWaterMark;

public class HighWaterMarks implements RegistryObject {
  private static final long serialVersionUID = -1375221658807749607L;
  private Timestamp lastUpdate;
  private String nodeID;
  private Vector<HighWaterMark> highWaterMarks;

  public HighWaterMarks() {}

  public HighWaterMarks(String nodeID) {
    this.nodeID = nodeID;
  }

  public HighWaterMarks(Vector<HighWaterMark> highWaterMarks) {
    this.highWaterMarks = highWaterMarks;
  }

  public HighWaterMarks(String nodeID, Vector<HighWaterMark> highWaterMarks) {
    this.nodeID = nodeID;
    this.highWaterMarks = highWaterMarks;
  }

  public Timestamp getLastUpdate() {
    return this.lastUpdate;
  }

  public void setLastUpdate(Timestamp lastUpdate) {
    this.lastUpdate = lastUpdate;
  }

  public String getNodeID() {
    return this.nodeID;
  }

  public void setNodeID(String nodeID) {
    this.nodeID = nodeID;
  }

  /**
   * Returns the stored Vector itself, so the caller's changes show up in this object. A null list
   * is replaced first; for example, after setHighWaterMarks(null) the next call yields an empty
   * Vector.
   */
  public Vector<HighWaterMark> getHighWaterMarkVector() {
    if (this.highWaterMarks == null)
      this.highWaterMarks = new Vector();

    return this.highWaterMarks;
  }

  public void setHighWaterMarks(Vector<HighWaterMark> highWaterMarks) {
    this.highWaterMarks = highWaterMarks;
  }

  public void addHighWaterMark(HighWaterMark highWaterMark) {
    if (this.highWaterMarks == null) {
      this.highWaterMarks = new Vector();
    }

    this.highWaterMarks.add(highWaterMark);
  }
}
