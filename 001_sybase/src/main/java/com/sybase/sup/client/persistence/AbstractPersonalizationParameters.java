package com.sybase.sup.client.persistence;

import com.sybase.afx.util.StringUtil;
import com.sybase.collections.GenericList;
import com.sybase.persistence.AbstractStructure;
import com.sybase.reflection.AttributeMetaData;
import com.sybase.reflection.AttributeMetaDataList;
import com.sybase.reflection.ClassMetaData;
import com.sybase.reflection.NoSuchAttributeException;
import com.sybase.reflection.PersonalizationMetaData;
import com.sybase.reflection.PersonalizationMetaData.PersonalizationType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** 
 * The Class PersonalizationParameters is representing the cache of the personalizable parameters.
 * Users cannot instantiate this class.
 */

public abstract class AbstractPersonalizationParameters extends AbstractStructure {
    ServerPersonalizationDelegate serverDelegate;

    ClientPersonalizationDelegate clientDelegate;

    /** The sessions. */
    Map<String, String> sessions = new HashMap<String, String>();

    /** The servers. */
    GenericList<ServerPersonalization> servers = new GenericList<ServerPersonalization>();

    /** The clients. */
    GenericList<ClientPersonalization> clients = new GenericList<ClientPersonalization>();

    /** The client personalization table name. */
    protected String clientPersonalizationTableName;

    /** This value is used to determine if PK of Server Personalization exists. */
    protected boolean hasServerPK;

    /** This value is used to determine if PK of Client Personalization exists. */
    protected boolean hasClientPK;

    /** Set to true by reset() so that the next access reloads the values. */
    protected boolean needReload = false;

    /* (non-Javadoc)
    * @see com.sybase.persistence.AbstractStructure#getValue(java.lang.String)
    */

    @Override
    public Object getValue(String pk) {
        // Reloads first, so a value read after reset() reflects local storage rather than stale
        // cached fields.
        reloadIfNeeded();
        AttributeMetaData amd = getClassDelegate().getClassMetaData().getAttribute(pk);
        return getAttributeValue(amd);
    }

    /* (non-Javadoc)
     * @see com.sybase.persistence.AbstractStructure#getDefaultValue(java.lang.String)
     */

    @Override
    public Object getDefaultValue(String pk) {
        reloadIfNeeded();
        AttributeMetaData amd = getClassDelegate().getClassMetaData().getAttribute(pk);
        return amd.getDefaultValue();
    }

    /** Load the personalization parameters from the local storage.
     */

