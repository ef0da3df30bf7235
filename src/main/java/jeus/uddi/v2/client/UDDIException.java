/*
 * Turns a SOAP fault element into an exception that can also carry a bound UDDI v2
 * dispositionReport, and renders both as readable text. The Element constructor passes the fault
 * to the parent class, then walks from detail to dispositionReport and binds that element through
 * getDispositionReport. Before binding, that method rewrites a report in the v3 namespace so it
 * binds as v2. The bound report is kept in one field, which both the getter and toString read;
 * when no report is found or binding fails, the field stays null.
 */
package jeus.uddi.v2.client;

import java.util.Vector;

import jeus.uddi.client.CommonUDDIException;
import jeus.uddi.util.Constant;
import jeus.uddi.util.xml.XMLUtils;
import jeus.uddi.v2.api.response.DispositionReport;
import jeus.uddi.v2.api.response.ErrInfo;
import jeus.uddi.v2.api.response.Result;
import jeus.uddi.xmlbinding.BindException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class UDDIException extends CommonUDDIException {

    /**
     * Null when built with the no-arg constructor, when the fault has no detail or
     * dispositionReport element, or when binding failed.
     */
    private DispositionReport dispositionReport;

    public UDDIException() {

    }

    public UDDIException(Element faultElement) {
        super(faultElement);
        
        // Only the first detail element and, inside it, the first dispositionReport are used; any
        // further matches are ignored.
        NodeList nl = XMLUtils.getElementsByTagName(faultElement, "detail");
        if (nl.getLength() > 0) {
            nl = XMLUtils.getElementsByTagName((Element) nl.item(0), "dispositionReport");
            if (nl.getLength() > 0) {
                this.dispositionReport = getDispositionReport((Element) nl.item(0));
            }
        }
    }

    public DispositionReport getDispositionReport() {
        return dispositionReport;
    }
    
    /**
     * Binds the given element as a v2 dispositionReport. A v3 namespace is
     * rewritten to v2, and the generic and operator attributes are set to
     * defaults.
     * 
     * @param dispositionReportElement the dispositionReport element
     * @return the bound report, or null if binding failed
     */
    private DispositionReport getDispositionReport(Element dispositionReportElement) {
        // The attributes are changed on the element itself, so the caller's fault DOM keeps the v2
        // values after this call.
        if (Constant.UDDI_NAMESPACE_V3.equals(dispositionReportElement.getAttribute("xmlns"))) {
            dispositionReportElement.setAttribute("xmlns", Constant.UDDI_NAMESPACE_V2);
            dispositionReportElement.setAttribute("generic", Constant.UDDI_GENERIC_V2);
            dispositionReportElement.setAttribute("operator", "");
        }
        
        DispositionReport returnDispositionReport = null;
        try {
            returnDispositionReport = new DispositionReport(dispositionReportElement);
        } catch (BindException e) {
            e.printStackTrace();
        }
        return returnDispositionReport;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer(100);

        sb.append("UDDIException:\n");
        sb.append("  faultCode: " + faultCode + "\n");
        sb.append("  faultString: " + faultString + "\n");
        sb.append("  faultActor: " + faultActor + "\n");

        // Each Result prints as a block of errno, errCode and text; a report with two results
        // gives two such blocks, each followed by a blank line.
        if (dispositionReport != null) {
            Vector vector = dispositionReport.getResultVector();
            if (vector == null || vector.isEmpty()) {
                sb.append("\n  dispositionReport: No Results\n");
            } else {
                sb.append("\n  dispositionReport:");
                for (int i = 0;  i < vector.size(); i++) {
                    Result result = (Result) vector.elementAt(i);
                    sb.append("\n    [Error No  ]: ").append(result.getErrno()).append("\n");
                    ErrInfo errInfo = result.getErrInfo();
                    sb.append("    [Error Code]: ").append(errInfo.getErrCode()).append("\n");
                    sb.append("    [Error Info]: ").append(errInfo.getValue()).append("\n\n");
                }
            }
        } else {
            sb.append("\n  detail: No dispositionReport\n");
        }

        return sb.toString();
    }

}
