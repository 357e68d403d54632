/*
 * Acts as the invocation handler behind a dynamic proxy for package administration, answering some
 * proxy calls in this class and passing the rest to the base class. At class load, reflection
 * collects every method declared here except isLocalInvocation into a shared static set.
 * isLocalInvocation and invokeLocal match each incoming proxy method against that set by name and
 * parameter types, then call the match on this handler. Equality filters are proxies that carry an
 * MBS or RBS criteria object; the subscription query and count methods unwrap it, add sorting, and
 * send the context, criteria and paging values as an MBean operation through doInvocation. Client
 * logs are exported by paging getClientLogs back through this handler and writing the rows as CSV
 * to a file.
 */
package com.sybase.sup.admin.client.proxy;

import com.sybase.sup.admin.client.SUPPackage;
import com.sybase.sup.admin.client.filter.FieldEqualityFilter;
import com.sybase.sup.admin.client.filter.FieldFilter;
import com.sybase.sup.admin.client.proxy.filter.FieldFilterInvocationHandler;
import com.sybase.sup.admin.context.PackageContext;
import com.sybase.sup.admin.enumeration.DOEC_SUBSCRIPTION_FIELD;
import com.sybase.sup.admin.enumeration.MBS_SUBSCRIPTION_FIELD;
import com.sybase.sup.admin.enumeration.RBS_SUBSCRIPTION_FIELD;
import com.sybase.sup.admin.enumeration.STATE;
import com.sybase.sup.admin.enumeration.SUBJECT;
import com.sybase.sup.admin.enumeration.TRANSITION;
import com.sybase.sup.admin.exception.SUPATException;
import com.sybase.sup.admin.exception.SUPAdminException;
import com.sybase.sup.admin.vo.DOECSubscriptionVO;
import com.sybase.sup.admin.vo.MBSSubscriptionVO;
import com.sybase.sup.admin.vo.PaginationResult;
import com.sybase.sup.admin.vo.RBSSubscriptionVO;
import com.sybase.sup.admin.vo.SubscriptionSortedField;
import com.sybase.sup.admin.vo.clientlog.ClientLogSearchCriteriaVO;
import com.sybase.sup.admin.vo.clientlog.ClientLogSortVO;
import com.sybase.sup.admin.vo.clientlog.LogEntryVO;
import com.sybase.uep.admin.common.MbsSubscriptionSearchSortInfo;
import com.sybase.uep.admin.common.RbsSubscriptionSearchSortInfo;
import com.sybase.uep.sysadmin.management.util.export.ISUPDataBatchCollector;
import com.sybase.uep.sysadmin.management.util.export.SUPDataCollectorWithRange;
import com.sybase.uep.sysadmin.management.util.export.SUPDataExporter;
import com.sybase.uep.sysadmin.management.util.export.format.monitor.SUPMonitorDataCSVFormatter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;

public class SUPPackageInvocationHandler extends SUPAdminInvocationHandler {

    /**
     * Filled once in the static block and only read afterwards, shared by every instance. Lookups
     * compare name and parameter types rather than Method identity, because a proxy passes the
     * interface's Method, not the one declared here.
     */
    private static final Collection<Method> localMethods = new HashSet<Method>();

    static {
        // getDeclaredMethods also returns private helpers and invokeLocal, so all of them can be
        // matched; only isLocalInvocation is left out, by name.
        for (Method method : SUPPackageInvocationHandler.class.getDeclaredMethods()) {
            if (!method.getName().equals("isLocalInvocation")) { //$NON-NLS-1$
                localMethods.add(method);
            }
        }
    }

    public SUPPackageInvocationHandler(PackageContext packageContext) {
        super(packageContext);
        // Set after super(...) returns, so the base constructor runs before this MBean name is in
        // place.
        MBEAN_ID = "SUPAT:type=SUPPackage"; //$NON-NLS-1$
    }

