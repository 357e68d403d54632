package com.sybase.sup.admin.vo.monitor;

/**
 * A leaf node: a sync group never has children, and its first child is always null.
 */
public class MonitoredSyncGroup extends MonitoredObject {

    private static final long serialVersionUID = 1L;

    /**
     * Construct sync group based on the name.
     * 
     * @param name
     */
    public MonitoredSyncGroup(String name) {
        setName(name);
    }

    @Override
    public MonitoredObject getFirstChild() {
        return null;
    }

    @Override
    public boolean hasChild() {
        return false;
    }

}
