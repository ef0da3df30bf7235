/*
 * Names one tModel by its key along with a Calendar modification time, both null until their
 * setters run. Unlike ChangeRecordDelete, it has no slots for business, service or binding keys.
 */
package jeus.uddi.judy.datatype.response;

import org.apache.juddi.datatype.RegistryObject;
import org.apache.juddi.datatype.TModelKey;

import java.util.Calendar;

public class ChangeRecordHide implements RegistryObject {
  private static final long serialVersionUID = -4568158531542572885L;
  private TModelKey tModelKey;
  private Calendar  modified;

  public TModelKey getTModelKey() {
    return this.tModelKey;
  }

  public void setTModelKey(TModelKey tModelKey) {
    this.tModelKey = tModelKey;
  }

  public Calendar getModified() {
    return this.modified;
  }

  public void setModified(Calendar modified) {
    this.modified = modified;
  }
}
