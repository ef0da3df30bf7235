package jeus.uddi.judy.datatype.request;

import org.apache.juddi.datatype.RegistryObject;

import java.util.Vector;

import jeus.uddi.judy.datatype.HighWaterMark;

/**
 * This class represents the element for a response limit.
 */

/*
 * <responseLimitVector> This element is provided when the requestor wishes to
 * limit the changes returned by providing an indication of the highest changes
 * seen from each node. </responseLimitVector>
 */
public class ResponseLimitVector implements RegistryObject {
	private static final long serialVersionUID = 901936459465628737L;

	private Vector<HighWaterMark> highWaterMarkVector;

	public ResponseLimitVector() {
	}

	/**
	 * Keeps the caller's Vector by reference, so later changes to it show in this request.
	 */
	public ResponseLimitVector(Vector<HighWaterMark> highWaterMarkVector) {
		this.highWaterMarkVector = highWaterMarkVector;
	}

	/**
	 * Marks for the same nodeID are appended again without any check.
	 */
	public void addHighWaterMark(HighWaterMark highWaterMark) {
		if (this.highWaterMarkVector == null)
			this.highWaterMarkVector = new Vector<HighWaterMark>();
		this.highWaterMarkVector.add(highWaterMark);
	}

	/**
	 * Returns null until a Vector is supplied or a mark is added. By contrast, the getter in
	 * ChangesAlreadySeen always creates one.
	 */
	public Vector<HighWaterMark> getHighWaterMarkVector() {
		return this.highWaterMarkVector;
	}

	public void setHighWaterMarkVector(Vector<HighWaterMark> highWaterMarkVector) {
		this.highWaterMarkVector = highWaterMarkVector;
	}
}
