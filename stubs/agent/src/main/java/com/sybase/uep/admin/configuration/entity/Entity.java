// Replacement of the admin server's type: an entity of a configuration tree, with its properties and children.
package com.sybase.uep.admin.configuration.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The array getters return copies, so a caller may remove while it iterates.
 */
public class Entity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;

	private Object entityTypeId;

	private final List<Entity> entities = new ArrayList<Entity>();

	private final List<Prop> props = new ArrayList<Prop>();

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * The EntityType of this entity.
	 */
	public Object getEntityTypeId() {
		return entityTypeId;
	}

	public void setEntityTypeId(Object entityTypeId) {
		this.entityTypeId = entityTypeId;
	}

	public Entity[] getEntity() {
		return entities.toArray(new Entity[0]);
	}

	public void setEntity(Entity[] entities) {
		this.entities.clear();
		this.entities.addAll(Arrays.asList(entities));
	}

	public Entity getEntity(int index) {
		return entities.get(index);
	}

	public void setEntity(int index, Entity entity) {
		entities.set(index, entity);
	}

	public int getEntityCount() {
		return entities.size();
	}

	public void addEntity(Entity entity) {
		entities.add(entity);
	}

	public boolean removeEntity(Entity entity) {
		return entities.remove(entity);
	}

	public void removeAllEntity() {
		entities.clear();
	}

	public Prop[] getProp() {
		return props.toArray(new Prop[0]);
	}

	public void setProp(Prop[] props) {
		this.props.clear();
		this.props.addAll(Arrays.asList(props));
	}

	public void addProp(Prop prop) {
		props.add(prop);
	}

	public boolean removeProp(Prop prop) {
		return props.remove(prop);
	}

	public void removeAllProp() {
		props.clear();
	}
}
