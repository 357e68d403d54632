/*
 * Defines the admin subject types as enum constants, each carrying a fixed int code that getCode
 * returns, with toString giving the constant name with underscores turned into spaces. The main
 * method is a standalone check of the English resource bundle. It sorts all constants by the text
 * of their hex codes and loads SUBJECT_en_US.properties through ResourceLoader. It then prints
 * each constant that has a non-empty value as name=value, and after that lists the names that have
 * none.
 */
package com.sybase.sup.admin.enumeration;

import com.sybase.sup.admin.resource.ResourceLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Properties;

/**
 * Every constant except APPLICATION has a body, even an empty one, so by Java's rules each of
 * those is its own anonymous subclass: getClass() on them is not SUBJECT.class, while
 * getDeclaringClass() is. Codes are not in declaration order, so values()/ordinal() and getCode()
 * give different orderings.
 */
public enum SUBJECT
{

	/**
	 * subject type for cluster
	 *
	 *
	 */
	CLUSTER(0x00000003) {

	},

	/**
	 * subject type for security configuration
	 *
	 */
	SECURITY_CONFIGURAION(0x00000004) {

	},

	/**
	 * subject type for domain
	 *
	 */
	DOMAIN(0x00000005) {

	},

	/**
	 * subject type for device
	 *
	 */
	DEVICE(0x00000006) {

	},

	/**
	 * subject type for user
	 *
	 */
	USER(0x00000007) {

	},

	/**
	 * subject type for mobile workflow
	 *
	 */
	MOBILE_WORKFLOW(0x00000008) {

	},

	/**
	 * subject type for monitor
	 *
	 */
	MONITOR(0x00000009) {

	},

	/**
	 * subject type for server
	 *
	 */
	SERVER(0x0000000A) {

	},

	/**
	 * subject type for application
	 *
	 */
	APPLICATION(0x0000000B),

	/**
	 * subject type for package type
	 *
	 */
	PACKAGE_TYPE(0x00000012) {

	},

	/**
	 * subject type for SAP system
	 *
	 */
	SAP_SYSTEM(0x00000013) {

	},

	/**
	 * subject type for LICENSE
	 *
	 */
	LICENSE(0x00000031) {

	},

	/**
	 * subject type for PRIMARY_SERVER
	 *
	 */
	PRIMARY_SERVER(0x00000032) {

	},

	/**
	 * subject type for SUPER_ADMINISTRATOR
	 *
	 */
	SUPER_ADMINISTRATOR(0x00000033) {

	},

	/**
	 * subject type for CLUSTER_NAME
	 *
	 */
	CLUSTER_NAME(0x00000034) {

	},

	/**
	 * subject type for CLUSTER PROPERTY
	 *
	 */
	CLUSTER_PROPERTY(0x00000035) {

	},

	/**
	 * subject type for RELAY_SERVER
	 *
	 */
	RELAY_SERVER(0x00000036) {

	},

	/**
	 * subject type for CLUSTER SYNC DATA SHARED PATH
	 *
	 */
	CLUSTER_SYNC_DATA_SHARED_PATH(0x00000351) {

	},

	/**
	 * subject type for AUTHENTICATION_PROVIDER
	 *
	 */
	AUTHENTICATION_PROVIDER(0x00000041) {

	},

	/**
	 * subject type for AUTHORIZATION_PROVIDER
	 *
	 */
	AUTHORIZATION_PROVIDER(0x00000042) {

	},

	/**
	 * subject type for ATTRIBUTION_PROVIDER
	 *
	 */
	ATTRIBUTION_PROVIDER(0x00000043) {

	},

	/**
	 * subject type for AUDIT_PROVIDER
	 *
	 */
	AUDIT_PROVIDER(0x00000044) {

	},

	/**
	 * subject type for SECURITY_PROVIDER
	 *
	 */
	SECURITY_PROVIDER(0x00000045) {

	},

	AUTHENTICATION_CACHE_TIMEOUT(0x00000046) {

	},

	AUTHENTICATION_FAILURE_THRESHOLD(0x00000047) {

	},

