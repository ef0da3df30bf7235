package jeus.uddi.judy.datatype.request;

import org.apache.juddi.datatype.RegistryObject;

import java.util.Vector;

import jeus.uddi.judy.datatype.HighWaterMark;

/**
 * The changesAlreadySeen message component indicates the most recent changes
 * already seen by the requestingNode. One highWaterMark element is returned for
 * each originating node from which changes have been received.
 */
public class ChangesAlreadySeen implements RegistryObject {
	private static final long serialVersionUID = 4259824735272502564L;

	private Vector<HighWaterMark> highWaterMarkVector;

	public void addHighWaterMark(HighWaterMark highWaterMark) {
		if (this.highWaterMarkVector == null)
			this.highWaterMarkVector = new Vector<HighWaterMark>();
		this.highWaterMarkVector.add(highWaterMark);
	}

	/**
	 * Unlike the getters in ChangesAvailable and ResponseLimitVector, this one never returns null.
	 * It creates and keeps an empty Vector, so adding to the result updates this object.
	 */
	public Vector<HighWaterMark> getHighWaterMarkVector() {
		if (this.highWaterMarkVector == null)
			this.highWaterMarkVector = new Vector<HighWaterMark>();
		return this.highWaterMarkVector;
	}

	/**
	 * Null is accepted here. The next get or add replaces it with a new Vector.
	 */
	public void setHighWaterMarkVector(Vector<HighWaterMark> highWaterMarkVector) {
		this.highWaterMarkVector = highWaterMarkVector;
	}
}
