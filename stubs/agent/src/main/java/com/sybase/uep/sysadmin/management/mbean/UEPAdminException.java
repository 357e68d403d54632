// Replacement of the admin server's type: the error an admin MBean call of the server raised.
package com.sybase.uep.sysadmin.management.mbean;

public class UEPAdminException extends Exception {

	private static final long serialVersionUID = 1L;

	public UEPAdminException(Throwable cause) {
		super(cause);
	}
}
