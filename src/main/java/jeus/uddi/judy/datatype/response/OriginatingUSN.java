/*
 * Wraps a single int value, which getValue and setValue read and replace. Because it is a
 * primitive, it reads zero rather than null after the default constructor.
 */
package jeus.uddi.judy.datatype.response;

import org.apache.juddi.datatype.RegistryObject;

public class OriginatingUSN implements RegistryObject {
  private static final long serialVersionUID = 4438670429339778481L;
  private int keyValue;

  public OriginatingUSN() {
  }

  public OriginatingUSN(int keyValue) {
    this.keyValue = keyValue;
  }

  public void setValue(int keyValue) {
    this.keyValue = keyValue;
  }

  public int getValue() {
    return this.keyValue;
  }
}
