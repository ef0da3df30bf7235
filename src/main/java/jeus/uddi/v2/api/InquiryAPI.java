/*
 * Declares the UDDI version 2 inquiry operations a client can call. The find_* methods search,
 * taking FindQualifiers and a maxRows cap on the result count, and the get_*Detail methods look
 * entities up by key. Every method declares the same three checked exceptions, BindException,
 * UDDIException and TransportException, so callers must catch or declare all three.
 */
package jeus.uddi.v2.api;

import java.util.Vector;

import jeus.uddi.client.transport.TransportException;
import jeus.uddi.v2.api.response.BindingDetail;
import jeus.uddi.v2.api.response.BusinessDetail;
import jeus.uddi.v2.api.response.BusinessDetailExt;
import jeus.uddi.v2.api.response.BusinessList;
import jeus.uddi.v2.api.response.RelatedBusinessesList;
import jeus.uddi.v2.api.response.ServiceDetail;
import jeus.uddi.v2.api.response.ServiceList;
import jeus.uddi.v2.api.response.TModelDetail;
import jeus.uddi.v2.api.response.TModelList;
import jeus.uddi.v2.client.UDDIException;
import jeus.uddi.v2.datatype.CategoryBag;
import jeus.uddi.v2.datatype.DiscoveryURLs;
import jeus.uddi.v2.datatype.FindQualifiers;
import jeus.uddi.v2.datatype.IdentifierBag;
import jeus.uddi.v2.datatype.KeyedReference;
import jeus.uddi.v2.datatype.TModelBag;
import jeus.uddi.xmlbinding.BindException;

public interface InquiryAPI {
	/**
	 * serviceKey scopes the search to one service, while tModelBag and findQualifiers narrow it
	 * further.
	 */
	public BindingDetail find_binding(String serviceKey, FindQualifiers findQualifiers, TModelBag tModelBag, int maxRows)
            		throws BindException, UDDIException, TransportException;

	/**
	 * Searches by a single name; the overload below takes several names plus other criteria.
	 */
	public BusinessList find_business(FindQualifiers findQualifiers, String name, int maxRows)
			throws BindException, UDDIException, TransportException;

	/**
	 * The raw names Vector carries the names to match, and each bag or DiscoveryURLs argument adds
	 * a further criterion.
	 */
	public BusinessList find_business(FindQualifiers findQualifiers, Vector names,
						IdentifierBag identifierBag, CategoryBag categoryBag,
						TModelBag tModelBag, DiscoveryURLs discoveryURLs, int maxRows)
            		throws BindException, UDDIException, TransportException;

	/**
	 * Looks for businesses related to businessKey, optionally limited by keyedReference.
	 */
	public RelatedBusinessesList find_relatedBusinesses(FindQualifiers findQualifiers, String businessKey,
								KeyedReference keyedReference, int maxRows)
            		throws BindException, UDDIException, TransportException;

	public ServiceList find_service(String businessKey, FindQualifiers findQualifiers, String name, int maxRows)
			throws BindException, UDDIException, TransportException;

	/**
	 * Like the single-name find_service, but takes a names Vector and adds category and tModel
	 * criteria.
	 */
	public ServiceList find_service(String businessKey, FindQualifiers findQualifiers, Vector names,
						CategoryBag categoryBag, TModelBag tModelBag, int maxRows)
            		throws BindException, UDDIException, TransportException;

	/**
	 * Unlike find_business and find_service, tModel search has only this single-name form.
	 */
	public TModelList find_tModel(FindQualifiers findQualifiers, String name,
					CategoryBag categoryBag, IdentifierBag identifierBag, int maxRows)
			throws BindException, UDDIException, TransportException;

	/**
	 * Each get_*Detail comes in two forms: one key, or a raw Vector of keys fetched in one call.
	 */
	public BindingDetail get_bindingDetail(String bindingKey)
            		throws BindException, UDDIException, TransportException;

	public BindingDetail get_bindingDetail(Vector bindingKeys)
            		throws BindException, UDDIException, TransportException;

	public BusinessDetail get_businessDetail(String businessKey)
            		throws BindException, UDDIException, TransportException;

	public BusinessDetail get_businessDetail(Vector businessKeys)
            		throws BindException, UDDIException, TransportException;

	/**
	 * The Ext variant returns BusinessDetailExt rather than BusinessDetail.
	 */
	public BusinessDetailExt get_businessDetailExt(String businessKey)
            		throws BindException, UDDIException, TransportException;

	public BusinessDetailExt get_businessDetailExt(Vector businessKeys)
            		throws BindException, UDDIException, TransportException;

	public ServiceDetail get_serviceDetail(String serviceKey)
            		throws BindException, UDDIException, TransportException;

	public ServiceDetail get_serviceDetail(Vector serviceKeys)
            		throws BindException, UDDIException, TransportException;

	public TModelDetail get_tModelDetail(String tModelKey)
            		throws BindException, UDDIException, TransportException;

	public TModelDetail get_tModelDetail(Vector tModelKeys)
            		throws BindException, UDDIException, TransportException;
}
