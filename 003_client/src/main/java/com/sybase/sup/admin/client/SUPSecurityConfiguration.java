package com.sybase.sup.admin.client;

import com.sybase.sup.admin.context.SecurityContext;
import com.sybase.sup.admin.exception.SUPAdminException;
import com.sybase.sup.admin.vo.ConfigurationValidationStatus;
import com.sybase.sup.admin.vo.SecurityProviderVO;

import java.util.Collection;

/**
 * Edits one security configuration, addressed by the SecurityContext from getContext. Four
 * provider kinds (authentication, authorization, attribution, audit) share one pattern:
 * "installed" methods return the names of providers available on the server, and "active" methods
 * act on the providers registered in this configuration. Active providers are keyed by name in
 * get, delete, update and the move methods. An update whose new VO carries a different name
 * changes the key later calls must use.
 */
public interface SUPSecurityConfiguration
{
	/**
	 * Declares no SUPAdminException, so callers need no handler to read the context.
	 */
	public SecurityContext getContext();
	
	/**
	 * Validates the current security configuration.
	 * 
	 * @return container of validation errors and warnings.
	 */
	public ConfigurationValidationStatus validate() throws SUPAdminException;
	
	/**
	 * Refresh the current security configuration. The live records will then be same as properties set on this configuration.
	 * 
	 * @return container of validation errors and warnings.
	 */
	public ConfigurationValidationStatus refresh() throws SUPAdminException;
	
	/**
	 * Apply the current security configuration.
	 * 
	 * @return container of validation errors and warnings.
	 */
	public ConfigurationValidationStatus commit() throws SUPAdminException;

	/** Returns installed authentication provider names. */
	public Collection<String> getInstalledAuthenticationProviders() throws SUPAdminException;

	/** Returns set of Authentication providers registered for the given security configuration. */
	public Collection<SecurityProviderVO> getActiveAuthenticationProviders()
	        throws SUPAdminException;
	
	/** Returns Authentication providers registered for the given security configuration and provider name. */
	public SecurityProviderVO getActiveAuthenticationProvider(String providerName)
	        throws SUPAdminException;
	
	/** Adds an Authentication provider to the given security configuration. */
	public void addActiveAuthenticationProvider(SecurityProviderVO providerVo)
	        throws SUPAdminException;
	
	/** Deletes the Authentication provider with the given name from the security configuration. */
	public void deleteActiveAuthenticationProvider(String providerName)
	        throws SUPAdminException;
	
	/** Updates the Authentication provider with the given name in the security configuration. */
	public void updateActiveAuthenticationProvider(String oldProviderName, SecurityProviderVO providerVo)
	        throws SUPAdminException;
	
	/** Returns installed authorization provider names. */
	public Collection<String> getInstalledAuthorizationProviders()
	        throws SUPAdminException;

	/** Returns Authorization providers registered for the given security configuration. */
	public Collection<SecurityProviderVO> getActiveAuthorizationProviders() throws SUPAdminException;
	/** Returns Authorization providers registered for the given security configuration and provider name. */
	public SecurityProviderVO getActiveAuthorizationProvider(String providerName) throws SUPAdminException;
	/** Adds an Authorization provider to the given security configuration. */
	public void addActiveAuthorizationProvider(SecurityProviderVO providerVo) throws SUPAdminException;
	/** Deletes the Authorization provider with the given name from the security configuration. */
	public void deleteActiveAuthorizationProvider(String providerName) throws SUPAdminException;
	/** Updates the Authorization provider with the given name in the security configuration. */
	public void updateActiveAuthorizationProvider(String oldProviderName, SecurityProviderVO providerVo) throws SUPAdminException;
	
	/** Returns installed attribution provider names. */
	public Collection<String> getInstalledAttributionProviders()
	        throws SUPAdminException;

	/** Returns Attribution providers registered for the given security configuration. */
	public Collection<SecurityProviderVO> getActiveAttributionProviders()
	        throws SUPAdminException;
	/** Returns Attribution providers registered for the given security configuration and provider name. */
	public SecurityProviderVO getActiveAttributionProvider(String providerName)
	        throws SUPAdminException;
	/** Adds an Attribution provider to the given security configuration. */
	public void addActiveAttributionProvider(SecurityProviderVO providerVo)
	        throws SUPAdminException;
	/** Deletes the Attribution provider with the given name from the security configuration. */
	public void deleteActiveAttributionProvider(String providerName)
	        throws SUPAdminException;
	/** Updates the Attribution provider with the given name in the security configuration. */
	public void updateActiveAttributionProvider(String oldProviderName, SecurityProviderVO providerVo)
	        throws SUPAdminException;
	

	/** Returns installed auditing destination provider names. */
	public Collection<String> getInstalledAuditDestinationProviders()
	        throws SUPAdminException;
	
	/** Returns installed auditing filter provider names. */
	public Collection<String> getInstalledAuditFilterProviders()
	        throws SUPAdminException;
	
	/** Returns installed auditing formatter provider names. */
	public Collection<String> getInstalledAuditFormatterProviders()
	        throws SUPAdminException;
	
	/** Returns Auditing providers registered for the given security configuration. */
	public Collection<SecurityProviderVO> getActiveAuditProviders()
	        throws SUPAdminException;

	/** Returns Auditing providers registered for the given security configuration and provider name. */
	public SecurityProviderVO getActiveAuditProvider(String providerName)
	        throws SUPAdminException;
	/** Adds an Auditing provider to the given security configuration. */
	public void addActiveAuditProvider(SecurityProviderVO providerVo)
	        throws SUPAdminException;
	/** Deletes the Auditing provider with the given name from the security configuration. */
	public void deleteActiveAuditProvider(String providerName)
	        throws SUPAdminException;
	/** Updates the Auditing provider with the given name in the security configuration. */
	public void updateActiveAuditProvider(String oldProviderName, SecurityProviderVO providerVo)
	        throws SUPAdminException;

	/**
	 * Moves the named active authentication provider up in the provider order. The provider is
	 * identified by the same name used in getActiveAuthenticationProvider.
	 */
	public void moveUpActiveAuthenticationProvider(String providerName) 
			throws SUPAdminException;
	/**
	 * Counterpart of moveUpActiveAuthenticationProvider, moving the named provider down.
	 */
	public void moveDownActiveAuthenticationProvider(String providerName) 
			throws SUPAdminException;
	/**
	 * Moves the named active authorization provider up in the provider order. The name is the same
	 * key used in getActiveAuthorizationProvider.
	 */
	public void moveUpActiveAuthorizationProvider(String providerName) 
			throws SUPAdminException;
	/**
	 * Counterpart of moveUpActiveAuthorizationProvider, moving the named provider down.
	 */
	public void moveDownActiveAuthorizationProvider(String providerName) 
			throws SUPAdminException;
	/**
	 * Moves the named active attribution provider up in the provider order. The name is the same
	 * key used in getActiveAttributionProvider.
	 */
	public void moveUpActiveAttributionProvider(String providerName) 
			throws SUPAdminException;
	/**
	 * Counterpart of moveUpActiveAttributionProvider, moving the named provider down.
	 */
	public void moveDownActiveAttributionProvider(String providerName) 
			throws SUPAdminException;
	/**
	 * Moves the named active audit provider up in the provider order. The name is the same key
	 * used in getActiveAuditProvider.
	 */
	public void moveUpActiveAuditProvider(String providerName) 
			throws SUPAdminException;
	/**
	 * Counterpart of moveUpActiveAuditProvider, moving the named provider down.
	 */
	public void moveDownActiveAuditProvider(String providerName) 
			throws SUPAdminException;
	
}
