/*
 * Pairs a PublisherAssertion with two flags for the from and to business checks and its
 * OperationalInfo. The flags are primitive and read false until set, while the assertion and
 * operational info start null. ChangeRecordDeleteAssertion holds the same assertion and flags but
 * a Date instead of OperationalInfo, so code moving data between the two must convert that field.
 */
package jeus.uddi.judy.datatype.response;

import org.apache.juddi.datatype.RegistryObject;
import org.apache.juddi.datatype.assertion.PublisherAssertion;

public class ChangeRecordPublisherAssertion implements RegistryObject {
  private static final long serialVersionUID = -698879507492462988L;

  private PublisherAssertion publisherAssertion;
  private boolean fromBusinessCheck;
  private boolean toBusinessCheck;
  private OperationalInfo  operationalInfo;

  public PublisherAssertion getPublisherAssertion() {
    return this.publisherAssertion;
  }

  public void setPublisherAssertion(PublisherAssertion publisherAssertion) {
    this.publisherAssertion = publisherAssertion;
  }

  public boolean isFromBusinessCheck() {
    return this.fromBusinessCheck;
  }

  public void setFromBusinessCheck(boolean fromBusinessCheck) {
    this.fromBusinessCheck = fromBusinessCheck;
  }

  public boolean isToBusinessCheck() {
    return this.toBusinessCheck;
  }

  public void setToBusinessCheck(boolean toBusinessCheck) {
    this.toBusinessCheck = toBusinessCheck;
  }

  public OperationalInfo getOperationalInfo() {
    return this.operationalInfo;
  }

  public void setOperationalInfo(OperationalInfo operationalInfo) {
    this.operationalInfo = operationalInfo;
  }
}
