/*
 * Represents a monitored node that owns a collection of monitored operations, forming one level of
 * a monitoring tree navigated through hasChild and getFirstChild. Every method works on that one
 * collection field. The constructor starts it as an empty ArrayList, the setter swaps in a
 * caller's collection after checking it, and add and remove edit it in place. Equality and hashing
 * combine the inherited state with that collection.
 */
package com.sybase.sup.admin.vo.monitor;

import com.sybase.sup.admin.enumeration.STATE;
import com.sybase.sup.admin.enumeration.SUBJECT;
import com.sybase.sup.admin.enumeration.TRANSITION;
import com.sybase.sup.admin.exception.SUPAdminException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class MonitoredMBO extends MonitoredObject {

    private static final long                    serialVersionUID    = 1L;
    /**
     * Kept by reference: getMonitoredOperations hands out this same object, so a caller who
     * changes it changes this node, and its iteration order decides getFirstChild and equals.
     */
    private Collection<MonitoredOperation>       monitoredOperations = null;

    public MonitoredMBO(String name) {
        this.monitoredOperations = new ArrayList<MonitoredOperation>();
        setName(name);
    }

    @Override
    public boolean hasChild() {
        // Null and empty are both treated as having no children.
        if (this.monitoredOperations == null || this.monitoredOperations.size() == 0) {
            return false;
        }
        return true;
    }

    @Override
    public MonitoredObject getFirstChild() {
        if (this.monitoredOperations == null || this.monitoredOperations.size() == 0) {
            return null;
        }
        // Copies the collection to an array only to take element zero, so the first child is
        // whatever the collection yields first; for the ArrayList made in the constructor, that is
        // the earliest added operation.
        return this.monitoredOperations.toArray(new MonitoredObject[0])[0];
    }

    public Collection<MonitoredOperation> getMonitoredOperations() {
        return this.monitoredOperations;
    }

    public void setMonitoredOperations(Collection<MonitoredOperation> monitoredOperations) throws SUPAdminException {
        if (monitoredOperations == null) {
            SUPAdminException e = new SUPAdminException(SUBJECT.MONITORED_OBJECT,
                    TRANSITION.UPDATING, STATE.FAILED, "monitored operations");//$NON-NLS-1$
            e.addReason(SUBJECT.PARAMETER, STATE.NULL_DISALLOWED, "monitoredOperations");//$NON-NLS-1$
            throw e;
        }
        // Every element is checked before the field is touched, so a rejected collection leaves
        // the previous operations in place; a null collection is reported as NULL_DISALLOWED and a
        // null element as INVALID.
        for (MonitoredOperation mo: monitoredOperations) {
            if (mo == null) {
                SUPAdminException e = new SUPAdminException(SUBJECT.MONITORED_OBJECT,
                        TRANSITION.UPDATING, STATE.FAILED, "monitored operations");//$NON-NLS-1$
                e.addReason(SUBJECT.PARAMETER, STATE.INVALID, "monitoredOperations");//$NON-NLS-1$
                throw e;
            }
        }
        // Stores the caller's collection itself rather than a copy.
        this.monitoredOperations = monitoredOperations;
    }

    public boolean addMonitoredOperation(MonitoredOperation monitoredOperation) {
        if (monitoredOperation == null) {
            return false;
        }
        // No membership check is made, so adding an equal operation twice leaves two entries when
        // the collection is a list.
        if (this.monitoredOperations == null) {
            this.monitoredOperations = new ArrayList<MonitoredOperation>();
        }
        this.monitoredOperations.add(monitoredOperation);
        return true;
    }

    public boolean removeMonitoredOperation(MonitoredOperation monitoredOperation) {
        if (this.monitoredOperations == null) {
            return false;
        }
        Iterator<MonitoredOperation> iter = this.monitoredOperations.iterator();
        // A null argument removes the first null element, if any; otherwise the first element
        // equal to the argument is removed. At most one entry goes per call, and false means
        // nothing matched.
        if (monitoredOperation == null) {
            MonitoredOperation tmpmo;
            while (iter.hasNext()) {
                tmpmo = iter.next();
                if (tmpmo == null) {
                    iter.remove();
                    return true;
                }
            }
        } else {
            MonitoredOperation tmpmo;
            while (iter.hasNext()) {
                tmpmo = iter.next();
                if (tmpmo != null && tmpmo.equals(monitoredOperation)) {
                    iter.remove();
                    return true;
                }
            }
        }
        return false;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // An empty ArrayList hashes to 1, so a freshly constructed node hashes to 31 times the
        // inherited hash plus 1.
        result = prime * result + ((this.monitoredOperations == null) ? 0 : this.monitoredOperations.hashCode());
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
        // Inherited state is compared first; two nodes match only if that agrees and their
        // operation collections are equal, which for lists also requires the same order.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        MonitoredMBO other = (MonitoredMBO) obj;
        if (this.monitoredOperations == null) {
            if (other.monitoredOperations != null) {
                return false;
            }
        }
        else if (!this.monitoredOperations.equals(other.monitoredOperations)) {
            return false;
        }
        return true;
    }

}
