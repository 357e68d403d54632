package com.sybase.sup.client.persistence;

import com.sybase.collections.GenericList;
import com.sybase.reflection.EntityMetaData;

/**
 * The delegate of an entity's synchronization parameters: one row, the parameters a download of
 * the entity is filtered by.
 */
public class SyncParamEntityDelegate extends EntityDelegate {
    /** The row of synchronization parameters. */
    public interface SynchronizationParameters {
        /** Called before a synchronization, to keep what is to be uploaded. */
        void beforeSync();
    }

    private SynchronizationParameters synchronizationParameters;

    public SyncParamEntityDelegate(EntityMetaData metadata, DatabaseDelegate databaseDelegate) {
        super(metadata, databaseDelegate);
    }

    /** The stored row, or a new one if there is none. */
    public synchronized SynchronizationParameters getSynchronizationParameters() {
        if (synchronizationParameters == null) {
            GenericList<SynchronizationParameters> rows = findEntities((String[]) null, null);
            synchronizationParameters = rows.isEmpty() ? (SynchronizationParameters) newEntity() : rows.get(0);
        }
        return synchronizationParameters;
    }

    /** Forgets the row read, so the next access reads it again. */
    public synchronized void reset() {
        synchronizationParameters = null;
    }
}
