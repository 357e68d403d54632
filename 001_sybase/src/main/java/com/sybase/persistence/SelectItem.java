package com.sybase.persistence;

import com.sybase.afx.util.StringUtil;

/**
 * An item to be selected from the database
 * An item resulting with the Query.getSelect() method.
 */
public class SelectItem {
	protected String __aggregate = null;
	protected String __alias = null;
	protected String __attribute = null;
	//internal
	protected String __fullName = null;
	//internal
	protected Query __selectedQuery = null;
	
	/**
	 * When not null, toString() returns the text of this query.
	 * @return
	 */
	public Query getQuery() {
		return this.__selectedQuery;
	}
	/**
	 * When not null, toString() returns the text of this query.
	 * @param query
	 */
	public void setQuery(Query query) {
		this.__selectedQuery = query;
	}
	
	protected String __asValue;
	/**
	 * After "as " in the full name, if any.
	 * @return
	 */
	public String getAsAlias() {
		return this.__asValue;
	}
	/**
	 * After "as " in the full name, if any.
	 * @param value
	 */
	public void setAsAlias(String value) {
		this.__asValue = value;
	}
	
	/**
	 * An aggregate method name, if any. Can be null. In such a case, none aggregate method is applied.
	 * @return
	 */
	public String getAggregate() {
		return this.__aggregate;
	}
	/**
	 * An aggregate method name, if any. Can be null. In such a case, none aggregate method is applied.
	 * @param _aggregate
	 */
	public void setAggregate(String _aggregate) {
		this.__aggregate = _aggregate;
	}
	
	/**
	 * An alias for the very MBO. Can be null. In such a case, this attribute is applied to the primary MBO.
	 * @return
	 */
	public String getAlias() {
		return this.__alias;
	}
	/**
	 * An alias for the very MBO. Can be null. In such a case, this attribute is applied to the primary MBO.
	 * @param _alias
	 */
	public void setAlias(String _alias) {
		this.__alias = _alias;
	}
	
	
	/**
	 * An attribute name to be selected.
	 * @return
	 */
	public String getAttribute() {
		return this.__attribute;
	}
	/**
	 * An attribute name to be selected.
	 * @param _attribute
	 */
	public void setAttribute(String _attribute) {
		this.__attribute = _attribute;
	}
	
	
	/**
	 * Parses one select token, which must not be null. Example: "MAX(c.price) AS top" gives
	 * asAlias "top", fullName "MAX(c.price)", aggregate "MAX", alias "c" and attribute "price".
	 */
	public static SelectItem get(String token) {
		String asValue = null;
		String tokenLower = token.toLowerCase();
		// The search runs on a lower-case copy so "AS" and "as" both match, while the slices are
		// cut from the original token to keep its case.
		int asPos = StringUtil.indexOf(tokenLower, " as ");
		if (asPos != -1) {
			asValue = StringUtil.substring2(token, asPos + 4, tokenLower.length());
			asValue = StringUtil.trim(asValue);
			token = StringUtil.substring2(token, 0, asPos);
			token = StringUtil.trim(token);
		}
		
		SelectItem si = new SelectItem();
		// The full name is taken after the "as" part is removed but before the aggregate is
		// stripped.
		si.__fullName = token;
		String af = null;
		int paren = StringUtil.indexOf(token, "(");
		// An aggregate is recognised only when the token also ends with ")"; otherwise the
		// parenthesis stays in the attribute.
		if (paren != -1 && StringUtil.endsWith(token, ")")) {
			af = StringUtil.substring2(token, 0, paren);
			af = StringUtil.trim(af);
			token = StringUtil.substring2(token, paren + 1, token.length() - 1);
			token = StringUtil.trim(token);
		}
			
		// Only the first dot splits: "a.b.c" yields alias "a" and attribute "b.c".
		int dot = StringUtil.indexOf(token, ".");
		if (dot == -1) {
			si.setAggregate(af);
			si.setAttribute(token);
		} else {
			String prefix = StringUtil.substring2(token, 0, dot);
			String suffix = StringUtil.substring(token, dot + 1);
			si.setAggregate(af);
			si.setAlias(prefix);
			si.setAttribute(suffix);
		}
		si.setAsAlias(asValue);

		
		return si;
	}	
	
	/**
	 * A concatenated string representation of the whole select item incl. alias, aggregate method and attribute name. Only for internal purposes.
	 * @return
	 */
	public String getFullName() {
		return this.__fullName;
	}
	/**
	 * A concatenated string representation of the whole select item incl. alias, aggregate method and attribute name. Only for internal purposes.
	 * @param value
	 */
	public void setFullName(String value) {
		this.__fullName = value;
	}

	/**
	 * A set query takes precedence over the full name and the as-alias.
	 */
	public String toString() {
		String result = null;
		
		if (this.__selectedQuery != null) {
			result = this.__selectedQuery.toString();
		} else {
			StringBuilder builder = new StringBuilder();
			builder.append(this.__fullName);
			if (this.__asValue != null) {
				builder.append(" as " + this.__asValue);
			}
			result = builder.toString();
		}
		
		return result;
	}
}
