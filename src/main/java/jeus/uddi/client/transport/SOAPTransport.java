/*
 * Wraps a request element in a new SOAP 1.1 envelope, serializes it as UTF-8 and posts it to the
 * endpoint. It then parses the reply from the normal or error stream and returns the first child
 * element of its Body. Every failure, from building the message to parsing the reply, reaches the
 * caller as TransportException.
 */
package jeus.uddi.client.transport;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import jeus.uddi.util.xml.XMLUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Sends a UDDI request element in the body of a SOAP 1.1 envelope by HTTP POST, for the v2 and
 * v3 clients alike, and returns the first element of the reply's body: the UDDI response, or a
 * SOAP Fault that the caller turns into its UDDIException.
 */
public class SOAPTransport {
    private static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";

    public Element send(Element request, URL endpoint) throws TransportException {
        try {
            Document document = XMLUtils.createDocument();
            Element envelope = document.createElementNS(SOAP_NS, "soapenv:Envelope");
            Element body = document.createElementNS(SOAP_NS, "soapenv:Body");
            document.appendChild(envelope);
            envelope.appendChild(body);
            // The deep import copies the request into the new document, because appending a node
            // owned by another document would fail.
            body.appendChild(document.importNode(request, true));
            // Encoded as UTF-8 to match the charset declared in Content-Type.
            byte[] message = XMLUtils.ElementToString(envelope).getBytes("UTF-8");

            HttpURLConnection connection = (HttpURLConnection) endpoint.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            // SOAP 1.1 over HTTP expects a SOAPAction header to be present.
            connection.setRequestProperty("SOAPAction", "\"\"");
            OutputStream out = connection.getOutputStream();
            out.write(message);
            out.close();

            // A SOAP Fault comes with status 500, so its body is read from the error stream.
            InputStream in = connection.getResponseCode() >= 400 ? connection.getErrorStream()
                    : connection.getInputStream();
            // getErrorStream may return null when an error reply has no body.
            if (in == null) {
                throw new TransportException("HTTP " + connection.getResponseCode() + " from " + endpoint);
            }
            Document reply;
            try {
                reply = XMLUtils.newDocument(in);
            } finally {
                in.close();
            }
            Element replyBody = (Element) XMLUtils.getElementsByTagName(reply.getDocumentElement(), "Body").item(0);
            Element response = replyBody != null ? XMLUtils.getFirstChildElement(replyBody) : null;
            if (response == null) {
                throw new TransportException("No SOAP body in the reply from " + endpoint);
            }
            return response;
        } catch (TransportException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new TransportException(ex);
        }
    }
}
