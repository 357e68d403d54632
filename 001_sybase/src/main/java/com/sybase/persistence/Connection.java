package com.sybase.persistence;

/**
 * A synchronization connection.
 */
public interface Connection {
}
