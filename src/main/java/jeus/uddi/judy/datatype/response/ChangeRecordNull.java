/*
 * Has no fields, so an instance conveys nothing beyond its own type.
 */
package jeus.uddi.judy.datatype.response;

import org.apache.juddi.datatype.RegistryObject;

public class ChangeRecordNull implements RegistryObject {
  private static final long serialVersionUID = -9264130726845024L;
}
