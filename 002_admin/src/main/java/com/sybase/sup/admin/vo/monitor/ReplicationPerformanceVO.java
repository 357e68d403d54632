/*
 * Holds one snapshot of aggregated replication performance figures: totals, average/max/min
 * triples for sync time, concurrent users and received and sent record counts, and the timestamps,
 * domains and packages attached to the sync-time extremes. Each field carries a distinct
 * FieldFormat index from 0 to 26, and the four timestamp fields are also marked DATE_TIME and held
 * as nullable Long. Most accessors simply store and return a field. The domain and package setters
 * reject '/', which lets the package getters join domain and package with one '/' that splits back
 * into its two parts unambiguously. equals and hashCode both work on all 27 raw stored fields, so
 * the two stay consistent.
 */
package com.sybase.sup.admin.vo.monitor;

import com.sybase.sup.admin.util.domainlog.format.FieldFormat;

import java.io.Serializable;

/**
 * No constructor is declared, so a new instance has every long at 0 and every Long and String at
 * null; the package getters then return an empty string, and two fresh instances are equal.
 */
public class ReplicationPerformanceVO implements Serializable {

    /**
     * Fixed explicitly, so Java serialization checks this number rather than a value computed from
     * the class shape; adding or removing a field does not by itself make older serialized
     * instances unreadable.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The indices run 0 to 26 in declaration order with no gap or repeat; a new field needs an
     * index of its own.
     */
    @FieldFormat(index = 0)
    private long totalDistinctPackages;
    
    @FieldFormat(index = 1)
    private long totalDistinctUsers;
    
    @FieldFormat(index = 2)
    private long totalErrors;

    @FieldFormat(index = 3)
    private long totalOperationReplays;

    @FieldFormat(index = 4)
    private long totalReceivedBytes;

    @FieldFormat(index = 5)
    private long totalSentBytes;
    
    @FieldFormat(index = 6)
    private long totalSyncRequests;
        
    @FieldFormat(index = 7)
    private long avgSyncTime;
    
    @FieldFormat(index = 8)
    private long maxSyncTime;
    
    @FieldFormat(index = 9)
    private long minSyncTime;
    
    /**
     * Boxed rather than primitive so it can be null, unlike the long counters; equals and hashCode
     * both handle the null case.
     */
    @FieldFormat(index = 10, type = FieldFormat.Type.DATE_TIME)
    private Long timeAtMaxSyncTime;
    
    @FieldFormat(index = 11, type = FieldFormat.Type.DATE_TIME)
    private Long timeAtMinSyncTime;
    
    /**
     * The setter refuses any value containing '/', and the package getters use this value as the
     * prefix of their combined result.
     */
    @FieldFormat(index = 12)
    private String domainWithMaxSyncTime;
    
    @FieldFormat(index = 13)
    private String domainWithMinSyncTime;
    
    /**
     * Stored as the bare package name; getPackageWithMaxSyncTime returns it joined to the domain,
     * not on its own.
     */
    @FieldFormat(index = 14)
    private String packageWithMaxSyncTime;
    
    @FieldFormat(index = 15)
    private String packageWithMinSyncTime;
    
    @FieldFormat(index = 16)
    private long avgConcurrentUsers;
    
    @FieldFormat(index = 17)
    private long maxConcurrentUsers;
    
    @FieldFormat(index = 18)
    private long minConcurrentUsers;
    
    @FieldFormat(index = 19, type = FieldFormat.Type.DATE_TIME)
    private Long timeAtMaxConcurrentUsers;
    
    @FieldFormat(index = 20, type = FieldFormat.Type.DATE_TIME)
    private Long timeAtMinConcurrentUsers;    
          
    @FieldFormat(index = 21)
    private long avgReceivedRecords;
    
    @FieldFormat(index = 22)
    private long maxReceivedRecords;
    
    @FieldFormat(index = 23)
    private long minReceivedRecords;   
    
    @FieldFormat(index = 24)
    private long avgSentRecords;
    
    @FieldFormat(index = 25)
    private long maxSentRecords;
    
    @FieldFormat(index = 26)
    private long minSentRecords;
    
