/*
 * Supplies three string constants naming info selection choices: all, visible and hidden;
 * instances hold no state.
 */
package jeus.uddi.judy.datatype;

import org.apache.juddi.datatype.RegistryObject;

public class InfoSelection implements RegistryObject {
	public static String ALL = "all";

	public static String VISIBLE = "visible";

	public static String HIDDEN = "hidden";
}
