/*
 * Request type with no fields; its class alone identifies the message.
 */
package jeus.uddi.judy.datatype.request;

import org.apache.juddi.datatype.RegistryObject;

public class GetHighWaterMarks implements RegistryObject {
	private static final long serialVersionUID = -7879124900335402683L;
}
