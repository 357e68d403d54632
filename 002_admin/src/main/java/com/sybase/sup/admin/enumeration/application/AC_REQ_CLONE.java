/*
 * Keys for a clone request; unlike AC_REQ_REG, it adds EXISTING_NUMERIC_ID.
 */
package com.sybase.sup.admin.enumeration.application;

public enum AC_REQ_CLONE {
	ACTIVATION_CODE() {
	},
	EXISTING_NUMERIC_ID() {
	},
	EXPIRATION_HOUR() {
	},
	USER_ID() {
	};
}
