/*
 * Holds an assertion status report response: a required operator attribute and a list of
 * AssertionStatusItem entries. construct copies both from a bound AssertionStatusReportType, and
 * getMarshallingObject rebuilds a bound object by marshalling each item in turn.
 */
package jeus.uddi.v2.api.response;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.AssertionStatusReportType;

import org.w3c.dom.Element;

public class AssertionStatusReport extends AbstractRegistryObject
{
	private String operator;
	private Vector assertionStatusItemVector;

	public AssertionStatusReport()
	{
		assertionStatusItemVector = new Vector();
	}

	public AssertionStatusReport(String operator)
	{
		assertionStatusItemVector = new Vector();
		setOperator(operator);
	}

	public AssertionStatusReport(Element base)
		throws BindException
	{
		assertionStatusItemVector = new Vector();
		construct(getUnmarshalledObject(base));
	}

	public AssertionStatusReport(Object object)
	{
		assertionStatusItemVector = new Vector();
		construct(object);
	}

	private void construct(Object object)
	{
		AssertionStatusReportType assertionStatusReport = (AssertionStatusReportType)object;
		// The operator is copied even when null; marshalling then rejects it.
		setOperator(assertionStatusReport.getOperator());
		List list = assertionStatusReport.getAssertionStatusItem();
		for(int i = 0; i < list.size(); i++)
			assertionStatusItemVector.add(new AssertionStatusItem(list.get(i)));

	}

	public AssertionStatusReportType getMarshallingObject() throws BindException {
		AssertionStatusReportType assertionStatusReport = getObjectFactory().createAssertionStatusReportType();
		assertionStatusReport.setGeneric(GENERIC);
		// Checked before the items are converted, so a missing operator fails with BindException
		// whatever the item list holds.
		if(operator == null)
			throw new BindException("The attribute 'operator' is a required field.: 'operator' must not be null.");
		assertionStatusReport.setOperator(operator);
		if(assertionStatusItemVector != null)
		{
			List list = assertionStatusReport.getAssertionStatusItem();
			list.clear();
			// Each item must itself have a completionStatus, or its BindException aborts the whole
			// report.
			for(int i = 0; i < assertionStatusItemVector.size(); i++)
				list.add(((AssertionStatusItem)assertionStatusItemVector.get(i)).getMarshallingObject());

		}
		return assertionStatusReport;
	}

	public JAXBElement getMarshallingJAXBElement()
		throws BindException
	{
		return getObjectFactory().createAssertionStatusReport(getMarshallingObject());
	}

	public String getOperator()
	{
		return operator;
	}

	public void setOperator(String operator)
	{
		this.operator = operator;
	}

	public Vector getAssertionStatusItemVector()
	{
		return assertionStatusItemVector;
	}

	/**
	 * Stores the caller's Vector itself; a null here makes marshalling skip the items, and every
	 * element must be an AssertionStatusItem since marshalling casts each one.
	 */
	public void setAssertionStatusItemVector(Vector assertionStatusItemVector)
	{
		this.assertionStatusItemVector = assertionStatusItemVector;
	}
}
