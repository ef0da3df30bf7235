/*
 * Reads a subscription results reply into typed objects and writes it back. construct wraps each
 * part present in the bound SubscriptionResultsListType in its own class and leaves absent parts
 * null. getMarshallingObject writes back exactly the non-null parts. Only the two reading
 * constructors fill fields, and there are no setters, so a default-constructed instance stays
 * empty. Such an instance marshals to a list with nothing set. The bound types come from the
 * subscription binding package, so both marshalling methods use getSubscriptionObjectFactory
 * instead of getObjectFactory.
 */
package jeus.uddi.v3.api.response;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.subscription.CoveragePeriod;
import jeus.uddi.v3.datatype.subscription.Subscription;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.subscription.SubscriptionResultsListType;

import org.w3c.dom.Element;

/**
 * The answer to get_subscriptionResults: the subscription, the coverage period, and the entities
 * its filter matches that changed in that period, in the list or detail the filter's call answers
 * with. The getters of the other kinds return null.
 */
public class SubscriptionResultsList extends AbstractRegistryObject {
    /**
     * Null when the reply carries no coveragePeriod.
     */
    private CoveragePeriod coveragePeriod;
    private Subscription subscription;
    /**
     * Each of the seven result holders from here on is filled independently whenever its part is
     * present, and getMarshallingObject writes back whichever of them are set.
     */
    private BusinessList businessList;
    private ServiceList serviceList;
    private TModelList tModelList;
    private BindingDetail bindingDetail;
    private BusinessDetail businessDetail;
    private ServiceDetail serviceDetail;
    private TModelDetail tModelDetail;

    public SubscriptionResultsList() {
    }

    public SubscriptionResultsList(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public SubscriptionResultsList(Object object) {
        construct(object);
    }

    /**
     * The cast is unchecked, so a source of another type throws ClassCastException before any
     * field is set.
     */
    private void construct(Object object) {
        SubscriptionResultsListType list = (SubscriptionResultsListType) object;
        if (list.getCoveragePeriod() != null) {
            coveragePeriod = new CoveragePeriod(list.getCoveragePeriod());
        }
        if (list.getSubscription() != null) {
            subscription = new Subscription(list.getSubscription());
        }
        if (list.getBusinessList() != null) {
            businessList = new BusinessList(list.getBusinessList());
        }
        if (list.getServiceList() != null) {
            // Read through the Object constructor of ServiceList, so a serviceList with no
            // serviceInfos still yields a non-null, empty ServiceInfos.
            serviceList = new ServiceList(list.getServiceList());
        }
        if (list.getTModelList() != null) {
            tModelList = new TModelList(list.getTModelList());
        }
        if (list.getBindingDetail() != null) {
            bindingDetail = new BindingDetail(list.getBindingDetail());
        }
        if (list.getBusinessDetail() != null) {
            businessDetail = new BusinessDetail(list.getBusinessDetail());
        }
        if (list.getServiceDetail() != null) {
            // Built from the bound object, so these services carry no element of the reply for
            // signature checks, unlike a ServiceDetail read from an Element.
            serviceDetail = new ServiceDetail(list.getServiceDetail());
        }
        if (list.getTModelDetail() != null) {
            // Likewise, the Object constructor of TModelDetail passes no element to its tModels.
            tModelDetail = new TModelDetail(list.getTModelDetail());
        }
    }

    /**
     * Every check mirrors one in construct, so a read result written back keeps the same set of
     * parts.
     */
    public SubscriptionResultsListType getMarshallingObject() throws BindException {
        SubscriptionResultsListType list = getSubscriptionObjectFactory().createSubscriptionResultsListType();
        if (coveragePeriod != null) {
            list.setCoveragePeriod(coveragePeriod.getMarshallingObject());
        }
        if (subscription != null) {
            list.setSubscription(subscription.getMarshallingObject());
        }
        if (businessList != null) {
            list.setBusinessList(businessList.getMarshallingObject());
        }
        if (serviceList != null) {
            list.setServiceList(serviceList.getMarshallingObject());
        }
        if (tModelList != null) {
            list.setTModelList(tModelList.getMarshallingObject());
        }
        if (bindingDetail != null) {
            list.setBindingDetail(bindingDetail.getMarshallingObject());
        }
        if (businessDetail != null) {
            list.setBusinessDetail(businessDetail.getMarshallingObject());
        }
        if (serviceDetail != null) {
            list.setServiceDetail(serviceDetail.getMarshallingObject());
        }
        if (tModelDetail != null) {
            list.setTModelDetail(tModelDetail.getMarshallingObject());
        }
        return list;
    }

    /**
     * Wraps the bound list in its element through the same subscription factory that created it.
     */
    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getSubscriptionObjectFactory().createSubscriptionResultsList(getMarshallingObject());
    }

    public CoveragePeriod getCoveragePeriod() {
        return coveragePeriod;
    }

    public Subscription getSubscription() {
        return subscription;
    }

    public BusinessList getBusinessList() {
        return businessList;
    }

    public ServiceList getServiceList() {
        return serviceList;
    }

    public TModelList getTModelList() {
        return tModelList;
    }

    public BindingDetail getBindingDetail() {
        return bindingDetail;
    }

    public BusinessDetail getBusinessDetail() {
        return businessDetail;
    }

    public ServiceDetail getServiceDetail() {
        return serviceDetail;
    }

    public TModelDetail getTModelDetail() {
        return tModelDetail;
    }
}
