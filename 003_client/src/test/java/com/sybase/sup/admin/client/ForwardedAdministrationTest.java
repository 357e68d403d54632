/*
 * Starts one local AgentServer for the whole class, seeded from an XML data file, and drives each
 * SUP client interface that SUPObjectFactory hands out against it, through contexts built on one
 * ClusterContext. Setters and create or delete calls are checked by reading the value back through
 * the matching getter. Read-only answers are put into the data map in startServer and compared
 * with what the client returns: server properties, licensing, paged lists, MBO operations and the
 * playback date. The server and the context are static, so every test shares one server's state.
 */
package com.sybase.sup.admin.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sybase.sup.admin.context.ClusterContext;
import com.sybase.sup.admin.context.DomainContext;
import com.sybase.sup.admin.context.ServerContext;
import com.sybase.sup.admin.enumeration.ENDPOINT_TYPE;
import com.sybase.sup.admin.enumeration.SCHEDULE_PURGE_TASK;
import com.sybase.sup.admin.vo.DomainAdministratorVO;
import com.sybase.sup.admin.vo.EndpointVO;
import com.sybase.sup.admin.vo.LicensingInfoVO;
import com.sybase.sup.admin.vo.PaginationResult;
import com.sybase.sup.admin.vo.ServerVO;
import com.sybase.sup.admin.vo.application.ApplicationConnectionVO;
import com.sybase.sup.admin.vo.application.ApplicationVO;
import com.sybase.sup.admin.vo.deviceuser.PropertyItemVO;
import com.sybase.sup.admin.vo.monitor.MonitoringDataStorePolicyVO;
import com.sybase.sup.admin.vo.monitor.MonitoringProfileVO;

import java.beans.XMLEncoder;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.AgentServer;

/**
 * Each interface reaches its own MBean of the stand-in, context first: what a call gave is what
 * the matching get answers, and what only a server has comes from the stand-in's data file.
 */
public class ForwardedAdministrationTest
{
	/**
	 * As a class rule it wraps the class-level hooks, so the folder for the data file exists
	 * before startServer runs and is removed after stopServer.
	 */
	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();

	private static AgentServer server;

	/**
	 * Root of every context used below; its ServerContext carries the same local port and
	 * credentials the server was started with.
	 */
	private static ClusterContext clusterContext;

	@BeforeClass
	public static void startServer() throws Exception
	{
		// Each key joins an MBean name and an attribute with a dot, and each value is the answer
		// the tests expect for that attribute, so the assertions below must agree with these
		// seeds.
		Map<String, Object> data = new HashMap<String, Object>();
		ServerVO serverVO = new ServerVO();
		serverVO.setName("node1");
		data.put("SUPServer.Properties", serverVO);
		LicensingInfoVO licensing = new LicensingInfoVO();
		licensing.setLicenseType("ENTERPRISE");
		data.put("SUPCluster.LicensingInfo", licensing);
		// Only the available sources are seeded; the current one is set in cluster(), and the
		// store policy shows both together.
		data.put("SUPCluster.AvailableMonitoringDataSources", new ArrayList<String>(Arrays.asList("mdb", "mdb2")));
		// Three connections, so a request that skips one with room for five is expected to hold
		// two while the total stays three.
		data.put("SUPDomain.ApplicationConnections", page(new ApplicationConnectionVO(), new ApplicationConnectionVO(),
			new ApplicationConnectionVO()));
		data.put("SUPApplication.Applications", page(new ApplicationVO(), new ApplicationVO()));
		data.put("SUPMBO.Operations", new ArrayList<String>(Arrays.asList("create", "update")));
		data.put("SUPOperation.LastGoodPlayback", new Date(1000));
		// Closing the encoder, done here by try-with-resources, writes the end of the XML
		// document, so it must happen before AgentServer.read parses the file.
		File dataFile = folder.newFile("data.xml");
		try (XMLEncoder encoder = new XMLEncoder(new FileOutputStream(dataFile)))
		{
			encoder.writeObject(data);
		}
		// A port found free at run time goes into both the server and the ServerContext, so the
		// test needs no fixed port to be open.
		int port = AgentServer.freePort();
		server = AgentServer.start(port, "supAdmin", "s3cret", AgentServer.read(dataFile));
		clusterContext = new ClusterContext(new ServerContext("127.0.0.1", port, "supAdmin", "s3cret"), "cluster");
	}

	@AfterClass
	public static void stopServer() throws Exception
	{
		server.close();
	}

	/**
	 * Builds a single page whose total equals its item count, so any later gap between items and
	 * total comes from paging the request.
	 */
	private static <T> PaginationResult<T> page(@SuppressWarnings("unchecked") T... items)
	{
		PaginationResult<T> page = new PaginationResult<T>();
		page.setItems(new ArrayList<T>(Arrays.asList(items)));
		page.setTotalCount(items.length);
		return page;
	}

	@Test
	public void server() throws Exception
	{
		// Stop and start must both go through without throwing before the properties are read; the
		// name comes from the seeded ServerVO.
		SUPServer server = SUPObjectFactory.getSUPServer(clusterContext.getServerContext());
		server.stop();
		server.start();
		assertEquals("node1", server.getProperties().getName());
	}

