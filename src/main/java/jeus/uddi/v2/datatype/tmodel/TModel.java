/*
 * Represents a tModel and converts it to and from the generated TModelType: its key, operator,
 * authorized name, single name, descriptions, overview document, and identifier and category bags.
 * construct copies the scalar fields and wraps each present child in its registry object.
 * getMarshallingObject reverses this by asking each child for its marshalling object. Marshalling
 * also changes this object: a null key becomes "" and the name's language is cleared.
 */
package jeus.uddi.v2.datatype.tmodel;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.v2.datatype.CategoryBag;
import jeus.uddi.v2.datatype.Description;
import jeus.uddi.v2.datatype.IdentifierBag;
import jeus.uddi.v2.datatype.Name;
import jeus.uddi.v2.datatype.OverviewDoc;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.TModelType;

import org.w3c.dom.Element;

public class TModel extends AbstractRegistryObject {
    private String tModelKey;
    private String operator;
    private String authorizedName;
    private Name name;
    private Vector descriptionVector = new Vector();
    private OverviewDoc overviewDoc;
    private IdentifierBag identifierBag;
    private CategoryBag categoryBag;

    public TModel() {
    }

    /**
     * The string name goes through setName(String), so a null or blank name leaves the name null.
     */
    public TModel(String tModelKey, String name) {
        setTModelKey(tModelKey);
        setName(name);
    }

    public TModel(Element base) throws BindException {
        construct(getUnmarshalledObject(base));
    }

    public TModel(Object base) {
        construct(base);
    }

    /**
     * base must be a TModelType. Descriptions are appended to the vector started by the field
     * initialiser. The name, overview document and bags are set only when present.
     */
    private void construct(Object base) {
        TModelType type = (TModelType) base;
        setTModelKey(type.getTModelKey());
        setOperator(type.getOperator());
        setAuthorizedName(type.getAuthorizedName());
        if (type.getName() != null) {
            setName(new Name(type.getName()));
        }
        List description = type.getDescription();
        for (int i = 0; i < description.size(); i++) {
            descriptionVector.add(new Description(description.get(i)));
        }
        if (type.getOverviewDoc() != null) {
            setOverviewDoc(new OverviewDoc(type.getOverviewDoc()));
        }
        if (type.getIdentifierBag() != null) {
            setIdentifierBag(new IdentifierBag(type.getIdentifierBag()));
        }
        if (type.getCategoryBag() != null) {
            setCategoryBag(new CategoryBag(type.getCategoryBag()));
        }
    }

    public TModelType getMarshallingObject() throws BindException {
        TModelType type = getObjectFactory().createTModelType();
        // The "" is stored back into the field, so getTModelKey returns "" after marshalling a
        // tModel that had no key.
        if (tModelKey == null) {
            tModelKey = "";
        }
        type.setTModelKey(tModelKey);

        // Unlike the key, a null operator or authorized name is passed through as null.
        type.setOperator(operator);
        type.setAuthorizedName(authorizedName);

        if (name != null) {
            // This clears the language on the held Name object itself, so later callers of getName
            // see it cleared too.
            name.setLang(null);
            type.setName(name.getMarshallingObject());
        }

        List description;
        if (descriptionVector != null) {
            description = type.getDescription();
            // Clearing first makes the output contain exactly the current descriptions. Each
            // element must be a Description or the cast fails.
            description.clear();
            for (int i = 0; i < descriptionVector.size(); i++) {
                description.add(((Description) descriptionVector.get(i)).getMarshallingObject());
            }
        }
        if (overviewDoc != null) {
            type.setOverviewDoc(overviewDoc.getMarshallingObject());
        }
        if (identifierBag != null) {
            type.setIdentifierBag(identifierBag.getMarshallingObject());
        }
        if (categoryBag != null) {
            type.setCategoryBag(categoryBag.getMarshallingObject());
        }
        return type;
    }

    //===================
    // abstract method
    //===================
    public JAXBElement getMarshallingJAXBElement() throws BindException {
        return getObjectFactory().createTModel(getMarshallingObject());
    }

    public String getTModelKey() {
        return tModelKey;
    }

    public void setTModelKey(String value) {
        this.tModelKey = value;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String value) {
        this.operator = value;
    }

    public String getAuthorizedName() {
        return authorizedName;
    }

    public void setAuthorizedName(String value) {
        this.authorizedName = value;
    }

    public Name getName() {
        return name;
    }

    /**
     * Returns null when no name is set; otherwise returns the Name's string value.
     */
    public String getNameString() {
        if (name == null) {
            return null;
        }
        return name.getValue();
    }

    public void setName(Name name) {
        this.name = name;
    }

    public void setName(String name) {
        // A null or whitespace-only argument is ignored and any previous name is kept; for
        // example, setName("  ") after setName("x") still leaves the name "x". Passing null to
        // setName(Name) is the way to clear it.
        if ((name == null) || (name.trim().length() == 0)) {
            return;
        }
        this.name = new Name(name);
    }

    /**
     * Recreates the vector if setDescriptionVector left it null.
     */
    public void addDescription(Description description) {
        if (descriptionVector == null) {
            descriptionVector = new Vector();
        }
        descriptionVector.add(description);
    }

    public Vector getDescriptionVector() {
        return descriptionVector;
    }

    public void setDescriptionVector(Vector descriptionVector) {
        this.descriptionVector = descriptionVector;
    }

    public OverviewDoc getOverviewDoc() {
        return overviewDoc;
    }

    public void setOverviewDoc(OverviewDoc value) {
        this.overviewDoc = value;
    }

    public IdentifierBag getIdentifierBag() {
        return identifierBag;
    }

    public void setIdentifierBag(IdentifierBag value) {
        this.identifierBag = value;
    }

    public CategoryBag getCategoryBag() {
        return categoryBag;
    }

    public void setCategoryBag(CategoryBag value) {
        this.categoryBag = value;
    }
}
