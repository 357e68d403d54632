/*
 * Runs the delegate against a SyncServer on a free port, loaded with shop-server.json and
 * accepting user shopper with password secret. Recorder is registered as the callback handler; it
 * logs each sync callback as "status userContext" and lets a test block a sync, choose the answer
 * or withhold a resume. The tests cover login, subscription, foreground synchronize, the
 * background beginSynchronize queue, and resuming or cancelling a partial download. They also
 * check what the server recorded from authentication. Background syncs report on another thread,
 * so tests poll with await instead of asserting at once.
 */
package com.sybase.sup.client.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sybase.collections.GenericList;
import com.sybase.persistence.DefaultCallbackHandler;
import com.sybase.persistence.SynchronizationContext;
import com.sybase.persistence.SynchronizationGroup;
import com.sybase.persistence.SynchronizeException;
import com.sybase.mobile.util.e2etrace.impl.E2ETraceServiceImpl;
import com.sybase.mobile.util.perf.impl.PerformanceAgentServiceImpl;
import com.sybase.stubs.syncserver.SyncServer;

import example.shop.Shop;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SynchronizationTest {
	/** Records the callbacks as "status context"; answers {@link #answer}; resumes a partial download only if {@link #resume}. */
	static class Recorder extends DefaultCallbackHandler {
		/**
		 * A copy-on-write list, because the background sync thread adds events while the test
		 * thread reads and clears them.
		 */
		final List<String> events = new CopyOnWriteArrayList<String>();
		/**
		 * Returned from every onSynchronize; when a test sets 0, the sync that follows uploads
		 * nothing, and the server keeps 3 rows.
		 */
		volatile int answer = 1;
		volatile boolean resume = true;
		/**
		 * When set, the status-1 callback for context "a" waits on this latch, so that sync stays
		 * running while other requests queue behind it.
		 */
		volatile CountDownLatch hold;

		@Override
		public int onSynchronize(GenericList<SynchronizationGroup> groups, SynchronizationContext context) {
			events.add(context.getStatus() + " " + context.getUserContext());
			try {
				if (hold != null && context.getStatus() == 1 && "a".equals(context.getUserContext())) {
					hold.await();
				}
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
			// Status 9 reaches the default handler only when resume is true; every other status
			// always does.
			if (context.getStatus() != 9 || resume) {
				super.onSynchronize(groups, context);
			}
			return answer;
		}

		@Override
		public void onLoginFailure() {
			events.add("loginFailure");
		}

		@Override
		public void onLoginSuccess() {
			events.add("loginSuccess");
		}
	}

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private SyncServer server;
	/**
	 * Lets a test stop the server early without the After hook stopping it a second time.
	 */
	private boolean serving;
	private RbsDatabaseDelegate db;
	private Recorder cb = new Recorder();

	@Before
	public void start() throws Exception {
		// start(0) lets the server pick a free port and returns it.
		server = new SyncServer("shopper", "secret", "src/test/resources/example/shop-server.json");
		int port = server.start(0);
		serving = true;
		db = Shop.open(tmp.getRoot() + "/shop", "127.0.0.1", port);
		db.getSynchronizationProfile().setUserName("shopper");
		db.getSynchronizationProfile().setPassword("secret");
		db.registerCallbackHandler(cb);
	}

	@After
	public void stop() {
		stopServer();
		db.deleteDatabase();
	}

	private void stopServer() {
		if (serving) {
			server.stop();
			serving = false;
		}
	}

	private List<Object> customers() {
		return db.getEntityDelegate("Customer").findEntities(null, null);
	}

	private void await(String event) throws InterruptedException {
		// Up to 200 polls 50 ms apart, about 10 seconds; the failure message prints every event
		// seen.
		for (int i = 0; i < 200 && !cb.events.contains(event); i++) {
			Thread.sleep(50);
		}
		assertTrue(cb.events.toString(), cb.events.contains(event));
	}

	@Test
	public void logIn() {
		try {
			db.loginToSync("shopper", "wrong");
			fail("wrong password");
		} catch (SynchronizeException expected) {
		}
		db.loginToSync("shopper", "secret");
		assertFalse(RbsKeyGenerator.getInstance("shop:1.0").initSync());
		assertEquals("device-1", db.getRemoteId());
		try {
			db.onlineLogin("shopper", "wrong");
			fail("wrong password");
		} catch (SynchronizeException expected) {
		}
		assertTrue(db.onlineLogin("shopper", "secret"));
		// Two wrong-password attempts, then one success event.
		assertEquals(Arrays.asList("loginFailure", "loginFailure", "loginSuccess"), eventsLike("login"));

		stopServer();
		db.loginToSync("shopper", "secret"); // offline, with the credentials of the last login
	}

	private List<String> eventsLike(String prefix) {
		List<String> found = new ArrayList<String>();
		for (String event : cb.events) {
			if (event.startsWith(prefix)) {
				found.add(event);
			}
		}
		return found;
	}

	@Test
	public void subscribeAndUnsubscribe() {
		assertEquals(0, db.getSubscriptionStatus());
		db.subscribe();
		assertEquals(2, db.getSubscriptionStatus());
		assertTrue(db.isSynchronized("initialSync"));
		db.unsubscribe();
		assertEquals(0, db.getSubscriptionStatus());
		// Unsubscribing synchronizes the "unsubscribe" publication, which the server records under
		// "publications".
		assertEquals("unsubscribe", server.getAuthentication().get("publications"));
	}

	@Test
	public void synchronizeInTheForeground() throws Exception {
		db.subscribe();
		// The id comes from the key generator row that subscribe downloaded; the assertion below
		// shows it as 1000.
		DatabaseDelegateTest.customer(db, db.generateId(), "Grace", "Arlington");
		assertFalse(db.isSynchronized("customers"));
		db.synchronize();
		// The two customers from the server file plus the uploaded one make 3.
		assertEquals(3, server.getRows("shop_customer").size());
		assertEquals("[1 Ada (London), 2 Linus (Helsinki), 1000 Grace (Arlington)]", customers().toString());
		assertTrue(db.isSynchronized("customers"));
		assertTrue(db.getLastSynchronizationTime("customers").getTime() > 0);

		cb.events.clear();
		List<Integer> states = new ArrayList<Integer>();
		// The StringBuilder user context appears in events through its text "mine". The listener
		// records each status state in order.
		db.synchronize("customers", new StringBuilder("mine"), data -> states.add(data.getSyncStatusState()));
		assertEquals(Arrays.asList("1 mine", "6 mine"), cb.events);
		assertEquals(Arrays.asList(0, 22, 23, 3, 27, 4, 24, 5, 28, 25, 6, 7, 21), states);

		cb.answer = 0;
		DatabaseDelegateTest.customer(db, db.generateId(), "Barbara", "Boston");
		db.synchronize("customers");
		assertEquals(3, server.getRows("shop_customer").size());

		cb.answer = 1;
		stopServer();
		try {
			db.synchronize();
			fail("server unreachable");
		} catch (SynchronizeException expected) {
			// With the server stopped, the error code is 23300, and the handler still got a
			// status-5 callback with a null context.
			assertEquals(23300, expected.getErrorCode());
		}
		assertTrue(cb.events.contains("5 null"));
	}

	@Test
	public void queuedRequestsMergeInTheBackground() throws Exception {
		db.subscribe();
		cb.hold = new CountDownLatch(1);
		db.beginSynchronize(null, "a", false);
		await("1 a");
		db.beginSynchronize(null, "b", false);
		db.beginSynchronize(null, new StringBuilder("c"), false);
		// One request running ("a") and two queued ("b" and "c").
		assertEquals(3, db.getBackgroundSyncRequests().size());
		cb.events.clear();
		cb.hold.countDown();
		await("6 c");
		// Once "a" finishes, "b" and "c" both start before either finishes, so they run as one
		// merged sync.
		assertEquals(Arrays.asList("6 a", "1 b", "1 c", "6 b", "6 c"), cb.events);
		assertEquals(2, customers().size());
	}

	@Test
	public void partialDownloadIsResumedByTheDefaultHandler() throws Exception {
		db.subscribe();
		// With resume enabled and the download broken at once, the default handler resumes it:
		// events 1, 9, 3, 6.
		db.getSynchronizationProfile().setProperty("resumeSynchronization", "true");
		server.breakDownloadAfter(0);
		cb.events.clear();
		db.beginSynchronize(null, "a", false);
		await("6 a");
		assertEquals(Arrays.asList("1 a", "9 a", "3 a", "6 a"), cb.events);
		assertEquals(2, customers().size());
	}

	@Test
	public void pendingPartialDownloadResumedOrCancelled() throws Exception {
		db.subscribe();
		// Both return false while nothing is pending.
		assertFalse(db.ResumePendingSynchronization());
		assertFalse(db.CancelPendingSynchronization());
		db.getSynchronizationProfile().setProperty("resumeSynchronization", "true");
		// Withholding the resume leaves the broken download pending as one background request
		// until ResumePendingSynchronization.
		cb.resume = false;
		server.breakDownloadAfter(0);
		db.beginSynchronize(null, "a", false);
		await("9 a");
		assertEquals(1, db.getBackgroundSyncRequests().size());
		assertTrue(db.ResumePendingSynchronization());
		await("6 a");
		assertEquals(2, customers().size());

		server.breakDownloadAfter(0);
		db.beginSynchronize(null, "b", false);
		await("9 b");
		// After a cancel, resume finds nothing and the queue is empty, so "b" never completes.
		assertTrue(db.CancelPendingSynchronization());
		assertFalse(db.ResumePendingSynchronization());
		assertTrue(db.getBackgroundSyncRequests().isEmpty());
		db.beginSynchronize(null, "c", false);
		await("6 c");
		assertFalse(cb.events.contains("6 b"));
	}

	@Test
	public void earlyFailureIsNotMaskedByCountersOrTracing() {
		db.subscribe();
		// These switches are global, so the finally block turns them off for later tests.
		PerformanceAgentServiceImpl.isEnabled = true;
		E2ETraceServiceImpl.getInstance().setTraceEnabled(true);
		try {
			// A 50000-character password makes the sync fail with a wrapped SynchronizeException
			// whose code is 23301.
			db.getSynchronizationProfile().setPassword("x".repeat(50000));
			try {
				db.synchronize();
				fail("authentication parameters too long");
			} catch (SynchronizeException expected) {
				assertEquals(23301, ((SynchronizeException) expected.getCause()).getErrorCode());
			}
			db.getSynchronizationProfile().setPassword("secret");
			// A zlib window size that is not a number surfaces as a NumberFormatException cause.
			db.getSynchronizationProfile().setProperty("networkStreamParams", "compression=zlib;zlib_upload_window_size=big");
			try {
				db.synchronize();
				fail("window size not a number");
			} catch (SynchronizeException expected) {
				assertTrue(expected.getCause() instanceof NumberFormatException);
			}
		} finally {
			PerformanceAgentServiceImpl.isEnabled = false;
			E2ETraceServiceImpl.getInstance().setTraceEnabled(false);
		}
	}

	@Test
	public void personalizationAndProtocolVersionReachTheServer() {
		db.subscribe();
		Shop.Personalization pp = (Shop.Personalization) db.getPersonalizationParameters();
		pp.setRegion("south");
		pp.save();
		db.synchronize();
		Map<String, Object> auth = server.getAuthentication();
		// The server sees the region saved above, the pin default "0000", the session credentials
		// and only the "customers" publication.
		assertEquals("1", auth.get("pv"));
		assertEquals("south", auth.get("region"));
		assertEquals("0000", auth.get("pin"));
		assertEquals("shopper", auth.get("username"));
		assertEquals("secret", auth.get("password"));
		assertEquals("customers", auth.get("publications"));
	}
}
