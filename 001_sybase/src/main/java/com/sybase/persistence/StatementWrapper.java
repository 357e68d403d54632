/*
 * Statement whose parameters are bound by name: each setter takes an int targetType, the parameter
 * name and a value; execute then runs it without results or executeQuery returns a
 * ResultSetWrapper, and close releases it, which StatementCache calls when it empties its map.
 */
package com.sybase.persistence;

import java.io.OutputStream;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

public interface StatementWrapper {
	void execute();

	void close();

	ResultSetWrapper executeQuery();

	void setBoolean(int targetType, String name, boolean value);

	void setString(int targetType, String name, String value);

	void setBinary(int targetType, String name, byte[] value);

	void setChar(int targetType, String name, char value);

	void setByte(int targetType, String name, byte value);

	void setShort(int targetType, String name, short value);

	void setInt(int targetType, String name, int value);

	void setLong(int targetType, String name, long value);

	void setInteger(int targetType, String name, BigInteger value);

	void setDecimal(int targetType, String name, BigDecimal value);

	void setFloat(int targetType, String name, float value);

	void setDouble(int targetType, String name, double value);

	void setDate(int targetType, String name, Date value);

	void setTime(int targetType, String name, Time value);

	void setDateTime(int targetType, String name, Timestamp value);

	/**
	 * The Nullable variants take boxed or reference values so a parameter can be bound to null,
	 * unlike the primitive setters above.
	 */
	void setNullableBoolean(int targetType, String name, Boolean value);

	void setNullableString(int targetType, String name, String value);

	void setNullableBinary(int targetType, String name, byte[] value);

	void setNullableChar(int targetType, String name, Character value);

	void setNullableByte(int targetType, String name, Byte value);

	void setNullableShort(int targetType, String name, Short value);

	void setNullableInt(int targetType, String name, Integer value);

	void setNullableLong(int targetType, String name, Long value);

	void setNullableInteger(int targetType, String name,
			BigInteger value);

	void setNullableDecimal(int targetType, String name,
			BigDecimal value);

	void setNullableFloat(int targetType, String name, Float value);

	void setNullableDouble(int targetType, String name, Double value);

	void setNullableDate(int targetType, String name, Date value);

	void setNullableTime(int targetType, String name, Time value);

	void setNullableDateTime(int targetType, String name,
			Timestamp value);

	ConnectionProfile getConnectionProfile();
	/**
	 * Large values are written by name through these streams, which take an int dialect where the
	 * setters take targetType.
	 */
	OutputStream getBlobOutputStream(int dialect, String name);
	Writer getClobWriter(int dialect, String name);

}