    /**
     * Builds the criteria for an MBS field equality test and hides it inside a FieldEqualityFilter
     * proxy; the MBS and DOEC query and count methods later get it back through
     * Proxy.getInvocationHandler and getFilter.
     */
    private <T> FieldFilter getFieldEqualityFilter(MBS_SUBSCRIPTION_FIELD field, T fieldValue) {
        MbsSubscriptionSearchSortInfo criteria = new MbsSubscriptionSearchSortInfo();
        String searchValue;
        // Null becomes the empty string, a Date becomes its Timestamp text (yyyy-mm-dd
        // hh:mm:ss.f...), and anything else uses toString, so an Integer 30 is sent as "30".
        if (fieldValue == null)
            searchValue = ""; //$NON-NLS-1$
        else if (fieldValue instanceof Date)
            searchValue = new Timestamp(((Date) fieldValue).getTime()).toString();
        else searchValue = fieldValue.toString();
        criteria.setSearchValue(searchValue);
        // There is no default branch, so a field not listed here leaves the search field as a new
        // criteria object has it.
        switch (field) {
        case APPLICATIONNAME:
            criteria.setSearchField(MbsSubscriptionSearchSortInfo.SearchField.APPLICATIONNAME);
            break;
        case DEVICEID:
            criteria.setSearchField(MbsSubscriptionSearchSortInfo.SearchField.DEVICEID);
            break;
        case USERNAME:
            criteria.setSearchField(MbsSubscriptionSearchSortInfo.SearchField.USERNAME);
            break;
        case INACTIVEDAYS:
            criteria.setSearchField(MbsSubscriptionSearchSortInfo.SearchField.INACTIVEDAYS);
            break;
        case LASTACTIVEDATE:
            criteria.setSearchField(MbsSubscriptionSearchSortInfo.SearchField.LASTACTIVEDATE);
            break;
        }
        // The proxy implements only FieldEqualityFilter, and its handler is given that interface's
        // simple name along with the criteria.
        return (FieldEqualityFilter) Proxy.newProxyInstance(FieldEqualityFilter.class.getClassLoader(),
                new Class[] { FieldEqualityFilter.class }, new FieldFilterInvocationHandler<MbsSubscriptionSearchSortInfo>(criteria,
                        FieldEqualityFilter.class
                                .getSimpleName()));
    }

    /**
     * Same scheme as the MBS version, but the criteria is RBS typed and SYNCGROUP takes the place
     * of APPLICATIONNAME.
     */
    private <T> FieldFilter getFieldEqualityFilter(RBS_SUBSCRIPTION_FIELD field, T fieldValue) {
        RbsSubscriptionSearchSortInfo criteria = new RbsSubscriptionSearchSortInfo();
        String searchValue;
        if (fieldValue == null)
            searchValue = ""; //$NON-NLS-1$
        else if (fieldValue instanceof Date)
            searchValue = new Timestamp(((Date) fieldValue).getTime()).toString();
        else searchValue = fieldValue.toString();
        criteria.setSearchValue(searchValue);
        switch (field) {
        case DEVICEID:
            criteria.setSearchField(RbsSubscriptionSearchSortInfo.SearchField.DEVICEID);
            break;
        case SYNCGROUP:
            criteria.setSearchField(RbsSubscriptionSearchSortInfo.SearchField.SYNCGROUP);
            break;
        case USERNAME:
            criteria.setSearchField(RbsSubscriptionSearchSortInfo.SearchField.USERNAME);
            break;
        case INACTIVEDAYS:
            criteria.setSearchField(RbsSubscriptionSearchSortInfo.SearchField.INACTIVEDAYS);
            break;
        case LASTACTIVEDATE:
            criteria.setSearchField(RbsSubscriptionSearchSortInfo.SearchField.LASTACTIVEDATE);
            break;
        }
        return (FieldEqualityFilter) Proxy.newProxyInstance(FieldEqualityFilter.class.getClassLoader(),
                new Class[] { FieldEqualityFilter.class }, new FieldFilterInvocationHandler<RbsSubscriptionSearchSortInfo>(criteria,
                        FieldEqualityFilter.class
                                .getSimpleName()));
    }

