/*
 * Writes domain log entries to a stream as CSV, pairing a collector that supplies batches with a
 * formatter that renders the header and rows. export rewinds the collector, writes the header,
 * then pulls batches until hasNextBatch turns false. onStart and onFinish are hooks for subclasses
 * around that work.
 */
package com.sybase.sup.admin.util.domainlog;

import com.sybase.sup.admin.vo.domainlog.DomainLogEntryVO;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.List;

public class DomainLogExporter {

    private final DomainLogCollector _collector;

    private final DomainLogCSVFormatter _formatter;

    public DomainLogExporter(DomainLogCollector collector, DomainLogCSVFormatter formatter) {
        _collector = collector;
        _formatter = formatter;
    }

    /**
     * A null stream returns at once and no hook is called. Only the first charset is used, and
     * with none the platform default applies. The stream is not closed here, and an IOException
     * from write skips onFinish.
     */
    public void export(OutputStream os, Charset... charset) throws IOException {
        if (os == null) {
            return;
        }
        onStart(os, charset);

        _collector.rewind();
        String header = _formatter.getFormatedHeader(null);
        // The header ends with "\n" from the formatter, while each row ends with the platform line
        // separator.
        byte[] bytes = (charset == null || charset.length == 0) ? header.getBytes() : header
                .getBytes(charset[0]);
        os.write(bytes);
        while (_collector.hasNextBatch()) {
            // After a collector error the batch comes back empty, so nothing is written and the
            // loop ends.
            List<DomainLogEntryVO> logEntries = _collector.collectNextBatch();

            for (DomainLogEntryVO logEntry : logEntries) {
                // The row and its line separator are encoded together, in the same charset.
                String s = _formatter.formatDatum(logEntry) + System.getProperty("line.separator");
                bytes = (charset == null || charset.length == 0) ? s.getBytes() : s
                        .getBytes(charset[0]);
                os.write(bytes);
            }
        }

        onFinish(os, charset);
    }

    protected void onStart(OutputStream os, Charset... charset) {
        // hook called before the header is written.
    }

    protected void onFinish(OutputStream os, Charset... charset) {
        // hook called after all entries are written.
    }
}
