/*
 * Keeps an ordered list of KeyedReference objects for an identifierBag, mirroring CategoryBag but
 * bound to IdentifierBagType. Binding wraps each bound child in a KeyedReference; marshalling
 * builds a new IdentifierBagType and needs at least one entry. The vector constructor and the
 * setter store the caller's vector itself, so later changes on either side are shared.
 */
package jeus.uddi.v2.datatype;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.IdentifierBagType;

import org.w3c.dom.Element;

public class IdentifierBag extends AbstractRegistryObject {
    /** Size must be greater than or equal to 1 */
    private Vector keyedReferenceVector = new Vector();

    public IdentifierBag() {
    }

    public IdentifierBag(Vector keyedReferenceVector) {
        setKeyedReferenceVector(keyedReferenceVector);
    }
    
    public IdentifierBag(Element e) throws BindException {
        construct(getUnmarshalledObject(e));
    }

    public IdentifierBag(Object object) {
        construct(object);
    }

    /**
     * Appends each child in bound order; an identifierBag without keyedReference children gives an
     * empty list, which marshalling will reject.
     */
    private void construct(Object object) {
        IdentifierBagType identifierBagType = (IdentifierBagType) object ;

        List keyedReferenceList = identifierBagType.getKeyedReference();
        for (int i = 0; i < keyedReferenceList.size(); i++)
            keyedReferenceVector.add(new KeyedReference(keyedReferenceList.get(i)));
    }
    
    public IdentifierBagType getMarshallingObject() throws BindException {
        IdentifierBagType identifierBagType = getObjectFactory().createIdentifierBagType();

        // The empty check comes first, so nothing is marshalled when the list is empty or null.
        if(keyedReferenceVector == null  || keyedReferenceVector.isEmpty())
            throw new BindException("The element 'keyedReference' must appear at least once.");
        
        if (keyedReferenceVector != null) {
            List keyedReferenceList = identifierBagType.getKeyedReference();
            keyedReferenceList.clear();
            
            // Children are marshalled one by one; a BindException from any KeyedReference
            // propagates, and no type is returned.
            for (int i = 0; i < keyedReferenceVector.size(); i++)
                keyedReferenceList.add(((KeyedReference) keyedReferenceVector.get(i)).getMarshallingObject());
        }

        return identifierBagType;
    }
    
    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createIdentifierBag(getMarshallingObject());
    }

    public void addKeyedReference(KeyedReference keyedReference) {
        // A null list is replaced by a new Vector, so this works after
        // setKeyedReferenceVector(null).
        if(keyedReferenceVector == null)
            keyedReferenceVector = new Vector();

        keyedReferenceVector.add(keyedReference);
    }

    public KeyedReference getKeyedReference(int i) {
        // Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0 to size()-1.
        return (KeyedReference) keyedReferenceVector.get(i);
    }

    public boolean removeKeyedReference(KeyedReference keyedReference) {
        return keyedReferenceVector.remove(keyedReference);
    }

    public Vector getKeyedReferenceVector() {
        return keyedReferenceVector;
    }

    public void setKeyedReferenceVector(Vector vector) {
        keyedReferenceVector = vector;
    }
    
    public int size() {
        return keyedReferenceVector.size();
    }

}
