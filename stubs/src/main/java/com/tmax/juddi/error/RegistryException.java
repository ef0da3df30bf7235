/*
 * Stand-in for the forked engine's RegistryException: jUDDI 2.0rc5's RegistryException with a
 * (faultCode, errno, message) constructor that subclasses outside jUDDI's package can call.
 */
package com.tmax.juddi.error;

import org.apache.juddi.datatype.response.Result;

public class RegistryException extends org.apache.juddi.error.RegistryException
{
  protected RegistryException(String faultCode, int errno, String msg)
  {
    super(buildMessage(errno, msg));
    setFaultCode(faultCode);
    addResult(new Result(errno, Result.lookupErrCode(errno), getMessage()));
  }

  // "errCode (errno) errText msg", leaving out the parts that are unknown or empty
  private static String buildMessage(int errno, String msg)
  {
    StringBuffer buf = new StringBuffer();
    String errCode = Result.lookupErrCode(errno);
    if (errCode != null)
      buf.append(errCode).append(" ");
    buf.append("(").append(errno).append(") ");
    String errText = Result.lookupErrText(errno);
    if (errText != null)
      buf.append(errText).append(" ");
    if (msg != null && msg.trim().length() > 0)
      buf.append(msg);
    return buf.toString();
  }
}
