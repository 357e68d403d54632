package com.sybase.sup.client.persistence;

import com.sybase.collections.GenericList;
import com.sybase.persistence.PersistenceException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The key generator row of a package, downloaded by its initial synchronization: the device's
 * remote id (".": none yet) and the next surrogate key.
 */
public class RbsKeyGenerator {
    private static final Map<String, EntityDelegate> delegates = new ConcurrentHashMap<String, EntityDelegate>();

    private final EntityDelegate delegate;
    private String remoteId;
    private long nextId;

    public RbsKeyGenerator(EntityDelegate delegate) {
        this.delegate = delegate;
    }

    /** The delegate of the package's key generator entity. */
    static void setDelegate(String fullPackageName, EntityDelegate delegate) {
        delegates.put(fullPackageName, delegate);
    }

    public static RbsKeyGenerator getInstance(String fullPackageName) {
        return new RbsKeyGenerator(delegates.get(fullPackageName));
    }

    /** True while no key generator row has been downloaded. */
    public boolean initSync() {
        return findAll().isEmpty();
    }

    /** The next key of the row, which is kept counted up. */
    public long generateSurrogateKey() {
        DatabaseDelegate db = delegate.getDatabaseDelegate();
        db.acquireDBWriteConnection();
        try {
            GenericList<RbsKeyGenerator> rows = findAll();
            if (rows.isEmpty()) {
                throw new PersistenceException(21012, "no key generator: the package has not done its initial synchronization");
            }
            RbsKeyGenerator row = rows.get(0);
            long id = row.nextId;
            row.nextId = id + 1;
            delegate.save(row);
            return id;
        } finally {
            db.releaseDBConnection();
        }
    }

    public GenericList<RbsKeyGenerator> findAll() {
        return delegate.findEntities((String[]) null, null);
    }

    public String getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(String remoteId) {
        this.remoteId = remoteId;
    }

    public long getNextId() {
        return nextId;
    }

    public void setNextId(long nextId) {
        this.nextId = nextId;
    }
}
