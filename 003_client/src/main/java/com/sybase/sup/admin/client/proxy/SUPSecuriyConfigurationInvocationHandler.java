/*
 * Serves the security-configuration operations of a proxied admin interface by reflection, reading
 * and editing the in-memory Configuration entity tree held in conf. invokeLocal finds a method
 * declared here by the called method's name and runs it; those methods delegate to generic helpers
 * keyed by SECURITY_PROVIDER_TYPE. Each helper maps the type to an entity-type name, finds the
 * container entity whose type id is that name plus "s", and reads, adds, removes, replaces or
 * reorders its child entities, converting to and from SecurityProviderVO through EntityUtil. conf
 * must be set through setMetadataBasedConfiguration before any helper runs, and commit and
 * validate also turn any problems left on conf into an exception.
 */
package com.sybase.sup.admin.client.proxy;

import com.sybase.sup.admin.client.SUPSecurityConfiguration;
import com.sybase.sup.admin.client.proxy.metaconf.EntityUtil;
import com.sybase.sup.admin.context.SecurityContext;
import com.sybase.sup.admin.enumeration.STATE;
import com.sybase.sup.admin.enumeration.SUBJECT;
import com.sybase.sup.admin.enumeration.TRANSITION;
import com.sybase.sup.admin.exception.SUPAdminException;
import com.sybase.sup.admin.vo.ConfigurationValidationStatus;
import com.sybase.sup.admin.vo.SecurityProviderVO;
import com.sybase.uep.admin.configuration.entity.Configuration;
import com.sybase.uep.admin.configuration.entity.Entity;
import com.sybase.uep.admin.configuration.entity.EntityType;
import com.sybase.uep.admin.configuration.entity.ExtendsEntityTypeRef;
import com.sybase.uep.admin.configuration.entity.Problem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.UUID;

/**
 * This class implemented {@link SUPSecurityConfiguration}.
 * Based on the underlying UEP CDM. (e.g. Configuration, Entity)
 *
 */
