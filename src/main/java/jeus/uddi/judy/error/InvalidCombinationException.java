/*
 * Registry exception built with the "Client" label, code 40500 and a caller-supplied message.
 */
package jeus.uddi.judy.error;

import com.tmax.juddi.error.RegistryException;

public class InvalidCombinationException extends RegistryException
{
  public InvalidCombinationException(
    String msg)
  {
    super("Client", 40500, msg);
  }
}
