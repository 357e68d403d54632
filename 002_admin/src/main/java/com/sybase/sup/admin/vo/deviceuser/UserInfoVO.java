/*
 * Carries the same three fields and XML mapping as a registered-user record: JAXB reads the
 * private fields directly and writes userName, securityDomain and registerTime in that order. The
 * root element is named RegisteredUserInfoVO, so marshalled output does not carry this class's own
 * name.
 */
package com.sybase.sup.admin.vo.deviceuser;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Information of registered user.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "userName",
        "securityDomain",
        "registerTime"
})
@XmlRootElement(name = "RegisteredUserInfoVO")
public class UserInfoVO implements Serializable {

    // Same value as in RegisteredUserInfoVO; the two classes stay distinct in Java serialization
    // because the class name is part of the stream.
    private static final long serialVersionUID = -5976803268643840921L;

    private String userName;

    private String securityDomain;

    private Date registerTime;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSecurityDomain() {
        return securityDomain;
    }

    public void setSecurityDomain(String securityDomain) {
        this.securityDomain = securityDomain;
    }

    public Date getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(Date registerTime) {
        this.registerTime = registerTime;
    }

    public String toString() {

        final String TAB = "    ";

        String retValue = "";

        // Labels the output RegisteredUserInfoVO, though the identity string from super.toString
        // shows this class's own name.
        retValue = "RegisteredUserInfoVO ( " + super.toString() + TAB
                + "userName = " + this.userName + TAB
                + "securityDomain = " + this.securityDomain + TAB
                + "registerTime = " + this.registerTime + TAB
                + " )";

        return retValue;
    }

}
