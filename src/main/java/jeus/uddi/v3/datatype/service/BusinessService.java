package jeus.uddi.v3.datatype.service;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.CategoryBag;
import jeus.uddi.v3.datatype.Description;
import jeus.uddi.v3.datatype.Name;
import jeus.uddi.v3.datatype.binding.BindingTemplates;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.BusinessServiceType;

import org.w3c.dom.Element;

/**
 * A business service with its keys, names, descriptions, binding templates and category bag,
 * mapped to and from the JAXB BusinessServiceType. The name and description vectors start empty.
 * The binding templates and category bag stay null unless they are set or read from the source.
 */
public class BusinessService extends AbstractRegistryObject {
    private String serviceKey;
    private String businessKey;
    private Vector nameVector = new Vector();
    private Vector descriptionVector = new Vector();
    private BindingTemplates bindingTemplates;
    private CategoryBag categoryBag;

    /**
     * Constructs a business service object.
     */
    public BusinessService() {
        super();
    }

    /**
     * Constructs a business service object from the specified base element.
     *
     * @param base a one-part element of the DOM model
     * @exception BindException if the given base element cannot be
     * unmarshalled.
     */
    public BusinessService(Element base) throws BindException {
        super();
        construct(getUnmarshalledObject(base));
    }
    
    public BusinessService(Object object) {
		super();
		construct(object);
	}
	
	/**
	 * Keeps the DOM element alongside the unmarshalled object so that getBaseElement can return
	 * it. Among the constructors, this is the only one that assigns base.
	 */
	public BusinessService(Object object, Element base) {
		super();
		this.base = base;
		
		construct(object);
	}

	private void construct(Object object) {
		// Must be a BusinessServiceType, otherwise ClassCastException. Both keys are copied as
		// they are and may be null.
		BusinessServiceType businessService = (BusinessServiceType)object;
		setServiceKey(businessService.getServiceKey());
		setBusinessKey(businessService.getBusinessKey());

		// Names and descriptions keep their document order, and each element is wrapped in its own
		// Name or Description.
		List nameList = businessService.getName();
		for (int i = 0; i < nameList.size(); i++) {
			nameVector.add(new Name(nameList.get(i)));
		}

		List descList = businessService.getDescription();
		for (int i = 0; i < descList.size(); i++) {
			descriptionVector.add(new Description(descList.get(i)));
		}

		// Optional children stay null when absent, and getMarshallingObject then leaves them out
		// as well.
		if (businessService.getBindingTemplates() != null) { 
			setBindingTemplates(new BindingTemplates(businessService.getBindingTemplates()));
		}

		if (businessService.getCategoryBag() != null) { 
			setCategoryBag(new CategoryBag(businessService.getCategoryBag()));
		}		
	}

    /**
     * Gets a marshallable object of jaxb for binding document.
     *
     * @return a business service object representing marshallable object
     */
    public BusinessServiceType getMarshallingObject() throws BindException {
        BusinessServiceType businessService = getObjectFactory().createBusinessServiceType();
        
        // A null serviceKey is replaced by an empty string, so the 'serviceKey' attribute is always present.
		if (serviceKey == null) {
			serviceKey = "";
		}		
        // Because the empty string is written into the field, getServiceKey returns "" afterwards,
        // not null.
        businessService.setServiceKey(serviceKey);

		// A null businessKey is replaced by an empty string, so the 'businessKey' attribute is always present.
		if (businessKey == null) {
			businessKey = "";
		}		
        // Likewise, getBusinessKey returns "" after marshalling when the key was null.
        businessService.setBusinessKey(businessKey);

        // A null vector yields no name elements. Every entry must be a Name, or the cast fails.
        if (nameVector != null) {
            List nameList = businessService.getName();
            nameList.clear();
            for (int i = 0; i < nameVector.size(); i++) {
                nameList.add(((Name)nameVector.get(i)).getMarshallingObject());
            }
        }

        if (descriptionVector != null) {
            List descriptionList = businessService.getDescription();
            descriptionList.clear();
            for (int i = 0; i < descriptionVector.size(); i++) {
                descriptionList.add(((Description)descriptionVector.get(i)).getMarshallingObject());
            }
        }

        // A BindException from a nested object propagates, and then no BusinessServiceType is
        // returned.
        if (bindingTemplates != null) {
            businessService.setBindingTemplates(bindingTemplates.getMarshallingObject());
        }

        if (categoryBag != null) {
            businessService.setCategoryBag(categoryBag.getMarshallingObject());
        }

        return businessService;
    }

