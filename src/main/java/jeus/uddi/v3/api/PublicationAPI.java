/*
 * Declares the UDDI version 3 publication operations, which add, change and remove a publisher's
 * entities and assertions. Every method takes authInfo first, the token obtained through
 * get_authToken in SecurityAPI, and declares BindException, UDDIException and TransportException.
 * The delete_ methods and add_publisherAssertions answer with a DispositionReport, while the save_
 * methods return detail responses. The overloads that take a PrivateKey and an X509Certificate
 * also declare SignatureException.
 */
package jeus.uddi.v3.api;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Vector;

import jeus.uddi.client.transport.TransportException;
import jeus.uddi.v3.api.response.AssertionStatusReport;
import jeus.uddi.v3.api.response.BindingDetail;
import jeus.uddi.v3.api.response.BusinessDetail;
import jeus.uddi.v3.api.response.CompletionStatus;
import jeus.uddi.v3.api.response.DispositionReport;
import jeus.uddi.v3.api.response.PublisherAssertions;
import jeus.uddi.v3.api.response.RegisteredInfo;
import jeus.uddi.v3.api.response.ServiceDetail;
import jeus.uddi.v3.api.response.TModelDetail;
import jeus.uddi.v3.client.UDDIException;
import jeus.uddi.v3.datatype.assertion.PublisherAssertion;
import jeus.uddi.v3.datatype.binding.BindingTemplate;
import jeus.uddi.v3.datatype.business.BusinessEntity;
import jeus.uddi.v3.datatype.service.BusinessService;
import jeus.uddi.v3.datatype.tmodel.TModel;

public interface PublicationAPI {
	/**
	 * Three forms exist: one assertion, a raw Vector of assertions, and one assertion with a
	 * signing key and certificate.
	 */
	public DispositionReport add_publisherAssertions(String authInfo, PublisherAssertion publisherAssertion) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	public DispositionReport add_publisherAssertions(String authInfo, Vector publisherAssertion) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	/**
	 * The signing overload takes only a single assertion; this interface offers no way to sign a
	 * Vector of assertions.
	 */
	public DispositionReport add_publisherAssertions(String authInfo, PublisherAssertion publisherAssertion, PrivateKey privateKey, X509Certificate signerCert) throws java.security.SignatureException, jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	/**
	 * Each delete_ pair takes either one key as a String or a raw Vector of keys, whose element
	 * type the compiler does not check.
	 */
	public DispositionReport delete_binding(String authInfo, String bindingKey) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	public DispositionReport delete_binding(String authInfo, Vector bindingKey) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	public DispositionReport delete_business(String authInfo, String businessKey) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	public DispositionReport delete_business(String authInfo, Vector businessKey) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	public DispositionReport delete_publisherAssertions(String authInfo, PublisherAssertion publisherAssertion) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	public DispositionReport delete_publisherAssertions(String authInfo, Vector publisherAssertion) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	public DispositionReport delete_service(String authInfo, String serviceKey) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	public DispositionReport delete_service(String authInfo, Vector serviceKey) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	public DispositionReport delete_tModel(String authInfo, String tModelKey) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	public DispositionReport delete_tModel(String authInfo, Vector tModelKey) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	/**
	 * Completion status can be given either as a plain String or as a CompletionStatus object.
	 */
	public AssertionStatusReport get_assertionStatusReport(String authInfo, String completionStatus) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	public AssertionStatusReport get_assertionStatusReport(String authInfo, CompletionStatus completionStatus) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	/**
	 * Takes only the token, so the assertions returned are those of the publisher identified by
	 * authInfo.
	 */
	public PublisherAssertions get_publisherAssertions(String authInfo) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	/**
	 * infoSelection is a plain String, so its allowed values are not checked at compile time.
	 */
	public RegisteredInfo get_registeredInfo(String authInfo, String infoSelection) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	/**
	 * For the four save_ operations, the unsigned form takes only a Vector of entities; a single
	 * entity is accepted only together with a PrivateKey and an X509Certificate.
	 */
	public BindingDetail save_binding(String authInfo, Vector bindingTemplate) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	public BindingDetail save_binding(String authInfo, BindingTemplate bindingTemplate, PrivateKey privateKey, X509Certificate signerCert) throws java.security.SignatureException, jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	public BusinessDetail save_business(String authInfo, Vector businessEntity) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	public BusinessDetail save_business(String authInfo, BusinessEntity businessEntity, PrivateKey privateKey, X509Certificate signerCert) throws java.security.SignatureException, jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	public ServiceDetail save_service(String authInfo, Vector businessService) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	public ServiceDetail save_service(String authInfo, BusinessService businessService, PrivateKey privateKey, X509Certificate signerCert) throws java.security.SignatureException, jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	public TModelDetail save_tModel(String authInfo, Vector tModel) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	public TModelDetail save_tModel(String authInfo, TModel tModel, PrivateKey privateKey, X509Certificate signerCert) throws java.security.SignatureException, jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	/**
	 * Unlike add_ and delete_publisherAssertions, which return a DispositionReport, this returns a
	 * PublisherAssertions response. In UDDI, set_publisherAssertions replaces the publisher's
	 * whole assertion set.
	 */
	public PublisherAssertions set_publisherAssertions(String authInfo, PublisherAssertion publisherAssertion) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	public PublisherAssertions set_publisherAssertions(String authInfo, Vector publisherAssertion) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	public PublisherAssertions set_publisherAssertions(String authInfo, PublisherAssertion publisherAssertion, PrivateKey privateKey, X509Certificate signerCert) throws java.security.SignatureException, jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
}
