/*
 * Represents a request for the results of one subscription: an optional auth token, a required
 * subscription key, a required coverage period and an optional chunk token. construct copies each
 * field from GetSubscriptionResultsType only when the binding has it. getMarshallingObject writes
 * them back and throws BindException if the key or coverage period is missing. The chunk token
 * passes through as a string, while CoveragePeriod converts itself through its own constructor and
 * getMarshallingObject.
 */
package jeus.uddi.v3.api.request.subscription;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.AuthInfo;
import jeus.uddi.v3.datatype.subscription.CoveragePeriod;
import jeus.uddi.v3.datatype.subscription.SubscriptionKey;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.subscription.GetSubscriptionResultsType;

import org.w3c.dom.Element;

public class GetSubscriptionResults extends AbstractRegistryObject {
    private AuthInfo authInfo;
    private SubscriptionKey subscriptionKey;
    private CoveragePeriod coveragePeriod;
    /**
     * Optional; it is written only when non-null, so null means the element is left out.
     */
    private String chunkToken;

    public GetSubscriptionResults() {
    }

    /**
     * Sets only the token; the key and coverage period must be given through setters before
     * marshalling can succeed.
     */
    public GetSubscriptionResults(String authInfo2) {
        setAuthInfo(authInfo2);
    }

    public GetSubscriptionResults(Element e) throws BindException {
        construct(getUnmarshalledObject(e));
    }

    public GetSubscriptionResults(Object jaxbElement) {
        construct(jaxbElement);
    }

    /**
     * Fields absent from the binding are not set and stay null.
     */
    private void construct(Object jaxbElement) {
        GetSubscriptionResultsType bindObj = (GetSubscriptionResultsType) jaxbElement;

        if (bindObj.getAuthInfo() != null) {
            setAuthInfo(new AuthInfo(bindObj.getAuthInfo()));
        }

        if (bindObj.getSubscriptionKey() != null) {
            setSubscriptionKey(new SubscriptionKey(bindObj.getSubscriptionKey()));
        }

        if (bindObj.getCoveragePeriod() != null) {
            setCoveragePeriod(new CoveragePeriod(bindObj.getCoveragePeriod()));
        }

        if (bindObj.getChunkToken() != null) {
            setChunkToken(bindObj.getChunkToken());
        }
    }

    public GetSubscriptionResultsType getMarshallingObject() throws BindException {
        GetSubscriptionResultsType bindObj = getSubscriptionObjectFactory().createGetSubscriptionResultsType();

        if (authInfo != null && authInfo.getValue() != null) {
            bindObj.setAuthInfo(authInfo.getValue());
        }

        // The key is checked before the coverage period, so with both missing the message names
        // subscriptionKey.
        if (subscriptionKey == null) {
            throw new BindException("The element 'subscriptionKey' is a required element.: 'subscriptionKey' must not be null.");
        }
        // Only the key's string value goes into the binding.
        bindObj.setSubscriptionKey(subscriptionKey.getValue());
        if (coveragePeriod == null) {
            throw new BindException("The element 'coveragePeriod' is a required element.: 'coveragePeriod' must not be null.");
        }
        // CoveragePeriod's own marshalling runs here and may itself throw BindException.
        bindObj.setCoveragePeriod(coveragePeriod.getMarshallingObject());

        if (chunkToken != null) {
            bindObj.setChunkToken(chunkToken);
        }
        return bindObj;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getSubscriptionObjectFactory().createGetSubscriptionResults(getMarshallingObject());
    }

    public AuthInfo getAuthInfo() {
        return authInfo;
    }

    public String getAuthInfoString() {
        if (authInfo == null) return null;
        return authInfo.getValue();
    }

    public void setAuthInfo(AuthInfo authInfo2) {
        authInfo = authInfo2;
    }

    public void setAuthInfo(String authInfo2) {
        if ((authInfo2 != null) && (authInfo2.trim().length() != 0)) {
            authInfo = new AuthInfo(authInfo2);
        }
    }

    public SubscriptionKey getSubscriptionKey() {
        return subscriptionKey;
    }

    public String getSubscriptionKeyString() {
        if (subscriptionKey == null) return null;
        return subscriptionKey.getValue();
    }

    public void setSubscriptionKey(SubscriptionKey subscriptionKey2) {
        subscriptionKey = subscriptionKey2;
    }

    /**
     * Unlike setAuthInfo(String), there is no null or blank check: any string, null included, is
     * wrapped, so the field is non-null and passes the required-key check.
     */
    public void setSubscriptionKey(String subscriptionKey2) {
        subscriptionKey = new SubscriptionKey(subscriptionKey2);
    }

    public CoveragePeriod getCoveragePeriod() {
        return coveragePeriod;
    }

    public void setCoveragePeriod(CoveragePeriod coveragePeriod2) {
        coveragePeriod = coveragePeriod2;
    }

    public String getChunkToken() {
        return chunkToken;
    }

    public void setChunkToken(String chunkToken2) {
        chunkToken = chunkToken2;
    }
}
