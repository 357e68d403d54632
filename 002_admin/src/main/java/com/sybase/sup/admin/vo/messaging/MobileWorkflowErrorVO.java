/*
 * Records one workflow error: where it happened (device ID and name, user), which workflow version
 * (a MobileWorkflowIDVO), and the error's description, code and time. It also records the related
 * response data, server record, and the subject, sender and receive time of the associated email.
 * The public string constants give each field's name so properties can be referred to as text.
 * Values pass through the setters and getters unchanged.
 */
package com.sybase.sup.admin.vo.messaging;

import java.io.Serializable;
import java.util.Calendar;

public class MobileWorkflowErrorVO
  implements Serializable
{
  /**
   * Each constant equals the name of the field it matches; for example, ERRORTIME is "errorTime".
   * Renaming a field without updating its constant breaks any lookup by that string.
   */
  public static final String ERRORID = "errorID";
  public static final String DEVICEID = "deviceID";
  public static final String DEVICENAME = "deviceName";
  public static final String USERNAME = "userName";
  /**
   * "wid" matches the field name, but the accessors are getWID and setWID, whose bean property
   * name is "WID". A lookup by name must use the spelling its mechanism expects.
   */
  public static final String WID = "wid";
  public static final String ERRORDESCRIPTION = "errorDescription";
  public static final String ERRORCODE = "errorCode";
  public static final String ERRORTIME = "errorTime";
  public static final String RESPONSEDATA = "responseData";
  public static final String SERVERRECORDID = "serverRecordID";
  public static final String EMAILSUBJECT = "emailSubject";
  public static final String EMAILFROM = "emailFrom";
  public static final String EMAILRECEIVETIME = "emailReceiveTime";
  private static final long serialVersionUID = -8816926664939166801L;
  protected int errorID;
  protected int deviceID;
  protected String deviceName;
  protected String userName;
  /**
   * A composite of workflow number and version; it is null until setWID is called.
   */
  protected MobileWorkflowIDVO wid;
  protected String errorDescription;
  protected int errorCode;
  protected Calendar errorTime;
  protected String responseData;
  protected String serverRecordID;
  protected String emailSubject;
  protected String emailFrom;
  protected Calendar emailReceiveTime;
  
  public int getErrorID()
  {
    return this.errorID;
  }
  
  public void setErrorID(int value)
  {
    this.errorID = value;
  }
  
  public int getDeviceID()
  {
    return this.deviceID;
  }
  
  public void setDeviceID(int value)
  {
    this.deviceID = value;
  }
  
  public String getDeviceName()
  {
    return this.deviceName;
  }
  
  public void setDeviceName(String value)
  {
    this.deviceName = value;
  }
  
  public String getUserName()
  {
    return this.userName;
  }
  
  public void setUserName(String value)
  {
    this.userName = value;
  }
  
  public MobileWorkflowIDVO getWID()
  {
    return this.wid;
  }
  
  public void setWID(MobileWorkflowIDVO value)
  {
    this.wid = value;
  }
  
  public String getErrorDescription()
  {
    return this.errorDescription;
  }
  
  public void setErrorDescription(String value)
  {
    this.errorDescription = value;
  }
  
  public int getErrorCode()
  {
    return this.errorCode;
  }
  
  public void setErrorCode(int value)
  {
    this.errorCode = value;
  }
  
  /**
   * Returns the stored Calendar itself, not a copy, so changing it through the returned reference
   * alters this record's error time.
   */
  public Calendar getErrorTime()
  {
    return this.errorTime;
  }
  
  public void setErrorTime(Calendar value)
  {
    this.errorTime = value;
  }
  
  public String getResponseData()
  {
    return this.responseData;
  }
  
  public void setResponseData(String value)
  {
    this.responseData = value;
  }
  
  public String getServerRecordID()
  {
    return this.serverRecordID;
  }
  
  public void setServerRecordID(String value)
  {
    this.serverRecordID = value;
  }
  
  public String getEmailSubject()
  {
    return this.emailSubject;
  }
  
  public void setEmailSubject(String value)
  {
    this.emailSubject = value;
  }
  
  public String getEmailFrom()
  {
    return this.emailFrom;
  }
  
  public void setEmailFrom(String value)
  {
    this.emailFrom = value;
  }
  
  public Calendar getEmailReceiveTime()
  {
    return this.emailReceiveTime;
  }
  
  public void setEmailReceiveTime(Calendar value)
  {
    this.emailReceiveTime = value;
  }
}
