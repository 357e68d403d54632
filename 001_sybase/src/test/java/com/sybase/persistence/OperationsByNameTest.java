/*
 * Checks that DatabaseClass and EntityClass call the static and instance methods of a plain Java
 * class by the operation names declared in its metadata. Shop and Item are test classes that
 * record calls in the shared calls list, which clear() empties before each test so that each
 * assertion sees only its own calls.
 */
package com.sybase.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sybase.reflection.AttributeMetaData;
import com.sybase.reflection.DatabaseMetaData;
import com.sybase.reflection.EntityMetaData;
import com.sybase.reflection.OperationMetaData;
import com.sybase.reflection.ReflectionManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class OperationsByNameTest {
	/**
	 * Static because Shop's static methods have no instance to record on.
	 */
	static List<String> calls = new ArrayList<String>();

	public static class Shop {
		public static void synchronize() {
			calls.add("synchronize");
		}

		public static void loginToSync(String user, String password) {
			calls.add("loginToSync " + user + " " + password);
		}
	}

	public static class Item {
		private String name;
		private boolean saved;

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public boolean isNew() {
			return !saved;
		}

		public void save() {
			saved = true;
		}

		public void delete() {
			// Always throws, to check that the dispatcher passes the error through.
			throw new PersistenceException(21000, "not saved");
		}

		public static List<Item> findWithQuery(Query query) {
			// Returns two new items whatever the query.
			return Arrays.asList(new Item(), new Item());
		}

		public static void submitPendingOperations() {
			calls.add("submitPendingOperations");
		}
	}

	@Before
	public void clear() {
		calls.clear();
	}

	@Test
	public void databaseOperationsByName() {
		DatabaseMetaData md = new DatabaseMetaData("Shop", Shop.class);
		md.addOperation(new OperationMetaData("synchronize"));
		// The parameter type names "string" must resolve to String so that loginToSync(String,
		// String) is found; the recorded text shows the arguments in order.
		md.addOperation(new OperationMetaData("loginToSync", "string", "string"));
		DatabaseClass shop = DatabaseClass.getInstance(md, new ReflectionManager());
		shop.loginToSync("alice", "secret");
		shop.synchronize();
		assertEquals(Arrays.asList("loginToSync alice secret", "synchronize"), calls);
	}

	@Test
	public void entityOperationsByName() {
		EntityMetaData md = new EntityMetaData("Item", Item.class, "\"shop_item\"");
		AttributeMetaData name = new AttributeMetaData(1, "name", null);
		md.addAttribute(name);
		// Each of these names is declared with no parameters, while findWithQuery names its
		// parameter type by its fully qualified class name.
		for (String op : new String[] { "isNew", "save", "delete", "submitPendingOperations" }) {
			md.addOperation(new OperationMetaData(op));
		}
		md.addOperation(new OperationMetaData("findWithQuery", "com.sybase.persistence.Query"));
		EntityClass items = EntityClass.getInstance(md, new ReflectionManager());

		Object item = items.newObject();
		items.setValue(item, name, "pen");
		assertEquals("pen", items.getValue(item, name));
		// Item.isNew stays true until save sets saved.
		assertTrue(items.isNew(item));
		items.save(item);
		assertFalse(items.isNew(item));
		assertEquals(2, items.findWithQuery(new Query()).size());
		items.submitPendingOperations();
		assertEquals(Arrays.asList("submitPendingOperations"), calls);
		try {
			// The PersistenceException must reach the caller with its own code 21000 rather than
			// wrapped.
			items.delete(item);
			fail();
		} catch (PersistenceException e) {
			assertEquals(21000, e.getErrorCode());
		}
	}
}
