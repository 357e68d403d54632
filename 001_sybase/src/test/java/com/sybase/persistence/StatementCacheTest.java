/*
 * Checks that StatementCache keeps statements by their SQL text up to its size. When one more is
 * added past a full cache, it closes and drops every earlier statement and keeps only the new one.
 */
package com.sybase.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class StatementCacheTest {
	private final List<String> closed = new ArrayList<String>();

	/**
	 * A proxy that records close calls by name. equals is identity and every other method returns
	 * null.
	 */
	private StatementWrapper statement(String name) {
		return (StatementWrapper) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { StatementWrapper.class }, (proxy, method, args) -> {
					if (method.getName().equals("close")) {
						closed.add(name);
					}
					return method.getName().equals("equals") ? proxy == args[0] : null;
				});
	}

	@Test
	public void keepsStatementsUntilFullThenClosesAndEmptiesAll() {
		StatementCache cache = new StatementCache();
		cache.setCacheSize(2);
		StatementWrapper a = statement("a");
		cache.addCached("select a", a);
		cache.addCached("select b", statement("b"));
		assertSame(a, cache.getCached("select a"));
		assertEquals(2, cache.size());

		StatementWrapper c = statement("c");
		cache.addCached("select c", c);
		// Sorted because the order in which the cache closes statements is not asserted.
		closed.sort(null);
		assertEquals(Arrays.asList("a", "b"), closed);
		assertNull(cache.getCached("select a"));
		assertSame(c, cache.getCached("select c"));
		assertEquals(1, cache.size());
	}
}
