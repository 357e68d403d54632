package com.sybase.sup.admin.vo.monitor;

import java.io.Serializable;

/**
 * A named node of the monitored objects tree.
 */
public abstract class MonitoredObject implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String name;

    /**
     * @return the name of this node.
     */
    public String getName()
    {
        return name;
    }

    /**
     * Sets the name of this node.
     * 
     * @param name the name of this node.
     */
    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * @return <code>true</code> if this node has at least one child.
     */
    public abstract boolean hasChild();

    /**
     * @return the first child of this node, or <code>null</code> if it has none.
     */
    public abstract MonitoredObject getFirstChild();

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        MonitoredObject other = (MonitoredObject) obj;
        if (name == null)
        {
            if (other.name != null)
                return false;
        }
        else if (!name.equals(other.name))
            return false;
        return true;
    }
}
