/*
 * Wraps entity metadata and a reflection manager so that entity operations can be run by name.
 * Per-entity calls pass the entity object as the invocation target. findWithQuery and the two
 * pending-operation methods pass the metadata itself, so they act on the whole class. State
 * queries expect Boolean results, and lifecycle calls discard theirs.
 */
package com.sybase.persistence;

import com.sybase.collections.ObjectList;
import com.sybase.reflection.AttributeMetaData;
import com.sybase.reflection.EntityMetaData;
import com.sybase.reflection.OperationMetaData;
import com.sybase.reflection.ReflectionManager;

import java.util.List;

public class EntityClass
{
	protected EntityMetaData __md;
	protected ReflectionManager __rm;

	public EntityMetaData getMd()
	{
		return __md;
	}
	public void setMd(EntityMetaData _md)
	{
		__md = _md;
	}

	public ReflectionManager getRm()
	{
		return __rm;
	}
	public void setRm(ReflectionManager _rm)
	{
		__rm = _rm;
	}

	public static EntityClass getInstance(EntityMetaData md, ReflectionManager rm)
	{
		return create(md, rm);
	}

	private static EntityClass create(EntityMetaData md, ReflectionManager rm)
	{
		EntityClass instance = new EntityClass();
		instance.setMd(md);
		instance.setRm(rm);
		return instance.finishInit();
	}


	/**
	 * The reflection manager creates the object from the entity metadata alone.
	 */
	public Object newObject()
	{
		return getRm().newObject(getMd());
	}

	public Object getValue(Object entity, AttributeMetaData attribute)
	{
		return getRm().getValue(entity, attribute);
	}

	public void setValue(Object entity, AttributeMetaData attribute, Object value)
	{
		getRm().setValue(entity, attribute, value);
	}
	public Object invoke(Object entity, OperationMetaData operation, ObjectList parameters)
	{
		return getRm().invoke(entity, operation, parameters);
	}


	public boolean isNew(Object entity)
	{
		return getBoolean(entity, "isNew");
	}
	public boolean isDirty(Object entity)
	{
		return getBoolean(entity, "isDirty");
	}
	public boolean isPending(Object entity)
	{
		return getBoolean(entity, "isPending");
	}
	public boolean isCreated(Object entity)
	{
		return getBoolean(entity, "isCreated");
	}
	public boolean isUpdated(Object entity)
	{
		return getBoolean(entity, "isUpdated");
	}
	public boolean isDeleted(Object entity)
	{
		return getBoolean(entity, "isDeleted");
	}

	/**
	 * The operation is found by its fully qualified Query type name. The invoke result must be a
	 * non-null java.util.List, which is copied element by element into an ObjectList sized to
	 * match. For example, three results give an ObjectList of capacity 3 holding the same three
	 * objects.
	 */
	public ObjectList findWithQuery(Query query)
	{
		OperationMetaData omd = getMd().getOperation("findWithQuery", new String[] { "com.sybase.persistence.Query" });
		ObjectList parameters = new ObjectList(1);
		parameters.add(query);
		List result = (List)getRm().invoke(getMd(), omd, parameters);
		ObjectList ret = new ObjectList(result.size());
		for (Object obj: result)
		{
		    ret.add(obj);
		}
		return ret;
	}

	public void save(Object entity)
	{
		invokeVoid(entity, "save");
	}
	public void create(Object entity)
	{
		invokeVoid(entity, "create");
	}
	public void update(Object entity)
	{
		invokeVoid(entity, "update");
	}
	public void delete(Object entity)
	{
		invokeVoid(entity, "delete");
	}
	public void refresh(Object entity)
	{
		invokeVoid(entity, "refresh");
	}
	public void cancelPending(Object entity)
	{
		invokeVoid(entity, "cancelPending");
	}
	public void submitPending(Object entity)
	{
		invokeVoid(entity, "submitPending");
	}

	/**
	 * The target is getMd() rather than an entity, so this cancels pending operations for the
	 * entity class as a whole.
	 */
	public void cancelPendingOperations()
	{
		invokeVoid(getMd(), "cancelPendingOperations");
	}
	public void submitPendingOperations()
	{
		invokeVoid(getMd(), "submitPendingOperations");
	}

	/**
	 * Looks up a zero-argument operation and passes an empty ObjectList. The result is cast to
	 * Boolean and unboxed, so a null result throws NullPointerException and a non-Boolean result
	 * throws ClassCastException.
	 */
	private boolean getBoolean(Object entity, String operation)
	{
		OperationMetaData omd = getMd().getOperation(operation, new String[] {  });
		ObjectList parameters = new ObjectList(0);
		return (Boolean)getRm().invoke(entity, omd, parameters);
	}

	/**
	 * The target is either an entity object or, for the class-level pending calls, the metadata.
	 * The operation must take no parameters.
	 */
	private void invokeVoid(Object entity, String operation)
	{
		OperationMetaData omd = getMd().getOperation(operation, new String[] {  });
		ObjectList parameters = new ObjectList(0);
		getRm().invoke(entity, omd, parameters);
	}

	public EntityClass finishInit()
	{
		return this;
	}

}
