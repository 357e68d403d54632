package com.sybase.sup.admin.vo.monitor;

import com.sybase.sup.admin.enumeration.SORT_ORDER;
import com.sybase.sup.admin.enumeration.STATE;
import com.sybase.sup.admin.enumeration.SUBJECT;
import com.sybase.sup.admin.enumeration.TRANSITION;
import com.sybase.sup.admin.exception.SUPAdminException;

import java.io.Serializable;

/**
 * Sort key for a monitoring query: a column name plus a direction, built from a nested enum
 * constant or from a bare name. Equality and hashing use only name and order.
 */
public final class SortedField<T extends Enum> implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Shared "no sorting" value: null name, ASCENDING order and null field.
	 */
	public static final SortedField NONE = new SortedField();
	
	private final String name;
	private final SORT_ORDER order;
	/**
	 * Not final because the name-based constructor never assigns it, so it stays null there.
	 */
	private T field;
	
	/** Constructs an empty sorted field */
	private SortedField() {
		super();
		this.name = null;
		this.order = SORT_ORDER.ASCENDING;
	}
	
	/**
	 * Rejects a null field or order, and any enum that is not one of the nested column enums. The
	 * order comes first so this signature differs from the public (T, SORT_ORDER) constructor.
	 */
	private SortedField(SORT_ORDER order, T field) throws SUPAdminException {
		super();
		if (field == null || order == null) {
			SUPAdminException e = new SUPAdminException(
	       		SUBJECT.OBJECT, TRANSITION.CREATING, STATE.FAILED, this.getClass().getName());
	       	e.addReason(SUBJECT.PARAMETER, STATE.NULL_DISALLOWED);
	       	throw e;
		}
		// Each check is independent. A new nested enum must get a check here, or its constants are
		// rejected as NOT_SUPPORTED.
		boolean validField = false;
		if (field instanceof DATA_CHANGE_NOTIFICATION) {
			validField = true;
		}
		if (field instanceof DEVICE_NOTIFICATION) {
			validField = true;
		}
		if (field instanceof MESSAGING_SUMMARY) {
			validField = true;
		}
		if (field instanceof MESSAGING_DETAIL) {
			validField = true;
		}
		if (field instanceof REPLICATION_SUMMARY) {
			validField = true;
		}
		if (field instanceof REPLICATION_DETAIL) {
			validField = true;
		}
		if (field instanceof SECURITY_ACCESS) {
			validField = true;
		}
		if (field instanceof OPERATION_REPLAY) {
			validField = true;
		}
		if (field instanceof GENERAL_DOMAIN_LOG) {
			validField = true;
		}
		if (field instanceof DATA_CHANGE_NOTIFICATION_LOG) {
			validField = true;
		}
		if (field instanceof DEVICE_NOTIFICATION_LOG) {
			validField = true;
		}
		if (field instanceof ERROR_LOG) {
			validField = true;
		}
		if (field instanceof MESSAGING_LOG) {
			validField = true;
		}
		if (field instanceof REPLICATION_LOG) {
			validField = true;
		}
		if (field instanceof SUBSCRIPTION_LOG) {
			validField = true;
		}
		if (! validField) {
			SUPAdminException e = new SUPAdminException(
				SUBJECT.OBJECT, TRANSITION.CREATING, STATE.FAILED, this.getClass().getName());
			e.addReason(SUBJECT.PARAMETER, STATE.NOT_SUPPORTED, 
				field.getClass().getName());
			throw e;
		}
		// The name is the constant's name, so new SortedField(MESSAGING_DETAIL.USER, ASCENDING)
		// equals new SortedField("USER", ASCENDING), even though only the first has a field.
		this.name = field.name();
		this.order = order;		
		this.field = field;
	}

	public SortedField(T field, SORT_ORDER order) throws SUPAdminException {
		this(order, field);
	}
	
	/**
	 * Builds a sort key with no enum behind it, so getField returns null. Bad input raises
	 * IllegalArgumentException here, not SUPAdminException.
	 */
	public SortedField(String name, SORT_ORDER order) {
		super();
		if (name == null || "".equals(name)) { //$NON-NLS-1$
			throw new IllegalArgumentException("Parameter name is null or empty."); //$NON-NLS-1$
		}
		if (order == null) {
			throw new IllegalArgumentException("Parameter order is null."); //$NON-NLS-1$
		}
		this.name = name;
		this.order = order;
	}
	
	public String getName() {
		return name;
	}

	public SORT_ORDER getOrder() {
		return order;
	}
	
	/**
	 * Null for NONE and for instances built from a name.
	 */
	public T getField() {
		return field;
	}

	/**
	 * Uses the same members as equals and leaves out field, so equal name/order pairs hash alike
	 * whichever constructor built them.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		result = prime * result + ((order == null) ? 0 : order.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		SortedField other = (SortedField) obj;
		if (name == null) {
			if (other.name != null) return false;
		} else if (!name.equals(other.name)) return false;
		// Orders are compared by reference, so equal orders must be the same instance.
		if (order != other.order) return false;
		return true;
	}



  // *****************************************************************
  // nested enums
  // *****************************************************************
	
	/**
	 * Defines fields that represent columns of Data Change Notification
	 * metrics table.
	 */
	public enum DATA_CHANGE_NOTIFICATION {

		DOMAIN,
		NOTIFICATION_TIME,
		PACKAGE,
		PROCESS_TIME,
		PUBLICATION,
		MBO
		
	}
	
	/**
	 * Defines fields that represent columns of Device Notification
	 * metrics table.
	 */
	public enum DEVICE_NOTIFICATION {

		DEVICE_ID,
		DOMAIN,
		NOTIFICATION_TIME,
		PACKAGE,
		PUBLICATION,
		SUBSCRIPTION_ID,
		USER_NAME
		
	}
	
	/**
	 * Defines fields that represent columns of Messaging Summary
	 * metrics table.
	 */
	public enum MESSAGING_SUMMARY {

		DOMAIN_NAME,
		LAST_TIME_IN,
		LAST_TIME_OUT,
		PACKAGE,
		SUBSCRIPTION_COMMAND_COUNT,
		TOTAL_ERRORS,
		TOTAL_MESSAGES_RECEIVED,
		TOTAL_MESSAGES_SENT,
		TOTAL_OPERATION_REPLAYS,
		TOTAL_PAYLOAD_RECEIVED,
		TOTAL_PAYLOAD_SENT
		
	}
	
	/**
	 * Defines fields that represent columns of Messaging Details 
	 * metrics table.
	 */
	public enum MESSAGING_DETAIL {

		DEVICE,
		DOMAIN_NAME,
		ERROR,
		FINISH_TIME,
		MBO,
		MESSAGE_TYPE,
		OPERATION_NAME,
		PACKAGE,
		PAYLOAD_SIZE,
		PROCESS_TIME,
		START_TIME,
		USER
		
	}
	
	/**
	 * Defines fields that represent columns of Replication Summary
	 * metrics table.
	 */
	public enum REPLICATION_SUMMARY {

		DOMAIN_NAME,
		PACKAGE,
		START_TIME,
		SYNC_TIME,
		TOTAL_BYTES_RECEIVED,
		TOTAL_BYTES_SENT,
		TOTAL_ERRORS,
		TOTAL_OPERATION_REPLAYS,
		TOTAL_ROWS_SENT
		
	}
	
	/**
	 * Defines fields that represent columns of Replication Details
	 * metrics table.
	 */
	public enum REPLICATION_DETAIL {

		BYTES_TRANSFERRED,
		DEVICE,
		DOMAIN_NAME,
		ERROR,
		FINISH_TIME,
		MBO_NAME,
		OPERATION_NAME,
		PACKAGE,
		START_TIME,
		SYNC_PHASE,
		TOTAL_BYTES_SENT,
		TOTAL_ROWS_SENT,
		USER
		
	}
	
	/**
	 * Defines fields that represent columns of Security Access
	 * metrics table.
	 */
	public enum SECURITY_ACCESS {

		DEVICE_ID,
		DOMAIN,
		OUTCOME,
		PACKAGE,
		SECURITY_CONFIGURATION,
		TIME,
		USER
		
	}
	
	/**
	 * Defines fields that represent columns of Operation Replay
	 * metrics table.
	 */
	public enum OPERATION_REPLAY {

		DEVICE,
		FINISH_TIME,
		MBO,
		OPERATION_NAME,
		PACKAGE,
		START_TIME,
		USER
		
	}
	
	/**
	 * Defines fields that represent columns of General Domain Log
	 * metrics table.
	 */
	public enum GENERAL_DOMAIN_LOG {

		DEVICE,
		LEVEL,
		MBO,
		MESSAGE,
		OPERATION_NAME,
		PACKAGE,
		TIME,
		USER
		
	}
	
	/**
	 * Defines fields that represent columns of Data Change Notification
	 * log table.
	 */
	public enum DATA_CHANGE_NOTIFICATION_LOG {

		DOMAIN,
		MBO,
		NOTIFICATION_TIME,
		PACKAGE,
		PROCESS_TIME,
		PUBLICATION
		
	}
	
	/**
	 * Defines fields that represent columns of Device Notification
	 * log table.
	 */
	public enum DEVICE_NOTIFICATION_LOG {

		DEVICE_ID,
		DOMAIN,
		NOTIFICATION_TIME,
		PACKAGE,
		PUBLICATION,
		SUBSCRIPTION_ID,
		USER_NAME
		
	}
		
	/**
	 * Defines fields that represent columns of Error
	 * log table.
	 */
	public enum ERROR_LOG {

		DEVICE,
		LEVEL,
		MBO,
		MESSAGE,
		OPERATION_NAME,
		PACKAGE,
		TIME,
		USER
		
	}
	
	/**
	 * Defines fields that represent columns of Messaging
	 * log table.
	 */
	public enum MESSAGING_LOG {

		DEVICE,
		FINISH_TIME,
		MBO,
		OPERATION_NAME,
		PACKAGE,
		START_TIME,
		USER
		
	}
	
	/**
	 * Defines fields that represent columns of Replication
	 * log table.
	 */
	public enum REPLICATION_LOG {

		DEVICE,
		FINISH_TIME,
		MBO,
		OPERATION_NAME,
		PACKAGE,
		START_TIME,
		USER
		
	}
	
	/**
	 * Defines fields that represent columns of Subscription
	 * log table.
	 */
	public enum SUBSCRIPTION_LOG {

		DEVICE,
		FINISH_TIME,
		MESSAGE_TYPE,
		PACKAGE,
		START_TIME,
		USER
		
	}
	
}
