/*
 * Collects FindQualifier objects into the list of a findQualifiers element. Binding turns each
 * String in the JAXB FindQualifiersType into a FindQualifier; marshalling creates a new type and
 * copies each entry's string back. Unlike the bag classes, this class enforces no minimum count,
 * so an empty list marshals without error.
 */
package jeus.uddi.v2.datatype;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.FindQualifiersType;

import org.w3c.dom.Element;

public class FindQualifiers extends AbstractRegistryObject {
    private Vector findQualifierVector = new Vector();

    public FindQualifiers() {
    }
    
    public FindQualifiers(Element e) throws BindException {
        construct(getUnmarshalledObject(e));
    }

    public FindQualifiers(Object object) {
        construct(object);
    }

    /**
     * Each bound item is cast to String, so the list is expected to hold plain strings.
     */
    private void construct(Object object) {
        FindQualifiersType findQualifiersType = (FindQualifiersType) object ;

        List findQualifierList = findQualifiersType.getFindQualifier();
        for (int i = 0; i < findQualifierList.size(); i++)
            findQualifierVector.add(new FindQualifier((String) findQualifierList.get(i)));
    }
    
    public FindQualifiersType getMarshallingObject() throws BindException {
        FindQualifiersType findQualifiersType = getObjectFactory().createFindQualifiersType();

        // A null list is skipped rather than rejected, which gives a FindQualifiersType with no
        // entries, the same as an empty list does.
        if (findQualifierVector != null) {
            List findQualifierList = findQualifiersType.getFindQualifier();
            findQualifierList.clear();
            
            // Takes each entry's raw value through getValue, which matches what
            // FindQualifier.getMarshallingObject returns.
            for (int i = 0; i < findQualifierVector.size(); i++)
                findQualifierList.add(((FindQualifier) findQualifierVector.get(i)).getValue());
        }

        return findQualifiersType;
    }
    
    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createFindQualifiers(getMarshallingObject());
    }

    public void addFindQualifier(FindQualifier findQualifier) {
        // Recreates the list after it was set to null, so additions still work.
        if(findQualifierVector == null)
            findQualifierVector = new Vector();

        findQualifierVector.add(findQualifier);
    }

    public FindQualifier getFindQualifier(int i) {
        return (FindQualifier) findQualifierVector.get(i);
    }

    public boolean removeFindQualifier(FindQualifier findQualifier) {
        return findQualifierVector.remove(findQualifier);
    }

    public Vector getFindQualifierVector() {
        return findQualifierVector;
    }

    public void setFindQualifierVector(Vector vector) {
        findQualifierVector = vector;
    }
    
    public int size() {
        return findQualifierVector.size();
    }
}
