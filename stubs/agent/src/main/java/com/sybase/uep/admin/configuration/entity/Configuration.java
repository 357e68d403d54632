// Replacement of the admin server's type: a configuration tree (entities, their types, problems found).
package com.sybase.uep.admin.configuration.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Configuration implements Serializable {

	private static final long serialVersionUID = 1L;

	private Entity entity;

	private final List<EntityType> entityTypes = new ArrayList<EntityType>();

	private final List<Problem> problems = new ArrayList<Problem>();

	/**
	 * The root entity.
	 */
	public Entity getEntity() {
		return entity;
	}

	public void setEntity(Entity entity) {
		this.entity = entity;
	}

	public EntityType[] getEntityType() {
		return entityTypes.toArray(new EntityType[0]);
	}

	public void setEntityType(EntityType[] entityTypes) {
		this.entityTypes.clear();
		this.entityTypes.addAll(Arrays.asList(entityTypes));
	}

	public void addEntityType(EntityType entityType) {
		entityTypes.add(entityType);
	}

	public Problem[] getProblem() {
		return problems.toArray(new Problem[0]);
	}

	public void setProblem(Problem[] problems) {
		this.problems.clear();
		this.problems.addAll(Arrays.asList(problems));
	}

	public int getProblemCount() {
		return problems.size();
	}
}
