/*
 * Builds the metadata of the package "shop:1.0" and opens delegates for it. The static block
 * registers six entities with their quoted tables and columns, then three sync groups naming those
 * entities. open sets the database file, calls init with META, points the sync profile at the host
 * and port, and finally loads a Personalization so its values are in place when open returns.
 * Customer keeps its fields in memory and forwards save and delete to its EntityDelegate.
 * Personalization declares server, client and session parameters through its own class metadata.
 */
package example.shop;

import com.sybase.persistence.OperationReplay;
import com.sybase.reflection.AttributeMetaData;
import com.sybase.reflection.ClassMetaData;
import com.sybase.reflection.DatabaseMetaData;
import com.sybase.reflection.EntityMetaDataEx;
import com.sybase.reflection.PersonalizationMetaData;
import com.sybase.reflection.PersonalizationMetaData.PersonalizationType;
import com.sybase.sup.client.persistence.AbstractPackageProperties;
import com.sybase.sup.client.persistence.AbstractPersonalizationParameters;
import com.sybase.sup.client.persistence.ClassDelegate;
import com.sybase.sup.client.persistence.ClientPersonalization;
import com.sybase.sup.client.persistence.DatabaseDelegate;
import com.sybase.sup.client.persistence.EntityDelegate;
import com.sybase.sup.client.persistence.RbsDatabaseDelegate;
import com.sybase.sup.client.persistence.RbsKeyGenerator;
import com.sybase.sup.client.persistence.ServerPersonalization;

/**
 * Plays the code generated for the package "shop:1.0": one entity, Customer (group "customers"),
 * beside the system entities of every package, and its personalization parameters.
 */
public class Shop {
	/**
	 * Shared by every delegate that open creates and read by the tests for its sync groups.
	 */
	public static final DatabaseMetaData META = new DatabaseMetaData("Shop", Shop.class);

	static {
		META.addEntity(entity(1, "Customer", Customer.class, "shop_customer", "id bigint key", "name varchar(100)", "city varchar(100)"));
		META.addEntity(entity(2, "KeyGenerator", RbsKeyGenerator.class, "shop_keygenerator", "remoteId varchar(100) key", "nextId bigint"));
		EntityMetaDataEx properties = entity(3, "PackageProperties", Properties.class, "shop_packageproperties", "key varchar(100) key", "value varchar(300)");
		// Download-only makes this table's state flag "download" rather than "off".
		properties.setDownloadOnly(true);
		META.addEntity(properties);
		META.addEntity(entity(4, "OperationReplay", OperationReplay.class, "shop_operationreplay", "id bigint key", "component varchar(300)",
				"operation varchar(100)", "parameters varchar(4000)", "completed boolean"));
		META.addEntity(entity(5, "ServerPersonalization", ServerPersonalization.class, "shop_server_personalization", "key_name varchar(100) key",
				"value varchar(1000)", "user_defined boolean", "user_name varchar(100)", "domain_name varchar(100)", "package_name varchar(100)",
				"package_script_version varchar(20)"));
		META.addEntity(entity(6, "ClientPersonalization", ClientPersonalization.class, "shop_client_personalization", "key_name varchar(100) key",
				"value varchar(1000)", "user_defined boolean", "user varchar(100)"));
		// Group members are entity names; a group's tables become the contents of its publication,
		// and "unsubscribe" has none.
		META.addSynchronizationGroup("initialSync", "KeyGenerator", "PackageProperties", "ServerPersonalization");
		META.addSynchronizationGroup("unsubscribe");
		META.addSynchronizationGroup("customers", "Customer");
	}

