package jeus.uddi.judy.datatype.request;

import org.apache.juddi.datatype.RegistryObject;

/**
 * Request message of the do_ping replication API; carries no content.
 */
public class DoPing implements RegistryObject {
	/**
	 * The class holds no state, so all instances are interchangeable.
	 */
	private static final long serialVersionUID = 6012980876166854111L;
}
