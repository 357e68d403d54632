/*
 * Holds data change notification performance figures: a total count, the average, maximum and
 * minimum processing time, when each extreme occurred, the name tied to each extreme, and when the
 * last notification arrived. Values move in and out through plain accessors with no derivation or
 * checks. FieldFormat annotations give each field an export index and flag the three time stamps
 * as DATE_TIME. equals and hashCode both use all nine fields.
 */
package com.sybase.sup.admin.vo.monitor;

import com.sybase.sup.admin.util.domainlog.format.FieldFormat;

import java.io.Serializable;

/**
 * Class for holding data change notification performance related
 * information.
 */
public class DataChangeNotificationPerformanceVO implements Serializable {

	/**
	 * The version id is fixed, so Java serialization reads streams whose field set differs and
	 * fills missing fields with 0 or null.
	 */
	private static final long serialVersionUID = 1L;

	// field indices used for export operations
	@FieldFormat(index = 0)
	private long totalNotifications;

	/**
	 * The average is a long, so any fractional part must be dropped by whoever computes it before
	 * calling the setter.
	 */
	@FieldFormat(index = 1)
	private long avgProcessingTime;

	@FieldFormat(index = 2)
	private long maxProcessingTime;

	@FieldFormat(index = 3)
	private long minProcessingTime;

	/**
	 * Time stamps are boxed Long, so they can be null when no value is known, unlike the primitive
	 * figures, which default to 0. The DATE_TIME type tags them for date formatting on export.
	 */
	@FieldFormat(index = 4, type = FieldFormat.Type.DATE_TIME)
	private Long timeAtMaxProcessingTime;

	@FieldFormat(index = 5, type = FieldFormat.Type.DATE_TIME)
	private Long timeAtMinProcessingTime;

	/**
	 * The index sequence jumps from 5 to 12 here; indices 6 to 11 are not used by any field of
	 * this class.
	 */
	@FieldFormat(index = 12)
	private String mboNameWithMaxProcessingTime;

	@FieldFormat(index = 13)
	private String mboNameWithMinProcessingTime;

	@FieldFormat(index = 14, type = FieldFormat.Type.DATE_TIME)
	private Long timeOfLastReceivedNotification;

	/**
	 * @return the totalNotifications
	 */
	public long getTotalNotifications() {
		return totalNotifications;
	}

	/**
	 * @param totalNotifications
	 *            the totalNotifications to set
	 */
	public void setTotalNotifications(long totalNotifications) {
		this.totalNotifications = totalNotifications;
	}

	/**
	 * @return the avgProcessingTime
	 */
	public long getAvgProcessingTime() {
		return avgProcessingTime;
	}

	/**
	 * @param avgProcessingTime
	 *            the avgProcessingTime to set
	 */
	public void setAvgProcessingTime(long avgProcessingTime) {
		this.avgProcessingTime = avgProcessingTime;
	}

	/**
	 * @return the maxProcessingTime
	 */
	public long getMaxProcessingTime() {
		return maxProcessingTime;
	}

	/**
	 * @param maxProcessingTime
	 *            the maxProcessingTime to set
	 */
	public void setMaxProcessingTime(long maxProcessingTime) {
		this.maxProcessingTime = maxProcessingTime;
	}

	/**
	 * @return the minProcessingTime
	 */
	public long getMinProcessingTime() {
		return minProcessingTime;
	}

	/**
	 * @param minProcessingTime
	 *            the minProcessingTime to set
	 */
	public void setMinProcessingTime(long minProcessingTime) {
		this.minProcessingTime = minProcessingTime;
	}

	/**
	 * @return the timeAtMaxProcessingTime
	 */
	public Long getTimeAtMaxProcessingTime() {
		return timeAtMaxProcessingTime;
	}

	/**
	 * @param timeAtMaxProcessingTime
	 *            the timeAtMaxProcessingTime to set
	 */
	public void setTimeAtMaxProcessingTime(Long timeAtMaxProcessingTime) {
		this.timeAtMaxProcessingTime = timeAtMaxProcessingTime;
	}

	/**
	 * @return the timeAtMinProcessingTime
	 */
	public Long getTimeAtMinProcessingTime() {
		return timeAtMinProcessingTime;
	}

	/**
	 * @param timeAtMinProcessingTime
	 *            the timeAtMinProcessingTime to set
	 */
	public void setTimeAtMinProcessingTime(Long timeAtMinProcessingTime) {
		this.timeAtMinProcessingTime = timeAtMinProcessingTime;
	}

	/**
	 * @return the timeOfLastReceivedNotification
	 */
	public Long getTimeOfLastReceivedNotification() {
		return timeOfLastReceivedNotification;
	}

