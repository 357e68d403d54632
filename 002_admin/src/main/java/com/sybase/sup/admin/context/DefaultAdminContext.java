package com.sybase.sup.admin.context;

import java.io.Serializable;
import java.util.Objects;

/**
 * Base of the admin contexts: a named scope inside its enclosing parent scope.
 */
public abstract class DefaultAdminContext implements AdminContext, Serializable {
    private static final long serialVersionUID = 1L;

    private final AdminContext parent;

    private final String name;

    /**
     * Creates an admin context instance.
     * 
     * @param parent the enclosing admin context, null for the root
     * @param name the name of this context
     */
    protected DefaultAdminContext(AdminContext parent, String name) {
        this.parent = parent;
        this.name = name;
    }

    @Override
    public AdminContext getParent() {
        return parent;
    }

    /**
     * The walk starts at this context itself, so a context asked for its own class answers itself.
     */
    @Override
    public AdminContext getParent(Class<? extends AdminContext> targetClass) {
        AdminContext context = this;
        while (context != null && !targetClass.isInstance(context)) {
            context = context.getParent();
        }
        return context;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = getClass().getName().hashCode();
        result = prime * result + Objects.hashCode(name);
        result = prime * result + Objects.hashCode(parent);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        DefaultAdminContext other = (DefaultAdminContext) obj;
        return Objects.equals(name, other.name) && Objects.equals(parent, other.parent);
    }
}
