/*
 * Declares the UDDI version 3 subscription operations. Each takes an authInfo token and declares
 * BindException, UDDIException and TransportException. The save_ methods accept one Subscription
 * or a raw Vector of them and return Subscriptions.
 */
package jeus.uddi.v3.api;

import java.util.Vector;

import jeus.uddi.client.transport.TransportException;
import jeus.uddi.v3.api.response.SubscriptionResultsList;
import jeus.uddi.v3.api.response.Subscriptions;
import jeus.uddi.v3.client.UDDIException;
import jeus.uddi.v3.datatype.subscription.CoveragePeriod;
import jeus.uddi.v3.datatype.subscription.Subscription;

public interface SubscriptionAPI {
	public Subscriptions save_subscription(String authInfo, Subscription subscription) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	public Subscriptions save_subscription(String authInfo, Vector subscription) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	/**
	 * Returns nothing, so a failed delete shows up only as an exception.
	 */
	public void delete_subscription(String authInfo, String subscription) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	public void delete_subscription(String authInfo, Vector subscription) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	public Subscriptions get_subscriptions(String authInfo) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	/**
	 * Fetches results for subscriptionKey over the given CoveragePeriod, returned as a
	 * SubscriptionResultsList.
	 */
	public SubscriptionResultsList get_subscriptionResults(String authInfo, String subscriptionKey, CoveragePeriod coveragePeriod, String lastNotificationKey) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
}
