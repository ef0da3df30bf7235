/*
 * Wraps one ChangeRecord from the parent package as a RegistryObject. Only the default constructor
 * exists, so the record is null until setChangeRecord assigns it.
 */
package jeus.uddi.judy.datatype.response;

import org.apache.juddi.datatype.RegistryObject;

import jeus.uddi.judy.datatype.ChangeRecord;

public class ChangeRecordCorrection implements RegistryObject {
  private static final long serialVersionUID = -5544816545834218224L;
  private ChangeRecord changeRecord;

  public ChangeRecord getChangeRecord() {
    return this.changeRecord;
  }

  public void setChangeRecord(ChangeRecord changeRecord) {
    this.changeRecord = changeRecord;
  }
}
