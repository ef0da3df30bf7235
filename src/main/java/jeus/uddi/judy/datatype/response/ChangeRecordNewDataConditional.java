/*
 * Wraps a single ChangeRecordNewData as its own RegistryObject and adds no other field. The
 * wrapped record is null until setChangeRecordNewData assigns it.
 */
package jeus.uddi.judy.datatype.response;

import org.apache.juddi.datatype.RegistryObject;

public class ChangeRecordNewDataConditional implements RegistryObject {
  private static final long serialVersionUID = -7845669719213205839L;
  private ChangeRecordNewData changeRecordNewData;

  public ChangeRecordNewData getChangeRecordNewData() {
    return this.changeRecordNewData;
  }

  public void setChangeRecordNewData(ChangeRecordNewData changeRecordNewData) {
    this.changeRecordNewData = changeRecordNewData;
  }
}
