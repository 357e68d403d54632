/*
 * Carries the four identifying strings of one asynchronous operation (request ID, user, operation
 * and MBO name) as a serializable bean whose only logic is a readable toString(). All fields start
 * null and are filled through the setters after the no-argument constructor.
 */
package com.sybase.sup.admin.vo.mbo;

import java.io.Serializable;

public class AsyncOperationReplayVO implements  Serializable {
    private static final long serialVersionUID = 1L;
    private String requestID;
    private String userName;
    private String operationName;
    private String mboName;

    public AsyncOperationReplayVO() {
    }

    public String getRequestID() {
        return this.requestID;
    }

    public void setRequestID(String requestID) {
        this.requestID = requestID;
    }
	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
    public String getOperationName() {
        return this.operationName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }
    public String getMboName() {
        return this.mboName;
    }

    public void setMboName(String mboName) {
        this.mboName = mboName;
    }
  /**
   * Joins the fields with four-space separators after Object.toString(), which supplies the class
   * name and hash code. An unset field prints as "null", so requestID "r1" alone yields "...
   * requestID = r1    userName = null ...".
   */
  public String toString() {
    String TAB = "    ";
  
    String retValue = "";
    
    
    retValue = "AsyncOperationReplayVO ( "
        + super.toString() + TAB
        + "requestID = " + this.requestID + TAB
        + "userName = " + this.userName + TAB
        + "operationName = " + this.operationName + TAB
        + "mboName = " + this.mboName + TAB
        + " )";
    return retValue;
  }

}
