package jeus.uddi.judy.datatype.request;

import org.apache.juddi.datatype.RegistryObject;

import java.util.Vector;

import jeus.uddi.judy.datatype.HighWaterMark;

/**
 * This class represents the highWaterMark information.
 */

/*
 * <changesAvailable> One highWaterMark element is returned for each originating
 * node from which changes have been received. </changesAvailable>
 */
public class ChangesAvailable implements RegistryObject {
	private static final long serialVersionUID = 4378680395577579055L;

	private Vector<HighWaterMark> highWaterMarkVector;

	/**
	 * Marks for the same nodeID are appended again without any check.
	 */
	public void addHighWaterMark(HighWaterMark highWaterMark) {
		if (this.highWaterMarkVector == null)
			this.highWaterMarkVector = new Vector<HighWaterMark>();
		this.highWaterMarkVector.add(highWaterMark);
	}

	/**
	 * Returns null until a mark is added or a Vector is set. Callers must check for null, unlike
	 * with ChangesAlreadySeen.
	 */
	public Vector<HighWaterMark> getHighWaterMarkVector() {
		return this.highWaterMarkVector;
	}

	public void setHighWaterMarkVector(Vector<HighWaterMark> highWaterMarkVector) {
		this.highWaterMarkVector = highWaterMarkVector;
	}
}
