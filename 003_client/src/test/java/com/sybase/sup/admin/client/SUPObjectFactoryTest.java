/*
 * Checks that SUPObjectFactory hands out cluster and server objects that open no connection until
 * their first call, share one connection per host, port and credentials, and stop working after
 * shutdown.
 */
package com.sybase.sup.admin.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sybase.sup.admin.context.ClusterContext;
import com.sybase.sup.admin.context.ServerContext;
import com.sybase.sup.admin.enumeration.SUBJECT;
import com.sybase.sup.admin.exception.SUPAdminException;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import standin.AgentServer;

/**
 * Runs in a JVM of its own: shutdown closes the pool of the process for good.
 */
public class SUPObjectFactoryTest
{
	@Test
	public void firstForwardedCallConnectsOnceAndShutdownClosesThePool() throws Exception
	{
		int port = AgentServer.freePort();
		// An empty data map: the server starts with no records.
		try (AgentServer server = AgentServer.start(port, "supAdmin", "s3cret", Collections.<String, Object> emptyMap()))
		{
			ServerContext serverContext = new ServerContext("127.0.0.1", port, "supAdmin", "s3cret");
			SUPCluster cluster = SUPObjectFactory.getSUPCluster(new ClusterContext(serverContext, "cluster"));
			SUPServer supServer = SUPObjectFactory.getSUPServer(serverContext);
			// Creating the objects alone has opened no connection.
			assertEquals(0, server.openConnections());

			cluster.createDomain("sales");
			supServer.ping();
			SUPCluster sameServer = SUPObjectFactory.getSUPCluster(
				new ClusterContext(new ServerContext("127.0.0.1", port, "supAdmin", "s3cret"), "cluster"));
			// A cluster built from an equal but separate ServerContext sees the domain the first
			// one created, and only one connection is open.
			assertEquals(Arrays.asList("sales"), sameServer.getDomains());
			assertEquals(1, server.openConnections());

			// shutdown closes the shared connection, and later calls fail with
			// AGENT_CONNECTION_POOL as the subject.
			SUPObjectFactory.shutdown();
			assertEquals(0, server.openConnections());
			try
			{
				cluster.getDomains();
				fail();
			}
			catch (SUPAdminException e)
			{
				assertEquals(SUBJECT.AGENT_CONNECTION_POOL, e.getSubject());
			}
		}
	}
}
