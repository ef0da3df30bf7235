/*
 * Collects authentication info and a list of entity keys for an operational-info inquiry. Keys are
 * stored as strings in a raw Vector created on the first add, so getEntityKeyVector returns null
 * until then.
 */
package jeus.uddi.judy.datatype.request;

import org.apache.juddi.datatype.RegistryObject;
import org.apache.juddi.datatype.request.AuthInfo;
import org.apache.juddi.datatype.request.Inquiry;

import java.util.Vector;

import jeus.uddi.judy.datatype.EntityKey;

/**
 * Request the Operation Information for a group of Entities.
 */
public class GetOperationalInfo implements RegistryObject, Inquiry {
	AuthInfo authInfo;

	Vector entityKeyVector;

	public AuthInfo getAuthInfo() {
		return authInfo;
	}

	public void setAuthInfo(AuthInfo authInfo) {
		this.authInfo = authInfo;
	}

	/**
	 * Skips a null EntityKey or one whose value is null; the String overload has no such check and
	 * will append null.
	 */
	public void addEntityKey(EntityKey entityKey) {
		if ((entityKey != null) && (entityKey.getValue() != null))
			addEntityKey(entityKey.getValue());
	}

	public void addEntityKey(String entityKey) {
		if (entityKeyVector == null) {
			entityKeyVector = new Vector();
		}
		entityKeyVector.add(entityKey);
	}

	public Vector getEntityKeyVector() {
		return entityKeyVector;
	}

	public void setEntityKeyVector(Vector entityKeyVector) {
		this.entityKeyVector = entityKeyVector;
	}
}
