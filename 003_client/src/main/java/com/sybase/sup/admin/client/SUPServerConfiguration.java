package com.sybase.sup.admin.client;

import com.sybase.sup.admin.context.ServerContext;
import com.sybase.sup.admin.enumeration.REPLICATION_NOTIFIER_TYPE;
import com.sybase.sup.admin.exception.SUPAdminException;
import com.sybase.sup.admin.vo.APNSApplicationSettingsVO;
import com.sybase.sup.admin.vo.BlackBerryServerSettingsVO;
import com.sybase.sup.admin.vo.ConfigurationValidationStatus;
import com.sybase.sup.admin.vo.ServerComponentVO;
import com.sybase.sup.admin.vo.relayserver.OutboundEnablerVO;

import java.util.Collection;
import java.util.List;

/**
 * Server component settings, mostly exchanged as ServerComponentVO. HTTP and HTTPS listeners are
 * deleted by hostname and updated through an alternative hostname plus properties. SSL security
 * profiles are keyed by profile name instead. Apple push and BlackBerry changes use dedicated VOs,
 * and several of them return a Boolean outcome. getBESResponsePortioningLimit and
 * setBESResponsePortioningLimit are the only members besides getContext that declare no
 * SUPAdminException.
 */
public interface SUPServerConfiguration
{
	/**
	 * Returns the server context
	 */
	public ServerContext getContext();
	
	
	/**
	 * Returns the current replication sync server configuration.
	 * <p>
	 * @throws SUPAdminException 
	 */
	public ServerComponentVO getReplicationSyncServerConfiguration() throws SUPAdminException;

	/**
	 * Updates the replication sync server configuration.
	 * <p>
	 * @throws SUPAdminException 
	 */	
	public void updateReplicationSyncServerConfiguration(ServerComponentVO properties) throws SUPAdminException;
	
	/** Returns ReplicationNotifier properties. */
	public ServerComponentVO getReplicationNotifierConfiguration(REPLICATION_NOTIFIER_TYPE type) throws SUPAdminException;
	
	/** Updates ReplicationNotifier properties. */
	public void updateReplicationNotifierConfiguration(REPLICATION_NOTIFIER_TYPE type, ServerComponentVO properties) throws SUPAdminException;
	
	/** Enables or disables a ReplicationNotifier. */
	public void enableReplicationNotifierConfiguration(REPLICATION_NOTIFIER_TYPE type, Boolean desired) throws SUPAdminException;

	/** Returns ReplicationPushNotificationGateway configuration. */
	public ServerComponentVO getReplicationPushNotificationGatewayConfiguration() throws SUPAdminException;
	
	/** Updates ReplicationPushNotificationGateway configuration. */
	public void updateReplicationPushNotificationGatewayConfiguration(String gatewayName, ServerComponentVO properties) throws SUPAdminException;
		
	
	/** Returns MocaNotification properties. */
	public ServerComponentVO getMocaNotificationGatewayConfiguration() throws SUPAdminException;	
	
	/** Enables or disables a ReplicationPushNotificationGateway. */
	public void enableReplicationPushNotificationGatewayConfiguration(String gatewayName, Boolean enabled) throws SUPAdminException;
	
	/** Returns messaging synchronization server configuration.
	 * <p>
	 * @throws SUPAdminException 
	 */
	public ServerComponentVO getMessagingSyncServerConfiguration() throws SUPAdminException;
	
	/** Updates the messaging server configuration.
	 * <p>
	 * @throws SUPAdminException 
	 */
	public void updateMessagingSyncServerConfiguration(ServerComponentVO properties) throws SUPAdminException;
	
	
	/** Returns ConsolidatedDatabase configuration. 
	 * <p>
	 * @throws SUPAdminException */
	public ServerComponentVO getConsolidatedDatabaseConfiguration() throws SUPAdminException;
					
	
	/** Returns AdministrationListener configuration. */
	public ServerComponentVO getAdministrationListenerConfiguration() throws SUPAdminException;

	/** Sets AdministrationListener configuration. */
	public void updateAdministrationListenerConfiguration(String alternateHostname, ServerComponentVO properties) throws SUPAdminException;
	
	
	/** Returns SecureAdministrationListener configuration. */
	public ServerComponentVO getSecureAdministrationListenerConfiguration() throws SUPAdminException;

	/** Sets SecureAdministrationListener configuration. */
	public void updateSecureAdministrationListenerConfiguration(String alternativeHostname, ServerComponentVO properties) throws SUPAdminException;

	
	/** Returns HTTPListener configuration. */
	public Collection<ServerComponentVO> getHTTPListenerConfigurations() throws SUPAdminException;

	/** Adds a new HTTPlistener. */
	public void addHTTPListenerConfiguration(ServerComponentVO params) throws SUPAdminException;
	
	/** Deletes a HTTPlistener. */
	public void deleteHTTPListenerConfiguration(String hostname) throws SUPAdminException;
	
	/** Updates a HTTPListener configuration. */
	public void updateHTTPListenerConfiguration(String alternativeHostname, ServerComponentVO properties) throws SUPAdminException;
	
	
	/** Returns SecureHTTPListener configuration. */
	public Collection<ServerComponentVO> getSecureHTTPListenerConfigurations() throws SUPAdminException;
	
