package com.sybase.sup.admin.context;

import java.io.Serializable;
import java.util.Objects;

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
        return Objects.hash(host, port, user, password);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        AgentContext other = (AgentContext) obj;
        return port == other.port && Objects.equals(host, other.host)
                && Objects.equals(user, other.user) && Objects.equals(password, other.password);
    }
}
