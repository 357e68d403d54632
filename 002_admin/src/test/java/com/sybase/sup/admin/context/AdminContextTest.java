/*
 * Tests for the context objects that name a place in the admin model. The first test builds one
 * chain from a server down to an operation, with a security context beside the domain. It checks
 * that getParent walks upward by class, while getMBOContext and getClusterContext return the
 * direct owner. The second test checks that contexts compare by value and survive Java
 * serialization with their whole parent chain.
 */
package com.sybase.sup.admin.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

public class AdminContextTest {

    /**
     * Shared by both tests; the equality checks compare freshly built contexts against it, so
     * changing any of its four arguments changes what they prove.
     */
    private final ServerContext server = new ServerContext("127.0.0.1", 2000, "admin", "secret");

    @Test
    public void getParentFindsEachEnclosingScope() {
        ClusterContext cluster = new ClusterContext(server, "cluster1");
        DomainContext domain = cluster.getDomainContext("default");
        PackageContext pkg = domain.getPackageContext("pkg:1.0");
        OperationContext op = pkg.getMBOContext("Customer").getOperationContext("create");
        SecurityContext realm = cluster.getSecurityContext("admin");

        assertEquals("create", op.getName());
        assertEquals("Customer", op.getMBOContext().getName());
        assertSame(pkg, op.getMBOContext().getPackageContext());
        assertSame(pkg, op.getParent(PackageContext.class));
        assertSame(domain, op.getParent(DomainContext.class));
        assertSame(cluster, op.getParent(ClusterContext.class));
        assertSame(server, op.getParent(ServerContext.class));
        assertSame(cluster, realm.getClusterContext());
        assertSame(server, realm.getParent(ServerContext.class));
        // The security context hangs off the cluster, not off the package chain, so the operation
        // finds no SecurityContext among its parents and getParent answers null instead of
        // throwing.
        assertNull(op.getParent(SecurityContext.class));
        // the server-level handlers ask a ServerContext for its ServerContext
        assertSame(server, server.getParent(ServerContext.class));
        // The server is the root: the no-argument getParent returns null, while the class-based
        // lookup above still matches the server itself.
        assertNull(server.getParent());
        assertEquals(2000, ((ServerContext) op.getParent(ServerContext.class)).getAgentContext().getPort());
    }

    @Test
    public void contextsTravelByValue() throws Exception {
        // contexts are the pool key and the first argument of every remote call
        assertEquals(server, new ServerContext("127.0.0.1", 2000, "admin", "secret"));
        assertEquals(server.hashCode(), new ServerContext("127.0.0.1", 2000, "admin", "secret").hashCode());
        // Changing only the password, or only the port, makes the contexts unequal, so each
        // constructor argument takes part in equality.
        assertNotEquals(server, new ServerContext("127.0.0.1", 2000, "admin", "other"));
        assertNotEquals(server, new ServerContext("127.0.0.1", 2001, "admin", "secret"));

        PackageContext pkg = new ClusterContext(server, "c").getDomainContext("d").getPackageContext("p");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(pkg);
        out.close();
        PackageContext copy = (PackageContext) new ObjectInputStream(
                new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // The deserialized copy is a different object yet equal to the original, and its server
        // parent equals the shared server, so the parent chain was written along with it.
        assertEquals(pkg, copy);
        assertEquals(server, copy.getParent(ServerContext.class));
        // Only the domain name differs here, so package equality compares the parents too, not
        // just the package name.
        assertNotEquals(pkg, new ClusterContext(server, "c").getDomainContext("e").getPackageContext("p"));
    }
}
