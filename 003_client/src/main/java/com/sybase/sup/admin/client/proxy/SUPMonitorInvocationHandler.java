/*
 * Serves as a client-side proxy handler for the SUPMonitor MBean: it handles the export methods
 * itself and passes every other call to the superclass. invokeLocal picks a same-named private
 * method in this class whose parameter types fit the call's arguments and invokes it reflectively,
 * with that method's parameter types added as an extra last argument. Each private wrapper packs
 * the inherited context, the target file and its own arguments into an array and hands it to one
 * of two export helpers; the second helper also rewrites the offset slot for paged queries. The
 * helpers build a collector that fetches MonitoringData through doInvocation, write it as CSV to
 * the file through SUPDataExporter, and turn any failure into a SUPAdminException.
 */
package com.sybase.sup.admin.client.proxy;

import com.sybase.sup.admin.context.ClusterContext;
import com.sybase.sup.admin.enumeration.STATE;
import com.sybase.sup.admin.enumeration.SUBJECT;
import com.sybase.sup.admin.enumeration.TRANSITION;
import com.sybase.sup.admin.exception.SUPATException;
import com.sybase.sup.admin.exception.SUPAdminException;
import com.sybase.sup.admin.vo.monitor.MonitoredObject;
import com.sybase.sup.admin.vo.monitor.SortedField;
import com.sybase.uep.sysadmin.management.command.monitoradmin.MonitoringData;
import com.sybase.uep.sysadmin.management.util.export.SUPDataExporter;
import com.sybase.uep.sysadmin.management.util.export.collect.monitor.SUPMonitorDataCollector;
import com.sybase.uep.sysadmin.management.util.export.format.monitor.SUPMonitorDataCSVFormatter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Date;

/**
 * SUPMonitor invocation handler.
 */
public class SUPMonitorInvocationHandler extends SUPAdminInvocationHandler {

	{

	    // Registers the export names in the set inherited from SUPAdminInvocationHandler; each
	    // name matches a private wrapper below, which invokeLocal finds by name through
	    // reflection, so a new export needs both an entry here and a wrapper with the same name.
	    localInvocationSet.add("exportSecurityLogHistory");
	    
	    localInvocationSet.add("exportMessagingQueueStatistics");

	    localInvocationSet.add("exportMessagingRequests");

	    localInvocationSet.add("exportMessagingHistorySummary");

	    localInvocationSet.add("exportMessagingHistoryDetail");

	    localInvocationSet.add("exportMessagingPerformance");

	    localInvocationSet.add("exportMessagingStatistics");

	    localInvocationSet.add("exportReplicationRequests");

	    localInvocationSet.add("exportReplicationHistorySummary");

	    localInvocationSet.add("exportReplicationHistoryDetail");

	    localInvocationSet.add("exportReplicationPerformance");

	    localInvocationSet.add("exportReplicationStatistics");

	    localInvocationSet.add("exportOperationStatistics");
	    localInvocationSet.add("exportDataChangeNotificationHistory");

	    localInvocationSet.add("exportDataChangeNotificationPerformance");

	    localInvocationSet.add("exportDeviceNotificationHistory");

	    localInvocationSet.add("exportDeviceNotificationPerformance");

	    localInvocationSet.add("exportCacheGroupPerformance");
	    localInvocationSet.add("exportCacheGroupPackageStatistics");

	    localInvocationSet.add("exportCacheGroupMBOStatistics");

	}


	/**
	 * Constructor.
	 * 
	 * @param clusterContext
	 *            the {@link ClusterContext}.
	 */
	public SUPMonitorInvocationHandler(ClusterContext clusterContext) {
		super(clusterContext);

		// Set after super(...) returns, so this value overrides whatever the superclass
		// constructor left in MBEAN_ID.
		this.MBEAN_ID = "SUPAT:type=SUPMonitor";
	}

