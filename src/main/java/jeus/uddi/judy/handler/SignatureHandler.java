/*
 * Keeps a Signature element as a whole DOM subtree and copies that subtree into the target
 * document when writing.
 */
package jeus.uddi.judy.handler;

import org.apache.juddi.datatype.RegistryObject;
import org.apache.juddi.handler.AbstractHandler;
import com.tmax.juddi.handler.HandlerMaker;

import jeus.uddi.judy.datatype.Signature;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SignatureHandler extends AbstractHandler 
{
	public static final String TAG_NAME = "Signature";
	
	public SignatureHandler(HandlerMaker maker) 
	{ 
		
	}
	
	public RegistryObject unmarshal(Element tag)
	{
		return new Signature(tag);
	}

	public void marshal(RegistryObject object, Element parent)
	{
		Signature signature = (Signature)object;
		Element signatureElement = signature.getSignatureElement();
		if(signatureElement != null)
		{
			// importNode makes a deep copy owned by the parent's document, since a node from
			// another document cannot be appended directly. When no element is stored, nothing is
			// written.
			Node importedNode = parent.getOwnerDocument().importNode(signatureElement, true);
			parent.appendChild(importedNode);
		}
		
	}
}
