// Replacement of the admin server's type: a filter of server log entries, sent to the server.
package com.sybase.uep.admin.common;

import java.io.Serializable;

public interface LogFilter extends Serializable {
}
