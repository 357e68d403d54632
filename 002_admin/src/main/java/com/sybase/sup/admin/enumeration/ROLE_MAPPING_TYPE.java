package com.sybase.sup.admin.enumeration;

/**
 * The type of role mapping.
 * 
 */
public enum ROLE_MAPPING_TYPE {
    /**
     * A role mapping to a group name and group id is applied automatically if an external security provider contains the group.
     */
    AUTO,
    /**
     * A role mapping to a group name and group id is applied manually.
     */
    MAPPED,
    /**
     * A default role mapping is applied if there is no specific role mapping to a group name or group id.
     */
    NONE
}
