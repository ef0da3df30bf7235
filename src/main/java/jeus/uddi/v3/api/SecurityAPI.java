/*
 * Declares the UDDI version 3 security calls: get_authToken exchanges a user ID and credential for
 * an AuthToken, and discard_authToken invalidates the token passed as authInfo.
 */
package jeus.uddi.v3.api;

import jeus.uddi.client.transport.TransportException;
import jeus.uddi.v3.api.response.AuthToken;
import jeus.uddi.v3.api.response.DispositionReport;
import jeus.uddi.v3.client.UDDIException;

public interface SecurityAPI {
	public AuthToken get_authToken(String userID, String cred) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	public DispositionReport discard_authToken(String authInfo) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
}
