/*
 * Wraps one string key value; both constructors and the setter store it as given, and the
 * no-argument form leaves it null.
 */
package jeus.uddi.judy.datatype;

import org.apache.juddi.datatype.RegistryObject;

/**
 * Holds the key value identifying a registry entity.
 */
public class EntityKey implements RegistryObject {
	private String keyValue;

	public EntityKey() {
	}

	public EntityKey(String keyValue) {
		this.keyValue = keyValue;
	}

	public String getValue() {
		return keyValue;
	}

	public void setValue(String keyValue) {
		this.keyValue = keyValue;
	}

}
