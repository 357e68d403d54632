/*
 * Static helpers over a tree of configuration entities: they find direct children by type ID or
 * entity ID, follow a path of type IDs down the tree, collect every subtype of a given entity
 * type, and copy name/value props between entities and value objects for server components,
 * security providers, log appenders and log buckets. Type matching goes through the child's
 * entity-type reference cast to EntityType and its ID. Copies into value objects build fresh maps,
 * while copies back into entities either clear all props first or, for security providers, merge
 * in place.
 */
package com.sybase.sup.admin.client.proxy.metaconf;

import com.sybase.sup.admin.vo.LogAppenderVO;
import com.sybase.sup.admin.vo.LogBucketVO;
import com.sybase.sup.admin.vo.SecurityProviderVO;
import com.sybase.sup.admin.vo.ServerComponentVO;
import com.sybase.uep.admin.configuration.entity.Configuration;
import com.sybase.uep.admin.configuration.entity.Entity;
import com.sybase.uep.admin.configuration.entity.EntityType;
import com.sybase.uep.admin.configuration.entity.ExtendsEntityTypeRef;
import com.sybase.uep.admin.configuration.entity.Prop;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class EntityUtil {
	/**
	 * Consumes one type ID per level and takes the first child of each type; for {"a","b"} it
	 * finds the first "a" child of startNtt, then that child's first "b" child. A level with no
	 * match passes null into the next lookup, and an empty array fails at index 0.
	 */
	public static Entity getEntityByTypes(Entity startNtt, String[] nttTypeIDs) {
		if (nttTypeIDs.length == 1) {
			return getEntityByType(startNtt, nttTypeIDs[0]);
		}
		Entity subStartNtt = getEntityByType(startNtt, nttTypeIDs[0]);
		return getEntityByTypes(subStartNtt, Arrays.copyOfRange(nttTypeIDs, 1, nttTypeIDs.length));
	}

	/**
	 * Returns the first direct child whose type ID matches, or null; deeper descendants are not
	 * searched.
	 */
	public static Entity getEntityByType(Entity parentNtt, String childNttType) {
		for (Entity childNtt : parentNtt.getEntity()) {
			String typeId = ((EntityType)childNtt.getEntityTypeId()).getId();
			if (childNttType.equals(typeId)) {
				return childNtt;
			}
		}
		return null;
	}

	/**
	 * Matches on the entity's own ID rather than its type; only direct children are checked and
	 * the first match wins.
	 */
	public static Entity getEntityByID(Entity parentNtt, String nttID) {
		for (Entity childNtt : parentNtt.getEntity()) {
			if (childNtt.getId().equals(nttID)) {
				return childNtt;
			}
		}
		return null;
	}

	/**
	 * Same path walk as getEntityByTypes, except the last type ID selects all matching children,
	 * which are then filtered by prop.
	 */
	public static Collection<Entity> getEntities(Entity startNtt, String[] nttTypeIDs, String propName, String propValue) {
		if (nttTypeIDs.length == 1) {
			return getEntities(startNtt, nttTypeIDs[0], propName, propValue);
		}
		Entity subStartNtt = getEntityByType(startNtt, nttTypeIDs[0]);
		return getEntities(subStartNtt, Arrays.copyOfRange(nttTypeIDs, 1, nttTypeIDs.length), propName, propValue);
	}

	/**
	 * A null propName skips filtering, and a null propValue keeps any child that has a prop of
	 * that name. A child is added once per matching prop, so a child with two props of the same
	 * name and value appears twice.
	 */
	public static Collection<Entity> getEntities(Entity parentNtt, String childNttType, String propName, String propValue) {
		Collection<Entity> childNtts = new ArrayList<Entity>();
		if (propName == null) {
			return getEntities(parentNtt, childNttType);
		}
		for (Entity childNtt : getEntities(parentNtt, childNttType)) {
			for (Prop prop : childNtt.getProp()) {
				if (prop.getName().equals(propName) && (propValue == null || prop.getValue().equals(propValue))) {
					childNtts.add(childNtt);
				}
			}
		}
		return childNtts;
	}

	/**
	 * Returns a new list, empty when no direct child has the type.
	 */
	public static Collection<Entity> getEntities(Entity parentNtt, String childNttType) {
		Collection<Entity> ntts = new ArrayList<Entity>();
		for (Entity childNtt : parentNtt.getEntity()) {
			String typeId = ((EntityType)childNtt.getEntityTypeId()).getId();
			if (childNttType.equals(typeId)) {
				ntts.add(childNtt);
			}
		}
		return ntts;
	}

	/**
	 * If two props share a name, the later one overwrites the earlier one in the map.
	 */
	public static void populateServerComponentVO(ServerComponentVO scvo, Entity ntt) {
		Map<String, String> properties = new HashMap<String, String>();
		for (Prop prop : ntt.getProp()) {
			properties.put(prop.getName(), prop.getValue());
		}
		scvo.setProperties(properties);
	}

	/**
	 * Replaces every prop on the entity with the map's entries; unlike the security provider
	 * merge, no encryption flag is set here.
	 */
	public static void populateEntity(ServerComponentVO scvo, Entity ntt) {
		ntt.removeAllProp();
		for (Map.Entry<String, String> entry : scvo.getProperties().entrySet()) {
			Prop prop = new Prop();
			prop.setName(entry.getKey());
			prop.setValue(entry.getValue());
			ntt.addProp(prop);
		}
	}

	/**
	 * Merges rather than replaces: existing props keep their objects and get new values, props
	 * missing from the map or mapped to null are removed, and leftover map entries become new
	 * props. Matched keys are removed from the map returned by getProperties. Example: entity
	 * props {A,B} and map {B:1,C:2} give B updated to 1, A removed, C added.
	 */
	public static void populateEntity(SecurityProviderVO spvo, Entity ntt) {
		Map<String, String> properties = spvo.getProperties();
		Collection<Prop> deletedProps = new ArrayList<Prop>();
		for (Prop prop : ntt.getProp()) {
			String propName = prop.getName();
			if (properties.get(propName) != null) {
				prop.setValue(properties.remove(propName));
				if (shouldEncrypt(propName)) {
					prop.setEncrypted(true);
				}
			} else {
				deletedProps.add(prop);
			}
		}
		// Removal waits for this second loop so the prop list iterated above is not changed while
		// that loop is still running.
		for (Prop prop : deletedProps) {
			ntt.removeProp(prop);
		}
		// At this point the map holds only names that were not already on the entity.
		for (Map.Entry<String, String> entry : properties.entrySet()) {
			Prop prop = new Prop();
			prop.setName(entry.getKey());
			prop.setValue(entry.getValue());
			if (shouldEncrypt(prop.getName())) {
				prop.setEncrypted(true);
			}
			ntt.addProp(prop);
		}
	}

	/**
	 * Sets the value on every prop with that name; if there is none, nothing is added.
	 */
	public static void updateProp(Entity ntt, String name, String value) {
		for (Prop prop : ntt.getProp()) {
			if (prop.getName().equals(name)) {
				prop.setValue(value);
			}
		}
	}

	/**
	 * Linear search of the configuration's entity types by ID; returns null when none matches.
	 */
	public static EntityType getEntityType(Configuration conf, String typeID) {
		for (EntityType nttType : conf.getEntityType()) {
			if (nttType.getId().equals(typeID)) {
				return nttType;
			}
		}
		return null;
	}

	public static void populateSecurityProviderVO(SecurityProviderVO spvo,
			Entity ntt) {
		Map<String, String> properties = new HashMap<String, String>();
		for (Prop prop : ntt.getProp()) {
			properties.put(prop.getName(), prop.getValue());
		}
		spvo.setProperties(properties);
	}

	/**
	 * Collects the IDs of every type that directly or indirectly extends superNttTypeID; abstract
	 * types are traversed but only concrete IDs are returned. Example: if C extends abstract B and
	 * B extends A, then for A, B goes to the abstract list, recursion from B yields C, and the
	 * result is [C]. A type reachable by two paths appears once per path, and the extends
	 * references must form no cycle or the recursion never ends.
	 */
	public static Collection<String> getSubEntityTypes(Map<String, EntityType> map, EntityType[] nttTypes, String superNttTypeID) {
		Collection<String> subEntities = new ArrayList<String>();
		Collection<String> subAbstractEntities = new ArrayList<String>();
		for (EntityType nttType : nttTypes) {
			for (ExtendsEntityTypeRef superNttTypeRef : nttType.getExtendsEntityTypeRef()) {
				EntityType superNttType = (EntityType)superNttTypeRef.getEntityTypeId();
				if (superNttTypeID.equals(superNttType.getId())) {
					if (!nttType.isAbstract()) {
						subEntities.add(nttType.getId());
					} else {
						subAbstractEntities.add(nttType.getId());
					}
				}
			}
		}
		// Recurse into the direct sub types, abstract ones included, to collect deeper descendants
		Collection<String> tmpSuperNttTypeIDs = new ArrayList<String>();
		tmpSuperNttTypeIDs.addAll(Arrays.asList(subEntities.toArray(new String[0])));
		tmpSuperNttTypeIDs.addAll(Arrays.asList(subAbstractEntities.toArray(new String[0])));
		for (String tmpSuperNttTypeID : tmpSuperNttTypeIDs) {
			subEntities.addAll(getSubEntityTypes(map, nttTypes, tmpSuperNttTypeID));
		}
		return subEntities;
	}

	/**
	 * Indexes the types by ID for the recursive overload, then searches from superNttTypeID.
	 */
	public static Collection<String> getSubEntityTypes(Configuration conf, String superNttTypeID) {
		Map<String, EntityType> map = new HashMap<String, EntityType>();
		for (EntityType nttType : conf.getEntityType()) {
			map.put(nttType.getId(), nttType);
		}
		return getSubEntityTypes(map, conf.getEntityType(), superNttTypeID);
	}

	/**
	 * Each direct child becomes a LogBucketVO built from its ID and type ID and is appended to the
	 * appender's existing child list, so populating the same VO twice adds the buckets again.
	 */
	public static void populateLogAppenderVO(LogAppenderVO lavo, Entity ntt) {
		Map<String, String> properties = new HashMap<String, String>();
		for (Prop prop : ntt.getProp()) {
			properties.put(prop.getName(), prop.getValue());
		}
		for (Entity childNtt : ntt.getEntity()) {
			LogBucketVO lbvo = new LogBucketVO(childNtt.getId(), ((EntityType)childNtt.getEntityTypeId()).getId());
			populateLogBucketVO(lbvo, childNtt);
			lavo.getChildren().add(lbvo);
		}
		lavo.setProperties(properties);
	}

	/**
	 * Rewrites only the appender's own props; child bucket entities are left unchanged and are
	 * handled by populateEntity(LogBucketVO, Entity).
	 */
	public static void populateEntity(LogAppenderVO lavo, Entity ntt) {
		ntt.removeAllProp();
		for (Map.Entry<String, String> entry : lavo.getProperties().entrySet()) {
			Prop prop = new Prop();
			prop.setName(entry.getKey());
			prop.setValue(entry.getValue());
			ntt.addProp(prop);
		}
	}

	public static void populateLogBucketVO(LogBucketVO lbvo, Entity ntt) {
		Map<String, String> properties = new HashMap<String, String>();
		for (Prop prop : ntt.getProp()) {
			properties.put(prop.getName(), prop.getValue());
		}
		lbvo.setProperties(properties);
	}

	public static void populateEntity(LogBucketVO lbvo, Entity ntt) {
		ntt.removeAllProp();
		for (Map.Entry<String, String> entry : lbvo.getProperties().entrySet()) {
			Prop prop = new Prop();
			prop.setName(entry.getKey());
			prop.setValue(entry.getValue());
			ntt.addProp(prop);
		}
	}

	/**
	 * Only the exact, case-sensitive name BindPassword is flagged for encryption.
	 */
	public static boolean shouldEncrypt(String propName) {
		if (propName.equals("BindPassword")) {
			return true;
		}
		return false;
	}
}