public class SUPSecuriyConfigurationInvocationHandler extends
		SUPMetadataBasedConfigurationInvocationHandler {

	/**
	 * Configuration tree that every helper reads and edits in place; in this class it is assigned
	 * only through setMetadataBasedConfiguration.
	 */
	private Configuration conf;

	{
		// Runs after the superclass constructor and before the constructor body, recording the
		// name of each public method of SUPSecurityConfiguration in the inherited
		// localInvocationSet.
		for (Method method : SUPSecurityConfiguration.class.getMethods()) {
			localInvocationSet.add(method.getName());
		}
	}

	public SUPSecuriyConfigurationInvocationHandler(SecurityContext securityContext) {
		super(securityContext);
		// Assigned after super(securityContext) returns, so the inherited constructor itself runs
		// before this value is set.
		MBEAN_ID = "SUPAT:type=SUPSecurityConfiguration";
	}

	@Override
	protected Object invokeLocal(Object proxy, Method method, Object[] args)
			throws SUPAdminException {

		String methodName = method.getName();
		// No getContext is declared in this class, so without this branch the name search below
		// would find nothing and the call would fail as NOT_IMPLEMENTED.
		if (methodName.equals("getContext")) {
			return super.invokeLocal(proxy, method, args);
		}
		
		// Matching is by name only and args are passed through unchanged, so the declared methods
		// here must keep distinct names; with two overloads, whichever getDeclaredMethods lists
		// first would be called.
		for (Method m : this.getClass().getDeclaredMethods()) {
		      if (m.getName().equals(methodName)) {
		          try {
					return m.invoke(this, args);
		          } catch (IllegalArgumentException e) {
		        		SUPAdminException f = new SUPAdminException(
		    					SUBJECT.METHOD, TRANSITION.INVOKING,
		    					STATE.FAILED, method.toGenericString());
		    			f.addReason(SUBJECT.PARAMETER, STATE.WRONG_NUMBER);
		    			f.addReason(SUBJECT.PARAMETER, STATE.WRONG_TYPE);
		    			throw f;
					} catch (IllegalAccessException e) {
						SUPAdminException f = new SUPAdminException(
		    					SUBJECT.METHOD, TRANSITION.INVOKING,
		    					STATE.FAILED, method.toGenericString());
		    			f.addReason(SUBJECT.METHOD, STATE.ACCESS_DENIED);
		    			throw f;
					} catch (InvocationTargetException e) {
						// Unwraps the exception thrown inside the invoked method, so callers see
						// its SUPAdminException directly and any other cause wrapped once.
						if(e.getCause() instanceof SUPAdminException) {
							throw (SUPAdminException)e.getCause(); 
						} else {
							throw new SUPAdminException(e.getCause());
						}
					}
		      }
		}
		// Reached only when no method declared in this class carries the called name.
		SUPAdminException e = new SUPAdminException(SUBJECT.METHOD,
				TRANSITION.INVOKING, STATE.FAILED, method.toGenericString());
		e.addReason(SUBJECT.METHOD, STATE.NOT_IMPLEMENTED);
		throw e;
	}

	// Authentication Provider
	// Installed Authentication Provider
	private Collection<String> getInstalledAuthenticationProviders()
			throws SUPAdminException {
		// An empty result is turned into a NOT_INSTALLED failure, so callers never receive an
		// empty collection from here.
		Collection<String> providers = getInstalledProviders(SECURITY_PROVIDER_TYPE.AUTHENTICATION);
		if (providers.size() == 0) {
			SUPAdminException e = new SUPAdminException(
					SUBJECT.AUTHENTICATION_PROVIDER, TRANSITION.RETRIEVING,
					STATE.FAILED);
			e.addReason(SUBJECT.AUTHENTICATION_PROVIDER, STATE.NOT_INSTALLED);
			throw e;
		}
		return providers;
	}

	// Active Authentication Provider
	private Collection<SecurityProviderVO> getActiveAuthenticationProviders()
			throws SUPAdminException {
		// Providers are read without their children, and an empty container fails as
		// DOES_NOT_EXIST instead of returning an empty collection.
		Collection<SecurityProviderVO> providers = getActiveProviders(SECURITY_PROVIDER_TYPE.AUTHENTICATION, false);
		if (providers.size() == 0) {
			SUPAdminException e = new SUPAdminException(
					SUBJECT.AUTHENTICATION_PROVIDER, TRANSITION.RETRIEVING,
					STATE.FAILED);
			e.addReason(SUBJECT.AUTHENTICATION_PROVIDER, STATE.DOES_NOT_EXIST);
			throw e;
		}
		return providers;
	}

	private SecurityProviderVO getActiveAuthenticationProvider(String ID) throws SUPAdminException {
		// A null result covers both an ID that is not among the container's children and a
		// container that is absent; the ID is attached to the reason.
		SecurityProviderVO spvo = getActiveProvider(SECURITY_PROVIDER_TYPE.AUTHENTICATION, ID, false);
		if (spvo == null) {
			SUPAdminException e = new SUPAdminException(
					SUBJECT.AUTHENTICATION_PROVIDER, TRANSITION.RETRIEVING,
					STATE.FAILED);
			e.addReason(SUBJECT.AUTHENTICATION_PROVIDER, STATE.DOES_NOT_EXIST, ID);
			throw e;
		}
		return spvo;
	}

	private void addActiveAuthenticationProvider(SecurityProviderVO spvo) throws SUPAdminException {
		addActiveProvider(SECURITY_PROVIDER_TYPE.AUTHENTICATION, spvo, false);
	}

	private void deleteActiveAuthenticationProvider(String ID) throws SUPAdminException {
		deleteActiveProvider(SECURITY_PROVIDER_TYPE.AUTHENTICATION, ID);
	}
	
	private void updateActiveAuthenticationProvider(String ID, SecurityProviderVO spvo) throws SUPAdminException {
		updateActiveProvider(SECURITY_PROVIDER_TYPE.AUTHENTICATION, spvo, ID);  
	}
	
	// Authorization Provider
	// Installed
	private Collection<String> getInstalledAuthorizationProviders()
			throws SUPAdminException {
		Collection<String> providers = getInstalledProviders(SECURITY_PROVIDER_TYPE.AUTHORIZATION);
		if (providers.size() == 0) {
			SUPAdminException e = new SUPAdminException(
					SUBJECT.AUTHORIZATION_PROVIDER, TRANSITION.RETRIEVING,
					STATE.FAILED);
			e.addReason(SUBJECT.AUTHORIZATION_PROVIDER, STATE.NOT_INSTALLED);
			throw e;
		}
		return providers;
	}
	
	// Active
	private Collection<SecurityProviderVO> getActiveAuthorizationProviders()
			throws SUPAdminException {
		Collection<SecurityProviderVO> providers = getActiveProviders(SECURITY_PROVIDER_TYPE.AUTHORIZATION, false);
		if (providers.size() == 0) {
			SUPAdminException e = new SUPAdminException(
					SUBJECT.AUTHORIZATION_PROVIDER, TRANSITION.RETRIEVING,
					STATE.FAILED);
			e.addReason(SUBJECT.AUTHORIZATION_PROVIDER, STATE.DOES_NOT_EXIST);
			throw e;
		}
		return providers;
	}

	private SecurityProviderVO getActiveAuthorizationProvider(String ID) throws SUPAdminException {
		SecurityProviderVO spvo = getActiveProvider(SECURITY_PROVIDER_TYPE.AUTHORIZATION, ID, false);
		if (spvo == null) {
			SUPAdminException e = new SUPAdminException(
					SUBJECT.AUTHORIZATION_PROVIDER, TRANSITION.RETRIEVING,
					STATE.FAILED);
			e.addReason(SUBJECT.AUTHORIZATION_PROVIDER, STATE.DOES_NOT_EXIST, ID);
			throw e;
		}
		return spvo;
	}

	private void addActiveAuthorizationProvider(SecurityProviderVO spvo) throws SUPAdminException {
		addActiveProvider(SECURITY_PROVIDER_TYPE.AUTHORIZATION, spvo, false);
	}
	
	private void deleteActiveAuthorizationProvider(String ID) throws SUPAdminException {
		deleteActiveProvider(SECURITY_PROVIDER_TYPE.AUTHORIZATION, ID);
	}
	
	private void updateActiveAuthorizationProvider(String ID, SecurityProviderVO spvo) throws SUPAdminException {
		updateActiveProvider(SECURITY_PROVIDER_TYPE.AUTHORIZATION, spvo, ID);  
	}

	// Attribution Provider
	// Installed
	private Collection<String> getInstalledAttributionProviders()
			throws SUPAdminException {
		// Every attribution getter and mutator below fails as NOT_SUPPORTED, with its own method
		// name as the reason detail; only the attribution move operations further down reach the
		// shared helpers.
		SUPAdminException e = new SUPAdminException(SUBJECT.OPERATION,
				TRANSITION.INVOKING, STATE.FAILED);
		e.addReason(SUBJECT.OPERATION, STATE.NOT_SUPPORTED,
				"getInstalledAttributionProviders");
		throw e;
	}

	// Active
	private Collection<SecurityProviderVO> getActiveAttributionProviders()
			throws SUPAdminException {
		SUPAdminException e = new SUPAdminException(SUBJECT.OPERATION,
				TRANSITION.INVOKING, STATE.FAILED);
		e.addReason(SUBJECT.OPERATION, STATE.NOT_SUPPORTED,
				"getActiveAttributionProviders");
		throw e;
	}

	private SecurityProviderVO getActiveAttributionProvider(String ID) throws SUPAdminException {
		SUPAdminException e = new SUPAdminException(SUBJECT.OPERATION,
				TRANSITION.INVOKING, STATE.FAILED);
		e.addReason(SUBJECT.OPERATION, STATE.NOT_SUPPORTED,
				"getActiveAttributionProvider");
		throw e;
	}

	private void addActiveAttributionProvider(SecurityProviderVO spvo) throws SUPAdminException {
		SUPAdminException e = new SUPAdminException(SUBJECT.OPERATION,
				TRANSITION.INVOKING, STATE.FAILED);
		e.addReason(SUBJECT.OPERATION, STATE.NOT_SUPPORTED,
				"addActiveAttributionProvider");
		throw e;
	}
	
	private void deleteActiveAttributionProvider(String ID) throws SUPAdminException {
		SUPAdminException e = new SUPAdminException(SUBJECT.OPERATION,
				TRANSITION.INVOKING, STATE.FAILED);
		e.addReason(SUBJECT.OPERATION, STATE.NOT_SUPPORTED,
				"deleteActiveAttributionProvider");
		throw e;
	}
	
	private void updateActiveAttributionProvider(String ID, SecurityProviderVO spvo) throws SUPAdminException {
		SUPAdminException e = new SUPAdminException(SUBJECT.OPERATION,
				TRANSITION.INVOKING, STATE.FAILED);
		e.addReason(SUBJECT.OPERATION, STATE.NOT_SUPPORTED,
				"updateActiveAttributionProvider");
		throw e;
	}


	// Audit Provider
	// Installed AuditDestinationProvider
	private Collection<String> getInstalledAuditDestinationProviders()
			throws SUPAdminException {
		Collection<String> providers = getInstalledProviders(SECURITY_PROVIDER_TYPE.AUDIT_DESTINATION);
		if (providers.size() == 0) {
			SUPAdminException e = new SUPAdminException(
					SUBJECT.AUDIT_DESTINATION_PROVIDER, TRANSITION.RETRIEVING,
					STATE.FAILED);
			e.addReason(SUBJECT.AUDIT_DESTINATION_PROVIDER, STATE.NOT_INSTALLED);
			throw e;
		}
		return providers;
	}

	// Installed AuditFilterProvider
	private Collection<String> getInstalledAuditFilterProviders()
			throws SUPAdminException {
		Collection<String> providers = getInstalledProviders(SECURITY_PROVIDER_TYPE.AUDIT_FILTER);
		if (providers.size() == 0){
			SUPAdminException e = new SUPAdminException(
					SUBJECT.AUDIT_FILTER_PROVIDER, TRANSITION.RETRIEVING,
					STATE.FAILED);
			e.addReason(SUBJECT.AUDIT_FILTER_PROVIDER, STATE.NOT_INSTALLED);
			throw e;
		}
		return providers;
	}
	
	// Installed AuditFormatterProvider
	private Collection<String> getInstalledAuditFormatterProviders()
			throws SUPAdminException {
		Collection<String> providers = getInstalledProviders(SECURITY_PROVIDER_TYPE.AUDIT_FORMATTER);
		if (providers.size() == 0) {
			SUPAdminException e = new SUPAdminException(
					SUBJECT.AUDIT_FORMATTER_PROVIDER, TRANSITION.RETRIEVING,
					STATE.FAILED);
			e.addReason(SUBJECT.AUDIT_FORMATTER_PROVIDER, STATE.NOT_INSTALLED);
			throw e;
		}
		return providers;
	}
	
	
	// Active AuditProvider
	private Collection<SecurityProviderVO> getActiveAuditProviders()
			throws SUPAdminException {
		// Audit providers are read with one level of children, and an empty container returns an
		// empty collection here with no error.
		return getActiveProviders(SECURITY_PROVIDER_TYPE.AUDIT, true);
	}

	private SecurityProviderVO getActiveAuditProvider(String ID) throws SUPAdminException {
		// Lookup includes children, so the returned value object carries the entity's immediate
		// child entities.
		SecurityProviderVO spvo = getActiveProvider(SECURITY_PROVIDER_TYPE.AUDIT, ID, true);
		if (spvo == null) {
			SUPAdminException e = new SUPAdminException(SUBJECT.AUDIT_PROVIDER, 
					TRANSITION.RETRIEVING, STATE.FAILED);
			e.addReason(SUBJECT.AUDIT_PROVIDER, STATE.DOES_NOT_EXIST, ID);
			throw e;
		}
		return spvo;
	}

	private void addActiveAuditProvider(SecurityProviderVO spvo) throws SUPAdminException {
		addActiveProvider(SECURITY_PROVIDER_TYPE.AUDIT, spvo, true);
	}
	
	private void deleteActiveAuditProvider(String ID) throws SUPAdminException {
		deleteActiveProvider(SECURITY_PROVIDER_TYPE.AUDIT, ID);
	}
	
	private void updateActiveAuditProvider(String ID, SecurityProviderVO spvo) throws SUPAdminException {
		updateActiveProvider(SECURITY_PROVIDER_TYPE.AUDIT, spvo, ID);  
	}
	
	// move fuctions
	private void moveUpActiveAuthenticationProvider(String ID) throws SUPAdminException {
		// The move operations delegate straight to the shared swap helpers for every provider
		// kind, attribution included.
		moveUpActiveProvider(SECURITY_PROVIDER_TYPE.AUTHENTICATION, ID);
	}
	
	private void moveDownActiveAuthenticationProvider(String ID) throws SUPAdminException {
		moveDownActiveProvider(SECURITY_PROVIDER_TYPE.AUTHENTICATION, ID);
	}
	
	private void moveUpActiveAuthorizationProvider(String ID) throws SUPAdminException {
		moveUpActiveProvider(SECURITY_PROVIDER_TYPE.AUTHORIZATION, ID);
	}
	
	private void moveDownActiveAuthorizationProvider(String ID) throws SUPAdminException {
		moveDownActiveProvider(SECURITY_PROVIDER_TYPE.AUTHORIZATION, ID);
	}
	
	private void moveUpActiveAttributionProvider(String ID) throws SUPAdminException {
		moveUpActiveProvider(SECURITY_PROVIDER_TYPE.ATTRIBUTION, ID);
	}
	
	private void moveDownActiveAttributionProvider(String ID) throws SUPAdminException {
		moveDownActiveProvider(SECURITY_PROVIDER_TYPE.ATTRIBUTION, ID);
	}
	
	private void moveUpActiveAuditProvider(String ID) throws SUPAdminException {
		moveUpActiveProvider(SECURITY_PROVIDER_TYPE.AUDIT, ID);
	}
	
	private void moveDownActiveAuditProvider(String ID) throws SUPAdminException {
		moveDownActiveProvider(SECURITY_PROVIDER_TYPE.AUDIT, ID);
	}
	
	/*
	 * ####################### UTIL #################################
	 */
	private Collection<String> getInstalledProviders(SECURITY_PROVIDER_TYPE type) {
		// Collects the ids of non-abstract entity types that directly extend the type named for
		// the provider kind; for AUTHENTICATION that is any concrete type extending
		// "authenticationProvider". An empty list means nothing matched.
		Collection<String> providers = new ArrayList<String>();
		String superNttTypeName = getProviderName(type);
		// Only direct supertypes listed in each type's extends references are checked; types
		// further down an inheritance chain are not followed.
		for (EntityType nttType : conf.getEntityType()) {
			for (ExtendsEntityTypeRef superNttTypeRef : nttType
					.getExtendsEntityTypeRef()) {
				EntityType superNttType = (EntityType) superNttTypeRef
						.getEntityTypeId();
				if (superNttTypeName.equals(superNttType.getId())
						&& !nttType.isAbstract()) {
					providers.add(nttType.getId());
				}
			}
		}
		return providers;
	}
	
	private Collection<SecurityProviderVO> getActiveProviders(SECURITY_PROVIDER_TYPE type,
			Boolean includeChildren) {
		Collection<SecurityProviderVO> spvos = new ArrayList<SecurityProviderVO>();
		// Container type id is the provider name plus "s"; for example AUDIT gives "auditor", so
		// the container searched for is "auditors".
		String parentNttTypeName = getProviderName(type) + "s";
		// Only the direct children of the root entity are scanned for the container, and every
		// container with a matching type id contributes its children, in their stored order.
		for (Entity parentNtt : conf.getEntity().getEntity()) {
			EntityType parentNttType = (EntityType) parentNtt
					.getEntityTypeId();
			if (parentNttTypeName.equals(parentNttType.getId())) {
				for (Entity ntt : parentNtt.getEntity()) {
					EntityType nttType = (EntityType) ntt.getEntityTypeId();
					SecurityProviderVO spvo = new SecurityProviderVO(ntt.getId(), nttType.getId());
					// Each value object is stamped with the name of the current context as its
					// security configuration.
					spvo.setSecurityConfiguration(getContext().getName());
					EntityUtil.populateSecurityProviderVO(spvo, ntt);
					spvos.add(spvo);
					// With includeChildren, one nested level is converted; grandchildren of an
					// active provider are not read.
					if (includeChildren) {
						Collection<SecurityProviderVO> children_spvos = new ArrayList<SecurityProviderVO>();
						for (Entity childNtt : ntt.getEntity()) {
							EntityType childNttType = (EntityType)childNtt.getEntityTypeId();
							SecurityProviderVO child_spvo = new SecurityProviderVO(childNtt.getId(), childNttType.getId());
							child_spvo.setSecurityConfiguration(getContext().getName());
							EntityUtil.populateSecurityProviderVO(child_spvo, childNtt);
							children_spvos.add(child_spvo );
						}
						spvo.setChildren(children_spvos);
					}
				}
			}
		}
		return spvos;
	}
	
	/**
	 * Same walk as getActiveProviders, but stops at the first child whose id equals ID and returns
	 * null when none does; ID must not be null, since equals is called on it.
	 */
	private  SecurityProviderVO getActiveProvider(SECURITY_PROVIDER_TYPE type, String ID,
			Boolean includeChildren) {
		String parentNttTypeName = getProviderName(type) + "s";
		for (Entity parentNtt : conf.getEntity().getEntity()) {
			EntityType parentNttType = (EntityType) parentNtt
					.getEntityTypeId();
			if (parentNttTypeName.equals(parentNttType.getId())) {
				for (Entity ntt : parentNtt.getEntity()) {
					if (ID.equals(ntt.getId())) {
						EntityType nttType = (EntityType) ntt.getEntityTypeId();
						SecurityProviderVO spvo = new SecurityProviderVO(ntt.getId(), nttType.getId());
						spvo.setSecurityConfiguration(getContext().getName());
						EntityUtil.populateSecurityProviderVO(spvo, ntt);
						if (includeChildren) {
							Collection<SecurityProviderVO> children_spvos = new ArrayList<SecurityProviderVO>();
							for (Entity childNtt : ntt.getEntity()) {
								EntityType childNttType = (EntityType)childNtt.getEntityTypeId();
								SecurityProviderVO child_spvo = new SecurityProviderVO(childNtt.getId(), childNttType.getId());
								child_spvo.setSecurityConfiguration(getContext().getName());
								EntityUtil.populateSecurityProviderVO(child_spvo, childNtt);
								children_spvos.add(child_spvo );
							}
							spvo.setChildren(children_spvos);
						}
						return spvo;
					}
				}
			}
		}
		return null;
	}
	
	private void addActiveProvider(SECURITY_PROVIDER_TYPE type, SecurityProviderVO spvo, Boolean includeChildren) throws SUPAdminException {
		// Adds the new provider as the last child of the first container found, so it ends up at
		// the bottom of the ordering used by the move helpers.
		String parentNttTypeName = getProviderName(type) + "s";
		for (Entity parentNtt : conf.getEntity().getEntity()) {
			EntityType parentNttType = (EntityType) parentNtt
					.getEntityTypeId();
			if (parentNttTypeName.equals(parentNttType.getId())) {
				Entity ntt = new Entity();
				// The value object's type string is resolved to an installed entity type; when
				// none is found, the provider name is mapped back to a SUBJECT so the
				// NOT_INSTALLED failure names the right provider kind.
				EntityType nttType = EntityUtil.getEntityType(conf, spvo.getType());
				if (nttType == null) {
					SUBJECT subject = getSUBJECT(getProviderName(type));
					providerNotInstalled(subject);
				}
				ntt.setEntityTypeId(nttType);
				// A fresh random UUID becomes the entity id, so any id the caller set on the value
				// object is not used for the new entity.
				ntt.setId(UUID.randomUUID().toString());
				EntityUtil.populateEntity(spvo, ntt);
				// Child entities are built from spvo's children before the new entity is attached
				// to the container.
				ntt.setEntity(newChildEntities(type, spvo));
				parentNtt.addEntity(ntt);
				return ;
			}
		}
		// Reaching here means the tree has no container for this provider kind; the reason detail
		// is the value object's type with "s" appended.
		SUPAdminException e = new SUPAdminException(SUBJECT.SECURITY_CONFIGURAION, 
				TRANSITION.CREATING, STATE.FAILED);
		e.addReason(SUBJECT.SECURITY_CONFIGURAION, STATE.CORRUPTED, spvo.getType() + "s");
		throw e;
	}
	
	/**
	 * An entity with a fresh random ID for each child of spvo, in order. A child whose type is not
	 * installed fails as NOT_INSTALLED of the provider kind.
	 */
	private Entity[] newChildEntities(SECURITY_PROVIDER_TYPE type, SecurityProviderVO spvo) throws SUPAdminException {
		Collection<Entity> childNtts = new ArrayList<Entity>();
		for(SecurityProviderVO child_spvo : spvo.getChildren()) {
			Entity childNtt = new Entity();
			EntityType childNttType = EntityUtil.getEntityType(conf, child_spvo.getType());
			if (childNttType == null) {
				SUBJECT subject = getSUBJECT(getProviderName(type));
				providerNotInstalled(subject);
			}
			childNtt.setEntityTypeId(childNttType);
			childNtt.setId(UUID.randomUUID().toString());
			EntityUtil.populateEntity(child_spvo, childNtt);
			childNtts.add(childNtt);
		}
		return childNtts.toArray(new Entity[0]);
	}
	
	private void deleteActiveProvider(SECURITY_PROVIDER_TYPE type, String ID) throws SUPAdminException {
		String parentNttTypeName = getProviderName(type) + "s";
		for (Entity parentNtt : conf.getEntity().getEntity()) {
			EntityType parentNttType = (EntityType) parentNtt
					.getEntityTypeId();
			if (parentNttTypeName.equals(parentNttType.getId())) {
				// Removes the first child whose id equals ID; a container that exists but lacks
				// that id fails as DOES_NOT_EXIST with the ID attached.
				for(Entity childNtt : parentNtt.getEntity()) {
					if (ID.equals(childNtt.getId())) {
						parentNtt.removeEntity(childNtt);
						return ;
					}
				}
				SUPAdminException e = new SUPAdminException(SUBJECT.SECURITY_PROVIDER, 
						TRANSITION.DELETING, STATE.FAILED);
				e.addReason(SUBJECT.SECURITY_PROVIDER, STATE.DOES_NOT_EXIST, ID);
				throw e;
			}
		}
		// Raised only when no container for the provider kind exists, reported as a CORRUPTED
		// security configuration naming the missing container.
		SUPAdminException e = new SUPAdminException(SUBJECT.SECURITY_CONFIGURAION, 
				TRANSITION.DELETING, STATE.FAILED);
		e.addReason(SUBJECT.SECURITY_CONFIGURAION, STATE.CORRUPTED, getProviderName(type) + "s");
		throw e;
	}
	
	private void updateActiveProvider(SECURITY_PROVIDER_TYPE type, SecurityProviderVO spvo, String ID) throws SUPAdminException {
		String parentNttTypeName = getProviderName(type) + "s";
		for (Entity parentNtt : conf.getEntity().getEntity()) {
			EntityType parentNttType = (EntityType) parentNtt
					.getEntityTypeId();
			if (parentNttTypeName.equals(parentNttType.getId())) {
				for (Entity ntt : parentNtt.getEntity()) {
					if (ID.equals(ntt.getId())) {
						// Properties are copied onto the entity before children are considered, so
						// this part of the update applies even when the children are then left
						// alone.
						EntityUtil.populateEntity(spvo, ntt);
						// A null or empty child list leaves the entity's existing children
						// unchanged; children are replaced only when at least one new child is
						// given.
						if(spvo.getChildren() == null || spvo.getChildren().size() == 0) {
							return ;
						}
						// The new children are all built before they replace the existing ones, so a
						// child type that fails the check leaves the children as they were.
						ntt.setEntity(newChildEntities(type, spvo));
						return ;
					}
				}
				SUPAdminException e = new SUPAdminException(SUBJECT.SECURITY_PROVIDER, 
						TRANSITION.UPDATING, STATE.FAILED);
				e.addReason(SUBJECT.SECURITY_PROVIDER, STATE.DOES_NOT_EXIST, ID);
				throw e;
			}
		}
		SUPAdminException e = new SUPAdminException(SUBJECT.SECURITY_CONFIGURAION, 
				TRANSITION.UPDATING, STATE.FAILED);
		e.addReason(SUBJECT.SECURITY_CONFIGURAION, STATE.CORRUPTED, getProviderName(type) + "s");
		throw e;
	}
	
	private void moveUpActiveProvider(SECURITY_PROVIDER_TYPE type, String ID) throws SUPAdminException {
		String parentNttTypeName = getProviderName(type) + "s";
		for (Entity parentNtt : conf.getEntity().getEntity()) {
			EntityType parentNttType = (EntityType) parentNtt
					.getEntityTypeId();
			
			if (parentNttTypeName.equals(parentNttType.getId())) {
				// Works by index so neighbours can be swapped; for the order [A, B, C], moving B
				// up swaps positions 0 and 1 to give [B, A, C].
				for (int i = 0; i< parentNtt.getEntityCount(); i++) {
					if (ID.equals(parentNtt.getEntity(i).getId())){
						// The first provider is already at the top, so moving it up returns
						// quietly instead of failing.
						if (i == 0) {
							return;
						}
						Entity preNtt = parentNtt.getEntity(i-1);
						parentNtt.setEntity(i-1, parentNtt.getEntity(i));
						parentNtt.setEntity(i, preNtt);
						return;
					}
				}
				SUPAdminException e = new SUPAdminException(SUBJECT.SECURITY_PROVIDER, 
						TRANSITION.UPDATING, STATE.FAILED);
				e.addReason(SUBJECT.SECURITY_PROVIDER, STATE.DOES_NOT_EXIST, ID);
				throw e;
			}
		}
		SUPAdminException e = new SUPAdminException(SUBJECT.SECURITY_CONFIGURAION, 
				TRANSITION.UPDATING, STATE.FAILED);
		e.addReason(SUBJECT.SECURITY_CONFIGURAION, STATE.CORRUPTED, getProviderName(type) + "s");
		throw e;
	}
	
	private void moveDownActiveProvider(SECURITY_PROVIDER_TYPE type, String ID) throws SUPAdminException {
		String parentNttTypeName = getProviderName(type) + "s";
		for (Entity parentNtt : conf.getEntity().getEntity()) {
			EntityType parentNttType = (EntityType) parentNtt
					.getEntityTypeId();
			if (parentNttTypeName.equals(parentNttType.getId())) {
				for (int i = 0; i< parentNtt.getEntityCount(); i++) {
					if (ID.equals(parentNtt.getEntity(i).getId())){
						// Mirror of moving up: the last provider cannot go lower, so the call
						// returns with no change; with [A, B, C], moving B down gives [A, C, B].
						if (i == parentNtt.getEntityCount() -1) {
							return;
						}
						Entity postNtt = parentNtt.getEntity(i+1);
						parentNtt.setEntity(i+1, parentNtt.getEntity(i));
						parentNtt.setEntity(i, postNtt);
						return;
					}
				}
				SUPAdminException e = new SUPAdminException(SUBJECT.SECURITY_PROVIDER, 
						TRANSITION.UPDATING, STATE.FAILED);
				e.addReason(SUBJECT.SECURITY_PROVIDER, STATE.DOES_NOT_EXIST, ID);
				throw e;
			}
		}
		SUPAdminException e = new SUPAdminException(SUBJECT.SECURITY_CONFIGURAION, 
				TRANSITION.UPDATING, STATE.FAILED);
		e.addReason(SUBJECT.SECURITY_CONFIGURAION, STATE.CORRUPTED, getProviderName(type) + "s");
		throw e;
	}
	
	
	/**
	 * Maps each provider kind to the entity-type name used in the tree; the helpers append "s" to
	 * it to get the container type id. The switch covers all seven enum constants.
	 */
	private String getProviderName(SECURITY_PROVIDER_TYPE type) {
		String typeName = null;
		switch (type) {
			case ATTRIBUTION :
				typeName = "attributionProvider";
				break;
			case AUDIT :
				typeName = "auditor";
				break;
			case AUTHENTICATION :
				typeName = "authenticationProvider";
				break;
			case AUTHORIZATION :
				typeName = "authorizationProvider";
				break;
			case AUDIT_DESTINATION : 
				typeName = "auditDestination";
				break;
			case AUDIT_FILTER :
				typeName = "auditFilter";
				break;
			case AUDIT_FORMATTER :
				typeName = "auditFormatter";
				break;
		}
		return typeName;
	}
	
	/**
	 * Throws a CREATING/NOT_INSTALLED failure for the given provider subject; for a subject not
	 * listed, including null, it returns without throwing.
	 */
	private void providerNotInstalled(SUBJECT subject) throws SUPAdminException {
		switch (subject) {
		case ATTRIBUTION_PROVIDER:
			SUPAdminException e = new SUPAdminException(
					SUBJECT.ATTRIBUTION_PROVIDER, TRANSITION.CREATING,
					STATE.FAILED);
			e.addReason(SUBJECT.ATTRIBUTION_PROVIDER, STATE.NOT_INSTALLED);
			throw e;
		case AUDIT_DESTINATION_PROVIDER:
			e = new SUPAdminException(
					SUBJECT.AUDIT_DESTINATION_PROVIDER, TRANSITION.CREATING,
					STATE.FAILED);
			e.addReason(SUBJECT.AUDIT_DESTINATION_PROVIDER, STATE.NOT_INSTALLED);
			throw e;
		case AUDIT_FILTER_PROVIDER:
			e = new SUPAdminException(
					SUBJECT.AUDIT_FILTER_PROVIDER, TRANSITION.CREATING,
					STATE.FAILED);
			e.addReason(SUBJECT.AUDIT_FILTER_PROVIDER, STATE.NOT_INSTALLED);
			throw e;
		case AUDIT_FORMATTER_PROVIDER:
			e = new SUPAdminException(
					SUBJECT.AUDIT_FORMATTER_PROVIDER, TRANSITION.CREATING,
					STATE.FAILED);
			e.addReason(SUBJECT.AUDIT_FORMATTER_PROVIDER, STATE.NOT_INSTALLED);
			throw e;
		case AUDIT_PROVIDER:
			e = new SUPAdminException(
					SUBJECT.AUDIT_PROVIDER, TRANSITION.CREATING,
					STATE.FAILED);
			e.addReason(SUBJECT.AUDIT_PROVIDER, STATE.NOT_INSTALLED);
			throw e;
		case AUTHENTICATION_PROVIDER:
			e = new SUPAdminException(SUBJECT.AUTHENTICATION_PROVIDER, TRANSITION.CREATING,
					STATE.FAILED);
			e.addReason(SUBJECT.AUTHENTICATION_PROVIDER, STATE.NOT_INSTALLED);
			throw e;
		case AUTHORIZATION_PROVIDER:
			e = new SUPAdminException(SUBJECT.AUTHORIZATION_PROVIDER, TRANSITION.CREATING,
					STATE.FAILED);
			e.addReason(SUBJECT.AUTHORIZATION_PROVIDER, STATE.NOT_INSTALLED);
			throw e;
		default:
			break;
		}
	}
	
	/**
	 * Inverse of getProviderName: each of its seven names maps back to the matching SUBJECT, and a
	 * null, empty or unknown name yields null.
	 */
	private SUBJECT getSUBJECT (String name) {
		if (name == null || name.equals("")) return null;
		if (name.equals("attributionProvider")) return SUBJECT.ATTRIBUTION_PROVIDER;
		if (name.equals("auditor")) return SUBJECT.AUDIT_PROVIDER;
		if (name.equals("authenticationProvider")) return SUBJECT.AUTHENTICATION_PROVIDER;
		if (name.equals("authorizationProvider")) return SUBJECT.AUTHORIZATION_PROVIDER;
		if (name.equals("auditDestination")) return SUBJECT.AUDIT_DESTINATION_PROVIDER;
		if (name.equals("auditFilter")) return SUBJECT.AUDIT_FILTER_PROVIDER;
		if (name.equals("auditFormatter")) return SUBJECT.AUDIT_FORMATTER_PROVIDER;
		return null;
	}
	
	/**
	 * Internal keys for the provider kinds; each constant is turned into entity-type names by
	 * getProviderName.
	 */
	private static enum SECURITY_PROVIDER_TYPE {
		ATTRIBUTION,
		AUDIT,
		AUDIT_DESTINATION,
		AUDIT_FILTER,
		AUDIT_FORMATTER,
		AUTHENTICATION,
		AUTHORIZATION
	}

	@Override
	protected Configuration getMetadataBasedConfiguration() {
		return conf;
	}

	@Override
	protected void setMetadataBasedConfiguration(Configuration conf) {
		this.conf = conf;
	}

	@Override
	protected ConfigurationValidationStatus commit() throws SUPAdminException {
		// Problems left on conf after the inherited commit cause a failure, even though the
		// inherited call has already returned its status.
		ConfigurationValidationStatus cvs = super.commit();
		checkValidity();
		return cvs;
	}

	@Override
	protected ConfigurationValidationStatus refresh() throws SUPAdminException {
		return super.refresh();
	}

	@Override
	protected ConfigurationValidationStatus validate() throws SUPAdminException {
		// As in commit, the inherited validation runs first and any problems then recorded on conf
		// cause a failure instead of the status being returned.
		ConfigurationValidationStatus cvs = super.validate();
		checkValidity();
		return cvs;
	}

	/**
	 * Joins every problem description with " && " and throws one SERVER_CONFIGURATION failure
	 * carrying that text; it returns normally when conf has no problems.
	 */
	private void checkValidity() throws SUPAdminException {
		if (conf.getProblemCount() == 0) {
			return;
		}
		StringBuilder sb = new StringBuilder();
		for (Problem prob : conf.getProblem()) {
			sb.append(prob.getDescription()).append(" && ");
		}
		// Drops the trailing separator, which is four characters long; for problems "x" and "y"
		// the builder holds "x && y && ", which becomes "x && y".
		sb.delete(sb.length() - 4, sb.length());
		SUPAdminException e = new SUPAdminException(SUBJECT.SERVER_CONFIGURATION, 
				TRANSITION.UPDATING, 
				STATE.FAILED, 
				sb.toString());
		throw e;
	}

}
