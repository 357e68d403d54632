/*
 * Three field keys with no state; declaration order fixes each ordinal.
 */
package com.sybase.sup.admin.enumeration.application;

public enum APPLICATION_PACKAGE {
	DOMAIN() {
	},
	PACKAGE() {
	},
	APPLICATION_ID() {
	};
}
