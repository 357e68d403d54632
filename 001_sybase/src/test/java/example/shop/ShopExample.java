package example.shop;

import com.sybase.mobile.Application;
import com.sybase.stubs.syncserver.SyncServer;
import com.sybase.sup.client.persistence.RbsDatabaseDelegate;

import example.shop.Shop.Customer;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The example (not one of the tests): starts the stand-in sync server on 127.0.0.1 with the rows of
 * src/test/resources/example/shop-server.json, logs in to the package "shop", subscribes, creates a
 * customer, synchronizes and prints the customers it then holds. Run it from the root with
 * {@code mvn -B -q -pl 001_sybase -am verify -Dtest=ShopExample -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopExample {
	@Test
	public void run() throws Exception {
		SyncServer server = new SyncServer("shopper", "secret", "src/test/resources/example/shop-server.json");
		int port = server.start(0);
		System.out.println("stand-in sync server on 127.0.0.1:" + port);
		Application.getInstance().setApplicationIdentifier("shopapp");
		File dir = Files.createTempDirectory("shop").toFile();
		RbsDatabaseDelegate db = Shop.open(dir + "/shop", "127.0.0.1", port);
		try {
			db.loginToSync("shopper", "secret");
			db.subscribe();
			System.out.println("logged in and subscribed");
			Customer grace = (Customer) db.getEntityDelegate("Customer").newEntity();
			grace.setId(db.generateId());
			grace.setName("Grace");
			grace.setCity("Arlington");
			grace.save();
			db.synchronize();
			System.out.println("customers after synchronize:");
			for (Object customer : db.getEntityDelegate("Customer").findEntities(null, null)) {
				System.out.println("  " + customer);
			}
		} finally {
			db.deleteDatabase();
			server.stop();
			dir.delete();
		}
	}
}
