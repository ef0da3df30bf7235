/*
 * Validates a batch of publisher assertions and saves it for the authenticated publisher in a
 * single datastore transaction, then returns a success disposition report. Every assertion must
 * carry a non-empty fromKey, toKey and tModelKey plus a keyed reference. Both keys must name a
 * known business or tModel, and the publisher must own at least one end. All assertions are
 * checked before any is saved, so one failure rolls back the whole batch. The datastore is
 * released in the finally block, after either commit or rollback.
 */
package jeus.uddi.judy.function;

import org.apache.juddi.datastore.DataStore;
import org.apache.juddi.datastore.DataStoreFactory;
import org.apache.juddi.datatype.KeyedReference;
import org.apache.juddi.datatype.RegistryObject;
import org.apache.juddi.datatype.assertion.PublisherAssertion;
import org.apache.juddi.datatype.publisher.Publisher;
import org.apache.juddi.datatype.request.AddPublisherAssertions;
import org.apache.juddi.datatype.request.AuthInfo;
import org.apache.juddi.datatype.response.DispositionReport;
import org.apache.juddi.datatype.response.Result;
import org.apache.juddi.error.FatalErrorException;
import org.apache.juddi.error.InvalidKeyPassedException;
import org.apache.juddi.error.RegistryException;
import org.apache.juddi.error.UserMismatchException;
import org.apache.juddi.function.AbstractFunction;
import org.apache.juddi.registry.RegistryEngine;
import org.apache.juddi.util.Config;

import java.util.Vector;

public class AddPublisherAssertionsFunction extends AbstractFunction
{
  public AddPublisherAssertionsFunction(
    RegistryEngine registry)
  {
    super(registry);
  }

  public RegistryObject execute(
    RegistryObject regObject) throws RegistryException
  {

    AddPublisherAssertions request;

    request = (AddPublisherAssertions) regObject;

    AuthInfo authInfo;

    authInfo = request.getAuthInfo();

    Vector assertionVector;

    assertionVector = request.getPublisherAssertionVector();

    String generic;

    generic = request.getGeneric();

    DataStore dataStore = null;

    dataStore = DataStoreFactory.getDataStore();
    try {
      // Opens the transaction that is closed either by the commit below or by a rollback in one of
      // the catch blocks.
      dataStore.beginTrans();

      Publisher publisher;

      // Resolves the caller from the request's auth info; its ID keys both the ownership checks
      // and the save.
      publisher = getPublisher(authInfo, dataStore);

      String publisherID;

      publisherID = publisher.getPublisherID();

      // This is a validation pass only: in a batch of five where the third assertion fails,
      // nothing is saved, not even the first two.
      for (int i = 0; i < assertionVector.size(); i++) {
        PublisherAssertion assertion;

        assertion = (PublisherAssertion) assertionVector.elementAt(i);

        String fromKey;

        fromKey = assertion.getFromKey();

        // Null and the empty string are both rejected for each required key.
        if (fromKey == null || fromKey.length() == 0)
          throw new FatalErrorException("add_publisherAssertion: fromKey MUST be specified.");

        String toKey;

        toKey = assertion.getToKey();

        if (toKey == null || toKey.length() == 0)
          throw new FatalErrorException("add_publisherAssertion: toKey MUST be specified.");

        KeyedReference keyedRef;

        keyedRef = assertion.getKeyedReference();

        if (keyedRef == null)
          throw new FatalErrorException("add_publisherAssertion: keyedReference MUST be specified.");

        String tModelKey;

        tModelKey = keyedRef.getTModelKey();

        if (tModelKey == null || tModelKey.length() == 0)
          throw new FatalErrorException("add_publisherAssertion: tModelKey MUST be specified.");

        // A key is accepted if it validates as either a business key or a tModel key, since either
        // end of an assertion may be either kind.
        if (!(dataStore.isValidBusinessKey(fromKey) ||
              dataStore.isValidTModelKey(fromKey)))
          throw new InvalidKeyPassedException("add_publisherAssertion: fromKey=" + fromKey);

        if (!(dataStore.isValidBusinessKey(toKey) ||
              dataStore.isValidTModelKey(toKey)))
          throw new InvalidKeyPassedException("add_publisherAssertion: toKey=" + toKey);

        // Owning one end is enough: a publisher who owns the business in fromKey but nothing in
        // toKey passes this check.
        if (!(dataStore.isBusinessPublisher(fromKey, publisherID) ||
              dataStore.isBusinessPublisher(toKey, publisherID) ||
              dataStore.isTModelPublisher(fromKey, publisherID) ||
              dataStore.isTModelPublisher(toKey, publisherID)))
          throw new UserMismatchException("add_publisherAssertion: userID=" + publisherID + ", fromKey=" + fromKey + ", toKey=" + toKey);
      }

      // Stores the whole request vector under the publisher's ID in one call, reached only after
      // every element has passed.
      dataStore.saveAssertions(publisherID, assertionVector);

      dataStore.commit();
    } catch (FatalErrorException keyex) {
      try {
        dataStore.rollback();
      } catch (Exception rex) {}

      throw keyex;
    } catch (InvalidKeyPassedException keyex) {
      try {
        dataStore.rollback();
      } catch (Exception rex) {}

      throw keyex;
    } catch (UserMismatchException keyex) {
      try {
        dataStore.rollback();
      } catch (Exception rex) {}

      throw keyex;
    } catch (RegistryException regex) {
      try {
        dataStore.rollback();
      } catch (Exception rex) {}
      throw regex;
    } catch (Exception ex) {
      try {
        dataStore.rollback();
      } catch (Exception rex) {}
      throw new RegistryException(ex);
    } finally {
      // Runs after commit or rollback, and also when an exception is being rethrown.
      if (dataStore != null)
        dataStore.release();
    }

    Result result;

    // Reached only after a successful commit; the report echoes the request's generic value and
    // the configured operator.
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
