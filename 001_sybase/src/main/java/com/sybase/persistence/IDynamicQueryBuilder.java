/*
 * Declares a builder that turns a Query into String text and exposes the prepared-statement
 * parameters as a list of objects. The nested translator maps class, attribute and model metadata
 * to table and column name strings.
 */
package com.sybase.persistence;

import com.sybase.reflection.AttributeMetaData;
import com.sybase.reflection.ClassMetaData;
import com.sybase.reflection.DatabaseMetaData;
import com.sybase.reflection.ModelMetaData;

import java.util.List;

public interface IDynamicQueryBuilder {
	
	public static interface IDatabaseTranslater {
		String getColumnName(ClassMetaData col_model_metadata, String qName, String column_name);

		String getColumnName(AttributeMetaData attribute);

		String getTableName(ModelMetaData model, String name);
		String getTableName(ClassMetaData classMetaData);
	}
	
	void initialize();
	
	public IDatabaseTranslater getDatabaseTranslator();
	
	public void setAddSizeLimit(boolean addSizeLimit);
	
	String getDynamicQueryText(Query query);

	public List<Object> getPreparedStatementParameters();

	/**
	 * One overload takes a size-limit flag per call. setAddSizeLimit declares the same flag as
	 * builder state.
	 */
	String prepareStatement(Query query, boolean addSizeLimit);

	String prepareStatement(DatabaseMetaData database_meta_data, Query query,
			QueryResultSet queryResultSet);

}
