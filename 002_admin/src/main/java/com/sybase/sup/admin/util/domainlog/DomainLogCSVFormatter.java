/*
 * Turns domain log entries into CSV text for a chosen list of log categories. At construction it
 * maps each category to a value-object class. It reads the FieldFormat annotations on that class
 * and on its direct superclass to pick the exported field names and their order. It also loads
 * localized header bundles through ResourceLoader. getFormatedHeader writes the localized column
 * names, and formatDatum writes one row by looking up each export field in the entry's map, so
 * both follow the same column order fixed when the constructor returns.
 */
package com.sybase.sup.admin.util.domainlog;

import com.sybase.sup.admin.enumeration.domainlog.DOMAIN_LOG_CATEGORY;
import com.sybase.sup.admin.resource.ResourceLoader;
import com.sybase.sup.admin.util.domainlog.format.FieldFormat;
import com.sybase.sup.admin.vo.domainlog.DomainLogEntryVO;
import com.sybase.sup.admin.vo.domainlog.export.DLECacheRefreshVO;
import com.sybase.sup.admin.vo.domainlog.export.DLEDSInterfaceVO;
import com.sybase.sup.admin.vo.domainlog.export.DLEDataSyncVO;
import com.sybase.sup.admin.vo.domainlog.export.DLEDcnVO;
import com.sybase.sup.admin.vo.domainlog.export.DLEEndPointDOEVO;
import com.sybase.sup.admin.vo.domainlog.export.DLEEndPointJdbcVO;
import com.sybase.sup.admin.vo.domainlog.export.DLEEndPointRestVO;
import com.sybase.sup.admin.vo.domainlog.export.DLEEndPointSAPVO;
import com.sybase.sup.admin.vo.domainlog.export.DLEEndPointSOAPVO;
import com.sybase.sup.admin.vo.domainlog.export.DLEErrorVO;
import com.sybase.sup.admin.vo.domainlog.export.DLEOperationReplayVO;
import com.sybase.sup.admin.vo.domainlog.export.DLEProxyPushVO;
import com.sybase.sup.admin.vo.domainlog.export.DLEProxyRequestResponseVO;
import com.sybase.sup.admin.vo.domainlog.export.DLEResultCheckerVO;
import com.sybase.sup.admin.vo.domainlog.export.DLESecurityVO;
import com.sybase.sup.admin.vo.domainlog.export.DLESubscriptionVO;
import com.sybase.sup.admin.vo.domainlog.export.DLEWorkflowDcnVO;
import com.sybase.sup.admin.vo.domainlog.export.DomainLogEntryCorrelationVO;

import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import org.apache.commons.lang.StringEscapeUtils;

public class DomainLogCSVFormatter {
    private Locale locale;

    protected Charset charset;

    private List<DOMAIN_LOG_CATEGORY> subsystems;

    /**
     * Search order for header names: first the common bundle, which is null when it cannot be
     * found, then one bundle for each category that has one.
     */
    private List<ResourceBundle> resources;

    /**
     * Keyed by bare field name, so a name shared by several value-object classes keeps the
     * annotation read last.
     */
    private HashMap<String, FieldFormat> fieldFormatMap;

    /**
     * Names of the annotated, non-hidden fields in column order; the header and the rows both
     * follow it.
     */
    protected List<String> exportFields;

    public DomainLogCSVFormatter(List<DOMAIN_LOG_CATEGORY> subsystems) {
        this(subsystems, null, null);
    }

    /**
     * Null subsystems throws IllegalArgumentException; a null locale defaults to en_US and a null
     * charset to UTF-8.
     */
    public DomainLogCSVFormatter(List<DOMAIN_LOG_CATEGORY> subsystems, Locale locale, Charset charset) {
        if (subsystems == null) {
            throw new IllegalArgumentException();
        }

        this.locale = locale != null ? locale : new Locale("en", "US");
        this.charset = charset != null ? charset : Charset.forName("UTF-8");
        this.subsystems = subsystems;
        this.resources = new ArrayList<ResourceBundle>();
        this.fieldFormatMap = new HashMap<String, FieldFormat>();
        this.exportFields = new ArrayList<String>();
        init();
    }

