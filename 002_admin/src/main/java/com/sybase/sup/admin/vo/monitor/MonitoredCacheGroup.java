package com.sybase.sup.admin.vo.monitor;

import com.sybase.sup.admin.enumeration.STATE;
import com.sybase.sup.admin.enumeration.SUBJECT;
import com.sybase.sup.admin.enumeration.TRANSITION;
import com.sybase.sup.admin.exception.SUPAdminException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Cache group node of the monitored objects tree.
 */
public class MonitoredCacheGroup extends MonitoredObject
{
    private static final long serialVersionUID = 1L;

    /**
     * The list starts empty in the constructor, and the setter refuses null, so this field holds a
     * collection unless it is replaced some other way.
     */
    private Collection<MonitoredMBO> monitoredMBOs;

    /**
     * Constructor. Sets the provided parameters and creates a new (empty) collection instance for the MBOs.
     */
    public MonitoredCacheGroup(String name)
    {
        // Starting with an empty list means hasChild is false and getFirstChild returns null until
        // an MBO is added.
        this.monitoredMBOs = new ArrayList<MonitoredMBO>();
        setName(name);
    }

    /**
     * @return the {@link MonitoredMBO} instances of this cache group.
     */
    public Collection<MonitoredMBO> getMonitoredMBOs()
    {
        // Returns the live collection, not a copy. Changes made through it skip the null checks in
        // the setter and in addMonitoredMBO, and they change hashCode.
        return monitoredMBOs;
    }

    /**
     * Sets the {@link MonitoredMBO} instances of this cache group.
     * 
     * @param monitoredMBOs {@link MonitoredMBO} instances of this cache group.
     * @throws SUPAdminException
     *             if the list or any element of the list is <code>null</code>.
     */
    public void setMonitoredMBOs(Collection<MonitoredMBO> monitoredMBOs) throws SUPAdminException
    {
        // The whole collection is checked before it is assigned, so on either failure the previous
        // collection stays in place.
        if (monitoredMBOs == null)
        {
            SUPAdminException e = new SUPAdminException(SUBJECT.MONITORED_OBJECT, TRANSITION.UPDATING, STATE.FAILED,
                "monitored MBOs");
            e.addReason(SUBJECT.PARAMETER, STATE.NULL_DISALLOWED, "monitoredMBOs");
            throw e;
        }
        // check if any MMBO is null
        for (MonitoredMBO mmbo : monitoredMBOs)
        {
            if (mmbo == null)
            {
                SUPAdminException e = new SUPAdminException(SUBJECT.MONITORED_OBJECT, TRANSITION.UPDATING,
                    STATE.FAILED, "monitored MBOs");
                e.addReason(SUBJECT.PARAMETER, STATE.INVALID, "monitoredMBOs");
                throw e;
            }
        }
        // The caller's collection is kept as given, so later changes the caller makes to it show
        // up in this group.
        this.monitoredMBOs = monitoredMBOs;
    }

    /*
     * (non-Javadoc)
     * @see com.sybase.sup.admin.vo.monitor.MonitoredObject#hasChild()
     */
    @Override
    public boolean hasChild()
    {
        // check monitoredMBOs
        if (monitoredMBOs == null || monitoredMBOs.size() == 0)
        {
            return false;
        }
        return true;
    }

    /*
     * (non-Javadoc)
     * @see com.sybase.sup.admin.vo.monitor.MonitoredObject#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // include all fields in the hash code
        result = prime * result + ((monitoredMBOs == null) ? 0 : monitoredMBOs.hashCode());
        return result;
    }

    /*
     * (non-Javadoc)
     * @see com.sybase.sup.admin.vo.monitor.MonitoredObject#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        // The superclass compares the inherited state first; this class then compares only its own
        // collection.
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        MonitoredCacheGroup other = (MonitoredCacheGroup) obj;
        // include all fields in the equality comparison
        // excluding current fields inherited from the MonitoredObject super class
        if (monitoredMBOs == null)
        {
            if (other.monitoredMBOs != null)
                return false;
        }
        else if (!monitoredMBOs.equals(other.monitoredMBOs))
            return false;
        return true;
    }

    /*
     * (non-Javadoc)
     * @see com.sybase.sup.admin.vo.monitor.MonitoredObject#getFirstChild()
     */
    @Override
    public MonitoredObject getFirstChild()
    {
        // check monitoredMBOs
        if (monitoredMBOs == null || monitoredMBOs.size() == 0)
        {
            return null;
        }
        // Returns the first element in iteration order, which is insertion order for the default
        // ArrayList. The whole collection is copied into an array to reach it.
        return monitoredMBOs.toArray(new MonitoredObject[0])[0];
    }

    /**
     * Adds a new {@link MonitoredMBO} to this cache group.
     * 
     * @param monitoredMBO the {@link MonitoredMBO} to add.
     * @return <code>true</code> if the {@link MonitoredMBO} has been successfully added, <code>false</code> otherwise.
     */
    public boolean addMonitoredMBO(MonitoredMBO monitoredMBO)
    {
        // Null is refused with false rather than an exception. Existing entries are not checked,
        // so the same MBO can be added twice.
        if (monitoredMBO == null)
        {
            return false;
        }
        if (monitoredMBOs == null)
        {
            monitoredMBOs = new ArrayList<MonitoredMBO>();
        }
        monitoredMBOs.add(monitoredMBO);
        return true;
    }

    /**
     * Removes the provided {@link MonitoredMBO} from this cache group.
     * 
     * @param monitoredMBO {@link MonitoredMBO} to remove.
     * @return <code>true</code> if the {@link MonitoredMBO} has been successfully removed, <code>false</code> otherwise.
     */
    public boolean removeMonitoredMBO(MonitoredMBO monitoredMBO)
    {
        // sanity check for list availability
        if (monitoredMBOs == null)
        {
            return false;
        }
        // Only the first matching element is removed, so duplicates stay. Matching uses equals
        // rather than identity.
        Iterator<MonitoredMBO> iter = monitoredMBOs.iterator();
        // The setter and add method refuse null elements, so a null found here came in through the
        // collection reference itself.
        if (monitoredMBO == null)
        {
            while (iter.hasNext())
            {
                MonitoredMBO tmpmbo = iter.next();
                if (tmpmbo == null)
                {
                    iter.remove();
                    return true;
                }
            }
        }
        else
        {
            while (iter.hasNext())
            {
                MonitoredMBO tmpmbo = iter.next();
                if (tmpmbo != null && tmpmbo.equals(monitoredMBO))
                {
                    iter.remove();
                    return true;
                }
            }
        }
        // the monitored MBO could not be found
        return false;
    }
}
