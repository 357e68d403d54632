package com.sybase.sup.admin.vo.monitor;

import com.sybase.sup.admin.util.domainlog.format.FieldFormat;

import java.io.Serializable;

/**
 * Value object holding overall messaging statistics. All twelve fields take part in both equals
 * and hashCode. The process-time fields default to 0 until they are set.
 */
public class MessagingStatisticsVO implements Serializable
{
    /**
     * Version of the serialized form. Changing it makes instances serialized with the old value
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    /** long the total received messages. */
    @FieldFormat (index = 0)
    private long totalInboundMessages;
    
    /** long the total sent messages. */
    @FieldFormat (index = 1)
    private long totalOutboundMessages;
    
    /** the total operation replays. */
    @FieldFormat (index = 2)
    private long totalOperationReplays;
    
    /** the total errors. */
    @FieldFormat (index = 3)
    private long totalErrors;
    
    /** long the total subscription commands. */
    @FieldFormat (index = 4)
    private long totalSubscriptionCommands;
    
    /** long the total data push messages. */
    @FieldFormat (index = 5)
    private long totalDataPush;
    
    /** the current total number of provisioned devices. */
    @FieldFormat (index = 6)
    private long totalDevices;

    /**  The average time the messages processed. */
    @FieldFormat (index = 7)
    private long avgProcessTime;

    /**  The maximum time the messages processed. */
    @FieldFormat (index = 8)
    private long maxProcessTime;

    /**  The minimum time the messages processed. */
    @FieldFormat (index = 9)
    private long minProcessTime;

    /** The time at maximum messages processed time. */
    @FieldFormat (index = 10, type = FieldFormat.Type.DATE_TIME)
    private Long  timeAtMaxProcessTime;

    /** The time at miniumum messages processed time. */
    @FieldFormat (index = 11, type = FieldFormat.Type.DATE_TIME)
    private Long  timeAtMinProcessTime;



    /**
     * 
     * @return the average messages processes time.
     */
    public long getAvgProcessTime()
    {
        return avgProcessTime;
    }

    /**
     * 
     * @param avgProcesstime
     *            sets the average process time
     */
    public void setAvgProcessTime(long avgProcesstime)
    {
        this.avgProcessTime = avgProcesstime;
    }

    /**
     * @return the maximum time on processing messages.
     */
    public long getMaxProcessTime()
    {
        return maxProcessTime;
    }

    /**
     * 
     * @param maxProcesstime
     *            sets the max process time.
     */
    public void setMaxProcessTime(long maxProcesstime)
    {
        this.maxProcessTime = maxProcesstime;
    }

   
    /**
     * 
     * @return the minimum messages processed time.
     */
    public long getMinProcessTime()
    {
        return minProcessTime;
    }

    /**
     * 
     * @param minProcesstime
     *            sets the min processes time.
     */
    public void setMinProcessTime(long minProcesstime)
    {
        this.minProcessTime = minProcesstime;
    }

    /**
     * @return the total number of operation replays.
     */
    public long getTotalOperationReplays()
    {
        return totalOperationReplays;
    }

    /**
     * 
     * @param totalOperationReplays sets the total number of operation replays.
     */
    public void setTotalOperationReplays(long totalOperationReplays)
    {
        this.totalOperationReplays = totalOperationReplays;
    }
    
    /**
     * @return the total errors.
     */
    public long getTotalErrors()
    {
        return totalErrors;
    }

    /**
     * 
     * @param totalErrors
     *            sets the total errors.
     */
    public void setTotalErrors(long totalErrors)
    {
        this.totalErrors = totalErrors;
    }

    /**
     * @return time at miniumum messages processed.
     */
    public Long getTimeAtMinProcessTime()
    {
        // Null means no time was recorded for the minimum. Null is not treated as 0 by equals.
        return timeAtMinProcessTime;
    }

    /**
     * 
     * @param timeAtMinSyncTime sets the time at miniumum messages processed.
     */
    public void setTimeAtMinProcessTime(Long timeAtMinSyncTime)
    {
        this.timeAtMinProcessTime = timeAtMinSyncTime;
    }

    /**
     * 
     * @return time at maximum messages processed.
     */
    public Long getTimeAtMaxProcessTime()
    {
        return timeAtMaxProcessTime;
    }

    /**
     * 
     * @param timeAtMaxSyncTime sets the time at maximum messages processed.
     */
    public void setTimeAtMaxProcessTime(Long timeAtMaxSyncTime)
    {
        this.timeAtMaxProcessTime = timeAtMaxSyncTime;
    }

    /**
     * 
     * @return the total subscription commands.
     */
    public long getTotalSubscriptionCommands()
    {
        return totalSubscriptionCommands;
    }

