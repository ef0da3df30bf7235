/*
 * Converts between a highWaterMark element and a HighWaterMark object, reading and writing both
 * values as attributes of that element.
 */
package jeus.uddi.judy.handler;

import org.apache.juddi.datatype.RegistryObject;
import org.apache.juddi.handler.AbstractHandler;
import com.tmax.juddi.handler.HandlerMaker;

import jeus.uddi.judy.datatype.HighWaterMark;

import org.w3c.dom.Element;

/**
 * Maps highWaterMark, whose nodeID and originatingUSN are both attributes.
 */
public class HighWaterMarkHandler extends AbstractHandler 
{
	public static final String TAG_NAME = "highWaterMark";

	public HighWaterMarkHandler(HandlerMaker maker)
	{
	}

	public RegistryObject unmarshal(Element tag)
	{
		HighWaterMark obj = new HighWaterMark();
		obj.setNodeID(tag.getAttribute("nodeID"));
		// A value that is not a decimal integer makes parseInt throw NumberFormatException.
		obj.setOriginatingUSN(Integer.parseInt(tag.getAttribute("originatingUSN")));
		return obj;
	}

	public void marshal(RegistryObject object, Element parent)
	{
		HighWaterMark highWaterMark = (HighWaterMark)object;
		// The new element takes the parent's namespace, so it joins whatever namespace the
		// caller's document uses.
		Element tag = parent.getOwnerDocument().createElementNS(parent.getNamespaceURI(), TAG_NAME);
		if (highWaterMark.getNodeID() != null)
			tag.setAttribute("nodeID", highWaterMark.getNodeID());
		// originatingUSN is a primitive int and is always written, unlike the optional nodeID
		// above.
		tag.setAttribute("originatingUSN", Integer.toString(highWaterMark.getOriginatingUSN()));
		parent.appendChild(tag);
	}
}
