// Plain stand-in for the push channel to a message server (a host): it keeps its listener; no server pushes on it.
package com.sybase.sup.client.mbs;

import com.sybase.persistence.ConnectionProfile;
import com.sybase.sup.client.persistence.MessageListenerImpl;

/**
 * The queue connection of a package, by its connection profile and full name.
 */
public class QueueConnectionImpl implements QueueConnection {
    private final ConnectionProfile profile;
    private final String fullPackageName;
    private MessageListenerImpl listener;

    public QueueConnectionImpl(ConnectionProfile profile, String fullPackageName) {
        this.profile = profile;
        this.fullPackageName = fullPackageName;
    }

    @Override
    public void setListener(MessageListenerImpl listener) {
        this.listener = listener;
    }
}
