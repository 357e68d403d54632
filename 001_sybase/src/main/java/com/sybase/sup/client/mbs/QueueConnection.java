package com.sybase.sup.client.mbs;

import com.sybase.sup.client.persistence.MessageListenerImpl;

/**
 * A package's channel to the message server, on which the server pushes messages to a listener.
 */
public interface QueueConnection {
    void setListener(MessageListenerImpl listener);
}
