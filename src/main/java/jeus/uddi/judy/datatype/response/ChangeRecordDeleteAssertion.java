/*
 * Records the removal of a PublisherAssertion together with two flags for the from and to business
 * checks and a Date of modification. The assertion and date start null. The shape mirrors
 * ChangeRecordPublisherAssertion, except that a Date takes the place of its OperationalInfo.
 */
package jeus.uddi.judy.datatype.response;

import org.apache.juddi.datatype.RegistryObject;
import org.apache.juddi.datatype.assertion.PublisherAssertion;

import java.util.Date;

public class ChangeRecordDeleteAssertion implements RegistryObject {
  private static final long serialVersionUID = 169795954267398685L;

  private PublisherAssertion publisherAssertion;

  /**
   * Both flags are primitive, so an unset flag reads as false rather than null.
   */
  private boolean fromBusinessCheck;
  private boolean toBusinessCheck;
  private Date      modified;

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

  public Date getModified() {
    return this.modified;
  }

  public void setModified(Date modified) {
    this.modified = modified;
  }
}
