/*
 * Starts one AgentServer for the class from an XMLEncoder-written map holding five server log
 * entries, a domain log for the domains sales and support, and a log configuration. Each test gets
 * its own library object from SUPObjectFactory on the shared ServerContext. The server log test
 * ends by deleting the server log, which no other test reads. The domain log tests work on
 * different domains, so the deletion in support leaves the sales entries that the export counts.
 */
package com.sybase.sup.admin.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sybase.sup.admin.client.filter.FieldFilter;
import com.sybase.sup.admin.context.ClusterContext;
import com.sybase.sup.admin.context.ServerContext;
import com.sybase.sup.admin.enumeration.LOG_LEVEL;
import com.sybase.sup.admin.enumeration.SERVER_LOG_FIELD;
import com.sybase.sup.admin.enumeration.SUBJECT;
import com.sybase.sup.admin.enumeration.domainlog.DOMAIN_LOG_CATEGORY;
import com.sybase.sup.admin.exception.SUPAdminException;
import com.sybase.sup.admin.vo.LogAppenderVO;
import com.sybase.sup.admin.vo.LogBucketVO;
import com.sybase.sup.admin.vo.LogEntryVO;
import com.sybase.sup.admin.vo.LogPositionVO;
import com.sybase.sup.admin.vo.domainlog.DomainLogEntryVO;
import com.sybase.sup.admin.vo.domainlog.DomainLogFilterVO;
import com.sybase.sup.admin.vo.domainlog.DomainLogProfileVO;
import com.sybase.sup.admin.vo.domainlog.DomainLogTrapVO;
import com.sybase.uep.admin.configuration.entity.Configuration;
import com.sybase.uep.admin.configuration.entity.Entity;
import com.sybase.uep.admin.configuration.entity.EntityType;
import com.sybase.uep.admin.configuration.entity.ExtendsEntityTypeRef;
import com.sybase.uep.admin.configuration.entity.Prop;

import java.beans.XMLEncoder;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.AgentServer;

/**
 * The server log and the domain log of the stand-in's data file, browsed, configured, administered
 * and exported through the library.
 */
public class ServerLogAndDomainLogTest
{
	/**
	 * One folder for the whole class; it holds data.xml and the exported CSV.
	 */
	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();

	private static AgentServer server;

	private static ServerContext serverContext;

	/**
	 * 86,400,000 ms, so entry day d is stamped d * DAY milliseconds after the epoch.
	 */
	private static final long DAY = 24 * 3600 * 1000L;

	@BeforeClass
	public static void startServer() throws Exception
	{
		Map<String, Object> data = new HashMap<String, Object>();
		// Days 1 to 5 in order; the expected lists of the filter and position checks follow this
		// order.
		data.put("SUPServerLog.LogEntries", new ArrayList<LogEntryVO>(Arrays.asList(
			entry(1, LOG_LEVEL.INFO, "com.sup.server", "Server started", "main"),
			entry(2, LOG_LEVEL.WARN, "com.sup.sync", "Sync slow", "sync-1"),
			entry(3, LOG_LEVEL.ERROR, "com.sup.sync", "Sync failed: timeout", "sync-2"),
			entry(4, LOG_LEVEL.DEBUG, "com.sup.admin", "Login of supAdmin", "rmi-1"),
			entry(5, LOG_LEVEL.ERROR, "com.sup.admin", "Login refused", "rmi-2"))));
		List<DomainLogEntryVO> domainLog = new ArrayList<DomainLogEntryVO>();
		// 1200 SECURITY entries for sales with distinct users user0 to user1199, the rows the
		// export must write.
		for (int i = 0; i < 1200; i++)
			domainLog.add(domainEntry(DOMAIN_LOG_CATEGORY.SECURITY, "sales", i));
		// 20 support entries, i seconds after the epoch: even i SECURITY, odd i DATA_SYNC; for
		// example, i = 7 is DATA_SYNC at 7000 ms.
		for (int i = 0; i < 20; i++)
			domainLog.add(domainEntry(i % 2 == 0 ? DOMAIN_LOG_CATEGORY.SECURITY : DOMAIN_LOG_CATEGORY.DATA_SYNC, "support", i));
		// A DATA_SYNC sales entry for user0; the SECURITY filter of the export must leave it out,
		// or the file would hold 1201 rows.
		domainLog.add(domainEntry(DOMAIN_LOG_CATEGORY.DATA_SYNC, "sales", 0));
		data.put("SUPDomainLog.DomainLogEntries", domainLog);
		data.put("SUPServerLog.Configuration", configuration());
		File dataFile = folder.newFile("data.xml");
		try (XMLEncoder encoder = new XMLEncoder(new FileOutputStream(dataFile)))
		{
			encoder.writeObject(data);
		}
		int port = AgentServer.freePort();
		server = AgentServer.start(port, "supAdmin", "s3cret", AgentServer.read(dataFile));
		serverContext = new ServerContext("127.0.0.1", port, "supAdmin", "s3cret");
	}

