/*
 * Groups keyed references under one tModel key, stored as a string whichever form it arrives in;
 * references sit in a raw Vector created on the first add or up front with a given capacity.
 */
package jeus.uddi.judy.datatype;

import org.apache.juddi.datatype.KeyedReference;
import org.apache.juddi.datatype.RegistryObject;
import org.apache.juddi.datatype.TModelKey;

import java.util.Vector;

public class KeyedReferenceGroup implements RegistryObject {
	// use a string or a TModelKey, either should produce the same result.
	String tModelKey;

	Vector keyedReferenceVector;

	public KeyedReferenceGroup() {
	}

	public KeyedReferenceGroup(String key) {
		tModelKey = key;
	}

	public KeyedReferenceGroup(TModelKey tModelKey) {
		setTModelKey(tModelKey);
	}

	/**
	 * A null key or a key with a null value is ignored, leaving any earlier key in place.
	 */
	public void setTModelKey(TModelKey key) {
		if ((key != null) && (key.getValue() != null))
			setTModelKey(key.getValue());
	}

	public void setTModelKey(String key) {
		tModelKey = key;
	}

	public String getTModelKey() {
		return tModelKey;
	}

	public KeyedReferenceGroup(int size) {
		keyedReferenceVector = new Vector(size);
	}

	public void addKeyedReference(KeyedReference keyedReference) {
		if (keyedReferenceVector == null) {
			keyedReferenceVector = new Vector();
		}
		keyedReferenceVector.add(keyedReference);
	}

	public void setKeyedReferenceVector(Vector keyedReferenceVector) {
		this.keyedReferenceVector = keyedReferenceVector;
	}

	/**
	 * May return null if nothing was added and no vector was set; size() covers that case by
	 * reporting 0.
	 */
	public Vector getKeyedReferenceVector() {
		return keyedReferenceVector;
	}

	public int size() {
		if (keyedReferenceVector != null) {
			return keyedReferenceVector.size();
		} else
			return 0;
	}
}
