package com.sybase.sup.admin.vo;

import java.io.Serializable;

/**
 * Value object representing the outcome of validating or storing a configuration.
 */
public class ConfigurationValidationStatus implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean valid;

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
