// Plain stand-in for the listener on a message server's push channel (a host): no message server pushes to it.
package com.sybase.sup.client.persistence;

/**
 * Listens on the package's queue connection for its delegate.
 */
public class MessageListenerImpl {
    private final RbsDatabaseDelegate delegate;

    public MessageListenerImpl(RbsDatabaseDelegate delegate) {
        this.delegate = delegate;
    }
}
