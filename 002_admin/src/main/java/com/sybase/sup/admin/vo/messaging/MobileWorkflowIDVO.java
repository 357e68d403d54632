/*
 * Identifies a workflow by number plus version, so two versions of the same workflow share wid and
 * differ only in version. Both are ints and read 0 until set.
 */
package com.sybase.sup.admin.vo.messaging;

import java.io.Serializable;

public class MobileWorkflowIDVO
  implements Serializable
{
  private static final long serialVersionUID = 2315785128946040264L;
  protected int wid;
  protected int version;
  
  public int getWID()
  {
    return this.wid;
  }
  
  public void setWID(int value)
  {
    this.wid = value;
  }
  
  public int getVersion()
  {
    return this.version;
  }
  
  public void setVersion(int value)
  {
    this.version = value;
  }
}
