/*
 * Wraps a single AcknowledgedChange as its own RegistryObject. With only the default constructor,
 * the field is null until setAcknowledgedChange is called.
 */
package jeus.uddi.judy.datatype.response;

import org.apache.juddi.datatype.RegistryObject;

public class ChangeRecordAcknowledgement implements RegistryObject {
  private static final long serialVersionUID = 2127054820837657666L;
  private AcknowledgedChange acknowledgedChange;

  public AcknowledgedChange getAcknowledgedChange() {
    return this.acknowledgedChange;
  }

  public void setAcknowledgedChange(AcknowledgedChange acknowledgedChange) {
    this.acknowledgedChange = acknowledgedChange;
  }
}
