/*
 * Serializable mapping from one source role to a set of destination roles, tagged with a
 * ROLE_MAPPING_TYPE.
 */
package com.sybase.sup.admin.vo;

import com.sybase.sup.admin.enumeration.ROLE_MAPPING_TYPE;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class RoleMappingVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String sourceRole;

    /**
     * Starts as an empty HashSet, so the getter returns non-null until a setter call replaces it.
     */
    private Collection<String> destRoles = new HashSet<String>();

    private ROLE_MAPPING_TYPE roleMappingType;

    public String getSourceRole() {
        return sourceRole;
    }

    public void setSourceRole(String sourceRole) {
        this.sourceRole = sourceRole;
    }

    public Collection<String> getDestRoles() {
        return destRoles;
    }

    public void setDestRoles(Collection<String> destRoles) {
        // A Set is kept as the same object; any other collection is copied, dropping duplicates,
        // so [a, a, b] becomes {a, b}. Null reaches the HashSet constructor and throws.
        if (destRoles instanceof Set<?>) {
            this.destRoles = destRoles;
        } else {
            this.destRoles = new HashSet<String>(destRoles);
        }
    }

    public ROLE_MAPPING_TYPE getRoleMappingType() {
        return roleMappingType;
    }

    public void setRoleMappingType(ROLE_MAPPING_TYPE roleMappingType) {
        this.roleMappingType = roleMappingType;
    }
}
