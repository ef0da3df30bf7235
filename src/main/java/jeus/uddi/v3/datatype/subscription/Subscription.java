/*
 * Converts a subscription between SubscriptionType and a key plus one filter request wrapper.
 * construct finds the one non-null request inside the bound filter and wraps it in the matching
 * request class. getMarshallingObject goes the other way: it marshals the held wrapper and places
 * the result in the filter slot chosen by the wrapper's class. The outer types come from the
 * subscription object factory, while the filter contents come from the request wrappers
 * themselves.
 */
package jeus.uddi.v3.datatype.subscription;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.api.request.inquiry.FindBinding;
import jeus.uddi.v3.api.request.inquiry.FindBusiness;
import jeus.uddi.v3.api.request.inquiry.FindRelatedBusinesses;
import jeus.uddi.v3.api.request.inquiry.FindService;
import jeus.uddi.v3.api.request.inquiry.FindTModel;
import jeus.uddi.v3.api.request.inquiry.GetBindingDetail;
import jeus.uddi.v3.api.request.inquiry.GetBusinessDetail;
import jeus.uddi.v3.api.request.inquiry.GetServiceDetail;
import jeus.uddi.v3.api.request.inquiry.GetTModelDetail;
import jeus.uddi.v3.api.request.publication.GetAssertionStatusReport;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.FindBindingType;
import jeus.uddi.xmlbinding.v3.datatype.FindBusinessType;
import jeus.uddi.xmlbinding.v3.datatype.FindRelatedBusinessesType;
import jeus.uddi.xmlbinding.v3.datatype.FindServiceType;
import jeus.uddi.xmlbinding.v3.datatype.FindTModelType;
import jeus.uddi.xmlbinding.v3.datatype.GetAssertionStatusReportType;
import jeus.uddi.xmlbinding.v3.datatype.GetBindingDetailType;
import jeus.uddi.xmlbinding.v3.datatype.GetBusinessDetailType;
import jeus.uddi.xmlbinding.v3.datatype.GetServiceDetailType;
import jeus.uddi.xmlbinding.v3.datatype.GetTModelDetailType;
import jeus.uddi.xmlbinding.v3.subscription.SubscriptionFilterType;
import jeus.uddi.xmlbinding.v3.subscription.SubscriptionType;

import org.w3c.dom.Element;

/**
 * A subscription: its key and its filter, which is one of the inquiry requests (find_xx or
 * get_xxDetail) or a get_assertionStatusReport request.
 */
public class Subscription extends AbstractRegistryObject {
    private String subscriptionKey;
    /**
     * Typed as AbstractRegistryObject so any of the ten request wrappers fits.
     * setSubscriptionFilter accepts any subclass, and an unsupported one is only rejected at
     * marshal time.
     */
    private AbstractRegistryObject subscriptionFilter;

    public Subscription() {
    }

    /**
     * Neither argument is checked here; a null filter or a wrong filter type surfaces as a
     * BindException from getMarshallingObject.
     */
    public Subscription(String subscriptionKey, AbstractRegistryObject subscriptionFilter) {
        setSubscriptionKey(subscriptionKey);
        setSubscriptionFilter(subscriptionFilter);
    }

