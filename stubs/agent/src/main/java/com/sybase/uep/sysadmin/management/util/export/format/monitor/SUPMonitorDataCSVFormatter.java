// Replacement of the admin server's export utility: formats records as CSV from their @FieldFormat fields.
package com.sybase.uep.sysadmin.management.util.export.format.monitor;

import com.sybase.sup.admin.util.domainlog.format.FieldFormat;
import com.sybase.sup.admin.util.domainlog.format.FieldFormatter;

import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang.StringEscapeUtils;

/**
 * The columns are the fields of the record's class and its superclasses that carry a FieldFormat
 * and are not hidden, in the order of their index; the header names them, and each value is
 * written by FieldFormatter. A value holding a comma, a quote or a line break is quoted.
 */
public class SUPMonitorDataCSVFormatter {

	private final Locale locale;

	private final Charset charset;

	private Class<?> columnsOf;

	private final List<Field> columns = new ArrayList<Field>();

	/**
	 * A null locale is en_US, a null charset UTF-8.
	 */
	public SUPMonitorDataCSVFormatter(Locale locale, Charset charset) {
		this.locale = locale != null ? locale : new Locale("en", "US");
		this.charset = charset != null ? charset : StandardCharsets.UTF_8;
	}

	public Charset getCharset() {
		return charset;
	}

	private List<Field> columns(Object datum) {
		if (datum.getClass() == columnsOf) return columns;
		columnsOf = datum.getClass();
		columns.clear();
		for (Class<?> c = columnsOf; c != null; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				FieldFormat ff = field.getAnnotation(FieldFormat.class);
				if (ff != null && !ff.hidden()) {
					field.setAccessible(true);
					columns.add(field);
				}
			}
		}
		columns.sort(Comparator.comparingInt(f -> f.getAnnotation(FieldFormat.class).index()));
		return columns;
	}

	public String getFormatedHeader(Object datum) {
		List<String> names = new ArrayList<String>();
		if (datum != null) for (Field field : columns(datum))
			names.add(field.getName());
		return String.join(",", names);
	}

	public String formatDatum(Object datum) {
		List<String> values = new ArrayList<String>();
		for (Field field : columns(datum)) {
			try {
				values.add(StringEscapeUtils.escapeCsv(FieldFormatter.format(field.getAnnotation(FieldFormat.class), field.get(datum), locale)));
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		return String.join(",", values);
	}
}