    public long getTotalSyncRequests() {
        return totalSyncRequests;
    }

    public void setTotalSyncRequests(long totalSyncRequests) {
        this.totalSyncRequests = totalSyncRequests;
    }
    
    public long getTotalDistinctPackages() {
        return totalDistinctPackages;
    }

    public void setTotalDistinctPackages(long totalDistinctPackages) {
        this.totalDistinctPackages = totalDistinctPackages;
    }

    public long getTotalDistinctUsers() {
        return totalDistinctUsers;
    }

    public void setTotalDistinctUsers(long totalDistinctUsers) {
        this.totalDistinctUsers = totalDistinctUsers;
    }
        
    public long getAvgConcurrentUsers() {
        return avgConcurrentUsers;
    }

    public void setAvgConcurrentUsers(long avgConcurrentUsers) {
        this.avgConcurrentUsers = avgConcurrentUsers;
    }

    public long getMaxConcurrentUsers() {
        return maxConcurrentUsers;
    }

    public void setMaxConcurrentUsers(long maxConcurrentUsers) {
        this.maxConcurrentUsers = maxConcurrentUsers;
    }

    public long getMinConcurrentUsers() {
        return minConcurrentUsers;
    }

    public void setMinConcurrentUsers(long minConcurrentUsers) {
        this.minConcurrentUsers = minConcurrentUsers;
    }

    public Long getTimeAtMaxConcurrentUsers() {
        return timeAtMaxConcurrentUsers;
    }

    public void setTimeAtMaxConcurrentUsers(Long timeAtMaxConcurrentUsers) {
        this.timeAtMaxConcurrentUsers = timeAtMaxConcurrentUsers;
    }

    public Long getTimeAtMinConcurrentUsers() {
        return timeAtMinConcurrentUsers;
    }

    public void setTimeAtMinConcurrentUsers(Long timeAtMinConcurrentUsers) {
        this.timeAtMinConcurrentUsers = timeAtMinConcurrentUsers;
    }

    public long getAvgSyncTime() {
        return avgSyncTime;
    }

    public void setAvgSyncTime(long avgSyncTime) {
        this.avgSyncTime = avgSyncTime;
    }

    public long getMaxSyncTime() {
        return maxSyncTime;
    }

    public void setMaxSyncTime(long maxSyncTime) {
        this.maxSyncTime = maxSyncTime;
    }

    public long getMinSyncTime() {
        return minSyncTime;
    }

    public void setMinSyncTime(long minSyncTime) {
        this.minSyncTime = minSyncTime;
    }

    public Long getTimeAtMaxSyncTime() {
        return timeAtMaxSyncTime;
    }

    public void setTimeAtMaxSyncTime(Long timeAtMaxSyncTime) {
        this.timeAtMaxSyncTime = timeAtMaxSyncTime;
    }

    public Long getTimeAtMinSyncTime() {
        return timeAtMinSyncTime;
    }

    public void setTimeAtMinSyncTime(Long timeAtMinSyncTime) {
        this.timeAtMinSyncTime = timeAtMinSyncTime;
    }

    /**
     * Builds the result from two fields rather than returning one. Traces: domain null or "" gives
     * "" whatever the package holds; domain "d1" with package null gives "d1/"; domain "d1" with
     * package "p" gives "d1/p".
     */
    public String getPackageWithMinSyncTime() {
        String domain = (domainWithMinSyncTime == null) ? "" : domainWithMinSyncTime;
        String pkg = (packageWithMinSyncTime == null) ? "" : packageWithMinSyncTime;
        String delimitor = "/";
        // Only the domain decides whether anything is returned, so a package set without a domain
        // is never shown by this getter.
        if(domain.equals("")) {
            return "";
        } else {
            return domain + delimitor + pkg;
        }
    }

    /**
     * Null is accepted and clears the field. A value containing '/' throws
     * IllegalArgumentException and leaves the old value in place, which keeps the '/' in the
     * getter's result the only one.
     */
    public void setPackageWithMinSyncTime(String packageWithMinSyncTime) {
        if (packageWithMinSyncTime != null && packageWithMinSyncTime.indexOf("/") != -1) {
            throw new IllegalArgumentException("Invalid character in package name.");
        }
        this.packageWithMinSyncTime = packageWithMinSyncTime;
    }

