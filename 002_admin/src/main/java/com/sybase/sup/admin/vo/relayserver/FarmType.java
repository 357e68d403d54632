package com.sybase.sup.admin.vo.relayserver;

/**
 * Represents the type of the Farm.
 * 
 * @see FarmVO 
 */
public enum FarmType {

	/**
	 * Farm type will be 'Messaging' for all the farms that will be used for messaging traffic synchronization.
	 */
    MESSAGING,
    
    /**
     * Farm type will be 'Replication' for all the farms that will be used for replication traffic synchronization.
     */
    REPLICATION
}
