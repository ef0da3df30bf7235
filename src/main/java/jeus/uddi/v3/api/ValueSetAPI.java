/*
 * Declares the UDDI version 3 value set validation calls, one per entity kind, each taking a raw
 * Vector of entities and returning a DispositionReport.
 */
package jeus.uddi.v3.api;

import java.util.Vector;

import jeus.uddi.client.transport.TransportException;
import jeus.uddi.v3.api.response.DispositionReport;
import jeus.uddi.v3.client.UDDIException;

public interface ValueSetAPI {
	/**
	 * Like InquiryAPI, these methods take no authInfo token, and the Vector's element type is not
	 * checked at compile time.
	 */
	public DispositionReport validate_values_businessEntity(Vector pValueSet) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	public DispositionReport validate_values_businessService(Vector pValueSet) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	public DispositionReport validate_values_bindingTemplate(Vector pValueSet) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	public DispositionReport validate_values_TModel(Vector pValueSet) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	public DispositionReport validate_values_publisherAssertion(Vector pValueSet) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
}
