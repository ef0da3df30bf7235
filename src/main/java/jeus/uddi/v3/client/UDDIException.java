/*
 * Turns a SOAP fault DOM element into an exception that carries a parsed UDDI disposition report.
 * The constructor hands the fault to the superclass. It then finds the first detail element and,
 * inside it, the first dispositionReport element. The private helper rewrites any v2 namespace
 * markup to v3 and converts that element with the v3 unmarshaller. toString joins the inherited
 * fault code, string and actor with one block per result in the report.
 */
package jeus.uddi.v3.client;

import java.util.Vector;

import jeus.uddi.client.CommonUDDIException;
import jeus.uddi.util.Constant;
import jeus.uddi.util.xml.XMLUtils;
import jeus.uddi.v3.api.response.DispositionReport;
import jeus.uddi.v3.api.response.ErrInfo;
import jeus.uddi.v3.api.response.Result;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.Unmarshaller;
import jeus.uddi.xmlbinding.UnmarshallerFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class UDDIException extends CommonUDDIException {
    /**
     * Null unless the fault carried a detail with a dispositionReport that unmarshalled without
     * error; toString prints its own line for the null case.
     */
    private DispositionReport dispositionReport;

    /**
     * Leaves dispositionReport null, so toString ends with the No dispositionReport line.
     */
    public UDDIException() {
    }

    public UDDIException(Element faultElement) {
        super(faultElement);

        // Only the first matching detail element is used; if there is none, the report stays null.
        NodeList nodeList = XMLUtils.getElementsByTagName(faultElement,
                "detail"); //$NON-NLS-1$
        if (nodeList.getLength() > 0) {
            // The search runs only inside that first detail, and again only its first
            // dispositionReport is converted.
            nodeList = XMLUtils.getElementsByTagName((Element) nodeList.item(0),
                    "dispositionReport"); //$NON-NLS-1$
            if (nodeList.getLength() > 0) {
                dispositionReport = getDispositionReport((Element) nodeList
                        .item(0));
            }
        }
    }

    public DispositionReport getDispositionReport() {
        return dispositionReport;
    }

    private DispositionReport getDispositionReport(Element element) {
        // A v2 disposition report is rewritten as v3 before unmarshalling
        if (Constant.UDDI_NAMESPACE_V2.equals(element.getAttribute("xmlns"))) {
            // The element is edited in place, so after construction the caller's fault DOM also
            // has the v3 namespace and lacks these two attributes.
            element.setAttribute("xmlns", Constant.UDDI_NAMESPACE_V3);
            element.removeAttribute("generic");
            element.removeAttribute("operator");
        }
        DispositionReport _dispositionReport = null;
        try {
            // Unmarshall
            Unmarshaller unmarshaller = UnmarshallerFactory.getUnmarshaller(Constant.UDDI_VERSION_V3);
            // A BindException here is printed and swallowed, so the method returns null and the
            // exception is still constructed.
            _dispositionReport = new DispositionReport(unmarshaller.unmarshal(element));
        } catch (BindException e) {
            e.printStackTrace();
        }

        return _dispositionReport;
    }

    @Override
    public String toString() {
        // Build Exception String
        StringBuffer stringbuffer = new StringBuffer(100);

        stringbuffer.append("UDDIException:\n");
        stringbuffer.append("  faultCode: " + faultCode + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
        stringbuffer.append("  faultString: " + faultString + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
        stringbuffer.append("  faultActor: " + faultActor + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
        if (dispositionReport != null) {
            Vector results = dispositionReport.getResultVector();
            // A report whose result vector is null or empty prints No Results instead of an empty
            // block.
            if (results != null && !results.isEmpty()) {
                stringbuffer.append("\n  dispositionReport:"); //$NON-NLS-1$
                for (int i = 0; i < results.size(); i++) {
                    Result result = (Result) results.elementAt(i);
                    stringbuffer.append("\n    [Error No  ]: " + result.getErrno()  + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
                    ErrInfo errInfo = result.getErrInfo();
                    stringbuffer.append("    [Error Code]: " + errInfo.getErrCode()  + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
                    stringbuffer.append("    [Error Info]: " + errInfo.getValue()  + "\n\n"); //$NON-NLS-1$ //$NON-NLS-2$
                }
            } else {
                stringbuffer.append("\n  dispositionReport: No Results\n"); //$NON-NLS-1$
            }
        } else {
            stringbuffer.append("\n  detail: No dispositionReport\n"); //$NON-NLS-1$
        }

        return stringbuffer.toString();
    }

}
