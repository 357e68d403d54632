/*
 * Lists application connection settings, each tagged with a display alias, a category, a value
 * type and an integer index. A static block fills map_integer from every constant so that get can
 * resolve a setting from its index. getFields instead scans all constants on each call to collect
 * those in one category. Every constant here uses the two-argument constructor, so each one's type
 * is STRING; the three-argument constructor lets a constant name another ACSF_TYPE.
 */
package com.sybase.sup.admin.enumeration.application;

import com.sybase.sup.admin.annotation.EnumAnn;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ACSF {
	@EnumAnn(alias = "Alerts")
	ALERT(ACS_CATEGORY.APPLE_PUSH_NOTIFICATION, 2601) {
	},
	@EnumAnn(alias = "Alert Message")
	ALERT_MESSAGE(ACS_CATEGORY.APPLE_PUSH_NOTIFICATION, 2605) {
	},
	@EnumAnn(alias = "APNS Device Token")
	APNS_DEVICE_TOKEN(ACS_CATEGORY.APPLE_PUSH_NOTIFICATION, 2606) {
	},
	@EnumAnn(alias = "Badges")
	BADGES(ACS_CATEGORY.APPLE_PUSH_NOTIFICATION, 2602) {
	},
	/**
	 * Carries no EnumAnn, so a reflective read of this constant's annotation yields null rather
	 * than an alias.
	 */
	APNS_DELIVERY_THRESHOLD(ACS_CATEGORY.APPLE_PUSH_NOTIFICATION, 2604) {
	},
	@EnumAnn(alias = "Delivery Threshold (Minutes)")
	BPNS_DELIVERY_THRESHOLD(ACS_CATEGORY.BLACKBERRY_PUSH_NOTIFICATION, 2703) {
	},
	@EnumAnn(alias = "Enabled")
	APNS_ENABLED(ACS_CATEGORY.APPLE_PUSH_NOTIFICATION, 2600) {
	},
	@EnumAnn(alias = "Enabled")
	BPNS_ENABLED(ACS_CATEGORY.BLACKBERRY_PUSH_NOTIFICATION, 2700) {
	},
	@EnumAnn(alias = "Sounds")
	SOUNDS(ACS_CATEGORY.APPLE_PUSH_NOTIFICATION, 2603) {
	},
	@EnumAnn(alias = "Application Identifier")
	APPLICATION_ID(ACS_CATEGORY.APPLICATION, 2902) {
	},
	@EnumAnn(alias = "Automatic Registration Enabled")
	AUTO_REGISTRATION_ENABLED(ACS_CATEGORY.APPLICATION, 2901) {
	},
	@EnumAnn(alias = "Security Configuration")
	SECURITY_CONF(ACS_CATEGORY.APPLICATION, 2900) {
	},
	@EnumAnn(alias = "Domain")
	DOMAIN(ACS_CATEGORY.APPLICATION, 7) {
	},
	@EnumAnn(alias = "BES Notification Name")
	BES_NOTIFICATION_NAME(ACS_CATEGORY.BLACKBERRY_PUSH_NOTIFICATION, 2704) {
	},
	@EnumAnn(alias = "Push Listener Port")
	PUSH_LISTENER_PORT(ACS_CATEGORY.BLACKBERRY_PUSH_NOTIFICATION, 2702) {
	},
	@EnumAnn(alias = "Device PIN")
	DEVICE_PIN(ACS_CATEGORY.BLACKBERRY_PUSH_NOTIFICATION, 2701) {
	},
	@EnumAnn(alias = "Farm ID")
	FARM_ID(ACS_CATEGORY.CONNECTION, 3) {
	},
	@EnumAnn(alias = "Server Port")
	SERVER_PORT(ACS_CATEGORY.CONNECTION, 2) {
	},
	@EnumAnn(alias = "Activation Code")
	ACTIVATION_CODE(ACS_CATEGORY.CONNECTION, 6) {
	},
	@EnumAnn(alias = "Synchronization Server Stream Parameters")
	SYNC_SERVER_STREAM_PARAMS(ACS_CATEGORY.CONNECTION, 12) {
	},
	@EnumAnn(alias = "Synchronization Server URL Suffix")
	SYNC_SERVER_URL_SUFFIX(ACS_CATEGORY.CONNECTION, 11) {
	},
	@EnumAnn(alias = "Synchronization Server Protocol")
	SYNC_SERVER_PROTOCOL(ACS_CATEGORY.CONNECTION, 10) {
	},
	@EnumAnn(alias = "Synchronization Server Port")
	SYNC_SERVRE_PORT(ACS_CATEGORY.CONNECTION, 9) {
	},
	@EnumAnn(alias = "Synchronization Server Host")
	SYNC_SERVER_HOST(ACS_CATEGORY.CONNECTION, 8) {
	},
	@EnumAnn(alias = "Server Name")
	SERVER_NAME(ACS_CATEGORY.CONNECTION, 1) {
	},
	@EnumAnn(alias = "Custom 1")
	CUSTOM_SETTING_1(ACS_CATEGORY.CUSTOM, 2300) {
	},
	@EnumAnn(alias = "Custom 2")
	CUSTOM_SETTING_2(ACS_CATEGORY.CUSTOM, 2301) {
	},
	@EnumAnn(alias = "Custom 3")
	CUSTOM_SETTING_3(ACS_CATEGORY.CUSTOM, 2302) {
	},
	@EnumAnn(alias = "Custom 4")
	CUSTOM_SETTING_4(ACS_CATEGORY.CUSTOM, 2303) {
	},
	@EnumAnn(alias = "Relay Server URL Prefix")
	RELAY_SERVER_URL_PREFIX(ACS_CATEGORY.ADVANCED, 1305) {
	},
	@EnumAnn(alias = "Allow Roaming")
	ALLOW_ROAMING(ACS_CATEGORY.ADVANCED, 1304) {
	},
	@EnumAnn(alias = "Debug Trace Size (KB)")
	DEBUG_TRACE_SIZE(ACS_CATEGORY.ADVANCED, 1303) {
	},
	@EnumAnn(alias = "Debug Trace Level")
	DEBUG_TRACE_LEVEL(ACS_CATEGORY.ADVANCED, 1302) {
	},
	@EnumAnn(alias = "Device Log Items")
	DEVICE_LOG_ITEMS(ACS_CATEGORY.ADVANCED, 1301) {
	},
	@EnumAnn(alias = "Keep Alive (sec)")
	KEEP_ALIVE(ACS_CATEGORY.ADVANCED, 1300) {
	},
	@EnumAnn(alias = "Phone Number")
	PHONE_NUMBER(ACS_CATEGORY.DEVICE_INFO, 1202) {
	},
	@EnumAnn(alias = "IMSI")
	IMSI(ACS_CATEGORY.DEVICE_INFO, 1203) {
	},
	@EnumAnn(alias = "Device Subtype")
	DEVICE_SUBTYPE(ACS_CATEGORY.DEVICE_INFO, 1201) {
	},
	@EnumAnn(alias = "Model")
	MODEL(ACS_CATEGORY.DEVICE_INFO, 1200) {
	},
	@EnumAnn(alias = "E2E Encryption Type")
	E2E_ENCRYPTION_TYPE(ACS_CATEGORY.SECURITY, 2801) {
	},
	@EnumAnn(alias = "TLS Type")
	TLS_TYPE(ACS_CATEGORY.SECURITY, 2802) {
	},
	@EnumAnn(alias = "E2E Encryption Enabled")
	E2E_ENCRYPTION_ENABLED(ACS_CATEGORY.SECURITY, 2800) {
	},
	@EnumAnn(alias = "Activation Code Expiration (Hours)")
	ACTIVATION_CODE_EXPIRATION(ACS_CATEGORY.REGISTRATION, 901) {
	},
	@EnumAnn(alias = "Activation Code Length")
	ACTIVATION_CODE_LENGTH(ACS_CATEGORY.REGISTRATION, 900) {
	};

	/**
	 * Index-to-constant lookup built once at class initialisation. Enum constants are created
	 * before this field and the static block run, so the block sees every constant. All indexes
	 * here are distinct, so no constant replaces another; a repeated index would keep only the
	 * constant that comes later in declaration order.
	 */
	private static Map<Integer, ACSF> map_integer = new HashMap<Integer, ACSF>();

	static {
		// EnumSet.allOf iterates in declaration order, and getIndex is autoboxed into the Integer
		// key.
		EnumSet<ACSF> fields = EnumSet.allOf(ACSF.class);
		for (ACSF key : fields) {
			map_integer.put(key.getIndex(), key);
		}
	}

	/**
	 * get field by index
	 * 
	 * @param index
	 * @return
	 */
	public static ACSF get(Integer index) {
		// Returns null for an index no constant uses, or for a null argument; for example,
		// get(2702) gives PUSH_LISTENER_PORT, while get(4) gives null.
		return map_integer.get(index);
	}

	/**
	 * get all the fields of {@link ACS_CATEGORY}
	 * 
	 * @param acsp
	 * @return
	 */
	public static EnumSet<ACSF> getFields(ACS_CATEGORY acsp) {
		// Builds a new set on each call by a linear scan over all constants, so callers may change
		// it freely; for CUSTOM it holds the four CUSTOM_SETTING constants.
		EnumSet<ACSF> fields = EnumSet.noneOf(ACSF.class);
		for (ACSF k : ACSF.class.getEnumConstants()) {
			// A null argument matches nothing and gives an empty set, because every constant has a
			// non-null category and equals(null) returns false.
			if (k.getCategory().equals(acsp)) {
				fields.add(k);
			}
		}
		return fields;
	}

	/**
	 * Fixed per constant at construction; index is the key that the static block uses to fill
	 * map_integer.
	 */
	private final ACS_CATEGORY category;
	private final ACSF_TYPE type;
	private final int index;

	/**
	 * Defaults the type to STRING; every constant in this enum is built through this constructor.
	 */
	ACSF(final ACS_CATEGORY category, final int index) {
		this.category = category;
		this.type = ACSF_TYPE.STRING;
		this.index = index;
	}

	/**
	 * Lets a constant declare a type other than STRING, such as BOOLEAN, INTEGER or TIMESTAMP.
	 */
	ACSF(final ACS_CATEGORY category, final ACSF_TYPE type, final int index) {
		this.category = category;
		this.type = type;
		this.index = index;
	}

	public ACS_CATEGORY getCategory() {
		return this.category;
	}

	public ACSF_TYPE getType() {
		return this.type;
	}

	public int getIndex() {
		return this.index;
	}

}
