/*
 * Reads an originatingUSN element's text as an int and writes that int back as decimal text in an
 * element in the parent's namespace.
 */
package jeus.uddi.judy.handler;

import org.apache.juddi.datatype.RegistryObject;
import org.apache.juddi.handler.AbstractHandler;
import com.tmax.juddi.handler.HandlerMaker;
import org.apache.juddi.util.xml.XMLUtils;

import jeus.uddi.judy.datatype.response.OriginatingUSN;

import org.w3c.dom.Element;

public class OriginatingUSNHandler extends AbstractHandler 
{
	public static final String TAG_NAME = "originatingUSN";

	private HandlerMaker maker = null; // for lookup handler

	public OriginatingUSNHandler(HandlerMaker maker)
	{
		this.maker = maker;
	}

	public RegistryObject unmarshal(Element tag)
	{
		OriginatingUSN obj = new OriginatingUSN();
		// Integer.parseInt throws NumberFormatException for text that is not a plain decimal int,
		// such as 1.5 or 2147483648.
		obj.setValue(Integer.parseInt(XMLUtils.getText(tag)));
		return obj;
	}

	public void marshal(RegistryObject object, Element parent)
	{
		OriginatingUSN key = (OriginatingUSN)object;
		Element tag = parent.getOwnerDocument().createElementNS(parent.getNamespaceURI(), TAG_NAME);
		int keyValue = key.getValue();
		// The text is always written, so a value of 0 produces the text 0.
		tag.appendChild(parent.getOwnerDocument().createTextNode(Integer.toString(keyValue)));
		parent.appendChild(tag);
	}
}
