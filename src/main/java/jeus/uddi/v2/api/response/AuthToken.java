/*
 * Holds an auth token response: an operator attribute and the token itself as an AuthInfo. It is
 * filled by setters, the two-argument constructor, or construct from a bound AuthTokenType, and
 * getMarshallingObject converts it back, requiring both parts.
 */
package jeus.uddi.v2.api.response;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.v2.datatype.AuthInfo;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.AuthTokenType;

import org.w3c.dom.Element;

public class AuthToken extends AbstractRegistryObject
{
	private String operator;
	private AuthInfo authInfo;

	public AuthToken()
	{
	}

	public AuthToken(String operator, String authInfo)
	{
		setOperator(operator);
		// A null or blank token string leaves authInfo null, so marshalling this object then
		// throws BindException.
		setAuthInfo(authInfo);
	}

	public AuthToken(Element base)
		throws BindException
	{
		construct(getUnmarshalledObject(base));
	}

	public AuthToken(Object object)
	{
		construct(object);
	}

	private void construct(Object object)
	{
		AuthTokenType authToken = (AuthTokenType)object;
		// Copied even when null; only marshalling enforces the operator.
		setOperator(authToken.getOperator());
		if(authToken.getAuthInfo() != null)
			setAuthInfo(new AuthInfo(authToken.getAuthInfo()));
	}

	public AuthTokenType getMarshallingObject() throws BindException {
		AuthTokenType authToken = getObjectFactory().createAuthTokenType();
		authToken.setGeneric(GENERIC);
		if(operator == null)
			throw new BindException("The attribute 'operator' is a required field.: 'operator' must not be null.");
		authToken.setOperator(operator);
		// Only the AuthInfo reference is checked here; its value is passed through as returned.
		if(authInfo == null)
			throw new BindException("The element 'authInfo' is a required element.: 'authInfo' must not be null.");
		authToken.setAuthInfo(authInfo.getValue());
		return authToken;
	}

	public JAXBElement getMarshallingJAXBElement()
		throws BindException
	{
		return getObjectFactory().createAuthToken(getMarshallingObject());
	}

	public String getOperator()
	{
		return operator;
	}

	public void setOperator(String operator)
	{
		this.operator = operator;
	}

	public AuthInfo getAuthInfo()
	{
		return authInfo;
	}

	public String getAuthInfoString()
	{
		return authInfo != null ? authInfo.getValue() : null;
	}

	public void setAuthInfo(AuthInfo authInfo)
	{
		this.authInfo = authInfo;
	}

	public void setAuthInfo(String authInfo)
	{
		// For example "" or " " returns at once and keeps any earlier token.
		if(authInfo == null || authInfo.trim().length() == 0)
		{
			return;
		} else
		{
			this.authInfo = new AuthInfo(authInfo);
			return;
		}
	}
}
