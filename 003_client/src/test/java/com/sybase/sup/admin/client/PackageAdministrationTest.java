/*
 * Starts a local AgentServer seeded with subscriptions, 501 client log entries and package
 * properties. It then exercises package deploy, import and export through SUPDomain, and
 * subscription search, paging and CSV log export through SUPPackage. Package files are built in a
 * temporary folder, either as a zip with a deployment descriptor and a deployment unit or as a
 * bare XML unit, and exports are checked by reading back the written files. Tests that deploy or
 * import each use a domain of their own, apart from sales, so the package list asserted in
 * deployPackage holds only what that test deployed. Expected failures are checked through
 * assertError against the exception's subject, transition and reasons.
 */
package com.sybase.sup.admin.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.sybase.sup.admin.client.filter.FieldFilter;
import com.sybase.sup.admin.client.proxy.supdomain.DeployUtil;
import com.sybase.sup.admin.context.ClusterContext;
import com.sybase.sup.admin.context.DomainContext;
import com.sybase.sup.admin.context.ServerContext;
import com.sybase.sup.admin.enumeration.DEPLOY_MODE;
import com.sybase.sup.admin.enumeration.DOEC_SUBSCRIPTION_FIELD;
import com.sybase.sup.admin.enumeration.MBS_SUBSCRIPTION_FIELD;
import com.sybase.sup.admin.enumeration.PACKAGE_EXPORT_OPTION;
import com.sybase.sup.admin.enumeration.PACKAGE_TYPE;
import com.sybase.sup.admin.enumeration.RBS_SUBSCRIPTION_FIELD;
import com.sybase.sup.admin.enumeration.ROLE_MAPPING_TYPE;
import com.sybase.sup.admin.enumeration.SORT_ORDER;
import com.sybase.sup.admin.enumeration.STATE;
import com.sybase.sup.admin.enumeration.SUBJECT;
import com.sybase.sup.admin.enumeration.TRANSITION;
import com.sybase.sup.admin.exception.SUPAdminException;
import com.sybase.sup.admin.vo.CacheGroupScheduleVO;
import com.sybase.sup.admin.vo.DOECSubscriptionVO;
import com.sybase.sup.admin.vo.MBSSubscriptionVO;
import com.sybase.sup.admin.vo.PackageVO;
import com.sybase.sup.admin.vo.PaginationResult;
import com.sybase.sup.admin.vo.RBSSubscriptionVO;
import com.sybase.sup.admin.vo.RoleMappingVO;
import com.sybase.sup.admin.vo.SubscriptionSortedField;
import com.sybase.sup.admin.vo.clientlog.LogEntryVO;

import java.beans.XMLEncoder;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.AgentServer;

/**
 * Packages go to the stand-in and back as files: deployed (zip or bare XML), exported and
 * imported through SUPDomain. A package's subscriptions and client logs come from the stand-in's
 * data file, searched and paged through SUPPackage.
 */
public class PackageAdministrationTest
{
	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();

	/**
	 * 86400000 ms is a day and 3600000 ms an hour, so this is three days and an hour before the
	 * class loads. The extra hour keeps the age above three full days and well under four while
	 * the tests run, so an inactive-days filter of 3 is expected to match just "cid".
	 */
	private static final Date LAST_ACTIVE = new Date(System.currentTimeMillis() - 3 * 86400000L - 3600000L);

	/**
	 * A fixed instant, so the CSV check can format the same value with the same pattern and get
	 * the same text.
	 */
	private static final Date LOGGED = new Date(1300000000000L);

	private static AgentServer server;

	private static DomainContext sales;

