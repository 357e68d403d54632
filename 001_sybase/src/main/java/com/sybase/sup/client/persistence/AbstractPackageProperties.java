package com.sybase.sup.client.persistence;

/**
 * A property of the package that the server sets, such as "protocol_version": a row of the
 * package's properties entity, whose class the package derives from this one.
 */
public abstract class AbstractPackageProperties {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
