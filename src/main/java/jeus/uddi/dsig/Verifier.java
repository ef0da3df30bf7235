/*
 * Checks the XML digital signatures inside a DOM element. verify copies the element into a fresh
 * document, detaches every signature, then reattaches them one at a time and checks each alone.
 * Each one is therefore judged against the content without the others, the same way Signer leaves
 * earlier signatures out before signing. A signature is checked with its X509 certificate after
 * date and trust-store checks, or else with a bare public key. isValified reports whether any
 * check used a key, and needVerification tells which request names call for verifying the
 * response.
 */
package jeus.uddi.dsig;

import org.apache.xml.security.Init;
import org.apache.xml.security.exceptions.XMLSecurityException;
import org.apache.xml.security.keys.KeyInfo;
import org.apache.xml.security.signature.XMLSignature;
import org.apache.xml.security.utils.Constants;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SignatureException;
import java.security.cert.CertPath;
import java.security.cert.CertPathValidator;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.PKIXParameters;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import jeus.uddi.util.log.LoggerFactory;
import jeus.uddi.util.log.UDDILogger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * For Verifying the UDDI xml document
 * 
 * 
 */
public class Verifier {
	private static UDDILogger log = LoggerFactory.getLogger(Verifier.class);
	private Element topElement;
	/**
	 * Set once a signature is checked against a certificate or public key; it is never reset, so
	 * it covers every verify call on this instance.
	 */
	private boolean isVerified = false;

	static {
		Init.init();
		try {
			org.apache.xml.security.utils.Constants.setSignatureSpecNSprefix("dsig");
		} catch (XMLSecurityException ex) {
			log.warn(ex.getMessage(), ex);
		}
	}

	public Verifier(Element element) {
		topElement = element;
	}

	/**
	 * verify the XML documents
	 * 
	 * @throws java.security.SignatureException
	 */
	public void verify() throws SignatureException {
		Document doc = Signer.createDocument();
		Element importedTop = (Element) doc.importNode(topElement, true);
		doc.appendChild(importedTop);

		// if there are a signature, remove it.
		NodeList signatureElements = doc.getElementsByTagNameNS(Constants.SignatureSpecNS, "Signature");
		List excludedSigElements = null;
		if (signatureElements != null && signatureElements.getLength() > 0) {
			// removes signatures
			excludedSigElements = new Vector(signatureElements.getLength());
			// The list is live, so removing item(0) each time eventually empties it.
			while (signatureElements.getLength() > 0) {
				excludedSigElements.add(importedTop.removeChild(signatureElements.item(0)));
			}
		}

		// With no signatures there is nothing to check: verify returns normally and isValified
		// stays false.
		if (excludedSigElements == null) {
			return;
		}

		Iterator iter = excludedSigElements.iterator();
		boolean isValid = true;
		while (iter.hasNext()) {
			Element signatureEl = (Element) iter.next();
			// Each signature is appended alone as the last child and removed again after its
			// check, so the next one sees the content without it.
			importedTop.appendChild(signatureEl);
			try {
				isValid = verify(signatureEl);
			} catch (XMLSecurityException ex) {
				log.debug(ex.getMessage(), ex);
				throw new SignatureException(ex.getMessage());
			}
			// The first failing signature aborts with an exception, and later ones are not
			// checked.
			if (!isValid) {
				throw new SignatureException("Invalid Signature");
			}
			importedTop.removeChild(signatureEl);
		}
		log.debug("Verified a signature successfully.");
	}

	private boolean verify(Element signatureEl) throws SignatureException, XMLSecurityException {
		XMLSignature signature = null;
		try {
			// An element that cannot be parsed as a signature is reported as a missing signature.
			signature = new XMLSignature(signatureEl, null);
		} catch (XMLSecurityException ex) {
			log.debug(ex.getMessage(), ex);
			throw new SignatureException("No XML Digital Signature");
		}
		KeyInfo keyInfo = signature.getKeyInfo();
		if (keyInfo != null) {
            // check with certificate if exists
			if (keyInfo.containsX509Data()) {
				X509Certificate cert = keyInfo.getX509Certificate();
				if (cert != null) {
					try {
						// Expired and not-yet-valid certificates get different messages, and both
						// stop before the signature value is checked.
						cert.checkValidity();
					} catch (CertificateExpiredException ex) {
						log.debug(ex.getMessage(), ex);
						throw new SignatureException("Expired Signature: " + ex.getMessage());
					} catch (CertificateNotYetValidException ex) {
						log.debug(ex.getMessage(), ex);
						throw new SignatureException("Invalid Signature: " + ex.getMessage());
					}
					try {
						checkTrusted(cert);
					} catch (GeneralSecurityException ex) {
						log.debug(ex.getMessage(), ex);
						throw new SignatureException("Untrusted Signature: " + ex.getMessage());
					}
					log.debug("Verifying a signature with a certificate");
					isVerified = true;
					// A certificate in KeyInfo takes precedence, and a bare public key is tried
					// only when no certificate is present.
					return signature.checkSignatureValue(cert);
				}
			}

			// check with a public key if exists
			if (keyInfo.getPublicKey() != null) {
				log.debug("Verifying a signature with a public key");
				isVerified = true;
				return signature.checkSignatureValue(keyInfo.getPublicKey());
			}
			log.debug("Could not verify a signature.");
		} else {
			log.debug("No KeyInfo");
		}
		// With no KeyInfo or no usable key, the signature counts as valid without any check and
		// isVerified is left unchanged.
		return true;
	}

	/**
	 * Checks that the certificate is issued by (or is) a certificate of the default trust store: the
	 * javax.net.ssl.trustStore setting, else the JDK's cacerts.
	 */
	private static void checkTrusted(X509Certificate cert) throws GeneralSecurityException {
		TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		// A null KeyStore makes the factory load its default trust material.
		factory.init((KeyStore) null);
		Set anchors = new HashSet();
		X509Certificate[] trusted = ((X509TrustManager) factory.getTrustManagers()[0]).getAcceptedIssuers();
		for (int i = 0; i < trusted.length; i++) {
			anchors.add(new TrustAnchor(trusted[i], null));
		}
		PKIXParameters parameters = new PKIXParameters(anchors);
		parameters.setRevocationEnabled(false);
		// The path holds only the given certificate, so it validates only if an anchor issued it
		// directly; revocation is not checked.
		CertPath path = CertificateFactory.getInstance("X.509").generateCertPath(Collections.singletonList(cert));
		CertPathValidator.getInstance("PKIX").validate(path, parameters);
	}

	/**
	 * return the verification result
	 * 
	 * @return true if a signature was checked against a key
	 */
	public boolean isValified() {
		return isVerified;
	}

	/**
	 * Determines the top element type of the xml document requested, which is needed to be verified.
	 * 
	 * @param topEl the top element of the request
	 * @return true if the response to this request needs verification
	 */
	public static boolean needVerification(Element topEl) {
		// The listed get and find requests return true, and every other request returns false.
		String name = topEl.getLocalName();

		if (name.equals("get_businessDetail")) {
			return true;
		}
		if (name.equals("get_serviceDetail")) {
			return true;
		}
        if (name.equals("get_bindingDetail")) {
            return true;
        }
        if (name.equals("get_tModelDetail")) {
            return true;
        }
        if (name.equals("get_publisherAssertions") || name.equals("find_relatedBusinesses")) {
            return true;
        }
        return false;
    }
}
