// Replacement of the admin server's type: a problem the server found in a configuration.
package com.sybase.uep.admin.configuration.entity;

import java.io.Serializable;

public class Problem implements Serializable {

	private static final long serialVersionUID = 1L;

	private String description;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
