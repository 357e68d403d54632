/*
 * Four field keys with no state; declaration order fixes each ordinal.
 */
package com.sybase.sup.admin.enumeration.application;

public enum AU {
	APPLICATION_ID() {
	},
	APPLICATION_USER() {
	},
	SECURITY_CONFIGURATION() {
	},
	REGISTRATION_TIME() {
	};
}
