/*
 * Collects OperationalInfo entries in a raw Vector together with a truncated flag. The Vector is
 * created only by addOperationalInfo, so getOperationalInfoVector returns null, not an empty list,
 * until something is added or a Vector is set.
 */
package jeus.uddi.judy.datatype.response;

import org.apache.juddi.datatype.RegistryObject;

import java.util.Vector;

public class OperationalInfos implements RegistryObject {
  boolean truncated;
  Vector operationalInfoVector;

  public boolean isTruncated() {
    return this.truncated;
  }

  public void setTruncated(boolean truncated) {
    this.truncated = truncated;
  }

  public void addOperationalInfo(OperationalInfo operationalInfo) {
    if (this.operationalInfoVector == null) {
      this.operationalInfoVector = new Vector();
    }
    this.operationalInfoVector.add(operationalInfo);
  }

  public Vector getOperationalInfoVector() {
    return this.operationalInfoVector;
  }

  public void setOperationalInfoVector(Vector operationalInfoVector) {
    this.operationalInfoVector = operationalInfoVector;
  }
}
