/*
 * Field keys for an application; only SECURITY_CONFIGURATION has no constant body.
 */
package com.sybase.sup.admin.enumeration.application;

public enum APPLICATION {
	APPLICATION_ID() {
	},
	DOMAIN() {
	},
	PACKAGE() {
	},
	APPLICATION_USER() {
	},
	SECURITY_CONFIGURATION;

}
