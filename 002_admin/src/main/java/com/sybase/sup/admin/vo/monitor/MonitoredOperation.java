/*
 * A leaf node of the monitoring tree that holds only a name and always reports no child.
 */
package com.sybase.sup.admin.vo.monitor;

public class MonitoredOperation extends MonitoredObject {

    private static final long serialVersionUID = 1L;

    public MonitoredOperation(String name) {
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
