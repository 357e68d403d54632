/*
 * Starts one AgentServer for the class from an XMLEncoder-written map, then drives a SUPMonitor
 * bound to it through 127.0.0.1. Each key is "SUPMonitor." followed by the part of an export
 * method's name after "export". startServer fills the map by reflection with one or two default
 * records per export, based on the matching getter's return type. It then replaces the messaging
 * history summaries and statistics with records whose values the tests can check. All tests share
 * the server, the monitor, the cluster arguments and the map, and the export test reads its
 * expected row counts back from the map.
 */
package com.sybase.sup.admin.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.sybase.sup.admin.context.ClusterContext;
import com.sybase.sup.admin.context.ServerContext;
import com.sybase.sup.admin.enumeration.SORT_ORDER;
import com.sybase.sup.admin.enumeration.STATE;
import com.sybase.sup.admin.enumeration.SUBJECT;
import com.sybase.sup.admin.enumeration.TRANSITION;
import com.sybase.sup.admin.exception.SUPAdminException;
import com.sybase.sup.admin.vo.monitor.MessagingHistorySummaryVO;
import com.sybase.sup.admin.vo.monitor.MessagingStatisticsVO;
import com.sybase.sup.admin.vo.monitor.MonitoredCluster;
import com.sybase.sup.admin.vo.monitor.MonitoredObject;
import com.sybase.sup.admin.vo.monitor.SortedField;

import java.beans.XMLEncoder;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.AgentServer;
import standin.SUPMonitorStandIn;

/**
 * SUPMonitor against the stand-in: the queries answer the records of its data file, the exports
 * write them as CSV, the paged ones over several batches.
 */
public class SUPMonitorTest
{
	/**
	 * One folder for the whole class, removed after the last test; it holds data.xml and every
	 * export's output file.
	 */
	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Two batches plus 50 records, so the full summary list cannot fit in two batches of
	 * SUPMonitorStandIn.BATCH records.
	 */
	private static final int SUMMARIES = 2 * SUPMonitorStandIn.BATCH + 50;

	/**
	 * Base of lastTimeIn: record i gets TIME + i milliseconds, so each row's time can be derived
	 * from its index.
	 */
	private static final long TIME = 1300000000000L;

	/**
	 * Maps "SUPMonitor.<Property>" to a record or a list of records; it is encoded into the data
	 * file and looked up again by the export test.
	 */
	private static final Map<String, Object> data = new HashMap<String, Object>();

	private static AgentServer server;

	private static SUPMonitor monitor;

	private static MonitoredCluster cluster = new MonitoredCluster();

	/**
	 * Passed wherever a method takes a Collection of monitored objects.
	 */
	private static Collection<MonitoredObject> clusters = Collections.<MonitoredObject> singletonList(cluster);

	/**
	 * start is the epoch and end the moment the class is initialised.
	 */
	private static Date start = new Date(0), end = new Date();

	@BeforeClass
	public static void startServer() throws Exception
	{
		// the records of every export: two where the query answers a list, else one
		for (Method export : SUPMonitor.class.getMethods())
		{
			if (!export.getName().startsWith("export")) continue;
			String property = export.getName().substring("export".length());
			// The getter is found from the export's parameter types minus the first one, the File,
			// so exportX(File, a, b) pairs with getX(a, b); getMethod throws and startup fails if
			// an export has no such getter.
			Type type = SUPMonitor.class.getMethod("get" + property, Arrays.copyOfRange(export.getParameterTypes(), 1,
				export.getParameterCount())).getGenericReturnType();
			// A parameterized return type such as a Collection of R gets a list of two new R, any
			// other type one new instance, so list queries answer size 2.
			if (type instanceof ParameterizedType)
				data.put("SUPMonitor." + property, new ArrayList<Object>(Arrays.asList(newRecord(type), newRecord(type))));
			else data.put("SUPMonitor." + property, newRecord(type));
		}
		// Overrides the loop's entry with SUMMARIES records; for example, record 30 has
		// packageName p30 and lastTimeIn TIME + 30.
		List<MessagingHistorySummaryVO> summaries = new ArrayList<MessagingHistorySummaryVO>();
		for (int i = 0; i < SUMMARIES; i++)
		{
			MessagingHistorySummaryVO summary = new MessagingHistorySummaryVO();
			summary.setPackageName("p" + i);
			summary.setLastTimeIn(TIME + i);
			summaries.add(summary);
		}
		data.put("SUPMonitor.MessagingHistorySummary", summaries);
		// Overrides the default statistics so the query test can check totalErrors equals 3.
		MessagingStatisticsVO statistics = new MessagingStatisticsVO();
		statistics.setTotalErrors(3);
		data.put("SUPMonitor.MessagingStatistics", statistics);
		File dataFile = folder.newFile("data.xml");
		// Closing the encoder completes the XML document before AgentServer.read parses the file.
		try (XMLEncoder encoder = new XMLEncoder(new FileOutputStream(dataFile)))
		{
			encoder.writeObject(data);
		}
		int port = AgentServer.freePort();
		// The same user and password go into the ServerContext below, so the monitor logs in with
		// the credentials the server was started with.
		server = AgentServer.start(port, "supAdmin", "s3cret", AgentServer.read(dataFile));
		monitor = SUPObjectFactory.getSUPMonitor(
			new ClusterContext(new ServerContext("127.0.0.1", port, "supAdmin", "s3cret"), "cluster"));
	}

