/*
 * Checks that login credentials and a login certificate survive a save and a load through a named
 * DataVault, and that deleting them makes load fail with ObjectNotFoundException. The credentials
 * are saved through one vault object and loaded through a new one with the same name, so the name
 * alone must locate the stored data.
 */
package com.sybase.persistence;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Date;

import org.junit.Test;

public class DataVaultLoginTest {
	@Test
	public void credentialsSaveLoadAndDelete() {
		// The password holds a double quote and a backslash, which must come back unchanged.
		new LoginCredentials("alice", "p\"w\\d").save("login", new DataVault("credentials-test"));
		DataVault vault = new DataVault("credentials-test");
		LoginCredentials loaded = LoginCredentials.load("login", vault);
		assertEquals("alice", loaded.getUserName());
		assertEquals("p\"w\\d", loaded.getPassword());

		LoginCredentials.delete("login", vault);
		assertNull(vault.getString("login"));
		// Deleting an entry that is already gone is expected not to throw.
		LoginCredentials.delete("login", vault);
		try {
			LoginCredentials.load("login", vault);
			fail();
		} catch (ObjectNotFoundException e) {
			// A missing credentials entry gives code 22405, while a missing certificate gives
			// 22403.
			assertEquals(22405, e.getErrorCode());
		}
	}

	@Test
	public void certificateBytesAndDatesComeBackAsTheyWentIn() {
		LoginCertificate cert = new LoginCertificate();
		cert._subjectDN = "CN=alice,O=test";
		cert._subjectCN = "alice";
		cert._issuerDN = "CN=ca";
		cert._issuerCN = "ca";
		// Dates carry milliseconds and must compare equal after loading, so storage keeps
		// millisecond precision.
		cert._notBefore = new Date(1700000000123L);
		cert._notAfter = new Date(1800000000456L);
		// The bytes include 0, 127, -128 and other negatives, all of which must round-trip
		// exactly.
		cert._distinguishedName = new byte[] { 0, 1, -2, 127, -128 };
		cert._signedCertificate = new byte[] { 48, -126, 3, 10 };
		DataVault vault = new DataVault("certificate-test");
		cert.save("cert", vault);

		LoginCertificate loaded = LoginCertificate.load("cert", vault);
		assertEquals("CN=alice,O=test", loaded.getSubjectDN());
		assertEquals("ca", loaded.getIssuerCN());
		assertEquals(cert.getNotBefore(), loaded.getNotBefore());
		assertEquals(cert.getNotAfter(), loaded.getNotAfter());
		assertArrayEquals(cert.getDistinguishedName(), loaded.getDistinguishedName());
		assertArrayEquals(cert.getSignedCertificate(), loaded.getSignedCertificate());

		LoginCertificate.delete("cert", vault);
		try {
			LoginCertificate.load("cert", vault);
			fail();
		} catch (ObjectNotFoundException e) {
			assertEquals(22403, e.getErrorCode());
		}
	}
}
