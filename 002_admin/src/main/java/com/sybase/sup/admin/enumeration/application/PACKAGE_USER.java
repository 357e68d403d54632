/*
 * Two field keys, USERNAME and REGISTRATION_TIME, carrying no state.
 */
package com.sybase.sup.admin.enumeration.application;

public enum PACKAGE_USER {
	USERNAME() {
	},
	REGISTRATION_TIME() {
	};
}
