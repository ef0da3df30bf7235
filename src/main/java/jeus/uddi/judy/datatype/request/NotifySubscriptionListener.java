/*
 * Wraps a subscription results list together with optional authentication info; the one-argument
 * constructor sets only the results list, leaving authInfo null until setAuthInfo is called.
 */
package jeus.uddi.judy.datatype.request;

import org.apache.juddi.datatype.RegistryObject;
import org.apache.juddi.datatype.request.AuthInfo;
import org.apache.juddi.datatype.response.SubscriptionResultsList;

/**
 * Contains information about subscription.
 */
public class NotifySubscriptionListener implements RegistryObject {
	private AuthInfo authInfo;

	private SubscriptionResultsList subscriptionResultsList;

	public NotifySubscriptionListener() {
	}

	public NotifySubscriptionListener(SubscriptionResultsList subscriptionResultsList) {
		this.subscriptionResultsList = subscriptionResultsList;
	}

	public AuthInfo getAuthInfo() {
		return authInfo;
	}

	public void setAuthInfo(AuthInfo authInfo) {
		this.authInfo = authInfo;
	}

	/**
	 * Null when built with the no-argument constructor and never set.
	 */
	public SubscriptionResultsList getSubscriptionResultsList() {
		return subscriptionResultsList;
	}

	public void setSubscriptionResultsList(SubscriptionResultsList subscriptionResultsList) {
		this.subscriptionResultsList = subscriptionResultsList;
	}
}
