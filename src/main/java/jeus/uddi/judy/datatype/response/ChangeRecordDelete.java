/*
 * Carries the key of a deleted registry entity together with its modification time. It has slots
 * for business, tModel, service and binding keys, and nothing here limits how many are set, so
 * readers find the applicable one by checking which getters return non-null. All fields start
 * null.
 */
package jeus.uddi.judy.datatype.response;

import org.apache.juddi.datatype.BindingKey;
import org.apache.juddi.datatype.BusinessKey;
import org.apache.juddi.datatype.RegistryObject;
import org.apache.juddi.datatype.ServiceKey;
import org.apache.juddi.datatype.TModelKey;

import java.util.Calendar;

public class ChangeRecordDelete implements RegistryObject {
  private static final long serialVersionUID = -1422165692452198544L;
  private BusinessKey    businessKey;
  private TModelKey    tmodelKey;
  private ServiceKey    serviceKey;
  private BindingKey    bindingKey;
  /**
   * This is a Calendar, while ChangeRecordDeleteAssertion stores its modification time as a Date,
   * so code moving values between them must convert.
   */
  private Calendar      modified;

  public BusinessKey getBusinessKey() {
    return this.businessKey;
  }

  public void setBusinessKey(BusinessKey businessKey) {
    this.businessKey = businessKey;
  }

  public TModelKey getTModelKey() {
    return this.tmodelKey;
  }

  public void setTModelKey(TModelKey tmodelKey) {
    this.tmodelKey = tmodelKey;
  }

  public ServiceKey getServiceKey() {
    return this.serviceKey;
  }

  public void setServiceKey(ServiceKey serviceKey) {
    this.serviceKey = serviceKey;
  }

  public BindingKey getBindingKey() {
    return this.bindingKey;
  }

  public void setBindingKey(BindingKey bindingKey) {
    this.bindingKey = bindingKey;
  }

  public Calendar getModified() {
    return this.modified;
  }

  public void setModified(Calendar modified) {
    this.modified = modified;
  }
}