	@AfterClass
	public static void stopServer() throws Exception
	{
		server.close();
	}

	private static LogEntryVO entry(int day, LOG_LEVEL level, String logger, String message, String thread)
	{
		LogEntryVO entry = new LogEntryVO();
		entry.setBucket("Server");
		entry.setLevel(level);
		entry.setLogger(logger);
		entry.setMessage(message);
		entry.setThread(thread);
		entry.setTimestamp(new Date(DAY * day));
		return entry;
	}

	private static DomainLogEntryVO domainEntry(DOMAIN_LOG_CATEGORY category, String domain, int i)
	{
		// The fields are passed as a map keyed by name; createTime is i * 1000 ms.
		Map<String, Object> entry = new HashMap<String, Object>();
		entry.put("domain", domain);
		entry.put("createTime", new Date(1000L * i));
		entry.put("userName", "user" + i);
		entry.put("outcome", Boolean.TRUE);
		return new DomainLogEntryVO(category, entry);
	}

	/**
	 * A file appender with one bucket under the root, and their types.
	 */
	private static Configuration configuration()
	{
		// The root entity must exist before the appender is attached under it.
		Configuration configuration = new Configuration();
		configuration.setEntity(new Entity());
		Entity appender = entity(configuration, configuration.getEntity(), "FileAppender", "AbstractAppender", "FileName",
			"server.log");
		entity(configuration, appender, "FileBucket", "AbstractBucket", "Level", "INFO");
		return configuration;
	}

	/**
	 * Registers an abstract supertype and a concrete type that extends it, and gives the new
	 * entity one property. It then appends the entity to its parent and returns it so a child can
	 * be nested under it.
	 */
	private static Entity entity(Configuration configuration, Entity parent, String type, String superType, String prop,
		String value)
	{
		EntityType abstractType = new EntityType();
		abstractType.setId(superType);
		abstractType.setAbstract(true);
		ExtendsEntityTypeRef ref = new ExtendsEntityTypeRef();
		ref.setEntityTypeId(abstractType);
		EntityType entityType = new EntityType();
		entityType.setId(type);
		entityType.addExtendsEntityTypeRef(ref);
		configuration.addEntityType(abstractType);
		configuration.addEntityType(entityType);
		Entity entity = new Entity();
		entity.setEntityTypeId(entityType);
		Prop property = new Prop();
		property.setName(prop);
		property.setValue(value);
		entity.addProp(property);
		parent.addEntity(entity);
		return entity;
	}

	private static List<String> messages(Collection<LogEntryVO> entries)
	{
		List<String> messages = new ArrayList<String>();
		for (LogEntryVO entry : entries)
			messages.add(entry.getMessage());
		return messages;
	}

	/**
	 * The filter stays set on the log until it is replaced, so each call overrides the previous
	 * one; 10 entries exceed the five stored.
	 */
	private static List<String> filtered(SUPServerLog log, FieldFilter filter) throws Exception
	{
		log.setLogFilter(filter);
		return messages(log.getLogEntries(0, 10));
	}

