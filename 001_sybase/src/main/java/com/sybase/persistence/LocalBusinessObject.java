package com.sybase.persistence;

/**
 * Marker interface for business objects used in local transactions.
 *
 */
public interface LocalBusinessObject extends BusinessObject { }
