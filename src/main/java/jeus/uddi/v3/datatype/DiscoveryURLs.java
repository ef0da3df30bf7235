package jeus.uddi.v3.datatype;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.DiscoveryURLsType;

import org.w3c.dom.Element;

/**
 * discoveryURLs Data Structure
 * 
 * The discoveryURLs data structure is a container to hold one or more
 * discoveryURL child elements. In UDDI, discoveryURL elements are used in the
 * businessEntity data structure as a mechanism for businesses to describe
 * different places to find information when they are sending out their
 * businessEntity information to be registered in UDDI.
 * 
 */
public class DiscoveryURLs extends AbstractRegistryObject {
	 /**
     * @element.simplecontent discoveryURLVector
     */
    private Vector discoveryURLVector = new Vector();
 
    public DiscoveryURLs() {
        super();
    }
    
	/**
     * @param base
     */
    public DiscoveryURLs(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

	/**
	 * @param unmarshalledObject
	 */
    public DiscoveryURLs(Object unmarshalledObject) {
        super();
        construct(unmarshalledObject);
    }
    
    /**
	 * @param unmarshalledObject
	 */
    private void construct(Object unmarshalledObject) {

    	// Each list entry is handed to DiscoveryURL(Object), which casts it to DiscoveryURLType.
    	DiscoveryURLsType discoveryURLs = (DiscoveryURLsType) unmarshalledObject;
        
        List list = discoveryURLs.getDiscoveryURL();
        for(int i=0; i < list.size(); i++){
            discoveryURLVector.add(new DiscoveryURL(list.get(i)));
        }
    }

	/*
	 * (non-Javadoc)
	 * 
	 * @see jeus.uddi.v3.AbstractRegistryObject#getMarshallingObject()
	 */
    @Override
    public DiscoveryURLsType getMarshallingObject() throws BindException {

    	DiscoveryURLsType discoveryURLs = getObjectFactory().createDiscoveryURLsType();
            
        // The schema needs at least one discoveryURL. A null or empty vector throws BindException
        // before any output is built.
        if ((discoveryURLVector == null || discoveryURLVector.isEmpty())) {
            throw new BindException(
                    "The element 'discoveryURL' must appear at least once.");
        }
               
        if (discoveryURLVector != null) {
        	// Any entries already in the list are cleared. The output follows vector order.
        	List list = discoveryURLs.getDiscoveryURL();
            // replace any existing discoveryURL entries
            list.clear();
            for (int i = 0; i < discoveryURLVector.size(); i++) {
            	// Every entry must be a DiscoveryURL, or this cast throws ClassCastException.
            	// Marshalling each child can also set its null useType to "".
            	list.add(((DiscoveryURL)discoveryURLVector
                        .get(i)).getMarshallingObject());
            }
        }

        return discoveryURLs;
    }

    /*
	 * (non-Javadoc)
	 * 
	 * @see jeus.uddi.v3.AbstractRegistryObject#getMarshallingJAXBElement()
	 */
	@Override
	public JAXBElement getMarshallingJAXBElement() throws BindException {
		return getObjectFactory().createDiscoveryURLs(getMarshallingObject());
	}
    
    /**
     * Adds a 'discoveryURL' in the 'discoveryURLs'. This means that
     * this discoveryURLs is related with 'discoveryURL'.
     * 
     * @param discoveryURL
     */
    public void addDiscoveryURL(DiscoveryURL discoveryURL) {
        if (this.discoveryURLVector == null) {
            this.discoveryURLVector = new Vector();
        }
        // The setter accepts null, so add re-creates the vector when needed.
        this.discoveryURLVector.add(discoveryURL);
    }

    /**
     * Returns the 'discoveryURL' related with this discoveryURLs on the given
     * index value. The index value must between 0 and the size - 1. If not, it
     * throws ArrayIndexOutOfBoundsException.
     * 
     * @param index
     * @return
     */
    public DiscoveryURL getDiscoveryURL(int index) {
        return (DiscoveryURL) discoveryURLVector.get(index);
    }

    /**
     * Returns 'true' when the given 'discoveryURL' is removed successfully.
     * Or returns 'false' when the 'discoveryURL' was not a member of
     * discoveryURLs.
     */
    public boolean removeDiscoveryURL(DiscoveryURL discoveryURL) {
        // Unlike add, this does not re-create a null vector.
        return this.discoveryURLVector.remove(discoveryURL);
    }
    
    /**
     * Returns the Vector of 'discoveryURLVector'.
     * 
     * @return
     */
    public Vector getDiscoveryURLVector() {
        // Returns the live vector, not a copy.
        return discoveryURLVector;
    }

    /**
     * Sets the 'discoveryURLVector' with given value.
     * 
     * @param discoveryURLVector
     */
    public void setDiscoveryURLVector(Vector discoveryURLVector) {
        // Stores the given vector without copying. A null or empty vector makes marshalling throw.
        this.discoveryURLVector = discoveryURLVector;
    }
    
    /**
     * Throws NullPointerException if the vector was set to null.
     */
    public int size(){
        return discoveryURLVector.size();
    }
}
