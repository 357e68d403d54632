// Stand-in for the mobile runtime's application (a host): one instance whose identifier, settings and connection properties the host sets; its callback ignores HTTP errors.
package com.sybase.mobile;

public class Application {
	private static final Application INSTANCE = new Application();

	private String applicationIdentifier;
	private final ApplicationSettings applicationSettings = new ApplicationSettings();
	private final ConnectionProperties connectionProperties = new ConnectionProperties();
	private final ApplicationCallback applicationCallback = (code, message, headers) -> { };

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
}