    /**
     * 
     * @param totalSubscriptionCommands sets the total subscription commands.
     */
    public void setTotalSubscriptionCommands(long totalSubscriptionCommands)
    {
        this.totalSubscriptionCommands = totalSubscriptionCommands;
    }
    
    /**
     * 
     * @return the total data push messages.
     */
    public long getTotalDataPush()
    {
        return totalDataPush;
    }

    /**
     * 
     * @param totalDataPush sets the total data push messages.
     */
    public void setTotalDataPush(long totalDataPush)
    {
        this.totalDataPush = totalDataPush;
    }

    /**
     * 
     * @return the total number of provisioned devices.
     */
    public long getTotalDevices()
    {
        return totalDevices;
    }

    /**
     * 
     * @param totalDevices sets the total number of provisioned devices.
     */
    public void setTotalDevices(long totalDevices)
    {
        this.totalDevices = totalDevices;
    }
    
    /**
     * 
     * @return the total received inbound messages.
     */
    public long getTotalInboundMessages()
    {
        return totalInboundMessages;
    }
    
    /**
     * 
     * @param totalInboundMessages sets the total received inbound messages.
     */
    public void setTotalInboundMessages(long totalInboundMessages)
    {
        this.totalInboundMessages = totalInboundMessages;
    }

    /**
     * 
     * @return the total sent outbound messages.
     */
    public long getTotalOutboundMessages()
    {
        return totalOutboundMessages;
    }
    
    /**
     * 
     * @param totalOutboundMessages sets the total sent outbound messages.
     */
    public void setTotalOutboundMessages(long totalOutboundMessages)
    {
        this.totalOutboundMessages = totalOutboundMessages;
    }

    /**
     * Starts at 1 and mixes in every field with multiplier 31. Each long field is folded by XORing
     * its high and low 32-bit halves. For -1 (0xFFFFFFFFFFFFFFFF) the result is
     * 0xFFFFFFFF00000000, whose low int is 0, so -1 hashes the same as 0. A new field must be
     * added both here and in equals.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + (int) (avgProcessTime ^ (avgProcessTime >>> 32));
        result = prime * result + (int) (maxProcessTime ^ (maxProcessTime >>> 32));
        result = prime * result + (int) (minProcessTime ^ (minProcessTime >>> 32));
        // A null time contributes 0, the same as a Long holding 0. Only equals separates the two.
        result = prime * result + ((timeAtMaxProcessTime == null) ? 0 : timeAtMaxProcessTime.hashCode());
        result = prime * result + ((timeAtMinProcessTime == null) ? 0 : timeAtMinProcessTime.hashCode());
        result = prime * result + (int) (totalDataPush ^ (totalDataPush >>> 32));
        result = prime * result + (int) (totalDevices ^ (totalDevices >>> 32));
        result = prime * result + (int) (totalErrors ^ (totalErrors >>> 32));
        result = prime * result + (int) (totalInboundMessages ^ (totalInboundMessages >>> 32));
        result = prime * result + (int) (totalOperationReplays ^ (totalOperationReplays >>> 32));
        result = prime * result + (int) (totalOutboundMessages ^ (totalOutboundMessages >>> 32));
        result = prime * result + (int) (totalSubscriptionCommands ^ (totalSubscriptionCommands >>> 32));
        return result;
    }



    /**
     * The class must match exactly through getClass, so subclass instances never compare equal to
     * this class. The order of the checks decides only which mismatch ends the comparison, not the
     * result.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        MessagingStatisticsVO other = (MessagingStatisticsVO) obj;
        if (avgProcessTime != other.avgProcessTime)
            return false;
        if (maxProcessTime != other.maxProcessTime)
            return false;
        if (minProcessTime != other.minProcessTime)
            return false;
        // Null-safe: both null are equal, and exactly one null is not.
        if (timeAtMaxProcessTime == null)
        {
            if (other.timeAtMaxProcessTime != null)
                return false;
        }
        else if (!timeAtMaxProcessTime.equals(other.timeAtMaxProcessTime))
            return false;
        if (timeAtMinProcessTime == null)
        {
            if (other.timeAtMinProcessTime != null)
                return false;
        }
        else if (!timeAtMinProcessTime.equals(other.timeAtMinProcessTime))
            return false;
        if (totalDataPush != other.totalDataPush)
            return false;
        if (totalDevices != other.totalDevices)
            return false;
        if (totalErrors != other.totalErrors)
            return false;
        if (totalInboundMessages != other.totalInboundMessages)
            return false;
        if (totalOperationReplays != other.totalOperationReplays)
            return false;
        if (totalOutboundMessages != other.totalOutboundMessages)
            return false;
        if (totalSubscriptionCommands != other.totalSubscriptionCommands)
            return false;
        return true;
    }
}
