/*
 * Tests SUPServerConfiguration and SUPSecurityConfiguration against an AgentServer. Its data map
 * holds a server tree, a security tree and one outbound enabler, written to a temporary XML file
 * and read back. Helpers build the trees from entity types and "name=value;" property strings. The
 * main tests edit after refresh, commit, then refresh a second client object and check what it
 * reads; the others check the reasons of refused calls, with problems on a second server. Commits
 * on the shared server stay visible to tests that run later.
 */
package com.sybase.sup.admin.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.sybase.sup.admin.client.proxy.metaconf.EntityUtil;
import com.sybase.sup.admin.context.ClusterContext;
import com.sybase.sup.admin.context.ServerContext;
import com.sybase.sup.admin.enumeration.REPLICATION_NOTIFIER_TYPE;
import com.sybase.sup.admin.enumeration.STATE;
import com.sybase.sup.admin.enumeration.SUBJECT;
import com.sybase.sup.admin.exception.SUPAdminException;
import com.sybase.sup.admin.vo.APNSApplicationSettingsVO;
import com.sybase.sup.admin.vo.BlackBerryServerSettingsVO;
import com.sybase.sup.admin.vo.SecurityProviderVO;
import com.sybase.sup.admin.vo.ServerComponentVO;
import com.sybase.sup.admin.vo.relayserver.OutboundEnablerVO;
import com.sybase.uep.admin.configuration.entity.Configuration;
import com.sybase.uep.admin.configuration.entity.Entity;
import com.sybase.uep.admin.configuration.entity.EntityType;
import com.sybase.uep.admin.configuration.entity.ExtendsEntityTypeRef;
import com.sybase.uep.admin.configuration.entity.Problem;

import java.beans.XMLEncoder;
import java.io.File;
import java.io.FileOutputStream;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.rules.TemporaryFolder;

import standin.AgentServer;

/**
 * The server and security configurations are edited in the client after refresh, and commit
 * sends them to the stand-in, which starts each context from the configuration of its data file.
 */
public class ConfigurationTest
{
	/**
	 * The rule creates the folder before startServer runs and deletes it after the class, so the
	 * data file lasts as long as the shared server.
	 */
	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();

	private static int port;

	private static AgentServer server;

	private static ClusterContext clusterContext;

	/**
	 * Writes the data map with XMLEncoder and reads it back through AgentServer.read, so
	 * everything put here must survive bean XML encoding. The try block closes the encoder before
	 * the read, which flushes the XML and ends the document.
	 */
	@BeforeClass
	public static void startServer() throws Exception
	{
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("SUPServerConfiguration.Configuration", serverConfiguration());
		data.put("SUPSecurityConfiguration.Configuration", securityConfiguration());
		OutboundEnablerVO enabler = new OutboundEnablerVO();
		enabler.setUnwiredServerName("node1");
		data.put("SUPServerConfiguration.OutboundEnablers", new ArrayList<Object>(Arrays.asList(enabler)));
		File dataFile = folder.newFile("data.xml");
		try (XMLEncoder encoder = new XMLEncoder(new FileOutputStream(dataFile)))
		{
			encoder.writeObject(data);
		}
		port = AgentServer.freePort();
		// The server gets the map as read back from the file, not the map built above.
		server = AgentServer.start(port, "supAdmin", "s3cret", AgentServer.read(dataFile));
		// One cluster context for the shared server; the tests use its server context and its
		// named security contexts.
		clusterContext = new ClusterContext(new ServerContext("127.0.0.1", port, "supAdmin", "s3cret"), "cluster");
	}

	@AfterClass
	public static void stopServer() throws Exception
	{
		server.close();
	}

