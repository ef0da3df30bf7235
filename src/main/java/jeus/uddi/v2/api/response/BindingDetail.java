/*
 * Holds a binding detail response: a required operator attribute, an optional truncated flag kept
 * as a string, and a list of BindingTemplate objects. construct copies all three from a bound
 * BindingDetailType, and getMarshallingObject rebuilds a bound object, marshalling each template
 * in vector order.
 */
package jeus.uddi.v2.api.response;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.v2.datatype.binding.BindingTemplate;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.BindingDetailType;

import org.w3c.dom.Element;

public class BindingDetail extends AbstractRegistryObject
{
	private String operator;
	/**
	 * Kept as the raw string from the bound object, so values other than "true" and "false", or
	 * null, pass through unchanged.
	 */
	private String truncated;
	private Vector bindingTemplateVector;

	public BindingDetail()
	{
		bindingTemplateVector = new Vector();
	}

	public BindingDetail(String operator)
	{
		bindingTemplateVector = new Vector();
		setOperator(operator);
	}

	public BindingDetail(Element base)
		throws BindException
	{
		bindingTemplateVector = new Vector();
		construct(getUnmarshalledObject(base));
	}

	public BindingDetail(Object object)
	{
		bindingTemplateVector = new Vector();
		construct(object);
	}

	private void construct(Object object)
	{
		BindingDetailType bindingDetail = (BindingDetailType)object;
		setOperator(bindingDetail.getOperator());
		setTruncated(bindingDetail.getTruncated());
		List list = bindingDetail.getBindingTemplate();
		for(int i = 0; i < list.size(); i++)
			bindingTemplateVector.add(new BindingTemplate(list.get(i)));

	}

	public BindingDetailType getMarshallingObject() throws BindException {
		BindingDetailType bindingDetail = getObjectFactory().createBindingDetailType();
		bindingDetail.setGeneric(GENERIC);
		if(operator == null)
			throw new BindException("The attribute 'operator' is a required field.: 'operator' must not be null.");
		bindingDetail.setOperator(operator);
		// Written as is, so a null truncated value is handed to the bound object as null.
		bindingDetail.setTruncated(truncated);
		if(bindingTemplateVector != null)
		{
			List list = bindingDetail.getBindingTemplate();
			list.clear();
			// Any template whose own marshalling throws BindException aborts the whole detail.
			for(int i = 0; i < bindingTemplateVector.size(); i++)
				list.add(((BindingTemplate)bindingTemplateVector.get(i)).getMarshallingObject());

		}
		return bindingDetail;
	}

	public JAXBElement getMarshallingJAXBElement()
		throws BindException
	{
		return getObjectFactory().createBindingDetail(getMarshallingObject());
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
		// Case-sensitive: "true" gives true, while "TRUE", "false" or null give false.
		return "true".equals(truncated);
	}

	public void setTruncated(String truncated)
	{
		this.truncated = truncated;
	}

	public void setTruncated(boolean truncated)
	{
		// Stores "true" or "false", the same form getTruncatedBoolean tests for.
		this.truncated = Boolean.toString(truncated);
	}

	public Vector getBindingTemplateVector()
	{
		return bindingTemplateVector;
	}

	/**
	 * Stores the caller's Vector itself; marshalling casts each element to BindingTemplate and
	 * skips the list when it is null.
	 */
	public void setBindingTemplateVector(Vector bindingTemplateVector)
	{
		this.bindingTemplateVector = bindingTemplateVector;
	}
}
