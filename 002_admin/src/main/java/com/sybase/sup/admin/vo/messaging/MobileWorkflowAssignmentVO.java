/*
 * Pairs one MobileWorkflowVO with a flag saying whether that workflow is installed on a device.
 */
package com.sybase.sup.admin.vo.messaging;

import java.io.Serializable;

public class MobileWorkflowAssignmentVO
  implements Serializable
{
  private static final long serialVersionUID = 46482006538985129L;
  private MobileWorkflowVO mobileWorkflow;
  private Boolean installedOnDevice;
  
  public MobileWorkflowVO getMobileWorkflow()
  {
    return this.mobileWorkflow;
  }
  
  public void setMobileWorkflow(MobileWorkflowVO mobileWorkflow)
  {
    this.mobileWorkflow = mobileWorkflow;
  }
  
  /**
   * Returns the Boolean wrapper, which is null until set, so unboxing it in a condition throws
   * NullPointerException. Bean introspection also treats only is-getters of primitive boolean as
   * readers.
   */
  public Boolean isInstalledOnDevice()
  {
    return this.installedOnDevice;
  }
  
  public void setInstalledOnDevice(Boolean installedOnDevice)
  {
    this.installedOnDevice = installedOnDevice;
  }
}