	/**
	 * Invokes the local export methods of SUPMonitor; other methods are
	 * passed to the super class.
	 */
	@Override
	protected Object invokeLocal(Object proxy, Method method, Object[] args) throws SUPAdminException {
		
		String methodName = method.getName();
		// Only names beginning with export are handled here; all others fall through to the
		// superclass call at the end.
		if (methodName.startsWith("export")) {
		    // The first argument is the target file in every wrapper below, so a null one is
		    // rejected before any method lookup.
		    if (args[0] == null) {
                SUPAdminException e = new SUPAdminException(SUBJECT.METHOD,
                        TRANSITION.INVOKING, STATE.FAILED, method
                                .toGenericString());

                e.addReason(SUBJECT.PARAMETER, STATE.NULL_DISALLOWED);

                throw e;
		    }
            
            // Scans only the methods declared in this class, which include the private wrappers;
            // the overloaded exportMessagingStatistics and exportReplicationStatistics are told
            // apart by match, using the runtime class of each argument.
            for (Method m : getClass().getDeclaredMethods()) {
                if (match(m, methodName, args)) {
                    try {
                        // the parameter types are passed as an extra last argument
                        Object[] newArgs = new Object[args.length + 1];
                        System.arraycopy(args, 0, newArgs, 0, args.length);
                        // The wrapper's own parameter types, including this trailing Class[] slot,
                        // later become the type names sent with the remote call, through
                        // getExportInnerParamTypes.
                        newArgs[newArgs.length - 1] = m.getParameterTypes();
                        // Every wrapper is void, so the return value is ignored and null is
                        // returned below.
                        m.invoke(this, newArgs);
                    } catch (IllegalArgumentException e) {
                        SUPAdminException f = new SUPAdminException(SUBJECT.METHOD,
                                TRANSITION.INVOKING, STATE.FAILED, method
                                        .toGenericString());

                        f.addReason(SUBJECT.PARAMETER, STATE.WRONG_NUMBER);
                        f.addReason(SUBJECT.PARAMETER, STATE.WRONG_TYPE);

                        throw f;
                    } catch (IllegalAccessException e) {
                        SUPAdminException f = new SUPAdminException(SUBJECT.METHOD,
                                TRANSITION.INVOKING, STATE.FAILED, method
                                        .toGenericString());

                        f.addReason(SUBJECT.METHOD, STATE.ACCESS_DENIED);

                        throw f;
                    } catch (InvocationTargetException e) {               
                        // Unwraps failures raised inside the wrapper: a SUPAdminException from
                        // export is rethrown unchanged, and any other cause is wrapped in a new
                        // one.
                        if (e.getCause() instanceof SUPAdminException) {
                            throw (SUPAdminException) e.getCause();
                        }
                   
                        throw new SUPAdminException(e.getCause());
                    }
                    
                    // Returns after the first method that fits, so no later declared overload is
                    // tried.
                    return null;
                }
            }

            // Reached when a name starts with export but no declared method has that name together
            // with fitting argument types.
            SUPAdminException e = new SUPAdminException(SUBJECT.METHOD,
                    TRANSITION.INVOKING, STATE.FAILED, method
                            .toGenericString());

            e.addReason(SUBJECT.METHOD, STATE.NOT_IMPLEMENTED);

            throw e;
		}
		
		// Non-export methods get the superclass's handling unchanged.
		return super.invokeLocal(proxy, method, args);
	}

    

    private void exportSecurityLogHistory(File file,
            Collection<MonitoredObject> monitoredObjects, Boolean accessResult,
            Date startTime, Date endTime, Long offset, Integer length,
            SortedField<? extends Enum> sortedField,
            Class<? extends Object>[] innerParamTypes) throws SUPAdminException {

        // Puts context and file in front of the caller's arguments; offset sits at index 6 of this
        // array (context 0, file 1, monitoredObjects 2, accessResult 3, startTime 4, endTime 5),
        // and that index is what the paged export receives.
        export("exportSecurityLogHistory", new Object[] { 
                context, 
                file,
                monitoredObjects, 
                accessResult, 
                startTime,
                endTime,
                offset,
                length,
                sortedField
                }, 6, 
                offset, length,
                innerParamTypes);
    }

	
    private void exportMessagingQueueStatistics(File file, Date startTime,
            Date endTime, Class<? extends Object>[] innerParamTypes)
            throws SUPAdminException {

        // Non-paged export: the array holds context, file and then the wrapper's arguments in
        // order, and it must line up with the type names getExportInnerParamTypes derives from
        // this method's signature.
        export("exportMessagingQueueStatistics", new Object[] { 
                context, 
                file,
                startTime,
                endTime }, 
                innerParamTypes);
    }

