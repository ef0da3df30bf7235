/*
 * Signs a DOM element with an enveloped XML digital signature using Apache XML Security. sign
 * copies the element into a fresh document and detaches any signatures already in it. It then
 * appends a new signature and computes it over the whole copy, puts the detached signatures back
 * ahead of it, and imports the result into the original element's document. getSignatureAlgorithm
 * picks DSA or RSA-SHA1 from the certificate. getSigningElementName maps a save or assertion
 * request name to the element name it carries.
 */
package jeus.uddi.dsig;

import org.apache.xml.security.Init;
import org.apache.xml.security.c14n.Canonicalizer;
import org.apache.xml.security.exceptions.XMLSecurityException;
import org.apache.xml.security.signature.XMLSignature;
import org.apache.xml.security.transforms.Transforms;
import org.apache.xml.security.utils.Constants;

import java.io.FileOutputStream;
import java.io.IOException;
import java.security.PrivateKey;
import java.security.SignatureException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;

import jeus.uddi.util.log.LoggerFactory;
import jeus.uddi.util.log.UDDILogger;
import jeus.uddi.util.xml.XMLUtils;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * For signing UDDI objects
 * 
 * 
 */
public class Signer {

	private static UDDILogger log = LoggerFactory.getLogger(Signer.class);
	private Element topElement;
	private Element signedElement;

	static {
		// The library must be initialized before any XMLSignature is built, and the prefix setting
		// makes generated signature elements use dsig.
		Init.init();
		try {
			org.apache.xml.security.utils.Constants.setSignatureSpecNSprefix("dsig");
		} catch (XMLSecurityException ex) {
			log.warn(ex.getMessage(), ex);
		}
	}

	public Signer(Element element) {
		topElement = element;
	}

	public Element sign(PrivateKey privateKey, X509Certificate certificate) throws SignatureException {
		// Without insertKeyInfo, KeyInfo gets only the certificate's public key, not the
		// certificate itself.
		return sign(privateKey, certificate, false);
	}

	public Element sign(PrivateKey privateKey, X509Certificate certificate, boolean insertKeyInfo)
			throws SignatureException {
		Document doc = createDocument();

		// Deep copy into a new document, so the digest covers this element alone and the caller's
		// tree is never changed.
		Element importedTop = (Element) doc.importNode(topElement, true);
		doc.appendChild(importedTop);

		// if there are a signature, remove it.
		NodeList signatureElements = importedTop.getElementsByTagNameNS(Constants.SignatureSpecNS, "Signature");
		List excludedSigElements = null;
		if (signatureElements != null && signatureElements.getLength() > 0) {
			// removes signatures
			excludedSigElements = new Vector(signatureElements.getLength());
			// The NodeList is live, so each removal shrinks it and item(0) is always the next
			// remaining signature; the loop ends when none are left.
			while (signatureElements.getLength() > 0) {
				excludedSigElements.add(importedTop.removeChild(signatureElements.item(0)));
			}
		}

		// normalizes the xml document
		XMLUtils.normalize(doc);

		XMLSignature xmlSig = null;
		try {
			String xmldsigAlgo = getSignatureAlgorithm(certificate);
			// create a signature object
			xmlSig = new XMLSignature(doc, null, xmldsigAlgo, Canonicalizer.ALGO_ID_C14N_EXCL_OMIT_COMMENTS);

			// add the signature object into the XML document
			importedTop.appendChild(xmlSig.getElement());
			// create a transform object
			Transforms transforms = new Transforms(doc);

			// the enveloped signature
			transforms.addTransform(Transforms.TRANSFORM_ENVELOPED_SIGNATURE);

			transforms.addTransform(Transforms.TRANSFORM_C14N_EXCL_OMIT_COMMENTS);

			// adds the reference
			xmlSig.addDocument("", transforms, Constants.ALGO_ID_DIGEST_SHA1);
			// With a null certificate no KeyInfo is written and the algorithm defaults to DSA.
			if (certificate != null) {
				// adds the key info
				if (insertKeyInfo) {
					xmlSig.addKeyInfo(certificate);
				}
				xmlSig.addKeyInfo(certificate.getPublicKey());
			}
			// sign the document
			log.debug("Start signing");

			xmlSig.sign(privateKey);
			log.debug("Finished signing");
		} catch (DOMException ex) {
			log.debug(ex.getMessage(), ex);
			throw new SignatureException(ex.getMessage());
		} catch (XMLSecurityException ex) {
			log.debug(ex.getMessage(), ex);
			throw new SignatureException(ex.getMessage());
		}
		// placing the signatures back
		if (excludedSigElements != null) {
			Iterator iter = excludedSigElements.iterator();
			while (iter.hasNext()) {
				// Earlier signatures return in their original order just before the new one, which
				// stays last. They were absent when the digest was computed, so a verifier must
				// detach them again before checking the new signature, as Verifier does.
				importedTop.insertBefore((Element) iter.next(), xmlSig.getElement());
			}
		}

		// In debug mode the canonicalized result is written to the working directory twice:
		// signed_ plus the node name, overwritten on every call, and a copy with a millisecond
		// timestamp added. Write failures are printed and do not stop signing.
		if (log.isDebugEnabled()) {
			// For Debugging
			try {
				SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd.HH.mm.ss.SSS");
				String date = df.format(new Date());
				String docName = "signed_" + topElement.getNodeName();

				FileOutputStream out = new FileOutputStream(docName + ".xml");
				try {
					XMLUtils.canonicalize(doc.getFirstChild(), out);
				} finally {
					out.close();
				}
				out = new FileOutputStream(docName + "_" + date + ".xml");
				try {
					XMLUtils.canonicalize(doc.getFirstChild(), out);
				} finally {
					out.close();
				}
			} catch (IOException ex) {
				ex.printStackTrace();
			}

		}
		// import the document to a right ownerDocument
		return (Element) topElement.getOwnerDocument().importNode(doc.getFirstChild(), true);
	}