	@BeforeClass
	public static void startServer() throws Exception
	{
		Map<String, Object> data = new HashMap<String, Object>();
		// Two of the three MBS subscriptions are for "crm", and only "cid" has a last active date;
		// the filters in subscriptionsAreSearchedSortedAndPaged count on both facts.
		data.put("SUPPackage.MBSSubscriptions", new ArrayList<Object>(Arrays.asList(mbs("crm", "ann", null), mbs("erp", "bob", null),
			mbs("crm", "cid", LAST_ACTIVE))));
		data.put("SUPPackage.DOECSubscriptions", new ArrayList<Object>(Arrays.asList(doec("ann"), doec("bob"))));
		RBSSubscriptionVO rbs = new RBSSubscriptionVO();
		rbs.setSyncGroup("daily");
		rbs.setUserName("ann");
		// One RBS subscription is in sync group "daily"; the second has no fields set, so that
		// filter leaves it out.
		data.put("SUPPackage.RBSSubscriptions", new ArrayList<Object>(Arrays.asList(rbs, new RBSSubscriptionVO())));
		List<LogEntryVO> logs = new ArrayList<LogEntryVO>();
		// 501 entries, so a page that starts at 500 holds just the last one, and a full CSV export
		// has 501 rows under its header.
		for (int i = 0; i < 501; i++)
		{
			LogEntryVO log = new LogEntryVO();
			log.setDevice("dev" + i);
			// The comma inside the message makes the CSV export quote the field, which
			// clientLogsArePagedAndExportedAsCsv checks.
			log.setMessage("failed, retrying");
			log.setStartTime(LOGGED);
			logs.add(log);
		}
		PaginationResult<LogEntryVO> clientLogs = new PaginationResult<LogEntryVO>();
		clientLogs.setItems(logs);
		clientLogs.setTotalCount(logs.size());
		data.put("SUPPackage.ClientLogs", clientLogs);
		data.put("SUPPackage.Properties", new PackageVO());
		File dataFile = folder.newFile("data.xml");
		try (XMLEncoder encoder = new XMLEncoder(new FileOutputStream(dataFile)))
		{
			encoder.writeObject(data);
		}
		int port = AgentServer.freePort();
		server = AgentServer.start(port, "supAdmin", "s3cret", AgentServer.read(dataFile));
		// Subscription, log and property tests read seeded data through the sales domain; deploy
		// and import tests open other domains on the same cluster.
		sales = new ClusterContext(new ServerContext("127.0.0.1", port, "supAdmin", "s3cret"), "cluster").getDomainContext("sales");
	}

	@AfterClass
	public static void stopServer() throws Exception
	{
		server.close();
	}

	private static MBSSubscriptionVO mbs(String application, String user, Date lastActive)
	{
		MBSSubscriptionVO subscription = new MBSSubscriptionVO();
		subscription.setApplicationName(application);
		subscription.setUserName(user);
		subscription.setLastActiveDate(lastActive);
		return subscription;
	}

	private static DOECSubscriptionVO doec(String user)
	{
		DOECSubscriptionVO subscription = new DOECSubscriptionVO();
		subscription.setApplicationName("crm");
		subscription.setUserName(user);
		return subscription;
	}

	/**
	 * Opens a domain by name on the cluster that sales belongs to, so a test can deploy into a
	 * domain no other test lists.
	 */
	private static SUPDomain domain(String name) throws SUPAdminException
	{
		return SUPObjectFactory.getSUPDomain(new DomainContext(sales.getClusterContext(), name));
	}

