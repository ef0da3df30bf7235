/*
 * Reads a responseLimitCount element's text as an int and writes it back in an element in the
 * parent's namespace.
 */
package jeus.uddi.judy.handler;

import org.apache.juddi.datatype.RegistryObject;
import org.apache.juddi.handler.AbstractHandler;
import com.tmax.juddi.handler.HandlerMaker;
import org.apache.juddi.util.xml.XMLUtils;

import jeus.uddi.judy.datatype.request.ResponseLimitCount;

import org.w3c.dom.Element;

public class ResponseLimitCountHandler extends AbstractHandler 
{
	public static final String TAG_NAME = "responseLimitCount";

	private HandlerMaker maker = null; // for lookup handler

	public ResponseLimitCountHandler(HandlerMaker maker)
	{
		this.maker = maker;
	}

	public RegistryObject unmarshal(Element tag)
	{
		ResponseLimitCount obj = new ResponseLimitCount();

		// Integer.parseInt throws NumberFormatException for text that is not a plain decimal int.
		obj.setResponseLimitCount(Integer.parseInt(XMLUtils.getText(tag)));

		return obj;
	}

	public void marshal(RegistryObject object, Element parent)
	{
		ResponseLimitCount responseLimitCount = (ResponseLimitCount)object;
		Element tag = parent.getOwnerDocument().createElementNS(parent.getNamespaceURI(), TAG_NAME);
		
		int keyValue = responseLimitCount.getResponseLimitCount();
		// Only a positive count gets text: 5 writes 5, while 0 or -1 writes an element with no
		// text.
		if (keyValue > 0)
			tag.appendChild(parent.getOwnerDocument().createTextNode(Integer.toString(keyValue)));
		
		parent.appendChild(tag);
	}
}
