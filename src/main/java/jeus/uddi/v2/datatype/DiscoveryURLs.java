/*
 * Holds an ordered list of DiscoveryURL objects for a discoveryURLs element. Binding wraps each
 * child of the JAXB DiscoveryURLsType in a DiscoveryURL; marshalling rebuilds a new
 * DiscoveryURLsType from the current list and requires at least one entry. The getter and setter
 * expose the list itself, so callers share it with this object.
 */
package jeus.uddi.v2.datatype;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.DiscoveryURLsType;

import org.w3c.dom.Element;

public class DiscoveryURLs extends AbstractRegistryObject {
    /** Size must be greater than or equal to 1 */
    private Vector discoveryURLVector = new Vector();

    public DiscoveryURLs() {
    }
    
    public DiscoveryURLs(Element e) throws BindException {
        construct(getUnmarshalledObject(e));
    }

    public DiscoveryURLs(Object object) {
        construct(object);
    }

    /**
     * Appends the entries in unmarshalled order to the vector created when the field was
     * initialised.
     */
    private void construct(Object object) {
        DiscoveryURLsType discoveryURLsType = (DiscoveryURLsType) object ;

        List discoveryURLList = discoveryURLsType.getDiscoveryURL();

        for (int i = 0; i < discoveryURLList.size(); i++)
            discoveryURLVector.add(new DiscoveryURL(discoveryURLList.get(i)));
    }
    
    public DiscoveryURLsType getMarshallingObject() throws BindException {
        DiscoveryURLsType discoveryURLsType = getObjectFactory().createDiscoveryURLsType();

        // An empty or null list fails before any entry is marshalled.
        if(discoveryURLVector == null  || discoveryURLVector.isEmpty())
            throw new BindException("The element 'discoveryURL' must appear at least once.");
        
        if (discoveryURLVector != null) {
            List discoveryURLList = discoveryURLsType.getDiscoveryURL();
            discoveryURLList.clear();
            
            // Each entry is marshalled in turn, so a single DiscoveryURL without a useType makes
            // the whole call throw BindException.
            for (int i = 0; i < discoveryURLVector.size(); i++)
                discoveryURLList.add(((DiscoveryURL) discoveryURLVector.get(i)).getMarshallingObject());
        }

        return discoveryURLsType;
    }
    
    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createDiscoveryURLs(getMarshallingObject());
    }
    
    public void addDiscoveryURL(DiscoveryURL discoveryURL) {
        // Recreates the list if it was set to null, so entries can still be added.
        if(discoveryURLVector == null)
            discoveryURLVector = new Vector();

        discoveryURLVector.add(discoveryURL);
    }

    public DiscoveryURL getDiscoveryURL(int i) {
        return (DiscoveryURL) discoveryURLVector.get(i);
    }

    /**
     * Vector.remove drops only the first entry equal to the argument and returns false when none
     * matches.
     */
    public boolean removeDiscoveryURL(DiscoveryURL discoveryURL) {
        return discoveryURLVector.remove(discoveryURL);
    }

    public Vector getDiscoveryURLVector() {
        return discoveryURLVector;
    }

    public void setDiscoveryURLVector(Vector vector) {
        discoveryURLVector = vector;
    }
    
    public int size() {
        return discoveryURLVector.size();
    }

}
