package com.sybase.sup.admin.vo.monitor;

import com.sybase.sup.admin.enumeration.QUEUE_TYPE;
import com.sybase.sup.admin.util.domainlog.format.FieldFormat;

import java.io.Serializable;

/**
 * Value object holding statistics for one messaging queue. All eleven fields take part in equals
 * and hashCode, so two instances are equal only when every value matches, including null time
 * stamps.
 */
public class MessagingQueueStatisticsVO implements Serializable
{
    /**
     * Version of the serialized form. Changing it makes instances serialized with the old value
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    /** String the queue name. */
    @FieldFormat (index = 0)
    private String queueName;

    /** The queue's type. */
    @FieldFormat (index = 1)
    private QUEUE_TYPE queueType;
    
    /** The total received bytes. */
    @FieldFormat (index = 2)
    private long receivedBytes;

    /**  The total messages received. */
    @FieldFormat (index = 3)
    private long totalMessages;

    /** The last activity time of receiving messages. */
    @FieldFormat (index = 4, type = FieldFormat.Type.DATE_TIME)
    private Long  lastActivityTime;

    /** The average queue depth. */
    @FieldFormat (index = 5)
    private long avgQueueDepth;

    /**  The maximum queue depth. */
    @FieldFormat (index = 6)
    private long maxQueueDepth;

    /**  The minimum queue depth. */
    @FieldFormat (index = 7)
    private long minQueueDepth;

    /** The time at maximum queue depth. */
    @FieldFormat (index = 8, type = FieldFormat.Type.DATE_TIME)
    private Long timeAtMaxQueueDepth;

    /** The time at minimum queue depth. */
    @FieldFormat (index = 9, type = FieldFormat.Type.DATE_TIME)
    private Long timeAtMinQueueDepth;

    /**  The current number of pending messages in a device queue. */
    @FieldFormat (index = 10)
    private long totalPendingItems;

    /**
     * 
     * @return the name of queue.
     */
    public String getQueueName()
    {
        return queueName;
    }

    /**
     * 
     * @param queueName sets the queue name.
     */
    public void setQueueName(String queueName)
    {
        this.queueName = queueName;
    }

    /**
     * 
     * @return long the total items waiting in queue.
     */
    public long getTotalPendingItems()
    {
        return totalPendingItems;
    }
    
    /**
     * 
     * @param totalPendingItems
     *            sets the total pending items.
     */
    public void setTotalPendingItems(long totalPendingItems)
    {
        this.totalPendingItems = totalPendingItems;
    }

    /**
     * 
     * @return long the average queue depth.
     */
    public long getAvgQueueDepth()
    {
        return avgQueueDepth;
    }
    
    /**
     * 
     * @param avgQueueDepth sets the average queue depth.
     */
    public void setAvgQueueDepth(long avgQueueDepth)
    {
        this.avgQueueDepth = avgQueueDepth;
    }

    /**
     * @return the minimum queue depth.
     */
    public long getMinQueueDepth()
    {
        return minQueueDepth;
    }

    /**
     * 
     * @param minQueueDepth sets the minimum queue depth.
     */
    public void setMinQueueDepth(long minQueueDepth)
    {
        this.minQueueDepth = minQueueDepth;
    }
    
    /**
     * 
     * @return the maximum queue depth.
     */
    public long getMaxQueueDepth()
    {
        return maxQueueDepth;
    }

    /**
     * 
     * @param maxQueueDepth sets the maximum queue depth.
     */
    public void setMaxQueueDepth(long maxQueueDepth)
    {
        this.maxQueueDepth = maxQueueDepth;
    }

    /**
     * 
     * @return the time at minimum queue depth.
     */
    public Long getTimeAtMinQueueDepth()
    {
        return timeAtMinQueueDepth;
    }

    /**
     * 
     * @param timeAtMinQueueDepth sets the time at minimum queue depth.
     */
    public void setTimeAtMinQueueDepth(Long timeAtMinQueueDepth)
    {
        // The time fields are Long rather than long, so null means no time was recorded. Null and
        // 0 are different values for equals.
        this.timeAtMinQueueDepth = timeAtMinQueueDepth;
    }

    /**
     * 
     * @return time at maximum queue depth.
     */
    public Long getTimeAtMaxQueueDepth()
    {
        return timeAtMaxQueueDepth;
    }

    /**
     * 
     * @param timeAtMaxQueueDepth sets the time at maximum queue depth.
     */
    public void setTimeAtMaxQueueDepth(Long timeAtMaxQueueDepth)
    {
        this.timeAtMaxQueueDepth = timeAtMaxQueueDepth;
    }

