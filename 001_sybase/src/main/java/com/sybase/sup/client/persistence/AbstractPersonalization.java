/*
 * Holds one personalization row in memory and writes it through the EntityDelegate given at
 * construction. The setters change only the fields, so nothing reaches the database until save is
 * called.
 */
package com.sybase.sup.client.persistence;

/**
 * A stored personalization parameter: its key, its value as text and whether the user set it.
 */
public abstract class AbstractPersonalization {
    /**
     * Set once by the subclass, such as ClientPersonalization, which passes its own delegate type.
     */
    private final EntityDelegate delegate;
    private String key_name;
    private String value;
    private boolean user_defined;

    protected AbstractPersonalization(EntityDelegate delegate) {
        this.delegate = delegate;
    }

    public String getKey_name() {
        return key_name;
    }

    public void setKey_name(String key_name) {
        this.key_name = key_name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean getUser_defined() {
        return user_defined;
    }

    public void setUser_defined(boolean user_defined) {
        this.user_defined = user_defined;
    }

    /**
     * Passes the whole object to the delegate, so all fields set so far are saved together.
     */
    public void save() {
        delegate.save(this);
    }
}
