/*
 * Holds one row of cache group performance figures for a domain and package. For each statistic
 * (cache misses, cache hits, percent of hits, average wait time, average refresh time) it keeps a
 * maximum and a minimum, plus a name string paired with each extreme, and it keeps one average
 * percent of hits. Callers fill the object through setters and read it through getters. No method
 * derives, checks or links values, so nothing ties a max to its min or a name to its number. Every
 * field carries a FieldFormat index from 0 to 22, and equals and hashCode both use all
 * twenty-three fields.
 */
package com.sybase.sup.admin.vo.monitor;

import com.sybase.sup.admin.util.domainlog.format.FieldFormat;

import java.io.Serializable;

/**
 * Class for holding cache group performance related information.
 */
public class CacheGroupPerformanceVO implements Serializable {

	/**
	 * The version id stays fixed at 1L. Java serialization therefore accepts streams written with
	 * a different field set: fields missing from the stream come back as 0, 0.0f or null, and
	 * extra fields in the stream are ignored.
	 */
	private static final long serialVersionUID = 1L;

	// field indices used for export operations
	@FieldFormat(index = 0)
	private String domain;

	/**
	 * Like domain, this string may be null. Neither setter rejects null, and equals and hashCode
	 * treat null as a value that matches only another null.
	 */
	@FieldFormat(index = 1)
	private String packageName;

	/**
	 * Counts are primitive longs that default to 0 when never set. No setter rejects negatives or
	 * checks that a max is at least its min.
	 */
	@FieldFormat(index = 2)
	private long maxCacheMisses;

	@FieldFormat(index = 3)
	private long minCacheMisses;

	@FieldFormat(index = 4)
	private long maxCacheHits;

	@FieldFormat(index = 5)
	private long minCacheHits;

	/**
	 * The three percent fields are floats. Equality and hashing use their bit patterns rather than
	 * ==, as traced in equals below.
	 */
	@FieldFormat(index = 6)
	private float avgPercentCacheHits;

	@FieldFormat(index = 7)
	private float maxPercentCacheHits;

	@FieldFormat(index = 8)
	private float minPercentCacheHits;

	@FieldFormat(index = 9)
	private long maxAvgWaitTime;

	@FieldFormat(index = 10)
	private long minAvgWaitTime;

	@FieldFormat(index = 11)
	private long maxAvgRefreshTime;

	@FieldFormat(index = 12)
	private long minAvgRefreshTime;

	/**
	 * Each mboFor string is linked to its figure only by naming convention. For example, setting
	 * maxCacheMisses does not change mboForMaxCacheMisses, so a caller must set both to keep them
	 * consistent.
	 */
	@FieldFormat(index = 13)
	private String mboForMaxCacheMisses;

	@FieldFormat(index = 14)
	private String mboForMinCacheMisses;

	@FieldFormat(index = 15)
	private String mboForMaxCacheHits;

	@FieldFormat(index = 16)
	private String mboForMinCacheHits;

	@FieldFormat(index = 17)
	private String mboForMaxPercentCacheHits;

	@FieldFormat(index = 18)
	private String mboForMinPercentCacheHits;

	@FieldFormat(index = 19)
	private String mboForMaxAvgWaitTime;

	@FieldFormat(index = 20)
	private String mboForMinAvgWaitTime;

	@FieldFormat(index = 21)
	private String mboForMaxAvgRefreshTime;

	@FieldFormat(index = 22)
	private String mboForMinAvgRefreshTime;

	/**
	 * @return the domain
	 */
	public String getDomain() {
		return domain;
	}

	/**
	 * @param domain
	 *            the domain to set
	 */
	public void setDomain(String domain) {
		this.domain = domain;
	}

	/**
	 * @return the packageName
	 */
	public String getPackageName() {
		return packageName;
	}

	/**
	 * @param packageName
	 *            the packageName to set
	 */
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	/**
	 * @return the minCacheMisses
	 */
	public long getMinCacheMisses() {
		return minCacheMisses;
	}

	/**
	 * @param minCacheMisses
	 *            the minCacheMisses to set
	 */
	public void setMinCacheMisses(long minCacheMisses) {
		this.minCacheMisses = minCacheMisses;
	}

