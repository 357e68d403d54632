/*
 * Describes one queued item for a device: the device and user, the queue's ID, its type text and
 * numeric state, and the item's creation and retry times. The string constants name the fields so
 * callers can refer to them as text.
 */
package com.sybase.sup.admin.vo.messaging;

import java.io.Serializable;
import java.util.Calendar;

public class MobileWorkflowQueueItemVO
  implements Serializable
{
  private static final long serialVersionUID = -7538580410655939053L;
  /**
   * Each constant equals its field's name; for example, QUEUESTATE is "queueState". A renamed
   * field needs its constant changed too.
   */
  public static final String DEVICEID = "deviceID";
  public static final String USERNAME = "userName";
  public static final String DEVICENAME = "deviceName";
  public static final String QUEUEID = "queueID";
  public static final String QUEUETYPE = "queueType";
  public static final String QUEUESTATE = "queueState";
  public static final String ITEMCREATETIME = "itemCreateTime";
  public static final String ITEMRETRYTIME = "itemRetryTime";
  protected int deviceID;
  protected String userName;
  protected String deviceName;
  protected int queueID;
  /**
   * queueType is free text while queueState is an int; no values for either are defined here.
   */
  protected String queueType;
  protected int queueState;
  protected Calendar itemCreateTime;
  protected Calendar itemRetryTime;
  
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
  
  public int getQueueID()
  {
    return this.queueID;
  }
  
  public void setQueueID(int value)
  {
    this.queueID = value;
  }
  
  public String getQueueType()
  {
    return this.queueType;
  }
  
  public void setQueueType(String value)
  {
    this.queueType = value;
  }
  
  public int getQueueState()
  {
    return this.queueState;
  }
  
  public void setQueueState(int value)
  {
    this.queueState = value;
  }
  
  public Calendar getItemCreateTime()
  {
    return this.itemCreateTime;
  }
  
  public void setItemCreateTime(Calendar value)
  {
    this.itemCreateTime = value;
  }
  
  /**
   * Returns the stored Calendar reference, so a caller that changes it also changes this item; it
   * is null until set.
   */
  public Calendar getItemRetryTime()
  {
    return this.itemRetryTime;
  }
  
  public void setItemRetryTime(Calendar value)
  {
    this.itemRetryTime = value;
  }
}
