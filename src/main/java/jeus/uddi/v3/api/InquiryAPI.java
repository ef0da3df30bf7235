/*
 * Declares the UDDI version 3 inquiry operations: the find_ methods search the registry and return
 * list responses, and the get_ methods fetch details for known keys. Every method returns a typed
 * response object and declares BindException, UDDIException and TransportException, so callers can
 * handle binding, registry and transport failures separately. The get_ methods come in pairs, one
 * taking a single key as a String and one taking a raw Vector of keys.
 */
package jeus.uddi.v3.api;

import java.util.Vector;

import jeus.uddi.client.transport.TransportException;
import jeus.uddi.v3.api.request.inquiry.FindRelatedBusinesses;
import jeus.uddi.v3.api.request.inquiry.FindTModel;
import jeus.uddi.v3.api.response.BindingDetail;
import jeus.uddi.v3.api.response.BusinessDetail;
import jeus.uddi.v3.api.response.BusinessList;
import jeus.uddi.v3.api.response.OperationalInfos;
import jeus.uddi.v3.api.response.RelatedBusinessesList;
import jeus.uddi.v3.api.response.ServiceDetail;
import jeus.uddi.v3.api.response.ServiceList;
import jeus.uddi.v3.api.response.TModelDetail;
import jeus.uddi.v3.api.response.TModelList;
import jeus.uddi.v3.client.UDDIException;
import jeus.uddi.v3.datatype.CategoryBag;
import jeus.uddi.v3.datatype.DiscoveryURLs;
import jeus.uddi.v3.datatype.FindQualifiers;
import jeus.uddi.v3.datatype.IdentifierBag;
import jeus.uddi.v3.datatype.KeyedReference;
import jeus.uddi.v3.datatype.TModelBag;

public interface InquiryAPI {
	/**
	 * The search can be narrowed by a TModelBag, a nested FindTModel query and a CategoryBag. As
	 * in the UDDI inquiry API, maxRows caps the number of rows returned and listHead picks the
	 * first one.
	 */
	public BindingDetail find_binding(String businessKey, String serviceKey, FindQualifiers findQualifiers, TModelBag tModelBag,
			FindTModel findTModel, CategoryBag categoryBag, int maxRows, int listHead) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	/**
	 * Short form that searches by name with a followingKey. The longer overload below adds
	 * identifier, category, tModel, discovery URL and related-business criteria.
	 */
	public BusinessList find_business(String businessName, FindQualifiers findQualifiers, String followingKey, int maxRows,
			int listHead) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	public BusinessList find_business(String businessName, FindQualifiers findQualifiers, Vector discoveryURL,
			IdentifierBag identifierBag, CategoryBag categoryBag, TModelBag tModelBag, FindTModel findTModel,
			DiscoveryURLs discoveryURLs, FindRelatedBusinesses findRelatedBusinesses, int maxRows, int listHead)
			throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	/**
	 * Corresponds to the UDDI find_relatedBusinesses call, which returns businesses tied to
	 * businessKey through publisher assertions.
	 */
	public RelatedBusinessesList find_relatedBusinesses(String businessKey, FindQualifiers findQualifiers, String relatedBusinessKey,
			String gateKeeperID, String tModelKey, KeyedReference keyedReference, int maxRows, int listHead)
			throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	public ServiceList find_service(String businessKey, String serviceName, FindQualifiers findQualifiers, String followingKey,
			int maxRows, int listHead) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	/**
	 * Like the find_service above, but with category, tModel and nested FindTModel criteria in
	 * place of followingKey.
	 */
	public ServiceList find_service(String businessKey, String serviceName, FindQualifiers findQualifiers, Vector discoveryURL,
			CategoryBag categoryBag, TModelBag tModelBag, FindTModel findTModel, int maxRows, int listHead)
			throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	public TModelList find_tModel(String name, FindQualifiers findQualifiers, String followingKey, CategoryBag categoryBag,
			IdentifierBag identifierBag, int maxRows, int listHead) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	/**
	 * In each get_ pair, the String overload asks for one entity and the Vector overload for
	 * several. The Vector is raw, so its element type is not checked at compile time.
	 */
	public BindingDetail get_bindingDetail(String mode, String bindingKey) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	public BindingDetail get_bindingDetail(String mode, Vector bindingKey) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	public BusinessDetail get_businessDetail(String mode, String businessKey) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	public BusinessDetail get_businessDetail(String mode, Vector businessKey) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	public OperationalInfos get_operationalInfo(String mode, String entityKey) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	public OperationalInfos get_operationalInfo(String mode, Vector entityKeys) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	public ServiceDetail get_serviceDetail(String mode, String serviceKey) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	public ServiceDetail get_serviceDetail(String mode, Vector serviceKey) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	public TModelDetail get_tModelDetail(String mode, String tModelKey) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
	public TModelDetail get_tModelDetail(String mode, Vector tModelKeys) throws jeus.uddi.xmlbinding.BindException, UDDIException, TransportException;
}
