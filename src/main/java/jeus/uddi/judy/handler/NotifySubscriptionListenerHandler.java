/*
 * Converts between a notify_subscriptionListener element and a NotifySubscriptionListener request,
 * passing the authInfo and subscriptionResultsList children to the handlers the maker returns for
 * those tag names. Reading takes only the first child of each name and leaves a field unset when
 * its child is absent. Writing skips null fields, so both children are optional in each direction.
 */
package jeus.uddi.judy.handler;

import org.apache.juddi.datatype.RegistryObject;
import org.apache.juddi.datatype.request.AuthInfo;
import org.apache.juddi.datatype.response.SubscriptionResultsList;
import org.apache.juddi.handler.AbstractHandler;
import com.tmax.juddi.handler.HandlerMaker;
import org.apache.juddi.util.xml.XMLUtils;

import java.util.Vector;

import jeus.uddi.judy.datatype.request.NotifySubscriptionListener;

import org.w3c.dom.Element;

public class NotifySubscriptionListenerHandler extends AbstractHandler
{
	public static final String TAG_NAME = "notify_subscriptionListener";

	/**
	 * Must be set before unmarshal or marshal reaches a child it has to delegate.
	 */
	private HandlerMaker maker = null; // for lookup handler

	public NotifySubscriptionListenerHandler(HandlerMaker maker)
	{
		this.maker = maker;
	}

	public RegistryObject unmarshal(Element tag)
	{
		NotifySubscriptionListener obj = new NotifySubscriptionListener();
		Vector nodeList = null;
		AbstractHandler handler = null;
		// + 01st child: authInfo
		nodeList = XMLUtils.getChildElementsByTagName(tag, "authInfo");
		// Any authInfo elements after the first are ignored.
		if (nodeList.size() > 0)
		{
			handler = maker.lookup("authInfo");
			obj.setAuthInfo((AuthInfo)handler.unmarshal((Element)nodeList.elementAt(0)));
		}
		//  + 02nd child: subscriptionResultsList
		nodeList = XMLUtils.getChildElementsByTagName(tag, "subscriptionResultsList");
		if (nodeList.size() > 0)
		{
			handler = maker.lookup("subscriptionResultsList");
			obj.setSubscriptionResultsList((SubscriptionResultsList)handler.unmarshal((Element)nodeList.elementAt(0)));
		}
		return obj;
	}

	public void marshal(RegistryObject object, Element parent)
	{
		NotifySubscriptionListener request = (NotifySubscriptionListener)object;
		// The element takes the parent's namespace. Its children are written as authInfo then
		// subscriptionResultsList before it is attached to the parent.
		Element tag = parent.getOwnerDocument().createElementNS(parent.getNamespaceURI(), TAG_NAME);
		AbstractHandler handler = null;
		AuthInfo authInfo = request.getAuthInfo();
		if (authInfo != null)
		{
			handler = maker.lookup("authInfo");
			handler.marshal(authInfo, tag);
		}
		SubscriptionResultsList subscriptionResultsList = request.getSubscriptionResultsList();
		if (subscriptionResultsList != null)
		{
			handler = maker.lookup("subscriptionResultsList");
			handler.marshal(subscriptionResultsList, tag);
		}	
		
		parent.appendChild(tag);
	}
}
