/*
 * Converts a tModel between TModelType and a tree of wrapper objects. construct copies the key and
 * the deleted flag, wraps the name, each description and each overview document, and wraps the two
 * bags when present. getMarshallingObject rebuilds the bound type part by part through the same
 * wrappers. List children keep their order, optional children stay null when absent and are
 * skipped on the way out, and only the name is enforced as required.
 */
package jeus.uddi.v3.datatype.tmodel;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v3.AbstractRegistryObject;
import jeus.uddi.v3.datatype.CategoryBag;
import jeus.uddi.v3.datatype.Description;
import jeus.uddi.v3.datatype.IdentifierBag;
import jeus.uddi.v3.datatype.Name;
import jeus.uddi.v3.datatype.OverviewDoc;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v3.datatype.TModelType;

import org.w3c.dom.Element;

/**
 * Binding wrapper for a tModel: its key, deleted flag, name, descriptions, overview documents,
 * identifier bag and category bag.
 */
public class TModel extends AbstractRegistryObject {
    private String tModelKey;
    /**
     * A primitive, so an object that was never read from XML starts as not deleted.
     */
    private boolean deleted;
    private Name name;
    /**
     * Both vectors are returned live by their getters. Marshalling casts their elements to
     * Description and OverviewDoc, so other types added there throw ClassCastException.
     */
    private Vector descriptionVector = new Vector();
    private Vector overviewDocVector = new Vector();
    private IdentifierBag identifierBag;
    private CategoryBag categoryBag;

    public TModel() {
    }

    public TModel(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public TModel(Object object) {
        construct(object);
    }

    /**
     * Keeps the source DOM element, as BusinessEntity does, so getBaseElement can return it.
     */
    public TModel(Object object, Element base) {
        // Kept in the inherited base field before construct runs; construct itself never reads it.
        this.base = base;
        construct(object);
    }

    private void construct(Object object) {
        TModelType tModel = (TModelType) object;
        setTModelKey(tModel.getTModelKey());
        setDeleted(tModel.isDeleted());
        // A bound tModel without a name leaves the field null, so it can be read but not
        // marshalled back.
        if (tModel.getName() != null) {
            setName(new Name(tModel.getName()));
        }
        List list = tModel.getDescription();
        for (int i = 0; i < list.size(); i++) {
            descriptionVector.add(new Description(list.get(i)));
        }
        list = tModel.getOverviewDoc();
        for (int i = 0; i < list.size(); i++) {
            overviewDocVector.add(new OverviewDoc(list.get(i)));
        }
        if (tModel.getIdentifierBag() != null) {
            setIdentifierBag(new IdentifierBag(tModel.getIdentifierBag()));
        }
        if (tModel.getCategoryBag() != null) {
            setCategoryBag(new CategoryBag(tModel.getCategoryBag()));
        }
    }

    /**
     * The name is required by the schema, so a tModel without one throws. A null or empty key asks
     * the registry to assign one.
     */
    public TModelType getMarshallingObject() throws BindException {
        TModelType tModel = getObjectFactory().createTModelType();
        tModel.setTModelKey(tModelKey);
        // Only a true flag is written; false leaves the attribute unset instead of writing
        // Boolean.FALSE.
        if (deleted) {
            tModel.setDeleted(Boolean.TRUE);
        }
        // This is checked after the key and flag are set on the new bound object, which is simply
        // dropped when it throws.
        if (name == null) {
            throw new BindException("The element 'name' is a required element.: 'name' must not be null.");
        }
        tModel.setName(name.getMarshallingObject());
        // Descriptions, then overview documents, are appended in vector order to the lists of the
        // fresh bound object.
        List list = tModel.getDescription();
        for (int i = 0; i < descriptionVector.size(); i++) {
            list.add(((Description) descriptionVector.get(i)).getMarshallingObject());
        }
        list = tModel.getOverviewDoc();
        for (int i = 0; i < overviewDocVector.size(); i++) {
            list.add(((OverviewDoc) overviewDocVector.get(i)).getMarshallingObject());
        }
        if (identifierBag != null) {
            tModel.setIdentifierBag(identifierBag.getMarshallingObject());
        }
        if (categoryBag != null) {
            tModel.setCategoryBag(categoryBag.getMarshallingObject());
        }
        return tModel;
    }

    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createTModel(getMarshallingObject());
    }

    /**
     * Returns the inherited base field, which in this class only the (Object, Element) constructor
     * sets.
     */
    public Element getBaseElement() {
        return base;
    }

    public String getTModelKey() {
        return tModelKey;
    }

    public void setTModelKey(String tModelKey) {
        this.tModelKey = tModelKey;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public Name getName() {
        return name;
    }

    public void setName(Name name) {
        this.name = name;
    }

    /**
     * Convenience setter that wraps a plain string in a new Name, replacing any earlier name.
     */
    public void setName(String name) {
        this.name = new Name(name);
    }

    public Vector getDescriptionVector() {
        return descriptionVector;
    }

    public Vector getOverviewDocVector() {
        return overviewDocVector;
    }

    public IdentifierBag getIdentifierBag() {
        return identifierBag;
    }

    public void setIdentifierBag(IdentifierBag identifierBag) {
        this.identifierBag = identifierBag;
    }

    public CategoryBag getCategoryBag() {
        return categoryBag;
    }

    public void setCategoryBag(CategoryBag categoryBag) {
        this.categoryBag = categoryBag;
    }
}