    /**
     * Same joining rule as getPackageWithMinSyncTime, applied to the max-sync-time domain and
     * package.
     */
    public String getPackageWithMaxSyncTime() {
        String domain = (domainWithMaxSyncTime == null) ? "" : domainWithMaxSyncTime;
        String pkg = (packageWithMaxSyncTime == null) ? "" : packageWithMaxSyncTime;
        String delimitor = "/";
        if(domain.equals("")) {
            return "";
        } else {
            return domain + delimitor + pkg;
        }
    }

    /**
     * The getter's combined "domain/package" text contains '/', so passing it back here throws
     * whenever a domain is set; callers must pass the bare package name.
     */
    public void setPackageWithMaxSyncTime(String packageWithMaxSyncTime) {
        if (packageWithMaxSyncTime != null && packageWithMaxSyncTime.indexOf("/") != -1) {
            throw new IllegalArgumentException("Invalid character in package name.");
        }
        this.packageWithMaxSyncTime = packageWithMaxSyncTime;
    }

    public long getAvgSentRecords() {
        return avgSentRecords;
    }

    public void setAvgSentRecords(long avgSentRecords) {
        this.avgSentRecords = avgSentRecords;
    }

    public long getMinSentRecords() {
        return minSentRecords;
    }

    public void setMinSentRecords(long minSentRecords) {
        this.minSentRecords = minSentRecords;
    }

    public long getMaxSentRecords() {
        return maxSentRecords;
    }

    public void setMaxSentRecords(long maxSentRecords) {
        this.maxSentRecords = maxSentRecords;
    }

    public long getAvgReceivedRecords() {
        return avgReceivedRecords;
    }

    public void setAvgReceivedRecords(long avgReceivedRecords) {
        this.avgReceivedRecords = avgReceivedRecords;
    }

    public long getMinReceivedRecords() {
        return minReceivedRecords;
    }

    public void setMinReceivedRecords(long minReceivedRecords) {
        this.minReceivedRecords = minReceivedRecords;
    }

    public long getMaxReceivedRecords() {
        return maxReceivedRecords;
    }

    public void setMaxReceivedRecords(long maxReceivedRecords) {
        this.maxReceivedRecords = maxReceivedRecords;
    }

    public long getTotalSentBytes() {
        return totalSentBytes;
    }

    public void setTotalSentBytes(long totalSentBytes) {
        this.totalSentBytes = totalSentBytes;
    }

    public long getTotalReceivedBytes() {
        return totalReceivedBytes;
    }

    public void setTotalReceivedBytes(long totalReceivedBytes) {
        this.totalReceivedBytes = totalReceivedBytes;
    }

    public long getTotalOperationReplays() {
        return totalOperationReplays;
    }

    public void setTotalOperationReplays(long totalOperationReplays) {
        this.totalOperationReplays = totalOperationReplays;
    }

    public long getTotalErrors() {
        return totalErrors;
    }

    public void setTotalErrors(long totalErrors) {
        this.totalErrors = totalErrors;
    }
    
