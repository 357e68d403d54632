/*
 * Groups ACSF settings; ACSF.getFields returns every setting whose category equals one of these.
 */
package com.sybase.sup.admin.enumeration.application;

public enum ACS_CATEGORY {
	ADVANCED() {
	},
	APPLE_PUSH_NOTIFICATION() {
	},
	APPLICATION() {
	},
	BLACKBERRY_PUSH_NOTIFICATION() {
	},
	CONNECTION() {
	},
	CUSTOM() {
	},
	DEVICE_INFO() {
	},
	SECURITY() {
	},
	REGISTRATION() {
	};
}
