/*
 * Backs a dynamic proxy whose identity comes from a wrapped filter object: toString gives the
 * stored description, equals and hashCode delegate to the filter, and every other proxied call
 * returns null.
 */
package com.sybase.sup.admin.client.proxy.filter;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class FieldFilterInvocationHandler<T> implements InvocationHandler {
	private final T filter;
	private final String description;
	public FieldFilterInvocationHandler(T filter, String description) {
		this.filter = filter;
		this.description = description;
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		String methodName = method.getName();

		if (methodName.equals("toString")) {
			return description;
		}
		if (methodName.equals("equals")) {
			if (proxy == args[0]) {
				return true;
			}
			if (args[0] == null) {
				return false;
			}
			if (!Proxy.isProxyClass(args[0].getClass())) {
				return false;
			}
			// Equality holds only between proxies whose handlers have this exact class and wrap
			// equal filters; the class check keeps the cast below from failing.
			if (!this.getClass().equals((Proxy.getInvocationHandler(args[0])).getClass())) {
				return false;
			}
			return filter.equals(((FieldFilterInvocationHandler<T>)(Proxy.getInvocationHandler(args[0]))).getFilter());
		}

		if (methodName.equals("hashCode")) {
			return filter.hashCode();
		}

		return null;
	}

	public T getFilter() {
		return filter;
	}
}