	/** Columns as "name type [key]". */
	private static EntityMetaDataEx entity(int id, String name, Class<?> type, String table, String... columns) {
		// The table name is stored wrapped in double quotes.
		EntityMetaDataEx emd = new EntityMetaDataEx(id, name, type, "\"" + table + "\"");
		for (String column : columns) {
			// Each column is split on single spaces: word one is the name, word two the type, and
			// any third word marks a key. So "id bigint key" is a key and "name varchar(100)" is
			// not. Attribute ids count up from 1 in column order.
			String[] c = column.split(" ");
			emd.addAttribute(new AttributeMetaData(emd.getAttributes().size() + 1, c[0], null, c[1], c.length > 2));
		}
		return emd;
	}

	/** The package's database in that file, synchronized with the server at host:port as user "default" domain. */
	public static RbsDatabaseDelegate open(String databaseFile, String host, int port) {
		RbsDatabaseDelegate db = new RbsDatabaseDelegate();
		db.getConnectionProfile().setProperty("databaseFile", databaseFile);
		// The package name given here is the one RbsKeyGenerator.getInstance uses in the tests.
		db.init(META, "shop:1.0", "1.0");
		db.getSynchronizationProfile().setProperty("serverName", host);
		db.getSynchronizationProfile().setProperty("portNumber", String.valueOf(port));
		db.getSynchronizationProfile().setProperty("domainName", "default");
		new Personalization(db).load();
		return db;
	}

	public static class Customer {
		/**
		 * Fixed at construction; save and delete hand this object to it.
		 */
		private final EntityDelegate delegate;
		private long id;
		private String name;
		private String city;

		public Customer(EntityDelegate delegate) {
			this.delegate = delegate;
		}

		public long getId() {
			return id;
		}

		public void setId(long id) {
			this.id = id;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getCity() {
			return city;
		}

		public void setCity(String city) {
			this.city = city;
		}

		public void save() {
			delegate.save(this);
		}

		public void delete() {
			delegate.delete(this);
		}

		@Override
		public String toString() {
			// Produces text such as "1 Ada (London)", which the tests compare lists against.
			return id + " " + name + " (" + city + ")";
		}
	}

	public static class Properties extends AbstractPackageProperties {
	}

	/** Server parameter "region", client parameter "pin" (kept encoded), and the session's user and password. */
	public static class Personalization extends AbstractPersonalizationParameters {
		/**
		 * Region defaults to "north" and is a server parameter; pin defaults to "0000" and is a
		 * client parameter; username and password are session parameters with no default.
		 */
		public static final ClassMetaData META = new ClassMetaData("PersonalizationParameters", Personalization.class);

		static {
			META.addAttribute(new PersonalizationMetaData(1, "region", "north", PersonalizationType.Server, false));
			META.addAttribute(new AttributeMetaData(2, "regionUserDefined", false));
			META.addAttribute(new PersonalizationMetaData(3, "pin", "0000", PersonalizationType.Client, true));
			META.addAttribute(new AttributeMetaData(4, "pinUserDefined", false));
			META.addAttribute(new PersonalizationMetaData(5, "username", null, PersonalizationType.Session, false));
			META.addAttribute(new PersonalizationMetaData(6, "password", null, PersonalizationType.Session, false));
		}

		private final ClassDelegate delegate;

		public Personalization(DatabaseDelegate db) {
			delegate = new ClassDelegate(META, db);
			clientPersonalizationTableName = "shop_client_personalization";
		}

		@Override
		public ClassDelegate getClassDelegate() {
			return delegate;
		}

		@Override
		public String getUsername() {
			return (String) getValue("username");
		}

		@Override
		public void setUsername(String username) {
			// Each setter stores its value through the class metadata attribute of the same name.
			setAttributeValueUsingString(META.getAttribute("username"), username);
		}

		@Override
		public String getPassword() {
			return (String) getValue("password");
		}

		@Override
		public void setPassword(String password) {
			setAttributeValueUsingString(META.getAttribute("password"), password);
		}

		public void setPin(String pin) {
			setAttributeValueUsingString(META.getAttribute("pin"), pin);
		}

		public void setRegion(String region) {
			setAttributeValueUsingString(META.getAttribute("region"), region);
		}
	}
}