	AUTHENTICATION_LOCK_DURATION(0x00000048) {

	},

	/**
	 * subject type for DOMAIN_LOG
	 */
	DOMAIN_LOG(0x00000051) {

	},

	/**
	 * subject type for PACKAGE
	 */
	PACKAGE(0x00000052) {

	},

	/**
	 * subject type for ENDPOINT
	 */
	ENDPOINT(0x00000053) {

	},

	/**
	 * subject type for DOMAIN_SECURITY
	 */
	DOMAIN_SECURITY(0x00000054) {

	},

	/**
	 * subject type for DOMAIN_ADMINISTRATOR
	 */
	DOMAIN_ADMINISTRATOR(0x00000055) {

	},

	/**
	 * subject type for ENDPOINT_TEMPLATE
	 */
	ENDPOINT_TEMPLATE(0x00000056) {

	},

	/**
	 * subject type for DOMAIN_PURGE_TASK
	 */
	DOMAIN_PURGE_TASK(0x00000057) {

	},

	/**
	 * subject type for DOMAIN_RUNTIME_DATA
	 */
	DOMAIN_RUNTIME_DATA(0x00000058) {

	},

	/**
	 * subject type for DEVICE_LOG
	 */
	DEVICE_LOG(0x00000061) {

	},

	/**
	 * subject type for DEVICE_REGISTRATION_TEMPLATE
	 */
	DEVICE_REGISTRATION_TEMPLATE(0x00000062) {

	},

	/**
	 * subject type for DEVICE_ID
	 */
	DEVICE_ID(0x00000063) {
	},

	/**
	 * subject type for EMAIL_SETTING
	 */
	EMAIL_SETTING(0x00000081) {
	},

	/**
	 * subject type for EMAIL_ATTRIBUTE
	 */
	EMAIL_ATTRIBUTE(0x00000082) {
	},

	/**
	 * subject type for MATCHING_RULE
	 */
	MATCHING_RULE(0x00000083) {

	},

	/**
	 * subject type for CONTEXT_VARIABLE
	 */
	CONTEXT_VARIABLE(0x00000084) {

	},

	/**
	 * subject type for ERROR_LOG
	 */
	ERROR_LOG(0x00000085) {

	},

	/**
	 * subject type for PENDING_ITEM
	 */
	PENDING_ITEM(0x00000086) {
	},

	/**
	 * subject type for MOBILE_WORKFLOW_CERTIFICATE
	 */
	MOBILE_WORKFLOW_CERTIFICATE(0x00000087) {

	},

	/**
	 * subject type for MOBILE_WORKFLOW_AUTHENTICATION_MODE
	 */
	MOBILE_WORKFLOW_AUTHENTICATION_MODE(0x00000088) {

	},

	MONITORING_CONFIGURATION(0x00000091) {
	},

	MONITORING_DATA(0x00000092) {
	},

	MONITORED_OBJECT(0x00000093) {
	},

	SERVER_CONFIGURATION(0x000000A1) {

	},

	SERVER_LOG_CONFIGURATION(0x000000A2) {

	},

	AGENT_SERVER(0x000000A3) {

	},

	SERVER_HOME(0x000000A4) {

	},

	SERVER_COMMAND_CONTROL(0x000000A5) {

	},

	APPLICATION_CONNECTION(0x000000B1) {

	},

	APPLICATION_CONNECTION_TEMPLATE(0x000000B2) {

	},

	APPLICATION_PACKAGE(0x000000B3) {

	},

	APPLICATION_USER(0x000000B4) {

	},

	PACKAGE_TYPE_REPLICATION(0x00000121) {

	},

	PACKAGE_TYPE_MESSAGING(0x00000122) {

	},

	PACKAGE_TYPE_DOEC(0x00000123) {

	},

	/**
	 * subject type for SAP credentials
	 */
	SAP_CREDENTIALS(0x13000001) {

	},

	AUDIT_DESTINATION_PROVIDER(0x00000441) {

	},

	AUDIT_FILTER_PROVIDER(0x00000442) {

	},

	AUDIT_FORMATTER_PROVIDER(0x00000443) {

	},

