/*
 * Holds the data of a set-publisher-assertions request: an auth token plus a list of
 * PublisherAssertion objects. It is built through setters, the two-argument constructor, or
 * construct, which copies a bound SetPublisherAssertionsType taken from a DOM element or passed
 * in; getMarshallingObject rebuilds a fresh bound object from this state and
 * getMarshallingJAXBElement wraps it. An auth token with a value must be present before
 * marshalling.
 */
package jeus.uddi.v2.api.request.publication;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.v2.datatype.AuthInfo;
import jeus.uddi.v2.datatype.assertion.PublisherAssertion;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.SetPublisherAssertionsType;

import org.w3c.dom.Element;

public class SetPublisherAssertions extends AbstractRegistryObject
{
	private AuthInfo authInfo;
	private Vector publisherAssertionVector;

	public SetPublisherAssertions()
	{
		publisherAssertionVector = new Vector();
	}

	public SetPublisherAssertions(String authInfo, Vector publisherAssertionVector)
	{
		// This new Vector is replaced at once by setPublisherAssertionVector, which stores the
		// caller's Vector itself, so later changes by the caller show up here.
		this.publisherAssertionVector = new Vector();
		setAuthInfo(authInfo);
		setPublisherAssertionVector(publisherAssertionVector);
	}

	public SetPublisherAssertions(Element base)
		throws BindException
	{
		publisherAssertionVector = new Vector();
		construct(getUnmarshalledObject(base));
	}

	public SetPublisherAssertions(Object object)
	{
		publisherAssertionVector = new Vector();
		construct(object);
	}

	private void construct(Object object)
	{
		// Throws ClassCastException for any other type; a missing authInfo in the bound object
		// leaves the field null.
		SetPublisherAssertionsType setPublisherAssertions = (SetPublisherAssertionsType)object;
		if(setPublisherAssertions.getAuthInfo() != null)
			setAuthInfo(new AuthInfo(setPublisherAssertions.getAuthInfo()));
		List list = setPublisherAssertions.getPublisherAssertion();
		for(int i = 0; i < list.size(); i++)
			publisherAssertionVector.add(new PublisherAssertion(list.get(i)));

	}

	public SetPublisherAssertionsType getMarshallingObject() throws BindException {
		SetPublisherAssertionsType setPublisherAssertions = getObjectFactory().createSetPublisherAssertionsType();
		setPublisherAssertions.setGeneric(GENERIC);
		// Fails with BindException before the assertion list is touched when the token or its
		// value is null.
		if(authInfo == null || authInfo.getValue() == null)
			throw new BindException("The element 'authInfo' is a required field.: 'authInfo' must not be null.");
		setPublisherAssertions.setAuthInfo(authInfo.getValue());
		// A null vector is skipped, leaving the bound object's list as the factory created it.
		if(publisherAssertionVector != null)
		{
			List list = setPublisherAssertions.getPublisherAssertion();
			list.clear();
			for(int i = 0; i < publisherAssertionVector.size(); i++)
				list.add(((PublisherAssertion)publisherAssertionVector.get(i)).getMarshallingObject());

		}
		return setPublisherAssertions;
	}

	public JAXBElement getMarshallingJAXBElement()
		throws BindException
	{
		return getObjectFactory().createSetPublisherAssertions(getMarshallingObject());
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
		if(authInfo == null || authInfo.trim().length() == 0)
		{
			return;
		} else
		{
			this.authInfo = new AuthInfo(authInfo);
			return;
		}
	}

	public void addPublisherAssertion(PublisherAssertion publisherAssertion)
	{
		// Covers the case where setPublisherAssertionVector was given null.
		if(publisherAssertionVector == null)
			publisherAssertionVector = new Vector();
		publisherAssertionVector.add(publisherAssertion);
	}

	public Vector getPublisherAssertionVector()
	{
		return publisherAssertionVector;
	}

	public void setPublisherAssertionVector(Vector publisherAssertionVector)
	{
		this.publisherAssertionVector = publisherAssertionVector;
	}
}
