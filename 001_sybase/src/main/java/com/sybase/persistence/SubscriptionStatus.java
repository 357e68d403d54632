/*
 * Integer codes for the states of a subscription, from none through subscribe and download
 * outcomes to data available or suspended; the class extends a client-side SubscriptionStatus and
 * declares these fields itself.
 */
package com.sybase.persistence;

/**
 * Contains predefined attributes of Subscription Status. This class should not be instantiated.
 */
public class SubscriptionStatus extends com.sybase.sup.client.mbs.SubscriptionStatus {

    public static final int NO_SUBSCRIPTION                    = 0;
    public static final int SUBSCRIBE_PENDING                  = 1;
    public static final int SUBSCRIBE_SUCCESS                  = 2;
    public static final int SUBSCRIBE_FAILURE                  = 3;
    public static final int DOWNLOADING_DATA                   = 4;
    public static final int DOWNLOAD_SUCCESS                   = 5;
    public static final int DOWNLOAD_FAILURE                   = 6;
    public static final int DATA_AVAILABLE                     = 7;
    /**
     * No code here takes 8 or 9; suspended jumps to 10.
     */
    public static final int SUBSCRIBE_SUSPENDED                = 10;


}
