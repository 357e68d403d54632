/*
 * A raw Vector with JoinCondition-typed wrappers around its element methods. Elements added
 * through inherited untyped methods make item throw ClassCastException.
 */
package com.sybase.persistence;

import java.util.Vector;

public class JoinCriteria extends Vector
{
	public JoinCriteria() { }

	public JoinCriteria(int capacity)
	{
		super(capacity);
	}

	public Object finishInit()
	{
		return this;
	}

	public void add(JoinCondition item)
	{
		super.addElement(item);
	}

	public JoinCondition item(int index)
	{
		return (JoinCondition) super.elementAt(index);
	}

	/**
	 * The index comes first here, which is the reverse of the argument order of insertElementAt.
	 */
	public void insert(int index, JoinCondition item)
	{
		super.insertElementAt(item, index);
	}

	public void update(int index, JoinCondition item)
	{
		super.setElementAt(item, index);
	}

	public void removeItem(JoinCondition item)
	{
		super.removeElement(item);
	}

}
