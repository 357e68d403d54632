package com.sybase.sup.client.mbs;

/**
 * Base of the subscription status constants.
 */
public class SubscriptionStatus {
}
