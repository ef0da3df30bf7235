/*
 * Removes assertions the authenticated publisher previously stored, handling one request at a time
 * under the registry engine's lock. execute acquires that lock and hands off to
 * deletePublisherAssertions. That method loads the publisher's stored assertions, pairs each
 * requested one with a stored match via isMatched, and deletes the matched stored objects in a
 * single datastore transaction. Keys are compared after passing through
 * MultiVersionSupport.transformEntityKeyToUUID, while key names and values are compared as given.
 * Any miss or error rolls the transaction back, and the finally block releases the datastore.
 */
package jeus.uddi.judy.function;

import org.apache.juddi.datastore.DataStore;
import org.apache.juddi.datastore.DataStoreFactory;
import org.apache.juddi.datatype.KeyedReference;
import org.apache.juddi.datatype.RegistryObject;
import org.apache.juddi.datatype.assertion.PublisherAssertion;
import org.apache.juddi.datatype.publisher.Publisher;
import org.apache.juddi.datatype.request.AuthInfo;
import org.apache.juddi.datatype.request.DeletePublisherAssertions;
import org.apache.juddi.datatype.response.DispositionReport;
import org.apache.juddi.datatype.response.Result;
import org.apache.juddi.error.AssertionNotFoundException;
import org.apache.juddi.error.RegistryException;
import org.apache.juddi.function.AbstractFunction;
import org.apache.juddi.registry.RegistryEngine;
import org.apache.juddi.util.Config;

import java.util.Vector;
import java.util.concurrent.locks.ReentrantLock;

import jeus.uddi.judy.util.MultiVersionSupport;

public class DeletePublisherAssertionsFunction extends AbstractFunction
{
  public DeletePublisherAssertionsFunction(RegistryEngine registry)
  {
    super(registry);
  }

  public RegistryObject execute(RegistryObject regObject) throws RegistryException
  {
    // Holds the registry engine's lock for the whole call, so threads that take this lock run
    // deletePublisherAssertions one at a time.
    ReentrantLock lock = ((com.tmax.juddi.registry.RegistryEngine) registry).getLock();
    try {
      // An interrupt can cut this wait short; the catch then restores the thread's interrupt flag
      // and wraps the InterruptedException.
      lock.lockInterruptibly();
      return deletePublisherAssertions(regObject);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new RegistryException(e);
    } finally {
      // If lockInterruptibly was interrupted, the lock was never taken and unlocking it would
      // throw IllegalMonitorStateException, so ownership is checked first.
      if (lock.isHeldByCurrentThread()) {
        lock.unlock();
      }
    }
  }

  /**
   * This method is public, so a direct call runs without the lock that execute takes.
   */
  public RegistryObject deletePublisherAssertions(RegistryObject regObject) throws RegistryException
  {
    DeletePublisherAssertions request = (DeletePublisherAssertions) regObject;

    String generic = request.getGeneric();
    AuthInfo authInfo = request.getAuthInfo();

    Vector assertionVector = request.getPublisherAssertionVector();

    DataStore dataStore = null;
    dataStore = DataStoreFactory.getDataStore();
    try {
      dataStore.beginTrans();

      Publisher publisher = getPublisher(authInfo, dataStore);
      String publisherID = publisher.getPublisherID();

      // Loads every stored assertion of this publisher; the matching below runs against this list.
      Vector assertions = dataStore.getAssertions(publisherID);

      // With nothing stored, the call fails even for an empty request. An empty request against a
      // publisher with stored assertions deletes nothing and succeeds.
      if (assertions == null || assertions.isEmpty())
        throw new AssertionNotFoundException("Not have any corresponding match in the publisher's assertion.");

      // Every requested assertion must match a stored one before any is deleted. One miss aborts
      // the request and rolls back. The stored assertions that matched are the ones deleted.
      Vector matchedAssertions = new Vector();
      for (int i = 0; i < assertionVector.size(); i++) {
        boolean isMatched = false;
        PublisherAssertion publisherAssertion = (PublisherAssertion) assertionVector.get(i);

        // The first stored match wins. If the request names the same assertion twice, the same
        // stored object is added twice.
        for (int j = 0; j < assertions.size(); j++) {
          isMatched = isMatched((PublisherAssertion) assertions.get(j), publisherAssertion);

          if (isMatched) {
            matchedAssertions.add(assertions.get(j));
            break;
          }
        }

        if (!isMatched) {
          KeyedReference keyedReference = publisherAssertion.getKeyedReference();
          throw new AssertionNotFoundException("Not have any corresponding match in the publisher's assertion.: fromeKey="
            + publisherAssertion.getFromKey() + ", toKey=" + publisherAssertion.getToKey() + ", tModelKey=" + keyedReference.getTModelKey()
            + ", keyName=" + keyedReference.getKeyName() + ", keyValue=" + keyedReference.getKeyValue());
        }
      }

      // Passes the stored objects rather than the request's, so the deletion uses the keys as they
      // were saved.
      dataStore.deleteAssertions(publisherID, matchedAssertions);

      dataStore.commit();
    } catch (AssertionNotFoundException keyex) {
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
      if (dataStore != null)
        dataStore.release();
    }

    Result result = new Result(Result.E_SUCCESS);

    result.setErrCode(Result.lookupErrCode(Result.E_SUCCESS));

    DispositionReport dispRpt = new DispositionReport();

    dispRpt.setGeneric(generic);
    dispRpt.setOperator(Config.getOperator());
    dispRpt.addResult(result);
    return dispRpt;
  }

  /**
   * Compares fromKey, toKey and tModelKey after transforming both sides, then keyName and
   * keyValue, and returns false at the first difference.
   */
  private boolean isMatched(PublisherAssertion expected, PublisherAssertion actual)
  {
    String expectedTransformedKey;
    String actualTransformedKey;

    // Key transformation
    expectedTransformedKey = MultiVersionSupport.transformEntityKeyToUUID(expected.getFromKey());
    actualTransformedKey = MultiVersionSupport.transformEntityKeyToUUID(actual.getFromKey());
    if (!expectedTransformedKey.equals(actualTransformedKey)) {
      return false;
    }

    // Key transformation
    expectedTransformedKey = MultiVersionSupport.transformEntityKeyToUUID(expected.getToKey());
    actualTransformedKey = MultiVersionSupport.transformEntityKeyToUUID(actual.getToKey());
    if (!expectedTransformedKey.equals(actualTransformedKey)) {
      return false;
    }

    KeyedReference expectedKeyRef = expected.getKeyedReference();
    KeyedReference actualKeyRef = actual.getKeyedReference();

    // Key transformation
    expectedTransformedKey = MultiVersionSupport.transformEntityKeyToUUID(expectedKeyRef.getTModelKey());
    actualTransformedKey = MultiVersionSupport.transformEntityKeyToUUID(actualKeyRef.getTModelKey());
    if (!expectedTransformedKey.equals(actualTransformedKey)) {
      return false;
    }

    // Names and values get no transformation, and equals is case-sensitive, so "Parent" and
    // "parent" do not match.
    if (!expectedKeyRef.getKeyName().equals(actualKeyRef.getKeyName())) {
      return false;
    }

    if (!expectedKeyRef.getKeyValue().equals(actualKeyRef.getKeyValue())) {
      return false;
    }

    return true;
  }
}
