package com.sybase.persistence;

/**
 * The SychronizationGroup object encapsulates information on specific
 * synchronization group.
 */
public interface SynchronizationGroup {
    /**
     * Get synchronization group name.
     * @return The synchronization group name. */
    public String getName();
    /**
     * Get admin lock status.
     * @return The admin lock status.
     */
    public boolean getAdminLock();
    /**
     * Get whether the synchronization group is enabled for streaming synchronization.
     * @return True or false.
    */
    public boolean getEnableSIS();
    /**
     * Set whether the synchronization group is enabled for streaming synchronization.
     * @param enableSIS - True or false.
     */
    public void setEnableSIS(boolean enableSIS);
    /**
     * Get synchronization frequency for streaming synchronization.
     * @return The synchronization frequency.
     */
    public int getInterval();
    /**
     * Set synchronization frequency for streaming synchronization.
     * @param interval - The synchronization frequency.
     */
    public void setInterval(int interval);
    /**
     * Saves any changes to this SynchronizationGroup.
     */
    public void save();
}
