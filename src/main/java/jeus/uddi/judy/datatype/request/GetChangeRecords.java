/*
 * Carries a request for change records: the requesting node, the changes it has already seen, and
 * an optional limit given either as a count or as a vector of high water marks. The constructors
 * set at most one of the two limits, while the setters allow any combination, including both or
 * neither; unset parts stay null.
 */
package jeus.uddi.judy.datatype.request;

import org.apache.juddi.datatype.RegistryObject;

/**
 * This class represents the request for change records.
 */
public class GetChangeRecords implements RegistryObject {
	private static final long serialVersionUID = -294359889869157771L;

	private RequestingNode requestingNode;

	private ChangesAlreadySeen changesAlreadySeen;

	private ResponseLimitCount responseLimitCount;

	private ResponseLimitVector responseLimitVector;

	public GetChangeRecords() {
	}

	/**
	 * No limit is set; both limit fields stay null.
	 */
	public GetChangeRecords(RequestingNode requestingNode, ChangesAlreadySeen changesAlreadySeen) {
		this.requestingNode = requestingNode;
		this.changesAlreadySeen = changesAlreadySeen;
	}

	public GetChangeRecords(RequestingNode requestingNode, ChangesAlreadySeen changesAlreadySeen,
			ResponseLimitCount responseLimitCount) {
		this.requestingNode = requestingNode;
		this.changesAlreadySeen = changesAlreadySeen;
		this.responseLimitCount = responseLimitCount;
	}

	/**
	 * Sets the vector limit and leaves responseLimitCount null, just as the count constructor
	 * leaves this field null.
	 */
	public GetChangeRecords(RequestingNode requestingNode, ChangesAlreadySeen changesAlreadySeen,
			ResponseLimitVector responseLimitVector) {
		this.requestingNode = requestingNode;
		this.changesAlreadySeen = changesAlreadySeen;
		this.responseLimitVector = responseLimitVector;
	}

	public RequestingNode getRequestingNode() {
		return requestingNode;
	}

	public void setRequestingNode(RequestingNode requestingNode) {
		this.requestingNode = requestingNode;
	}

	public ChangesAlreadySeen getChangesAlreadySeen() {
		return changesAlreadySeen;
	}

	public void setChangesAlreadySeen(ChangesAlreadySeen changesAlreadySeen) {
		this.changesAlreadySeen = changesAlreadySeen;
	}

	/**
	 * Null when the request was built without a count limit.
	 */
	public ResponseLimitCount getResponseLimitCount() {
		return responseLimitCount;
	}

	public void setResponseLimitCount(ResponseLimitCount responseLimitCount) {
		this.responseLimitCount = responseLimitCount;
	}

	public ResponseLimitVector getResponseLimitVector() {
		return responseLimitVector;
	}

	public void setResponseLimitVector(ResponseLimitVector responseLimitVector) {
		this.responseLimitVector = responseLimitVector;
	}
}
