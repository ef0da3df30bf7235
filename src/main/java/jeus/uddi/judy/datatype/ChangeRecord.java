/*
 * Holds one change record as a mutable bean: an identifying ChangeID, one slot for each kind of
 * change payload, a type code, the key of the affected entity, a last-update timestamp and a local
 * USN. Every accessor reads or writes its field directly, with no validation, copying or
 * cross-field checks, so callers decide which payload slot to fill and keep it consistent with the
 * type code. Instances are gathered into a ChangeRecords collection.
 */
package jeus.uddi.judy.datatype;

import org.apache.juddi.datatype.RegistryObject;

import java.sql.Timestamp;

import jeus.uddi.judy.datatype.response.ChangeID;
import jeus.uddi.judy.datatype.response.ChangeRecordAcknowledgement;
import jeus.uddi.judy.datatype.response.ChangeRecordCorrection;
import jeus.uddi.judy.datatype.response.ChangeRecordDelete;
import jeus.uddi.judy.datatype.response.ChangeRecordDeleteAssertion;
import jeus.uddi.judy.datatype.response.ChangeRecordHide;
import jeus.uddi.judy.datatype.response.ChangeRecordNewData;
import jeus.uddi.judy.datatype.response.ChangeRecordNewDataConditional;
import jeus.uddi.judy.datatype.response.ChangeRecordNull;
import jeus.uddi.judy.datatype.response.ChangeRecordPublisherAssertion;

/**
 * This class represents change records for all contents of the repository.
 */
public class ChangeRecord implements RegistryObject {
	/**
	 * Fixed serialization identifier; changing it stops previously serialized ChangeRecord
	 * instances from being read back.
	 */
	private static final long serialVersionUID = 1414901377115563208L;

	/**
	 * Identifier of this record; null until setChangeID is called.
	 */
	private ChangeID changeID;

	/**
	 * Payload slots follow, one per kind of change. Each is set and read on its own: setting one
	 * does not clear the others, and nothing here ties the filled slot to changeRecordType, so
	 * several or none may be non-null.
	 */
	private ChangeRecordNull changeRecordNull;

	private ChangeRecordNewData changeRecordNewData;

	private ChangeRecordDelete changeRecordDelete;

	private ChangeRecordPublisherAssertion changeRecordPublisherAssertion;

	private ChangeRecordHide changeRecordHide;

	private ChangeRecordDeleteAssertion changeRecordDeleteAssertion;

	private ChangeRecordAcknowledgement changeRecordAcknowledgement;

	private ChangeRecordCorrection changeRecordCorrection;

	private ChangeRecordNewDataConditional changeRecordNewDataConditional;

	/**
	 * java.sql.Timestamp keeps sub-millisecond precision; the field is null until setLastUpdate is
	 * called, which sits further down among the other setters.
	 */
	private Timestamp lastUpdate;

	/**
	 * Numeric kind code with no range check; an unset record reports 0.
	 */
	private int changeRecordType;

	/**
	 * Key of the entity the change applies to, kept as a plain string.
	 */
	private String changeRecordEntityKey;

	/**
	 * Local USN held as an int; it defaults to 0 for a record that was never assigned one.
	 */
	private int localUSN;

	public ChangeID getChangeID() {
		return changeID;
	}

	public void setChangeID(ChangeID changeID) {
		this.changeID = changeID;
	}

	public ChangeRecordNull getChangeRecordNull() {
		return changeRecordNull;
	}

	public void setChangeRecordNull(ChangeRecordNull changeRecordNull) {
		this.changeRecordNull = changeRecordNull;
	}

	public ChangeRecordNewData getChangeRecordNewData() {
		return changeRecordNewData;
	}

	public void setChangeRecordNewData(ChangeRecordNewData changeRecordNewData) {
		this.changeRecordNewData = changeRecordNewData;
	}

	public ChangeRecordDelete getChangeRecordDelete() {
		return changeRecordDelete;
	}

	public void setChangeRecordDelete(ChangeRecordDelete changeRecordDelete) {
		this.changeRecordDelete = changeRecordDelete;
	}

	public ChangeRecordPublisherAssertion getChangeRecordPublisherAssertion() {
		return changeRecordPublisherAssertion;
	}

	public void setChangeRecordPublisherAssertion(ChangeRecordPublisherAssertion changeRecordPublisherAssertion) {
		this.changeRecordPublisherAssertion = changeRecordPublisherAssertion;
	}

	public ChangeRecordHide getChangeRecordHide() {
		return changeRecordHide;
	}

	public void setChangeRecordHide(ChangeRecordHide changeRecordHide) {
		this.changeRecordHide = changeRecordHide;
	}

	public ChangeRecordDeleteAssertion getChangeRecordDeleteAssertion() {
		return changeRecordDeleteAssertion;
	}

	public void setChangeRecordDeleteAssertion(ChangeRecordDeleteAssertion changeRecordDeleteAssertion) {
		this.changeRecordDeleteAssertion = changeRecordDeleteAssertion;
	}

	public ChangeRecordAcknowledgement getChangeRecordAcknowledgement() {
		return changeRecordAcknowledgement;
	}

	public void setChangeRecordAcknowledgement(ChangeRecordAcknowledgement changeRecordAcknowledgement) {
		this.changeRecordAcknowledgement = changeRecordAcknowledgement;
	}

	public ChangeRecordCorrection getChangeRecordCorrection() {
		return changeRecordCorrection;
	}

	public void setChangeRecordCorrection(ChangeRecordCorrection changeRecordCorrection) {
		this.changeRecordCorrection = changeRecordCorrection;
	}

	public ChangeRecordNewDataConditional getChangeRecordNewDataConditional() {
		return changeRecordNewDataConditional;
	}

	public void setChangeRecordNewDataConditional(ChangeRecordNewDataConditional changeRecordNewDataConditional) {
		this.changeRecordNewDataConditional = changeRecordNewDataConditional;
	}

	/**
	 * Returns the stored Timestamp object itself, so changes the caller makes to it show up in
	 * this record.
	 */
	public Timestamp getLastUpdate() {
		return lastUpdate;
	}

	public int getChangeRecordType() {
		return changeRecordType;
	}

	public void setChangeRecordType(int changeRecordType) {
		this.changeRecordType = changeRecordType;
	}

	public String getChangeRecordEntityKey() {
		return this.changeRecordEntityKey;
	}

	public void setChangeRecordEntityKey(String changeRecordEntityKey) {
		this.changeRecordEntityKey = changeRecordEntityKey;
	}

	/**
	 * Replaces the reference; passing null clears the timestamp.
	 */
	public void setLastUpdate(Timestamp lastUpdate) {
		this.lastUpdate = lastUpdate;
	}

	public int getLocalUSN() {
		return localUSN;
	}

	public void setLocalUSN(int localUSN) {
		this.localUSN = localUSN;
	}

}