	/**
	 * Builds the server tree: a Server root with one entity per component, most carrying one
	 * property. SUP_SERVER carries eight properties: two each for key store and trust store, four
	 * for the JVM. Its SocketListeners child holds two MMSListener and two MMSSecureListener
	 * entities told apart only by protocol and port, plus one security profile with a name but no
	 * port. Entity types are created as first used, none with a base type.
	 */
	private static Configuration serverConfiguration()
	{
		Configuration conf = new Configuration();
		conf.setEntity(entity(conf, "Server", "",
			entity(conf, "MobilinkServer", "port=2480"),
			entity(conf, "Notifiers", "", entity(conf, "LWPNotifier", "enable=true"),
				entity(conf, "PushNotifier", "enable=false")),
			entity(conf, "MobilinkGateways", "", entity(conf, "HTTPGateway", "enable=false")),
			entity(conf, "IMO_SERVER", "port=5001"),
			entity(conf, "SQLAnywhere_CDB", "host=db1"),
			entity(conf, "SUP_SERVER", "sup.sync.sslkeystore=a.jks;sup.sync.sslkeystore_password=k;"
				+ "sup.sync.ssltruststore=t.jks;sup.sync.ssltruststore_password=t;DJC_JVM_STACKSIZE=1M;"
				+ "DJC_JVM_MINHEAP=64M;DJC_JVM_MAXHEAP=512M;DJC_JVM_USEROPTIONS=-Da=b",
				entity(conf, "SocketListeners", "",
					entity(conf, "MMSListener", "sup.socket.listener.protocol=iiop;port=2000"),
					entity(conf, "MMSSecureListener", "sup.socket.listener.protocol=iiops;port=2001"),
					entity(conf, "MMSListener", "sup.socket.listener.protocol=http;port=8000"),
					entity(conf, "MMSSecureListener", "sup.socket.listener.protocol=https;port=8001"),
					entity(conf, "MMSSecurityProfile", "name=default"))),
			entity(conf, "RS_SERVER", "host=relay1")));
		return conf;
	}

	private static Configuration securityConfiguration()
	{
		Configuration conf = new Configuration();
		for (String base : new String[] { "authenticationProvider", "authorizationProvider", "auditor", "auditDestination",
			"auditFilter", "auditFormatter" })
			type(conf, base).setAbstract(true);
		type(conf, "NoSecLoginModule", "authenticationProvider");
		type(conf, "LDAPLoginModule", "authenticationProvider");
		type(conf, "LDAPAuthorizer", "authorizationProvider");
		type(conf, "FileAuditor", "auditor");
		type(conf, "FileDestination", "auditDestination");
		type(conf, "AllFilter", "auditFilter");
		type(conf, "XmlFormatter", "auditFormatter");
		conf.setEntity(entity(conf, "Security", "",
			entity(conf, "authenticationProviders", "", entity(conf, "NoSecLoginModule", "")),
			entity(conf, "authorizationProviders", ""),
			entity(conf, "auditors", "", entity(conf, "FileAuditor", "", entity(conf, "FileDestination", "file=a.log"))),
			entity(conf, "attributionProviders", "")));
		return conf;
	}

	/**
	 * The type of that id among the configuration's types, added when it is not there yet.
	 */
	private static EntityType type(Configuration conf, String id, String... bases)
	{
		EntityType type = EntityUtil.getEntityType(conf, id);
		if (type != null) return type;
		type = new EntityType();
		type.setId(id);
		for (String base : bases)
		{
			ExtendsEntityTypeRef ref = new ExtendsEntityTypeRef();
			ref.setEntityTypeId(type(conf, base));
			type.addExtendsEntityTypeRef(ref);
		}
		conf.addEntityType(type);
		return type;
	}

	/**
	 * An entity with props "name=value;..." and children; the client gives it its id.
	 */
	private static Entity entity(Configuration conf, String type, String props, Entity... children)
	{
		Entity entity = new Entity();
		entity.setEntityTypeId(type(conf, type));
		EntityUtil.populateEntity(component(type, props), entity);
		entity.setEntity(children);
		return entity;
	}

	/**
	 * Splits "a=1;b=2" into a map. Empty segments are skipped, so "" yields an empty map and a
	 * trailing ';' does no harm. A segment without '=' throws ArrayIndexOutOfBoundsException.
	 */
	private static Map<String, String> props(String props)
	{
		Map<String, String> map = new HashMap<String, String>();
		for (String nameValue : props.split(";"))
			if (!nameValue.isEmpty()) map.put(nameValue.split("=")[0], nameValue.split("=")[1]);
		return map;
	}

	/**
	 * The id is left null; the tests read ids back from the client after adding.
	 */
	private static ServerComponentVO component(String type, String props)
	{
		ServerComponentVO component = new ServerComponentVO(null, type);
		component.setProperties(props(props));
		return component;
	}

