/*
 * Wraps the text of a notifyingNode element as a NotifyingNode value and writes it back as an
 * element in the parent's namespace.
 */
package jeus.uddi.judy.handler;

import org.apache.juddi.datatype.RegistryObject;
import org.apache.juddi.handler.AbstractHandler;
import com.tmax.juddi.handler.HandlerMaker;
import org.apache.juddi.util.xml.XMLUtils;

import jeus.uddi.judy.datatype.request.NotifyingNode;

import org.w3c.dom.Element;

public class NotifyingNodeHandler extends AbstractHandler 
{
	public static final String TAG_NAME = "notifyingNode";

	private HandlerMaker maker = null; // for lookup handler

	public NotifyingNodeHandler(HandlerMaker maker)
	{
		this.maker = maker;
	}

	public RegistryObject unmarshal(Element tag)
	{
		NotifyingNode obj = new NotifyingNode();
		// The text is stored as XMLUtils.getText returns it, with no validation here.
		obj.setValue(XMLUtils.getText(tag));
		return obj;
	}

	public void marshal(RegistryObject object, Element parent)
	{
		NotifyingNode key = (NotifyingNode)object;
		Element tag = parent.getOwnerDocument().createElementNS(parent.getNamespaceURI(), TAG_NAME);
		String keyValue = key.getValue();
		// A null value still produces the element, only without text.
		if (keyValue != null)
			tag.appendChild(parent.getOwnerDocument().createTextNode(keyValue));
		parent.appendChild(tag);
	}
}
