/*
 * Pairs the notifying node's identifier with the high water marks of the changes it has available;
 * both parts are set through the constructor or setters and may stay null.
 */
package jeus.uddi.judy.datatype.request;

import org.apache.juddi.datatype.RegistryObject;

/**
 * Notification from a node that it has change records available.
 */
public class NotifyChangeRecordsAvailable implements RegistryObject {
	private static final long serialVersionUID = -318818340448961444L;

	private NotifyingNode notifyingNode;

	private ChangesAvailable changesAvailable;

	public NotifyChangeRecordsAvailable() {
	}

	public NotifyChangeRecordsAvailable(NotifyingNode notifyingNode, ChangesAvailable changesAvailable) {
		this.notifyingNode = notifyingNode;
		this.changesAvailable = changesAvailable;
	}

	public NotifyingNode getNotifyingNode() {
		return notifyingNode;
	}

	public void setNotifyingNode(NotifyingNode notifyingNode) {
		this.notifyingNode = notifyingNode;
	}

	/**
	 * The returned ChangesAvailable does not create its vector lazily, so its
	 * getHighWaterMarkVector can return null when no marks were added.
	 */
	public ChangesAvailable getChangesAvailable() {
		return changesAvailable;
	}

	public void setChangesAvailable(ChangesAvailable changesAvailable) {
		this.changesAvailable = changesAvailable;
	}
}
