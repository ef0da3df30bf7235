/*
 * Plain holder for one subscription's notification details: its key, the notification interval as
 * text, and two Calendar values for the last notification and last update. Fields are
 * package-private, so classes in this package may read them directly as well as through the
 * accessors.
 */
package jeus.uddi.judy.datatype;

import org.apache.juddi.datatype.RegistryObject;

import java.util.Calendar;

/**
 * Represents a notification posted in a subscriptionResultsList message:
 * subscriptionKey, notificationInterval, lastNotification and lastUpdate.
 */
public class Notification implements RegistryObject {
	String subscriptionKey;

	String notificationInterval;

	Calendar lastNotification;

	Calendar lastUpdate;

	public String getSubscriptionKey() {
		return subscriptionKey;
	}

	public void setSubscriptionKey(String subscriptionKey) {
		this.subscriptionKey = subscriptionKey;
	}

	public String getNotificationInterval() {
		return notificationInterval;
	}

	public void setNotificationInterval(String notificationInterval) {
		this.notificationInterval = notificationInterval;
	}

	public Calendar getLastNotification() {
		return lastNotification;
	}

	/**
	 * Stores the Calendar reference given, so later changes to that object by the caller show up
	 * here.
	 */
	public void setLastNotification(Calendar lastNotification) {
		this.lastNotification = lastNotification;
	}

	public Calendar getLastUpdate() {
		return lastUpdate;
	}

	public void setLastUpdate(Calendar lastUpdate) {
		this.lastUpdate = lastUpdate;
	}
}
