/*
 * Holds the push settings of one application: a name, a certificate file and its password, a push
 * gateway host and port with a channel count, and a feedback gateway host and port. Each setter
 * stores its value unchanged, so no range check or default is applied here.
 */
package com.sybase.sup.admin.vo.messaging;

import java.io.Serializable;

public class APNSAppSettingsVO
  implements Serializable
{
  /**
   * The fixed serialVersionUID keeps already serialized instances readable after compatible edits;
   * changing it makes older streams fail to deserialize.
   */
  private static final long serialVersionUID = 6305523254480138120L;
  protected String name;
  protected String certificateFileName;
  protected String certificatePassword;
  protected String pushGateway;
  /**
   * This is a primitive int, so an unset port reads as 0 rather than null, and callers cannot tell
   * "not set" from 0 through this object.
   */
  protected int pushGatewayPort;
  protected int numberOfChannels;
  protected String feedbackGateway;
  protected int feedbackGatewayPort;
  
  public String getName()
  {
    return this.name;
  }
  
  public void setName(String value)
  {
    this.name = value;
  }
  
  public String getCertificateFileName()
  {
    return this.certificateFileName;
  }
  
  public void setCertificateFileName(String value)
  {
    this.certificateFileName = value;
  }
  
  public String getCertificatePassword()
  {
    return this.certificatePassword;
  }
  
  public void setCertificatePassword(String value)
  {
    this.certificatePassword = value;
  }
  
  public String getPushGateway()
  {
    return this.pushGateway;
  }
  
  public void setPushGateway(String value)
  {
    this.pushGateway = value;
  }
  
  public int getPushGatewayPort()
  {
    return this.pushGatewayPort;
  }
  
  public void setPushGatewayPort(int value)
  {
    this.pushGatewayPort = value;
  }
  
  public int getNumberOfChannels()
  {
    return this.numberOfChannels;
  }
  
  public void setNumberOfChannels(int value)
  {
    this.numberOfChannels = value;
  }
  
  public String getFeedbackGateway()
  {
    return this.feedbackGateway;
  }
  
  public void setFeedbackGateway(String value)
  {
    this.feedbackGateway = value;
  }
  
  public int getFeedbackGatewayPort()
  {
    return this.feedbackGatewayPort;
  }
  
  public void setFeedbackGatewayPort(int value)
  {
    this.feedbackGatewayPort = value;
  }
}