    /**
     * filter must be a proxy made by the RBS getFieldEqualityFilter; for a non-proxy object,
     * Proxy.getInvocationHandler throws IllegalArgumentException. A null filter means an empty
     * criteria object.
     */
    private Collection<RBSSubscriptionVO> getRBSSubscriptions(FieldFilter filter, Long offset, Long length,
            SubscriptionSortedField<? extends Enum> sortedField) throws SUPAdminException {
        RbsSubscriptionSearchSortInfo criteria = new RbsSubscriptionSearchSortInfo();
        if (filter != null) {
            FieldFilterInvocationHandler<RbsSubscriptionSearchSortInfo> ffih = (FieldFilterInvocationHandler<RbsSubscriptionSearchSortInfo>) Proxy.getInvocationHandler(filter);
            criteria = ffih.getFilter();
        }
        if (sortedField != null) {
            // Order and sort field are converted by constant name, so the names must match
            // exactly, or valueOf throws IllegalArgumentException.
            criteria.setOrder(RbsSubscriptionSearchSortInfo.Order.valueOf(sortedField.getOrder().name()));
            criteria.setSortField(RbsSubscriptionSearchSortInfo.SortField.valueOf(sortedField.getField().name()));
        }
        // Values and type names are parallel arrays, and the context's declared type is its
        // runtime class name.
        Object[] innerParams = { getContext(), criteria, offset, length };
        String[] innerParamTypes = { getContext().getClass().getName(), RbsSubscriptionSearchSortInfo.class.getName(),
                Long.class.getName(), Long.class.getName() };
        // Target MBean, operation name, arguments and signature, in that order, are handed to
        // doInvocation together with the base class's getParamTypes.
        Object[] params = new Object[] { getMBeanID(), "getRBSSubscriptions", innerParams, innerParamTypes }; //$NON-NLS-1$
        return (Collection<RBSSubscriptionVO>) doInvocation(params, getParamTypes());
    }

    /**
     * Counts use the same criteria as the query but no sorting or paging; a null filter counts
     * with empty criteria.
     */
    private Long getRBSSubscriptionCount(FieldFilter filter) throws SUPAdminException {
        RbsSubscriptionSearchSortInfo criteria;
        if (filter == null) {
            criteria = new RbsSubscriptionSearchSortInfo();
        } else {
            FieldFilterInvocationHandler<RbsSubscriptionSearchSortInfo> ffih = (FieldFilterInvocationHandler<RbsSubscriptionSearchSortInfo>) Proxy.getInvocationHandler(filter);
            criteria = ffih.getFilter();
        }

        Object[] innerParams = { getContext(), criteria };
        String[] innerParamTypes = { getContext().getClass().getName(), RbsSubscriptionSearchSortInfo.class.getName() };
        Object[] params = new Object[] { getMBeanID(), "getRBSSubscriptionCount", innerParams, innerParamTypes }; //$NON-NLS-1$
        return (Long) doInvocation(params, getParamTypes());
    }

