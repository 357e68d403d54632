package com.sybase.persistence;

/**
 * Marker interface for business objects.
 *
 */
public interface BusinessObject { }
