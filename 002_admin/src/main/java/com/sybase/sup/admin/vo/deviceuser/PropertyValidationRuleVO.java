package com.sybase.sup.admin.vo.deviceuser;

import java.io.Serializable;

/**
 * Validation rule for a device property.
 *
 */
public class PropertyValidationRuleVO implements Serializable {

    /**
     * No constructor is declared, so the implicit no-arg one applies. The int limits start at 0
     * and memo starts as null.
     */
    private static final long serialVersionUID = 7131588004369892141L;

    protected int validationID;
    /**
     * The setters accept any int and do not compare minValue with maxValue. A rule that was never
     * filled in reads min = max = maxLength = 0.
     */
    protected int maxLength;
    protected int maxValue;
    protected int minValue;
    protected String memo;

    /**
     * @return the validationID
     */
    public int getValidationID() {
        return validationID;
    }

    /**
     * @param value the validationID to set
     */
    public void setValidationID(int value) {
        this.validationID = value;
    }

    /**
     * @return the maxLength
     */
    public int getMaxLength() {
        return maxLength;
    }

    /**
     * @param value the maxLength to set
     */
    public void setMaxLength(int value) {
        this.maxLength = value;
    }

    /**
     * @return the maxValue
     */
    public int getMaxValue() {
        return maxValue;
    }

    /**
     * @param value the maxValue to set
     */
    public void setMaxValue(int value) {
        this.maxValue = value;
    }

    /**
     * @return the minValue
     */
    public int getMinValue() {
        return minValue;
    }

    /**
     * @param value the minValue to set
     */
    public void setMinValue(int value) {
        this.minValue = value;
    }

    /**
     * @return the memo
     */
    public String getMemo() {
        return memo;
    }

    /**
     * @param value the memo to set
     */
    public void setMemo(String value) {
        this.memo = value;
    }
}
