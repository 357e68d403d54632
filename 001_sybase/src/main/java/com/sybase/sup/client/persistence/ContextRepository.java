package com.sybase.sup.client.persistence;

/**
 * How the packages of this client synchronize.
 */
public class ContextRepository {
    public enum SyncType {
        /** Through a message server. */
        MBS,
        /** Replication-based, see {@link RbsDatabaseDelegate}. */
        RBS
    }

    private static final ContextRepository instance = new ContextRepository();

    public static ContextRepository getInstance() {
        return instance;
    }

    /** This client's delegates synchronize by replication. */
    public SyncType getSyncType() {
        return SyncType.RBS;
    }
}
