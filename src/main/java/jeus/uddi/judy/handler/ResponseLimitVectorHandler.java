/*
 * Converts a responseLimitVector element to a ResponseLimitVector holding its highWaterMark
 * children in document order, and back. Each highWaterMark is passed to the handler the maker
 * returns for that name.
 */
package jeus.uddi.judy.handler;

import org.apache.juddi.datatype.RegistryObject;
import org.apache.juddi.handler.AbstractHandler;
import com.tmax.juddi.handler.HandlerMaker;
import org.apache.juddi.util.xml.XMLUtils;

import java.util.Vector;

import jeus.uddi.judy.datatype.HighWaterMark;
import jeus.uddi.judy.datatype.request.ResponseLimitVector;

import org.w3c.dom.Element;

public class ResponseLimitVectorHandler extends AbstractHandler 
{
	public static final String TAG_NAME = "responseLimitVector";

	private HandlerMaker maker = null; // for lookup handler

	public ResponseLimitVectorHandler(HandlerMaker maker)
	{
		this.maker = maker;
	}

	public RegistryObject unmarshal(Element tag)
	{
		ResponseLimitVector obj = new ResponseLimitVector();
		Vector nodeList = null;
		AbstractHandler handler = null;
		
		nodeList = XMLUtils.getChildElementsByTagName(tag, "highWaterMark");
		for (int i=0; i<nodeList.size(); i++)
		{
			// The lookup repeats for each child. With no highWaterMark children the vector stays
			// empty and no lookup is made.
			handler = maker.lookup("highWaterMark");
			obj.addHighWaterMark((HighWaterMark)handler.unmarshal((Element)nodeList.elementAt(i)));
		}
		
		return obj;
	}

	public void marshal(RegistryObject object, Element parent)
	{
		ResponseLimitVector responseLimitVector = (ResponseLimitVector)object;
		Element tag = parent.getOwnerDocument().createElementNS(parent.getNamespaceURI(), TAG_NAME);
		
		AbstractHandler handler = null;
		Vector highWaterMarkVector = responseLimitVector.getHighWaterMarkVector();
		// A null or empty vector skips the lookup and still writes an empty responseLimitVector
		// element. Otherwise one handler writes every entry into the new element.
		if (highWaterMarkVector != null && highWaterMarkVector.size() > 0)
		{
			handler = maker.lookup("highWaterMark");
			for (int i=0; i<highWaterMarkVector.size(); i++)
				handler.marshal((HighWaterMark)highWaterMarkVector.elementAt(i), tag);
		}
		
		parent.appendChild(tag);
	}
}
