/*
 * Acts as the client proxy handler for the domain log MBean. Its one local operation exports
 * matching log entries to a CSV file. invokeLocal passes getContext to the superclass and sends
 * every other name to a declared method of the same name by reflection. exportDomainLogEntry
 * builds an anonymous collector that fetches entries remotely in pages of 500 and asks the server
 * for a total count. It also builds a CSV formatter over the categories named in the filters and
 * lets a DomainLogExporter write both into a FileOutputStream. The collector stores remote
 * failures instead of throwing them, and they are checked only after the export has run.
 */
package com.sybase.sup.admin.client.proxy;

import com.sybase.sup.admin.context.DomainContext;
import com.sybase.sup.admin.enumeration.STATE;
import com.sybase.sup.admin.enumeration.SUBJECT;
import com.sybase.sup.admin.enumeration.TRANSITION;
import com.sybase.sup.admin.enumeration.domainlog.DOMAIN_LOG_CATEGORY;
import com.sybase.sup.admin.exception.SUPAdminException;
import com.sybase.sup.admin.util.domainlog.DomainLogCSVFormatter;
import com.sybase.sup.admin.util.domainlog.DomainLogCollector;
import com.sybase.sup.admin.util.domainlog.DomainLogExporter;
import com.sybase.sup.admin.vo.domainlog.DomainLogEntryVO;
import com.sybase.sup.admin.vo.domainlog.DomainLogFilterVO;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SUPDomainLogInvocationHandler extends SUPAdminInvocationHandler{

    {
        // Adds this name to the inherited localInvocationSet.
        localInvocationSet.add("exportDomainLogEntry");
    }


    public SUPDomainLogInvocationHandler(DomainContext context) {
        super(context);
        // Sets the inherited MBEAN_ID field to the domain log MBean name after the superclass
        // constructor.
        MBEAN_ID="SUPAT:type=SUPDomainLog";
    }

    @Override
    protected Object invokeLocal(final Object proxy, final Method method, Object[] args) throws SUPAdminException {
        if (method.getName().equals("getContext")) {
            return super.invokeLocal(proxy, method, args);
        }
        final String methodName = method.getName();
        // Unlike the domain handler, no name falls back to the superclass here. A name without a
        // matching declared method ends in NOT_IMPLEMENTED below.
        for (Method m : getClass().getDeclaredMethods()) {
            if (m.getName().equals(methodName)) {
                try {
                    return m.invoke(this, args);
                } catch (IllegalArgumentException e) {
                    SUPAdminException f = new SUPAdminException(SUBJECT.METHOD, TRANSITION.INVOKING, STATE.FAILED, method.toGenericString());
                    f.addReason(SUBJECT.PARAMETER, STATE.WRONG_NUMBER);
                    f.addReason(SUBJECT.PARAMETER, STATE.WRONG_TYPE);
                    throw f;
                } catch (IllegalAccessException e) {
                    SUPAdminException f = new SUPAdminException(SUBJECT.METHOD, TRANSITION.INVOKING, STATE.FAILED, method.toGenericString());
                    f.addReason(SUBJECT.METHOD, STATE.ACCESS_DENIED);
                    throw f;
                } catch (InvocationTargetException e) {
                    // An SUPAdminException thrown by the target keeps its reasons; any other cause
                    // is wrapped.
                    if (e.getCause() instanceof SUPAdminException) {
                        throw (SUPAdminException)e.getCause();
                    }
                    throw new SUPAdminException(e.getCause());
                }

            }
        }
        // Reached when no declared method carries the requested name.
        SUPAdminException e = new SUPAdminException(SUBJECT.METHOD, TRANSITION.INVOKING, STATE.FAILED, method.getName()+" of SUPDomainLog");
        e.addReason(SUBJECT.METHOD, STATE.NOT_IMPLEMENTED, method.getName()+" of SUPDomainLog");
        throw e;
    }

    
    /**
     * Package-private and reached through the reflective dispatch above. A null filters collection
     * yields a formatter with no categories, and the dates are passed through unchecked.
     */
    void exportDomainLogEntry(File file, final Collection<DomainLogFilterVO> filters, final Date startTime, final Date endTime) throws SUPAdminException {
      DomainLogCollector collector = new DomainLogCollector() {

        @SuppressWarnings("unchecked")
        @Override
        protected List<DomainLogEntryVO> doCollect() {
          
            // The offset is 0 while _currentCount is -1, otherwise _currentCount, the count collected
            // so far: the next page starts where the last one ended, e.g. 500 after a first page of
            // 500.
            try {
              // fetch the next page of up to 500 entries
              return (List<DomainLogEntryVO>) doInvocation(
                      getDomainLogParams(filters, startTime, endTime, 
                              new Long(_currentCount == -1 ? 0 : _currentCount), 500),
                      getParamTypes());
            } catch (Exception e) {
                // doCollect declares no checked exceptions, so a failure is stored on the
                // collector's fields and null is returned. The caller inspects these fields after
                // the export.
                _hasError = true;
                _e = e;
                return null;
            }
        }

        @Override
        protected long totalCount()  {
            try {
                // A null reply makes longValue throw NullPointerException, which the catch below
                // turns into -1.
                Long count = (Long) doInvocation(
                        getDomainLogCountParams(filters, startTime, endTime), getParamTypes());
                return count.longValue();
            } catch (Exception e) {
                // A failed count is signalled by -1, with the exception kept in _e.
                _e = e;
                return -1;
            }
        }
        
      };
      // The set removes duplicates: two filters on the same category give one entry. HashSet
      // defines no order for the list built from it.
      Set<DOMAIN_LOG_CATEGORY> dlcs = new HashSet<DOMAIN_LOG_CATEGORY>();
      if(filters!=null){
          for(DomainLogFilterVO dlfvo:filters){
            dlcs.add(dlfvo.getCategory());
          }
      }
      DomainLogCSVFormatter formatter = new DomainLogCSVFormatter(new ArrayList<DOMAIN_LOG_CATEGORY>(dlcs));
      DomainLogExporter exporter = new DomainLogExporter(collector, formatter);
      try{
          // Creating the file here gives a failure that names the path before any export starts.
          if(!file.exists()){
              try {
                file.createNewFile();
              } catch (IOException e) {
                  SUPAdminException f = new SUPAdminException(SUBJECT.DOMAIN_LOG, TRANSITION.EXPORTING, STATE.FAILED, e);
                  f.addReason(SUBJECT.FILE, STATE.FAILED, file.getAbsolutePath());
                  throw f;
              }
          }
          // Opening the stream truncates existing content. try-with-resources closes it before the
          // collector's error check.
          try (FileOutputStream fos= new FileOutputStream(file)) {
              exporter.export(fos);
          }
          // Remote paging errors surface only here, after the exporter has finished writing.
          if (collector.hasError()) {
              SUPAdminException f = new SUPAdminException(SUBJECT.DOMAIN_LOG, TRANSITION.EXPORTING, STATE.FAILED, collector.getException());
              throw f;
          }
      }catch (FileNotFoundException e) {
          // The path is a folder or cannot be written.
          SUPAdminException f = new SUPAdminException(SUBJECT.DOMAIN_LOG, TRANSITION.EXPORTING, STATE.FAILED, e);
          // The absolute path in the reason shows which location could not be opened.
          f.addReason(SUBJECT.FILE, STATE.FAILED, file.getAbsolutePath());
          throw f;
      }catch (IOException e) {
          SUPAdminException f = new SUPAdminException(SUBJECT.DOMAIN_LOG, TRANSITION.EXPORTING, STATE.FAILED, e);
          throw f;
      }
    }
    
    /**
     * Builds the four-part envelope for the remote getDomainLogEntry. The offset and length sit
     * last, with type names Long and Integer matching those boxed values.
     */
    private Object[] getDomainLogParams(Collection<DomainLogFilterVO> filters, Date startTime, Date endTime, Long offset, Integer length) {
      Object[] innerParams = new Object[] { context, filters, startTime, endTime, offset, length };
      String[] innerParamTypes = new String[] {
        DomainContext.class.getName(), 
        Collection.class.getName(), 
        Date.class.getName(), 
        Date.class.getName(), 
        Long.class.getName(), 
        Integer.class.getName()};
      Object[] params = new Object[4];
      params[0] = getMBeanID();
      params[1] = "getDomainLogEntry";
      params[2] = innerParams;
      params[3] = innerParamTypes;
      return params;
    }

    /**
     * Builds the same envelope without the paging arguments for getDomainLogEntryCount, which
     * totalCount calls.
     */
    private Object[] getDomainLogCountParams(Collection<DomainLogFilterVO> filters, Date startTime, Date endTime) {
      Object[] innerParams = new Object[] { context, filters, startTime, endTime };
      String[] innerParamTypes = new String[] {
        DomainContext.class.getName(), 
        Collection.class.getName(), 
        Date.class.getName(), 
        Date.class.getName()};
      Object[] params = new Object[4];
      params[0] = getMBeanID();
      params[1] = "getDomainLogEntryCount";
      params[2] = innerParams;
      params[3] = innerParamTypes;
      return params;
    }
}