    /**
     * Same flow as the RBS query, with MBS criteria and the getMBSSubscriptions operation.
     */
    private Collection<MBSSubscriptionVO> getMBSSubscriptions(FieldFilter filter, Long offset, Long length,
            SubscriptionSortedField<? extends Enum> sortedField) throws SUPAdminException {
        MbsSubscriptionSearchSortInfo criteria = new MbsSubscriptionSearchSortInfo();
        if (filter != null) {
            FieldFilterInvocationHandler<MbsSubscriptionSearchSortInfo> ffih = (FieldFilterInvocationHandler<MbsSubscriptionSearchSortInfo>) Proxy.getInvocationHandler(filter);
            criteria = ffih.getFilter();
        }
        if (sortedField != null) {
            criteria.setOrder(MbsSubscriptionSearchSortInfo.Order.valueOf(sortedField.getOrder().name()));
            // The field is cast to SubscriptionSortedField.MBS, so a field from another enum fails
            // the cast. APPLICATIONNAME needs its own case because the matching SortField constant
            // is spelled APPLCIATIONNAME, so a lookup by name would not find it; the other fields
            // map by name.
            switch ((SubscriptionSortedField.MBS) sortedField.getField()) {
            case APPLICATIONNAME:
                criteria.setSortField(MbsSubscriptionSearchSortInfo.SortField.APPLCIATIONNAME);
                break;
            case CLIENTID:
            case DEVICEID:
            case QUEUENAME:
            case USERNAME:
            case LASTACTIVEDATE:
                criteria.setSortField(MbsSubscriptionSearchSortInfo.SortField.valueOf(sortedField.getField().name()));
                break;
            }
        }
        Object[] innerParams = { getContext(), criteria, offset, length };
        String[] innerParamTypes = { getContext().getClass().getName(), MbsSubscriptionSearchSortInfo.class.getName(),
                Long.class.getName(), Long.class.getName() };
        Object[] params = new Object[] { getMBeanID(), "getMBSSubscriptions", innerParams, innerParamTypes }; //$NON-NLS-1$
        return (Collection<MBSSubscriptionVO>) doInvocation(params, getParamTypes());
    }

    /**
     * MBS counterpart of getRBSSubscriptionCount, sent as getMBSSubscriptionCount.
     */
    private Long getMBSSubscriptionCount(FieldFilter filter) throws SUPAdminException {
        MbsSubscriptionSearchSortInfo criteria;
        if (filter == null) {
            criteria = new MbsSubscriptionSearchSortInfo();
        } else {
            FieldFilterInvocationHandler<MbsSubscriptionSearchSortInfo> ffih = (FieldFilterInvocationHandler<MbsSubscriptionSearchSortInfo>) Proxy.getInvocationHandler(filter);
            criteria = ffih.getFilter();
        }

        Object[] innerParams = { getContext(), criteria };
        String[] innerParamTypes = { getContext().getClass().getName(), MbsSubscriptionSearchSortInfo.class.getName() };
        Object[] params = new Object[] { getMBeanID(), "getMBSSubscriptionCount", innerParams, innerParamTypes }; //$NON-NLS-1$
        return (Long) doInvocation(params, getParamTypes());
    }

    @Override
    protected boolean isLocalInvocation(Method method) {
        // A method counts as local if the base class claims it or if any collected method has the
        // same name and parameter types; return types are not compared.
        if (super.isLocalInvocation(method)) return true;
        else {
            for (Method localMethod : localMethods) {
                if (localMethod.getName().equals(method.getName())
                    && Arrays.equals(localMethod.getParameterTypes(), method.getParameterTypes())) return true;
            }
            return false;
        }
    }

    /**
     * Exports client log entries to file as CSV. Optional skip and take limit the range, and the
     * collector pulls pages through getClientLogs.
     */
    private void exportClientLogs(File file, ClientLogSearchCriteriaVO searchCriteria, Integer skip, Integer take, ClientLogSortVO sortInfo)
            throws SUPAdminException {
        // A one-element array lets the anonymous collector record the SUPAdminException it saw,
        // since a captured local variable cannot be reassigned.
        final SUPAdminException[] es = new SUPAdminException[1];
        // Integer skip and take become Long, and null stays null.
        ISUPDataBatchCollector logDataCollector = new SUPDataCollectorWithRange(skip == null ? null : new Long(skip), take == null ? null : new Long(take)) {
            @Override
            protected Collection<? extends Object> doCollectNextBatch(Long currentOffset, Integer currentBatchSize) throws Exception {
                try{
                    // Calls back through this handler's own invoke with SUPPackage.getClientLogs,
                    // so each page is routed the same way as a proxy call. The long offset is
                    // narrowed to int, so offsets above Integer.MAX_VALUE wrap.
                    PaginationResult<LogEntryVO> result = (PaginationResult<LogEntryVO>) SUPPackageInvocationHandler.this.invoke(SUPPackageInvocationHandler.this, SUPPackage.class.getMethod("getClientLogs",ClientLogSearchCriteriaVO.class, Integer.class, Integer.class, ClientLogSortVO.class),new Object[]{searchCriteria, (int)(long)currentOffset, currentBatchSize, sortInfo});
                    return result.getItems();
                }
                catch(SUPAdminException e){
                    // The exception is recorded before being rethrown, so the catch below can
                    // surface this original error instead of the exporter's wrapper.
                    es[0] = e;
                    throw e;
                }
            }
        };
        SUPMonitorDataCSVFormatter formatter = new SUPMonitorDataCSVFormatter(null, null);
        SUPDataExporter exporter = new SUPDataExporter(formatter, logDataCollector);
        // try-with-resources closes the stream after the flush, including when export fails.
        try (OutputStream os = getOutputStream(file)) {
            exporter.export(os);
            os.flush();
        } catch (IOException e) {
            // Write failures are reported as a failure to export monitoring data.
            SUPAdminException f = new SUPAdminException(SUBJECT.MONITORING_DATA, TRANSITION.EXPORTING, STATE.FAILED, e);
            throw f;    
        } catch (SUPATException e) {
            // When a page request failed, its recorded SUPAdminException is thrown unchanged;
            // other SUPATExceptions become a failure to retrieve monitoring data.
            if(es[0] != null){
                throw es[0];
            }
            SUPAdminException f = new SUPAdminException(SUBJECT.MONITORING_DATA, TRANSITION.RETRIEVING, STATE.FAILED, e);
            throw f;
        }
    }

