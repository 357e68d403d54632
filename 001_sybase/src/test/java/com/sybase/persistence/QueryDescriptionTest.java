/*
 * Checks that SelectItem parses select text and prints it back, the list operations of sort and
 * join criteria, and that the EntityFilter flags are distinct bits.
 */
package com.sybase.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class QueryDescriptionTest {
	@Test
	public void selectItemsParseAndPrintBack() {
		// The alias is the part before the dot inside the aggregate's parentheses; the text prints
		// back with "as" in lowercase.
		SelectItem top = SelectItem.get("MAX(c.price) AS top");
		assertEquals("MAX", top.getAggregate());
		assertEquals("c", top.getAlias());
		assertEquals("price", top.getAttribute());
		assertEquals("top", top.getAsAlias());
		assertEquals("MAX(c.price) as top", top.toString());

		// Only the first dot splits, so "a.b.c" gives alias a and attribute b.c.
		SelectItem nested = SelectItem.get("a.b.c");
		assertNull(nested.getAggregate());
		assertEquals("a", nested.getAlias());
		assertEquals("b.c", nested.getAttribute());
		assertEquals("a.b.c", nested.toString());

		// An unclosed parenthesis is not read as an aggregate, so the whole text becomes the
		// attribute.
		SelectItem open = SelectItem.get("f(x");
		assertNull(open.getAggregate());
		assertEquals("f(x", open.getAttribute());
	}

	@Test
	public void sortJoinAndFilterDescriptions() {
		SortCriteria criteria = new SortCriteria();
		criteria.add("name");
		criteria.add("price", SortOrder.DESCENDING);
		// An attribute added without an order is ascending, as the assertion on page.item(1)
		// shows.
		criteria.add("id");
		// On three items, items(1, 5) yields the two from index 1, items(0, 1) yields one and
		// items(3, 2) yields none.
		SortOrderList page = criteria.getOrderBy().items(1, 5);
		assertEquals(2, page.size());
		assertEquals("price", page.item(0).getAttribute());
		assertEquals(SortOrderType.DESCENDING, page.item(0).getOrder());
		assertEquals(SortOrderType.ASCENDING, page.item(1).getOrder());
		assertEquals(1, criteria.getOrderBy().items(0, 1).size());
		assertEquals(0, criteria.getOrderBy().items(3, 2).size());

		SortOrderCollection orders = new SortOrderCollection();
		SortOrder first = new SortOrder().initAttribute("a");
		SortOrder second = new SortOrder().initAttribute("b");
		orders.add(first);
		// Inserting at 0 places second first, which moves first to index 1.
		orders.insert(0, second);
		assertSame(second, orders.getByIndex(0));
		assertEquals(1, orders.indexOf(first));
		orders.remove(second);
		assertEquals(1, orders.count());

		JoinCriteria joins = new JoinCriteria();
		JoinCondition customer = new JoinCondition();
		customer.setEntity("Customer");
		customer.setAlias("c");
		customer.setLeftItem("o.customerId");
		customer.setRightItem("c.id");
		JoinCondition left = new JoinCondition();
		// A JoinCondition whose type is not set is an INNER_JOIN, as the assertion on the second
		// item shows.
		left.setJoinType(JoinCondition.LEFT_OUTER_JOIN);
		joins.add(customer);
		joins.insert(0, left);
		assertSame(left, joins.item(0));
		assertEquals(JoinCondition.INNER_JOIN, joins.item(1).getJoinType());

		int all = 0;
		// No flag may share a bit with the ones before it, and together they must equal ALL, so
		// ALL is exactly the OR of these eight.
		for (int flag : new int[] { EntityFilter.PENDING, EntityFilter.NOT_PENDING, EntityFilter.CREATED,
				EntityFilter.NOT_CREATED, EntityFilter.UPDATED, EntityFilter.NOT_UPDATED, EntityFilter.DELETED,
				EntityFilter.NOT_DELETED }) {
			assertEquals(0, all & flag);
			all |= flag;
		}
		assertEquals(EntityFilter.ALL, all);
	}
}
