/*
 * Describes when a scheduled task runs and compares by value: equals and hashCode both use all six
 * fields, so two schedules built with the same settings are equal and hash alike. Setters store
 * values unchecked, so nothing here ties the interval, times or sets to the chosen frequency.
 */
package com.sybase.sup.admin.vo;

import com.sybase.sup.admin.enumeration.DAY_OF_WEEK;
import com.sybase.sup.admin.enumeration.MONTH_OF_YEAR;
import com.sybase.sup.admin.enumeration.SCHEDULE_FREQ;

import java.io.Serializable;
import java.util.Date;
import java.util.EnumSet;

/**
 * When a scheduled task runs: its frequency, the interval for INTERVAL schedules, the period in
 * which it runs and the days and months it is limited to.
 */
public class ScheduleVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private SCHEDULE_FREQ frequency;

    /**
     * Boxed so an unset interval stays null; equals and hashCode treat null as a value of its own.
     */
    private Long interval;

    private Date startTime;

    private Date endTime;

    /**
     * Both sets are held and returned by reference; changing one after the schedule is put in a
     * HashSet or used as a HashMap key changes its hashCode and can strand the entry.
     */
    private EnumSet<DAY_OF_WEEK> daysOfWeek;

    private EnumSet<MONTH_OF_YEAR> monthsOfYear;

    public SCHEDULE_FREQ getFrequency() {
        return this.frequency;
    }

    public void setFrequency(SCHEDULE_FREQ frequency) {
        this.frequency = frequency;
    }

    public Long getInterval() {
        return this.interval;
    }

    public void setInterval(Long interval) {
        this.interval = interval;
    }

    public Date getStartTime() {
        return this.startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return this.endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public EnumSet<DAY_OF_WEEK> getDaysOfWeek() {
        return this.daysOfWeek;
    }

    public void setDaysOfWeek(EnumSet<DAY_OF_WEEK> daysOfWeek) {
        this.daysOfWeek = daysOfWeek;
    }

    public EnumSet<MONTH_OF_YEAR> getMonthsOfYear() {
        return this.monthsOfYear;
    }

    public void setMonthsOfYear(EnumSet<MONTH_OF_YEAR> monthsOfYear) {
        this.monthsOfYear = monthsOfYear;
    }

    @Override
    public int hashCode() {
        // Folds each field's hash, or 0 for null, into the running result as 31 times result plus
        // hash. With every field null the result goes 1, 31, 961 and so on up to 887503681 after
        // the sixth field.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((this.daysOfWeek == null) ? 0 : this.daysOfWeek.hashCode());
        result = prime * result + ((this.endTime == null) ? 0 : this.endTime.hashCode());
        result = prime * result + ((this.frequency == null) ? 0 : this.frequency.hashCode());
        result = prime * result + ((this.interval == null) ? 0 : this.interval.hashCode());
        result = prime * result + ((this.monthsOfYear == null) ? 0 : this.monthsOfYear.hashCode());
        result = prime * result + ((this.startTime == null) ? 0 : this.startTime.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Compares exact classes rather than using instanceof, so an instance of a subclass never
        // equals a plain ScheduleVO.
        if (getClass() != obj.getClass())
            return false;
        ScheduleVO other = (ScheduleVO) obj;
        // For each nullable field, null matches only null; otherwise the field's own equals
        // decides, which for EnumSet means the same constants and for Date the same instant.
        if (this.daysOfWeek == null) {
            if (other.daysOfWeek != null)
                return false;
        } else if (!this.daysOfWeek.equals(other.daysOfWeek))
            return false;
        if (this.endTime == null) {
            if (other.endTime != null)
                return false;
        } else if (!this.endTime.equals(other.endTime))
            return false;
        // Identity compare is enough for an enum and also covers null on either side.
        if (this.frequency != other.frequency)
            return false;
        if (this.interval == null) {
            if (other.interval != null)
                return false;
        } else if (!this.interval.equals(other.interval))
            return false;
        if (this.monthsOfYear == null) {
            if (other.monthsOfYear != null)
                return false;
        } else if (!this.monthsOfYear.equals(other.monthsOfYear))
            return false;
        if (this.startTime == null) {
            if (other.startTime != null)
                return false;
        } else if (!this.startTime.equals(other.startTime))
            return false;
        return true;
    }
}
