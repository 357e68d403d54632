/*
 * Represents a monitored node whose children are cache groups or sync groups. Setting or adding
 * one kind clears and nulls the other, so the mutators here keep at most one kind populated. Both
 * collections start as empty ArrayLists, so a new package has no children until one kind is
 * filled. hasChild and getFirstChild read whichever collection is present, checking cache groups
 * first. equals and hashCode include both fields alongside the inherited state.
 */
package com.sybase.sup.admin.vo.monitor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class MonitoredPackage extends MonitoredObject {

    private static final long             serialVersionUID        = 1L;

    /**
     * Null after sync groups are set or added; the getter then returns null, not an empty
     * collection.
     */
    private Collection<MonitoredCacheGroup>          monitoredCacheGroups          = null;

    /**
     * Likewise null once cache groups are set or added.
     */
    private Collection<MonitoredSyncGroup> monitoredSyncGroups = null;

    public MonitoredPackage(String name) {
        this.monitoredCacheGroups = new ArrayList<MonitoredCacheGroup>();
        this.monitoredSyncGroups = new ArrayList<MonitoredSyncGroup>();
        setName(name);
    }

    @Override
    public boolean hasChild() {
        // True as soon as either collection has an element; a null collection counts as empty.
        if ((this.monitoredCacheGroups == null || this.monitoredCacheGroups.size() == 0)
                && (this.monitoredSyncGroups == null || this.monitoredSyncGroups.size() == 0)) {
            return false;
        }
        return true;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // A null collection contributes 0, so after a switch to cache groups the sync-group term
        // is 0 rather than the empty-list hash of 1.
        result = prime * result + ((this.monitoredCacheGroups == null) ? 0 : this.monitoredCacheGroups.hashCode());
        result = prime * result + ((this.monitoredSyncGroups == null) ? 0 : this.monitoredSyncGroups.hashCode());
        return result;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        MonitoredPackage other = (MonitoredPackage) obj;
        if (this.monitoredCacheGroups == null) {
            if (other.monitoredCacheGroups != null) {
                return false;
            }
        }
        else if (!this.monitoredCacheGroups.equals(other.monitoredCacheGroups)) {
            return false;
        }
        if (this.monitoredSyncGroups == null) {
            if (other.monitoredSyncGroups != null) {
                return false;
            }
        }
        else if (!this.monitoredSyncGroups.equals(other.monitoredSyncGroups)) {
            return false;
        }
        return true;
    }

    public Collection<MonitoredCacheGroup> getMonitoredCacheGroups() {
        return this.monitoredCacheGroups;
    }

    public void setMonitoredCacheGroups(Collection<MonitoredCacheGroup> monitoredCacheGroups) {
        if (monitoredCacheGroups == null) {
            throw new IllegalArgumentException("Parameter monitoredCaches is null.");//$NON-NLS-1$
        }
        // Nulls are rejected with IllegalArgumentException before anything changes, so a failed
        // call leaves both collections as they were.
        for (MonitoredCacheGroup mc: monitoredCacheGroups) {
            if (mc == null) {
                throw new IllegalArgumentException("Parameter monitoredCaches contains null element.");//$NON-NLS-1$
            }
        }
        // clear() empties the old sync-group collection object itself, so any caller still holding
        // it, for example from getMonitoredSyncGroups or an earlier setter call, sees it emptied
        // too; the field is then nulled, leaving cache groups as the only kind.
        if (this.monitoredSyncGroups != null) {
            this.monitoredSyncGroups.clear();
            this.monitoredSyncGroups = null;
        }
        // Stored by reference, not copied.
        this.monitoredCacheGroups = monitoredCacheGroups;
    }

    public Collection<MonitoredSyncGroup> getMonitoredSyncGroups() {
        return this.monitoredSyncGroups;
    }

    public void setMonitoredSyncGroups(Collection<MonitoredSyncGroup> monitoredSyncGroups) {
        if (monitoredSyncGroups == null) {
            throw new IllegalArgumentException("Parameter monitoredPublications is null.");//$NON-NLS-1$
        }
        for (MonitoredSyncGroup mp: monitoredSyncGroups) {
            if (mp == null) {
                throw new IllegalArgumentException("Parameter monitoredPublications contains null element.");//$NON-NLS-1$
            }
        }
        // Mirror of setMonitoredCacheGroups: the cache groups are cleared in place and dropped, so
        // sync groups become the only children.
        if (this.monitoredCacheGroups != null) {
            this.monitoredCacheGroups.clear();
            this.monitoredCacheGroups = null;
        }
        this.monitoredSyncGroups = monitoredSyncGroups;
    }

    @Override
    public MonitoredObject getFirstChild() {
        // Cache groups take precedence when both are non-empty; the element returned is the first
        // the collection iterates, which for an ArrayList is the earliest added.
        if (this.monitoredCacheGroups != null && this.monitoredCacheGroups.size() != 0) {
            return this.monitoredCacheGroups.toArray(new MonitoredObject[0])[0];
        }
        else if (this.monitoredSyncGroups != null && this.monitoredSyncGroups.size() != 0) {
            return this.monitoredSyncGroups.toArray(new MonitoredObject[0])[0];
        }
        else {
            return null;
        }
    }

    public boolean addMonitoredSyncGroup(MonitoredSyncGroup monitoredSyncGroup) {
        if (monitoredSyncGroup == null) {
            return false;
        }
        // Recreates the list when an earlier cache-group call nulled it.
        if (this.monitoredSyncGroups == null) {
            this.monitoredSyncGroups = new ArrayList<MonitoredSyncGroup>();
        }
        this.monitoredSyncGroups.add(monitoredSyncGroup);
        // Example: a package holding two cache groups is given sync group s; afterwards the sync
        // list is [s], the cache list is null and getFirstChild returns s.
        if (this.monitoredCacheGroups != null) {
            this.monitoredCacheGroups.clear();
            this.monitoredCacheGroups = null;
        }
        return true;
    }

    public boolean removeMonitoredSyncGroup(MonitoredSyncGroup monitoredSyncGroup) {
        if (this.monitoredSyncGroups == null) {
            return false;
        }
        Iterator<MonitoredSyncGroup> iter = this.monitoredSyncGroups.iterator();
        // Removes only the first match, or the first null element when the argument is null, and
        // leaves cache groups alone, so emptying the sync list does not bring back the other kind.
        if (monitoredSyncGroup == null) {
            MonitoredSyncGroup tmpms;
            while (iter.hasNext()) {
                tmpms = iter.next();
                if (tmpms == null) {
                    iter.remove();
                    return true;
                }
            }
        }
        else {
            MonitoredSyncGroup tmpms;
            while (iter.hasNext()) {
                tmpms = iter.next();
                if (tmpms != null && tmpms.equals(monitoredSyncGroup)) {
                    iter.remove();
                    return true;
                }
            }
        }
        return false;
    }

    public boolean addMonitoredCacheGroup(MonitoredCacheGroup monitoredCacheGroup) {
        if (monitoredCacheGroup == null) {
            return false;
        }
        // Recreates the list after a sync-group call nulled it.
        if (this.monitoredCacheGroups == null) {
            this.monitoredCacheGroups = new ArrayList<MonitoredCacheGroup>();
        }
        this.monitoredCacheGroups.add(monitoredCacheGroup);
        // Adding a cache group discards all sync groups, even when the add went into a freshly
        // created list.
        if (this.monitoredSyncGroups != null) {
            this.monitoredSyncGroups.clear();
            this.monitoredSyncGroups = null;
        }
        return true;
    }

    public boolean removeMonitoredCacheGroup(MonitoredCacheGroup monitoredCacheGroup) {
        if (this.monitoredCacheGroups == null) {
            return false;
        }
        Iterator<MonitoredCacheGroup> iter = this.monitoredCacheGroups.iterator();
        // Same first-match removal as removeMonitoredSyncGroup; returns false when the cache list
        // is null or holds no match.
        if (monitoredCacheGroup == null) {
            MonitoredCacheGroup tmpmc;
            while (iter.hasNext()) {
                tmpmc = iter.next();
                if (tmpmc == null) {
                    iter.remove();
                    return true;
                }
            }
        }
        else {
            MonitoredCacheGroup tmpmc;
            while (iter.hasNext()) {
                tmpmc = iter.next();
                if (tmpmc != null && tmpmc.equals(monitoredCacheGroup)) {
                    iter.remove();
                    return true;
                }
            }
        }
        return false;
    }
}
