/*
 * Tags each application field with an alias through EnumAnn; ID and NAME share the alias Name, so
 * alias cannot tell them apart.
 */
package com.sybase.sup.admin.enumeration.application;

import com.sybase.sup.admin.annotation.EnumAnn;

public enum ACT {
	@EnumAnn(alias = "AppID")
	APPLICATION_ID {
	},
	@EnumAnn(alias = "Description")
	DESCRIPTION {
	},
	@EnumAnn(alias = "DomainName")
	DOMAIN {
	},
	@EnumAnn(alias = "Name")
	ID {
	},
	@EnumAnn(alias = "Name")
	NAME {
	},
	@EnumAnn(alias = "SecurityConfiguration")
	SECURITY_CONF {
	};
	
	public static String alias(ACT field){
		if(field == null){
			return "";
		}
		String key = field.toString();		
		try{
			// Any reflection failure returns an empty string instead of throwing.
			EnumAnn es = ACT.class.getField(key).getAnnotation(EnumAnn.class);
			return es.alias();
		}catch(Exception e){
			return "";
		}
		
	}
}
