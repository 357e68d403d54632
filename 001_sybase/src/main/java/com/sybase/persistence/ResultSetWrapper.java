package com.sybase.persistence;

/**
 * The rows a statement returns.
 */
public interface ResultSetWrapper {
}
