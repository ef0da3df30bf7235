/*
 * Plain holder of one entity's operational information. Every field starts null and is set and
 * read only through its accessors, with no checks on the values given.
 */
package jeus.uddi.judy.datatype.response;

import org.apache.juddi.datatype.RegistryObject;

import java.util.Calendar;

/**
 * The operational information of one entity: its key, when it was created and last modified
 * (itself, and including its children), the node that holds it and its publisher's name.
 */
public class OperationalInfo implements RegistryObject {
  private String entityKey;
  /**
   * The setters keep the Calendar passed in, not a copy, so a caller that later changes that
   * Calendar changes the value held here.
   */
  private Calendar created;
  private Calendar modified;
  private Calendar modifiedIncludingChildren;
  /**
   * Both strings are stored as given, and no format is checked.
   */
  private String nodeID;
  private String authorizedName;

  public String getEntityKey() {
    return this.entityKey;
  }

  public void setEntityKey(String entityKey) {
    this.entityKey = entityKey;
  }

  public Calendar getCreated() {
    return this.created;
  }

  public void setCreated(Calendar created) {
    this.created = created;
  }

  public Calendar getModified() {
    return this.modified;
  }

  public void setModified(Calendar modified) {
    this.modified = modified;
  }

  public Calendar getModifiedIncludingChildren() {
    return this.modifiedIncludingChildren;
  }

  public void setModifiedIncludingChildren(Calendar modifiedIncludingChildren) {
    this.modifiedIncludingChildren = modifiedIncludingChildren;
  }

  public String getNodeID() {
    return this.nodeID;
  }

  public void setNodeID(String nodeID) {
    this.nodeID = nodeID;
  }

  public String getAuthorizedName() {
    return this.authorizedName;
  }

  public void setAuthorizedName(String authorizedName) {
    this.authorizedName = authorizedName;
  }
}