    public Subscription(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public Subscription(Object object) {
        construct(object);
    }

    private void construct(Object object) {
        SubscriptionType subscription = (SubscriptionType) object;
        setSubscriptionKey(subscription.getSubscriptionKey());
        // The bound filter is a holder with one getter per request kind.
        SubscriptionFilterType filter = subscription.getSubscriptionFilter();
        // With no filter the object keeps only its key and the filter field stays null, so
        // marshalling it again throws.
        if (filter == null) {
            return;
        }
        // The checks run in a fixed order and stop at the first non-null request. If the bound
        // filter held both findBinding and findService, for example, only findBinding is kept.
        if (filter.getFindBinding() != null) {
            subscriptionFilter = new FindBinding(filter.getFindBinding());
        } else if (filter.getFindBusiness() != null) {
            subscriptionFilter = new FindBusiness(filter.getFindBusiness());
        } else if (filter.getFindRelatedBusinesses() != null) {
            subscriptionFilter = new FindRelatedBusinesses(filter.getFindRelatedBusinesses());
        } else if (filter.getFindService() != null) {
            subscriptionFilter = new FindService(filter.getFindService());
        } else if (filter.getFindTModel() != null) {
            subscriptionFilter = new FindTModel(filter.getFindTModel());
        } else if (filter.getGetBindingDetail() != null) {
            subscriptionFilter = new GetBindingDetail(filter.getGetBindingDetail());
        } else if (filter.getGetBusinessDetail() != null) {
            subscriptionFilter = new GetBusinessDetail(filter.getGetBusinessDetail());
        } else if (filter.getGetServiceDetail() != null) {
            subscriptionFilter = new GetServiceDetail(filter.getGetServiceDetail());
        } else if (filter.getGetTModelDetail() != null) {
            subscriptionFilter = new GetTModelDetail(filter.getGetTModelDetail());
        } else if (filter.getGetAssertionStatusReport() != null) {
            // If every slot is null the chain falls through and subscriptionFilter is left
            // unchanged, which is null for a freshly built object.
            subscriptionFilter = new GetAssertionStatusReport(filter.getGetAssertionStatusReport());
        }
    }

    /**
     * The filter is required by the schema, so a subscription without one throws. A null or empty
     * key asks the registry to assign one.
     */
    public SubscriptionType getMarshallingObject() throws BindException {
        SubscriptionType subscription = getSubscriptionObjectFactory().createSubscriptionType();
        // The key is set before the filter check, but a missing filter still throws and discards
        // the bound object.
        subscription.setSubscriptionKey(subscriptionKey);
        if (subscriptionFilter == null) {
            throw new BindException("The element 'subscriptionFilter' is a required element.: 'subscriptionFilter' must not be null.");
        }
        SubscriptionFilterType filter = getSubscriptionObjectFactory().createSubscriptionFilterType();
        // The wrapper is marshalled before its type is checked. A wrapper's own BindException
        // therefore comes first, and an unsupported wrapper still runs its marshalling before
        // being rejected below.
        Object request = subscriptionFilter.getMarshallingObject();
        // The instanceof order mirrors construct. Each cast assumes the wrapper's
        // getMarshallingObject returns the bound type paired with it; otherwise ClassCastException
        // is thrown.
        if (subscriptionFilter instanceof FindBinding) {
            filter.setFindBinding((FindBindingType) request);
        } else if (subscriptionFilter instanceof FindBusiness) {
            filter.setFindBusiness((FindBusinessType) request);
        } else if (subscriptionFilter instanceof FindRelatedBusinesses) {
            filter.setFindRelatedBusinesses((FindRelatedBusinessesType) request);
        } else if (subscriptionFilter instanceof FindService) {
            filter.setFindService((FindServiceType) request);
        } else if (subscriptionFilter instanceof FindTModel) {
            filter.setFindTModel((FindTModelType) request);
        } else if (subscriptionFilter instanceof GetBindingDetail) {
            filter.setGetBindingDetail((GetBindingDetailType) request);
        } else if (subscriptionFilter instanceof GetBusinessDetail) {
            filter.setGetBusinessDetail((GetBusinessDetailType) request);
        } else if (subscriptionFilter instanceof GetServiceDetail) {
            filter.setGetServiceDetail((GetServiceDetailType) request);
        } else if (subscriptionFilter instanceof GetTModelDetail) {
            filter.setGetTModelDetail((GetTModelDetailType) request);
        } else if (subscriptionFilter instanceof GetAssertionStatusReport) {
            filter.setGetAssertionStatusReport((GetAssertionStatusReportType) request);
        } else {
            // Reached for any AbstractRegistryObject subclass outside the ten request types; the
            // message carries its class name.
            throw new BindException("A subscription filter cannot be a " + subscriptionFilter.getClass().getName());
        }
        // Exactly one slot of the new filter is filled, since the branches are exclusive.
        subscription.setSubscriptionFilter(filter);
        return subscription;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getSubscriptionObjectFactory().createSubscription(getMarshallingObject());
    }

    public String getSubscriptionKey() {
        return subscriptionKey;
    }

    public void setSubscriptionKey(String subscriptionKey) {
        this.subscriptionKey = subscriptionKey;
    }

    public AbstractRegistryObject getSubscriptionFilter() {
        return subscriptionFilter;
    }

    public void setSubscriptionFilter(AbstractRegistryObject subscriptionFilter) {
        this.subscriptionFilter = subscriptionFilter;
    }
}