	/**
	 * Returns the id of the first component whose port property equals port, or null. The tests
	 * use it to find the ids the client assigned to listeners they added.
	 */
	private static String idOf(Iterable<ServerComponentVO> components, String port)
	{
		for (ServerComponentVO component : components)
			if (port.equals(component.getProperties().get("port"))) return component.getID();
		return null;
	}

	/**
	 * Passes only if the call throws SUPAdminException whose reasons include this exact subject
	 * and state pair, at any position; the error code serves as the failure message.
	 */
	private static void assertReason(SUBJECT subject, STATE state, ThrowingRunnable call)
	{
		SUPAdminException e = assertThrows(SUPAdminException.class, call);
		assertTrue(e.getErrorCode(), e.getReasons().contains(new SimpleEntry<SUBJECT, STATE>(subject, state)));
	}

	@Test
	public void serverConfigurationCommittedIsWhatTheNextRefreshReads() throws Exception
	{
		SUPServerConfiguration configuration = SUPObjectFactory.getSUPServerConfiguration(clusterContext.getServerContext());
		// A valid refresh result means the tree read from the data file carries no problems.
		assertTrue(configuration.refresh().isValid());
		ServerComponentVO sync = configuration.getReplicationSyncServerConfiguration();
		sync.getProperties().put("port", "2481");
		configuration.updateReplicationSyncServerConfiguration(sync);
		ServerComponentVO pull = configuration.getReplicationNotifierConfiguration(REPLICATION_NOTIFIER_TYPE.PULL);
		pull.getProperties().put("interval", "30");
		configuration.updateReplicationNotifierConfiguration(REPLICATION_NOTIFIER_TYPE.PULL, pull);
		// The push notifier starts disabled in the data file; after commit, the second reader sees
		// its enable property as "true".
		configuration.enableReplicationNotifierConfiguration(REPLICATION_NOTIFIER_TYPE.PUSH, true);
		// The gateway is addressed by the id the client gave it on refresh.
		configuration.enableReplicationPushNotificationGatewayConfiguration(
			configuration.getReplicationPushNotificationGatewayConfiguration().getID(), true);
		ServerComponentVO messaging = configuration.getMessagingSyncServerConfiguration();
		messaging.getProperties().put("port", "5002");
		configuration.updateMessagingSyncServerConfiguration(messaging);
		assertEquals("db1", configuration.getConsolidatedDatabaseConfiguration().getProperties().get("host"));

		ServerComponentVO admin = configuration.getAdministrationListenerConfiguration();
		admin.getProperties().put("port", "2100");
		// Listeners are updated by id, and after commit the admin listener still has the same id,
		// as checked below.
		configuration.updateAdministrationListenerConfiguration(admin.getID(), admin);
		ServerComponentVO secureAdmin = configuration.getSecureAdministrationListenerConfiguration();
		secureAdmin.getProperties().put("port", "2101");
		configuration.updateSecureAdministrationListenerConfiguration(secureAdmin.getID(), secureAdmin);
		// Worked example: add an HTTP listener on 8080, delete the original on 8000, then replace
		// the 8080 one with one on 8090, found by port since the client chose its id. After commit
		// exactly one listener remains, on 8090. The secure listeners repeat this with 8443, 8001
		// and 9443.
		configuration.addHTTPListenerConfiguration(component("HTTPListener", "sup.socket.listener.protocol=http;port=8080"));
		configuration.deleteHTTPListenerConfiguration(idOf(configuration.getHTTPListenerConfigurations(), "8000"));
		configuration.updateHTTPListenerConfiguration(idOf(configuration.getHTTPListenerConfigurations(), "8080"),
			component("HTTPListener", "sup.socket.listener.protocol=http;port=8090"));
		configuration.addSecureHTTPListenerConfiguration(component("SecureHTTPListener", "sup.socket.listener.protocol=https;port=8443"));
		configuration.deleteSecureHTTPListenerConfiguration(idOf(configuration.getSecureHTTPListenerConfigurations(), "8001"));
		configuration.updateSecureHTTPListenerConfiguration(idOf(configuration.getSecureHTTPListenerConfigurations(), "8443"),
			component("SecureHTTPListener", "sup.socket.listener.protocol=https;port=9443"));
		// Add an SSL profile with port 1, replace it with one on port 2, then delete the first
		// profile in iteration order. That must be the data file's original, since after commit
		// one profile remains with port 2, so added profiles follow existing ones.
		configuration.addSSLSecurityProfileConfiguration(component("SSLSecurityProfile", "port=1"));
		configuration.updateSSLSecurityProfileConfiguration(idOf(configuration.getSSLSecurityProfileConfigurations(), "1"),
			component("SSLSecurityProfile", "port=2"));
		ServerComponentVO first = configuration.getSSLSecurityProfileConfigurations().iterator().next();
		configuration.deleteSSLSecurityProfileConfiguration(first.getID());

		ServerComponentVO keyStore = configuration.getKeyStoreConfiguration();
		// The key store view holds two of SUP_SERVER's eight properties, and the JVM view below
		// holds four.
		assertEquals(2, keyStore.getProperties().size());
		keyStore.getProperties().put("sup.sync.sslkeystore", "b.jks");
		configuration.updateKeyStoreConfiguration(keyStore);
		ServerComponentVO trustStore = configuration.getTrustStoreConfiguration();
		trustStore.getProperties().put("sup.sync.ssltruststore_password", "u");
		configuration.updateTrustStoreConfiguration(trustStore);
		ServerComponentVO jvm = configuration.getJVMStartupConfiguration();
		assertEquals(4, jvm.getProperties().size());
		jvm.getProperties().put("DJC_JVM_MAXHEAP", "1G");
		configuration.updateJVMStartupConfiguration(jvm);
		ServerComponentVO relay = configuration.getServerConfigurationForRelayServer();
		relay.getProperties().put("host", "relay2");
		configuration.updateServerConfigurationForRelayServer(relay);
		// All edits since refresh reach the server through this commit, which reports no problems.
		assertTrue(configuration.commit().isValid());

		// A second configuration object, obtained for an equal but newly built context and then
		// refreshed, shows what the server now holds.
		SUPServerConfiguration other = SUPObjectFactory.getSUPServerConfiguration(
			new ServerContext("127.0.0.1", port, "supAdmin", "s3cret"));
		other.refresh();
		assertEquals("2481", other.getReplicationSyncServerConfiguration().getProperties().get("port"));
		assertEquals("30", other.getReplicationNotifierConfiguration(REPLICATION_NOTIFIER_TYPE.PULL).getProperties().get("interval"));
		assertEquals("true", other.getReplicationNotifierConfiguration(REPLICATION_NOTIFIER_TYPE.PUSH).getProperties().get("enable"));
		assertEquals("true", other.getReplicationPushNotificationGatewayConfiguration().getProperties().get("enable"));
		assertEquals("5002", other.getMessagingSyncServerConfiguration().getProperties().get("port"));
		assertEquals("2100", other.getAdministrationListenerConfiguration().getProperties().get("port"));
		assertEquals("2101", other.getSecureAdministrationListenerConfiguration().getProperties().get("port"));
		assertEquals(admin.getID(), other.getAdministrationListenerConfiguration().getID());
		assertEquals("8090", other.getHTTPListenerConfigurations().iterator().next().getProperties().get("port"));
		assertEquals(1, other.getHTTPListenerConfigurations().size());
		assertEquals("9443", other.getSecureHTTPListenerConfigurations().iterator().next().getProperties().get("port"));
		assertEquals(1, other.getSecureHTTPListenerConfigurations().size());
		assertEquals("2", other.getSSLSecurityProfileConfigurations().iterator().next().getProperties().get("port"));
		assertEquals(1, other.getSSLSecurityProfileConfigurations().size());
		assertEquals("b.jks", other.getKeyStoreConfiguration().getProperties().get("sup.sync.sslkeystore"));
		assertEquals("u", other.getTrustStoreConfiguration().getProperties().get("sup.sync.ssltruststore_password"));
		assertEquals("1G", other.getJVMStartupConfiguration().getProperties().get("DJC_JVM_MAXHEAP"));
		assertEquals("relay2", other.getServerConfigurationForRelayServer().getProperties().get("host"));
	}

