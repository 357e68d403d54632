package com.sybase.sup.admin.vo.deviceuser;

import java.io.Serializable;

/**
 * A single device property value with its validity mask and display mode.
 *
 */
public class PropertyItemVO implements Serializable {

	/**
	 * MASK_ALL_VALID is 0, so test for it with == rather than &. The other flags are single bits
	 * that combine with |, for example 0x1 | 0x2 = 0x3.
	 */
	public final static int MASK_ALL_VALID =0;
	public final static int MASK_PROPERTYVALUE_VALID =0x00000001;
	public final static int MASK_DISPLAYMODE_VALID =0x00000002;
	/**
	 * Bit 30 sits clear of the low flag bits and keeps the int positive.
	 */
	public final static int MASK_ALL_INVALID =0x40000000;
	
    private static final long serialVersionUID = -2410581151418040839L;
	protected int propertyID;
	protected int mask;
	/**
	 * Can hold any type, so check the runtime type before casting.
	 */
	protected Object propertyValue;
    protected int displayMode;

    public PropertyItemVO() {
    }

	/**
	  @return the propertyID
	*/

	public int getPropertyID() {
		return propertyID;
	}

	/**
	  @param value the propertyID to set
	*/

	public void setPropertyID(int value) {
		this.propertyID = value;
	}

	/**
	  @return the mask
	*/

	public int getMask() {
		return mask;
	}

	/**
	  @param value the mask to set
	*/

	public void setMask(int value) {
		this.mask = value;
	}

	/**
	  @return the propertyValue
	*/

	public Object getPropertyValue() {
		return propertyValue;
	}

	/**
	  @param value the propertyValue to set
	*/

	public void setPropertyValue(Object value) {
		this.propertyValue = value;
	}

	/**
	  @return the displayMode
	*/

	public int getDisplayMode() {
		return displayMode;
	}

	/**
	  @param value the displayMode to set
	*/

	public void setDisplayMode(int value) {
		this.displayMode = value;
	}
}
