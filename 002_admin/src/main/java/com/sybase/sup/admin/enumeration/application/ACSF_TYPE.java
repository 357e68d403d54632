/*
 * Value types an ACSF setting can carry; ACSF defaults to STRING.
 */
package com.sybase.sup.admin.enumeration.application;

public enum ACSF_TYPE {
	BOOLEAN() {
	},
	INTEGER() {
	},
	STRING() {
	},
	TIMESTAMP() {
	};
}
