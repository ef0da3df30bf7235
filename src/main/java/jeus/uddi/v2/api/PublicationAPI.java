/*
 * Declares the UDDI version 2 publication operations: saving and deleting a publisher's
 * businesses, services, bindings and tModels, listing what the publisher has registered, and
 * managing publisher assertions. get_authToken is the only method without an authInfo argument. It
 * exchanges userID and cred for an AuthToken, whose authInfo string every other call takes first,
 * and discard_authToken ends that session. Each method declares BindException, UDDIException and
 * TransportException.
 */
package jeus.uddi.v2.api;

import java.util.Vector;

import jeus.uddi.client.transport.TransportException;
import jeus.uddi.v2.api.response.AssertionStatusReport;
import jeus.uddi.v2.api.response.AuthToken;
import jeus.uddi.v2.api.response.BindingDetail;
import jeus.uddi.v2.api.response.BusinessDetail;
import jeus.uddi.v2.api.response.CompletionStatus;
import jeus.uddi.v2.api.response.DispositionReport;
import jeus.uddi.v2.api.response.PublisherAssertions;
import jeus.uddi.v2.api.response.RegisteredInfo;
import jeus.uddi.v2.api.response.ServiceDetail;
import jeus.uddi.v2.api.response.TModelDetail;
import jeus.uddi.v2.client.UDDIException;
import jeus.uddi.v2.datatype.assertion.PublisherAssertion;
import jeus.uddi.xmlbinding.BindException;

public interface PublicationAPI {
	/**
	 * Comes in single-assertion and Vector forms, and reports the outcome as a DispositionReport.
	 */
	public DispositionReport add_publisherAssertions(String authInfo, PublisherAssertion publisherAssertion)
        		throws BindException, UDDIException, TransportException;

	public DispositionReport add_publisherAssertions(String authInfo, Vector publisherAssertions)
        		throws BindException, UDDIException, TransportException;

	/**
	 * Every delete_* has a single-key form and a raw Vector form, and reports the outcome as a
	 * DispositionReport rather than returning the removed entities.
	 */
	public DispositionReport delete_binding(String authInfo, String bindingKey)
        		throws BindException, UDDIException, TransportException;

	public DispositionReport delete_binding(String authInfo, Vector bindingKeys)
        		throws BindException, UDDIException, TransportException;

	public DispositionReport delete_business(String authInfo, String businessKey)
        		throws BindException, UDDIException, TransportException;

	public DispositionReport delete_business(String authInfo, Vector businessKeys)
        		throws BindException, UDDIException, TransportException;

	/**
	 * Assertions are deleted by value, given as PublisherAssertion objects rather than by key.
	 */
	public DispositionReport delete_publisherAssertions(String authInfo, PublisherAssertion publisherAssertion)
        		throws BindException, UDDIException, TransportException;

	public DispositionReport delete_publisherAssertions(String authInfo, Vector publisherAssertions)
        		throws BindException, UDDIException, TransportException;

	public DispositionReport delete_service(String authInfo, String serviceKey)
        		throws BindException, UDDIException, TransportException;

	public DispositionReport delete_service(String authInfo, Vector serviceKeys)
        		throws BindException, UDDIException, TransportException;

	public DispositionReport delete_tModel(String authInfo, String tModelKey)
        		throws BindException, UDDIException, TransportException;

	public DispositionReport delete_tModel(String authInfo, Vector tModelKeys)
        		throws BindException, UDDIException, TransportException;

	/**
	 * completionStatus may be given as a raw string or as a CompletionStatus object; both forms
	 * return an AssertionStatusReport.
	 */
	public AssertionStatusReport get_assertionStatusReport(String authInfo, String completionStatus)
        		throws BindException, UDDIException, TransportException;

	public AssertionStatusReport get_assertionStatusReport(String authInfo, CompletionStatus completionStatus)
        		throws BindException, UDDIException, TransportException;

	public PublisherAssertions get_publisherAssertions(String authInfo)
			throws BindException, UDDIException, TransportException;

	/**
	 * Takes only authInfo and returns a RegisteredInfo for that publisher.
	 */
	public RegisteredInfo get_registeredInfo(String authInfo)
			throws BindException, UDDIException, TransportException;

	/**
	 * The save_* methods take only a Vector, so saving one entity means wrapping it in a
	 * one-element Vector; each returns the matching detail type.
	 */
	public BindingDetail save_binding(String authInfo, Vector bindingTemplates)
        		throws BindException, UDDIException, TransportException;

	public BusinessDetail save_business(String authInfo, Vector businessEntities)
        		throws BindException, UDDIException, TransportException;

	public ServiceDetail save_service(String authInfo, Vector businessServices)
        		throws BindException, UDDIException, TransportException;

	public TModelDetail save_tModel(String authInfo, Vector tModels)
        		throws BindException, UDDIException, TransportException;

	/**
	 * Has the same single and Vector forms as add_publisherAssertions, but returns the resulting
	 * PublisherAssertions.
	 */
	public PublisherAssertions set_publisherAssertions(String authInfo, PublisherAssertion publisherAssertion)
        		throws BindException, UDDIException, TransportException;

	public PublisherAssertions set_publisherAssertions(String authInfo, Vector publisherAssertions)
        		throws BindException, UDDIException, TransportException;

	public AuthToken get_authToken(String userID, String cred)
        		throws BindException, UDDIException, TransportException;

	/**
	 * Returns a DispositionReport, like the delete_* methods.
	 */
	public DispositionReport discard_authToken(String authInfo)
        		throws BindException, UDDIException, TransportException;
}