	/**
	 * Gets JAXBElement object which wrap business service object.
	 *
	 * @return JAXBElement object of business service
	 */        
	public JAXBElement getMarshallingJAXBElement() throws BindException {
		return getObjectFactory().createBusinessService(getMarshallingObject());
	}
	
    /**
     * Gets the base element this business service was constructed with.
     */	
    public Element getBaseElement() {
    	// Returns whatever the inherited field base holds. Only BusinessService(Object, Element)
    	// assigns it in this class.
    	return base;
    }
    
    /**
     * Returns the service key assigned to the service.
     *
     * @return service key of business service
     */
    public String getServiceKey() {
        return serviceKey;
    }

    /**
     * Sets the service key with the specified service key.
     *
     * @param serviceKey a service key value specified
     */
    public void setServiceKey(String serviceKey) {
        this.serviceKey = serviceKey;
    }

    /**
     * Returns the business key assigned to the business of the service.
     *
     * @return business key of business service
     */
    public String getBusinessKey() {
        return businessKey;
    }

    /**
     * Sets the business key with specified businessKey.
     *
     * @param businessKey a business key value specified
     */
    public void setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
    }

    /**
     * Adds the specified name.
     *
     * @param name a name object that is name of business service
     */
    public void addName(Name name) {
        // Creates a new vector if setNameVector(null) left the field null.
        if (nameVector == null) {
            nameVector = new Vector();
        }
        nameVector.add(name);
    }

    /**
     * Gets the name vector of this business service.
     *
     * @return name vector object
     */
    public Vector getNameVector() {
        return nameVector;
    }

    /**
     * Sets the name vector with the specified name vector.
     *
     * @param nameVector a name vector specified
     */
    public void setNameVector(Vector nameVector) {
        // Stored by reference without copying. Entries must be Name objects when marshalled.
        this.nameVector = nameVector;
    }

    /**
     * Adds the specified description to description vector.
     *
     * @param description a description object that is description of business service
     */
	public void addDescription(Description description) {
        if (descriptionVector == null) {
            descriptionVector = new Vector();
        }
		descriptionVector.add(description);
	}

    /**
     * Gets the description vector of this business service.
     *
     * @return description vector object
     */
	public Vector getDescriptionVector() {
		return descriptionVector;
	}

    /**
     * Sets the description vector with the specified description vector.
     *
     * @param descriptionVector description vector specified
     */
	public void setDescriptionVector(Vector descriptionVector) {
		this.descriptionVector = descriptionVector;
	}

    /**
     * Gets the binding templates object of this business service.
     *
     * @return binding templates of business service
     */
    public BindingTemplates getBindingTemplates() {
        return bindingTemplates;
    }

    /**
     * Sets the binding templates object with the specified binding templates object.
     *
     * @param bindingTemplates binding templates specified
     */
    public void setBindingTemplates(BindingTemplates bindingTemplates) {
        this.bindingTemplates = bindingTemplates;
    }

    /**
     * Gets the category bag of this business service.
     *
     * @return category bag object
     */
    public CategoryBag getCategoryBag() {
        return categoryBag;
    }

    /**
     * Sets the category bag with the specified category bag object.
     *
     * @param categoryBag category bag specified
     */
    public void setCategoryBag(CategoryBag categoryBag) {
        this.categoryBag = categoryBag;
    }
}