	@Test
	public void browseTheServerLogWithFiltersAndPositionsThenDeleteIt() throws Exception
	{
		SUPServerLog log = SUPObjectFactory.getSUPServerLog(serverContext);
		List<LogEntryVO> all = new ArrayList<LogEntryVO>(log.getLogEntries(0, 10));
		assertEquals(5, all.size());
		LogEntryVO third = all.get(2);
		// The timestamp is rebuilt as a plain Date so the comparison goes by milliseconds whatever
		// Date subclass the getter returns.
		assertEquals(Arrays.asList("Server", LOG_LEVEL.ERROR, "com.sup.sync", "Sync failed: timeout", "sync-2",
			new Date(DAY * 3)), Arrays.asList(third.getBucket(), third.getLevel(), third.getLogger(), third.getMessage(),
			third.getThread(), new Date(third.getTimestamp().getTime())));

		FieldFilter error = log.getFieldEqualityFilter(SERVER_LOG_FIELD.LEVEL, LOG_LEVEL.ERROR);
		// A filter is not equal to the value it compares against.
		assertFalse(error.equals(LOG_LEVEL.ERROR));
		assertEquals(Arrays.asList("Sync failed: timeout", "Login refused"), filtered(log, error));
		// Both range bounds are included: the entries of days 3 and 4.
		assertEquals(Arrays.asList("Sync failed: timeout", "Login of supAdmin"), filtered(log,
			log.getFieldRangeFilter(SERVER_LOG_FIELD.TIMESTAMP, new Date(DAY * 3), new Date(DAY * 4))));
		assertEquals(Arrays.asList("Sync slow", "Sync failed: timeout"),
			filtered(log, log.getFieldRegexpFilter(SERVER_LOG_FIELD.MESSAGE, "Sync.*")));
		assertEquals(Arrays.asList("Server started", "Login of supAdmin"),
			filtered(log, log.getFieldSetFilter(SERVER_LOG_FIELD.THREAD_NAME, Arrays.asList("main", "rmi-1"))));
		// ? matches one character and * any run, so com.sup.sync matches while com.sup.server and
		// com.sup.admin do not.
		FieldFilter sync = log.getFieldWildcardFilter(SERVER_LOG_FIELD.LOGGER_NAME, "com.sup.s?nc*");
		assertEquals(Arrays.asList("Sync slow", "Sync failed: timeout"), filtered(log, sync));
		// Only day 3 is both ERROR and from a sync logger; OR gives days 2, 3 and 5, and NOT error
		// gives days 1, 2 and 4.
		assertEquals(Arrays.asList("Sync failed: timeout"),
			filtered(log, log.getLogicalAndFilter(Arrays.asList(error, sync))));
		assertEquals(Arrays.asList("Sync slow", "Sync failed: timeout", "Login refused"),
			filtered(log, log.getLogicalOrFilter(Arrays.asList(error, sync))));
		assertEquals(Arrays.asList("Server started", "Sync slow", "Login of supAdmin"),
			filtered(log, log.getLogicalNotFilter(error)));

		// Removing the filter lets the position checks see all five entries.
		log.setLogFilter(null);
		log.setLogPosition(third.getPosition());
		// From the third entry's position, skipping one leaves the entries of days 4 and 5.
		assertEquals(Arrays.asList("Login of supAdmin", "Login refused"), messages(log.getLogEntries(1, 10)));
		log.setLogPosition(LogPositionVO.END);
		// From END the entries come newest first, 5 then 4; with the third argument true the same
		// two come in ascending order.
		assertEquals(Arrays.asList("Login refused", "Login of supAdmin"), messages(log.getLogEntries(0, 2)));
		assertEquals(Arrays.asList("Login of supAdmin", "Login refused"), messages(log.getLogEntries(0, 2, true)));
		log.setLogPosition(LogPositionVO.START);
		// From START, skip one and take two: days 2 and 3.
		assertEquals(Arrays.asList("Sync slow", "Sync failed: timeout"), messages(log.getLogEntries(1, 2)));

		log.deleteLog();
		assertTrue(log.getLogEntries(0, 10).isEmpty());
	}

	@Test
	public void configureTheAppendersAndBucketsOfTheServerLog() throws Exception
	{
		SUPServerLog log = SUPObjectFactory.getSUPServerLog(serverContext);
		assertTrue(log.refresh().isValid());
		LogAppenderVO appender = log.getActiveLogAppenders().iterator().next();
		assertEquals("FileAppender", appender.getType());
		assertEquals("server.log", appender.getProperties().get("FileName"));
		LogBucketVO bucket = appender.getChildren().iterator().next();
		// The bucket is read again by appender and bucket ID.
		bucket = log.getActiveLogBucket(appender.getID(), bucket.getID());
		assertEquals("INFO", bucket.getProperties().get("Level"));

		appender.getProperties().put("FileName", "sup.log");
		log.updateActiveLogAppender(appender.getID(), appender);
		bucket.getProperties().put("Level", "DEBUG");
		log.updateActiveLogBucket(appender.getID(), bucket.getID(), bucket);
		// The edits on the VOs reach the log only through the update calls, and commit sends them
		// to the server.
		assertTrue(log.commit().isValid());

		// A fresh object that refreshes from the server shows that the commit outlived the first
		// object.
		SUPServerLog other = SUPObjectFactory.getSUPServerLog(serverContext);
		other.refresh();
		assertEquals("sup.log", other.getActiveLogAppender(appender.getID()).getProperties().get("FileName"));
		assertEquals("DEBUG", other.getActiveLogBucket(appender.getID(), bucket.getID()).getProperties().get("Level"));
	}

	private static DomainLogFilterVO filter(String name, DOMAIN_LOG_CATEGORY category)
	{
		DomainLogFilterVO filter = new DomainLogFilterVO();
		filter.setName(name);
		filter.setCategory(category);
		return filter;
	}

