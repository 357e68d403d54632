package com.sybase.persistence;

/**
 * The rows a query returns.
 */
public interface QueryResultSet {
}
