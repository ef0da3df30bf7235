/*
 * Wraps one find-qualifier name, such as the exactMatch or sortByNameAsc constants declared here,
 * and converts it to and from its binding form. FindQualifiers builds each instance from a list
 * string through the String constructor. When marshalling its list it reads the name back with
 * getValue. The value is never checked against the constants, so any string is kept and sent.
 */
package jeus.uddi.v3.datatype;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;

import org.w3c.dom.Element;

public class FindQualifier extends AbstractRegistryObject {

    /**
     * Each constant holds its qualifier name as a string; UTS_10 is the one whose field name
     * differs from the string it holds.
     */
    public final static String andAllKeys = "andAllKeys";

    public final static String approximateMatch = "approximateMatch";

    public final static String binarySort = "binarySort";

    public final static String bindingSubset = "bindingSubset";

    public final static String caseInsensitiveSort = "caseInsensitiveSort";

    public final static String caseInsensitiveMatch = "caseInsensitiveMatch";

    public final static String caseSensitiveSort = "caseSensitiveSort";

    public final static String caseSensitiveMatch = "caseSensitiveMatch";

    public final static String combineCategoryBags = "combineCategoryBags";

    public final static String diacriticInsensitiveMatch = "diacriticInsensitiveMatch";

    public final static String diacriticSensitiveMatch = "diacriticSensitiveMatch";

    public final static String exactMatch = "exactMatch";

    public final static String signaturePresent = "signaturePresent";

    public final static String orAllKeys = "orAllKeys";

    public final static String orLikeKeys = "orLikeKeys";

    public final static String serviceSubset = "serviceSubset";

    public final static String sortByNameAsc = "sortByNameAsc";

    public final static String sortByNameDesc = "sortByNameDesc";

    public final static String sortByDateAsc = "sortByDateAsc";

    public final static String sortByDateDesc = "sortByDateDesc";

    public final static String suppressProjectedServices = "suppressProjectedServices";

    public final static String UTS_10 = "UTS-10";

    /**
     * Null until set; getMarshallingObject and getValue both return it unchanged.
     */
    private String value;

    public FindQualifier() {
    }

    public FindQualifier(String value) {
        setValue(value);
    }

    public FindQualifier(Element base) throws BindException {
        // The inherited helper converts the element first, and its result must be a String, or
        // construct throws ClassCastException.
        construct(getUnmarshalledObject(base));
    }

    /**
     * @param unmarshalledObject
     */
    public FindQualifier(Object unmarshalledObject) {
        super();
        construct(unmarshalledObject);
    }

    /**
     * @param unmarshalledObject
     */
    private void construct(Object unmarshalledObject) {
        String findQualifier = (String) unmarshalledObject;

        setValue(findQualifier);
    }

    @Override
    public String getMarshallingObject() throws BindException {

        return value;
    }

    @Override
    public JAXBElement getMarshallingJAXBElement() throws BindException {
        // The object factory receives the raw string, so a null value is passed on as null.
        return getObjectFactory().createFindQualifier(getMarshallingObject());
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
