// Stand-in for the metadata runtime's reflection manager: creates objects, reads and writes attributes and invokes operations with java.lang.reflect.
package com.sybase.reflection;

import com.sybase.afx.util.StringUtil;
import com.sybase.collections.ObjectList;

import java.lang.invoke.MethodType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class ReflectionManager {
	public Object newObject(EntityMetaData md) {
		try {
			return md.getJavaClass().getDeclaredConstructor().newInstance();
		} catch (InvocationTargetException e) {
			throw unwrap(e);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Calls the getter get&lt;Name&gt; of the attribute.
	 */
	public Object getValue(Object entity, AttributeMetaData attribute) {
		try {
			return call(entity.getClass().getMethod("get" + StringUtil.getUpperFirst(attribute.getName())), entity, new Object[0]);
		} catch (NoSuchMethodException e) {
			throw new NoSuchAttributeException(22100, attribute.getName());
		}
	}

	/**
	 * Calls the one-argument setter set&lt;Name&gt; of the attribute that takes the value.
	 */
	public void setValue(Object entity, AttributeMetaData attribute, Object value) {
		String name = "set" + StringUtil.getUpperFirst(attribute.getName());
		for (Method m : entity.getClass().getMethods()) {
			if (m.getName().equals(name) && m.getParameterCount() == 1) {
				Class<?> type = m.getParameterTypes()[0];
				if (value == null ? !type.isPrimitive() : MethodType.methodType(type).wrap().returnType().isInstance(value)) {
					call(m, entity, new Object[] { value });
					return;
				}
			}
		}
		throw new NoSuchAttributeException(22100, attribute.getName());
	}

	/**
	 * A metadata target (entity or database class) runs the class's static method; any other
	 * target runs its own instance method. The method has the operation's name and parameter
	 * types; params may be null when there are none.
	 */
	public Object invoke(Object target, OperationMetaData operation, ObjectList params) {
		boolean isStatic = target instanceof ClassMetaData;
		Class<?> type = isStatic ? ((ClassMetaData) target).getJavaClass() : target.getClass();
		for (Method m : type.getMethods()) {
			if (m.getName().equals(operation.getName()) && Modifier.isStatic(m.getModifiers()) == isStatic
					&& matches(m.getParameterTypes(), operation.getParameterTypes())) {
				return call(m, isStatic ? null : target, params == null ? new Object[0] : params.toArray());
			}
		}
		throw new IllegalArgumentException("No method for operation " + operation.getName() + " in " + type.getName());
	}

	private static boolean matches(Class<?>[] types, String[] names) {
		if (types.length != names.length) {
			return false;
		}
		for (int i = 0; i < types.length; i++) {
			if (!names[i].equals(types[i].getName()) && !names[i].equalsIgnoreCase(types[i].getSimpleName())) {
				return false;
			}
		}
		return true;
	}

	private static Object call(Method m, Object target, Object[] args) {
		try {
			return m.invoke(target, args);
		} catch (InvocationTargetException e) {
			throw unwrap(e);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private static RuntimeException unwrap(InvocationTargetException e) {
		Throwable cause = e.getCause();
		if (cause instanceof Error) {
			throw (Error) cause;
		}
		return cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
	}
}