    /**
     * initFieldFormats must run before initExportFields, which reads fieldFormatMap to pick and
     * sort the columns.
     */
    private void init() {
        initFormatResources();
        initFieldFormats();
        initExportFields();
    }

    private void initFormatResources() {
        // try to load localized header string resources based on locale.
        ResourceLoader rl = new ResourceLoader(null, "vo/domainlog");

        // load resource for domain log vo.
        resources.add(getCommonLogSubsystemResource(rl));

        // A category without a bundle adds nothing; its headers fall back to the common bundle or
        // to the raw field name.
        for (DOMAIN_LOG_CATEGORY subsystem : subsystems) {
            Class<?> voclazz = getDomainLogVOClass(subsystem);
            ResourceBundle resource = getLogSubsystemResource(rl, voclazz);
            if (resource != null) {
                resources.add(resource);
            }
        }
    }

    /**
     * Scans only the fields declared on each value-object class and on its direct superclass;
     * deeper ancestors are not read.
     */
    private void initFieldFormats() {
        // analyze vo class to retrieve annotation configurations.
        for (DOMAIN_LOG_CATEGORY subsystem : subsystems) {
            Class<?> voclazz = getDomainLogVOClass(subsystem);
            for (Field field : voclazz.getDeclaredFields()) {
                FieldFormat ff = field.getAnnotation(FieldFormat.class);
                if (ff != null) {
                    fieldFormatMap.put(field.getName(), ff);
                }
            }

            // Superclass fields are read after the subclass's, so for a name declared in both, the
            // superclass annotation is kept.
            Class<?> superclazz = voclazz.getSuperclass();
            if (superclazz != null && !superclazz.equals(Object.class)) {
                for (Field field : superclazz.getDeclaredFields()) {
                    FieldFormat ff = field.getAnnotation(FieldFormat.class);
                    if (ff != null) {
                        fieldFormatMap.put(field.getName(), ff);
                    }
                }
            }
        }
    }

    private void initExportFields() {
        Set<String> fields = fieldFormatMap.keySet();
        for (String field : fields) {
            FieldFormat ff = fieldFormatMap.get(field);
            if (ff == null) {
                continue;
            }
            if (!ff.hidden()) {
                exportFields.add(field);
            }
        }
        // Sorted by FieldFormat.index. Collections.sort is stable, so fields sharing an index keep
        // the HashMap key order, which is unspecified.
        Collections.sort(exportFields, this.new FieldOrderComparator());
    }

    /**
     * Looks up a bundle named after the class's simple name, e.g. DLEDataSyncVO, through rl under
     * vo/domainlog for the locale; a failed lookup returns null.
     */
    private ResourceBundle getLogSubsystemResource(ResourceLoader rl, Class<?> voclass) {
        ResourceBundle rb = null;
        try {
            rb = ResourceBundle.getBundle(voclass.getSimpleName(), locale, rl);
        } catch (Exception e) {
            // no localized resource; field names are used as they are.
        }
        return rb;
    }

    private ResourceBundle getCommonLogSubsystemResource(ResourceLoader rl) {
        ResourceBundle rb = null;
        try {
            rb = ResourceBundle.getBundle("DomainLogEntryCorrelationVO", locale, rl);
        } catch (Exception e) {
            // no localized resource; field names are used as they are.
        }
        return rb;
    }

    /**
     * Any category not listed maps to DomainLogEntryCorrelationVO through the default branch; a
     * null category throws NullPointerException at the switch.
     */
    protected Class<?> getDomainLogVOClass(DOMAIN_LOG_CATEGORY dlc) {
        switch (dlc) {
        case DATA_SYNC:
            return DLEDataSyncVO.class;
        case SECURITY:
            return DLESecurityVO.class;
        case GENERAL_DCN:
            return DLEDcnVO.class;
        case WORKFLOW_DCN:
            return DLEWorkflowDcnVO.class;
        case OPERATION_REPLAY:
            return DLEOperationReplayVO.class;
        case SUBSCRIPTION:
            return DLESubscriptionVO.class;
        case CACHE_REFRESH:
            return DLECacheRefreshVO.class;
        case DOE_ENDPOINT:
            return DLEEndPointDOEVO.class;
        case DATA_SERVICE:
            return DLEDSInterfaceVO.class;
        case ERROR:
            return DLEErrorVO.class;
        case JDBC_ENDPOINT:
            return DLEEndPointJdbcVO.class;
        case PROXY_PUSH:
            return DLEProxyPushVO.class;
        case PROXY_REQUEST_RESPONSE:
            return DLEProxyRequestResponseVO.class;
        case REST_ENDPOINT:
            return DLEEndPointRestVO.class;
        case RESULT_CHECKER:
            return DLEResultCheckerVO.class;
        case SAP_ENDPOINT:
            return DLEEndPointSAPVO.class;
        case SOAP_ENDPOINT:
            return DLEEndPointSOAPVO.class;
        default:
            break;
        }
        return DomainLogEntryCorrelationVO.class;
    }

