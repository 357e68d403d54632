package com.sybase.sup.admin.vo.monitor;

import com.sybase.sup.admin.util.domainlog.format.FieldFormat;

import java.io.Serializable;

/**
 * Value object representing the security log history.
 * Its FieldFormat fields are the columns of its CSV export.
 */
public class SecurityLogHistoryVO implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The user that was authenticated. */
    @FieldFormat(index = 0)
    private String user;

    /** The security configuration that authenticated. */
    @FieldFormat(index = 1)
    private String securityConfiguration;

    /** The domain. */
    @FieldFormat(index = 2)
    private String domain;

    /** The package. */
    @FieldFormat(index = 3)
    private String packageName;

    /** The device. */
    @FieldFormat(index = 4)
    private String deviceId;

    /** Whether the authentication succeeded. */
    @FieldFormat(index = 5)
    private boolean outcome;

    /** The time of the authentication. */
    @FieldFormat(index = 6, type = FieldFormat.Type.DATE_TIME)
    private Long time;

    /**
     * @return the user that was authenticated
     */
    public String getUser() {
        return user;
    }

    /**
     * @param user
     *            the user that was authenticated
     */
    public void setUser(String user) {
        this.user = user;
    }

    /**
     * @return the security configuration that authenticated
     */
    public String getSecurityConfiguration() {
        return securityConfiguration;
    }

    /**
     * @param securityConfiguration
     *            the security configuration that authenticated
     */
    public void setSecurityConfiguration(String securityConfiguration) {
        this.securityConfiguration = securityConfiguration;
    }

    /**
     * @return the domain
     */
    public String getDomain() {
        return domain;
    }

    /**
     * @param domain
     *            the domain
     */
    public void setDomain(String domain) {
        this.domain = domain;
    }

    /**
     * @return the package
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * @param packageName
     *            the package
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * @return the device
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * @param deviceId
     *            the device
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * @return whether the authentication succeeded
     */
    public boolean isOutcome() {
        return outcome;
    }

    /**
     * @param outcome
     *            whether the authentication succeeded
     */
    public void setOutcome(boolean outcome) {
        this.outcome = outcome;
    }

    /**
     * @return the time of the authentication
     */
    public Long getTime() {
        return time;
    }

    /**
     * @param time
     *            the time of the authentication
     */
    public void setTime(Long time) {
        this.time = time;
    }
}
