// Stand-in for the metadata runtime's description of a package's database: its entities and synchronization groups.
package com.sybase.reflection;

import com.sybase.afx.util.StringUtil;
import com.sybase.collections.GenericList;
import com.sybase.collections.StringList;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DatabaseMetaData extends ModelMetaData {
	private final GenericList<EntityMetaData> entityList = new GenericList<EntityMetaData>();
	private final EntityMetaDataMap entityMap = new EntityMetaDataMap();
	private final StringList synchronizationGroups = new StringList();
	private final Map<String, List<String>> groupEntities = new HashMap<String, List<String>>();

	public DatabaseMetaData(String name, Class<?> javaClass) {
		super(name, javaClass);
	}

	public void addEntity(EntityMetaData entity) {
		entityList.add(entity);
		entityMap.put(entity.getName(), entity);
	}

	public void addSynchronizationGroup(String group, String... entityNames) {
		synchronizationGroups.add(group);
		groupEntities.put(group, Arrays.asList(entityNames));
	}

	public StringList getSynchronizationGroups() {
		return synchronizationGroups;
	}

	public GenericList<EntityMetaData> getEntityList() {
		return entityList;
	}

	public EntityMetaDataMap getEntityMap() {
		return entityMap;
	}

	/**
	 * The entities of any of the comma-separated groups, in the order they were added.
	 */
	public GenericList<EntityMetaData> getEntitiesBySynchronizationGroups(String groups) {
		GenericList<EntityMetaData> result = new GenericList<EntityMetaData>();
		StringList names = StringUtil.getCommaSeparatedList(groups);
		for (EntityMetaData entity : entityList) {
			for (String group : names) {
				List<String> members = groupEntities.get(group);
				if (members != null && members.contains(entity.getName())) {
					result.add(entity);
					break;
				}
			}
		}
		return result;
	}
}
