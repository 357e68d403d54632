/*
 * Summarizes one workflow: its ID and version as a MobileWorkflowIDVO, name, description, display
 * name, lock flag and icon index. MobileWorkflowAssignmentVO wraps it together with an installed
 * flag.
 */
package com.sybase.sup.admin.vo.messaging;

import java.io.Serializable;

public class MobileWorkflowVO
  implements Serializable
{
  private static final long serialVersionUID = 2514047867659345493L;
  protected MobileWorkflowIDVO id;
  protected String name;
  protected String description;
  protected String displayName;
  /**
   * This field is reached through isLocked() and setLocked(), so bean introspection sees the
   * property "locked", not "isLocked".
   */
  protected boolean isLocked;
  /**
   * An int, so it is 0 until set; no range of indexes is enforced here.
   */
  protected int iconIndex;
  
  public MobileWorkflowIDVO getID()
  {
    return this.id;
  }
  
  public void setID(MobileWorkflowIDVO value)
  {
    this.id = value;
  }
  
  public String getName()
  {
    return this.name;
  }
  
  public void setName(String value)
  {
    this.name = value;
  }
  
  public String getDescription()
  {
    return this.description;
  }
  
  public void setDescription(String value)
  {
    this.description = value;
  }
  
  public String getDisplayName()
  {
    return this.displayName;
  }
  
  public void setDisplayName(String value)
  {
    this.displayName = value;
  }
  
  public int getIconIndex()
  {
    return this.iconIndex;
  }
  
  public void setIconIndex(int value)
  {
    this.iconIndex = value;
  }
  
  public boolean isLocked()
  {
    return this.isLocked;
  }
  
  public void setLocked(boolean isLocked)
  {
    this.isLocked = isLocked;
  }
}
