/*
 * Wraps a Vector of ChangeRecord objects, created lazily so that reads and appends never meet a
 * null list.
 */
package jeus.uddi.judy.datatype;

import org.apache.juddi.datatype.RegistryObject;

import java.util.Vector;

public class ChangeRecords implements RegistryObject {
	private static final long serialVersionUID = -8485203491047488955L;

	private Vector<ChangeRecord> changeRecords;

	public ChangeRecords() {
	}

	public ChangeRecords(Vector<ChangeRecord> changeRecords) {
		this.changeRecords = changeRecords;
	}

	/**
	 * Returns the live vector, creating an empty one if none is held, even after
	 * setChangeRecords(null); edits to the result change this object.
	 */
	public Vector<ChangeRecord> getChangeRecordVector() {
		if (changeRecords == null)
			changeRecords = new Vector<ChangeRecord>();
		return changeRecords;
	}

	public void setChangeRecords(Vector<ChangeRecord> changeRecords) {
		this.changeRecords = changeRecords;
	}

	public void addChangeRecord(ChangeRecord changeRecord) {
		if (this.changeRecords == null)
			this.changeRecords = new Vector<ChangeRecord>();
		this.changeRecords.add(changeRecord);
	}
}
