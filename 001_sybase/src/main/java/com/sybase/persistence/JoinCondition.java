/*
 * Extends EntityAlias with a join type and left and right item strings. The join type defaults to
 * INNER_JOIN and both items default to empty strings.
 */
package com.sybase.persistence;

public class JoinCondition extends EntityAlias
{
	/**
	 * INNER JOIN.
	 */
	public static final int INNER_JOIN = 1;

	/**
	 * FULL JOIN.
	 */
	public static final int FULL_OUTER_JOIN = 2;

	/**
	 * LEFT JOIN.
	 */
	public static final int LEFT_OUTER_JOIN = 3;

	/**
	 * RIGHT JOIN.
	 */
	public static final int RIGHT_OUTER_JOIN = 4;

	protected int __joinType = INNER_JOIN;
	protected String __leftItem = "";
	protected String __rightItem = "";

	public int getJoinType()
	{
		return __joinType;
	}

	/**
	 * Any int is accepted; the value is not checked against the four join constants.
	 */
	public void setJoinType(int _joinType)
	{
		__joinType = _joinType;
	}

	public String getLeftItem()
	{
		return __leftItem;
	}

	public void setLeftItem(String _leftItem)
	{
		__leftItem = _leftItem;
	}

	public String getRightItem()
	{
		return __rightItem;
	}

	public void setRightItem(String _rightItem)
	{
		__rightItem = _rightItem;
	}

}