	@Test
	public void pushSettingsAndOutboundEnablersAreForwarded() throws Exception
	{
		SUPServerConfiguration configuration = SUPObjectFactory.getSUPServerConfiguration(clusterContext.getServerContext());
		APNSApplicationSettingsVO apns = new APNSApplicationSettingsVO();
		apns.setName("shop");
		// No refresh or commit is called in this test, yet each getter sees the change made just
		// before it.
		configuration.addApplePushNotificationConfiguration(apns, new byte[] { 1 }, false, false);
		apns.setPushGatewayPort(2195);
		configuration.updateApplePushNotificationConfiguration(apns, new byte[] { 1 }, false, true);
		assertEquals(2195, configuration.getApplePushNotificationConfigurations(true).get(0).getPushGatewayPort());
		// The delete answers Boolean.TRUE, and the list read afterwards is empty.
		assertEquals(Boolean.TRUE, configuration.deleteApplePushNotificationConfiguration("shop", true));
		assertTrue(configuration.getApplePushNotificationConfigurations(false).isEmpty());
		BlackBerryServerSettingsVO bes = new BlackBerryServerSettingsVO();
		bes.setName("bes1");
		assertEquals(Boolean.TRUE, configuration.addBlackBerryServerConfiguration(bes, true));
		assertEquals(Boolean.TRUE, configuration.updateBlackBerryServerConfiguration(bes, true));
		assertEquals(1, configuration.getBlackBerryServerConfiguration(false).size());
		assertEquals(Boolean.TRUE, configuration.removeBlackBerryServerConfiguration("bes1", true));
		assertTrue(configuration.getBlackBerryServerConfiguration(false).isEmpty());
		configuration.setBESResponsePortioningLimit(100);
		assertEquals(Integer.valueOf(100), configuration.getBESResponsePortioningLimit());
		// The outbound enabler comes from the data file, so its server name survived the XML round
		// trip.
		assertEquals("node1", configuration.getOutboundEnablers().get(0).getUnwiredServerName());
	}

