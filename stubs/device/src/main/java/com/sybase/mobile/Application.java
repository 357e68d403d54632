// Stand-in for the mobile runtime's application (a host): one instance whose identifier, settings, connection properties and callback the host sets.
package com.sybase.mobile;

public class Application {
	private static final Application INSTANCE = new Application();

	private String applicationIdentifier;
	private final ApplicationSettings applicationSettings = new ApplicationSettings();
	private final ConnectionProperties connectionProperties = new ConnectionProperties();
	private ApplicationCallback applicationCallback = (code, message, headers) -> { };

	public static Application getInstance() {
		return INSTANCE;
	}

	public String getApplicationIdentifier() {
		return applicationIdentifier;
	}

	public void setApplicationIdentifier(String applicationIdentifier) {
		this.applicationIdentifier = applicationIdentifier;
	}

	public ApplicationSettings getApplicationSettings() {
		return applicationSettings;
	}

	public ConnectionProperties getConnectionProperties() {
		return connectionProperties;
	}

	public ApplicationCallback getApplicationCallback() {
		return applicationCallback;
	}

	public void setApplicationCallback(ApplicationCallback applicationCallback) {
		this.applicationCallback = applicationCallback;
	}
}