	/**
	 * A replication zip package named by its descriptor, which also maps the logical role "user".
	 * Its deployment unit is stored uncompressed, with its size in the entry, as zip tools store
	 * small files.
	 */
	private static File zipPackage(String name) throws Exception
	{
		File file = folder.newFile(name + ".zip");
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file)))
		{
			zip.putNextEntry(new ZipEntry("deployment_descriptor.xml"));
			// The descriptor gives the package name, the security configuration "admin", the
			// REPLICATION sync mode that descriptorGivesThePackageTypeWhenNoneIsPassed reads back,
			// and a MAPPED role mapping of "user" to "staff".
			zip.write(("<deployment><package_name>" + name + "</package_name><named_security>admin</named_security>"
				+ "<sync_mode>REPLICATION</sync_mode>"
				+ "<role_mapping logic_role=\"user\" mapped_type=\"MAPPED\"><role>staff</role></role_mapping></deployment>")
				.getBytes(StandardCharsets.UTF_8));
			byte[] unit = "<unit><dataSource name=\"ERPDB\"/><httpEndpoint name=\"ws\"/></unit>".getBytes(StandardCharsets.UTF_8);
			ZipEntry entry = new ZipEntry("deployment_unit.xml");
			// ZipOutputStream throws when a STORED entry reaches it without its size and CRC-32
			// already set; a DEFLATED entry gets both computed as it is written.
			entry.setMethod(ZipEntry.STORED);
			entry.setSize(unit.length);
			CRC32 crc = new CRC32();
			crc.update(unit);
			entry.setCrc(crc.getValue());
			zip.putNextEntry(entry);
			zip.write(unit);
		}
		return file;
	}

	private static File xmlPackage(String name) throws Exception
	{
		File file = folder.newFile(name + ".xml");
		// A bare XML unit that carries its package name itself; with no descriptor, it brings no
		// role mapping and no sync mode.
		Files.write(file.toPath(), ("<unit><package_name>" + name + "</package_name><dataSource name=\"db\"/></unit>")
			.getBytes(StandardCharsets.UTF_8));
		return file;
	}

	/**
	 * Every expected failure must be in state FAILED, and the given reason must appear among the
	 * reasons as one subject and state pair; if it does not, the reasons' text becomes the failure
	 * message.
	 */
	private static void assertError(SUBJECT subject, TRANSITION transition, SUBJECT reason, STATE state, SUPAdminException e)
	{
		assertEquals(subject, e.getSubject());
		assertEquals(transition, e.getTransition());
		assertEquals(STATE.FAILED, e.getState());
		assertTrue(e.getReasons().toString(), e.getReasons().contains(new SimpleEntry<SUBJECT, STATE>(reason, state)));
	}

	@Test
	public void deployPackage() throws Exception
	{
		SUPDomain domain = SUPObjectFactory.getSUPDomain(sales);
		// The map takes "erpdb" to "prodDB" while the unit declares "ERPDB", and the export is
		// expected to show "prodDB", so the key is matched regardless of case. The "ws" endpoint
		// has no entry in the map and keeps its name.
		domain.deployPackage(zipPackage("crm").getPath(), DEPLOY_MODE.REPLACE, "admin", null,
			Collections.singletonMap("erpdb", "prodDB"));
		// No role mappings are passed, so this mapping comes from the descriptor.
		RoleMappingVO mapping = domain.getRoleMappings("crm").iterator().next();
		assertEquals("user", mapping.getSourceRole());
		assertEquals(ROLE_MAPPING_TYPE.MAPPED, mapping.getRoleMappingType());
		assertEquals(Collections.singleton("staff"), mapping.getDestRoles());
		File exported = new File(folder.getRoot(), "crm-exported.zip");
		domain.exportPackage("crm", exported.getPath(), EnumSet.noneOf(PACKAGE_EXPORT_OPTION.class));
		try (ZipFile zip = new ZipFile(exported))
		{
			String unit = new String(zip.getInputStream(zip.getEntry("deployment_unit.xml")).readAllBytes(), StandardCharsets.UTF_8);
			assertTrue(unit, unit.contains("name=\"prodDB\"") && unit.contains("name=\"ws\""));
		}

		RoleMappingVO admin = new RoleMappingVO();
		admin.setSourceRole("admin");
		admin.setRoleMappingType(ROLE_MAPPING_TYPE.AUTO);
		// The XML package has no descriptor, so the AUTO mapping for "admin" passed here is what
		// getRoleMappings is expected to return for it.
		domain.deployPackage(xmlPackage("hr").getPath(), DEPLOY_MODE.NOCLOBBER, "admin", Arrays.asList(admin), null);
		assertEquals("admin", domain.getRoleMappings("hr").iterator().next().getSourceRole());
		// The list holds exactly the two packages deployed in this domain, and deleting "crm"
		// leaves only "hr".
		assertEquals(Arrays.asList("crm", "hr"), domain.getPackages());
		domain.deletePackage("crm");
		assertEquals(Arrays.asList("hr"), domain.getPackages());
	}

	@Test
	public void descriptorGivesThePackageTypeWhenNoneIsPassed() throws Exception
	{
		// The second argument is left null, and the descriptor's REPLICATION sync mode is expected
		// at index 2 of the returned parameters.
		Object[] params = DeployUtil.prepareDeploymentParams(zipPackage("replicated").getPath(), null, DEPLOY_MODE.REPLACE,
			"admin", null, null);
		assertEquals(PACKAGE_TYPE.REPLICATION, params[2]);
	}

	@Test
	public void exportPackageWritesTheServersBytesToTheFileNamed() throws Exception
	{
		SUPDomain domain = domain("exports");
		File source = xmlPackage("sales-export");
		domain.deployPackage(source.getPath(), DEPLOY_MODE.REPLACE, "admin", null, null);
		File exported = new File(folder.getRoot(), "exported.xml");
		domain.exportPackage("sales-export", exported.getPath(), EnumSet.of(PACKAGE_EXPORT_OPTION.ROLE_MAPPING));
		// The export must match the deployed file byte for byte, even with the ROLE_MAPPING option
		// requested.
		assertArrayEquals(Files.readAllBytes(source.toPath()), Files.readAllBytes(exported.toPath()));
	}

	@Test
	public void importPackage() throws Exception
	{
		SUPDomain support = domain("support");
		File file = zipPackage("imported");
		support.importPackage(file.getPath(), false);
		assertEquals(Arrays.asList("imported"), support.getPackages());
		File exported = new File(folder.getRoot(), "imported-exported.zip");
		support.exportPackage("imported", exported.getPath(), EnumSet.noneOf(PACKAGE_EXPORT_OPTION.class));
		// The zip built here is expected back unchanged on export; a second import of the same
		// file, with the flag true, is expected not to throw.
		assertArrayEquals(Files.readAllBytes(file.toPath()), Files.readAllBytes(exported.toPath()));
		support.importPackage(file.getPath(), true);
	}

	@Test
	public void subscriptionsAreSearchedSortedAndPaged() throws Exception
	{
		SUPPackage crm = SUPObjectFactory.getSUPPackage(sales.getPackageContext("crm"));
		FieldFilter application = crm.getFieldEqualityFilter(MBS_SUBSCRIPTION_FIELD.APPLICATIONNAME, "crm");
		// The filter keeps the two "crm" subscriptions, ann and cid; a null filter counts all
		// three.
		assertEquals(Long.valueOf(2), crm.getMBSSubscriptionCount(application));
		assertEquals(Long.valueOf(3), crm.getMBSSubscriptionCount(null));
		// Offset 0 and size 1, with ann and cid sorted by user name descending, so the single item
		// is cid.
		Collection<MBSSubscriptionVO> page = crm.getMBSSubscriptions(application, 0L, 1L,
			new SubscriptionSortedField<SubscriptionSortedField.MBS>(SubscriptionSortedField.MBS.USERNAME, SORT_ORDER.DESCENDING));
		assertEquals(1, page.size());
		assertEquals("cid", page.iterator().next().getUserName());
		// Null offset, size and sort return every match, and only cid has this last active date.
		assertEquals("cid", crm.getMBSSubscriptions(crm.getFieldEqualityFilter(MBS_SUBSCRIPTION_FIELD.LASTACTIVEDATE, LAST_ACTIVE),
			null, null, null).iterator().next().getUserName());
		assertEquals(Long.valueOf(1), crm.getMBSSubscriptionCount(crm.getFieldEqualityFilter(MBS_SUBSCRIPTION_FIELD.INACTIVEDAYS, 3)));

		// ann and bob sorted ascending with one skipped, so the first item is bob.
		Collection<DOECSubscriptionVO> doec = crm.getDOECSubscriptions(crm.getFieldEqualityFilter(DOEC_SUBSCRIPTION_FIELD.APPLICATIONNAME, "crm"),
			1L, 5L, new SubscriptionSortedField<SubscriptionSortedField.DOEC>(SubscriptionSortedField.DOEC.USERNAME, SORT_ORDER.ASCENDING));
		assertEquals("bob", doec.iterator().next().getUserName());
		assertEquals(Long.valueOf(1), crm.getDOECSubscriptionCount(crm.getFieldEqualityFilter(DOEC_SUBSCRIPTION_FIELD.USERNAME, "bob")));

		FieldFilter daily = crm.getFieldEqualityFilter(RBS_SUBSCRIPTION_FIELD.SYNCGROUP, "daily");
		assertEquals(Long.valueOf(1), crm.getRBSSubscriptionCount(daily));
		// Sorted by device id, which neither RBS subscription sets; with a single match the order
		// cannot change which item comes first.
		assertEquals("ann", crm.getRBSSubscriptions(daily, 0L, 10L,
			new SubscriptionSortedField<SubscriptionSortedField.RBS>(SubscriptionSortedField.RBS.DEVICEID, SORT_ORDER.ASCENDING))
			.iterator().next().getUserName());
	}

	@Test
	public void clientLogsArePagedAndExportedAsCsv() throws Exception
	{
		SUPPackage crm = SUPObjectFactory.getSUPPackage(sales.getPackageContext("crm"));
		// Start 500 and size 10 out of 501 entries: only index 500 is left, device dev500, while
		// the total stays 501.
		PaginationResult<LogEntryVO> page = crm.getClientLogs(null, 500, 10, null);
		assertEquals(501, page.getTotalCount());
		assertEquals("dev500", page.getItems().get(0).getDevice());

		File csv = new File(folder.getRoot(), "logs.csv");
		// With null for every filter and bound, all 501 entries are written under one header line,
		// which makes 502 lines.
		crm.exportClientLogs(csv, null, null, null, null);
		List<String> lines = Files.readAllLines(csv.toPath(), StandardCharsets.UTF_8);
		assertEquals(502, lines.size());
		assertEquals("device,user,level,code,eisCode,message,component,operation,requestId,startTime,endTime", lines.get(0));
		// Unset fields stay empty between commas, and the quoted message keeps its comma. The
		// start time uses this pattern in the default time zone, and the unset end time leaves a
		// trailing comma.
		assertEquals("dev500,,,,,\"failed, retrying\",,,,"
			+ new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(LOGGED) + ",", lines.get(501));
		// Starting at 499 leaves entries 499 and 500, so the rewritten file holds the header and
		// two rows.
		crm.exportClientLogs(csv, null, 499, null, null);
		assertEquals(3, Files.readAllLines(csv.toPath(), StandardCharsets.UTF_8).size());
	}

	@Test
	public void restOfThePackageIsForwarded() throws Exception
	{
		SUPPackage crm = SUPObjectFactory.getSUPPackage(sales.getPackageContext("crm"));
		// Properties come from the seeded PackageVO; the other calls are checked by reading back
		// what was set, or only by not throwing.
		assertTrue(crm.getProperties() instanceof PackageVO);
		crm.enable(false);
		crm.setSecurityConfiguration("admin");
		assertEquals("admin", crm.getSecurityConfiguration());
		CacheGroupScheduleVO schedule = new CacheGroupScheduleVO();
		crm.setCacheGroupSchedule("nightly", schedule);
		assertTrue(crm.getCacheGroupSchedule("nightly") instanceof CacheGroupScheduleVO);
		crm.setSubscribeBulkDownloadTimeout(30);
		assertEquals(Integer.valueOf(30), crm.getSubscribeBulkDownloadTimeout());
		crm.setRoleMappings(Arrays.asList(new RoleMappingVO()));
		assertEquals(1, crm.getRoleMappings().size());
		crm.purgeClientLog(null, true);
	}

	@Test
	public void packageFaults() throws Exception
	{
		SUPDomain domain = domain("faults");
		String file = xmlPackage("faulty").getPath();
		// A null deploy mode is rejected as a disallowed null parameter.
		assertError(SUBJECT.PACKAGE, TRANSITION.DEPLOYING, SUBJECT.PARAMETER, STATE.NULL_DISALLOWED,
			assertThrows(SUPAdminException.class, () -> domain.deployPackage(file, null, "admin", null, null)));
		// An empty security configuration name fails with the same reason as a null one.
		assertError(SUBJECT.PACKAGE, TRANSITION.DEPLOYING, SUBJECT.PARAMETER, STATE.NULL_DISALLOWED,
			assertThrows(SUPAdminException.class, () -> domain.deployPackage(file, DEPLOY_MODE.REPLACE, "", null, null)));
		// The first NOCLOBBER deploy succeeds, so repeating it meets an existing package and fails
		// as a duplicate.
		domain.deployPackage(file, DEPLOY_MODE.NOCLOBBER, "admin", null, null);
		assertError(SUBJECT.PACKAGE, TRANSITION.DEPLOYING, SUBJECT.PACKAGE, STATE.DUPLICATE,
			assertThrows(SUPAdminException.class, () -> domain.deployPackage(file, DEPLOY_MODE.NOCLOBBER, "admin", null, null)));
		String missing = new File(folder.getRoot(), "missing.zip").getPath();
		// Importing a file that is not there fails on the file, while exporting an unknown package
		// fails on the package.
		assertError(SUBJECT.PACKAGE, TRANSITION.IMPORTING, SUBJECT.FILE, STATE.DOES_NOT_EXIST,
			assertThrows(SUPAdminException.class, () -> domain.importPackage(missing, true)));
		assertError(SUBJECT.PACKAGE, TRANSITION.EXPORTING, SUBJECT.PACKAGE, STATE.DOES_NOT_EXIST,
			assertThrows(SUPAdminException.class, () -> domain.exportPackage("missing", missing, null)));
		String noSuchDir = new File(folder.getRoot(), "no/such/dir.xml").getPath();
		// Exporting a known package into a directory that does not exist fails on the file.
		assertError(SUBJECT.PACKAGE, TRANSITION.EXPORTING, SUBJECT.FILE, STATE.DOES_NOT_EXIST,
			assertThrows(SUPAdminException.class, () -> domain.exportPackage("faulty", noSuchDir, null)));
		SUPPackage crm = SUPObjectFactory.getSUPPackage(sales.getPackageContext("crm"));
		// A filter built from an RBS field, passed to an MBS count, fails with a SUPAdminException
		// whose cause is a ClassCastException.
		SUPAdminException e = assertThrows(SUPAdminException.class,
			() -> crm.getMBSSubscriptionCount(crm.getFieldEqualityFilter(RBS_SUBSCRIPTION_FIELD.USERNAME, "ann")));
		assertTrue(e.getCause() instanceof ClassCastException);
	}
}
