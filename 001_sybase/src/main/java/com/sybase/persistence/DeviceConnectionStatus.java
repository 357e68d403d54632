package com.sybase.persistence;

/**
 * Codes run 1 to 7 with no gaps. The later ones are offsets from CONNECTED, so
 * DEVICE_STORAGE_SPACE_LOW is 1 + 6 = 7. Changing CONNECTED shifts all of those, but not
 * DISCONNECTED, which is a literal 2.
 */
public final class DeviceConnectionStatus
{
	/**
	 * Device connectivity status is good for a connection attempt.
	 */
	public static final int CONNECTED = 1;
	
	/**
	 * No network connectivity available. 
	 * Client requires network/internet connectivity in order to perform a connection on device.
	 */
	public static final int DISCONNECTED = 2;
	
	/**
	 * Airplane mode is enabled. 
	 * Client requires the airplane mode to be turned off in order to perform a connection on device.
	 */
	public static final int DEVICE_IN_FLIGHT_MODE = CONNECTED + 2;
	
	/**
	 * Network coverage is unavailable.
	 * Client requires network coverage in order to perform a connection on device.
	 */
	public static final int DEVICE_OUT_OF_NETWORK_COVERAGE = CONNECTED + 3;
	
	/**
	 * Network connectivity is unavailable.
	 * Client is required to wait for a connection to be established in order to perform a connection on device.
	 */
	public static final int DEVICE_WAITING_FOR_CONNECTION = CONNECTED + 4;
	
	/**
	 * Roaming is currently disabled by user setting but connection is active.
	 */
	public static final int DEVICE_DATA_ROAMING_DISABLED = CONNECTED + 5;
	
	/**
	 * Device storage space is low. 
	 * Client is required to increase storage space for properly processing requests.
	 */
	public static final int DEVICE_STORAGE_SPACE_LOW = CONNECTED + 6;
}