    /**
     * Buffers writes to the file. FileNotFoundException, which FileOutputStream also throws when
     * the file cannot be created or opened, is turned into a SUPAdminException that names the
     * absolute path and adds a does-not-exist reason.
     */
    private OutputStream getOutputStream(File file) throws SUPAdminException {
        try {
            return new BufferedOutputStream(new FileOutputStream(file));
        } catch (FileNotFoundException e) {
            SUPAdminException f = new SUPAdminException(SUBJECT.FILE, TRANSITION.RETRIEVING, STATE.FAILED, file.getAbsolutePath(), e);
            f.addReason(SUBJECT.FILE, STATE.DOES_NOT_EXIST, file.getAbsolutePath());
            throw f;
        }
    }

    private <T> FieldFilter getFieldEqualityFilter(DOEC_SUBSCRIPTION_FIELD field, T fieldValue) {
        // A DOEC field is mapped to the MBS field of the same name, so the filter carries the MBS
        // criteria that the DOEC query and count expect. A DOEC constant with no MBS counterpart
        // makes valueOf throw IllegalArgumentException.
        return this.getFieldEqualityFilter(MBS_SUBSCRIPTION_FIELD.valueOf(field.toString()), fieldValue);
    }

    /**
     * Same as getMBSSubscriptions, but sends getDOECSubscriptions, casts the sort field to
     * SubscriptionSortedField.DOEC and has no LASTACTIVEDATE case.
     */
    private Collection<DOECSubscriptionVO> getDOECSubscriptions(FieldFilter filter, Long offset, Long length,
            SubscriptionSortedField<? extends Enum> sortedField) throws SUPAdminException {
        MbsSubscriptionSearchSortInfo criteria = new MbsSubscriptionSearchSortInfo();
        if (filter != null) {
            FieldFilterInvocationHandler<MbsSubscriptionSearchSortInfo> ffih = (FieldFilterInvocationHandler<MbsSubscriptionSearchSortInfo>) Proxy.getInvocationHandler(filter);
            criteria = ffih.getFilter();
        }
        if (sortedField != null) {
            criteria.setOrder(MbsSubscriptionSearchSortInfo.Order.valueOf(sortedField.getOrder().name()));
            switch ((SubscriptionSortedField.DOEC) sortedField.getField()) {
            case APPLICATIONNAME:
                criteria.setSortField(MbsSubscriptionSearchSortInfo.SortField.APPLCIATIONNAME);
                break;
            case CLIENTID:
            case DEVICEID:
            case QUEUENAME:
            case USERNAME:
                criteria.setSortField(MbsSubscriptionSearchSortInfo.SortField.valueOf(sortedField.getField().name()));
                break;
            }
        }
        Object[] innerParams = { getContext(), criteria, offset, length };
        String[] innerParamTypes = { getContext().getClass().getName(), MbsSubscriptionSearchSortInfo.class.getName(),
                Long.class.getName(), Long.class.getName() };
        Object[] params = new Object[] { getMBeanID(), "getDOECSubscriptions", innerParams, innerParamTypes }; //$NON-NLS-1$
        return (Collection<DOECSubscriptionVO>) doInvocation(params, getParamTypes());
    }

