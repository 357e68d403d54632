// Replacement of the admin server's type: a type of configuration entity and the types it extends.
package com.sybase.uep.admin.configuration.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EntityType implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;

	private boolean abstractType;

	private final List<ExtendsEntityTypeRef> extendsRefs = new ArrayList<ExtendsEntityTypeRef>();

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public boolean isAbstract() {
		return abstractType;
	}

	public void setAbstract(boolean abstractType) {
		this.abstractType = abstractType;
	}

	public ExtendsEntityTypeRef[] getExtendsEntityTypeRef() {
		return extendsRefs.toArray(new ExtendsEntityTypeRef[0]);
	}

	public void setExtendsEntityTypeRef(ExtendsEntityTypeRef[] refs) {
		extendsRefs.clear();
		extendsRefs.addAll(Arrays.asList(refs));
	}

	public void addExtendsEntityTypeRef(ExtendsEntityTypeRef ref) {
		extendsRefs.add(ref);
	}
}
