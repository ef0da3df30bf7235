/*
 * Carries registry content for a change: a business entity, service, binding template or tModel,
 * plus the OperationalInfo that describes it. Nothing here enforces that exactly one entity is
 * set, so a reader must find the non-null one. All five fields start null.
 * ChangeRecordNewDataConditional wraps an instance of this class.
 */
package jeus.uddi.judy.datatype.response;

import org.apache.juddi.datatype.RegistryObject;
import org.apache.juddi.datatype.binding.BindingTemplate;
import org.apache.juddi.datatype.business.BusinessEntity;
import org.apache.juddi.datatype.service.BusinessService;
import org.apache.juddi.datatype.tmodel.TModel;

public class ChangeRecordNewData implements RegistryObject {
  private static final long serialVersionUID = -3004343941813731352L;
  private BusinessEntity businessEntity;
  private BusinessService businessService;
  private BindingTemplate bindingTemplate;
  private TModel        tmodel;
  /**
   * OperationalInfo is a type of this same package. It is also held by
   * ChangeRecordPublisherAssertion and collected by OperationalInfos.
   */
  private OperationalInfo operationalInfo;

  public BusinessEntity getBusinessEntity() {
    return this.businessEntity;
  }

  public void setBusinessEntity(BusinessEntity businessEntity) {
    this.businessEntity = businessEntity;
  }

  public BusinessService getBusinessService() {
    return this.businessService;
  }

  public void setBusinessService(BusinessService businessService) {
    this.businessService = businessService;
  }

  public BindingTemplate getBindingTemplate() {
    return this.bindingTemplate;
  }

  public void setBindingTemplate(BindingTemplate bindingTemplate) {
    this.bindingTemplate = bindingTemplate;
  }

  public TModel getTModel() {
    return this.tmodel;
  }

  public void setTModel(TModel tmodel) {
    this.tmodel = tmodel;
  }

  public OperationalInfo getOperationalInfo() {
    return this.operationalInfo;
  }

  public void setOperationalInfo(OperationalInfo operationalInfo) {
    this.operationalInfo = operationalInfo;
  }
}
