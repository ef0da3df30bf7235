/*
 * Corrects two of jUDDI 2.0rc5's v2 replies after its endpoint has written them, so that they
 * follow the UDDI v2 schema: find_relatedBusinesses answers with relatedBusinessesList (jUDDI
 * writes relatedBusinessList) and with the shared relationships in both directions, each with its
 * direction (jUDDI writes one keyedReference and no direction); and elements that jUDDI writes
 * without a namespace (the fromKey and toKey of assertionStatusItem and keysOwned) take their
 * parent's.
 */
package registry;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import jeus.uddi.util.xml.XMLUtils;

import org.apache.juddi.util.jdbc.ConnectionManager;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class V2Replies {
    private static final String RELATIONSHIPS_SQL = "SELECT TMODEL_KEY, KEY_NAME, KEY_VALUE FROM PUBLISHER_ASSERTION"
            + " WHERE FROM_KEY=? AND TO_KEY=? AND FROM_CHECK='true' AND TO_CHECK='true'";

    interface Endpoint {
        void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException;
    }

    /** Runs jUDDI's endpoint into a buffer, then writes its reply corrected. */
    static void post(Endpoint endpoint, HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        endpoint.doPost(request, new HttpServletResponseWrapper(response) {
            public ServletOutputStream getOutputStream() {
                return new ServletOutputStream() {
                    public void write(int b) {
                        buffer.write(b);
                    }

                    public boolean isReady() {
                        return true;
                    }

                    // This stream never calls the listener, unlike a container's stream, which
                    // calls onWritePossible once writing can go on; here writes go straight into
                    // the buffer and never block.
                    public void setWriteListener(WriteListener listener) {
                    }
                };
            }
        });
        try {
            Document reply = XMLUtils.newDocument(new ByteArrayInputStream(buffer.toByteArray()));
            correct(reply.getDocumentElement());
            XMLUtils.transform(new DOMSource(reply), new StreamResult(response.getOutputStream()), false, false, null);
        } catch (Exception ex) {
            throw new ServletException(ex);
        }
    }

    private static void correct(Element element) throws SQLException {
        if (element.getNamespaceURI() == null && element.getParentNode() instanceof Element) {
            element = rename(element, (Element) element.getParentNode(), element.getLocalName());
        }
        if ("relatedBusinessList".equals(element.getLocalName())) {
            element = rename(element, element, "relatedBusinessesList");
            String businessKey = text(element, "businessKey");
            NodeList infos = element.getElementsByTagNameNS(element.getNamespaceURI(), "relatedBusinessInfo");
            try (Connection connection = ConnectionManager.acquireConnection();
                    PreparedStatement relationships = connection.prepareStatement(RELATIONSHIPS_SQL)) {
                for (int i = 0; i < infos.getLength(); i++) {
                    Element info = (Element) infos.item(i);
                    NodeList shared = info.getElementsByTagNameNS(info.getNamespaceURI(), "sharedRelationships");
                    while (shared.getLength() > 0) {
                        info.removeChild(shared.item(0));
                    }
                    String relatedKey = text(info, "businessKey");
                    addSharedRelationships(relationships, info, "toKey", businessKey, relatedKey);
                    addSharedRelationships(relationships, info, "fromKey", relatedKey, businessKey);
                }
            }
        }
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                correct((Element) child);
            }
        }
    }

    /** Adds the keyed references of the complete assertions from fromKey to toKey, if there are any. */
    private static void addSharedRelationships(PreparedStatement relationships, Element info, String direction,
            String fromKey, String toKey) throws SQLException {
        Element shared = create(info, "sharedRelationships");
        shared.setAttribute("direction", direction);
        relationships.setString(1, fromKey);
        relationships.setString(2, toKey);
        try (ResultSet rows = relationships.executeQuery()) {
            while (rows.next()) {
                Element keyedReference = create(info, "keyedReference");
                keyedReference.setAttribute("tModelKey", rows.getString(1));
                keyedReference.setAttribute("keyName", rows.getString(2));
                keyedReference.setAttribute("keyValue", rows.getString(3));
                shared.appendChild(keyedReference);
            }
        }
        if (shared.hasChildNodes()) {
            info.appendChild(shared);
        }
    }

    private static String text(Element parent, String localName) {
        return XMLUtils.getText((Element) parent.getElementsByTagNameNS(parent.getNamespaceURI(), localName).item(0));
    }

    /** A new element named localName in the namespace, and with the prefix, of the given one. */
    private static Element create(Element like, String localName) {
        return like.getOwnerDocument().createElementNS(like.getNamespaceURI(), name(like, localName));
    }

    /** Renames the element to localName in the namespace, and with the prefix, of the given one. */
    private static Element rename(Element element, Element like, String localName) {
        return (Element) element.getOwnerDocument().renameNode(element, like.getNamespaceURI(), name(like, localName));
    }

    private static String name(Element like, String localName) {
        return like.getPrefix() != null ? like.getPrefix() + ":" + localName : localName;
    }
}
