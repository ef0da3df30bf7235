/*
 * Holds three counts describing a list result, each zero until set. Every count has an int setter
 * and a String setter that parses through Integer.parseInt. For example, the text "25" sets 25,
 * while null or non-numeric text throws NumberFormatException.
 */
package jeus.uddi.judy.datatype.response;

import org.apache.juddi.datatype.RegistryObject;

/**
 * ListDescription
 * int includeCount 
 * int listHead
 *  
 */

public class ListDescription implements RegistryObject {
  int includeCount;
  int actualCount;
  int listHead;

  public ListDescription() {
  }

  public ListDescription(int includeCount, int actualCount, int listHead) {
    this.includeCount = includeCount;
    this.actualCount = actualCount;
    this.listHead = listHead;
  }

  public int getActualCount() {
    return this.actualCount;
  }

  public void setActualCount(int actualCount) {
    this.actualCount = actualCount;
  }

  /**
   * Parsing is strict: " 5" or "5.0" throws rather than being trimmed or rounded.
   */
  public void setActualCount(String actualCount) {
    setActualCount(Integer.parseInt(actualCount));
  }

  public int getIncludeCount() {
    return this.includeCount;
  }

  public void setIncludeCount(int includeCount) {
    this.includeCount = includeCount;
  }

  public void setIncludeCount(String includeCount) {
    setIncludeCount(Integer.parseInt(includeCount));
  }

  public int getListHead() {
    return this.listHead;
  }

  public void setListHead(int listHead) {
    this.listHead = listHead;
  }

  public void setListHead(String listHead) {
    setListHead(Integer.parseInt(listHead));
  }
}