	@Test
	public void securityConfigurationCommittedIsWhatTheNextRefreshReads() throws Exception
	{
		// Each named context starts from the data file's security tree, as the "web" check at the
		// end shows.
		SUPSecurityConfiguration security = SUPObjectFactory.getSUPSecurityConfiguration(clusterContext.getSecurityContext("admin"));
		assertTrue(security.refresh().isValid());
		// Installed lists hold the concrete types extending each abstract base, in the order they
		// were declared; the abstract bases themselves are not listed.
		assertEquals(Arrays.asList("NoSecLoginModule", "LDAPLoginModule"), security.getInstalledAuthenticationProviders());
		assertEquals(Arrays.asList("LDAPAuthorizer"), security.getInstalledAuthorizationProviders());
		assertEquals(Arrays.asList("FileDestination"), security.getInstalledAuditDestinationProviders());
		assertEquals(Arrays.asList("AllFilter"), security.getInstalledAuditFilterProviders());
		assertEquals(Arrays.asList("XmlFormatter"), security.getInstalledAuditFormatterProviders());

		// Added with a null id; the id used later is read back from the active list.
		SecurityProviderVO ldap = new SecurityProviderVO(null, "LDAPLoginModule");
		ldap.getProperties().put("BindPassword", "secret");
		security.addActiveAuthenticationProvider(ldap);
		List<SecurityProviderVO> active = new ArrayList<SecurityProviderVO>(security.getActiveAuthenticationProviders());
		// Active providers keep their order: the one from the data file first, the new LDAP one
		// second.
		String noSecID = active.get(0).getID(), ldapID = active.get(1).getID();
		// The added provider reports the name of the security context it was added to.
		assertEquals("admin", active.get(1).getSecurityConfiguration());
		// Moving LDAP up puts it first, and moving it down restores the old order.
		security.moveUpActiveAuthenticationProvider(ldapID);
		assertEquals(ldapID, security.getActiveAuthenticationProviders().iterator().next().getID());
		security.moveDownActiveAuthenticationProvider(ldapID);
		assertEquals(noSecID, security.getActiveAuthenticationProviders().iterator().next().getID());
		SecurityProviderVO changed = security.getActiveAuthenticationProvider(ldapID);
		changed.getProperties().put("ServerType", "ad");
		security.updateActiveAuthenticationProvider(ldapID, changed);
		security.addActiveAuthenticationProvider(new SecurityProviderVO(null, "NoSecLoginModule"));
		security.deleteActiveAuthenticationProvider(noSecID);

		security.addActiveAuthorizationProvider(new SecurityProviderVO(null, "LDAPAuthorizer"));
		String authorizerID = security.getActiveAuthorizationProviders().iterator().next().getID();
		SecurityProviderVO authorizer = security.getActiveAuthorizationProvider(authorizerID);
		authorizer.getProperties().put("RoleFilter", "(cn=*)");
		security.updateActiveAuthorizationProvider(authorizerID, authorizer);
		// The data file's active auditor is replaced by a FileAuditor whose child is an
		// XmlFormatter; after commit one auditor remains, with that child.
		String fileAuditorID = security.getActiveAuditProviders().iterator().next().getID();
		SecurityProviderVO auditor = new SecurityProviderVO(null, "FileAuditor");
		auditor.getChildren().add(new SecurityProviderVO(null, "XmlFormatter"));
		security.addActiveAuditProvider(auditor);
		security.deleteActiveAuditProvider(fileAuditorID);
		// Both validate and commit report no problems for the edited tree.
		assertTrue(security.validate().isValid());
		assertTrue(security.commit().isValid());

		SUPSecurityConfiguration other = SUPObjectFactory.getSUPSecurityConfiguration(clusterContext.getSecurityContext("admin"));
		other.refresh();
		active = new ArrayList<SecurityProviderVO>(other.getActiveAuthenticationProviders());
		assertEquals(Arrays.asList(ldapID, "NoSecLoginModule"), Arrays.asList(active.get(0).getID(), active.get(1).getType()));
		assertEquals(2, active.size());
		assertEquals("ad", active.get(0).getProperties().get("ServerType"));
		// The BindPassword set when the provider was added survives commit and refresh alongside
		// the later ServerType edit.
		assertEquals("secret", active.get(0).getProperties().get("BindPassword"));
		assertEquals("(cn=*)", other.getActiveAuthorizationProvider(authorizerID).getProperties().get("RoleFilter"));
		SecurityProviderVO audit = other.getActiveAuditProviders().iterator().next();
		assertEquals("XmlFormatter", audit.getChildren().iterator().next().getType());
		assertEquals(1, other.getActiveAuditProviders().size());

		// The "web" context was never edited, so it still holds the data file's single active
		// authentication provider.
		SUPSecurityConfiguration web = SUPObjectFactory.getSUPSecurityConfiguration(clusterContext.getSecurityContext("web"));
		web.refresh();
		assertEquals(1, web.getActiveAuthenticationProviders().size());
	}