	DOMAIN_ACTIVITY_LOGGING(0x00000511) {

	},

	DOMAIN_LOG_PURGE_TIME_THRESHOLD(0x00000512)
	{

	},

	DOMAIN_LOG_FILTER(0x00000513) {

	},

	DOMAIN_LOG_STORE_POLICY(0x00000514) {

	},

	DOMAIN_LOG_PROFILE(0x00000515) {

	},

	DOMAIN_LOG_METADATA(0x00000516) {

	},

	DOMAIN_LOG_CATEGORY(0x00000517) {

	},

	/**
	 * Leading zeros do not count, so the code is 0x521 and Integer.toHexString yields "521", which
	 * main sorts directly after PACKAGE ("52") and before CACHE_GROUP_SCHEDULE ("5211").
	 */
	CACHE_GROUP(0x0000521) {

	},

	PERSONALIZATION_KEY(0x0000522) {

	},

	PACKAGE_ROLEMAPPING(0x0000523) {

	},

	SYNCHRONIZATION_GROUP(0x0000524) {
	},

	MBO(0x0000525) {
	},

	/**
	 * subject type for DEPLOYMENT_UNIT
	 *
	 */
	DEPLOYMENT_UNIT(0x00000526) {

	},

	PACKAGE_LOG(0x00000527) {
	},

	/**
	 * subject type for DEPLOYMENT
	 *
	 */
	DEPLOYMENT_DESCRIPTOR(0x00000528) {

	},

	/**
	 * subject type for SUBSCRIPTION
	 *
	 */
	SUBSCRIPTION(0x00000529) {

	},

	CLIENT_LOG(0x0000052A) {

	},

	/**
	 * subject type for PACKAGE_RUNTIME_DATA
	 *
	 */
	PACKAGE_RUNTIME_DATA(0x0000052B) {

	},

	DOMAIN_ROLEMAPPING(0x00000541) {
	},

	DOMAIN_PURGE_OPTION(0x00000571) {
	},

	DOMAIN_PURGE_SCHEDULE(0x00000572) {
	},

	DOMAIN_SYNC_CACHE(0x00000581) {
	},

	DOMAIN_ONLINE_CACHE(0x00000582) {
	},

	DOMAIN_CLIENT_LOG(0x00000583) {
	},

	DOMAIN_ERROR_HISTORY(0x00000584) {
	},

	DOMAIN_SUBSCRIPTION(0x00000585) {
	},

	REPLICATION_MONITORING(0x00000921) {
	},

	MESSAGING_MONITORING(0x00000922) {
	},

	QUEUE_MONITORING(0x00000923) {
	},

	DATA_CHANGE_NOTIFICATION_MONITORING(0x00000924) {
	},

	DEVICE_NOTIFICATION_MONITORING(0x00000925) {
	},

	PACKAGE_MONITORING(0x00000926) {
	},

	OPERATION_MONITORING(0x00000927) {
	},

	USER_MONITORING(0x00000928) {
	},

	CACHE_GROUP_MONITORING(0x00000929) {
	},

	/**
	 * Codes such as 0xA11 print as "a11"; since the letters a-f come after the digits in character
	 * order, main lists every code whose hex text starts with a letter after all codes whose text
	 * starts with a digit, whatever their numeric size.
	 */
	LISTENER(0xA11) {

	},

	SSL(0xA12) {
	},

	CONSOLIDATED_DB(0xA13) {
	},

	REPLICATION_SYNC_SERVER(0xA14) {
	},

	MESSAGING_SYNC_SERVER(0xA15) {
	},

	REPLICATION_NOTIFIER(0xA16) {
	},

	REPLICATION_NOTIFICATION_GATEWAY(0xA17) {
	},

	APPLE_PUSH_NOTIFICATION(0xA18) {
	},

	SERVER_LOG_APPENDER(0xA21) {
	},

	SERVER_LOG_BUCKET(0xA22) {
	},

	SERVER_LOG_COLUMN(0xA23) {
	},

	SERVER_LOG(0xA24) {
	},