    public void load() {
        DatabaseDelegate db = getClassDelegate().getDatabaseDelegate();
        // Registers this object with the database delegate before any values are read.
        db.setPersonalizationParameters(this);
        ClassMetaData emd = getClassDelegate().getClassMetaData();
        AttributeMetaDataList amList = emd.getAttributes();
        for (AttributeMetaData amd : amList) {
            if (amd instanceof PersonalizationMetaData) {
                if (((PersonalizationMetaData) amd).getPersonalizationnType() == PersonalizationType.Server) {
                    hasServerPK = true;
                } else if (((PersonalizationMetaData) amd).getPersonalizationnType() == PersonalizationType.Client) {
                    hasClientPK = true;
                }
            }
        }

        Set<String> serversSet = new HashSet<String>();
        serverDelegate = DelegateFactory.createServerPersonalizationDelegate(db);

        // Stored rows are read only when the metadata declares a server parameter. Otherwise the
        // list stays as it is, which is empty on first load.
        if (hasServerPK) {
            servers = serverDelegate.findAll();
        }

        Iterator serverIterator = servers.iterator();
        while (serverIterator.hasNext()) {
            AbstractPersonalization serverPersonalization = (ServerPersonalization) serverIterator.next();
            try {
                setAttribute(emd, serverPersonalization);
                // The key is recorded only after its stored value has been copied into the
                // structure. A row whose key has no attribute is not recorded.
                serversSet.add(serverPersonalization.getKey_name());
            } catch (NoSuchAttributeException ex) {
                // The parameter is not found; continue the loop.
            }
        }

        Set<String> clientsSet = new HashSet<String>();
        clientDelegate = new ClientPersonalizationDelegate(db);
        // The table name must be set before findAll() below, and before any row created with this
        // delegate is saved.
        clientDelegate.setTableName(clientPersonalizationTableName);
        // Same rule as for the server rows: the client table is read only when a client parameter
        // is declared.
        if (hasClientPK) {
            clients = clientDelegate.findAll();
        }

        Iterator clientIterator = clients.iterator();
        while (clientIterator.hasNext()) {
            AbstractPersonalization clientPersonalization = (ClientPersonalization) clientIterator.next();
            try {
                setAttribute(emd, clientPersonalization);
                clientsSet.add(clientPersonalization.getKey_name());
            } catch (NoSuchAttributeException ex) {
                // The parameter is not found; continue the loop.
            }
        }

        // Every declared parameter that got no stored row above gets a new row. Its value is the
        // attribute's current value, encoded if the parameter is encrypted. These rows are held in
        // the lists and not saved here.
        for (AttributeMetaData amd : getClassDelegate().getClassMetaData().getAttributes()) {
            if (!(amd instanceof PersonalizationMetaData))
                continue;
            PersonalizationMetaData pmd = (PersonalizationMetaData) amd;
            String value = getAttributeValueToString(pmd);
            if (pmd.isEncrypted()) {
                value = StringUtil.encode(value);
            }
            if (pmd.getPersonalizationnType() == PersonalizationType.Client) {
                if (!clientsSet.contains(pmd.getName())) {
                    ClientPersonalization pc = new ClientPersonalization(clientDelegate);
                    pc.setKey_name(pmd.getName());
                    pc.setValue(value);
                    pc.setUser(db.getSynchronizationProfile().getUserName());
                    pc.setUser_defined(false);
                    clients.add(pc);
                }
            } else if (pmd.getPersonalizationnType() == PersonalizationType.Server) {
                if (!serversSet.contains(pmd.getName())) {
                    ServerPersonalization sp = new ServerPersonalization(serverDelegate);
                    sp.setKey_name(pmd.getName());
                    sp.setValue(value);
                    sp.setUser_name(db.getSynchronizationProfile().getUserName());
                    sp.setDomain_name(db.getSynchronizationProfile().getDomainName());
                    sp.setUser_defined(false);
                    sp.setPackage_name(db.getFullPackageName());
                    sp.setPackage_script_version(db.scriptVersion());
                    servers.add(sp);
                }
            } else if (pmd.getPersonalizationnType() == PersonalizationType.Session) {
                // Only absent keys are filled in, so values already in sessions, such as those
                // from saveUserNamePassword(), survive a reload.
                if (!sessions.containsKey(pmd.getName())) {
                    sessions.put(pmd.getName(), getAttributeValueToString(pmd));
                }
            }
        }
    }

    /** Get the user name used in authentication. Users are able to customize getUsername().
     * @return the username to authenticate with the server
     */

    public abstract String getUsername();

    /** Set the user name used in authentication. Users are able to customize setUsername().
     * @param username used in authentication.
     */

    public abstract void setUsername(String username);

    /** Get the password. Users are able to customize getPassword()
     * @return the password to authenticate with the server
     */

    public abstract String getPassword();

    /** Set the password. Users are able to customize setPassword()
     * @param password for authentication.
     */

    public abstract void setPassword(String password);

    /** Save the cached values to the local storage.
     */

    public void save() {
        reloadIfNeeded();

        ClassMetaData emd = getClassDelegate().getClassMetaData();
        for (ServerPersonalization server : servers) {
            try {
                String keyName = server.getKey_name();
                PersonalizationMetaData amd = (PersonalizationMetaData) emd.getAttribute(keyName);
                String value = getAttributeValueToString(amd);
                // Encrypted values are kept encoded in the rows and decoded when read back in
                // setAttribute() and getAllPersonalizationKeys().
                if (amd.isEncrypted()) {
                    value = StringUtil.encode(value);
                }
                server.setValue(value);
                // Each parameter needs a companion attribute named keyName + "UserDefined", e.g.
                // "timeout" needs "timeoutUserDefined". It holds the flag stored with the row.
                server.setUser_defined(getAttributeBoolean(emd.getAttribute(keyName + "UserDefined").getId()));

                server.save();
            } catch (NoSuchAttributeException ex) {
                // The parameter is not found; continue the loop.
            }
        }

        for (ClientPersonalization client : clients) {
            try {
                String keyName = client.getKey_name();
                PersonalizationMetaData amd = (PersonalizationMetaData) emd.getAttribute(keyName);
                String value = getAttributeValueToString(amd);
                if (amd.isEncrypted()) {
                    value = StringUtil.encode(value);
                }
                client.setValue(value);
                client.setUser_defined(getAttributeBoolean(emd.getAttribute(keyName + "UserDefined").getId()));

                client.save();
            } catch (NoSuchAttributeException ex) {
                // The parameter is not found; continue the loop.
            }
        }

        for (Map.Entry<String, String> entry : sessions.entrySet()) {
            AttributeMetaData amd = emd.getAttribute(entry.getKey());
            // The key comes from the map being iterated, so this put only replaces an existing
            // value. Adding a new key while iterating entrySet() would throw
            // ConcurrentModificationException.
            sessions.put(amd.getName(), getAttributeValueToString(amd));
        }
        // Pending server rows are submitted only when the sync type is MBS. For other sync types,
        // save() only writes to local storage.
        if (ContextRepository.getInstance().getSyncType() == ContextRepository.SyncType.MBS) {
            submitPending();
        }
    }

