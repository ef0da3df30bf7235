/*
 * Registry exception built with the "Client" label, code 40100 and a caller-supplied message.
 */
package jeus.uddi.judy.error;

import com.tmax.juddi.error.RegistryException;

public class KeyUnavailableException extends RegistryException
{
  public KeyUnavailableException(
    String msg)
  {
    super("Client", 40100, msg);
  }
}