    private void exportMessagingRequests(File file,
            Collection<MonitoredObject> monitoredObjects,
            Class<? extends Object>[] innerParamTypes) throws SUPAdminException {

        export("exportMessagingRequests", new Object[] { 
                    context, 
                    file,
                    monitoredObjects }, 
                innerParamTypes);
    }

    private void exportMessagingHistorySummary(File file,
            Collection<MonitoredObject> monitoredObjects, Date startTime,
            Date endTime, Long offset, Integer length,
            SortedField<? extends Enum> sortedField,
            Class<? extends Object>[] innerParamTypes) throws SUPAdminException {
        // Offset is at index 5 here (context, file, monitoredObjects, startTime and endTime come
        // before it), one less than in the security-log export, which has the extra accessResult.
        export("exportMessagingHistorySummary", new Object[] {
                context, 
                file, 
                monitoredObjects,
                startTime, 
                endTime,
                offset, 
                length, 
                sortedField }, 5, offset, 
                length,
                innerParamTypes);

    }

    private void exportMessagingHistoryDetail(File file,
            Collection<MonitoredObject> monitoredObjects, Date startTime,
            Date endTime, Long offset, Integer length,
            SortedField<? extends Enum> sortedField,
            Class<? extends Object>[] innerParamTypes) throws SUPAdminException {
        export("exportMessagingHistoryDetail", new Object[] {
                context, 
                file, 
                monitoredObjects,
                startTime, 
                endTime,
                offset, 
                length, 
                sortedField }, 5, offset, 
                length,
                innerParamTypes);

    }

    private void exportMessagingPerformance(File file,
            Collection<MonitoredObject> monitoredObjects, Date startTime,
            Date endTime, Class<? extends Object>[] innerParamTypes)
            throws SUPAdminException {

        export("exportMessagingPerformance", new Object[] { 
                context, 
                file,
                monitoredObjects,
                startTime, 
                endTime }, innerParamTypes);
    }
    /**
     * Overloaded by the String version below; in the request the two differ only in the type name
     * sent for the third slot, which is taken from whichever overload was invoked.
     */
    private void exportMessagingStatistics(File file,
            MonitoredObject monitoredObject,
            Date startTime, Date endTime, 
            Class<? extends Object>[] innerParamTypes) throws SUPAdminException {

        export("exportMessagingStatistics", new Object[] { 
                context, 
                file,
                monitoredObject, 
                startTime, 
                endTime 
                }, 
                innerParamTypes);
    }

    private void exportMessagingStatistics(File file, String user,
            Date startTime, Date endTime,
            Class<? extends Object>[] innerParamTypes) throws SUPAdminException {

        export("exportMessagingStatistics", new Object[] { 
                context, 
                file,
                user, 
                startTime, 
                endTime 
                }, 
                innerParamTypes);
    }

	private void exportReplicationRequests(File file,
            Collection<MonitoredObject> monitoredObjects,
            Class<? extends Object>[] innerParamTypes) throws SUPAdminException {

        export("exportReplicationRequests", new Object[] { 
                    context, 
                    file,
                    monitoredObjects }, 
                innerParamTypes);
    }

    private void exportReplicationHistorySummary(File file,
            Collection<MonitoredObject> monitoredObjects, Date startTime,
            Date endTime, Long offset, Integer length,
            SortedField<? extends Enum> sortedField,
            Class<? extends Object>[] innerParamTypes) throws SUPAdminException {
        export("exportReplicationHistorySummary", new Object[] {
                context, 
                file, 
                monitoredObjects,
                startTime, 
                endTime,
                offset, 
                length, 
                sortedField }, 5, offset, 
                length,
                innerParamTypes);

    }