	/**
	 * @return the maxCacheMisses
	 */
	public long getMaxCacheMisses() {
		return maxCacheMisses;
	}

	/**
	 * @param maxCacheMisses
	 *            the maxCacheMisses to set
	 */
	public void setMaxCacheMisses(long maxCacheMisses) {
		this.maxCacheMisses = maxCacheMisses;
	}

	/**
	 * @return the minCacheHits
	 */
	public long getMinCacheHits() {
		return minCacheHits;
	}

	/**
	 * @param minCacheHits
	 *            the minCacheHits to set
	 */
	public void setMinCacheHits(long minCacheHits) {
		this.minCacheHits = minCacheHits;
	}

	/**
	 * @return the maxCacheHits
	 */
	public long getMaxCacheHits() {
		return maxCacheHits;
	}

	/**
	 * @param maxCacheHits
	 *            the maxCacheHits to set
	 */
	public void setMaxCacheHits(long maxCacheHits) {
		this.maxCacheHits = maxCacheHits;
	}

	/**
	 * @return the minPercentCacheHits
	 */
	public float getMinPercentCacheHits() {
		return minPercentCacheHits;
	}

	/**
	 * @param minPercentCacheHits
	 *            the minPercentCacheHits to set
	 */
	public void setMinPercentCacheHits(float minPercentCacheHits) {
		this.minPercentCacheHits = minPercentCacheHits;
	}

	/**
	 * @return the maxPercentCacheHits
	 */
	public float getMaxPercentCacheHits() {
		return maxPercentCacheHits;
	}

	/**
	 * @param maxPercentCacheHits
	 *            the maxPercentCacheHits to set
	 */
	public void setMaxPercentCacheHits(float maxPercentCacheHits) {
		this.maxPercentCacheHits = maxPercentCacheHits;
	}

	/**
	 * @return the avgPercentCacheHits
	 */
	public float getAvgPercentCacheHits() {
		return avgPercentCacheHits;
	}

	/**
	 * @param avgPercentCacheHits
	 *            the avgPercentCacheHits to set
	 */
	public void setAvgPercentCacheHits(float avgPercentCacheHits) {
		this.avgPercentCacheHits = avgPercentCacheHits;
	}

	/**
	 * @return the minAvgWaitTime
	 */
	public long getMinAvgWaitTime() {
		return minAvgWaitTime;
	}

	/**
	 * @param minAvgWaitTime
	 *            the minAvgWaitTime to set
	 */
	public void setMinAvgWaitTime(long minAvgWaitTime) {
		this.minAvgWaitTime = minAvgWaitTime;
	}

	/**
	 * @return the maxAvgWaitTime
	 */
	public long getMaxAvgWaitTime() {
		return maxAvgWaitTime;
	}

	/**
	 * @param maxAvgWaitTime
	 *            the maxAvgWaitTime to set
	 */
	public void setMaxAvgWaitTime(long maxAvgWaitTime) {
		this.maxAvgWaitTime = maxAvgWaitTime;
	}

	/**
	 * @return the minAvgRefreshTime
	 */
	public long getMinAvgRefreshTime() {
		return minAvgRefreshTime;
	}

	/**
	 * @param minAvgRefreshTime
	 *            the minAvgRefreshTime to set
	 */
	public void setMinAvgRefreshTime(long minAvgRefreshTime) {
		this.minAvgRefreshTime = minAvgRefreshTime;
	}

	/**
	 * @return the maxAvgRefreshTime
	 */
	public long getMaxAvgRefreshTime() {
		return maxAvgRefreshTime;
	}

	/**
	 * @param maxAvgRefreshTime
	 *            the maxAvgRefreshTime to set
	 */
	public void setMaxAvgRefreshTime(long maxAvgRefreshTime) {
		this.maxAvgRefreshTime = maxAvgRefreshTime;
	}

	/**
	 * @return the mboForMinCacheMisses
	 */
	public String getMboForMinCacheMisses() {
		return mboForMinCacheMisses;
	}

	/**
	 * @param mboForMinCacheMisses
	 *            the mboForMinCacheMisses to set
	 */
	public void setMboForMinCacheMisses(String mboForMinCacheMisses) {
		this.mboForMinCacheMisses = mboForMinCacheMisses;
	}

