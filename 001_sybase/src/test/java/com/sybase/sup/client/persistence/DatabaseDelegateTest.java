/*
 * Tests the delegate from Shop.open against a database file in a temporary folder. Each test gets
 * a fresh delegate, and the After hook deletes its database. The helpers customer and keyGenerator
 * insert rows through entity delegates. The tests read those rows back through finders, key
 * generation, remote-id lookup and personalization parameters. No sync server is started, so only
 * local storage, the schema built from metadata and the refusal of an uninitialized delegate are
 * checked.
 */
package com.sybase.sup.client.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ianywhere.ultralitejni12.Configuration;
import com.ianywhere.ultralitejni12.Connection;
import com.ianywhere.ultralitejni12.DatabaseManager;
import com.ianywhere.ultralitejni12.ResultSet;
import com.sybase.afx.DatabaseBase;
import com.sybase.afx.util.StringUtil;
import com.sybase.persistence.PersistenceException;

import example.shop.Shop;
import example.shop.Shop.Customer;
import example.shop.Shop.Personalization;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatabaseDelegateTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private String file;
	private RbsDatabaseDelegate db;

	@Before
	public void open() {
		file = tmp.getRoot() + "/shop";
		// Nothing in this class synchronizes, so no server listens at this host and port.
		db = Shop.open(file, "127.0.0.1", 9);
	}

	@After
	public void delete() {
		db.deleteDatabase();
	}

	static Customer customer(DatabaseDelegate db, long id, String name, String city) {
		// The tests ask for "customer", "keygenerator" and "KeyGenerator" as well as "Customer",
		// so they rely on entity lookup not depending on letter case.
		Customer c = (Customer) db.getEntityDelegate("Customer").newEntity();
		c.setId(id);
		c.setName(name);
		c.setCity(city);
		c.save();
		return c;
	}

	static void keyGenerator(DatabaseDelegate db, String remoteId, long nextId) {
		RbsKeyGenerator key = (RbsKeyGenerator) db.getEntityDelegate("keygenerator").newEntity();
		key.setRemoteId(remoteId);
		key.setNextId(nextId);
		db.getEntityDelegate("KeyGenerator").save(key);
	}

	@Test
	public void createsAndDeletesTheDatabaseFromMetadata() throws Exception {
		db.createDatabase();
		Connection conn = DatabaseManager.connect(new Configuration(file));
		StringBuilder kept = new StringBuilder();
		// Sorting by KIND and NAME makes the concatenated string deterministic.
		ResultSet rs = conn.prepareStatement("select KIND, NAME, VAL from ULJ_STATE order by KIND, NAME").executeQuery();
		while (rs.next()) {
			kept.append(rs.getString(1)).append(' ').append(rs.getString(2)).append('=').append(rs.getString(3)).append('\n');
		}
		conn.release();
		// Each table gets a flag, and the download-only package properties table gets "download"
		// instead of "off". Each sync group becomes a publication listing its tables, so
		// "unsubscribe", which has no entities, has an empty value.
		assertEquals("flag shop_client_personalization=off\nflag shop_operationreplay=off\nflag shop_packageproperties=download\n"
				+ "publication customers=shop_customer\n"
				+ "publication initialSync=shop_keygenerator,shop_packageproperties,shop_server_personalization\npublication unsubscribe=\n", kept.toString());

		// A row is saved first, so the empty finder result after recreating proves the delete
		// removed the data.
		customer(db, 1, "Ada", "London");
		db.deleteDatabase();
		assertFalse(DatabaseBase.databaseExists(new Configuration(file)));
		db.createDatabase();
		assertTrue(DatabaseBase.databaseExists(new Configuration(file)));
		assertTrue(db.getEntityDelegate("Customer").findEntities(null, null).isEmpty());
	}

	@Test
	public void entityRows() {
		EntityDelegate customers = db.getEntityDelegate("customer");
		customer(db, 1, "Ada", "London");
		customer(db, 2, "Linus", "Helsinki");
		// Keys go in key-attribute order; Customer's only key is id, hence the single 1L.
		Customer ada = (Customer) customers.findEntityWithKeys(new Object[] { 1L });
		assertEquals("1 Ada (London)", ada.toString());
		ada.setCity("Paris");
		ada.save();
		assertEquals("[1 Ada (Paris), 2 Linus (Helsinki)]", customers.findEntities(null, null).toString());
		// Attribute names and values are parallel arrays; passing null for both returns every row.
		assertEquals("[2 Linus (Helsinki)]", customers.findEntities(new String[] { "city" }, new Object[] { "Helsinki" }).toString());
		ada.delete();
		assertNull(customers.findEntityWithKeys(new Object[] { 1L }));
		assertEquals(1, customers.findEntities(null, null).size());
	}

	@Test
	public void keysAndRemoteId() {
		// With an empty key generator table, generateId throws PersistenceException.
		try {
			db.generateId();
			fail("no key generator row yet");
		} catch (PersistenceException expected) {
		}
		// With nextId 100, generateId returns 100 and then 101: it hands out the stored value and
		// advances it. Remote id "." makes getRemoteId return null.
		keyGenerator(db, ".", 100);
		assertEquals(100, db.generateId());
		assertEquals(101, db.generateId());
		assertNull(db.getRemoteId());

		db.getEntityDelegate("KeyGenerator").delete(RbsKeyGenerator.getInstance("shop:1.0").findAll().get(0));
		keyGenerator(db, "dev-7", 500);
		assertEquals("dev-7", db.getRemoteId());
		// A second key generator row leaves the answer at "dev-7", the row saved first.
		keyGenerator(db, "dev-8", 600);
		assertEquals("dev-7", db.getRemoteId());
	}

	@Test
	public void notSynchronizedBeforeAnySync() {
		for (String group : Shop.META.getSynchronizationGroups()) {
			assertFalse(db.isSynchronized(group));
			assertEquals(0, db.getLastSynchronizationTime(group).getTime());
		}
	}

	@Test
	public void personalizationParameters() {
		// This row is written straight to the server personalization table, so pp.load below reads
		// "south" instead of the metadata default "north".
		ServerPersonalization region = new ServerPersonalization(DelegateFactory.createServerPersonalizationDelegate(db));
		region.setKey_name("region");
		region.setValue("south");
		region.setUser_defined(true);
		region.save();

		Personalization pp = (Personalization) db.getPersonalizationParameters();
		pp.load();
		assertEquals("south", pp.getValue("region"));
		assertEquals("0000", pp.getValue("pin"));
		pp.setPin("1234");
		pp.setUsername("ann");
		// saveUserNamePassword keeps the session user name, and save writes the pin to the client
		// personalization table.
		pp.saveUserNamePassword();
		pp.save();

		ClientPersonalizationDelegate clients = new ClientPersonalizationDelegate(db);
		clients.setTableName("\"shop_client_personalization\"");
		// The pin is stored encoded with StringUtil.encode, not as typed.
		assertEquals(StringUtil.encode("1234"), clients.findAll().get(0).getValue());
		assertTrue(DelegateFactory.createServerPersonalizationDelegate(db).findAll().get(0).getUser_defined());

		Personalization reloaded = new Personalization(db);
		reloaded.load();
		assertEquals("1234", reloaded.getValue("pin"));
		// Loading a new Personalization makes it the instance the delegate returns.
		assertSame(reloaded, db.getPersonalizationParameters());
		Map<String, String> keys = pp.getAllPersonalizationKeys();
		assertEquals("1234", keys.get("pin"));
		assertEquals("south", keys.get("region"));
		assertEquals("ann", keys.get("username"));
	}

	@Test
	public void databaseServiceStartsWithTheDatabase() {
		db.createDatabase();
		assertTrue(db.getBackgroundSyncRequests().isEmpty());
	}

	@Test
	public void uninitializedDelegateRefuses() {
		try {
			// A delegate on which init was never called throws PersistenceException.
			new RbsDatabaseDelegate().isSynchronized("customers");
			fail();
		} catch (PersistenceException expected) {
		}
	}
}
