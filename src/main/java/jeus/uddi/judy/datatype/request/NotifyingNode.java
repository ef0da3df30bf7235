package jeus.uddi.judy.datatype.request;

import org.apache.juddi.datatype.RegistryObject;

/**
 * This class represents nodes for notification.
 */

/*
 * <notifyingNode> Indicates the nodeID of the notifying node.
 * </notifyingNode>
 */
public class NotifyingNode implements RegistryObject {
    private static final long serialVersionUID = 8109187664995333338L;

    /**
     * The notifying node's nodeID, stored as given with no format check. It is null until set by a
     * constructor or setValue.
     */
    private String keyValue;

    public NotifyingNode() {
    }

    public NotifyingNode(String keyValue) {
        this.keyValue = keyValue;
    }

    public void setValue(String keyValue) {
        this.keyValue = keyValue;
    }

    public String getValue() {
        return this.keyValue;
    }
}