	/**
	 * @return the mboForMaxCacheMisses
	 */
	public String getMboForMaxCacheMisses() {
		return mboForMaxCacheMisses;
	}

	/**
	 * @param mboForMaxCacheMisses
	 *            the mboForMaxCacheMisses to set
	 */
	public void setMboForMaxCacheMisses(String mboForMaxCacheMisses) {
		this.mboForMaxCacheMisses = mboForMaxCacheMisses;
	}

	/**
	 * @return the mboForMinCacheHits
	 */
	public String getMboForMinCacheHits() {
		return mboForMinCacheHits;
	}

	/**
	 * @param mboForMinCacheHits
	 *            the mboForMinCacheHits to set
	 */
	public void setMboForMinCacheHits(String mboForMinCacheHits) {
		this.mboForMinCacheHits = mboForMinCacheHits;
	}

	/**
	 * @return the mboForMaxCacheHits
	 */
	public String getMboForMaxCacheHits() {
		return mboForMaxCacheHits;
	}

	/**
	 * @param mboForMaxCacheHits
	 *            the mboForMaxCacheHits to set
	 */
	public void setMboForMaxCacheHits(String mboForMaxCacheHits) {
		this.mboForMaxCacheHits = mboForMaxCacheHits;
	}

	/**
	 * @return the mboForMinPercentCacheHits
	 */
	public String getMboForMinPercentCacheHits() {
		return mboForMinPercentCacheHits;
	}

	/**
	 * @param mboForMinPercentCacheHits
	 *            the mboForMinPercentCacheHits to set
	 */
	public void setMboForMinPercentCacheHits(String mboForMinPercentCacheHits) {
		this.mboForMinPercentCacheHits = mboForMinPercentCacheHits;
	}

	/**
	 * @return the mboForMaxPercentCacheHits
	 */
	public String getMboForMaxPercentCacheHits() {
		return mboForMaxPercentCacheHits;
	}

	/**
	 * @param mboForMaxPercentCacheHits
	 *            the mboForMaxPercentCacheHits to set
	 */
	public void setMboForMaxPercentCacheHits(String mboForMaxPercentCacheHits) {
		this.mboForMaxPercentCacheHits = mboForMaxPercentCacheHits;
	}

	/**
	 * @return the mboForMinAvgWaitTime
	 */
	public String getMboForMinAvgWaitTime() {
		return mboForMinAvgWaitTime;
	}

	/**
	 * @param mboForMinAvgWaitTime
	 *            the mboForMinAvgWaitTime to set
	 */
	public void setMboForMinAvgWaitTime(String mboForMinAvgWaitTime) {
		this.mboForMinAvgWaitTime = mboForMinAvgWaitTime;
	}

	/**
	 * @return the mboForMaxAvgWaitTime
	 */
	public String getMboForMaxAvgWaitTime() {
		return mboForMaxAvgWaitTime;
	}

	/**
	 * @param mboForMaxAvgWaitTime
	 *            the mboForMaxAvgWaitTime to set
	 */
	public void setMboForMaxAvgWaitTime(String mboForMaxAvgWaitTime) {
		this.mboForMaxAvgWaitTime = mboForMaxAvgWaitTime;
	}

	/**
	 * @return the mboForMinAvgRefreshTime
	 */
	public String getMboForMinAvgRefreshTime() {
		return mboForMinAvgRefreshTime;
	}

	/**
	 * @param mboForMinAvgRefreshTime
	 *            the mboForMinAvgRefreshTime to set
	 */
	public void setMboForMinAvgRefreshTime(String mboForMinAvgRefreshTime) {
		this.mboForMinAvgRefreshTime = mboForMinAvgRefreshTime;
	}

	/**
	 * @return the mboForMaxAvgRefreshTime
	 */
	public String getMboForMaxAvgRefreshTime() {
		return mboForMaxAvgRefreshTime;
	}

	/**
	 * @param mboForMaxAvgRefreshTime
	 *            the mboForMaxAvgRefreshTime to set
	 */
	public void setMboForMaxAvgRefreshTime(String mboForMaxAvgRefreshTime) {
		this.mboForMaxAvgRefreshTime = mboForMaxAvgRefreshTime;
	}

