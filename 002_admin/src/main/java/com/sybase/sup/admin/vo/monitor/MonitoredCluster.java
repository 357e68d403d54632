package com.sybase.sup.admin.vo.monitor;

import com.sybase.sup.admin.enumeration.STATE;
import com.sybase.sup.admin.enumeration.SUBJECT;
import com.sybase.sup.admin.enumeration.TRANSITION;
import com.sybase.sup.admin.exception.SUPAdminException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * <code>MonitoredCluster</code> is the root node of the monitored objects tree.
 */
public class MonitoredCluster extends MonitoredObject
{
    private static final long serialVersionUID = 1L;

    /**
     * The domains under this root node. The list starts empty, and the setter refuses null.
     */
    private Collection<MonitoredDomain> monitoredDomains;

    /**
     * This flag is independent of the collection: setting it neither fills nor clears
     * monitoredDomains.
     */
    private boolean allDomains;

    /**
     * Constructor.
     */
    public MonitoredCluster()
    {
        // Starting empty keeps hasChild false and getFirstChild null until a domain is added.
        this.monitoredDomains = new ArrayList<MonitoredDomain>();
    }

    /**
     * @return the list of {@link MonitoredDomain} instances in this cluster.
     */
    public Collection<MonitoredDomain> getMonitoredDomains()
    {
        // Returns the live collection, not a copy. Edits made through it bypass the null checks
        // and change hashCode.
        return monitoredDomains;
    }

    /**
     * Sets the list of {@link MonitoredDomain} instances in this cluster.
     * 
     * @param monitoredDomains list of {@link MonitoredDomain} instances in this cluster.
     * @throws SUPAdminException
     *             if the list or any element of the list is <code>null</code>.
     */
    public void setMonitoredDomains(Collection<MonitoredDomain> monitoredDomains) throws SUPAdminException
    {
        // Everything is validated before assignment, so a rejected call leaves the current domains
        // unchanged. A null collection is reported as NULL_DISALLOWED, and a null element as
        // INVALID.
        if (monitoredDomains == null)
        {
            SUPAdminException e = new SUPAdminException(SUBJECT.MONITORED_OBJECT, TRANSITION.UPDATING, STATE.FAILED,
                "monitored domains");
            e.addReason(SUBJECT.PARAMETER, STATE.NULL_DISALLOWED, "monitoredDomains");
            throw e;
        }
        // check if any domain is null
        for (MonitoredDomain md : monitoredDomains)
        {
            if (md == null)
            {
                SUPAdminException e = new SUPAdminException(SUBJECT.MONITORED_OBJECT, TRANSITION.UPDATING,
                    STATE.FAILED, "monitored domains");
                e.addReason(SUBJECT.PARAMETER, STATE.INVALID, "monitoredDomains");
                throw e;
            }
        }
        // The caller's collection is stored as given, so the caller's later changes to it are
        // visible here.
        this.monitoredDomains = monitoredDomains;
    }

    /**
     * @return <code>true</code> if all domains have been selected for monitoring.
     */
    public boolean isAllDomains()
    {
        return allDomains;
    }

    /**
     * Sets whether all domains have been selected for monitoring.
     * 
     * @param allDomains <code>true</code> if all domains have been selected for monitoring.
     */
    public void setAllDomains(boolean allDomains)
    {
        this.allDomains = allDomains;
    }

    /*
     * (non-Javadoc)
     * @see com.sybase.sup.admin.vo.monitor.MonitoredObject#hasChild()
     */
    @Override
    public boolean hasChild()
    {
        if (monitoredDomains == null || monitoredDomains.size() == 0)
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
        result = prime * result + (allDomains ? 1231 : 1237);
        // The list hash depends on element order, so two clusters holding the same domains in a
        // different order hash differently.
        result = prime * result + ((monitoredDomains == null) ? 0 : monitoredDomains.hashCode());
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
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        MonitoredCluster other = (MonitoredCluster) obj;
        // include all fields in the equality comparison
        // excluding current fields inherited from the MonitoredObject super class
        if (allDomains != other.allDomains)
            return false;
        if (monitoredDomains == null)
        {
            if (other.monitoredDomains != null)
                return false;
        }
        else if (!monitoredDomains.equals(other.monitoredDomains))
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
        if (monitoredDomains == null || monitoredDomains.size() == 0)
        {
            return null;
        }
        // Returns the first domain in iteration order, found by copying the whole collection into
        // an array.
        return monitoredDomains.toArray(new MonitoredObject[0])[0];
    }

    /**
     * Adds a new {@link MonitoredDomain} to this cluster.
     * 
     * @param monitoredDomain the {@link MonitoredDomain} to add.
     * @return <code>true</code> if the {@link MonitoredDomain} has been successfully added, <code>false</code>
     *         otherwise.
     */
    public boolean addMonitoredDomain(MonitoredDomain monitoredDomain)
    {
        // Returns false for null instead of throwing. Duplicates are not checked, so one domain
        // can appear more than once.
        if (monitoredDomain == null)
        {
            return false;
        }
        if (monitoredDomains == null)
        {
            monitoredDomains = new ArrayList<MonitoredDomain>();
        }
        monitoredDomains.add(monitoredDomain);
        return true;
    }

    /**
     * Removes the provided {@link MonitoredDomain} from this cluster.
     * 
     * @param monitoredDomain {@link MonitoredDomain} to remove.
     * @return <code>true</code> if the {@link MonitoredDomain} has been successfully removed, <code>false</code>
     *         otherwise.
     */
    public boolean removeMonitoredDomain(MonitoredDomain monitoredDomain)
    {
        // sanity check for list availability
        if (monitoredDomains == null)
        {
            return false;
        }
        // Removes only the first element that equals the argument; later duplicates stay.
        Iterator<MonitoredDomain> iter = monitoredDomains.iterator();
        // Null elements cannot come in through the setter or addMonitoredDomain, so this branch
        // finds one only if it was added through the collection reference.
        if (monitoredDomain == null)
        {
            while (iter.hasNext())
            {
                MonitoredDomain tmpmd = iter.next();
                if (tmpmd == null)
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
                MonitoredDomain tmpmd = iter.next();
                if (tmpmd != null && tmpmd.equals(monitoredDomain))
                {
                    iter.remove();
                    return true;
                }
            }
        }
        // the monitored domain could not be found
        return false;
    }
}
