/*
 * Wraps one string value for an operator node, which getValue and setValue read and replace. It
 * has the same shape as NodeID but is a distinct type, so the two cannot be swapped.
 */
package jeus.uddi.judy.datatype.response;

import org.apache.juddi.datatype.RegistryObject;

/**
 * OperatorNodeID
 * String keyValue is target operator node_id
 *  
 */

public class OperatorNodeID implements RegistryObject {
  private static final long serialVersionUID = 4711102024561509590L;
  private String keyValue;

  public OperatorNodeID() {
  }

  public OperatorNodeID(String keyValue) {
    this.keyValue = keyValue;
  }

  public void setValue(String keyValue) {
    this.keyValue = keyValue;
  }

  public String getValue() {
    return this.keyValue;
  }
}
