// Replacement of the admin server's type: server log entries whose column matches a wildcard pattern.
package com.sybase.uep.admin.common.filters;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.regex.Pattern;

import javax.sql.RowSetMetaData;

public class FieldWildcardFilter extends FieldFilter {

	private static final long serialVersionUID = 1L;

	protected final String pattern;

	public FieldWildcardFilter(RowSetMetaData metaData, String column, String pattern) throws SQLException {
		super(metaData, column);
		this.pattern = pattern;
	}

	public boolean accept(ResultSet row) throws SQLException {
		StringBuilder regexp = new StringBuilder();
		for (int i = 0; i < pattern.length(); i++) {
			char c = pattern.charAt(i);
			if (c == '\\' && i + 1 < pattern.length()) regexp.append(Pattern.quote(String.valueOf(pattern.charAt(++i))));
			else regexp.append(c == '*' ? ".*" : c == '?' ? "." : Pattern.quote(String.valueOf(c)));
		}
		return String.valueOf(value(row)).matches(regexp.toString());
	}
}
