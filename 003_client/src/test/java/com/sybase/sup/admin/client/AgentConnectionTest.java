/*
 * Tests how failures of a forwarded admin call reach the caller. One AgentServer from the standin
 * package is started on a free port for the whole class, with a fixed user and password and an
 * empty data map. Each test calls through SUPObjectFactory and checks the subject, transition and
 * state of the SUPAdminException it gets back.
 */
package com.sybase.sup.admin.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sybase.sup.admin.context.ClusterContext;
import com.sybase.sup.admin.context.ServerContext;
import com.sybase.sup.admin.enumeration.STATE;
import com.sybase.sup.admin.enumeration.SUBJECT;
import com.sybase.sup.admin.enumeration.TRANSITION;
import com.sybase.sup.admin.exception.SUPAdminException;

import java.util.AbstractMap.SimpleEntry;
import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.AgentServer;

/**
 * The failures of a forwarded call: the login, the agent, the server.
 */
public class AgentConnectionTest
{
	private static int port;

	private static AgentServer server;

	@BeforeClass
	public static void startServer() throws Exception
	{
		port = AgentServer.freePort();
		// The user and password that the tests below either match or deliberately miss.
		server = AgentServer.start(port, "supAdmin", "s3cret", Collections.<String, Object> emptyMap());
	}

	@AfterClass
	public static void stopServer() throws Exception
	{
		server.close();
	}

	private static void assertError(SUBJECT subject, TRANSITION transition, STATE state, SUPAdminException e)
	{
		assertEquals(subject, e.getSubject());
		assertEquals(transition, e.getTransition());
		assertEquals(state, e.getState());
	}

	@Test
	public void wrongPasswordFailsTheLogin() throws Exception
	{
		try
		{
			// With a wrong password even ping fails. The failure is reported against the user
			// being authenticated, whose name becomes the subject description.
			SUPObjectFactory.getSUPServer(new ServerContext("127.0.0.1", port, "supAdmin", "wrong")).ping();
			fail();
		}
		catch (SUPAdminException e)
		{
			assertError(SUBJECT.USER, TRANSITION.AUTHENTICATING, STATE.FAILED, e);
			assertEquals("supAdmin", e.getSubjectDescription());
		}
	}

	@Test
	public void noServerListeningFailsTheConnection() throws Exception
	{
		try
		{
			// A second free port has nothing listening, so the failure comes from creating the
			// agent connection, before any login.
			SUPObjectFactory.getSUPServer(new ServerContext("127.0.0.1", AgentServer.freePort(), "supAdmin", "s3cret")).ping();
			fail();
		}
		catch (SUPAdminException e)
		{
			assertError(SUBJECT.AGENT_CONNECTION, TRANSITION.CREATING, STATE.FAILED, e);
		}
	}

	@Test
	public void serverErrorReachesTheCallerAsTheServersOwn() throws Exception
	{
		SUPCluster cluster = SUPObjectFactory.getSUPCluster(
			new ClusterContext(new ServerContext("127.0.0.1", port, "supAdmin", "s3cret"), "cluster"));
		cluster.createDomain("sales");
		try
		{
			// Creating the same domain twice fails on the server, and the caller gets DOMAIN
			// CREATING FAILED with a DOMAIN DUPLICATE reason.
			cluster.createDomain("sales");
			fail();
		}
		catch (SUPAdminException e)
		{
			assertError(SUBJECT.DOMAIN, TRANSITION.CREATING, STATE.FAILED, e);
			assertTrue(e.getReasons().contains(new SimpleEntry<SUBJECT, STATE>(SUBJECT.DOMAIN, STATE.DUPLICATE)));
			// The top stack frame is a class of the standin package, so the exception thrown on
			// the server arrives with its own stack trace, not one made on the client.
			assertTrue(e.getStackTrace()[0].getClassName().startsWith("standin."));
			assertTrue(e.getMessage(), e.getMessage().contains("sales"));
		}
	}
}
