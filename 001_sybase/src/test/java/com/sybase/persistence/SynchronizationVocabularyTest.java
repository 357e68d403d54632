/*
 * Checks SynchronizationRequestQueue's order and blocking, DefaultStatusListener's copying of
 * counts into a SynchronizationContext, SyncResult's operation log, and the codes of three
 * exceptions. Runs under Robolectric.
 */
package com.sybase.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sybase.collections.GenericList;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SynchronizationVocabularyTest {
	@Test
	public void requestQueueEnqueuesFreezesThawsAndCopies() throws Exception {
		SynchronizationRequestQueue queue = new SynchronizationRequestQueue();
		// One request has an empty group list and the other null groups; the queue accepts both.
		SynchronizationRequest first = new SynchronizationRequest(new GenericList<SynchronizationGroup>(), "one",
				SynchronizationRequest.FULLSYNC);
		SynchronizationRequest second = new SynchronizationRequest(null, "two", SynchronizationRequest.UPLOADONLYSYNC);
		queue.enqueue(first);
		queue.enqueue(second);
		GenericList<SynchronizationRequest> copy = new GenericList<SynchronizationRequest>();
		// Copying leaves the queue intact, as the later dequeues show.
		queue.copyRequestsTo(copy);
		assertEquals(Arrays.asList(first, second), copy);

		// While frozen, peek blocks: the 300 ms timeout proves it waits, and after thaw it returns
		// true because requests are queued.
		queue.freeze();
		ExecutorService executor = Executors.newSingleThreadExecutor();
		try {
			Future<Boolean> peek = executor.submit(queue::peek);
			try {
				peek.get(300, TimeUnit.MILLISECONDS);
				throw new AssertionError("peek did not wait while frozen");
			} catch (TimeoutException expected) {
			}
			queue.thaw();
			assertTrue(peek.get(5, TimeUnit.SECONDS));
		} finally {
			// shutdownNow interrupts the peek if it is still blocked.
			executor.shutdownNow();
		}
		assertSame(first, queue.dequeue());
		assertSame(second, queue.dequeue());
		// An empty queue dequeues null.
		assertNull(queue.dequeue());
	}

	@Test
	public void peekEndsOnResumedSyncOrInterrupt() throws Exception {
		SynchronizationRequestQueue queue = new SynchronizationRequestQueue();
		queue.freeze();
		// With the resumed-sync flag set, peek returns true at once, even on a frozen, empty
		// queue.
		queue.setRunResumedSync(true);
		assertTrue(queue.peek());

		queue.setRunResumedSync(false);
		// The array lets the lambda write its result; it starts true so that reading false proves
		// peek returned false.
		boolean[] result = { true };
		Thread waiter = new Thread(() -> result[0] = queue.peek());
		waiter.start();
		// Polls until the thread is waiting inside peek, so that the interrupt reaches it there.
		while (waiter.getState() != Thread.State.WAITING) {
			Thread.sleep(10);
		}
		waiter.interrupt();
		waiter.join(5000);
		// An interrupted peek returns false instead of throwing.
		assertFalse(result[0]);

		waiter = new Thread(() -> result[0] = queue.peek());
		waiter.start();
		while (waiter.getState() != Thread.State.WAITING) {
			Thread.sleep(10);
		}
		// Setting the flag while a peek waits wakes it, and it returns true.
		queue.setRunResumedSync(true);
		waiter.join(5000);
		assertTrue(result[0]);
	}

	@Test
	public void statusListenerFillsTheContextAndForwards() {
		SynchronizationContext context = new SynchronizationContext(1, "mine", null);
		List<ObjectSyncStatusData> heard = new ArrayList<ObjectSyncStatusData>();
		// The listener copies 10, 1, 20 and 2 into the context as received bytes, received rows,
		// sent bytes and sent rows.
		ObjectSyncStatusData data = new ObjectSyncStatusData(SyncStatusState.APPLICATION_DATA_UPLOADING, null, "Item",
				new String[] { "Item" }, 10, 1, 20, 2);
		// The same data object is forwarded to the consumer, and the call returns true.
		assertTrue(new DefaultStatusListener(context, d -> heard.add(d)).objectSyncStatus(data));
		assertEquals(Arrays.asList(data), heard);
		assertEquals(10, context.getReceivedBytes());
		assertEquals(1, context.getReceivedRows());
		assertEquals(20, context.getSentBytes());
		assertEquals(2, context.getSentRows());
		assertEquals("mine", context.getUserContext());
		// The one-argument form with a null context returns false.
		assertFalse(new DefaultStatusListener(null).objectSyncStatus(data));
	}

	@Test
	public void resultLogAndErrorCodes() {
		// Every method of this proxy returns null; only its identity is checked.
		LogRecord record = (LogRecord) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { LogRecord.class }, (proxy, method, args) -> null);
		GenericList<LogRecord> records = new GenericList<LogRecord>();
		records.add(record);
		// One record yields exactly one OperationLog, which wraps that same record.
		Enumeration log = new SyncResult(records).getOperationLog();
		assertSame(record, ((OperationLog) log.nextElement()).getLogRecord());
		assertFalse(log.hasMoreElements());

		// The three exceptions carry codes 22000, 23000 and 22900; the stream exceptions also keep
		// their cause or message.
		assertEquals(22000, new LoginRequiredException(LoginRequiredException.LOGIN_REQUIRED).getErrorCode());
		Exception cause = new Exception("closed");
		StreamNotOpenException notOpen = new StreamNotOpenException(StreamNotOpenException.STREAM_NOT_OPEN, cause);
		assertEquals(23000, notOpen.getErrorCode());
		assertSame(cause, notOpen.getCause());
		StreamNotClosedException notClosed = new StreamNotClosedException(StreamNotClosedException.STREAM_NOT_CLOSED, "open");
		assertEquals(22900, notClosed.getErrorCode());
		assertEquals("open", notClosed.getMessage());
	}
}