    /**
     * Combines all 27 fields in alphabetical order with the usual multiply-by-31 scheme, and int
     * overflow simply wraps. It uses the same fields as equals, so equal instances always hash
     * alike; a new field must be added to both methods. Because every setter changes a hashed
     * field, an instance changed after being placed in a hash-based collection is no longer found
     * under its old hash.
     */
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Each long is folded into an int by XOR-ing its high 32 bits into its low ones. For
        // example, 5 stays 5, while 4294967297 (2^32 + 1) becomes (2^32 + 1) ^ 1 = 2^32, which
        // casts to 0.
        result = prime * result + (int)(avgConcurrentUsers ^ (avgConcurrentUsers >>> 32));
        result = prime * result + (int)(avgReceivedRecords ^ (avgReceivedRecords >>> 32));
        result = prime * result + (int)(avgSentRecords ^ (avgSentRecords >>> 32));
        result = prime * result + (int) (avgSyncTime ^ (avgSyncTime >>> 32));
        // A null string contributes 0, so null and any string whose hash is 0 cannot be told apart
        // here; equals still separates them.
        result = prime * result
                + ((domainWithMaxSyncTime == null) ? 0 : domainWithMaxSyncTime.hashCode());
        result = prime * result
                + ((domainWithMinSyncTime == null) ? 0 : domainWithMinSyncTime.hashCode());
        result = prime * result + (int)(maxConcurrentUsers ^ (maxConcurrentUsers >>> 32));
        result = prime * result + (int)(maxReceivedRecords ^ (maxReceivedRecords >>> 32));
        result = prime * result + (int) (maxSentRecords ^ (maxSentRecords >>> 32));
        result = prime * result + (int) (maxSyncTime ^ (maxSyncTime >>> 32));
        result = prime * result + (int)(minConcurrentUsers ^ (minConcurrentUsers >>> 32));
        result = prime * result + (int)(minReceivedRecords ^ (minReceivedRecords >>> 32));
        result = prime * result + (int)(minSentRecords ^ (minSentRecords >>> 32));
        result = prime * result + (int) (minSyncTime ^ (minSyncTime >>> 32));
        result = prime * result
                + ((packageWithMaxSyncTime == null) ? 0 : packageWithMaxSyncTime.hashCode());
        result = prime * result
                + ((packageWithMinSyncTime == null) ? 0 : packageWithMinSyncTime.hashCode());
        // Long.hashCode applies the same fold as the primitive fields, so a null timestamp and a
        // timestamp of 0L both contribute 0.
        result = prime * result
                + ((timeAtMaxConcurrentUsers == null) ? 0 : timeAtMaxConcurrentUsers.hashCode());
        result = prime * result
                + ((timeAtMaxSyncTime == null) ? 0 : timeAtMaxSyncTime.hashCode());
        result = prime * result
                + ((timeAtMinConcurrentUsers == null) ? 0 : timeAtMinConcurrentUsers.hashCode());
        result = prime * result
                + ((timeAtMinSyncTime == null) ? 0 : timeAtMinSyncTime.hashCode());
        result = prime * result + (int)(totalDistinctPackages ^ (totalDistinctPackages >>> 32));
        result = prime * result + (int)(totalDistinctUsers ^ (totalDistinctUsers >>> 32));
        result = prime * result + (int)(totalErrors ^ (totalErrors >>> 32));
        result = prime * result + (int)(totalOperationReplays ^ (totalOperationReplays >>> 32));
        result = prime * result + (int)(totalReceivedBytes ^ (totalReceivedBytes >>> 32));
        result = prime * result + (int)(totalSentBytes ^ (totalSentBytes >>> 32));
        result = prime * result + (int)(totalSyncRequests ^ (totalSyncRequests >>> 32));
        return result;
    }

    /**
     * Compares the raw fields, not the combined values the package getters return, and stops at
     * the first field that differs.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // getClass rather than instanceof, so an instance of a subclass is never equal to an
        // instance of this class, and the method stays symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        ReplicationPerformanceVO other = (ReplicationPerformanceVO) obj;
        if (avgConcurrentUsers != other.avgConcurrentUsers) {
            return false;
        }
        if (avgReceivedRecords != other.avgReceivedRecords) {
            return false;
        }
        if (avgSentRecords != other.avgSentRecords) {
            return false;
        }
        if (avgSyncTime != other.avgSyncTime) {
            return false;
        }
        
        // Null-safe comparison: two nulls match, and a null against a non-null is unequal
        // whichever side holds the null.
        if (domainWithMaxSyncTime == null) {
            if (other.domainWithMaxSyncTime != null) {
                return false;
            }
        } else if (!domainWithMaxSyncTime.equals(other.domainWithMaxSyncTime)) {
            return false;
        }
        if (domainWithMinSyncTime == null) {
            if (other.domainWithMinSyncTime != null) {
                return false;
            }
        } else if (!domainWithMinSyncTime.equals(other.domainWithMinSyncTime)) {
            return false;
        }
        if (maxConcurrentUsers != other.maxConcurrentUsers) {
            return false;
        }
        if (maxReceivedRecords != other.maxReceivedRecords) {
            return false;
        }
        if (maxSentRecords != other.maxSentRecords) {
            return false;
        }
        if (maxSyncTime != other.maxSyncTime) {
            return false;
        }
        if (minConcurrentUsers != other.minConcurrentUsers) {
            return false;
        }
        if (minReceivedRecords != other.minReceivedRecords) {
            return false;
        }
        if (minSentRecords != other.minSentRecords) {
            return false;
        }
        if (minSyncTime != other.minSyncTime) {
            return false;
        }
        // Because the raw field is compared, two instances with no domain but different packages
        // are unequal even though getPackageWithMaxSyncTime returns "" for both.
        if (packageWithMaxSyncTime == null) {
            if (other.packageWithMaxSyncTime != null) {
                return false;
            }
        } else if (!packageWithMaxSyncTime.equals(other.packageWithMaxSyncTime)) {
            return false;
        }
        if (packageWithMinSyncTime == null) {
            if (other.packageWithMinSyncTime != null) {
                return false;
            }
        } else if (!packageWithMinSyncTime.equals(other.packageWithMinSyncTime)) {
            return false;
        }
        if (timeAtMaxConcurrentUsers == null) {
            if (other.timeAtMaxConcurrentUsers != null) {
                return false;
            }
        } else if (!timeAtMaxConcurrentUsers.equals(other.timeAtMaxConcurrentUsers)) {
            return false;
        }
        if (timeAtMaxSyncTime == null) {
            if (other.timeAtMaxSyncTime != null) {
                return false;
            }
        } else if (!timeAtMaxSyncTime.equals(other.timeAtMaxSyncTime)) {
            return false;
        }
        if (timeAtMinConcurrentUsers == null) {
            if (other.timeAtMinConcurrentUsers != null) {
                return false;
            }
        } else if (!timeAtMinConcurrentUsers.equals(other.timeAtMinConcurrentUsers)) {
            return false;
        }
        if (timeAtMinSyncTime == null) {
            if (other.timeAtMinSyncTime != null) {
                return false;
            }
        } else if (!timeAtMinSyncTime.equals(other.timeAtMinSyncTime)) {
            return false;
        }
        if (totalDistinctPackages != other.totalDistinctPackages) {
            return false;
        }
        if (totalDistinctUsers != other.totalDistinctUsers) {
            return false;
        }
        if (totalErrors != other.totalErrors) {
            return false;
        }
        if (totalOperationReplays != other.totalOperationReplays) {
            return false;
        }
        if (totalReceivedBytes != other.totalReceivedBytes) {
            return false;
        }
        if (totalSentBytes != other.totalSentBytes) {
            return false;
        }
        if (totalSyncRequests != other.totalSyncRequests) {
            return false;
        }
        return true;
    }

    /**
     * Returns the raw field, which may be null, unlike the package getters, which never return
     * null.
     */
    public String getDomainWithMaxSyncTime() {
        return domainWithMaxSyncTime;
    }

    /**
     * Null and "" are both accepted; either one makes getPackageWithMaxSyncTime return "". A value
     * containing '/' throws and leaves the field unchanged.
     */
    public void setDomainWithMaxSyncTime(String domainWithMaxSyncTime) {
        if (domainWithMaxSyncTime != null && domainWithMaxSyncTime.indexOf("/") != -1) {
            throw new IllegalArgumentException("Invalid character in domain name.");
        }
        this.domainWithMaxSyncTime = domainWithMaxSyncTime;
    }

    public String getDomainWithMinSyncTime() {
        return domainWithMinSyncTime;
    }

    /**
     * Same rule as setDomainWithMaxSyncTime; keeping '/' out of the domain is what lets the
     * combined min-sync-time text split at its only '/'.
     */
    public void setDomainWithMinSyncTime(String domainWithMinSyncTime) {
        if (domainWithMinSyncTime != null && domainWithMinSyncTime.indexOf("/") != -1) {
            throw new IllegalArgumentException("Invalid character in domain name.");
        }
        this.domainWithMinSyncTime = domainWithMinSyncTime;
    }
}
