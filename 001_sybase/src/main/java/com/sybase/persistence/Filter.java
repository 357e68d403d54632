package com.sybase.persistence;

/**
 * Used to pass value as a filter to subscription
 * 
 */
public interface Filter
{
}
