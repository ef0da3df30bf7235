/*
 * Checks that a signed v3 tModel verifies while a trust store holding the signer's certificate is
 * configured, fails after its content changes, and fails when no trust store is set. makeKeys runs
 * the running JDK's keytool once per class to create an RSA key pair with a self-signed
 * certificate in a temporary PKCS12 store. It then writes a second store that holds only that
 * certificate. The tests set or clear the javax.net.ssl.trustStore properties and expect verify's
 * outcome to follow them.
 */
package jeus.uddi.dsig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.SignatureException;
import java.security.cert.X509Certificate;

import jeus.uddi.util.xml.XMLUtils;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

public class SignerTest {
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    private static PrivateKey privateKey;
    private static X509Certificate certificate;
    /** A trust store holding the signer's certificate. */
    private static String trustStorePath;

    /**
     * The input to sign: a small tModel whose name text, StockQuote, the first test changes after
     * signing.
     */
    private static final String TMODEL = "<tModel xmlns=\"urn:uddi-org:api_v3\" tModelKey=\"uddi:example.org:stock\">"
            + "<name>StockQuote</name><description xml:lang=\"en\">stock quotes</description></tModel>";

    /** A key pair and self-signed certificate made by the JDK's keytool. */
    @BeforeClass
    public static void makeKeys() throws Exception {
        File store = new File(folder.getRoot(), "signer.p12");
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        // The certificate is valid for two days from its creation, and a nonzero keytool exit code
        // fails class setup before any test runs.
        Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "signer", "-keyalg", "RSA",
                "-keysize", "2048", "-dname", "CN=signer", "-validity", "2", "-storetype", "PKCS12",
                "-keystore", store.getPath(), "-storepass", "changeit", "-keypass", "changeit")
                .inheritIO().start();
        assertEquals(0, process.waitFor());
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(new FileInputStream(store), "changeit".toCharArray());
        privateKey = (PrivateKey) keyStore.getKey("signer", "changeit".toCharArray());
        certificate = (X509Certificate) keyStore.getCertificate("signer");

        KeyStore trustStore = KeyStore.getInstance("PKCS12");
        // Loading with null creates an empty store, which is then given only the certificate and
        // no private key.
        trustStore.load(null, null);
        trustStore.setCertificateEntry("signer", certificate);
        trustStorePath = new File(folder.getRoot(), "trusted.p12").getPath();
        FileOutputStream out = new FileOutputStream(trustStorePath);
        trustStore.store(out, "changeit".toCharArray());
        out.close();
    }

    private static Element parse(String xml) throws Exception {
        return XMLUtils.newDocument(new ByteArrayInputStream(xml.getBytes("UTF-8"))).getDocumentElement();
    }

    @Test
    public void signedElementVerifiesAndChangedElementFails() throws Exception {
        // These properties are JVM-wide and stay set after the test; the second test clears them,
        // so each test sets up its own state instead of relying on run order.
        System.setProperty("javax.net.ssl.trustStore", trustStorePath);
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        // The result must contain exactly one Signature element in the XML Signature namespace.
        Element signed = new Signer(parse(TMODEL)).sign(privateKey, certificate, true);
        assertEquals(1, signed.getElementsByTagNameNS("http://www.w3.org/2000/09/xmldsig#", "Signature").getLength());

        Verifier verifier = new Verifier(signed);
        verifier.verify();
        assertTrue(verifier.isValified());

        // Serialising, renaming StockQuote to StockQuotes and parsing again changes the signed
        // content but keeps the signature, so verify must throw SignatureException.
        Element changed = parse(XMLUtils.ElementToString(signed).replace("StockQuote", "StockQuotes"));
        try {
            new Verifier(changed).verify();
            fail("a tModel changed after signing passed the check");
        } catch (SignatureException expected) {
        }
    }

    @Test
    public void certificateOutsideTheTrustStoreFails() throws Exception {
        // With the properties cleared, the self-signed certificate has no trust anchor, so verify
        // is expected to throw SignatureException even though the signature itself is intact.
        System.clearProperty("javax.net.ssl.trustStore");
        System.clearProperty("javax.net.ssl.trustStorePassword");
        Element signed = new Signer(parse(TMODEL)).sign(privateKey, certificate, true);
        try {
            new Verifier(signed).verify();
            fail("a self-signed certificate outside the trust store passed the check");
        } catch (SignatureException expected) {
        }
    }
}