	SERVER_LOG_FILTER(0xA25) {
	},

	AGENT_CONNECTION(0xA31) {

	},

	AGENT_CONNECTION_POOL(0xA32) {

	},

	APPLICATION_CONNECTION_SETTING(0xB11) {
	},

	APPLICATION_CONNECTION_TRACE_FILE(0xB12) {
	},

	APPLICATION_CONNECTION_TEMPLATE_SETTING(0xB21) {
	},

	PACKAGE_SYNC_CACHE(0x52B1) {

	},

	PACKAGE_ONLINE_CACHE(0x52B2) {

	},

	PACKAGE_CLIENT_LOG(0x52B3) {

	},

	PACKAGE_ERROR_HISTORY(0x52B4) {

	},

	PACKAGE_SUBSCRIPTION(0x52B5) {

	},

	PACKAGE_USER(0x52B6) {
	},

	ADMINISTRATION_LISTENER(0xA111) {
	},

	ADMINISTRATION_SECURE_LISTENER(0xA112) {
	},

	HTTP_LISTENER(0xA113) {
	},

	HTTP_SECURE_LISTENER(0xA114) {
	},

	SSL_SECURITY_PROFILE(0xA121) {
	},

	KEY_STORE(0xA122) {
	},

	TRUST_STORE(0xA123) {
	},

	MESSAGING_SYNC_SERVER_WEBSERVICE_API(0xA151) {

	},

	MESSAGING_SYNC_SERVER_DATABASE(0xA152) {

	},

	MESSAGING_SYNC_SERVER_EMAIL(0xA153) {

	},

	MESSAGING_SYNC_SERVER_ENCRYPTION(0xA154) {

	},

	MESSAGING_SYNC_SERVER_APPLICATION(0xA155) {

	},

	MESSAGING_SYNC_SERVER_TEMPLATE(0xA156) {

	},

	MESSAGING_SYNC_SERVER_WORKFLOW(0xA157) {

	},

	MESSAGING_SYNC_SERVER_MULTIPLEXER(0xA158) {

	},

	MESSAGING_SYNC_SERVER_DATABASE_OPERATION(0xA1521) {

	},

	MESSAGING_SYNC_SERVER_DATABASE_UPDATE(0xA1522) {

	},

	MESSAGING_SYNC_SERVER_EMAIL_OPERATION(0xA1531) {

	},

	MESSAGING_SYNC_SERVER_APPLICATION_ID(0xA1551) {

	},

	MESSAGING_SYNC_SERVER_PHONE_NUMBER_FORMAT(0xA1552) {

	},

	MESSAGING_SYNC_SERVER_SMS_NOTIFICATION_PROVIDER(0xA1553) {

	},

	MESSAGING_SYNC_SERVER_APNS_CERTIFICATE(0xA1554) {

	},

	MESSAGING_SYNC_SERVER_BLACKBERRY_SERVER_CONFIGURATION(0xA1555) {

	},

	MESSAGING_SYNC_SERVER_TEMPLATE_SETTING(0xA1561) {

	},

	MESSAGING_SYNC_SERVER_WORKFLOW_NAME(0xA1571) {

	},

	MESSAGING_SYNC_SERVER_WORKFLOW_DISPLAYNAME(0xA1572) {

	},

	MESSAGING_SYNC_SERVER_WORKFLOW_MANIFEST_FILE(0xA1573) {

	},

	MESSAGING_SYNC_SERVER_WORKFLOW_SERVER_PLUGIN(0xA1574) {

	},

	MESSAGING_SYNC_SERVER_WORKFLOW_CLIENT_PLUGING(0xA1575) {

	},

	MESSAGING_SYNC_SERVER_WORKFLOW_ZIP_FILE(0xA1576) {

	},

	MESSAGING_SYNC_SERVER_WORKFLOW_CONTEXT_VARIABLE(0xA1577) {

	},

	MESSAGING_SYNC_SERVER_WORKFLOW_ERROR(0xA1578) {

	},

	MESSAGING_SYNC_SERVER_WORKFLOW_QUEUE(0xA1579) {

	},

