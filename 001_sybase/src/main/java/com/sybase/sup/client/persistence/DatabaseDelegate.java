package com.sybase.sup.client.persistence;

import com.ianywhere.ultralitejni12.Configuration;
import com.ianywhere.ultralitejni12.Connection;
import com.ianywhere.ultralitejni12.DatabaseManager;
import com.ianywhere.ultralitejni12.ULjException;
import com.sybase.afx.DatabaseBase;
import com.sybase.collections.GenericList;
import com.sybase.collections.StringList;
import com.sybase.persistence.CallbackHandler;
import com.sybase.persistence.ConnectionProfile;
import com.sybase.persistence.ConnectionWrapper;
import com.sybase.persistence.DataVault;
import com.sybase.persistence.DefaultCallbackHandler;
import com.sybase.persistence.LoginCredentials;
import com.sybase.persistence.ObjectNotFoundException;
import com.sybase.persistence.PersistenceException;
import com.sybase.persistence.SyncStatusListener;
import com.sybase.persistence.SynchronizationGroup;
import com.sybase.persistence.SynchronizationRequest;
import com.sybase.reflection.AttributeMetaData;
import com.sybase.reflection.DatabaseMetaData;
import com.sybase.reflection.EntityMetaData;
import com.sybase.reflection.OperationMetaData;
import com.sybase.reflection.ReflectionManager;
import com.sybase.sup.client.mbs.QueueConnection;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The local database of one package: it creates the database from the package's metadata, hands
 * out read and write connections, holds the entity delegates, the connection and synchronization
 * profiles, the callback handler and the personalization parameters. How the database is
 * synchronized is left to the subclass.
 * <p>
 * A generated package class sets it up: the connection profile's "databaseFile" (the database's
 * name, by default the package name), then {@link #init}, the synchronization profile, a callback
 * handler and its personalization parameters, which register themselves when loaded.
 */
public abstract class DatabaseDelegate {
    protected DatabaseMetaData metadata;
    protected String fullPackageName;
    protected String appName;
    protected ConnectionProfile _initialSyncProfile = new ConnectionProfile();
    /** -1 means the client's own protocol version, see {@link #getProtocolVersion()}. */
    protected int _protocolVersion = -1;
    /** The delegates by lower-case entity name. */
    protected Map<String, ClassDelegate> delegateMap = new HashMap<String, ClassDelegate>();
    protected List<ClassDelegate> delegateList = new ArrayList<ClassDelegate>();
    protected volatile boolean serviceStarted;
    protected LockManager lockManager;
    protected QueueConnection _queueConnection;
    protected Configuration DSI;
    protected boolean databaseCreated;

    private String _scriptVersion;
    private final ConnectionProfile _connectionProfile = new ConnectionProfile();
    private final ConnectionProfile _synchronizationProfile = new ConnectionProfile();
    private CallbackHandler _callbackHandler;
    private AbstractPersonalizationParameters _personalizationParameters;
    private final Map<String, SynchronizationGroup> _synchronizationGroups = new HashMap<String, SynchronizationGroup>();
    private final ReentrantReadWriteLock _lock = new ReentrantReadWriteLock();
    private final Object _opening = new Object();
    private final ThreadLocal<Deque<Lock>> _heldLocks = ThreadLocal.withInitial(ArrayDeque::new);
    private int _deletedReplayRowCount;
    private int _nonOperationReplayTableCount;

    /** The protocol version this client speaks. */
    private static final int PROTOCOL_VERSION = 1;

    /**
     * Sets the package up: its metadata, its full name ("name:version") and the script version of
     * the server side. One delegate is made per entity.
     */
    public void init(DatabaseMetaData metadata, String fullPackageName, String scriptVersion) {
        this.metadata = metadata;
        this.fullPackageName = fullPackageName;
        this._scriptVersion = scriptVersion;
        this.DSI = new Configuration(_connectionProfile.getProperty("databaseFile", fullPackageName.replaceAll("\\W", "_")));
        for (EntityMetaData emd : metadata.getEntityList()) {
            EntityDelegate delegate = emd.getName().endsWith("SynchronizationParameters")
                    ? new SyncParamEntityDelegate(emd, this) : new EntityDelegate(emd, this);
            delegateMap.put(emd.getName().toLowerCase(Locale.ROOT), delegate);
            delegateList.add(delegate);
            if (emd.getJavaClass() == RbsKeyGenerator.class) {
                RbsKeyGenerator.setDelegate(fullPackageName, delegate);
            }
        }
        registerCallbackHandler(new DefaultCallbackHandler());
    }

    protected void checkIfInitialized() {
        if (metadata == null) {
            throw new PersistenceException(21012, "the database delegate is not initialized");
        }
    }

    /**
     * Creates the database unless it exists: a table per entity (and an original-state table for
     * an entity with a "pending" attribute) with its synchronization flag, and a publication per
     * synchronization group. Then the database service starts.
     */
    public void createDatabase() {
        checkIfInitialized();
        synchronized (_opening) {
            if (!DatabaseBase.databaseExists(DSI)) {
                StringList sqls = new StringList();
                List<EntityMetaData> published = metadata.getEntitiesBySynchronizationGroups(String.join(",", metadata.getSynchronizationGroups()));
                for (EntityMetaData emd : metadata.getEntityList()) {
                    boolean local = !published.contains(emd);
                    sqls.add(createTable(emd.getTable(), emd, local));
                    if (emd.tryGetAttribute("pending") != null) {
                        sqls.add(createTable(getOriginalStateTableName(emd.getTable()), emd, local));
                    }
                }
                sqls.addAll(getCreatePublicationStatement());
                try {
                    Connection conn = DatabaseManager.createDatabase(DSI);
                    try {
                        DatabaseBase.executeBatchSQLs(conn, sqls);
                    } finally {
                        conn.release();
                    }
                } catch (ULjException ex) {
                    throw new PersistenceException(21012, ex.toString(), ex);
                }
            }
            databaseCreated = true;
        }
        startDatabaseService();
    }

    /** A local table is in no synchronization group's publication. */
    private String createTable(String table, EntityMetaData emd, boolean local) {
        StringBuffer sql = new StringBuffer("create table " + table + " (");
        StringBuilder keys = new StringBuilder();
        for (AttributeMetaData amd : emd.getAttributes()) {
            if (amd.getColumnType() != null) {
                sql.append(sql.charAt(sql.length() - 1) == '(' ? "" : ", ").append(EntityDelegate.column(amd)).append(' ').append(amd.getColumnType());
                if (amd.isKey()) {
                    sql.append(" not null");
                    keys.append(keys.length() == 0 ? "" : ", ").append(EntityDelegate.column(amd));
                }
            }
        }
        if (keys.length() > 0) {
            sql.append(", primary key (").append(keys).append(")");
        }
        createTableSynchronizedConstraint(sql, emd.isDownloadOnly(), local);
        return sql.append(")").toString();
    }

    protected ConnectionWrapper acquireDBReadConnection() {
        return acquire(_lock.readLock());
    }

    protected ConnectionWrapper acquireDBWriteConnection() {
        return acquire(_lock.writeLock());
    }

    /** Releases the connection this thread acquired last. */
    protected void releaseDBConnection() {
        _heldLocks.get().pop().unlock();
    }

    private ConnectionWrapper acquire(Lock lock) {
        checkIfInitialized();
        lock.lock();
        _heldLocks.get().push(lock);
        try {
            synchronized (_opening) {
                if (lockManager == null) {
                    if (!databaseCreated) {
                        createDatabase();
                    }
                    lockManager = new LockManager(DatabaseManager.connect(DSI));
                }
                return lockManager;
            }
        } catch (ULjException ex) {
            releaseDBConnection();
            throw new PersistenceException(21012, ex.toString(), ex);
        } catch (RuntimeException ex) {
            releaseDBConnection();
            throw ex;
        }
    }

    /**
     * The one open connection of the database, shared by readers and writers under the delegate's
     * read/write lock.
     */
    public static class LockManager implements ConnectionWrapper {
        private final Connection connection;

        LockManager(Connection connection) {
            this.connection = connection;
        }

        @Override
        public Object getConnection() {
            return connection;
        }

        /** Closes the connection. */
        public void clearPayload() {
            try {
                connection.release();
            } catch (ULjException ex) {
                throw new PersistenceException(21012, ex.toString(), ex);
            }
        }
    }

    public DatabaseMetaData getMetaData() {
        return metadata;
    }

    public String getFullPackageName() {
        return fullPackageName;
    }

    public String scriptVersion() {
        return _scriptVersion;
    }

    /** The client's protocol version, unless the package sets its own. */
    public int getProtocolVersion() {
        return _protocolVersion == -1 ? PROTOCOL_VERSION : _protocolVersion;
    }

    public ConnectionProfile getConnectionProfile() {
        return _connectionProfile;
    }

    public ConnectionProfile getSynchronizationProfile() {
        return _synchronizationProfile;
    }

    /** A default callback handler is given this delegate, so it can resume a pending synchronization. */
    public void registerCallbackHandler(CallbackHandler handler) {
        if (handler instanceof DefaultCallbackHandler) {
            ((DefaultCallbackHandler) handler).setDatabaseDelegate(this);
        }
        _callbackHandler = handler;
    }

    public CallbackHandler getCallbackHandler() {
        return _callbackHandler;
    }

    public AbstractPersonalizationParameters getPersonalizationParameters() {
        return _personalizationParameters;
    }

    public void setPersonalizationParameters(AbstractPersonalizationParameters parameters) {
        _personalizationParameters = parameters;
    }

    /** The delegate of the entity, whatever the case of its name; null if there is none. */
    public EntityDelegate getEntityDelegate(String entityName) {
        return (EntityDelegate) delegateMap.get(entityName.toLowerCase(Locale.ROOT));
    }

    public synchronized SynchronizationGroup getSynchronizationGroup(String name) {
        return _synchronizationGroups.computeIfAbsent(name, Group::new);
    }

    /** A synchronization group as the delegate keeps it. */
    private static class Group implements SynchronizationGroup {
        private final String name;
        private boolean enableSIS;
        private int interval;

        Group(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public boolean getAdminLock() {
            return false;
        }

        public boolean getEnableSIS() {
            return enableSIS;
        }

        public void setEnableSIS(boolean enableSIS) {
            this.enableSIS = enableSIS;
        }

        public int getInterval() {
            return interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        /** The delegate keeps its groups; nothing else holds them. */
        public void save() {
        }
    }

    /** An operation-replay table "T" has its original-state table "O__T". */
    protected String getOriginalStateTableName(String table) {
        return table.startsWith("\"") ? "\"O__" + table.substring(1) : "O__" + table;
    }

    /** An entity of the "system" or "initialSync" synchronization group. */
    protected boolean isSystemEntity(EntityMetaData emd) {
        return metadata.getEntitiesBySynchronizationGroups("system,initialSync").contains(emd);
    }

    /** True when no operation waits to be replayed on the server. */
    protected boolean isReplayQueueEmpty() {
        EntityDelegate delegate = getEntityDelegate("OperationReplay");
        return delegate == null || delegate.findEntities(new String[] { "completed" }, new Object[] { false }).isEmpty();
    }

    protected void clearNonOperationReplayTableCount() {
        _nonOperationReplayTableCount = 0;
    }

    protected void setDeletedReplayRowCount(int count) {
        _deletedReplayRowCount = count;
    }

    /** Calls the class-level "submitPendingOperations" operation of each entity of the groups (all when null) that has one. */
    protected void submitPendingOperations(String synchronizationGroups) {
        checkIfInitialized();
        for (EntityMetaData emd : synchronizationGroups == null ? metadata.getEntityList() : metadata.getEntitiesBySynchronizationGroups(synchronizationGroups)) {
            OperationMetaData operation;
            try {
                operation = emd.getOperation("submitPendingOperations", new String[0]);
            } catch (IllegalArgumentException ex) {
                continue; // the entity has no such operation
            }
            new ReflectionManager().invoke(emd, operation, null);
        }
    }

    /** The user and password of the next synchronization. */
    protected void setSynchronizationProfileAndPersonalizationParameter(String userName, String password) {
        getSynchronizationProfile().setUserName(userName);
        getSynchronizationProfile().setPassword(password);
        getPersonalizationParameters().setUsername(userName);
        getPersonalizationParameters().setPassword(password);
        getPersonalizationParameters().saveUserNamePassword();
    }

    /** Keeps the credentials of a successful login in the package's data vault, for offline logins. */
    protected void saveAuthentication(String userName, String password) {
        new LoginCredentials(userName, password).save(fullPackageName, new DataVault(fullPackageName));
    }

    /** True when the credentials are those of the last successful login. */
    protected boolean offlineLogin(String userName, String password) {
        try {
            LoginCredentials saved = LoginCredentials.load(fullPackageName, new DataVault(fullPackageName));
            return userName != null && userName.equals(saved.getUserName()) && password != null && password.equals(saved.getPassword());
        } catch (ObjectNotFoundException ex) {
            return false;
        }
    }

    protected abstract void resetDownloadTime(ConnectionWrapper conn);

    public abstract boolean isSynchronized(String synchronizationGroup);

    public abstract Date getLastSynchronizationTime(String synchronizationGroup);

    public abstract void synchronize(String synchronizationGroups, Object userContext, SyncStatusListener listener);

    public abstract void synchronize();

    public abstract void synchronize(String synchronizationGroups);

    public abstract void beginSynchronize(GenericList<SynchronizationGroup> groups, Object context, boolean uploadOnly);

    public abstract GenericList<SynchronizationRequest> getBackgroundSyncRequests();

    public abstract void beginOnlineLogin(String userName, String password);

    public abstract boolean onlineLogin(String userName, String password);

    public abstract int getSubscriptionStatus();

    protected abstract void startDatabaseService();

    public abstract void recover();

    public abstract void subscribe();

    public abstract void unsubscribe();

    public abstract void suspendSubscription();

    public abstract void resumeSubscription();

    public abstract void submitPendingOperations();

    public abstract void loginToSync(String userName, String password);

    public abstract int getSchemaVersion();

    public abstract void closeDBConnection();

    public abstract QueueConnection getQueueConnection();

    public abstract void deleteDatabase();

    public abstract long generateId();

    protected abstract String getRemoteId();

    protected abstract StringList getCreatePublicationStatement();

    abstract void createTableSynchronizedConstraint(StringBuffer createTableSql, boolean synchronizeDownload, boolean localTable);
}
