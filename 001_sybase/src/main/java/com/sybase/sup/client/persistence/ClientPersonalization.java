package com.sybase.sup.client.persistence;

/**
 * A client personalization parameter: kept on the device only.
 */
public class ClientPersonalization extends AbstractPersonalization {
    private String user;

    public ClientPersonalization(ClientPersonalizationDelegate delegate) {
        super(delegate);
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
