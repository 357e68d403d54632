// Replacement of the admin server's type: carries a row set of server log entries to the client.
package com.sybase.uep.admin.common.impl;

import java.io.Serializable;

import javax.sql.rowset.CachedRowSet;

public class CachedRowSetHolder implements Serializable {

	private static final long serialVersionUID = 1L;

	public CachedRowSet value;

	public CachedRowSetHolder(CachedRowSet value) {
		this.value = value;
	}
}
