/*
 * Request keys without EXISTING_NUMERIC_ID, which AC_REQ_CLONE and AC_REQ_REREG add.
 */
package com.sybase.sup.admin.enumeration.application;

public enum AC_REQ_REG {
	ACTIVATION_CODE() {
	},
	EXPIRATION_HOUR() {
	},
	USER_ID() {
	};
}
