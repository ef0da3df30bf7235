package jeus.uddi.judy.datatype.request;

import org.apache.juddi.datatype.RegistryObject;

/**
 * This class represents the integer information corresponding to the response
 * limit count.
 */

/*
 * <responseLimitCount> Provided to indicate the maximum number of changes that
 * the responder should return for this request. </responseLimitCount>
 */
public class ResponseLimitCount implements RegistryObject {
	private static final long serialVersionUID = 248197258932486032L;

	/**
	 * This is 0 when the no-arg constructor is used. No check rejects zero or negative counts
	 * here.
	 */
	private int responseLimitCount;

	public ResponseLimitCount() {
	}

	public ResponseLimitCount(int responseLimitCount) {
		this.responseLimitCount = responseLimitCount;
	}

	public int getResponseLimitCount() {
		return responseLimitCount;
	}

	public void setResponseLimitCount(int responseLimitCount) {
		this.responseLimitCount = responseLimitCount;
	}
}