    /**
     * DOEC counterpart of the count methods, using MBS criteria and the getDOECSubscriptionCount
     * operation.
     */
    private Long getDOECSubscriptionCount(FieldFilter filter) throws SUPAdminException {
        MbsSubscriptionSearchSortInfo criteria;
        if (filter == null) {
            criteria = new MbsSubscriptionSearchSortInfo();
        } else {
            FieldFilterInvocationHandler<MbsSubscriptionSearchSortInfo> ffih = (FieldFilterInvocationHandler<MbsSubscriptionSearchSortInfo>) Proxy.getInvocationHandler(filter);
            criteria = ffih.getFilter();
        }

        Object[] innerParams = { getContext(), criteria };
        String[] innerParamTypes = { getContext().getClass().getName(), MbsSubscriptionSearchSortInfo.class.getName() };
        Object[] params = new Object[] { getMBeanID(), "getDOECSubscriptionCount", innerParams, innerParamTypes }; //$NON-NLS-1$
        return (Long) doInvocation(params, getParamTypes());
    }

    @Override
    protected Object invokeLocal(Object proxy, Method method, Object[] args) throws SUPAdminException {
        // The first collected method with the same name and parameter types is called on this
        // handler, with the proxy's args passed as they are.
        for (Method localMethod : localMethods) {
            if (localMethod.getName().equals(method.getName())
                && Arrays.equals(localMethod.getParameterTypes(), method.getParameterTypes())) {
                try {
                    // Private methods can be called here without setAccessible, because the
                    // reflective call comes from their declaring class.
                    return localMethod.invoke(this, args);
                } catch (IllegalArgumentException e) {
                    // IllegalArgumentException does not say whether the count or the types of the
                    // arguments were wrong, so both reasons are added.
                    SUPAdminException f = new SUPAdminException(SUBJECT.METHOD, TRANSITION.INVOKING, STATE.FAILED,
                            method.toGenericString());
                    f.addReason(SUBJECT.PARAMETER, STATE.WRONG_NUMBER);
                    f.addReason(SUBJECT.PARAMETER, STATE.WRONG_TYPE);
                    throw f;
                } catch (IllegalAccessException e) {
                    SUPAdminException f = new SUPAdminException(SUBJECT.METHOD, TRANSITION.INVOKING, STATE.FAILED,
                            method.toGenericString());
                    f.addReason(SUBJECT.METHOD, STATE.ACCESS_DENIED);

                } catch (InvocationTargetException e) {
                    // A SUPAdminException thrown by the target is rethrown unwrapped, and any
                    // other cause is wrapped in a new SUPAdminException.
                    if (e.getCause() instanceof SUPAdminException) throw (SUPAdminException) e.getCause();
                    else
                        throw new SUPAdminException(e.getCause());
                }
            }
        }
        // If nothing declared here matches, base-class local methods are tried next; otherwise the
        // call fails with a not-implemented reason naming the method and SUPPackage.
        if (super.isLocalInvocation(method)) return super.invokeLocal(proxy, method, args);
        SUPAdminException e = new SUPAdminException(SUBJECT.METHOD, TRANSITION.INVOKING, STATE.FAILED, method.getName()
                                                                                                       + " of SUPPackage"); //$NON-NLS-1$
        e.addReason(SUBJECT.METHOD, STATE.NOT_IMPLEMENTED, method.getName() + " of SUPPackage"); //$NON-NLS-1$
        throw e;
    }
}
