/*
 * Stand-in for the forked engine's DataStore: jUDDI 2.0rc5's DataStore plus the subscription
 * checks and delete the fork added.
 */
package com.tmax.juddi.datastore;

import org.apache.juddi.error.RegistryException;

public interface DataStore extends org.apache.juddi.datastore.DataStore
{
  boolean isValidSubscriptionKey(String subscriptionKey) throws RegistryException;

  boolean isSubscriptionPublisher(String subscriptionKey, String publisherID) throws RegistryException;

  void deleteSubscription(String subscriptionKey) throws RegistryException;
}
