/*
 * Holds one assertion status entry of a response: a completion status string, from and to keys, a
 * keyed reference and a KeysOwned block. construct copies these from a bound
 * AssertionStatusItemType, and getMarshallingObject builds a new bound object, delegating to the
 * nested objects' own marshalling. Only completionStatus is required for marshalling; the other
 * four parts are written only when set.
 */
package jeus.uddi.v2.api.response;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.v2.datatype.FromKey;
import jeus.uddi.v2.datatype.KeyedReference;
import jeus.uddi.v2.datatype.ToKey;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.AssertionStatusItemType;

import org.w3c.dom.Element;

public class AssertionStatusItem extends AbstractRegistryObject
{
	private String completionStatus;
	private FromKey fromKey;
	private ToKey toKey;
	private KeyedReference keyedReference;
	private KeysOwned keysOwned;

	public AssertionStatusItem()
	{
	}

	/**
	 * Does not set completionStatus, so setCompletionStatus must be called before marshalling or
	 * getMarshallingObject throws BindException.
	 */
	public AssertionStatusItem(String fromKey, String toKey, KeyedReference keyedReference, KeysOwned keysOwned)
	{
		setFromKey(fromKey);
		setToKey(toKey);
		setKeyedReference(keyedReference);
		setKeysOwned(keysOwned);
	}

	public AssertionStatusItem(Element base)
		throws BindException
	{
		construct(getUnmarshalledObject(base));
	}

	public AssertionStatusItem(Object object)
	{
		construct(object);
	}

	private void construct(Object object)
	{
		AssertionStatusItemType assertionStatusItem = (AssertionStatusItemType)object;
		// Copied as is, even when null; a missing status only surfaces when the object is
		// marshalled again.
		setCompletionStatus(assertionStatusItem.getCompletionStatus());
		// Each optional part is wrapped only when present, so absent parts stay null and are left
		// out on marshalling.
		if(assertionStatusItem.getFromKey() != null)
			setFromKey(new FromKey(assertionStatusItem.getFromKey()));
		if(assertionStatusItem.getToKey() != null)
			setToKey(new ToKey(assertionStatusItem.getToKey()));
		if(assertionStatusItem.getKeyedReference() != null)
			setKeyedReference(new KeyedReference(assertionStatusItem.getKeyedReference()));
		if(assertionStatusItem.getKeysOwned() != null)
			setKeysOwned(new KeysOwned(assertionStatusItem.getKeysOwned()));
	}

	public AssertionStatusItemType getMarshallingObject() throws BindException {
		AssertionStatusItemType assertionStatusItem = getObjectFactory().createAssertionStatusItemType();
		if(completionStatus == null)
			throw new BindException("The attribute 'completionStatus' is a required field.: 'completionStatus' must not be null.");
		assertionStatusItem.setCompletionStatus(completionStatus);
		if(fromKey != null)
			assertionStatusItem.setFromKey(fromKey.getValue());
		if(toKey != null)
			assertionStatusItem.setToKey(toKey.getValue());
		// Nested marshalling may itself throw BindException, which passes straight to the caller.
		if(keyedReference != null)
			assertionStatusItem.setKeyedReference(keyedReference.getMarshallingObject());
		if(keysOwned != null)
			assertionStatusItem.setKeysOwned(keysOwned.getMarshallingObject());
		return assertionStatusItem;
	}

	public JAXBElement getMarshallingJAXBElement()
		throws BindException
	{
		return getObjectFactory().createAssertionStatusItem(getMarshallingObject());
	}

	public String getCompletionStatus()
	{
		return completionStatus;
	}

	public void setCompletionStatus(String completionStatus)
	{
		this.completionStatus = completionStatus;
	}

	public FromKey getFromKey()
	{
		return fromKey;
	}

	public String getFromKeyString()
	{
		return fromKey != null ? fromKey.getValue() : null;
	}

	public void setFromKey(FromKey fromKey)
	{
		this.fromKey = fromKey;
	}

	/**
	 * Always wraps the argument in a new FromKey with no null or blank check, so after this call
	 * fromKey is never null and the from key is written on marshalling.
	 */
	public void setFromKey(String fromKey)
	{
		this.fromKey = new FromKey(fromKey);
	}

	public ToKey getToKey()
	{
		return toKey;
	}

	public String getToKeyString()
	{
		return toKey != null ? toKey.getValue() : null;
	}

	public void setToKey(ToKey toKey)
	{
		this.toKey = toKey;
	}

	/**
	 * Like setFromKey(String), the ToKey is always created, so the to key is always marshalled
	 * afterwards.
	 */
	public void setToKey(String toKey)
	{
		this.toKey = new ToKey(toKey);
	}

	public KeyedReference getKeyedReference()
	{
		return keyedReference;
	}

	public void setKeyedReference(KeyedReference keyedReference)
	{
		this.keyedReference = keyedReference;
	}

	public KeysOwned getKeysOwned()
	{
		return keysOwned;
	}

	public void setKeysOwned(KeysOwned keysOwned)
	{
		this.keysOwned = keysOwned;
	}
}
