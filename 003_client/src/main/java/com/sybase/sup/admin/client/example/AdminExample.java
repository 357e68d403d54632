package com.sybase.sup.admin.client.example;

import com.sybase.sup.admin.client.SUPCluster;
import com.sybase.sup.admin.client.SUPObjectFactory;
import com.sybase.sup.admin.context.ClusterContext;
import com.sybase.sup.admin.context.ServerContext;
import com.sybase.sup.admin.exception.SUPAdminException;

import java.util.Collections;

/**
 * A caller of the admin client library. It reaches the server at 127.0.0.1 on the port, as the
 * user with the password given on the command line, creates two domains, lists them, deletes one,
 * lists again, sets and reads back the monitoring data source, then tries a wrong password.
 */
public class AdminExample
{
	public static void main(String[] args) throws SUPAdminException
	{
		if (args.length != 3)
		{
			System.err.println("usage: AdminExample port user password");
			System.exit(2);
		}
		int port = Integer.parseInt(args[0]);
		ServerContext server = new ServerContext("127.0.0.1", port, args[1], args[2]);
		SUPCluster cluster = SUPObjectFactory.getSUPCluster(new ClusterContext(server, "cluster"));
		cluster.createDomain("sales");
		cluster.createDomain("support");
		System.out.println("Domains: " + cluster.getDomains());
		cluster.deleteDomains(Collections.singletonList("sales"));
		System.out.println("Domains after deleting sales: " + cluster.getDomains());
		cluster.setMonitoringDataSource("monitordb");
		System.out.println("Monitoring data source: " + cluster.getMonitoringDataSource());

		ServerContext wrongPassword = new ServerContext("127.0.0.1", port, args[1], args[2] + "x");
		try
		{
			SUPObjectFactory.getSUPCluster(new ClusterContext(wrongPassword, "cluster")).getDomains();
		}
		catch (SUPAdminException e)
		{
			System.out.println("With a wrong password: " + e.getMessage());
		}
		SUPObjectFactory.shutdown();
	}
}
