/*
 * Declares the UDDI version 2 value-set validation calls, one per entity kind, each taking a raw
 * Vector of entities and returning a DispositionReport.
 */
package jeus.uddi.v2.api;

import java.util.Vector;

import jeus.uddi.client.transport.TransportException;
import jeus.uddi.v2.api.response.DispositionReport;
import jeus.uddi.v2.client.UDDIException;
import jeus.uddi.xmlbinding.BindException;

public interface ValueSetAPI {
	/**
	 * Unlike the PublicationAPI methods, these take no authInfo.
	 */
	public DispositionReport validate_values_businessEntity(Vector businessEntities)
        		throws BindException, UDDIException, TransportException;

	public DispositionReport validate_values_businessService(Vector businessServices)
        		throws BindException, UDDIException, TransportException;

	public DispositionReport validate_values_TModel(Vector tModels)
        		throws BindException, UDDIException, TransportException;
}
