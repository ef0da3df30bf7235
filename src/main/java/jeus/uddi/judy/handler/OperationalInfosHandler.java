/*
 * Converts an operationalInfos element to an OperationalInfos list and back, passing each
 * operationalInfo child to the handler the maker returns for that name and keeping document order.
 * The truncated attribute becomes a boolean when read and is written only when true.
 */
package jeus.uddi.judy.handler;

import org.apache.juddi.datatype.RegistryObject;
import org.apache.juddi.handler.AbstractHandler;
import com.tmax.juddi.handler.HandlerMaker;
import org.apache.juddi.util.xml.XMLUtils;

import java.util.Vector;

import jeus.uddi.judy.datatype.response.OperationalInfo;
import jeus.uddi.judy.datatype.response.OperationalInfos;

import org.w3c.dom.Element;

public class OperationalInfosHandler extends AbstractHandler 
{
	public static final String TAG_NAME = "operationalInfos";

	private HandlerMaker maker = null; // for lookup handler

	public OperationalInfosHandler(HandlerMaker maker)
	{
		this.maker = maker;
	}

	public RegistryObject unmarshal(Element tag)
	{
		OperationalInfos obj = new OperationalInfos();
		Vector nodeList = null;
		AbstractHandler handler = null;
		String truncValue = tag.getAttribute("truncated");
		// Only the text true, in any letter case, sets truncated. Any other value leaves it false.
		if (truncValue != null)
			obj.setTruncated(truncValue.equalsIgnoreCase("true"));
		
		nodeList = XMLUtils.getChildElementsByTagName(tag, "operationalInfo");
		for (int i=0; i<nodeList.size(); i++)
		{
			// The handler is looked up again for each child, so an element with no operationalInfo
			// children makes no lookup.
			handler = maker.lookup("operationalInfo");
			obj.addOperationalInfo((OperationalInfo)handler.unmarshal((Element)nodeList.elementAt(i)));
		}
		return obj;
	}

	public void marshal(RegistryObject object, Element parent)
	{
		OperationalInfos operationalInfos = (OperationalInfos)object;
		Element tag = parent.getOwnerDocument().createElementNS(parent.getNamespaceURI(), TAG_NAME);
		AbstractHandler handler = null;
		boolean truncated = operationalInfos.isTruncated();
		if (truncated)
			tag.setAttribute("truncated", "true");
		Vector vector = operationalInfos.getOperationalInfoVector();
		if (vector != null && vector.size() > 0)
		{
			// Here one lookup serves every entry. An empty or null vector still yields an empty
			// operationalInfos element.
			handler = maker.lookup("operationalInfo");
			for (int i=0; i<vector.size(); i++)
				handler.marshal((OperationalInfo)vector.elementAt(i), tag);
		}
		parent.appendChild(tag);
	}
}