	/**
	 * The hash combines all twenty-three fields, taken in alphabetical order, with the usual
	 * multiply-by-31 chain. It must cover the same fields as equals: a field added to one method
	 * but not the other would let equal objects hash differently.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// floatToIntBits maps every NaN to one pattern and gives 0.0f and -0.0f different patterns
		// (0 and 0x80000000). This matches the comparison used in equals.
		result = prime * result + Float.floatToIntBits(avgPercentCacheHits);
		result = prime * result + ((domain == null) ? 0 : domain.hashCode());
		// A long is folded into an int by XOR-ing its high and low 32 bits. For example,
		// 4294967297 (2^32 + 1) has high half 1 and low half 1, so it contributes 1 ^ 1 = 0. The
		// result equals what Long.hashCode gives.
		result = prime * result
				+ (int) (maxAvgRefreshTime ^ (maxAvgRefreshTime >>> 32));
		result = prime * result
				+ (int) (maxAvgWaitTime ^ (maxAvgWaitTime >>> 32));
		result = prime * result
				+ (int) (maxCacheHits ^ (maxCacheHits >>> 32));
		result = prime * result
				+ (int) (maxCacheMisses ^ (maxCacheMisses >>> 32));
		result = prime * result + Float.floatToIntBits(maxPercentCacheHits);
		// A null string contributes 0 at its position in the chain, so a null field never throws
		// here.
		result = prime
				* result
				+ ((mboForMaxAvgRefreshTime == null) ? 0 : mboForMaxAvgRefreshTime
						.hashCode());
		result = prime
				* result
				+ ((mboForMaxAvgWaitTime == null) ? 0 : mboForMaxAvgWaitTime
						.hashCode());
		result = prime
				* result
				+ ((mboForMaxCacheHits == null) ? 0 : mboForMaxCacheHits
						.hashCode());
		result = prime
				* result
				+ ((mboForMaxCacheMisses == null) ? 0 : mboForMaxCacheMisses
						.hashCode());
		result = prime
				* result
				+ ((mboForMaxPercentCacheHits == null) ? 0
						: mboForMaxPercentCacheHits.hashCode());
		result = prime
				* result
				+ ((mboForMinAvgRefreshTime == null) ? 0 : mboForMinAvgRefreshTime
						.hashCode());
		result = prime
				* result
				+ ((mboForMinAvgWaitTime == null) ? 0 : mboForMinAvgWaitTime
						.hashCode());
		result = prime
				* result
				+ ((mboForMinCacheHits == null) ? 0 : mboForMinCacheHits
						.hashCode());
		result = prime
				* result
				+ ((mboForMinCacheMisses == null) ? 0 : mboForMinCacheMisses
						.hashCode());
		result = prime
				* result
				+ ((mboForMinPercentCacheHits == null) ? 0
						: mboForMinPercentCacheHits.hashCode());
		result = prime
				* result
				+ (int) (minAvgRefreshTime ^ (minAvgRefreshTime >>> 32));
		result = prime * result
				+ (int) (minAvgWaitTime ^ (minAvgWaitTime >>> 32));
		result = prime * result
				+ (int) (minCacheHits ^ (minCacheHits >>> 32));
		result = prime * result
				+ (int) (minCacheMisses ^ (minCacheMisses >>> 32));
		result = prime * result + Float.floatToIntBits(minPercentCacheHits);
		result = prime * result
				+ ((packageName == null) ? 0 : packageName.hashCode());
		return result;
	}

	/**
	 * The fields are compared in the same alphabetical order as hashCode, and the method returns
	 * false at the first mismatch. It returns true only after every field matches.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing getClass() instead of using instanceof means an instance of a subclass never
		// equals an instance of this class. This keeps equals symmetric when one side is a
		// subclass.
		if (getClass() != obj.getClass())
			return false;
		CacheGroupPerformanceVO other = (CacheGroupPerformanceVO) obj;
		// Floats are compared by bit pattern, not by ==. Two NaN values therefore count as equal,
		// and 0.0f and -0.0f count as different. This agrees with hashCode, so equal objects
		// always hash alike.
		if (Float.floatToIntBits(avgPercentCacheHits) != Float
				.floatToIntBits(other.avgPercentCacheHits))
			return false;
		// Null-safe comparison: both null matches, one null does not, and otherwise String.equals
		// decides. Each string field below repeats this pattern.
		if (domain == null) {
			if (other.domain != null) {
				return false;
			}
		} else if (!domain.equals(other.domain)) {
			return false;
		}
		// Primitive longs are compared with != directly; there is no boxing and no null case.
		if (maxAvgRefreshTime != other.maxAvgRefreshTime)
			return false;
		if (maxAvgWaitTime != other.maxAvgWaitTime)
			return false;
		if (maxCacheHits != other.maxCacheHits)
			return false;
		if (maxCacheMisses != other.maxCacheMisses)
			return false;
		if (Float.floatToIntBits(maxPercentCacheHits) != Float
				.floatToIntBits(other.maxPercentCacheHits))
			return false;
		// The ten mboFor strings use the same null-safe check, so any single differing name makes
		// two rows unequal even when every number matches.
		if (mboForMaxAvgRefreshTime == null) {
			if (other.mboForMaxAvgRefreshTime != null) {
				return false;
			}
		} else if (!mboForMaxAvgRefreshTime.equals(other.mboForMaxAvgRefreshTime)) {
			return false;
		}
		if (mboForMaxAvgWaitTime == null) {
			if (other.mboForMaxAvgWaitTime != null) {
				return false;
			}
		} else if (!mboForMaxAvgWaitTime.equals(other.mboForMaxAvgWaitTime)) {
			return false;
		}
		if (mboForMaxCacheHits == null) {
			if (other.mboForMaxCacheHits != null) {
				return false;
			}
		} else if (!mboForMaxCacheHits.equals(other.mboForMaxCacheHits)) {
			return false;
		}
		if (mboForMaxCacheMisses == null) {
			if (other.mboForMaxCacheMisses != null) {
				return false;
			}
		} else if (!mboForMaxCacheMisses.equals(other.mboForMaxCacheMisses)) {
			return false;
		}
		if (mboForMaxPercentCacheHits == null) {
			if (other.mboForMaxPercentCacheHits != null) {
				return false;
			}
		} else if (!mboForMaxPercentCacheHits
				.equals(other.mboForMaxPercentCacheHits)) {
			return false;
		}
		if (mboForMinAvgRefreshTime == null) {
			if (other.mboForMinAvgRefreshTime != null) {
				return false;
			}
		} else if (!mboForMinAvgRefreshTime.equals(other.mboForMinAvgRefreshTime)) {
			return false;
		}
		if (mboForMinAvgWaitTime == null) {
			if (other.mboForMinAvgWaitTime != null) {
				return false;
			}
		} else if (!mboForMinAvgWaitTime.equals(other.mboForMinAvgWaitTime)) {
			return false;
		}
		if (mboForMinCacheHits == null) {
			if (other.mboForMinCacheHits != null) {
				return false;
			}
		} else if (!mboForMinCacheHits.equals(other.mboForMinCacheHits)) {
			return false;
		}
		if (mboForMinCacheMisses == null) {
			if (other.mboForMinCacheMisses != null) {
				return false;
			}
		} else if (!mboForMinCacheMisses.equals(other.mboForMinCacheMisses)) {
			return false;
		}
		if (mboForMinPercentCacheHits == null) {
			if (other.mboForMinPercentCacheHits != null) {
				return false;
			}
		} else if (!mboForMinPercentCacheHits
				.equals(other.mboForMinPercentCacheHits)) {
			return false;
		}
		// The min figures are checked after the names. The order only changes which mismatch ends
		// the method first, not the result.
		if (minAvgRefreshTime != other.minAvgRefreshTime)
			return false;
		if (minAvgWaitTime != other.minAvgWaitTime)
			return false;
		if (minCacheHits != other.minCacheHits)
			return false;
		if (minCacheMisses != other.minCacheMisses)
			return false;
		if (Float.floatToIntBits(minPercentCacheHits) != Float
				.floatToIntBits(other.minPercentCacheHits))
			return false;
		if (packageName == null) {
			if (other.packageName != null) {
				return false;
			}
		} else if (!packageName.equals(other.packageName)) {
			return false;
		}
		// This line is reached only when all twenty-three fields match.
		return true;
	}

}