    private void exportReplicationHistoryDetail(File file,
            Collection<MonitoredObject> monitoredObjects, Date startTime,
            Date endTime, Long offset, Integer length,
            SortedField<? extends Enum> sortedField,
            Class<? extends Object>[] innerParamTypes) throws SUPAdminException {
        export("exportReplicationHistoryDetail", new Object[] {
                context, 
                file, 
                monitoredObjects,
                startTime, 
                endTime,
                offset, 
                length, 
                sortedField }, 5, offset, 
                length,
                innerParamTypes);

    }

    private void exportReplicationPerformance(File file,
            Collection<MonitoredObject> monitoredObjects, Date startTime,
            Date endTime, Class<? extends Object>[] innerParamTypes)
            throws SUPAdminException {

        export("exportReplicationPerformance", new Object[] { 
                context, 
                file,
                monitoredObjects,
                startTime, 
                endTime }, innerParamTypes);
    }

    private void exportReplicationStatistics(File file,
            MonitoredObject monitoredObject,
            Date startTime, Date endTime, 
            Class<? extends Object>[] innerParamTypes) throws SUPAdminException {

        export("exportReplicationStatistics", new Object[] { 
                context, 
                file,
                monitoredObject, 
                startTime, 
                endTime 
                }, 
                innerParamTypes);
    }

    private void exportReplicationStatistics(File file, String user,
            Date startTime, Date endTime,
            Class<? extends Object>[] innerParamTypes) throws SUPAdminException {

        export("exportReplicationStatistics", new Object[] { 
                context, 
                file,
                user, 
                startTime, 
                endTime 
                }, 
                innerParamTypes);
    }

    private void exportOperationStatistics(File file,
            MonitoredObject monitoredObject,
            Date startTime, Date endTime, 
            Class<? extends Object>[] innerParamTypes) throws SUPAdminException {

        export("exportOperationStatistics", new Object[] { 
                context, 
                file,
                monitoredObject, 
                startTime, 
                endTime 
                }, 
                innerParamTypes);
    }

    private void exportDataChangeNotificationHistory(File file,
            Collection<MonitoredObject> monitoredObjects, Date startTime,
            Date endTime, Long offset, Integer length,
            SortedField<? extends Enum> sortedField,
            Class<? extends Object>[] innerParamTypes) throws SUPAdminException {
        // Same layout as the other history exports, so offset is at index 5.
        export("exportDataChangeNotificationHistory", new Object[] { context,
                file, monitoredObjects, startTime, endTime, offset, length,
                sortedField }, 5, offset, length, innerParamTypes);
    }

    private void exportDataChangeNotificationPerformance(File file,
            Collection<MonitoredObject> monitoredObjects, Date startTime,
            Date endTime, Class<? extends Object>[] innerParamTypes)
            throws SUPAdminException {
        export("exportDataChangeNotificationPerformance", new Object[] {
                context, file, monitoredObjects, startTime, endTime },
                innerParamTypes);
    }

    private void exportDeviceNotificationHistory(File file,
            Collection<MonitoredObject> monitoredObjects, Date startTime,
            Date endTime, Long offset, Integer length,
            SortedField<? extends Enum> sortedField,
            Class<? extends Object>[] innerParamTypes) throws SUPAdminException {
        export("exportDeviceNotificationHistory", new Object[] { context, file,
                monitoredObjects, startTime, endTime, offset, length,
                sortedField }, 5, offset, length, innerParamTypes);
    }

    private void exportDeviceNotificationPerformance(File file,
            Collection<MonitoredObject> monitoredObjects, Date startTime,
            Date endTime, Class<? extends Object>[] innerParamTypes)
            throws SUPAdminException {
        export("exportDeviceNotificationPerformance", new Object[] { context,
                file, monitoredObjects, startTime, endTime }, innerParamTypes);
    }

