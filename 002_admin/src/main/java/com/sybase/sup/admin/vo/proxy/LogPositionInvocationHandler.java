package com.sybase.sup.admin.vo.proxy;

import com.sybase.uep.admin.common.LogPosition;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Backs a proxy for a LogPosition. Only equals and hashCode are answered; every other call returns
 * null, which fails when unboxed for a primitive return type.
 */
public class LogPositionInvocationHandler implements InvocationHandler {
		
	private LogPosition logPosition;	
	
	public LogPositionInvocationHandler(LogPosition logPosition) {
		super();
		// check logPosition != null
		if (logPosition == null) {
			throw new IllegalArgumentException("Log position can not be null."); //$NON-NLS-1$
		}
		this.logPosition = logPosition;	
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		String methodName = method.getName();		
		
		// a) Methods of LogPosition class
		
		if (methodName.equals("equals")) { //$NON-NLS-1$
			// args[0] is the single argument of equals(Object); another position proxy is compared
			// by the position it wraps.
			Object other = args[0];
			if (other != null && Proxy.isProxyClass(other.getClass())
					&& Proxy.getInvocationHandler(other) instanceof LogPositionInvocationHandler) {
				other = ((LogPositionInvocationHandler) Proxy.getInvocationHandler(other)).getLogPosition();
			}
			return equals_LogPosition(other);
		}
		if (methodName.equals("hashCode")) { //$NON-NLS-1$
			return hashCode_LogPosition();
		}		

		// b) add new methods below this line
		
		return null;
	}

	public LogPosition getLogPosition() {
		return logPosition;
	}

	/**
	 * Gives 31 + logPosition.hashCode(), which is not the wrapped object's own hash.
	 */
	public int hashCode_LogPosition() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((logPosition == null) ? 0 : logPosition.hashCode());
		return result;
	}

	/**
	 * Returns false for any object whose class differs from the wrapped position's.
	 */
	public boolean equals_LogPosition(Object obj) {
		if (logPosition == obj) return true;
		if (obj == null) return false;
		if (logPosition.getClass() != obj.getClass()) return false;
		LogPosition other = (LogPosition) obj;
		return logPosition.equals(other);
	}	

}
