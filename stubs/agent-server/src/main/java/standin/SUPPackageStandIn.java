// Plain stand-in for the admin server's SUPPackage MBean: subscription searches, the rest as StandInMBean answers.
package standin;

import com.sybase.sup.admin.context.PackageContext;
import com.sybase.sup.admin.vo.mbo.AsyncOperationReplaySearchCriteriaVO;
import com.sybase.sup.admin.vo.mbo.AsyncOperationReplaySortVO;
import com.sybase.uep.admin.common.MbsSubscriptionSearchSortInfo;
import com.sybase.uep.admin.common.RbsSubscriptionSearchSortInfo;

import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * A search answers the subscriptions of the list MBSSubscriptions, RBSSubscriptions or
 * DOECSubscriptions (from the data file) whose field named by the search field holds the search
 * value, written as the client writes it (a Date as a Timestamp); INACTIVEDAYS is the whole days
 * since the last active date. They are sorted by the field named by the sort field, one page.
 * Client logs are the generic answer: a page of the PaginationResult under SUPPackage.ClientLogs.
 */
public class SUPPackageStandIn extends StandInMBean {

	public Collection<Object> getMBSSubscriptions(PackageContext context, MbsSubscriptionSearchSortInfo info,
			Long offset, Long length) {
		return search(context, "MBSSubscriptions", info.getSearchField(), info.getSearchValue(), info.getSortField(),
				info.getOrder(), offset, length);
	}

	public Long getMBSSubscriptionCount(PackageContext context, MbsSubscriptionSearchSortInfo info) {
		return (long) getMBSSubscriptions(context, info, null, null).size();
	}

	public Collection<Object> getDOECSubscriptions(PackageContext context, MbsSubscriptionSearchSortInfo info,
			Long offset, Long length) {
		return search(context, "DOECSubscriptions", info.getSearchField(), info.getSearchValue(), info.getSortField(),
				info.getOrder(), offset, length);
	}

	public Long getDOECSubscriptionCount(PackageContext context, MbsSubscriptionSearchSortInfo info) {
		return (long) getDOECSubscriptions(context, info, null, null).size();
	}

	public Collection<Object> getRBSSubscriptions(PackageContext context, RbsSubscriptionSearchSortInfo info,
			Long offset, Long length) {
		return search(context, "RBSSubscriptions", info.getSearchField(), info.getSearchValue(), info.getSortField(),
				info.getOrder(), offset, length);
	}

	public Long getRBSSubscriptionCount(PackageContext context, RbsSubscriptionSearchSortInfo info) {
		return (long) getRBSSubscriptions(context, info, null, null).size();
	}

	/**
	 * The one paged call that takes the limit before the offset.
	 */
	public Object getAsyncOperationReplays(PackageContext context, Integer limit, Integer offset,
			AsyncOperationReplaySearchCriteriaVO criteria, AsyncOperationReplaySortVO sort) {
		return get(scope(context), "AsyncOperationReplays", criteria, offset, limit, sort);
	}

	@SuppressWarnings("unchecked")
	private List<Object> search(PackageContext context, String property, Enum<?> field, String value,
			Enum<?> sortField, Enum<?> order, Long offset, Long length) {
		List<Object> all = list(scope(context), property, new Object[0], false);
		List<Object> found = new ArrayList<Object>();
		for (Object subscription : all != null ? all : Collections.emptyList())
			if (field == null || value.equals(value(subscription, field.name()))) found.add(subscription);
		if (sortField != null) {
			Comparator<Object> sort = Comparator.comparing(s -> (Comparable<Object>) property(s, sortField.name()),
					Comparator.nullsFirst(Comparator.naturalOrder()));
			found.sort("DESCENDING".equals(String.valueOf(order)) ? sort.reversed() : sort);
		}
		return (List<Object>) page(found, offset != null ? offset : 0, length != null ? length : found.size());
	}

	private static String value(Object subscription, String field) {
		if (field.equals("INACTIVEDAYS")) {
			Date last = (Date) property(subscription, "LASTACTIVEDATE");
			return last == null ? "" : String.valueOf((System.currentTimeMillis() - last.getTime()) / 86400000L);
		}
		Object value = property(subscription, field);
		if (value instanceof Date) return new Timestamp(((Date) value).getTime()).toString();
		return value == null ? "" : value.toString();
	}

	/**
	 * The property whose getter is named like the field, case aside (the server's sort field
	 * APPLCIATIONNAME is applicationName).
	 */
	private static Object property(Object bean, String field) {
		for (Method getter : bean.getClass().getMethods())
			if (getter.getParameterCount() == 0
					&& getter.getName().equalsIgnoreCase("get" + field.replace("APPLCIATION", "APPLICATION")))
				try {
					return getter.invoke(bean);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
		return null;
	}
}
