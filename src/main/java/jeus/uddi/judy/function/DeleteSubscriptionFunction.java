/*
 * Deletes subscriptions by key on behalf of the authenticated publisher within one datastore
 * transaction. A first pass checks that every key exists and belongs to the publisher, and only
 * then does a second pass delete them, so one bad key leaves all the listed subscriptions in
 * place. Failures roll back. Invalid keys and user mismatches are rethrown as they are, while
 * other registry errors and unexpected exceptions are logged first, and the unexpected ones are
 * also wrapped. It uses the com.tmax datastore, which supplies the subscription lookups and
 * deletion.
 */
package jeus.uddi.judy.function;

import com.tmax.juddi.datastore.DataStore;
import com.tmax.juddi.datastore.DataStoreFactory;
import org.apache.juddi.datatype.RegistryObject;
import org.apache.juddi.datatype.publisher.Publisher;
import org.apache.juddi.datatype.request.AuthInfo;
import org.apache.juddi.datatype.request.DeleteSubscription;
import org.apache.juddi.datatype.response.DispositionReport;
import org.apache.juddi.datatype.response.Result;
import org.apache.juddi.error.InvalidKeyPassedException;
import org.apache.juddi.error.RegistryException;
import org.apache.juddi.error.UserMismatchException;
import org.apache.juddi.function.AbstractFunction;
import org.apache.juddi.registry.RegistryEngine;
import org.apache.juddi.util.Config;

import java.util.Vector;

import jeus.util.logging.JeusLogger;
import jeus.util.message.JeusMessage_UDDI;

public class DeleteSubscriptionFunction extends AbstractFunction
{
  private static final JeusLogger logger = (JeusLogger) JeusLogger.getLogger("jeus.uddi.function");

  public DeleteSubscriptionFunction(RegistryEngine registry)
  {
    super(registry);
  }

  public RegistryObject execute(
    RegistryObject regObject) throws RegistryException
  {
    DeleteSubscription request;
    request = (DeleteSubscription) regObject;

    String generic;
    generic = request.getGeneric();

    AuthInfo authInfo;
    authInfo = request.getAuthInfo();

    Vector subscriptionKeyVector;
    subscriptionKeyVector = request.getSubscriptionKeyVector();


    DataStore dataStore = null;
    dataStore = DataStoreFactory.getDataStore();
    try {
      dataStore.beginTrans();
      Publisher publisher;
      // Resolves the caller from the auth info; ownership of each subscription is checked against
      // this ID.
      publisher = getPublisher(authInfo, dataStore);

      String publisherID;
      publisherID = publisher.getPublisherID();


      for (int i = 0; i < subscriptionKeyVector.size(); i++) {
        String subscriptionKey;
        subscriptionKey = (String) subscriptionKeyVector.elementAt(i);

        // Validity is checked before ownership, so an unknown key reports
        // InvalidKeyPassedException rather than a user mismatch.
        if (!dataStore.isValidSubscriptionKey(subscriptionKey))
          throw new InvalidKeyPassedException("delete_subscription: subscriptionKey=" + subscriptionKey);

        if (!dataStore.isSubscriptionPublisher(subscriptionKey, publisherID))
          throw new UserMismatchException("delete_subscription: userID=" + publisherID + ", subscriptionKey=" + subscriptionKey);
      }


      // Reached only when every key passed both checks; an empty key list deletes nothing and
      // still commits.
      for (int i = 0; i < subscriptionKeyVector.size(); i++) {
        String subscriptionKey;
        subscriptionKey = (String) subscriptionKeyVector.elementAt(i);
        dataStore.deleteSubscription(subscriptionKey);
      }

      dataStore.commit();
    } catch (InvalidKeyPassedException ex) {
      try {
        dataStore.rollback();
      } catch (Exception rex) {}
      throw ex;
    } catch (UserMismatchException ex) {
      try {
        dataStore.rollback();
      } catch (Exception rex) {}
      throw ex;
    } catch (RegistryException regex) {
      try {
        dataStore.rollback();
      } catch (Exception rex) {}

      if(logger.isLoggable(JeusMessage_UDDI._9006_LEVEL)){
        logger.log(JeusMessage_UDDI._9006_LEVEL, JeusMessage_UDDI._9006, this.getClass().getName(), regex);
      }

      throw regex;
    } catch (Exception ex) {
      try {
        dataStore.rollback();
      } catch (Exception rex) {}

      // Non-registry failures are logged under a separate message and then wrapped in a
      // RegistryException.
      if(logger.isLoggable(JeusMessage_UDDI._9091_LEVEL)){
        logger.log(JeusMessage_UDDI._9091_LEVEL, JeusMessage_UDDI._9091, this.getClass().getName(), ex);
      }

      throw new RegistryException(ex);
    } finally {
      // Releases the datastore after commit or rollback alike.
      if (dataStore != null)
        dataStore.release();
    }

    Result result;
    // Reached only after commit; the report echoes the request's generic value and the configured
    // operator.
    result = new Result(Result.E_SUCCESS);
    result.setErrCode(Result.lookupErrCode(Result.E_SUCCESS));

    DispositionReport dispRpt;
    dispRpt = new DispositionReport();
    dispRpt.setGeneric(generic);
    dispRpt.setOperator(Config.getOperator());
    dispRpt.addResult(result);
    return dispRpt;
  }
}