	/**
	 * @param timeOfLastReceivedNotification
	 *            the timeOfLastReceivedNotification to set
	 */
	public void setTimeOfLastReceivedNotification(
			Long timeOfLastReceivedNotification) {
		this.timeOfLastReceivedNotification = timeOfLastReceivedNotification;
	}

	/**
	 * The hash combines all nine fields with the multiply-by-31 chain. Primitive longs fold their
	 * high and low halves by XOR; for example, 4294967297 gives 1 ^ 1 = 0. A null Long or String
	 * contributes 0.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ (int) (avgProcessingTime ^ (avgProcessingTime >>> 32));
		result = prime * result
				+ (int) (maxProcessingTime ^ (maxProcessingTime >>> 32));
		result = prime
				* result
				+ ((mboNameWithMaxProcessingTime == null) ? 0
						: mboNameWithMaxProcessingTime.hashCode());
		result = prime
				* result
				+ ((mboNameWithMinProcessingTime == null) ? 0
						: mboNameWithMinProcessingTime.hashCode());
		result = prime * result
				+ (int) (minProcessingTime ^ (minProcessingTime >>> 32));
		result = prime
				* result
				+ ((timeAtMaxProcessingTime == null) ? 0
						: timeAtMaxProcessingTime.hashCode());
		result = prime
				* result
				+ ((timeAtMinProcessingTime == null) ? 0
						: timeAtMinProcessingTime.hashCode());
		result = prime
				* result
				+ ((timeOfLastReceivedNotification == null) ? 0
						: timeOfLastReceivedNotification.hashCode());
		result = prime
				* result
				+ (int) (totalNotifications ^ (totalNotifications >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// getClass() equality keeps a subclass instance from ever equaling this class, which
		// preserves symmetry.
		if (getClass() != obj.getClass())
			return false;
		DataChangeNotificationPerformanceVO other = (DataChangeNotificationPerformanceVO) obj;
		// Primitive figures are compared with != directly.
		if (avgProcessingTime != other.avgProcessingTime)
			return false;
		if (maxProcessingTime != other.maxProcessingTime)
			return false;
		if (mboNameWithMaxProcessingTime == null) {
			if (other.mboNameWithMaxProcessingTime != null) {
				return false;
			}
		} else if (!mboNameWithMaxProcessingTime
				.equals(other.mboNameWithMaxProcessingTime)) {
			return false;
		}
		if (mboNameWithMinProcessingTime == null) {
			if (other.mboNameWithMinProcessingTime != null) {
				return false;
			}
		} else if (!mboNameWithMinProcessingTime
				.equals(other.mboNameWithMinProcessingTime)) {
			return false;
		}
		if (minProcessingTime != other.minProcessingTime)
			return false;
		// Boxed Long values are compared with equals, not ==. With ==, two equal values outside
		// the small Long cache could be different objects and compare unequal.
		if (timeAtMaxProcessingTime == null) {
			if (other.timeAtMaxProcessingTime != null) {
				return false;
			}
		} else if (!timeAtMaxProcessingTime.equals(other.timeAtMaxProcessingTime)) {
			return false;
		}
		if (timeAtMinProcessingTime == null) {
			if (other.timeAtMinProcessingTime != null) {
				return false;
			}
		} else if (!timeAtMinProcessingTime.equals(other.timeAtMinProcessingTime)) {
			return false;
		}
		if (timeOfLastReceivedNotification == null) {
			if (other.timeOfLastReceivedNotification != null) {
				return false;
			}
		} else if (!timeOfLastReceivedNotification
				.equals(other.timeOfLastReceivedNotification)) {
			return false;
		}
		if (totalNotifications != other.totalNotifications)
			return false;
		// This line is reached only when all nine fields match.
		return true;
	}

	/**
	 * @return the mboNameWithMaxProcessingTime
	 */
	public String getMboNameWithMaxProcessingTime() {
		return mboNameWithMaxProcessingTime;
	}

	/**
	 * @param mboNameWithMaxProcessingTime
	 *            the mboNameWithMaxProcessingTime to set
	 */
	public void setMboNameWithMaxProcessingTime(
			String mboNameWithMaxProcessingTime) {
		this.mboNameWithMaxProcessingTime = mboNameWithMaxProcessingTime;
	}

	/**
	 * @return the mboNameWithMinProcessingTime
	 */
	public String getMboNameWithMinProcessingTime() {
		return mboNameWithMinProcessingTime;
	}

	/**
	 * @param mboNameWithMinProcessingTime
	 *            the mboNameWithMinProcessingTime to set
	 */
	public void setMboNameWithMinProcessingTime(
			String mboNameWithMinProcessingTime) {
		this.mboNameWithMinProcessingTime = mboNameWithMinProcessingTime;
	}

}
