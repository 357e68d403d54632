// Stand-in for the mobile runtime's application settings (a host's): named connection settings the host adds.
package com.sybase.mobile;

import com.sybase.collections.StringProperties;

public class ApplicationSettings extends StringProperties {
	/**
	 * The host holds its settings from the start, so they are always available.
	 */
	public void checkApplicationSettingsAvailable() {
	}
}
