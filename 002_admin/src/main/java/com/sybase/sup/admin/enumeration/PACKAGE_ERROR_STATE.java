package com.sybase.sup.admin.enumeration;

/**
 * Specify the package error state resulting in unable to successfully start it.
 * 
 */
public enum PACKAGE_ERROR_STATE {
    /**
     * Technical user or password for the package is invalid.
     */
    DOEC_INVALID_TECHNICAL_USER_OR_PASSWORD("The technical user or password for the package is invalid. Please modify the properties of the DOE connection used by the package.");

    /**
     * The description is fixed per constant at construction and has no setter, so callers always
     * get the literal declared with the constant.
     */
    private String description;

    private PACKAGE_ERROR_STATE(String description) {
        this.description = description;
    }

    /**
     * Gets the description of the package error state.
     * 
     * @return the description of the package error state.
     */
    public String getDescription() {
        return description;
    }
}