	/**
	 * 0x00a15771 equals 0xA15771; its text "a15771" extends "a1577", so main places it right after
	 * MESSAGING_SYNC_SERVER_WORKFLOW_CONTEXT_VARIABLE.
	 */
	MESSAGING_SYNC_SERVER_WORKFLOW_CONTEXT_VARIABLE_NAME(0x00a15771) {

	},

	MBO_ENDPOINT(0x00005251) {
	},

	MBO_ERROR_HISTORY(0x00005252) {

	},

	MBO_LAST_GOOD_PLAYBACK(0x00005253) {

	},

	OPERATION(0x00005254) {
	},

	CACHE_GROUP_SCHEDULE(0x05211) {
	},

	PACKAGE_ACTIVITY_LOGGING(0x5271) {
	},

	PACKAGE_SYNCHRONIZATION_TRACING(0x5272) {
	},

	PACKAGE_LOG_LEVEL(0x5273) {

	},

	PACKAGE_ASYNC_OPERATION_REPLAY(0x5274) {
	},

	REPLICATION_SUBSCRIPTION(0x5291) {
	},

	REPLICATION_SUBSCRIPTION_TEMPLATE(0x5292) {
	},

	MESSAGING_SUBSCRIPTION(0x5293) {
	},

	DOEC_SUBSCRIPTION(0x5294) {
	},

	REPLICATION_REQUEST(0x9211) {
	},

	REPLICATION_HISTORY(0x9212) {
	},

	REPLICATION_PERFORMANCE(0x9213) {
	},

	MESSAGING_REQUEST(0x9221) {
	},

	MESSAGING_HISTORY(0x9222) {
	},

	MESSAGING_PERFORMANCE(0x9223) {
	},

	QUEUE_STATISTICS(0x9231) {
	},

	DATA_CHANGE_NOTIFICATION_HISTORY(0x9241) {
	},

	DATA_CHANGE_NOTIFICATION_PERFORMANCE(0x9242) {
	},

	DEVICE_NOTIFICATION_HISTORY(0x9251) {
	},

	DEVICE_NOTIFICATION_PERFORMANCE(0x9252) {
	},

	PACKAGE_STATISTICS(0x9261) {
	},

	OPERATION_STATISTICS(0x9271) {
	},

	USER_ACCESS_HISTORY(0x9281) {
	},

	USER_STATISTICS(0x9282) {
	},

	DOMAIN_LEVEL_CACHE_GROUP_PERFORMANCE(0x9291) {
	},

	PACKAGE_LEVEL_CACHE_GROUP_PERFORMANCE(0x9292) {
	},

	PACKAGE_LEVEL_CACHE_GROUP_STATISTICS(0x9293) {
	},

	MBO_LEVEL_CACHE_GROUP_STATISTICS(0x9294) {
	},

	OPERATION_ENDPOINT(0x00052541) {
	},

	OPERATION_ERROR_HISTORY(0x00052542) {
	},

	OPERATION_LAST_GOOD_PLAYBACK(0x00052543) {
	},

	DOEC_SUBSCRIPTION_LOG(0x00052941) {
	},

	DOEC_SUBSCRIPTION_LOGLEVEL(0x00052942) {
	},

	OBJECT(0x0000FFFF) {

	},

	CLASS(0x0000FFFE) {

	},

	CONSTRUCTOR(0x0000FFFD) {

	},

	METHOD(0x0000FFFC) {

	},

	PARAMETER(0x0000FFFB) {

	},

	FIELD(0x0000FFFA) {

	},

	TYPE(0x0000FFF9) {

	},

	EXCEPTION(0x0000FFF8) {

	},

	RETURNING(0x0000FFF7) {

	},

	EVENT(0x0000FFF6) {

	},

	EVENT_DISPATCHER(0x0000FFF5) {

	},

	EVENT_LISTENER(0x0000FFF4) {

	},

	ADMINISTRATION_INTERFACE(0x0000FFF3) {

	},

	FILE(0x0000FFF2) {

	},

	JVM(0x0000FFF1) {

	},

	FILTER_EXPRESSION(0x0000FFEF) {

	},

