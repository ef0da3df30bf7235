/*
 * Wraps one find-qualifier string and marshals it as the bare string inside the object factory's
 * findQualifier element. The Element and Object constructors accept only the String form of the
 * bound value.
 */
package jeus.uddi.v2.datatype;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;

import org.w3c.dom.Element;

public class FindQualifier extends AbstractRegistryObject {
    
    /**
     * Qualifier names a caller can use as the value; nothing in this class checks a value against
     * them, so any string is stored and marshalled.
     */
    public static final String andAllKeys = "andAllKeys";
    public static final String caseSensitiveMatch = "caseSensitiveMatch";
    public static final String combineCategoryBags = "combineCategoryBags";
    public static final String exactNameMatch = "exactNameMatch";
    public static final String orAllKeys = "orAllKeys";
    public static final String orLikeKeys = "orLikeKeys";
    public static final String serviceSubset = "serviceSubset";
    public static final String sortByNameAsc = "sortByNameAsc";
    public static final String sortByNameDesc = "sortByNameDesc";
    public static final String sortByDateAsc = "sortByDateAsc";
    public static final String sortByDateDesc = "sortByDateDesc";

    private String value;

    public FindQualifier() {
    }

    public FindQualifier(String findQualifier) {
        setValue(findQualifier);
    }
    
    public FindQualifier(Element e) throws BindException {
        construct(getUnmarshalledObject(e));
    }

    public FindQualifier(Object object) {
        construct(object);
    }

    /**
     * A non-String bound object throws ClassCastException here.
     */
    private void construct(Object object) {
        setValue((String) object);
    }
    
    /**
     * Returns the stored string unchanged, so a null value is marshalled as null rather than
     * rejected.
     */
    public String getMarshallingObject() throws BindException {
        return value;
    }
    
    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createFindQualifier(getMarshallingObject());
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
