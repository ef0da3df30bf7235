/*
 * Holds the three parts of a SOAP Fault as read from the fault element; each part is the text of
 * the first matching element, or null when the fault has none.
 */
package jeus.uddi.client;

import jeus.uddi.util.xml.XMLUtils;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Base of the v2 and v3 UDDIException: the faultcode, faultstring and faultactor of a SOAP Fault.
 */
public class CommonUDDIException extends Exception {
    protected String faultCode;
    protected String faultString;
    protected String faultActor;

    public CommonUDDIException() {
    }

    public CommonUDDIException(Element faultElement) {
        faultCode = getChildText(faultElement, "faultcode");
        faultString = getChildText(faultElement, "faultstring");
        faultActor = getChildText(faultElement, "faultactor");
    }

    private static String getChildText(Element faultElement, String tagName) {
        NodeList nodeList = XMLUtils.getElementsByTagName(faultElement, tagName);
        return nodeList.getLength() > 0 ? XMLUtils.getText((Element) nodeList.item(0)) : null;
    }

    /**
     * The message is the faultstring alone, so it is null for the no-argument constructor or for a
     * fault without a faultstring.
     */
    public String getMessage() {
        return faultString;
    }
}