	/**
	 * 0xFFFF0001 does not fit in a positive int, so the literal wraps to -65535 and getCode
	 * returns that negative value; Integer.toHexString reads it as unsigned and gives "ffff0001",
	 * so main still sorts it among the f codes rather than first.
	 */
	JSON_CLIENT_MESSAGE(0xFFFF0001) {

	},

	/**
	 * 0xFFF11 has five hex digits, so its text "fff11" sorts just after JVM's "fff1" and before
	 * "fff2", even though numerically it is about sixteen times larger than 0xFFF1.
	 */
	JVM_STARTUP_OPTIONS(0xFFF11) {

	};

	/**
	 * Set once by the constructor and never changed; it is the only per-constant state.
	 */
	private final int code;

	/**
	 * Enum constructors are implicitly private, so codes can only come from the constant list
	 * above, each literal passed here at class initialisation.
	 */
	SUBJECT(int code)
	{
		this.code = code;
	}

	public int getCode()
	{
		return code;
	}

	/**
	 * Enum.toString returns name(), so CLUSTER_SYNC_DATA_SHARED_PATH becomes "CLUSTER SYNC DATA
	 * SHARED PATH"; for multi-word names this text does not round-trip through valueOf, and main
	 * uses name(), not this text, as the property key.
	 */
	@Override
	public String toString()
	{
		return super.toString().replace("_", " ");
	}

	/**
	 * Ignores its arguments and does not catch a missing or unreadable resource; the run stops
	 * with the exception.
	 */
	public static void main(String[] args) throws URISyntaxException, FileNotFoundException, IOException
	{
		// Arrays.asList gives a fixed-size list, but it supports set, which is all
		// Collections.sort needs to reorder it in place.
		List<SUBJECT> subjects = Arrays.asList(SUBJECT.class.getEnumConstants());
		// orders the subjects by the text of their hexadecimal codes
		Collections.sort(subjects, new Comparator<SUBJECT>()
		{

			@Override
			public int compare(SUBJECT o1, SUBJECT o2)
			{
				String code1 = Integer.toHexString(o1.getCode());
				String code2 = Integer.toHexString(o2.getCode());
				// Compares the hex strings character by character, and a prefix sorts before any
				// longer string that starts with it. Example: PACKAGE 0x52, PERSONALIZATION_KEY
				// 0x522 and CACHE_GROUP_SCHEDULE 0x5211 give "52", "522" and "5211", ordered "52",
				// "5211", "522", whereas by number 0x522 (1314) precedes 0x5211 (21009).
				// Collections.sort is stable, so equal texts keep declaration order.
				return code1.compareTo(code2);
			}

		});

		ResourceLoader rl = new ResourceLoader(null, "exception");
		// new File(URI) accepts only a hierarchical file: URI, so this works when the properties
		// file sits as a plain file on disk and throws IllegalArgumentException otherwise, for
		// example for an entry inside a jar.
		File file = new File(rl.getResource("SUBJECT_en_US.properties").toURI());
		Properties prop = new Properties();
		try (FileInputStream in = new FileInputStream(file))
		{
			prop.load(in);
		}

		// Fills in the same hex-sorted order as the loop and is printed only after all present
		// entries.
		Collection<String> newEntries = new ArrayList<String>();

		for (SUBJECT subject : subjects)
		{

			// The key is name(), with underscores (e.g. CLUSTER_NAME), not the spaced text from
			// toString.
			String value = prop.getProperty(subject.name());

			// An absent key and an empty value are treated alike; a line written as
			// "CLUSTER_NAME=" loads as "" and is reported as missing.
			if (value == null || value.equals(""))
			{
				newEntries.add(subject.name());

			}
			else
			{
				System.out.println(subject.name() + "=" + value);
			}

		}
		System.out.println();

		// The separator and heading are printed even when nothing is missing, in which case no
		// names follow them.
		System.out.println("=======================================");
		System.out.println("Subjects without resouce bundle values:");

		for (String subjectName : newEntries)
		{
			System.out.println(subjectName);
		}

	}

}