	@Test
	public void componentsTheTreeDoesNotHoldAndWrongArgumentsAreRefused() throws Exception
	{
		final SUPServerConfiguration configuration = SUPObjectFactory.getSUPServerConfiguration(clusterContext.getServerContext());
		configuration.refresh();
		// The tree has no entity for the MOCA notifier, so asking for it is refused as
		// NOT_INSTALLED instead of answered with null.
		assertReason(SUBJECT.REPLICATION_NOTIFIER, STATE.NOT_INSTALLED,
			() -> configuration.getReplicationNotifierConfiguration(REPLICATION_NOTIFIER_TYPE.MOCA));
		// Deleting an unknown id is refused with DOES_NOT_EXIST on SERVER_CONFIGURATION.
		assertReason(SUBJECT.SERVER_CONFIGURATION, STATE.DOES_NOT_EXIST, () -> configuration.deleteHTTPListenerConfiguration("none"));
		// An empty id is refused as if it were a null parameter.
		assertReason(SUBJECT.PARAMETER, STATE.NULL_DISALLOWED,
			() -> configuration.updateHTTPListenerConfiguration("", component("HTTPListener", "sup.socket.listener.protocol=http;port=1")));
		// A component whose type does not belong to the replication sync server is refused as
		// NOT_EXPECTED on PARAMETER.
		assertReason(SUBJECT.PARAMETER, STATE.NOT_EXPECTED,
			() -> configuration.updateReplicationSyncServerConfiguration(new ServerComponentVO(null, "KeyStore")));
	}