	@Test
	public void administerTheDomainLog() throws Exception
	{
		// a server-log handler's local names (deleteLog among them) must not capture SUPDomainLog's calls
		SUPObjectFactory.getSUPServerLog(serverContext);
		SUPDomainLog log = SUPObjectFactory.getSUPDomainLog(new ClusterContext(serverContext, "cluster")
			.getDomainContext("support"));
		@SuppressWarnings("rawtypes")
		List<DomainLogTrapVO<? extends Enum>> traps = new ArrayList<DomainLogTrapVO<? extends Enum>>();
		// The traps list is empty; audit is created with false and sync with true as the last
		// argument.
		log.createDomainLogProfile("audit", "Security", traps, false);
		log.createDomainLogProfile("sync", "Synchronization", traps, true);
		log.updateDomainLogProfile("audit", "Security and errors", traps);
		log.enableDomainLogProfiles(Arrays.asList("audit"), true);
		DomainLogProfileVO audit = log.getDomainLogProfile("audit");
		assertEquals(Arrays.asList("Security and errors", Boolean.TRUE), Arrays.asList(audit.getDescription(), audit.getEnabled()));
		log.deleteDomainLogProfiles(Arrays.asList("sync"));
		assertEquals(1, log.getDomainLogProfiles().size());

		// Saving a filter under an existing name replaces it, so sync goes from SECURITY to
		// DATA_SYNC.
		log.saveDomainLogFilters(Arrays.asList(filter("security", DOMAIN_LOG_CATEGORY.SECURITY),
			filter("sync", DOMAIN_LOG_CATEGORY.SECURITY)));
		log.saveDomainLogFilters(Arrays.asList(filter("sync", DOMAIN_LOG_CATEGORY.DATA_SYNC)));
		assertEquals(DOMAIN_LOG_CATEGORY.DATA_SYNC, log.getDomainLogFilter("sync").getCategory());
		// Only the DATA_SYNC filter named sync remains.
		log.deleteDomainLogFilters(Arrays.asList("security"));
		Collection<DomainLogFilterVO> filters = log.getDomainLogFilters();
		assertEquals(1, filters.size());

		// All 20 support entries are counted, none of the 1201 in sales; the DATA_SYNC filter
		// keeps the 10 with odd i.
		assertEquals(Long.valueOf(20), log.getDomainLogEntryCount(null, null, null));
		assertEquals(Long.valueOf(10), log.getDomainLogEntryCount(filters, null, null));
		List<Object> users = new ArrayList<Object>();
		// Odd i with createTime from 5000 to 15000, both included, gives i = 5, 7, 9, 11, 13, 15;
		// start 1 skips user5, and the count of 10 exceeds the five left.
		for (DomainLogEntryVO entry : log.getDomainLogEntry(filters, new Date(5000), new Date(15000), 1L, 10))
			users.add(entry.getValue("userName"));
		assertEquals(Arrays.asList("user7", "user9", "user11", "user13", "user15"), users);
		// Removes createTime 0 to 9999 ms, i = 0 to 9 of both categories, leaving i = 10 to 19.
		log.deleteLog(new Date(0), new Date(9999));
		assertEquals(Long.valueOf(10), log.getDomainLogEntryCount(null, null, null));
	}

	/**
	 * Bounds the multi-page export, so an export that never ends fails the test.
	 */
	@Test(timeout = 30000)
	public void exportTheDomainLogOverSeveralPages() throws Exception
	{
		File csv = folder.newFile("sales.csv");
		SUPDomainLog sales = SUPObjectFactory.getSUPDomainLog(new ClusterContext(serverContext, "cluster").getDomainContext("sales"));
		// SECURITY and no dates: 1200 rows, without the DATA_SYNC sales entry or any support
		// entry.
		sales.exportDomainLogEntry(csv, Arrays.asList(filter("security", DOMAIN_LOG_CATEGORY.SECURITY)), null, null);
		List<String> lines = Files.readAllLines(csv.toPath());
		assertEquals("nodeId,createTime,threadId,applicationId,domain,packageName,userName,deviceId,payload,hasError,"
			+ "errorMessage,stage,miscInfo,securityConfiguration,outcome,reason", lines.get(0));
		Set<String> users = new HashSet<String>();
		for (String line : lines.subList(1, lines.size()))
			users.add(line.split(",")[6]);
		assertEquals(1200, lines.size() - 1);
		// 1200 distinct users mean no row was repeated or skipped across pages.
		assertEquals(1200, users.size());
		try
		{
			// A directory as the target fails with DOMAIN_LOG as the subject.
			sales.exportDomainLogEntry(folder.getRoot(), null, null, null);
			fail();
		}
		catch (SUPAdminException e)
		{
			assertEquals(SUBJECT.DOMAIN_LOG, e.getSubject());
		}
	}
}
