package com.sybase.persistence;

/**
 * These are plain codes, not bit flags. SMS_AND_SCHEDULED_SYNC is its own value 5, not SMS |
 * SCHEDULED_SYNC, which would be 3.
 */
public final class DeviceConnectionType 
{
	/**
	 * Initially disconnected but automatically reconnects.
	 */
	public static final int ALWAYS_ON = 1;
	
	/**
	 * Not currently connected, but will wake up when receiving a specific SMS message.
	 */
	public static final int SMS = 2;
	
	/**
	 * Initially disconnected until in-app scheduler periodically synchronizes.
	 */
	public static final int SCHEDULED_SYNC = 3;
	
	/**
	 * No connection type is supported. Client will not initiate any connection attempts.
	 */
	public static final int DISABLED = 4; 
	
	/**
	 * both SMS and SCHEDULED_SYNC
	 */
	public static final int SMS_AND_SCHEDULED_SYNC = 5;
}
