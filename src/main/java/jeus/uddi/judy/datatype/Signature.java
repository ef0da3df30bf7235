/*
 * Holds an XML signature element together with the key of the entity it covers, and can render
 * that element to bytes.
 */
package jeus.uddi.judy.datatype;

import org.apache.juddi.datatype.RegistryObject;

import java.io.ByteArrayOutputStream;

import jeus.uddi.util.xml.XMLUtils;

import org.w3c.dom.Element;

/**
 * Represents a digital signature on publish
 */
public class Signature implements RegistryObject {
	private String entityKey;

	private Element signatureElement;

	public Signature() {
	}

	public Signature(Element signatureElement) {
		this.signatureElement = signatureElement;
	}

	public String getEntityKey() {
		return entityKey;
	}

	public void setEntityKey(String entityKey) {
		this.entityKey = entityKey;
	}

	public Element getSignatureElement() {
		return signatureElement;
	}

	public void setSignatureElement(Element signatureElement) {
		this.signatureElement = signatureElement;
	}

	/**
	 * Returns null when no element is set; otherwise writes the element through
	 * XMLUtils.canonicalize into an in-memory stream and returns a new array of those bytes on
	 * each call.
	 */
	public byte[] getBytes() {
		if (this.signatureElement == null)
			return null;

		ByteArrayOutputStream os = new ByteArrayOutputStream();
		XMLUtils.canonicalize(signatureElement, os);
		return os.toByteArray();
	}
}