    private void exportCacheGroupPerformance(File file,
            Collection<MonitoredObject> monitoredObjects, Date startTime,
            Date endTime, Class<? extends Object>[] innerParamTypes)
            throws SUPAdminException {
        export("exportCacheGroupPerformance", new Object[] { context, file,
                monitoredObjects, startTime, endTime }, innerParamTypes);
    }

    private void exportCacheGroupPackageStatistics(File file,
            MonitoredObject monitoredObject, Date startTime, Date endTime,
            Class<? extends Object>[] innerParamTypes) throws SUPAdminException {

        export("exportCacheGroupPackageStatistics", new Object[] { 
                context, 
                file,
                monitoredObject, 
                startTime, 
                endTime 
                }, 
                innerParamTypes);
    }

    private void exportCacheGroupMBOStatistics(File file,
            MonitoredObject monitoredObject, Date startTime, Date endTime,
            Class<? extends Object>[] innerParamTypes) throws SUPAdminException {

        export("exportCacheGroupMBOStatistics", new Object[] { 
                context, 
                file,
                monitoredObject, 
                startTime, 
                endTime 
                }, 
                innerParamTypes);
    }

    /**
     * Example: for exportMessagingRequests(File, Collection, Class[]) the input has three types
     * and the result is [runtime class of context, java.io.File, java.util.Collection], three
     * names for the three values in innerParams. The lengths agree because the dropped trailing
     * Class[] is balanced by the added context.
     */
    private String[] getExportInnerParamTypes(
            Class<? extends Object>[] innerParamTypes) {

        // context type first, then the method's parameter types without the trailing Class[] one
        String[] types = new String[innerParamTypes.length];
        // Uses the runtime class of context, not a declared type.
        types[0] = context.getClass().getName();
        for (int i = 1; i < innerParamTypes.length; i++)
            types[i] = innerParamTypes[i - 1].getName();
        return types;

    }

    private Object[] getExportParams(String methodName, Object[] innerParams,
            Class<? extends Object>[] innerParamTypes) {
        // Fixed four-slot request: MBean id, remote method name, its argument values and their
        // type names; doInvocation receives it together with getParamTypes().
        Object[] params = new Object[4];
        params[0] = this.getMBeanID();
        params[1] = methodName;
        params[2] = innerParams;
        params[3] = getExportInnerParamTypes(innerParamTypes);
        return params;

    }

    private OutputStream getOutputStream(File file) throws SUPAdminException {
        try {
            // FileOutputStream creates or truncates the file; the buffered stream is closed by the
            // try-with-resources in export.
            return new BufferedOutputStream(new FileOutputStream(file));
        } catch (FileNotFoundException e) {
            // Any FileNotFoundException from opening the file is reported with the file's absolute
            // path and a does-not-exist reason, whatever its actual cause.
            SUPAdminException f = new SUPAdminException(SUBJECT.FILE,
                    TRANSITION.RETRIEVING, STATE.FAILED, file.getAbsolutePath(),
                    e);

            f.addReason(SUBJECT.FILE, STATE.DOES_NOT_EXIST, file
                    .getAbsolutePath());

            throw f;
        }
    }

