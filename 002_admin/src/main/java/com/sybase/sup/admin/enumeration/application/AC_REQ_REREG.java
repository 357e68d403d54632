/*
 * Same four keys as AC_REQ_CLONE, in the same declaration order.
 */
package com.sybase.sup.admin.enumeration.application;

public enum AC_REQ_REREG {
	ACTIVATION_CODE() {
	},
	EXISTING_NUMERIC_ID() {
	},
	EXPIRATION_HOUR() {
	},
	USER_ID() {
	};
}
