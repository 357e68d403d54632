// Replacement of the admin server's export utility: writes the collected records as formatted lines.
package com.sybase.uep.sysadmin.management.util.export;

import com.sybase.sup.admin.exception.SUPATException;
import com.sybase.uep.sysadmin.management.util.export.format.monitor.SUPMonitorDataCSVFormatter;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes the header, taken from the first record, then one line per record.
 */
public class SUPDataExporter {

	private final SUPMonitorDataCSVFormatter formatter;

	private final ISUPDataBatchCollector collector;

	public SUPDataExporter(SUPMonitorDataCSVFormatter formatter, ISUPDataBatchCollector collector) {
		this.formatter = formatter;
		this.collector = collector;
	}

	public void export(OutputStream os) throws IOException, SUPATException {
		boolean header = false;
		collector.rewind();
		while (collector.hasNextBatch()) {
			for (Object datum : collector.collectNextBatch()) {
				if (!header) {
					write(os, formatter.getFormatedHeader(datum));
					header = true;
				}
				write(os, formatter.formatDatum(datum));
			}
		}
	}

	private void write(OutputStream os, String line) throws IOException {
		os.write((line + "\n").getBytes(formatter.getCharset()));
	}
}
