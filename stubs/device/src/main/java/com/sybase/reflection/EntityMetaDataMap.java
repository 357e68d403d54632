// Stand-in for the metadata runtime's map of entities by name.
package com.sybase.reflection;

import java.util.LinkedHashMap;

public class EntityMetaDataMap extends LinkedHashMap<String, EntityMetaData> {
	public EntityMetaData item(String name) {
		return get(name);
	}
}
