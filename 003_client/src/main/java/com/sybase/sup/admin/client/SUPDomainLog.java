package com.sybase.sup.admin.client;

import com.sybase.sup.admin.context.DomainContext;
import com.sybase.sup.admin.exception.SUPAdminException;
import com.sybase.sup.admin.vo.domainlog.DomainLogEntryVO;
import com.sybase.sup.admin.vo.domainlog.DomainLogFilterVO;
import com.sybase.sup.admin.vo.domainlog.DomainLogProfileVO;
import com.sybase.sup.admin.vo.domainlog.DomainLogTrapVO;

import java.io.File;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Domain log operations for the domain in the DomainContext. Count, browse and export take the
 * same filter collection and start and end times, so a count can size the paging of
 * getDomainLogEntry.
 */
public interface SUPDomainLog {

    //===infrastructure operations===

    public DomainContext getContext();

    // deletes domain log.
    public void deleteLog(Date startTime, Date endTime) throws SUPAdminException;

    // gets domain log profiles.
    public Collection<DomainLogProfileVO> getDomainLogProfiles() throws SUPAdminException;

    // returns a domain log profile.
    public DomainLogProfileVO getDomainLogProfile(String profileName) throws SUPAdminException;

    // deletes domain log profiles
    public void deleteDomainLogProfiles(Collection<String> profileNames) throws SUPAdminException;

    // create a new domain log profile.
    public void createDomainLogProfile(String profileName,
                                       String description,
                                       Collection<DomainLogTrapVO<? extends Enum>> domainLogTraps,
                                       Boolean enabled) throws SUPAdminException;

    // enable log profiles
    public void enableDomainLogProfiles(Collection<String> profileNames, Boolean enabled) throws SUPAdminException;

    /**
     * Takes no enabled flag, unlike createDomainLogProfile; use enableDomainLogProfiles for that.
     * The traps must come in a collection declared with DomainLogTrapVO<? extends Enum> elements.
     * A Collection<DomainLogTrapVO<SomeEnum>> is not assignable because generics are invariant.
     */
    public void updateDomainLogProfile(String profileName,
                                       String newDescription,
                                       Collection<DomainLogTrapVO<? extends Enum>> domainLogTraps) throws SUPAdminException;

    // saves domain log filters
    public void saveDomainLogFilters(Collection<DomainLogFilterVO> domainLogFilters) throws SUPAdminException;

    // Gets all domain log filters.
    public Collection<DomainLogFilterVO> getDomainLogFilters() throws SUPAdminException;

    // returns a domain log filter
    public DomainLogFilterVO getDomainLogFilter(String filterName) throws SUPAdminException;

    // delete domain log filters
    public void deleteDomainLogFilters(Collection<String> filterNames) throws SUPAdminException;

    // returns the number of domain log entries matching the filters in the
    // specified period.
    public Long getDomainLogEntryCount(Collection<DomainLogFilterVO> filters,
                                       Date startTime,
                                       Date endTime) throws SUPAdminException;

    // browsing
    public List<DomainLogEntryVO> getDomainLogEntry(Collection<DomainLogFilterVO> filters,
                                                    Date startTime,
                                                    Date endTime,
                                                    Long startIndex,
                                                    Integer batchSize) throws SUPAdminException;

    // exporting
    public void exportDomainLogEntry(File file,
                                     Collection<DomainLogFilterVO> filters,
                                     Date startTime,
                                     Date endTime) throws SUPAdminException;
}
