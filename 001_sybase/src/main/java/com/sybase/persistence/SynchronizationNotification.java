package com.sybase.persistence;

/**
 * Registered Notification description
 */
public class SynchronizationNotification {
}