    private void export(final String methodName, final Object[] innerParams,
            Class<? extends Object>[] innerParamTypes) throws SUPAdminException {
        // One-slot holder that lets doCollect, which may only throw SUPATException, pass the
        // original SUPAdminException out to the catch below.
        final SUPAdminException[] es = new SUPAdminException[1];
        // Non-paged data is collected with no starting offset.
        final SUPMonitorDataCollector collector = new SUPMonitorDataCollector(
                null) {
            @Override
            protected Collection<? extends Object> doCollect()
                    throws SUPATException {
                MonitoringData md;
                try {
                    md = (MonitoringData) doInvocation(getExportParams(
                            methodName, innerParams, innerParamTypes),
                            getParamTypes());
                } catch (SUPAdminException e) {
                    es[0] = e;
                    throw new SUPATException(e);
                }
                // The limit is the length carried in the returned MonitoringData.
                setLimit(md.getLength());
                return md.getData();
            }
        };

        SUPMonitorDataCSVFormatter formatter = new SUPMonitorDataCSVFormatter(
                null, null);
        // A failure in doCollect surfaces from exporter.export as a SUPATException, which is
        // handled below.
        SUPDataExporter exporter = new SUPDataExporter(formatter, collector);

        // innerParams[1] is always the File, because each wrapper places it right after context.
        try (OutputStream os = getOutputStream((File) innerParams[1])) {
            exporter.export(os);
            // Pushes the buffered bytes to the file before try-with-resources closes the stream.
            os.flush();
        } catch (IOException e) {
            SUPAdminException f = 
                new SUPAdminException(SUBJECT.MONITORING_DATA, TRANSITION.EXPORTING,
                        STATE.FAILED, e);
            throw f;
        } catch (SUPATException e) {
            // A captured SUPAdminException takes priority so callers see the original reason;
            // otherwise the SUPATException came from elsewhere in the exporter and is reported as
            // a retrieval failure.
            if (es[0] != null)
                throw es[0];
            else {
                SUPAdminException f = new SUPAdminException(
                        SUBJECT.MONITORING_DATA, TRANSITION.RETRIEVING,
                        STATE.FAILED, e);
                throw f;
            }
        }

    }

    private void export(final String methodName, final Object[] innerParams,
            final int index, final Long offset, final Integer length,
            Class<? extends Object>[] innerParamTypes) throws SUPAdminException {
        final SUPAdminException[] es = new SUPAdminException[1];
        // The collector starts from the caller's offset, which may be null.
        final SUPMonitorDataCollector collector = new SUPMonitorDataCollector(
                offset) {
            @Override
            protected Collection<? extends Object> doCollect()
                    throws SUPATException {
                // Writes the collector's current offset into the offset slot before each request,
                // so every request carries whatever offset the collector holds at that moment
                // rather than the value first passed in; this changes the shared innerParams array
                // in place.
                innerParams[index] = this.getOffset();
                MonitoringData md;
                try {
                    md = (MonitoringData) doInvocation(getExportParams(
                            methodName, innerParams, innerParamTypes),
                            getParamTypes());
                } catch (SUPAdminException e) {
                    es[0] = e;
                    throw new SUPATException(e);
                }
                // Caps the limit at the requested length when one is given: length 100 with a
                // reported length of 40 gives 40, and length 10 with 40 gives 10; a null length
                // uses the reported 40.
                setLimit(length == null ? md.getLength() : Math.min(length,
                        md.getLength()));
                return md.getData();
            }
        };

        SUPMonitorDataCSVFormatter formatter = new SUPMonitorDataCSVFormatter(
                null, null);
        SUPDataExporter exporter = new SUPDataExporter(formatter, collector);

        try (OutputStream os = getOutputStream((File) innerParams[1])) {
            exporter.export(os);
            os.flush();
        } catch (IOException e) {
            SUPAdminException f = 
                new SUPAdminException(SUBJECT.MONITORING_DATA, TRANSITION.EXPORTING,
                        STATE.FAILED, e);
            throw f;
        } catch (SUPATException e) {
            if (es[0] != null)
                throw es[0];
            else {
                SUPAdminException f = new SUPAdminException(
                        SUBJECT.MONITORING_DATA, TRANSITION.RETRIEVING,
                        STATE.FAILED, e);
                throw f;
            }
        }

    }

    /**
     * Compares only the name and the first args.length parameter types; the trailing Class[]
     * parameter is never checked, because callers don't pass it.
     */
    private boolean match(Method m, String methodName, Object[] args) {
        if (!m.getName().equals(methodName))
            return false;

        Class<? extends Object>[] paramTypes = m.getParameterTypes();
        for (int i = 0; i < args.length; i++) {
            // A null argument fits any parameter type, so nulls can't tell overloads apart. A
            // primitive parameter never accepts a boxed argument class here, and the wrappers
            // declare Long, Integer and Boolean to match the boxed values that args carries.
            if (args[i] != null
                    && !paramTypes[i].equals(args[i].getClass())
                    && !paramTypes[i].isAssignableFrom(args[i].getClass()))
                return false;
        }
        return true;
    }


}
