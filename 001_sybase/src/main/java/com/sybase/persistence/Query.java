package com.sybase.persistence;

/**
 * A query on the entities of a package.
 */
public class Query {
}
