/*
 * Reports the state of one device: the device and its user, an error count, and a count and a
 * status code for each of the transform and response queues. Values are set one by one and read
 * back as they are. The class defines no status codes and does no arithmetic on the counts.
 */
package com.sybase.sup.admin.vo.messaging;

import java.io.Serializable;

public class DeviceMobileWorkflowStatusVO
  implements Serializable
{
  private static final long serialVersionUID = 2558027126243620385L;
  protected int deviceID;
  protected String userName;
  protected String deviceName;
  protected int errorCount;
  protected int transformQueueCount;
  /**
   * The accessors getReponseQueueCount and setReponseQueueCount follow this field's spelling, so
   * bean lookup finds "reponseQueueCount", not "responseQueueCount". Renaming either side changes
   * that property name.
   */
  protected int reponseQueueCount;
  protected int transformQueueStatus;
  protected int responseQueueStatus;
  
  public int getDeviceID()
  {
    return this.deviceID;
  }
  
  public void setDeviceID(int value)
  {
    this.deviceID = value;
  }
  
  public String getUserName()
  {
    return this.userName;
  }
  
  public void setUserName(String value)
  {
    this.userName = value;
  }
  
  public String getDeviceName()
  {
    return this.deviceName;
  }
  
  public void setDeviceName(String value)
  {
    this.deviceName = value;
  }
  
  public int getErrorCount()
  {
    return this.errorCount;
  }
  
  public void setErrorCount(int value)
  {
    this.errorCount = value;
  }
  
  public int getTransformQueueCount()
  {
    return this.transformQueueCount;
  }
  
  public void setTransformQueueCount(int value)
  {
    this.transformQueueCount = value;
  }
  
  public int getReponseQueueCount()
  {
    return this.reponseQueueCount;
  }
  
  public void setReponseQueueCount(int value)
  {
    this.reponseQueueCount = value;
  }
  
  public int getTransformQueueStatus()
  {
    return this.transformQueueStatus;
  }
  
  public void setTransformQueueStatus(int value)
  {
    this.transformQueueStatus = value;
  }
  
  public int getResponseQueueStatus()
  {
    return this.responseQueueStatus;
  }
  
  public void setResponseQueueStatus(int value)
  {
    this.responseQueueStatus = value;
  }
}
