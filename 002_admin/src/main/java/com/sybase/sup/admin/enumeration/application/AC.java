/*
 * Tags each application connection display field with an alias through EnumAnn, and alias reads
 * that alias back by reflection.
 */
package com.sybase.sup.admin.enumeration.application;

import com.sybase.sup.admin.annotation.EnumAnn;

//display field
public enum AC {
	@EnumAnn(alias = "AppID")
	APPLICATION_ID {
	},
	@EnumAnn(alias = "DeviceName")
	APPLICATION_CONNECTION_ID {
	},
	@EnumAnn(alias = "DeviceModel")
	DEVICE_MODEL {
	},
	@EnumAnn(alias = "DeviceType")
	DEVICE_TYPE {
	},
	@EnumAnn(alias = "DomainName")
	DOMAIN {
	},
	@EnumAnn(alias = "")
	LOCK_STATUS {
	},
	@EnumAnn(alias = "DeviceID")
	NUMERIC_ID {
	},
	@EnumAnn(alias = "SecurityConfiguration")
	SECURITY_CONF {
	},
	@EnumAnn(alias = "DeviceStatus")
	STATUS {
	},
	@EnumAnn(alias = "UserName")
	USER_ID {
	};
	
	public static String alias(AC field){
		if(field == null){
			return "";
		}
		String key = field.toString();		
		try{
			// Finds the public field named after the constant, which works because toString is not
			// overridden here; any failure, including a missing annotation, returns an empty
			// string.
			EnumAnn es = AC.class.getField(key).getAnnotation(EnumAnn.class);
			return es.alias();
		}catch(Exception e){
			return "";
		}
		
	}
}