	private String getSignatureAlgorithm(X509Certificate cert) throws SignatureException {
		String xmldsigAlgo = XMLSignature.ALGO_ID_SIGNATURE_DSA;
		if (cert != null) {
			String algo = null;
			// Key algorithm names are compared ignoring case, and anything other than DSA or RSA
			// is rejected rather than defaulted.
			if (cert.getPublicKey() != null) {
				algo = cert.getPublicKey().getAlgorithm();
				if ("DSA".equalsIgnoreCase(algo)) {
					xmldsigAlgo = XMLSignature.ALGO_ID_SIGNATURE_DSA;
				} else if ("RSA".equalsIgnoreCase(algo)) {
					xmldsigAlgo = XMLSignature.ALGO_ID_SIGNATURE_RSA_SHA1;
				} else {
					throw new SignatureException("for Signature - unknown public key algorithm");
				}
			} else if (cert.getSigAlgName() != null) {
				algo = cert.getSigAlgName();
				// This branch is reached only when the certificate has no public key, and the
				// match must start after position 0. For example, SHA1withRSA has RSA at index 8
				// and selects RSA-SHA1. If the name is also null, the DSA default stands.
				if (algo.indexOf("DSA") > 0) {
					xmldsigAlgo = XMLSignature.ALGO_ID_SIGNATURE_DSA;
				} else if (algo.indexOf("RSA") > 0) {
					xmldsigAlgo = XMLSignature.ALGO_ID_SIGNATURE_RSA_SHA1;
				} else {
					throw new SignatureException("for Signature - unknown signature algorithm");
				}
			}
		}
		return xmldsigAlgo;
	}

	/**
	 * Return an empty xml document.
	 * 
	 * @see jeus.uddi.util.xml.XMLUtils#createDocument
	 */
	protected static Document createDocument() {
		try {
			return XMLUtils.createDocument();
		} catch (ParserConfigurationException ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Matches by local name, so any namespace prefix is ignored. Both assertion requests map to
	 * publisherAssertion, and any other request gives null.
	 */
	public static String getSigningElementName(Element topEl) {
		String name = topEl.getLocalName();
		if (name.equals("save_business")) { // save_business
			return "businessEntity";
		}
		if (name.equals("save_service")) { // save_service
			return "businessService";
		}
		if (name.equals("save_binding")) { // save_binding
			return "bindingTemplate";
		}
		if (name.equals("save_tModel")) { // save_tModel
			return "tModel";
		}
		if (name.equals("set_publisherAssertions") || name.equals("add_publisherAssertions")) {
			// set_publisherAssertions, add_publisherAssertions
			return "publisherAssertion";
		}
		return null;
	}
}
