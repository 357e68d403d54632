package com.sybase.sup.client.persistence;

import com.sybase.reflection.ClassMetaData;

/**
 * What the database of a package knows of one of its classes: the class's metadata.
 */
public class ClassDelegate {
    protected ClassMetaData metadata;
    private final DatabaseDelegate databaseDelegate;

    public ClassDelegate(ClassMetaData metadata, DatabaseDelegate databaseDelegate) {
        this.metadata = metadata;
        this.databaseDelegate = databaseDelegate;
    }

    public ClassMetaData getClassMetaData() {
        return metadata;
    }

    public DatabaseDelegate getDatabaseDelegate() {
        return databaseDelegate;
    }
}
