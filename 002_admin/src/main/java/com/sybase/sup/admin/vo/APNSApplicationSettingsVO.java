/*
 * Serializable bean holding the settings for one push-notification application: its name, a
 * certificate file with its password, the push gateway host and port, a channel count and the
 * feedback gateway host and port. Every setter stores its argument unchecked, so no range or null
 * rule is enforced here, and the int ports and count read 0 until set.
 */
package com.sybase.sup.admin.vo;

import java.io.Serializable;

public class APNSApplicationSettingsVO implements Serializable {

    /**
     * Pinned so that serialized instances stay readable after compatible changes to the class.
     */
    private static final long serialVersionUID = 6305523254480138120L;

    protected String name;

    protected String certificateFileName;

    protected String certificatePassword;

    protected String pushGateway;

    protected int pushGatewayPort;

    /**
     * Stored as given; nothing here bounds it to a positive value.
     */
    protected int numberOfChannels;

    protected String feedbackGateway;

    protected int feedbackGatewayPort;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCertificateFileName() {
        return certificateFileName;
    }

    public void setCertificateFileName(String value) {
        this.certificateFileName = value;
    }

    public String getCertificatePassword() {
        return certificatePassword;
    }

    public void setCertificatePassword(String value) {
        this.certificatePassword = value;
    }

    public String getPushGateway() {
        return pushGateway;
    }

    public void setPushGateway(String value) {
        this.pushGateway = value;
    }

    public int getPushGatewayPort() {
        return pushGatewayPort;
    }

    public void setPushGatewayPort(int value) {
        this.pushGatewayPort = value;
    }

    public int getNumberOfChannels() {
        return numberOfChannels;
    }

    public void setNumberOfChannels(int value) {
        this.numberOfChannels = value;
    }

    public String getFeedbackGateway() {
        return feedbackGateway;
    }

    public void setFeedbackGateway(String value) {
        this.feedbackGateway = value;
    }

    public int getFeedbackGatewayPort() {
        return feedbackGatewayPort;
    }

    public void setFeedbackGatewayPort(int value) {
        this.feedbackGatewayPort = value;
    }

}
