/*
 * Describes one deployable workflow build for a device type: its application type code,
 * description, the binary and XML file names, and an assembly class name. The setters store values
 * unchanged, so file names go unchecked and applicationType stays 0 until set.
 */
package com.sybase.sup.admin.vo.messaging;

import java.io.Serializable;

public class MobileWorkflowDeploymentVO
  implements Serializable
{
  private static final long serialVersionUID = 7843621255287527437L;
  protected String deviceType;
  /**
   * A numeric code with no named values in this class, so any int is accepted.
   */
  protected int applicationType;
  protected String applicationDescription;
  /**
   * These are plain file name strings; this class neither opens nor resolves them.
   */
  protected String binaryFileName;
  protected String xmlFileName;
  protected String assemblyClassName;
  
  public String getDeviceType()
  {
    return this.deviceType;
  }
  
  public void setDeviceType(String value)
  {
    this.deviceType = value;
  }
  
  public int getApplicationType()
  {
    return this.applicationType;
  }
  
  public void setApplicationType(int value)
  {
    this.applicationType = value;
  }
  
  public String getApplicationDescription()
  {
    return this.applicationDescription;
  }
  
  public void setApplicationDescription(String value)
  {
    this.applicationDescription = value;
  }
  
  public String getBinaryFileName()
  {
    return this.binaryFileName;
  }
  
  public void setBinaryFileName(String value)
  {
    this.binaryFileName = value;
  }
  
  public String getXmlFileName()
  {
    return this.xmlFileName;
  }
  
  public void setXmlFileName(String value)
  {
    this.xmlFileName = value;
  }
  
  public String getAssemblyClassName()
  {
    return this.assemblyClassName;
  }
  
  public void setAssemblyClassName(String value)
  {
    this.assemblyClassName = value;
  }
}
