/*
 * Static helpers that parse, build, query, serialize and canonicalize DOM XML, using two shared
 * factories set up once in the static block. Parsing uses a namespace-aware builder factory with
 * loading of external entities and external DTDs switched off, and access to that factory is
 * synchronized. Every serialization method goes through transform, which copies a source to a
 * result with the chosen output flags. canonicalize relies on the Apache XML Security library,
 * which the same static block initializes before any method runs.
 */
package jeus.uddi.util.xml;

import org.apache.xml.security.Init;
import org.apache.xml.security.c14n.Canonicalizer;
import org.apache.xml.security.utils.Constants;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class XMLUtils {

    private final static String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";
    private static DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
    private static TransformerFactory transformerFactory = TransformerFactory.newInstance();

    static {
        // Namespace awareness lets getElementsByTagNameNS in getElementsByTagName and the
        // canonicalizer see namespace URIs, not only prefixed names.
        documentBuilderFactory.setNamespaceAware(true);
        // do not resolve external entities or DTDs when parsing
        try {
            // A ParserConfigurationException from a feature the parser does not know is ignored,
            // and any setFeature calls after it in this block are then skipped.
            documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            documentBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        } catch (ParserConfigurationException ex) {
        }
        documentBuilderFactory.setExpandEntityReferences(false);
        try {
            // Limits the protocols a Transformer may use to load external DTDs and stylesheets.
            // Factories that do not support these attributes throw IllegalArgumentException, which
            // is ignored.
            transformerFactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
            transformerFactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_STYLESHEET, "");
        } catch (IllegalArgumentException ex) {
        }
        // Init.init must run before Canonicalizer.getInstance is called in canonicalize. The
        // prefix setting makes the library write elements in the XML Signature namespace with the
        // dsig prefix.
        Init.init();
        try {
            Constants.setSignatureSpecNSprefix("dsig");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static Document createDocument() throws ParserConfigurationException {
          // DocumentBuilderFactory is not guaranteed to be thread-safe, so every use of the shared
          // one holds its monitor.
          synchronized (documentBuilderFactory) {
              return documentBuilderFactory.newDocumentBuilder().newDocument();
          }  
    }

    public static Document newDocument(InputStream inputStream) throws ParserConfigurationException, SAXException, IOException {
        DocumentBuilder documentBuilder;
        synchronized (documentBuilderFactory) {
            // Only creating the builder is locked; parse runs on this call's own builder outside
            // the lock, so several streams can be parsed at once.
            documentBuilder = documentBuilderFactory.newDocumentBuilder();
        }
        return  documentBuilder.parse(inputStream);
    }

    public static NodeList getElementsByTagName(Element element, String tagName) {
        NodeList nodeList = element.getElementsByTagName(tagName);
        // getElementsByTagName matches the full qualified name, so a tagName of Body misses an
        // element written soapenv:Body. The fallback then matches the local name Body in the SOAP
        // 1.1 envelope namespace.
        if (nodeList.getLength() == 0) {
            nodeList = element.getElementsByTagNameNS(SOAP_NS, tagName);
        }
        return nodeList;
    }

    /**
     * Skips text, comments and processing instructions, and returns null when the parent has no
     * element child.
     */
    public static Element getFirstChildElement(Node parent) {
        NodeList childNodes = parent.getChildNodes();
        for (int i = 0; i < childNodes.getLength(); i++) {
            Node childNode = childNodes.item(i);
            if (childNode.getNodeType() == Node.ELEMENT_NODE)
                return (Element) childNode;
        }
        return null;
    }


    /**
     * Joins only the direct text-node children and trims the result, so CDATA sections and text
     * inside nested elements are left out. For example, text " x ", then a child element holding
     * y, then text " z " gives x, two spaces and z.
     */
    public static String getText(Element element) {
        StringBuffer stringBuffer = new StringBuffer();
        NodeList nodeList = element.getChildNodes();
        for (int i = 0; i < nodeList.getLength(); i++) {
            if (nodeList.item(i).getNodeType() == Node.TEXT_NODE) {
                stringBuffer.append(nodeList.item(i).getNodeValue());
            }
        }
        return stringBuffer.toString().trim();
    }

    public static String ElementToString(Element element) {
        return ElementToString(element, null);
    }

    /**
     * Writes the element without an XML declaration or indentation. cdataSectionEelements, when
     * not null, is a whitespace-separated list of element names whose text is written as CDATA. A
     * TransformerException is rethrown unchecked, keeping only its message.
     */
    public static String ElementToString(Element element, String cdataSectionEelements) {
        StringWriter writer = new StringWriter();
        try {
            transform(new DOMSource(element), new StreamResult(writer), true, false, cdataSectionEelements);
        } catch (TransformerException e) {
            throw new RuntimeException("XML Element cannot transform XML String: " + e.getMessage());
        }
        return writer.toString();
    }


    /**
     * Parses the string from its UTF-8 bytes and writes it back indented without a declaration,
     * decoding the output as UTF-8. Malformed XML causes a RuntimeException.
     */
    public static String PrettyStringToString(String xmlString) {
        InputStream is = null;
        try {
            is = new ByteArrayInputStream(xmlString.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (is != null) {
            StreamSource source = new StreamSource(is);
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            StreamResult result = new StreamResult(os);
            try {
                transform(source, result, true, true, null);
                return os.toString("UTF-8");
            } catch (TransformerException ex) {
                throw new RuntimeException("XML Element cannot transform XML String: " + ex.getMessage());
            } catch (UnsupportedEncodingException ex) {
                return os.toString();
            }
        }
        return xmlString;
    }


    public static String PrettyElementToString(Element element) {
        return PrettyElementToString(element, null);
    }

    public static String PrettyElementToString(Element element, String cdataSectionEelements) {
        StringWriter writer = new StringWriter();
        try {
            transform(new DOMSource(element), new StreamResult(writer), true, true, cdataSectionEelements);
        } catch (TransformerException e) {
            throw new RuntimeException("XML Element cannot transform XML String: " + e.getMessage());
        }
        return writer.toString();
    }


    public static void transform(Source source, Result result, boolean omitXmlDeclaration, boolean pretty, String cdataSectionEelements) throws TransformerException {
        // Each call makes its own Transformer with no stylesheet, which copies the source to the
        // result, changed only by the output properties set below.
        Transformer transformer = transformerFactory.newTransformer();
        transformer.setOutputProperty(OutputKeys.METHOD, "xml");
        if (omitXmlDeclaration)
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        if (pretty) {
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            // This Xalan-namespaced key sets four spaces per nesting level.
            transformer.setOutputProperty("{http://xml.apache.org/xalan}indent-amount", "4");
        }
        if (cdataSectionEelements != null) {
            transformer.setOutputProperty(OutputKeys.CDATA_SECTION_ELEMENTS, cdataSectionEelements);
        }
        transformer.transform(source, result);
    }

    /**
     * Whitespace-only text nodes are blanked first; DOM normalize then merges adjacent text nodes
     * and drops empty ones. In an element whose child element is surrounded by newlines, the two
     * newline nodes vanish and only the child remains.
     */
    public static void normalize(Node contextNode) {
        removeAdjacentTextNode(contextNode);
        contextNode.normalize();
    }

    private static void removeAdjacentTextNode(Node contextNode) throws DOMException {
        NodeList childNodes = contextNode.getChildNodes();
        // A node whose only child is a text node is left as it is, so an element containing just a
        // space keeps that space.
        if (childNodes.getLength() == 1 && childNodes.item(0).getNodeType() == Node.TEXT_NODE) return;
        for (int i = 0; i < childNodes.getLength(); i++) {
            Node node = childNodes.item(i);
            if (node.getNodeType() == Node.TEXT_NODE) {
                if (node.getNodeValue().trim().length() == 0)
                    node.setNodeValue("");
            } else
                removeAdjacentTextNode(node);
        }
    }

    public static void canonicalize(Node contextNode, OutputStream os) {
        try {
            Canonicalizer canonicalizer = Canonicalizer.getInstance(Canonicalizer.ALGO_ID_C14N_EXCL_OMIT_COMMENTS);
            // Exclusive canonicalization of the subtree, without comments, is written to os. Any
            // failure, including an IOException from the stream, becomes a RuntimeException
            // carrying only its message.
            os.write(canonicalizer.canonicalizeSubtree(contextNode));
        } catch (Exception ex) {
            throw new RuntimeException(ex.getMessage());
        }
    }
}
