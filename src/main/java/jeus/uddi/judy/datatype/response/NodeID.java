/*
 * Wraps a single string value that identifies a node. getValue and setValue read and replace it,
 * and the no-argument constructor leaves it null.
 */
package jeus.uddi.judy.datatype.response;

import org.apache.juddi.datatype.RegistryObject;

public class NodeID implements RegistryObject {
  private static final long serialVersionUID = 4959164404662564293L;
  private String keyValue;

  public NodeID() {
  }

  public NodeID(String keyValue) {
    this.keyValue = keyValue;
  }

  public void setValue(String keyValue) {
    this.keyValue = keyValue;
  }

  public String getValue() {
    return this.keyValue;
  }
}
