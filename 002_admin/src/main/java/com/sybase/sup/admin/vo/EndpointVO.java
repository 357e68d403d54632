/*
 * Serializable bean naming an endpoint, its ENDPOINT_TYPE and a free-form map of extra string
 * properties.
 */
package com.sybase.sup.admin.vo;

import com.sybase.sup.admin.enumeration.ENDPOINT_TYPE;

import java.io.Serializable;
import java.util.Map;

public class EndpointVO implements Serializable {
    private static final long serialVersionUID = 1L;
    private String name;

    private ENDPOINT_TYPE type;

    /**
     * Null until set; the setter keeps the caller's map itself, so later changes to that map show
     * through here.
     */
    private Map<String, String> extraProps;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ENDPOINT_TYPE getType() {
        return type;
    }

    public void setType(ENDPOINT_TYPE type) {
        this.type = type;
    }

    public Map<String, String> getExtraProps() {
        return this.extraProps;
    }

    public void setExtraProps(Map<String, String> extraProps) {
        this.extraProps = extraProps;
    }
}
