/*
 * Tests for DomainLogExporter, which pages entries out of a DomainLogCollector and writes them as
 * CSV through a DomainLogCSVFormatter. ListCollector serves a fixed list in pages of two, starting
 * from the collector's current count, and reports a fixed total. The tests pin the header and row
 * layout, and the columns each category adds. They also check how a missing total, a failed page
 * and an empty page end the export, how values are quoted, and that the charset given to export is
 * used.
 */
package com.sybase.sup.admin.util.domainlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sybase.sup.admin.enumeration.domainlog.DOMAIN_LOG_CATEGORY;
import com.sybase.sup.admin.vo.domainlog.DomainLogEntryVO;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class DomainLogExporterTest {

    /**
     * The expected strings end the header with a plain newline but each row with this platform
     * separator, so they hold on any platform.
     */
    private static final String NL = System.getProperty("line.separator");

    /**
     * The thirteen columns every category shares, written before that category's own columns.
     */
    private static final String COMMON = "nodeId,createTime,threadId,applicationId,domain,packageName,userName,"
            + "deviceId,payload,hasError,errorMessage,stage,miscInfo";

    /** Serves its entries two at a time, from where the last page ended. */
    private static class ListCollector extends DomainLogCollector {
        private final List<DomainLogEntryVO> entries;
        private final long total;

        ListCollector(List<DomainLogEntryVO> entries, long total) {
            this.entries = entries;
            this.total = total;
        }

        @Override
        protected List<DomainLogEntryVO> doCollect() {
            // The base class's _currentCount is used as the number of entries already served,
            // floored at zero. Five entries are therefore served as pages at offsets 0, 2 and 4,
            // of sizes 2, 2 and 1.
            int from = (int) Math.max(_currentCount, 0);
            // past its entries it fails, as a server does that lost them
            return from >= entries.size() ? null
                    : new ArrayList<DomainLogEntryVO>(entries.subList(from, Math.min(from + 2, entries.size())));
        }

        @Override
        protected long totalCount() {
            return total;
        }
    }

    /**
     * Builds n DATA_SYNC entries. Entry i has node "n"+i and update count i, the same sync group
     * and MBO name as the others, and no other keys, so every other column is written blank.
     */
    private static List<DomainLogEntryVO> syncEntries(int n) {
        List<DomainLogEntryVO> entries = new ArrayList<DomainLogEntryVO>();
        for (int i = 1; i <= n; i++) {
            Map<String, Object> entry = new HashMap<String, Object>();
            entry.put("nodeId", "n" + i);
            entry.put("domain", "default");
            entry.put("syncGroup", "sg");
            entry.put("mboName", "Customer");
            entry.put("updateCount", Long.valueOf(i));
            entries.add(new DomainLogEntryVO(DOMAIN_LOG_CATEGORY.DATA_SYNC, entry));
        }
        return entries;
    }

    private static String export(DomainLogExporter exporter) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        exporter.export(out, StandardCharsets.UTF_8);
        return out.toString("UTF-8");
    }

    /**
     * Expected row for entry i: each missing value prints as a single space, and every value, the
     * last included, is followed by a comma. The blank between Customer and i is deleteCount, and
     * the line ends with the platform separator.
     */
    private static String row(int i) {
        return "n" + i + ", , , ,default, , , , , , , , ,sg,Customer, ," + i + "," + NL;
    }

    @Test
    public void writesHeaderAndOneRowPerEntryAcrossBatches() throws Exception {
        DomainLogCSVFormatter formatter = new DomainLogCSVFormatter(Collections.singletonList(DOMAIN_LOG_CATEGORY.DATA_SYNC));
        DomainLogExporter exporter = new DomainLogExporter(new ListCollector(syncEntries(5), 5), formatter);
        // Five entries in pages of two take three collect calls, and the rows come out in list
        // order with none repeated at page boundaries.
        String expected = COMMON + ",syncGroup,mboName,deleteCount,updateCount\n" + row(1) + row(2) + row(3) + row(4) + row(5);
        assertEquals(expected, export(exporter));
        // the exporter rewinds its collector, so a second export writes the same
        assertEquals(expected, export(exporter));
    }

    @Test
    public void columnsFollowTheCategoriesAndFailuresStopTheExport() throws Exception {
        String header = new DomainLogCSVFormatter(Arrays.asList(DOMAIN_LOG_CATEGORY.SECURITY,
                DOMAIN_LOG_CATEGORY.PROXY_PUSH)).getFormatedHeader(null);
        assertTrue(header, header.startsWith(COMMON + ","));
        List<String> columns = Arrays.asList(header.trim().split(","));
        assertTrue(columns.containsAll(Arrays.asList("securityConfiguration", "outcome", "reason", "coRelationID",
                "logLevel", "MessageBody", "URN", "source")));
        // 13 shared columns plus the 8 listed above make 21, so the two categories add exactly
        // those columns and no others.
        assertEquals(21, columns.size());
        // A column that belongs only to an unselected category is left out.
        assertFalse(columns.contains("syncGroup"));

        DomainLogCSVFormatter formatter = new DomainLogCSVFormatter(Collections.singletonList(DOMAIN_LOG_CATEGORY.DATA_SYNC));
        // no count from the server: header only
        ListCollector noCount = new ListCollector(syncEntries(2), -1);
        String csv = export(new DomainLogExporter(noCount, formatter));
        assertEquals(formatter.getFormatedHeader(null), csv);
        // A missing count is recorded as an error on the collector instead of being thrown out of
        // export.
        assertTrue(noCount.hasError());
        // a failed page ends the export after the rows already written
        ListCollector failing = new ListCollector(syncEntries(2), 5);
        csv = export(new DomainLogExporter(failing, formatter));
        assertTrue(csv, csv.endsWith(row(2)));
        assertTrue(failing.hasError());
    }

    /**
     * The timeout fails the test if an empty page sets the exporter asking again without end.
     */
    @Test(timeout = 10000)
    public void quotesValuesKeepsTheCharsetAndEndsOnAnEmptyPage() throws Exception {
        List<DomainLogEntryVO> entries = syncEntries(1);
        // A list value is joined with ';'. Since the joined text contains a comma, it is wrapped
        // in double quotes.
        entries.get(0).getEntry().put("syncGroup", Arrays.asList("a", "b,c"));
        // Embedded double quotes are doubled inside the quoted value: Customer, "big" becomes
        // "Customer, ""big""".
        entries.get(0).getEntry().put("mboName", "Customer, \"big\"");
        // entries removed after the count: the server answers an empty page
        ListCollector shrunk = new ListCollector(entries, 5) {
            @Override
            protected List<DomainLogEntryVO> doCollect() {
                List<DomainLogEntryVO> page = super.doCollect();
                return page == null ? new ArrayList<DomainLogEntryVO>() : page;
            }
        };
        DomainLogCSVFormatter formatter = new DomainLogCSVFormatter(Collections.singletonList(DOMAIN_LOG_CATEGORY.DATA_SYNC));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The bytes are decoded as UTF-16BE below, so a match shows the exporter wrote in the
        // charset it was given.
        new DomainLogExporter(shrunk, formatter).export(out, StandardCharsets.UTF_16BE);
        assertEquals(formatter.getFormatedHeader(null) + "n1, , , ,default, , , , , , , , ,\"a;b,c\",\"Customer, \"\"big\"\"\", ,1,"
                + NL, out.toString("UTF-16BE"));
        // Unlike a null page, an empty page ends the export without marking an error.
        assertFalse(shrunk.hasError());
    }
}
