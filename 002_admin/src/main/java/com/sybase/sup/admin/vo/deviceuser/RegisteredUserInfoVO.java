/*
 * Holds one registered user's name, security domain and registration time for JAXB XML binding and
 * Java serialization. With field access, JAXB reads the private fields directly rather than
 * through the accessors. propOrder fixes the element order as userName, securityDomain,
 * registerTime, and renaming a field without updating that list makes JAXB reject the class.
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
public class RegisteredUserInfoVO implements Serializable {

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

        // Builds one log line: the Object identity string, then each field separated by four
        // spaces, with null fields printed as null.
        retValue = "RegisteredUserInfoVO ( " + super.toString() + TAB
                + "userName = " + this.userName + TAB
                + "securityDomain = " + this.securityDomain + TAB
                + "registerTime = " + this.registerTime + TAB
                + " )";

        return retValue;
    }

}