	@Test
	public void securityOperationsTheHandlerRefuses() throws Exception
	{
		// Uses its own context name, so its refusals run against a security tree that no other
		// test has edited.
		final SUPSecurityConfiguration security = SUPObjectFactory.getSUPSecurityConfiguration(clusterContext.getSecurityContext("refused"));
		security.refresh();
		// Adding an attribution provider is refused as an unsupported operation, even with a type
		// that is declared.
		assertReason(SUBJECT.OPERATION, STATE.NOT_SUPPORTED,
			() -> security.addActiveAttributionProvider(new SecurityProviderVO(null, "LDAPLoginModule")));
		// A login module type the configuration does not declare is NOT_INSTALLED. A declared
		// auditor with an undeclared child type is refused the same way, but against the audit
		// provider.
		assertReason(SUBJECT.AUTHENTICATION_PROVIDER, STATE.NOT_INSTALLED,
			() -> security.addActiveAuthenticationProvider(new SecurityProviderVO(null, "KerberosLoginModule")));
		SecurityProviderVO auditor = new SecurityProviderVO(null, "FileAuditor");
		auditor.getChildren().add(new SecurityProviderVO(null, "SyslogDestination"));
		assertReason(SUBJECT.AUDIT_PROVIDER, STATE.NOT_INSTALLED, () -> security.addActiveAuditProvider(auditor));
		// No authorization provider is active in this context, and reading the active list throws
		// DOES_NOT_EXIST instead of returning an empty collection.
		assertReason(SUBJECT.AUTHORIZATION_PROVIDER, STATE.DOES_NOT_EXIST, () -> security.getActiveAuthorizationProviders());
		// Moving an unknown id is refused with DOES_NOT_EXIST on SECURITY_PROVIDER.
		assertReason(SUBJECT.SECURITY_PROVIDER, STATE.DOES_NOT_EXIST, () -> security.moveUpActiveAuditProvider("none"));
	}

	@Test
	public void problemsOfTheServersConfigurationFailCommitAndValidate() throws Exception
	{
		Map<String, Object> data = new HashMap<String, Object>();
		// The same two Problem objects are attached to both configurations, and this server takes
		// the map directly, without the XML file.
		Problem disk = new Problem(), taken = new Problem();
		disk.setDescription("disk full");
		taken.setDescription("port taken");
		data.put("SUPServerConfiguration.Configuration", serverConfiguration());
		data.put("SUPSecurityConfiguration.Configuration", securityConfiguration());
		for (Object conf : data.values())
			((Configuration) conf).setProblem(new Problem[] { disk, taken });
		int otherPort = AgentServer.freePort();
		// A separate server on its own port, closed by the try block, so the shared server keeps
		// its problem-free trees.
		try (AgentServer other = AgentServer.start(otherPort, "supAdmin", "s3cret", data))
		{
			ServerContext serverContext = new ServerContext("127.0.0.1", otherPort, "supAdmin", "s3cret");
			SUPServerConfiguration configuration = SUPObjectFactory.getSUPServerConfiguration(serverContext);
			// refresh reports the problems through an invalid result instead of throwing.
			assertFalse(configuration.refresh().isValid());
			SUPSecurityConfiguration security = SUPObjectFactory.getSUPSecurityConfiguration(
				new ClusterContext(serverContext, "cluster").getSecurityContext("admin"));
			assertFalse(security.refresh().isValid());
			// commit and validate throw instead, for both configurations. The subject is
			// SERVER_CONFIGURATION even for security, and the subject description is the problem
			// descriptions joined with " && " in order.
			for (ThrowingRunnable call : new ThrowingRunnable[] { () -> configuration.commit(), () -> security.validate(),
				() -> security.commit() })
			{
				SUPAdminException e = assertThrows(SUPAdminException.class, call);
				assertEquals(SUBJECT.SERVER_CONFIGURATION, e.getSubject());
				assertEquals("disk full && port taken", e.getSubjectDescription());
			}
		}
	}
}
