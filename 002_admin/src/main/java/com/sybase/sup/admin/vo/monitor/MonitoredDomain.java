package com.sybase.sup.admin.vo.monitor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * <code>MonitoredDomain</code> is a domain node of the monitored objects tree.
 */
public class MonitoredDomain extends MonitoredObject
{
    private static final long serialVersionUID = 1L;

    /**
     * The packages under this domain node. The list starts empty, and the setter refuses null.
     */
    private Collection<MonitoredPackage> monitoredPackages;

    /**
     * This flag is independent of monitoredPackages; setting it does not change the collection.
     */
    private boolean allPackages;

    /**
     * Constructor.
     */
    public MonitoredDomain(String name)
    {
        // The packages start as an empty list, so hasChild is false until a package is added.
        this.monitoredPackages = new ArrayList<MonitoredPackage>();
        setName(name);
    }

    /**
     * @return <code>true</code> if all packages have been selected for monitoring.
     */
    public boolean isAllPackages()
    {
        return allPackages;
    }

    /**
     * Sets whether all packages have been selected for monitoring.
     * 
     * @param allPackages <code>true</code> if all packages have been selected for monitoring.
     */
    public void setAllPackages(boolean allPackages)
    {
        this.allPackages = allPackages;
    }

    /*
     * (non-Javadoc)
     * @see com.sybase.sup.admin.vo.monitor.MonitoredObject#hasChild()
     */
    @Override
    public boolean hasChild()
    {
        if (monitoredPackages == null || monitoredPackages.size() == 0)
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
        result = prime * result + (allPackages ? 1231 : 1237);
        // The hash follows list order and the hash of each package, so changing the list alters
        // this domain's hash.
        result = prime * result + ((monitoredPackages == null) ? 0 : monitoredPackages.hashCode());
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
        {
            return true;
        }
        if (!super.equals(obj))
        {
            return false;
        }
        // Accepts any MonitoredDomain instance, including subclass instances.
        if (!(obj instanceof MonitoredDomain))
        {
            return false;
        }
        MonitoredDomain other = (MonitoredDomain) obj;
        // include all fields in the equality comparison
        // excluding current fields inherited from the MonitoredObject super class
        if (allPackages != other.allPackages)
        {
            return false;
        }
        if (monitoredPackages == null)
        {
            if (other.monitoredPackages != null)
            {
                return false;
            }
        }
        else if (!monitoredPackages.equals(other.monitoredPackages))
        {
            return false;
        }
        return true;
    }

    /*
     * (non-Javadoc)
     * @see com.sybase.sup.admin.vo.monitor.MonitoredObject#getFirstChild()
     */
    @Override
    public MonitoredObject getFirstChild()
    {
        // check monitoredPackages
        if (monitoredPackages == null || monitoredPackages.size() == 0)
        {
            return null;
        }
        // Returns the first package in iteration order. The whole collection is copied into an
        // array to get it.
        return monitoredPackages.toArray(new MonitoredObject[0])[0];
    }

    /**
     * @return the list of {@link MonitoredPackage} instances in this domain.
     */
    public Collection<MonitoredPackage> getMonitoredPackages()
    {
        // Returns the live collection, not a copy. Edits made through it bypass the null checks.
        return monitoredPackages;
    }

    /**
     * Sets the list of {@link MonitoredPackage} instances in this domain.
     * 
     * @param monitoredPackages list of {@link MonitoredPackage} instances in this domain.
     * @throws IllegalArgumentException if the list or any element of the list is <code>null</code>.
     */
    public void setMonitoredPackages(Collection<MonitoredPackage> monitoredPackages)
    {
        // Throws the unchecked IllegalArgumentException, so callers need no throws clause.
        // Validation finishes before assignment, so a rejected call keeps the old packages.
        if (monitoredPackages == null)
        {
            throw new IllegalArgumentException("Parameter monitoredPackages is null.");
        }
        // check if any package is null
        for (MonitoredPackage mp : monitoredPackages)
        {
            if (mp == null)
            {
                throw new IllegalArgumentException("Parameter monitoredPackages contains null element.");
            }
        }
        // The caller's collection is stored as given, not copied.
        this.monitoredPackages = monitoredPackages;
    }

    /**
     * Adds a new {@link MonitoredPackage} to this domain.
     * 
     * @param monitoredPackage the {@link MonitoredPackage} to add.
     * @return <code>true</code> if the {@link MonitoredPackage} has been successfully added, <code>false</code>
     *         otherwise.
     */
    public boolean addMonitoredPackage(MonitoredPackage monitoredPackage)
    {
        // Returns false for null. Existing entries are not checked, so duplicates can be added.
        if (monitoredPackage == null)
        {
            return false;
        }
        if (monitoredPackages == null)
        {
            monitoredPackages = new ArrayList<MonitoredPackage>();
        }
        monitoredPackages.add(monitoredPackage);
        return true;
    }

    /**
     * Removes the provided {@link MonitoredPackage} from this domain.
     * 
     * @param monitoredPackage {@link MonitoredPackage} to remove.
     * @return <code>true</code>if the {@link MonitoredPackage} has been successfully removed, <code>false</code>
     *         otherwise.
     */
    public boolean removeMonitoredPackage(MonitoredPackage monitoredPackage)
    {
        // sanity check for list availability
        if (monitoredPackages == null)
        {
            return false;
        }
        // Only the first package equal to the argument is removed; duplicates remain.
        Iterator<MonitoredPackage> iter = monitoredPackages.iterator();
        if (monitoredPackage == null)
        {
            while (iter.hasNext())
            {
                MonitoredPackage tmpmp = iter.next();
                if (tmpmp == null)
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
                MonitoredPackage tmpmp = iter.next();
                if (tmpmp != null && tmpmp.equals(monitoredPackage))
                {
                    iter.remove();
                    return true;
                }
            }
        }
        // the monitored package could not be found
        return false;
    }
}
