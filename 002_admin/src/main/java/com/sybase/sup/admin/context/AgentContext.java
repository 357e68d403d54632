package com.sybase.sup.admin.context;

import java.io.Serializable;

/**
 * Where and as whom the agent of a server is reached.
 */
public final class AgentContext implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String host;

    private final int port;

    private final String user;

    private final String password;

    /**
     * Creates an agent context instance.
     * 
     * @param host the agent host
     * @param port the agent port
     * @param user the user name
     * @param password the password
     */
    public AgentContext(String host, int port, String user, String password) {
        this.host = host;
        this.port = port;
        this.user = user;
        this.password = password;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public String getUser() {
        return user;
    }

    public String getPassword() {
        return password;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((host == null) ? 0 : host.hashCode());
        result = prime * result + port;
        result = prime * result + ((user == null) ? 0 : user.hashCode());
        result = prime * result + ((password == null) ? 0 : password.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        AgentContext other = (AgentContext) obj;
        return port == other.port && equal(host, other.host) && equal(user, other.user)
                && equal(password, other.password);
    }

    private static boolean equal(String a, String b) {
        return (a == null) ? b == null : a.equals(b);
    }
}