	/** Adds a new SecureHTTPlistener. */
	public void addSecureHTTPListenerConfiguration(ServerComponentVO params) throws SUPAdminException;
	/** Deletes a SecureHTTPListener. */
	public void deleteSecureHTTPListenerConfiguration(String hostname) throws SUPAdminException;
	
	/** Updates a HTTPSListener. */
	public void updateSecureHTTPListenerConfiguration(String alternativeHostname, ServerComponentVO properties) throws SUPAdminException;
	
	/** Returns the SSL security profiles. */
	public Collection<ServerComponentVO> getSSLSecurityProfileConfigurations() throws SUPAdminException;
	
	/**
	 * Adds an SSL security profile whose settings travel in a ServerComponentVO, as for listeners.
	 */
	public void addSSLSecurityProfileConfiguration(ServerComponentVO params) throws SUPAdminException;
	
	/**
	 * Removes the SSL security profile with the given name, the same key taken by
	 * updateSSLSecurityProfileConfiguration.
	 */
	public void deleteSSLSecurityProfileConfiguration(String profileName) throws SUPAdminException;
	
	/**
	 * The profile to change is identified by profileName, not by an alternative hostname as in the
	 * listener update methods.
	 */
	public void updateSSLSecurityProfileConfiguration(String profileName, ServerComponentVO properties) throws SUPAdminException;
	
	
	/** Returns the keystore properties. */
	public ServerComponentVO getKeyStoreConfiguration() throws SUPAdminException;
	
	/** Updates the keystore properties. */
	public void updateKeyStoreConfiguration(ServerComponentVO properties) throws SUPAdminException;
	
	
	/** Returns the truststore properties. */
	public ServerComponentVO getTrustStoreConfiguration() throws SUPAdminException;
	
	/** Updates the truststore properties. */
	public void updateTrustStoreConfiguration(ServerComponentVO properties) throws SUPAdminException;	
	
	
	/**
	 * Returns the list of Apple push notification configurations. If the boolean {@code withCertificateData}
	 * parameter is TRUE, then the method returns the assigned certificate data.
	 * 
	 *  
	 */
	public List<APNSApplicationSettingsVO> getApplePushNotificationConfigurations(boolean withCertificateData) throws SUPAdminException;

	/**
	 * Returns the installed Apple Push certificate names.
	 * 
	 *  
	 */
	public List<String> getApplePushNotificationCertificateNames() throws SUPAdminException;

	/**
	 * Adds an Apple Push notification configuration.
	 * 
	 *  
	 */
	public void addApplePushNotificationConfiguration(APNSApplicationSettingsVO properties, byte[] bytes, boolean enablePassword, boolean production) throws SUPAdminException;
	
	/**
	 * Deletes an Apple Push notification configuration.
	 * 
	 *  
	 */
	public Boolean deleteApplePushNotificationConfiguration(String serverName, boolean enableUnassignCert) throws SUPAdminException;

	/**
	 * Updates an Apple Push notification configuration.
	 * 
	 *  
	 */
	public void updateApplePushNotificationConfiguration(APNSApplicationSettingsVO properties, byte[] bytes, boolean enablePassword, boolean production) throws SUPAdminException;
	
	
	/** Adds a BlackBerry server configuration. */
	public Boolean addBlackBerryServerConfiguration(BlackBerryServerSettingsVO properties, boolean verify) throws SUPAdminException;
		
	/** Returns ordered list of BlackBerry servers configurations. */
	public List<BlackBerryServerSettingsVO> getBlackBerryServerConfiguration(boolean jira4159) throws SUPAdminException;
	
	/** Updates an existing BlackBerry server configuration. */
	public Boolean updateBlackBerryServerConfiguration(BlackBerryServerSettingsVO properties, boolean verify) throws SUPAdminException;
	
	/** Removes a BlackBerry server configuration. */
	public Boolean removeBlackBerryServerConfiguration(String serverName, boolean verify) throws SUPAdminException;

	/** Returns Startup command line parameters */
	public ServerComponentVO getJVMStartupConfiguration() throws SUPAdminException;

	/** Sets Startup command line parameters */
	public void updateJVMStartupConfiguration(ServerComponentVO properties) throws SUPAdminException;
	
	/** Returns BES Response Portioning Limit */
	public Integer getBESResponsePortioningLimit();

	/** Updates BES Response Portioning Limit */
	public void setBESResponsePortioningLimit(Integer desired);
	
	/**
	 * Returns the current server configuration for the relay server.
	 * <p>
	 * @throws SUPAdminException 
	 */
	public ServerComponentVO getServerConfigurationForRelayServer() throws SUPAdminException;
	
	/**
	 * Updates the server configuration for the relay server.
	 * <p>
	 * @param properties
	 * <p>
	 * @throws SUPAdminException
	 */
	public void updateServerConfigurationForRelayServer(ServerComponentVO properties) throws SUPAdminException;
	
	/** Returns Relay Server Outbound Enablers */
	public List<OutboundEnablerVO> getOutboundEnablers() throws SUPAdminException;

	/**
	 * Returns a ConfigurationValidationStatus, the same type returned by
	 * SUPSecurityConfiguration.refresh.
	 */
	public ConfigurationValidationStatus refresh() throws SUPAdminException;
	/**
	 * Returns a ConfigurationValidationStatus, the same type returned by
	 * SUPSecurityConfiguration.commit.
	 */
	public ConfigurationValidationStatus commit() throws SUPAdminException;
	
}
