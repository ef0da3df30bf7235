package jeus.uddi.judy.datatype.request;

import org.apache.juddi.datatype.RegistryObject;

/**
 * This class represents nodes corresponding to the node types.
 */

/*
 * <requestingNode> The nodeID of the requesting node. </requestingNode>
 */
public class RequestingNode implements RegistryObject {
	private static final long serialVersionUID = 8843219723167156947L;

	/**
	 * The requesting node's nodeID, stored as given. It is null when the no-arg constructor is
	 * used and setValue is never called.
	 */
	private String keyValue;

	public RequestingNode() {
	}

	public RequestingNode(String keyValue) {
		this.keyValue = keyValue;
	}

	public void setValue(String keyValue) {
		this.keyValue = keyValue;
	}

	public String getValue() {
		return this.keyValue;
	}
}
