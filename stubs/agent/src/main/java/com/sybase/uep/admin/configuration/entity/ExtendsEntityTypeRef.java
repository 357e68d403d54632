// Replacement of the admin server's type: the reference from an entity type to a type it extends.
package com.sybase.uep.admin.configuration.entity;

import java.io.Serializable;

public class ExtendsEntityTypeRef implements Serializable {

	private static final long serialVersionUID = 1L;

	private Object entityTypeId;

	/**
	 * The EntityType extended.
	 */
	public Object getEntityTypeId() {
		return entityTypeId;
	}

	public void setEntityTypeId(Object entityTypeId) {
		this.entityTypeId = entityTypeId;
	}
}