    /** Save user name and password.
     */

    protected void saveUserNamePassword() {
        reloadIfNeeded();
        // The credentials live only in sessions and are not written to any personalization row.
        sessions.put("username", getUsername());
        sessions.put("password", getPassword());
    }

    /** Gets all PK and values of the personalizable parameters.
     * @return Map of all PK and values.
     */

    protected Map<String, String> getAllPersonalizationKeys() {
        reloadIfNeeded();
        Map<String, String> pks = new HashMap<String, String>();
        // Sessions are copied first, then server rows, then client rows. If a key appears more
        // than once, the later source wins.
        pks.putAll(sessions);

        ClassMetaData emd = getClassDelegate().getClassMetaData();
        for (ServerPersonalization server : servers) {
            try {
                String keyName = server.getKey_name();
                PersonalizationMetaData amd = (PersonalizationMetaData) emd.getAttribute(keyName);
                String value = server.getValue();
                if (amd.isEncrypted()) {
                    // The rows hold encoded text for encrypted parameters, so the returned map
                    // carries decoded values.
                    value = StringUtil.decode(value);
                }
                pks.put(keyName, value);
            } catch (NoSuchAttributeException ex) {
                // The parameter is not found; continue the loop.
            }
        }

        for (ClientPersonalization client : clients) {
            try {
                String keyName = client.getKey_name();
                PersonalizationMetaData amd = (PersonalizationMetaData) emd.getAttribute(keyName);
                String value = client.getValue();
                if (amd.isEncrypted()) {
                    value = StringUtil.decode(value);
                }
                pks.put(keyName, value);
            } catch (NoSuchAttributeException ex) {
                // The parameter is not found; continue the loop.
            }
        }

        return pks;
    }

    /** Sets the attribute.
     * @param emd is the ClassMetaData
     * @param personalization is a ClientPersonalization or a ServerPersonalization.
     */

    private void setAttribute(ClassMetaData emd, AbstractPersonalization personalization) {
        reloadIfNeeded();
        String keyName = personalization.getKey_name();
        PersonalizationMetaData amd = (PersonalizationMetaData) emd.getAttribute(keyName);
        if (amd != null) {
            String value = personalization.getValue();
            if (amd.isEncrypted()) {
                value = StringUtil.decode(value);
            }
            setAttributeValueUsingString(amd, value);
            // Copies the row's user-defined flag into the companion "UserDefined" attribute.
            // save() reads it back from there.
            setAttributeBoolean(emd.getAttribute(keyName + "UserDefined").getId(), personalization.getUser_defined());
        } else {
            // Thrown when the metadata lookup returns null for the row's key.
            throw new com.sybase.persistence.NoSuchAttributeException(22100, keyName);
        }
    }

    /**
     * Sets {@link #needReload} to true, so the values are reloaded on the next access.
     */

    protected void reset() {
        needReload = true;
    }

    /**
     * Check to see if the personalization needs reloading, so it will return right cached value.
     */

    public void reloadIfNeeded() {
        if (needReload) {
            // The flag is cleared before load() because load() reaches setAttribute(), which calls
            // back into this method; clearing it afterwards would recurse without end.
            needReload = false;
            load();
        }
    }

    private void submitPending() {
        // Runs under the database delegate's lock. It copies delegateList so the loop does not
        // read the shared list while beforeSync() runs. Every sync-parameter delegate gets
        // beforeSync() before the server rows are submitted.
        synchronized (getClassDelegate().getDatabaseDelegate()) {
            List<ClassDelegate> copyDelegateList = new ArrayList<ClassDelegate>();
            copyDelegateList.addAll(getClassDelegate().getDatabaseDelegate().delegateList);
            for (ClassDelegate delegate : copyDelegateList) {
                if (delegate instanceof SyncParamEntityDelegate) {
                    ((SyncParamEntityDelegate) delegate).getSynchronizationParameters().beforeSync();
                }
            }
            for (ServerPersonalization sp : servers) {
                sp.submitPending();
            }
        }
    }

}
