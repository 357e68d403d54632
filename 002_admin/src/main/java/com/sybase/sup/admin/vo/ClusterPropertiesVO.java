/*
 * Serializable bean carrying cluster-wide settings: the cluster name, a shared sync-data path with
 * an on/off flag, and an async replay queue count, plus a one-line text dump.
 */
package com.sybase.sup.admin.vo;

import java.io.Serializable;

/**
 * Simple value class encapsulating the cluster related options, such as the cluster name.
 *
 */
public class ClusterPropertiesVO implements Serializable {
   private static final long serialVersionUID = 1L;
    private String clusterName;
    private boolean clusterSyncDataSharedPathEnabled;
    private String clusterSyncDataSharedPath;
    private int asyncOperationReplayQueueCount;

    public String getClusterName() {
        return clusterName;
    }
    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }
    public boolean isClusterSyncDataSharedPathEnabled() {
        return clusterSyncDataSharedPathEnabled;
    }
    /**
     * Independent of the path setter: the flag and the path can be set in any combination, and
     * nothing here clears the path when the flag is false.
     */
    public void setClusterSyncDataSharedPathEnabled(
            boolean sharedPathEnabled) {
        this.clusterSyncDataSharedPathEnabled = sharedPathEnabled;
    }
    public String getClusterSyncDataSharedPath() {
        return clusterSyncDataSharedPath;
    }
    public void setClusterSyncDataSharedPath(String sharedPath) {
        this.clusterSyncDataSharedPath = sharedPath;
    }
    public int getAsyncOperationReplayQueueCount() {
        return asyncOperationReplayQueueCount;
    }
    public void setAsyncOperationReplayQueueCount(
            int asyncOperationReplayQueueCount) {
        this.asyncOperationReplayQueueCount = asyncOperationReplayQueueCount;
    }

    @Override
    public String toString() {
        String TAB = "    ";

        String retValue = "";

        // Starts with Object's toString, the class name, '@' and a hex hash code, then each field
        // after four spaces, e.g. clusterName = c1, ending in " )"; null fields print as null.
        retValue = "ClusterPropertiesVO ( " + super.toString() + TAB + "clusterName = " + this.clusterName + TAB
                + "clusterSyncDataSharedPathEnabled = " + this.clusterSyncDataSharedPathEnabled + TAB
                + "clusterSyncDataSharedPath = " + this.clusterSyncDataSharedPath + TAB
                + "asyncOperationReplayQueueCount = " + this.asyncOperationReplayQueueCount + TAB +  " )";

        return retValue;
    }


}
