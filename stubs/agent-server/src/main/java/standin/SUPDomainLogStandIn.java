// Plain stand-in for the admin server's SUPDomainLog MBean: the domain log's entries from the data file, profiles and filters kept by name.
package standin;

import com.sybase.sup.admin.context.DomainContext;
import com.sybase.sup.admin.enumeration.STATE;
import com.sybase.sup.admin.enumeration.TRANSITION;
import com.sybase.sup.admin.enumeration.domainlog.DOMAIN_LOG_CATEGORY;
import com.sybase.sup.admin.exception.SUPAdminException;
import com.sybase.sup.admin.vo.domainlog.DomainLogEntryVO;
import com.sybase.sup.admin.vo.domainlog.DomainLogFilterVO;
import com.sybase.sup.admin.vo.domainlog.DomainLogProfileVO;
import com.sybase.sup.admin.vo.domainlog.DomainLogTrapVO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The log is the list of DomainLogEntryVO under SUPDomainLog.DomainLogEntries in the data file;
 * the entries of a domain are those whose "domain" is its name, and their time is "createTime".
 * getDomainLogProfiles and getDomainLogFilters list the profiles and filters kept (an empty list
 * when there are none); the singular gets and the deletes are the answers of StandInMBean.
 */
@SuppressWarnings("rawtypes")
public class SUPDomainLogStandIn extends StandInMBean {

	/**
	 * The log of all domains, kept as one list.
	 */
	private List<Object> log() {
		return list("", "DomainLogEntries", new Object[0], true);
	}

	/**
	 * The entries of the domain from start to end (either may be null), only those of the
	 * categories of the filters when there are filters.
	 */
	private List<DomainLogEntryVO> entries(DomainContext context, Collection<DomainLogFilterVO> filters, Date start,
			Date end) {
		Set<DOMAIN_LOG_CATEGORY> categories = new HashSet<DOMAIN_LOG_CATEGORY>();
		for (DomainLogFilterVO filter : filters == null ? new ArrayList<DomainLogFilterVO>() : filters)
			categories.add(filter.getCategory());
		List<DomainLogEntryVO> entries = new ArrayList<DomainLogEntryVO>();
		for (Object row : log()) {
			DomainLogEntryVO entry = (DomainLogEntryVO) row;
			Date time = (Date) entry.getValue("createTime");
			if (context.getName().equals(entry.getValue("domain"))
					&& (categories.isEmpty() || categories.contains(entry.getCategory()))
					&& within(time, start, end))
				entries.add(entry);
		}
		return entries;
	}

	public Long getDomainLogEntryCount(DomainContext context, Collection<DomainLogFilterVO> filters, Date startTime,
			Date endTime) {
		return Long.valueOf(entries(context, filters, startTime, endTime).size());
	}

	public List<?> getDomainLogEntry(DomainContext context, Collection<DomainLogFilterVO> filters, Date startTime,
			Date endTime, Long startIndex, Integer batchSize) {
		return (List<?>) page(entries(context, filters, startTime, endTime), startIndex, batchSize);
	}

	public void deleteLog(DomainContext context, Date startTime, Date endTime) {
		log().removeAll(entries(context, null, startTime, endTime));
	}

	public void createDomainLogProfile(DomainContext context, String profileName, String description,
			Collection<DomainLogTrapVO<? extends Enum>> domainLogTraps, Boolean enabled) throws SUPAdminException {
		DomainLogProfileVO profile = new DomainLogProfileVO();
		profile.setName(profileName);
		profile.setDescription(description);
		profile.setDomainLogTraps(domainLogTraps);
		profile.setEnabled(enabled);
		add(scope(context), "DomainLogProfile", profile);
	}

	private DomainLogProfileVO profile(DomainContext context, String profileName, TRANSITION transition)
			throws SUPAdminException {
		Object profile = get(scope(context), "DomainLogProfile", profileName);
		if (profile == null) throw error("DomainLogProfile", transition, STATE.DOES_NOT_EXIST, profileName);
		return (DomainLogProfileVO) profile;
	}

	public void updateDomainLogProfile(DomainContext context, String profileName, String newDescription,
			Collection<DomainLogTrapVO<? extends Enum>> domainLogTraps) throws SUPAdminException {
		DomainLogProfileVO profile = profile(context, profileName, TRANSITION.UPDATING);
		profile.setDescription(newDescription);
		profile.setDomainLogTraps(domainLogTraps);
	}

	public void enableDomainLogProfiles(DomainContext context, Collection<String> profileNames, Boolean enabled)
			throws SUPAdminException {
		for (String profileName : profileNames)
			profile(context, profileName, TRANSITION.ENABLING).setEnabled(enabled);
	}

	public List<Object> getDomainLogProfiles(DomainContext context) {
		return new ArrayList<Object>(list(scope(context), "DomainLogProfiles", new Object[0], true));
	}

	public List<Object> getDomainLogFilters(DomainContext context) {
		return new ArrayList<Object>(list(scope(context), "DomainLogFilters", new Object[0], true));
	}

	/**
	 * A filter replaces the one of the same name.
	 */
	public void saveDomainLogFilters(DomainContext context, Collection<DomainLogFilterVO> domainLogFilters)
			throws SUPAdminException {
		for (DomainLogFilterVO filter : domainLogFilters)
			if (get(scope(context), "DomainLogFilter", filter.getName()) != null) update(scope(context), "DomainLogFilter", filter);
			else add(scope(context), "DomainLogFilter", filter);
	}
}