	@Test
	public void cluster() throws Exception
	{
		SUPCluster cluster = SUPObjectFactory.getSUPCluster(clusterContext);
		cluster.createSecurityConfiguration("admin");
		cluster.createSecurityConfiguration("web");
		// Deletion takes a list of names; only "web" goes, which leaves "admin" as the sole entry,
		// and the deleted "web" later has a null lock duration.
		cluster.deleteSecurityConfigurations(Arrays.asList("web"));
		assertEquals(Arrays.asList("admin"), cluster.getSecurityConfigurations());
		cluster.setAuthenticationLockDuration("admin", 10);
		assertEquals(Integer.valueOf(10), cluster.getAuthenticationLockDuration("admin"));
		assertNull(cluster.getAuthenticationLockDuration("web"));

		MonitoringProfileVO profile = new MonitoringProfileVO();
		profile.setName("daily");
		cluster.createMonitoringProfile(profile);
		assertEquals("daily", cluster.getMonitoringProfile("daily").getName());
		cluster.deleteMonitoringProfile("daily");
		assertTrue(cluster.getMonitoringProfiles().isEmpty());
		cluster.setMonitoringDataLazyWriteRowThreshold(100);
		cluster.setMonitoringDataSource("mdb2");
		// The policy combines the two values just set with the seeded list of available sources.
		MonitoringDataStorePolicyVO policy = cluster.getMonitoringDataStorePolicy();
		assertEquals(Integer.valueOf(100), policy.getLazyWriteRowThreshold());
		assertEquals("mdb2", policy.getCurrentMonitoringDB());
		assertEquals(Arrays.asList("mdb", "mdb2"), policy.getAvailableMonitoringDB());
		cluster.setDomainLogDataSource("ldb");
		assertEquals("ldb", cluster.getDomainLogStorePolicy().getCurrentDomainLogDataSource());

		DomainAdministratorVO admin = new DomainAdministratorVO();
		admin.setName("ann");
		cluster.createDomainAdministrator(admin);
		// Access is granted per administrator and domain; after the only grant is removed the list
		// reads back empty, not null.
		cluster.grantDomainAccess(admin, "sales");
		assertEquals(Arrays.asList("sales"), cluster.getAccessibleDomains(admin));
		cluster.removeDomainAccess(admin, "sales");
		assertTrue(cluster.getAccessibleDomains(admin).isEmpty());
		cluster.deleteDomainAdministrator(admin);
		assertTrue(cluster.getDomainAdministrators().isEmpty());
		assertEquals("ENTERPRISE", cluster.getLicensingInfo().getLicenseType());
	}

	@Test
	public void domain() throws Exception
	{
		SUPDomain sales = SUPObjectFactory.getSUPDomain(clusterContext.getDomainContext("sales"));
		sales.setSecurityConfigurations(Arrays.asList("admin"));
		assertEquals(Arrays.asList("admin"), sales.getSecurityConfigurations());
		// A domain where nothing has been set answers null rather than an empty list; a new
		// DomainContext named "support" reaches a domain apart from sales.
		assertNull(SUPObjectFactory.getSUPDomain(new DomainContext(clusterContext, "support")).getSecurityConfigurations());

		sales.createEndpoint(ENDPOINT_TYPE.JDBC, "erp", "ERP database", Collections.singletonMap("url", "jdbc:a"));
		EndpointVO endpoint = sales.getEndpoint(ENDPOINT_TYPE.JDBC, "erp");
		// Changing the fetched endpoint's extra properties shows up in the list only after
		// updateEndpoint sends it back.
		endpoint.setExtraProps(Collections.singletonMap("url", "jdbc:b"));
		sales.updateEndpoint(endpoint);
		assertEquals("jdbc:b", sales.getEndpoints(ENDPOINT_TYPE.JDBC).iterator().next().getExtraProps().get("url"));
		sales.deleteEndpoint(ENDPOINT_TYPE.JDBC, "erp");
		assertTrue(sales.getEndpoints(ENDPOINT_TYPE.JDBC).isEmpty());

		// Takes whichever purge task the enum lists first, so no particular constant is needed.
		sales.enableScheduledPurgeTask(SCHEDULE_PURGE_TASK.values()[0], true);
		assertEquals(Boolean.TRUE, sales.isScheduledPurgeTaskEnable(SCHEDULE_PURGE_TASK.values()[0]));
		// Skips one of the three seeded connections and asks for up to five: 3 - 1 = 2 items,
		// while the total still counts all three.
		PaginationResult<ApplicationConnectionVO> connections = sales.getApplicationConnections(null, 1L, 5);
		assertEquals(2, connections.getItems().size());
		assertEquals(3, connections.getTotalCount());
	}

	@Test
	public void mboAndOperation() throws Exception
	{
		DomainContext domain = clusterContext.getDomainContext("sales");
		assertEquals(Arrays.asList("create", "update"),
			SUPObjectFactory.getSUPMobileBusinessObject(domain.getPackageContext("p").getMBOContext("m")).getOperations());
		assertEquals(new Date(1000), SUPObjectFactory.getSUPOperation(
			domain.getPackageContext("p").getMBOContext("m").getOperationContext("o")).getLastGoodPlayback());
	}

	@Test
	public void deviceUserWorkflowAndApplication() throws Exception
	{
		SUPDeviceUser deviceUser = SUPObjectFactory.getSUPDeviceUser(clusterContext);
		deviceUser.updateDeviceTemplateSettings("phone", Arrays.asList(new PropertyItemVO()));
		// One property item sent for the "phone" template is expected to come back as one.
		assertEquals(1, deviceUser.getDeviceTemplateSettings("phone").size());

		SUPMobileWorkflow workflow = SUPObjectFactory.getSUPMobileWorkflow(clusterContext);
		workflow.enableEmail(true);
		assertEquals(Boolean.TRUE, workflow.isEmailEnabled());

		// A first page of size one from two seeded applications: one item, with a total of two.
		PaginationResult<ApplicationVO> applications = SUPObjectFactory.getSUPApplication(clusterContext)
			.getApplications(null, 0L, 1);
		assertEquals(1, applications.getItems().size());
		assertEquals(2, applications.getTotalCount());
	}
}