    /**
     * 
     * @return the call back or data change queue type.
     */
    public QUEUE_TYPE getQueueType()
    {
        return queueType;
    }

    /**
     * @param type sets the call back or data change queue type.
     */
    public void setQueueType(QUEUE_TYPE type)
    {
        this.queueType = type;
    }

    /**
     * 
     * @return total messages received.
     */
    public long getTotalMessages()
    {
        return totalMessages;
    }

    /**
     * 
     * @param totalMessages sets the total messages received.
     */
    public void setTotalMessages(long totalMessages)
    {
        this.totalMessages = totalMessages;
    }

    /**
     * 
     * @return total received bytes.
     */
    public long getReceivedBytes()
    {
        return receivedBytes;
    }

    /**
     * 
     * @param totalSyncBytes sets the total received bytes.
     */
    public void setReceivedBytes(long totalSyncBytes)
    {
        this.receivedBytes = totalSyncBytes;
    }

    /**
     * @return the last activity time.
     */
    public Long getLastActivityTime()
    {
        return lastActivityTime;
    }

    /**
     * 
     * @param lastSyncActivityTime
     *            sets the last activity time
     */
    public void setLastActivityTime(Long lastSyncActivityTime)
    {
        this.lastActivityTime = lastSyncActivityTime;
    }

    /**
     * Starts at 1 and mixes in every field with multiplier 31. Each long field is folded by XORing
     * its high 32 bits into its low 32 bits. For 4294967297 (0x100000001) this gives 1 ^ 1 = 0 in
     * the low word, so that value hashes like 0. A field added to the class must go into both this
     * method and equals, or equal objects could hash differently.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + (int) (avgQueueDepth ^ (avgQueueDepth >>> 32));
        // A null time adds 0, the same as a Long holding 0, so the two collide here. Equals still
        // tells them apart.
        result = prime * result + ((lastActivityTime == null) ? 0 : lastActivityTime.hashCode());
        result = prime * result + (int) (maxQueueDepth ^ (maxQueueDepth >>> 32));
        result = prime * result + (int) (minQueueDepth ^ (minQueueDepth >>> 32));
        result = prime * result + ((queueName == null) ? 0 : queueName.hashCode());
        result = prime * result + ((queueType == null) ? 0 : queueType.hashCode());
        result = prime * result + (int) (receivedBytes ^ (receivedBytes >>> 32));
        result = prime * result + ((timeAtMaxQueueDepth == null) ? 0 : timeAtMaxQueueDepth.hashCode());
        result = prime * result + ((timeAtMinQueueDepth == null) ? 0 : timeAtMinQueueDepth.hashCode());
        result = prime * result + (int) (totalMessages ^ (totalMessages >>> 32));
        result = prime * result + (int) (totalPendingItems ^ (totalPendingItems >>> 32));
        return result;
    }


    /**
     * The exact class must match through getClass, so an instance of a subclass is never equal to
     * an instance of this class. Primitives are compared with == and the nullable fields with
     * equals.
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
        MessagingQueueStatisticsVO other = (MessagingQueueStatisticsVO) obj;
        if (avgQueueDepth != other.avgQueueDepth)
            return false;
        // Null-safe comparison: two nulls count as equal, and one null against a value does not.
        if (lastActivityTime == null)
        {
            if (other.lastActivityTime != null)
                return false;
        }
        else if (!lastActivityTime.equals(other.lastActivityTime))
            return false;
        if (maxQueueDepth != other.maxQueueDepth)
            return false;
        if (minQueueDepth != other.minQueueDepth)
            return false;
        if (queueName == null)
        {
            if (other.queueName != null)
                return false;
        }
        else if (!queueName.equals(other.queueName))
            return false;
        if (queueType == null)
        {
            if (other.queueType != null)
                return false;
        }
        else if (!queueType.equals(other.queueType))
            return false;
        if (receivedBytes != other.receivedBytes)
            return false;
        if (timeAtMaxQueueDepth == null)
        {
            if (other.timeAtMaxQueueDepth != null)
                return false;
        }
        else if (!timeAtMaxQueueDepth.equals(other.timeAtMaxQueueDepth))
            return false;
        if (timeAtMinQueueDepth == null)
        {
            if (other.timeAtMinQueueDepth != null)
                return false;
        }
        else if (!timeAtMinQueueDepth.equals(other.timeAtMinQueueDepth))
            return false;
        if (totalMessages != other.totalMessages)
            return false;
        if (totalPendingItems != other.totalPendingItems)
            return false;
        return true;
    }

}
