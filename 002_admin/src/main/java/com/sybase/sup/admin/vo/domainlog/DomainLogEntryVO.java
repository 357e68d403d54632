/*
 * Holds one domain log record as a category and a map from field name to value, and reads values
 * out of that map one at a time or as an ordered list. The map is kept by reference, so later
 * changes the caller makes to it show through getEntry and both lookups.
 */
package com.sybase.sup.admin.vo.domainlog;

import com.sybase.sup.admin.enumeration.domainlog.DOMAIN_LOG_CATEGORY;

import java.beans.ConstructorProperties;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DomainLogEntryVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final DOMAIN_LOG_CATEGORY category;
	private final Map<String, Object> logEntry;
	
	/**
	 * The second name is "entry", matching getEntry rather than the field name, so java.beans
	 * tools can pair each constructor argument with a getter.
	 */
	@ConstructorProperties({ "category", "entry" })
	public DomainLogEntryVO(DOMAIN_LOG_CATEGORY category, Map<String, Object> logEntry){
		this.category = category;
		this.logEntry = logEntry;
	}
	
	/**
	 * get value of the field from {@link DomainLogEntryVO#logEntry} 
	 */
	public Object getValue(String fieldName){
		return logEntry.get(fieldName);
	}
	
	/**
	 * get fields' value of a list by the given field names
	 */
	public List<Object> getValues(List<String> fieldNames){
		// A name missing from the map adds null in its slot, so the result keeps the size and
		// order of fieldNames.
		List<Object> values = new ArrayList<Object>();
		for(String fieldName : fieldNames) {
			values.add(logEntry.get(fieldName));
		}
		
		return values;
	}
	
	
	
	public DOMAIN_LOG_CATEGORY getCategory() {
		return category;
	}

	public Map<String, Object> getEntry() {
		return logEntry;
	}
	
}
