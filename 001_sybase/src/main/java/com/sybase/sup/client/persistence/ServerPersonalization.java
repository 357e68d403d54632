package com.sybase.sup.client.persistence;

/**
 * A server personalization parameter of a user of the package, synchronized with the server.
 */
public class ServerPersonalization extends AbstractPersonalization {
    private String user_name;
    private String domain_name;
    private String package_name;
    private String package_script_version;

    public ServerPersonalization(ServerPersonalizationDelegate delegate) {
        super(delegate);
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getDomain_name() {
        return domain_name;
    }

    public void setDomain_name(String domain_name) {
        this.domain_name = domain_name;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public String getPackage_script_version() {
        return package_script_version;
    }

    public void setPackage_script_version(String package_script_version) {
        this.package_script_version = package_script_version;
    }

    /** The saved row goes to the server with the next synchronization. */
    public void submitPending() {
        save();
    }
}
