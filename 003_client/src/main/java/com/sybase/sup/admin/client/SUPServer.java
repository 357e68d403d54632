package com.sybase.sup.admin.client;

import com.sybase.sup.admin.context.ServerContext;
import com.sybase.sup.admin.exception.SUPAdminException;
import com.sybase.sup.admin.vo.ServerVO;

/**
 * Lifecycle control for the server addressed by getContext. Every operation except getContext
 * reports failure through SUPAdminException.
 */
public interface SUPServer
{
	/**
	 * Declares no checked exception, unlike the other methods here.
	 */
	public ServerContext getContext();
	
	/**
	 * Pings the server.
	 * 
	 * @throws SUPAdminException
	 */
	public void ping() throws SUPAdminException;
	/**
	 * Starts the server. The operation will not complete successfully, if the server is already
	 * started.
	 * 
	 * 
	 * @throws SUPAdminException
	 */
	public void start() throws SUPAdminException;
	/**
	 * Restarts the server. The operation will not complete successfully, if the server is not
	 * started.
	 * 
	 * 
	 * @throws SUPAdminException
	 */
	public void restart() throws SUPAdminException;
	/**
	 * Stops the server. The operation will not complete successfully, if the server is already
	 * stopped.
	 * 
	 * 
	 * @throws SUPAdminException
	 */
	public void stop() throws SUPAdminException;

	/** Returns server properties. */
	public ServerVO getProperties() throws SUPAdminException;
}
