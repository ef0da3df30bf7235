/*
 * Pairs a node identifier with an originating USN, the two attributes of a highWaterMark element;
 * request types such as ChangesAlreadySeen and ResponseLimitVector collect these in vectors.
 */
package jeus.uddi.judy.datatype;

import org.apache.juddi.datatype.RegistryObject;

/**
 * This class defines the values of the highWaterMarks.
 */

/*
 * <highWaterMark nodeID="Node id" originatingUSN="Originating USN number"/>
 */
public class HighWaterMark implements RegistryObject {
	private static final long serialVersionUID = -1375221658807749607L;

	private String nodeID;

	private int originatingUSN;

	/**
	 * Leaves nodeID null and originatingUSN 0 until the setters are called.
	 */
	public HighWaterMark() {
	}

	public HighWaterMark(String nodeID, int originatingUSN) {
		this.nodeID = nodeID;
		this.originatingUSN = originatingUSN;
	}

	public String getNodeID() {
		return nodeID;
	}

	public void setNodeID(String nodeID) {
		this.nodeID = nodeID;
	}

	public int getOriginatingUSN() {
		return originatingUSN;
	}

	public void setOriginatingUSN(int originatingUSN) {
		this.originatingUSN = originatingUSN;
	}
}
