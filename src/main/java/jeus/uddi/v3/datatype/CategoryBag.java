package jeus.uddi.v3.datatype;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.CategoryBagType;
import jeus.uddi.xmlbinding.v3.datatype.KeyedReferenceGroupType;
import jeus.uddi.xmlbinding.v3.datatype.KeyedReferenceType;

import org.w3c.dom.Element;

/**
 * categoryBag Data Structure
 * 
 * categoryBag is a bucket for categorization information applied to an entity.
 * For example, the discovery server could use categoryBag to store geographical
 * information, product codes, or standard industrial classification numbers.
 * 
 * The categoryBag structure holds references to one or more sets of categories.
 * Categories are represented using the keyedReference (keyed name-value pair)
 * data structure, and collections of categories from the same taxonomy are
 * represented with the keyedReferenceGroup data structure.
 * 
 */
public class CategoryBag extends AbstractRegistryObject {
	
	/**
     * @element.simplecontent keyedReferenceVector
     */
	private Vector keyedReferenceVector = new Vector();
	
	/**
     * @element.simplecontent keyedReferenceGroupVector
     */
	private Vector keyedReferenceGroupVector = new Vector();
	
    public CategoryBag() {
        super();
    }
    
	/**
     * @param base
     */
    public CategoryBag(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

	/**
	 * @param unmarshalledObject
	 */
    public CategoryBag(Object unmarshalledObject) {
        super();
        construct(unmarshalledObject);
    }
    
    /**
	 * @param unmarshalledObject
	 */
    private void construct(Object unmarshalledObject) {

    	// The content is one mixed list of JAXB elements. Key references and groups are split into
    	// two vectors, and values of any other type are ignored.
    	CategoryBagType categoryBag = (CategoryBagType) unmarshalledObject;
        
        
        // The interleaving of references and groups in the input is not kept. Marshalling writes
        // all keyedReferences first, then all groups.
        List<JAXBElement<?>> list = categoryBag.getContent();
        for (int i = 0; i < list.size(); i++) {
            JAXBElement<?> element = list.get(i);
            Object obj = element.getValue();            
            if (obj instanceof KeyedReferenceType) {                
                keyedReferenceVector.add(new KeyedReference(obj));
            } else if (obj instanceof KeyedReferenceGroupType) {                
                keyedReferenceGroupVector.add(new KeyedReferenceGroup(obj));
            } 
        }

        
    }

	/*
	 * (non-Javadoc)
	 * 
	 * @see jeus.uddi.v3.AbstractRegistryObject#getMarshallingObject()
	 */
    @Override
    public CategoryBagType getMarshallingObject() throws BindException {

        CategoryBagType categoryBag = getObjectFactory()
                .createCategoryBagType();
        
        // The schema needs at least one child of either kind. Both vectors null or empty throws
        // BindException; one empty vector is fine if the other has entries.
        if ((keyedReferenceVector == null || keyedReferenceVector.isEmpty())
                && (keyedReferenceGroupVector == null || keyedReferenceGroupVector.isEmpty())) {
            throw new BindException(
                    "The element 'keyedReference' or the element 'keyedReferenceGroup' must appear at least once.");
        }

        if (keyedReferenceVector != null) {
        	// Existing keyedReference entries are dropped first, so the content holds exactly this
        	// object's references, in vector order.
        	List<JAXBElement<?>> list = categoryBag.getContent();
        	Iterator<JAXBElement<?>> listIt = list.iterator();
        	while(listIt.hasNext()) {
        		JAXBElement<?> elem = listIt.next();
        		if(elem.getValue() instanceof KeyedReferenceType) {
        			listIt.remove();
        		}
        	}
            for (int i = 0; i < keyedReferenceVector.size(); i++) {
            	JAXBElement<KeyedReferenceType> element = getObjectFactory().createKeyedReference(
            			((KeyedReference)keyedReferenceVector.get(i)).getMarshallingObject());
            	list.add(element);
            }
        }
        
        if (keyedReferenceGroupVector != null) {
        	// Same replace-then-append step for groups. It runs after the references, which fixes
        	// the output order.
        	List<JAXBElement<?>> list = categoryBag.getContent();
        	Iterator<JAXBElement<?>> listIt = list.iterator();
        	while(listIt.hasNext()) {
        		JAXBElement<?> elem = listIt.next();
        		if(elem.getValue() instanceof KeyedReferenceGroupType) {
        			listIt.remove();
        		}
        	}
            for (int i = 0; i < keyedReferenceGroupVector.size(); i++) {
            	JAXBElement<KeyedReferenceGroupType> element = getObjectFactory().createKeyedReferenceGroup(
            			((KeyedReferenceGroup)keyedReferenceGroupVector.get(i)).getMarshallingObject());
            	list.add(element);
            }
        }
        
        return categoryBag;
    }

	/*
	 * (non-Javadoc)
	 * 
	 * @see jeus.uddi.v3.AbstractRegistryObject#getMarshallingJAXBElement()
	 */
	@Override
	public JAXBElement getMarshallingJAXBElement() throws BindException {
		return getObjectFactory().createCategoryBag(getMarshallingObject());
	}	
	
		
	/**
     * Adds a keyedReference data structure in the categoryBag. This means that
     * this categoryBag is related with 'keyedReference'.
     * 
     * @param keyedReference
     */
    public void addKeyedReference(KeyedReference keyedReference) {
        // The setter accepts null, so add re-creates the vector when needed.
        if (this.keyedReferenceVector == null) {
            this.keyedReferenceVector = new Vector();
        }
        this.keyedReferenceVector.add(keyedReference);
    }

    /**
     * Returns the 'keyedReference' related with this categoryBag on the given
     * index value. The index value must between 0 and the size - 1. If not, it
     * throws ArrayIndexOutOfBoundsException.
     * 
     * @param index
     * @return
     */
    public KeyedReference getKeyedReference(int index) {
        return (KeyedReference) keyedReferenceVector.get(index);
    }

    /**
     * Returns 'true' when the given 'keyedReference' is removed successfully.
     * Or returns 'false' when the 'keyedReference' was not a member of
     * categoryBag.
     */
    public boolean removeKeyedReference(KeyedReference keyedReference) {
        // Unlike add, this does not re-create a null vector. The vector must not have been set to
        // null.
        return this.keyedReferenceVector.remove(keyedReference);
    }
    
    /**
     * Returns the Vector of 'keyedReferenceVector'.
     * 
     * @return
     */
    public Vector getKeyedReferenceVector() {
        // Returns the live vector, not a copy. Changes to it change what is marshalled.
        return keyedReferenceVector;
    }

    /**
     * Sets the 'keyedReferenceVector' with given value.
     * 
     * @param keyedReferenceVector
     */
    public void setKeyedReferenceVector(Vector keyedReferenceVector) {
        // Stores the given vector without copying. Null is accepted, and marshalling then relies
        // on the group vector having entries.
        this.keyedReferenceVector = keyedReferenceVector;
    }
    
    /**
     * Adds a 'keyedReferenceGroup' data structure in the categoryBag. This
     * means that this categoryBag is related with 'keyedReferenceGroup'.
     * 
     * @param keyedReferenceGroup
     */
    public void addKeyedReferenceGroup(KeyedReferenceGroup keyedReferenceGroup) {
        if (this.keyedReferenceGroupVector == null) {
            this.keyedReferenceGroupVector = new Vector();
        }

        this.keyedReferenceGroupVector.add(keyedReferenceGroup);
    }

    /**
     * Returns the 'keyedReferenceGroup' related with this categoryBag on the
     * given index value. The index value must between 0 and the size - 1. If
     * not, it throws ArrayIndexOutOfBoundsException.
     * 
     * @param index
     * @return
     */
    public KeyedReferenceGroup getKeyedReferenceGroup(int index) {
        return (KeyedReferenceGroup) keyedReferenceGroupVector.get(index);
    }

    /**
     * Returns 'true' when the given 'keyedReferenceGroup' is removed
     * successfully. Or returns 'false' when the 'keyedReferenceGroup' was not a
     * member of categoryBag.
     */
    public boolean removeKeyedReferenceGroup(
            KeyedReferenceGroup keyedReferenceGroup) {
        // The group vector must not have been set to null here.
        return this.keyedReferenceGroupVector.remove(keyedReferenceGroup);
    }
    
    /**
     * Returns the Vector of 'keyedReferenceGroupVector'.
     * 
     * @return
     */
    public Vector getKeyedReferenceGroupVector() {
        return keyedReferenceGroupVector;
    }

    /**
     * Sets the 'keyedReferenceGroupVector' with given value.
     * 
     * @param keyedReferenceGroupVector
     */
    public void setKeyedReferenceGroupVector(Vector keyedReferenceGroupVector) {
        // Stores the given vector without copying.
        this.keyedReferenceGroupVector = keyedReferenceGroupVector;
    }

}
