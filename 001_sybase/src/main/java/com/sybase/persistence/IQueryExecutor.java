package com.sybase.persistence;

import com.ianywhere.ultralitejni12.PreparedStatement;
import com.sybase.reflection.DatabaseMetaData;

/**
 * Interface IQueryExecutor defines interfaces supported by query executor component.
 *  
 *
 */
public interface IQueryExecutor
{
	/**
	 * Execute a query on the database
	 * @param connection Database connection for executing the query  
	 * @param query Query to be executed on database
	 * @return		QueryResultSet for the executed query
	 * @throws PersistenceException 
	 */
	public QueryResultSet executeQuery(final ConnectionWrapper connection, DatabaseMetaData metaData, Query query) throws PersistenceException;
	
	/**
	 * Execute a buffered query on the database
	 * @param connection Database connection for executing the query  
	 * @param query Query to be executed on database 
	 */
	public QueryResultSet executeAsBufferedMode(ConnectionWrapper connection, DatabaseMetaData metaData, Query query) throws PersistenceException;
	
	/**
	 * Execute a connected mode query on the database
	 * @param connection Database connection for executing the query  
	 * @param query Query to be executed on database
	 */
	public QueryResultSet executeAsConnectedMode(ConnectionWrapper connection, DatabaseMetaData metaData, Query query) throws PersistenceException;
	
	
	/**
	 * Initialize the query
	 * @param query Query to be executed on database 
	 */
	public void initQuery(Query query);
	
	/**
	 * Set prepared statement parameters
	 * @param ps PreparedStatement to be used for query execution
	 */
	public void setPreparedStatementParameters(PreparedStatement ps);
	
	
	/**
	 * Sets the IDynamicQueryBuilder implementation for the executer
	 * @param dynamicQueryBuilder DynamicQueryBuilder to be set
	 */
	public void setDynamicQueryBuilder(IDynamicQueryBuilder dynamicQueryBuilder);

	/**
	 * Get the IDynamicQueryBuilder implementation for the executer
	 * @return the DynamicQueryBuilder being used by executer
	 */
	public IDynamicQueryBuilder getDynamicQueryBuilder();
}
