/*
 * Reads a subscriptionFilter element by passing its first child element to the handler registered
 * under that child's local name, and stores the result as the filter's request. Writing places the
 * request inside a new subscriptionFilter element.
 */
package jeus.uddi.judy.handler;

import org.apache.juddi.datatype.RegistryObject;
import org.apache.juddi.datatype.subscription.SubscriptionFilter;
import org.apache.juddi.handler.AbstractHandler;
import com.tmax.juddi.handler.HandlerMaker;

import java.util.Vector;

import jeus.uddi.util.xml.XMLUtils;

import org.w3c.dom.Element;

public class SubscriptionFilterHandler extends AbstractHandler 
{
	public static final String TAG_NAME = "subscriptionFilter";

	private HandlerMaker maker = null; // for lookup handler

	public SubscriptionFilterHandler(HandlerMaker maker)
	{
		this.maker = maker;
	}

	public RegistryObject unmarshal(Element tag)
	{
		SubscriptionFilter obj = new SubscriptionFilter();
		Vector nodeList = null;
		AbstractHandler handler = null;

		// The child's local name chooses both the handler and the elements to fetch, and only the
		// first such child is unmarshalled.
		String tagName = XMLUtils.getFirstChildElement(tag).getLocalName();
		nodeList = org.apache.juddi.util.xml.XMLUtils.getChildElementsByTagName(tag, tagName);
		if (nodeList.size() > 0)
		{
			handler = maker.lookup(tagName);
			RegistryObject request = handler.unmarshal((Element)nodeList.elementAt(0));
			if (request != null)
				obj.setRequest(request);
		}
		return obj;
	}

	public void marshal(RegistryObject object, Element parent)
	{
		SubscriptionFilter subscriptionFilter = (SubscriptionFilter)object;
		Element tag = parent.getOwnerDocument().createElementNS(parent.getNamespaceURI(), TAG_NAME);
		AbstractHandler handler = null;

		RegistryObject request = subscriptionFilter.getRequest();
		if (request != null)
		{
			// Writing looks up by the request's fully qualified class name in lower case, so a
			// class a.b.FindBusiness is looked up as a.b.findbusiness.
			handler = maker.lookup(request.getClass().getName().toLowerCase());
			handler.marshal(request, tag);
			// A filter with no request writes nothing at all.
			parent.appendChild(tag);
		}
	}
}