    /**
     * The first bundle with a non-blank value wins, so the common bundle overrides the category
     * bundles. A missing key, or a null bundle, throws inside the try and moves on to the next
     * bundle. A key found nowhere keeps the raw field name.
     */
    protected String getLocaleExportFieldName(String fieldName) {
        String localeName = fieldName;
        for (ResourceBundle rb : resources) {
            try {
                String value = rb.getString(fieldName);
                if (value == null || value.trim().equals("")) {
                    continue;
                } else {
                    localeName = value;
                }
            } catch (Exception e) {
                // ignore and continue
                continue;
            }
            // break out once found available name.
            break;
        }

        return localeName;
    }

    /**
     * Null becomes a single space. A collection is joined with ";", e.g. [a, b] becomes "a;b" and
     * an empty one becomes "". Any other value has its line separators replaced. A value holding a
     * comma, a quote or a line break is quoted, its quotes doubled: a,"b" becomes "a,""b""".
     */
    protected String getFormattedFieldValue(String fieldName, Object fieldValue) {
        StringBuilder sb = new StringBuilder();
        if (fieldValue == null) {
            sb.append(" ");
        } else if (fieldValue instanceof Collection) {
            // Elements are joined through toString, so a null element throws NullPointerException.
            for (Object obj : (Collection<?>)fieldValue) {
                sb.append(obj.toString()).append(";");
            }
            if (((Collection<?>)fieldValue).size() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
        } else {
            sb.append(formalizeValueString(fieldValue.toString()));
        }
        return StringEscapeUtils.escapeCsv(sb.toString());
    }

    /**
     * Sorts by FieldFormat.index ascending. A field without a format goes after every formatted
     * one, and two such fields compare by name.
     */
    private class FieldOrderComparator implements Comparator<String> {

        @Override
        public int compare(String o1, String o2) {
            FieldFormat ff1 = fieldFormatMap.get(o1);
            FieldFormat ff2 = fieldFormatMap.get(o2);

            if (ff1 == null && ff2 == null) {
                return o1.compareTo(o2);
            } else if (ff1 != null && ff2 == null) {
                return -1;
            } else if (ff1 == null && ff2 != null) {
                return 1;
            }

            return ff1.index() - ff2.index();
        }

    }

    /**
     * A field missing from the entry's map reads as null and is written as a single space. Every
     * value, the last included, is followed by a comma, so a row ends with one more comma than the
     * header.
     */
    public String formatDatum(DomainLogEntryVO datum) {
        Map<String, Object> fields = datum.getEntry();

        StringBuilder sb = new StringBuilder();

        for (String field : exportFields) {
            sb.append(getFormattedFieldValue(field, fields.get(field)));
            sb.append(",");
        }

        return sb.toString();
    }

    private String formalizeValueString(String value) {
        // Only the platform line separator is replaced. On Windows, for example, a lone "\n"
        // stays, and escapeCsv then quotes the value.
        if (value.contains(System.getProperty("line.separator"))) {
            return value.replace(System.getProperty("line.separator"), " ");
        }
        return value;
    }

    public String getFormatedHeader(Object datum) {
        StringBuilder sb = new StringBuilder();
        for (String field : exportFields) {
            sb.append(getLocaleExportFieldName(field));
            sb.append(",");
        }

        // Replaces the trailing comma with "\n"; with no export fields the header is an empty
        // string.
        if (sb.length() > 1) {
            sb.deleteCharAt(sb.length() - 1);
            sb.append("\n");
        }
        return sb.toString();
    }

}
