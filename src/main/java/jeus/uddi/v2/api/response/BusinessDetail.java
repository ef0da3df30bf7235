/*
 * Holds a business detail response: a required operator attribute, an optional truncated flag
 * stored as a string, and a list of BusinessEntity objects. construct fills all three from a bound
 * BusinessDetailType, and getMarshallingObject produces a new bound object, converting each entity
 * in vector order.
 */
package jeus.uddi.v2.api.response;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.v2.datatype.business.BusinessEntity;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.BusinessDetailType;

import org.w3c.dom.Element;

public class BusinessDetail extends AbstractRegistryObject
{
	private String operator;
	/**
	 * Holds whatever string the bound object carried, so null or values other than "true" and
	 * "false" survive a round trip unchanged.
	 */
	private String truncated;
	private Vector businessEntityVector;

	public BusinessDetail()
	{
		businessEntityVector = new Vector();
	}

	public BusinessDetail(String operator)
	{
		businessEntityVector = new Vector();
		setOperator(operator);
	}

	public BusinessDetail(Element base)
		throws BindException
	{
		businessEntityVector = new Vector();
		construct(getUnmarshalledObject(base));
	}

	public BusinessDetail(Object object)
	{
		businessEntityVector = new Vector();
		construct(object);
	}

	private void construct(Object object)
	{
		BusinessDetailType businessDetail = (BusinessDetailType)object;
		setOperator(businessDetail.getOperator());
		// Copied without checking; only getTruncatedBoolean interprets the value.
		setTruncated(businessDetail.getTruncated());
		List list = businessDetail.getBusinessEntity();
		for(int i = 0; i < list.size(); i++)
			businessEntityVector.add(new BusinessEntity(list.get(i)));

	}

	public BusinessDetailType getMarshallingObject() throws BindException {
		BusinessDetailType businessDetail = getObjectFactory().createBusinessDetailType();
		businessDetail.setGeneric(GENERIC);
		if(operator == null)
			throw new BindException("The attribute 'operator' is a required field.: 'operator' must not be null.");
		businessDetail.setOperator(operator);
		// Passed through unchanged, including null.
		businessDetail.setTruncated(truncated);
		if(businessEntityVector != null)
		{
			List list = businessDetail.getBusinessEntity();
			list.clear();
			// A BindException from any entity's marshalling stops the loop and reaches the caller.
			for(int i = 0; i < businessEntityVector.size(); i++)
				list.add(((BusinessEntity)businessEntityVector.get(i)).getMarshallingObject());

		}
		return businessDetail;
	}

	public JAXBElement getMarshallingJAXBElement()
		throws BindException
	{
		return getObjectFactory().createBusinessDetail(getMarshallingObject());
	}

	public String getOperator()
	{
		return operator;
	}

	public void setOperator(String operator)
	{
		this.operator = operator;
	}

	public String getTruncated()
	{
		return truncated;
	}

	public boolean getTruncatedBoolean()
	{
		// Exact match only: "true" yields true, while "True", "false" or null yield false.
		return "true".equals(truncated);
	}

	public void setTruncated(String truncated)
	{
		this.truncated = truncated;
	}

	public void setTruncated(boolean truncated)
	{
		// Produces "true" or "false", matching what getTruncatedBoolean checks.
		this.truncated = Boolean.toString(truncated);
	}

	public Vector getBusinessEntityVector()
	{
		return businessEntityVector;
	}

	/**
	 * Keeps the caller's Vector reference; a null makes marshalling skip the entity list, and each
	 * element must be a BusinessEntity since marshalling casts it.
	 */
	public void setBusinessEntityVector(Vector businessEntityVector)
	{
		this.businessEntityVector = businessEntityVector;
	}
}