	private static Object newRecord(Type type) throws Exception
	{
		// Takes the first type argument of a parameterized type, else the type itself; the cast
		// requires a plain class with a no-argument constructor, so List of Foo yields new Foo().
		Type record = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : type;
		return ((Class<?>) record).getDeclaredConstructor().newInstance();
	}

	@AfterClass
	public static void stopServer() throws Exception
	{
		server.close();
	}

	@Test
	public void queriesAnswerTheRecordsOfTheServer() throws Exception
	{
		SortedField<SortedField.MESSAGING_SUMMARY> sort = new SortedField<SortedField.MESSAGING_SUMMARY>(
			SortedField.MESSAGING_SUMMARY.PACKAGE, SORT_ORDER.ASCENDING);
		List<String> packages = new ArrayList<String>();
		// Start 10 and count 3 select a window of three summaries.
		for (MessagingHistorySummaryVO summary : monitor.getMessagingHistorySummary(clusters, start, end, 10L, 3, sort))
			packages.add(summary.getPackageName());
		// The expected rows are the records stored at positions 10, 11 and 12 of the summary list.
		assertEquals(Arrays.asList("p10", "p11", "p12"), packages);
		assertEquals(Long.valueOf(SUMMARIES), monitor.getMessagingHistorySummaryCount(clusters, start, end));
		// Two records, from the default list startServer derived for this query.
		assertEquals(2, monitor.getReplicationHistoryDetail(clusters, start, end, null, null, null).size());
		assertEquals(3, monitor.getMessagingStatistics(cluster, start, end).getTotalErrors());
		assertEquals(2, monitor.getCacheGroupMBOStatistics(cluster, start, end).size());
	}

	@Test
	public void everyExportWritesAHeaderAndARowPerRecord() throws Exception
	{
		for (Method export : SUPMonitor.class.getMethods())
		{
			if (!export.getName().startsWith("export")) continue;
			File file = folder.newFile();
			Object[] args = new Object[export.getParameterCount()];
			for (int i = 0; i < args.length; i++)
			{
				Class<?> type = export.getParameterTypes()[i];
				// The argument is chosen by parameter type; any other type, such as a Long, an
				// Integer or a SortedField, gets null, and every Date parameter gets start.
				args[i] = type == File.class ? file : type == Collection.class ? clusters : type == Date.class ? start
					: type == MonitoredObject.class ? cluster : type == String.class ? "cluster" : null;
			}
			export.invoke(monitor, args);
			Object records = data.get("SUPMonitor." + export.getName().substring("export".length()));
			List<String> lines = Files.readAllLines(file.toPath());
			// One header line plus one line per stored record: two for list exports, SUMMARIES for
			// the history summary, and one for single-record exports.
			assertEquals(export.toString(), 1 + (records instanceof Collection ? ((Collection<?>) records).size() : 1),
				lines.size());
			assertFalse(export.toString(), lines.get(0).isEmpty());
			// The limit of -1 keeps trailing empty fields, so "a,," counts 3 fields instead of 1;
			// the first row must then have as many fields as the header.
			assertEquals(export.toString(), lines.get(0).split(",", -1).length, lines.get(1).split(",", -1).length);
		}
	}

	@Test
	public void pagedExportWritesTheRowsAskedOnceEachOverSeveralBatches() throws Exception
	{
		File file = folder.newFile();
		// Start 30, count 150 and no sort: the rows for records 30 to 179.
		monitor.exportMessagingHistorySummary(file, clusters, start, end, 30L, 150, null);
		List<String> lines = Files.readAllLines(file.toPath());
		assertEquals("domainName,packageName,lastTimeIn,lastTimeOut,subscriptionCommandCount,totalErrors,"
			+ "totalMessagesReceived,totalMessagesSent,totalOperationReplays,totalPayloadReceived,totalPayloadSent",
			lines.get(0));
		assertEquals(1 + 150, lines.size());
		// Millisecond pattern in the JVM's default time zone, as each lastTimeIn cell is expected.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
		for (int i = 0; i < 150; i++)
			assertEquals(",p" + (30 + i) + "," + format.format(new Date(TIME + 30 + i)) + ",,0,0,0,0,0,0,0",
				lines.get(1 + i));
	}

	@Test
	public void exportsToNoFileOrAnUnwritableOneFail() throws Exception
	{
		try
		{
			// A null file is refused with subject METHOD and NULL_DISALLOWED as the first reason;
			// fail() throws an AssertionError, which this catch does not intercept.
			monitor.exportMessagingRequests(null, clusters);
			fail();
		}
		catch (SUPAdminException e)
		{
			assertEquals(SUBJECT.METHOD, e.getSubject());
			assertEquals(STATE.NULL_DISALLOWED, e.getReasons().iterator().next().getValue());
		}
		File directory = folder.newFolder();
		try
		{
			// A directory given as the target file fails as a FILE while RETRIEVING, described by
			// its absolute path, with reason DOES_NOT_EXIST.
			monitor.exportMessagingHistorySummary(directory, clusters, start, end, null, null, null);
			fail();
		}
		catch (SUPAdminException e)
		{
			assertEquals(SUBJECT.FILE, e.getSubject());
			assertEquals(TRANSITION.RETRIEVING, e.getTransition());
			assertEquals(directory.getAbsolutePath(), e.getSubjectDescription());
			assertEquals(STATE.DOES_NOT_EXIST, e.getReasons().iterator().next().getValue());
		}
	}
}
