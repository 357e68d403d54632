package com.sybase.persistence;

/**
 * How the server pushes changes to the device.
 */
public class PushConfiguration {
}
