/*
 * Serves the SUPServerConfiguration interface through a dynamic-proxy handler that edits an
 * in-memory Configuration entity tree held in conf. invokeLocal forwards method names containing
 * one of the remoteMethods fragments to doInvocation; otherwise it finds a private method of the
 * same name here by reflection and calls it with the proxy's arguments. Each private getter or
 * updater names a path of internal entity types, converts between Entity objects and
 * ServerComponentVO values through EntityUtil, and uses the two naming maps to turn public
 * component type names into internal type IDs and back, for checks and for error text. conf must
 * be set through setMetadataBasedConfiguration before any getter or updater runs. commit delegates
 * to the superclass and then raises any problems recorded in conf as one SUPAdminException.
 */
package com.sybase.sup.admin.client.proxy;

import com.sybase.sup.admin.client.SUPServerConfiguration;
import com.sybase.sup.admin.client.proxy.metaconf.EntityUtil;
import com.sybase.sup.admin.context.ServerContext;
import com.sybase.sup.admin.enumeration.REPLICATION_NOTIFIER_TYPE;
import com.sybase.sup.admin.enumeration.STATE;
import com.sybase.sup.admin.enumeration.SUBJECT;
import com.sybase.sup.admin.enumeration.TRANSITION;
import com.sybase.sup.admin.exception.SUPAdminException;
import com.sybase.sup.admin.vo.ConfigurationValidationStatus;
import com.sybase.sup.admin.vo.ServerComponentVO;
import com.sybase.uep.admin.configuration.entity.Configuration;
import com.sybase.uep.admin.configuration.entity.Entity;
import com.sybase.uep.admin.configuration.entity.EntityType;
import com.sybase.uep.admin.configuration.entity.Problem;
import com.sybase.uep.admin.configuration.entity.Prop;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Extends the metadata-based handler, from which this class takes localInvocationSet, MBEAN_ID,
 * doInvocation, getParams, getParamTypes and the base commit and refresh.
 */
public class SUPServerConfigurationInvocationHandler extends SUPMetadataBasedConfigurationInvocationHandler {
	/**
	 * Maps public component type names to internal entity type IDs. Several public names share one
	 * internal ID: both listener kinds map to MMSListener, and KeyStore, TrustStore and JVM all
	 * map to SUP_SERVER. The update and add checks therefore accept any public name that lands on
	 * the expected internal ID.
	 */
	private static Map<String, String> namingMap_toInternal = new HashMap<String, String>();
	/**
	 * Reverse lookup used for VO types and error text. Because the forward map is many-to-one,
	 * shared internal IDs map to slash-joined names such as KeyStore/TrustStore/JVM, which is why
	 * the getters for those components pass an explicit external type instead.
	 */
	private static Map<String, String> namingMap_fromInternal = new HashMap<String, String>();
	/**
	 * Name fragments of calls that bypass the local reflection path. invokeLocal matches them with
	 * contains, so any method name holding one of these fragments anywhere is sent through
	 * doInvocation.
	 */
	private static List<String> remoteMethods;

	/**
	 * The entity tree that every getter and updater reads and edits. It is null until
	 * setMetadataBasedConfiguration assigns it, and all access in this class dereferences it
	 * without a check.
	 */
	private Configuration conf;

	{
		// Instance initializer that runs after the superclass constructor returns and before the
		// constructor body. It adds the name of every public method of SUPServerConfiguration,
		// inherited ones included, to the inherited localInvocationSet.
		for (Method method : SUPServerConfiguration.class.getMethods()) {
			localInvocationSet.add(method.getName());
		}
	}

	static {
		// Fills remoteMethods before the maps. The list is static, so it is built once per class
		// load and shared by all handler instances.
		initRemoteMethods();

		namingMap_toInternal.put("ReplicationSyncServer", "MobilinkServer");
		namingMap_toInternal.put("ReplicationNotifier_Push", "PushNotifier");
		namingMap_toInternal.put("ReplicationNotifier_Pull", "LWPNotifier");
		namingMap_toInternal.put("Notifier_MOCA", "MOCANotifier");
		namingMap_toInternal.put("ReplicationPushNotificationGateway", "HTTPGateway");
		namingMap_toInternal.put("MOCAGateway", "MOCAGateway");
		namingMap_toInternal.put("MessagingSyncServer", "IMO_SERVER");
		namingMap_toInternal.put("ConsolidatedDB", "SQLAnywhere_CDB");
		namingMap_toInternal.put("AdministrationListener", "MMSListener");
		namingMap_toInternal.put("SecureAdministrationListener", "MMSSecureListener");
		// HTTPListener shares MMSListener with AdministrationListener; the getters tell the two
		// apart only by the protocol property filter.
		namingMap_toInternal.put("HTTPListener", "MMSListener");
		namingMap_toInternal.put("SecureHTTPListener", "MMSSecureListener");
		namingMap_toInternal.put("SSLSecurityProfile", "MMSSecurityProfile");
		namingMap_toInternal.put("KeyStore", "SUP_SERVER");
		namingMap_toInternal.put("TrustStore", "SUP_SERVER");
		namingMap_toInternal.put("JVM", "SUP_SERVER");
		namingMap_toInternal.put("RS_SERVER", "RS_SERVER");

		namingMap_fromInternal.put("MobilinkServer", "ReplicationSyncServer");
		namingMap_fromInternal.put("PushNotifier", "ReplicationNotifier_Push");
		namingMap_fromInternal.put("LWPNotifier", "ReplicationNotifier_Pull");
		namingMap_fromInternal.put("MOCANotifier", "Notifier_MOCA");
		namingMap_fromInternal.put("HTTPGateway", "ReplicationPushNotificationGateway");
		namingMap_fromInternal.put("MOCAGateway", "MOCAGateway");
		namingMap_fromInternal.put("IMO_SERVER", "MessagingSyncServer");
		namingMap_fromInternal.put("SQLAnywhere_CDB", "ConsolidatedDB");
		// Shared internal IDs get combined names, and these strings end up in VO types and
		// exception messages wherever a caller relies on this map.
		namingMap_fromInternal.put("MMSListener", "AdministrationListener/HTTPListener");
		namingMap_fromInternal.put("MMSSecureListener", "SecureAdministrationListener/SecureHTTPListener");
		namingMap_fromInternal.put("MMSSecurityProfile", "SSLSecurityProfile");
		namingMap_fromInternal.put("SUP_SERVER", "KeyStore/TrustStore/JVM");
		namingMap_fromInternal.put("RS_SERVER", "RS_SERVER");
	}

	/**
	 * Only four fragments are matched; adding a name here routes every method whose name contains
	 * it to the remote call path.
	 */
	private static void initRemoteMethods() {
		remoteMethods = new ArrayList<String>();
		remoteMethods.add("ApplePush");
		remoteMethods.add("BlackBerry");
		remoteMethods.add("ResponsePortioningLimit");
		remoteMethods.add("OutboundEnabler");
	}

	public SUPServerConfigurationInvocationHandler(ServerContext serverContext) {
		super(serverContext);
		// Assigned after super(serverContext) has run, so any code inside the superclass
		// constructor cannot see this value.
		MBEAN_ID = "SUPAT:type=SUPServerConfiguration";
	}

	@Override
	protected Object invokeLocal(Object proxy, Method method, Object[] args) throws SUPAdminException {
		String methodName = method.getName();

		// getContext goes to the superclass handler before the remote check, so it is never
		// matched against remoteMethods or looked up by reflection here.
		if (methodName.equals("getContext")) {
			return super.invokeLocal(proxy, method, args);
		}

		// Substring match: a name such as getApplePushConfiguration contains ApplePush. Such a
		// call is forwarded through doInvocation with parameters built by getParams and
		// getParamTypes, and never reaches the reflective lookup below.
		for (String remoteMethod : remoteMethods) {
			if (methodName.contains(remoteMethod)) {
				return doInvocation(getParams(method, args), getParamTypes());
			}
		}

		// Looks up methods declared on the runtime class, private ones included, and matches by
		// name alone. The first declared method with that name is invoked with the caller's
		// arguments unchanged, so overloaded names would be picked in reflection order, not by
		// argument types.
		for (Method m : this.getClass().getDeclaredMethods()) {
			if (m.getName().equals(methodName)) {
				try {
					// When the runtime class is this class, Method.invoke accepts its private
					// methods because the caller is the declaring class. The result is returned as
					// is, and void methods yield null.
					return m.invoke(this, args);
				}
				catch (IllegalArgumentException e) {
					SUPAdminException f = new SUPAdminException(SUBJECT.METHOD, TRANSITION.INVOKING, STATE.FAILED, method.toGenericString());
					f.addReason(SUBJECT.PARAMETER, STATE.WRONG_NUMBER);
					f.addReason(SUBJECT.PARAMETER, STATE.WRONG_TYPE);
					throw f;
				}
				catch (IllegalAccessException e) {
					// Reflection access failures are reported as ACCESS_DENIED on the method
					// instead of being rethrown raw.
					SUPAdminException f = new SUPAdminException(SUBJECT.METHOD, TRANSITION.INVOKING, STATE.FAILED, method.toGenericString());
					f.addReason(SUBJECT.METHOD, STATE.ACCESS_DENIED);
					throw f;
				}
				catch (InvocationTargetException e) {
					// Unwraps exceptions thrown by the target. A SUPAdminException is rethrown
					// unchanged, so callers keep its original subject and reasons; anything else
					// is wrapped with its cause.
					if (e.getCause() instanceof SUPAdminException) {
						throw (SUPAdminException) (e.getCause());
					} else {
						throw new SUPAdminException(e.getCause());
					}
				}
			}
		}

		// Reached when no remote fragment matched and no declared method has the name, for example
		// an interface method with no private counterpart in this class.
		SUPAdminException e = new SUPAdminException(SUBJECT.METHOD, TRANSITION.INVOKING, STATE.FAILED, method.toGenericString());
		e.addReason(SUBJECT.METHOD, STATE.NOT_IMPLEMENTED);
		throw e;
	}

	private ServerComponentVO getReplicationSyncServerConfiguration() throws SUPAdminException {
		String internalTypeID = "MobilinkServer";
		// A one-element path selects top-level MobilinkServer entities. With no filter and no
		// external type, the VO type becomes ReplicationSyncServer via the reverse map, and only
		// the first match is returned even if several exist.
		ServerComponentVO[] scvos = this.getServerComponentVOs(new String[] { internalTypeID }).toArray(new ServerComponentVO[0]);
		if (scvos.length == 0) {
			SUPAdminException e = new SUPAdminException(SUBJECT.REPLICATION_SYNC_SERVER, TRANSITION.RETRIEVING, STATE.FAILED, namingMap_fromInternal.get(internalTypeID));
			e.addReason(SUBJECT.REPLICATION_SYNC_SERVER, STATE.NOT_INSTALLED);
			throw e;
		}

		return scvos[0];
	}

	private void updateReplicationSyncServerConfiguration(ServerComponentVO serverComponent) throws SUPAdminException {
		String internalTypeID = "MobilinkServer";
		// Goes through the type-checked update with no ID. serverComponent.getType() must map to
		// MobilinkServer, as ReplicationSyncServer does, and exactly one MobilinkServer entity
		// must exist; otherwise NOT_EXPECTED, DOES_NOT_EXIST or DUPLICATE is raised.
		this.updateServerComponentVO(new String[] { internalTypeID }, serverComponent);
	}

	private ServerComponentVO getReplicationNotifierConfiguration(REPLICATION_NOTIFIER_TYPE replicationNotifierType) throws SUPAdminException {
		// A null type is rejected before the switch, since switching on a null enum throws
		// NullPointerException.
		if (replicationNotifierType == null) {
			SUPAdminException e = new SUPAdminException(SUBJECT.REPLICATION_NOTIFIER, TRANSITION.RETRIEVING, STATE.FAILED);
			e.addReason(SUBJECT.PARAMETER, STATE.NULL_DISALLOWED, "replicationNotifierType");
			throw e;
		}

		String internalTypeID = null;
		// Translates the public notifier kind to its internal type: PULL to LWPNotifier, PUSH to
		// PushNotifier, MOCA to MOCANotifier. The same switch is repeated in the update and enable
		// methods, so a new kind has to be added to all three.
		switch (replicationNotifierType) {
        	case PULL:
        		internalTypeID = "LWPNotifier";
        		break;
            case PUSH:
            	internalTypeID = "PushNotifier";
            	break;
        	case MOCA:
            	internalTypeID = "MOCANotifier";
            	break;
        }

		String internalParentTypeID = "Notifiers";
		// Two-element path: the notifier entity is looked up under the Notifiers entity, not at
		// the top level.
		ServerComponentVO[] scvos = this.getServerComponentVOs(new String[] { internalParentTypeID, internalTypeID }).toArray(new ServerComponentVO[0]);
		if (scvos.length == 0) {
			SUPAdminException e = new SUPAdminException(SUBJECT.REPLICATION_NOTIFIER, TRANSITION.RETRIEVING, STATE.FAILED, namingMap_fromInternal.get(internalTypeID));
			e.addReason(SUBJECT.REPLICATION_NOTIFIER, STATE.NOT_INSTALLED);
			throw e;
		}

		return scvos[0];
	}

	private void updateReplicationNotifierConfiguration(REPLICATION_NOTIFIER_TYPE replicationNotifierType, ServerComponentVO serverComponent) throws SUPAdminException {
		if (replicationNotifierType == null) {
			SUPAdminException e = new SUPAdminException(SUBJECT.REPLICATION_NOTIFIER, TRANSITION.RETRIEVING, STATE.FAILED);
			e.addReason(SUBJECT.PARAMETER, STATE.NULL_DISALLOWED, "replicationNotifierType");
			throw e;
		}

		String internalTypeID = null;
		switch (replicationNotifierType) {
        	case PULL:
        		internalTypeID = "LWPNotifier";
        		break;
            case PUSH:
            	internalTypeID = "PushNotifier";
            	break;
        	case MOCA:
            	internalTypeID = "MOCANotifier";
            	break;
        }

		String internalParentTypeID = "Notifiers";
		// The type check requires the VO type to map to the chosen internal ID, for example
		// ReplicationNotifier_Push for PUSH. A ReplicationNotifier_Pull VO sent with PUSH fails
		// with NOT_EXPECTED.
		this.updateServerComponentVO(new String[] { internalParentTypeID, internalTypeID }, serverComponent);
	}

	private void enableReplicationNotifierConfiguration(REPLICATION_NOTIFIER_TYPE replicationNotifierType, Boolean flag) throws SUPAdminException {
		if (replicationNotifierType == null) {
			SUPAdminException e = new SUPAdminException(SUBJECT.REPLICATION_NOTIFIER, TRANSITION.RETRIEVING, STATE.FAILED);
			e.addReason(SUBJECT.PARAMETER, STATE.NULL_DISALLOWED, "replicationNotifierType");
			throw e;
		}

		String internalTypeID = null;
		switch (replicationNotifierType) {
        	case PULL:
        		internalTypeID = "LWPNotifier";
        		break;
            case PUSH:
            	internalTypeID = "PushNotifier";
            	break;
        	case MOCA:
            	internalTypeID = "MOCANotifier";
            	break;
        }

		String internalParentTypeID = "Notifiers";
		// Changes only the enable property, setting it to true or false via flag.toString(), so
		// flag must be non-null. The target is the single entity of that type; more than one such
		// entity raises DUPLICATE.
		this.updateServerComponentVO(new String[] { internalParentTypeID, internalTypeID }, "enable", flag.toString());
	}

	private ServerComponentVO getReplicationPushNotificationGatewayConfiguration() throws SUPAdminException {
		String internalTypeID = "HTTPGateway";
		String internalParentTypeID = "MobilinkGateways";
		// Gateways live under MobilinkGateways, and this VO's type becomes
		// ReplicationPushNotificationGateway. Only the first HTTPGateway is returned, while update
		// and enable address a specific one by ID.
		ServerComponentVO[] scvos = this.getServerComponentVOs(new String[] { internalParentTypeID, internalTypeID }).toArray(new ServerComponentVO[0]);
		if (scvos.length == 0) {
			SUPAdminException e = new SUPAdminException(SUBJECT.REPLICATION_NOTIFICATION_GATEWAY, TRANSITION.RETRIEVING, STATE.FAILED, namingMap_fromInternal.get(internalTypeID));
			e.addReason(SUBJECT.REPLICATION_NOTIFICATION_GATEWAY, STATE.NOT_INSTALLED);
			throw e;
		}

		return scvos[0];
	}

	private ServerComponentVO getMocaNotificationGatewayConfiguration() throws SUPAdminException {
		String internalTypeID = "MOCAGateway";
		String internalParentTypeID = "MobilinkGateways";
		// Same path shape as the push gateway, with MOCAGateway as the last element. A missing
		// gateway is reported under the replication notification gateway subject with the name
		// MOCAGateway.
		ServerComponentVO[] scvos = this.getServerComponentVOs(new String[] { internalParentTypeID, internalTypeID }).toArray(new ServerComponentVO[0]);
		if (scvos.length == 0) {
			SUPAdminException e = new SUPAdminException(SUBJECT.REPLICATION_NOTIFICATION_GATEWAY, TRANSITION.RETRIEVING, STATE.FAILED, namingMap_fromInternal.get(internalTypeID));
			e.addReason(SUBJECT.REPLICATION_NOTIFICATION_GATEWAY, STATE.NOT_INSTALLED);
			throw e;
		}

		return scvos[0];
	}

	private void updateReplicationPushNotificationGatewayConfiguration(String serverComponentID, ServerComponentVO serverComponent) throws SUPAdminException {
		// An empty string counts as missing just like null; both fail with NULL_DISALLOWED before
		// any lookup.
		if (serverComponentID == null || serverComponentID.equals("")) {
			SUPAdminException e = new SUPAdminException(SUBJECT.REPLICATION_NOTIFICATION_GATEWAY, TRANSITION.UPDATING, STATE.FAILED);
			e.addReason(SUBJECT.PARAMETER, STATE.NULL_DISALLOWED);
			throw e;
		}

		String internalTypeID = "HTTPGateway";
		String internalParentTypeID = "MobilinkGateways";
		// With an ID, the update scans the HTTPGateway entities and fills the first whose ID
		// equals it. No match raises DOES_NOT_EXIST naming ReplicationPushNotificationGateway with
		// that ID.
		this.updateServerComponentVO(new String[] { internalParentTypeID, internalTypeID }, serverComponentID, serverComponent);
	}

	private void enableReplicationPushNotificationGatewayConfiguration(String serverComponentID, Boolean flag) throws SUPAdminException {
		if (serverComponentID == null || serverComponentID.equals("")) {
			SUPAdminException e = new SUPAdminException(SUBJECT.REPLICATION_NOTIFICATION_GATEWAY, TRANSITION.ENABLING, STATE.FAILED);
			e.addReason(SUBJECT.PARAMETER, STATE.NULL_DISALLOWED);
			throw e;
		}

		String internalTypeID = "HTTPGateway";
		String internalParentTypeID = "MobilinkGateways";
		// Sets only the "enable" property of the HTTPGateway entity of that ID under MobilinkGateways.
		this.updateServerComponentVO(new String[] { internalParentTypeID, internalTypeID }, serverComponentID, "enable", flag.toString());
	}

	private ServerComponentVO getMessagingSyncServerConfiguration() throws SUPAdminException {
		String internalTypeID = "IMO_SERVER";
		// Same single-component pattern as the sync server: top-level IMO_SERVER entities, VO type
		// MessagingSyncServer, first match wins.
		ServerComponentVO[] scvos = this.getServerComponentVOs(new String[] { internalTypeID }).toArray(new ServerComponentVO[0]);
		if (scvos.length == 0) {
			SUPAdminException e = new SUPAdminException(SUBJECT.MESSAGING_SYNC_SERVER, TRANSITION.RETRIEVING, STATE.FAILED, namingMap_fromInternal.get(internalTypeID));
			e.addReason(SUBJECT.MESSAGING_SYNC_SERVER, STATE.NOT_INSTALLED);
			throw e;
		}

		return scvos[0];
	}

	private void updateMessagingSyncServerConfiguration(ServerComponentVO serverComponent) throws SUPAdminException {
		String internalTypeID = "IMO_SERVER";
		// A VO whose type is not MessagingSyncServer fails the type check. For instance,
		// ReplicationSyncServer maps to MobilinkServer, not IMO_SERVER, and the error reads
		// Expected MessagingSyncServer, but got ReplicationSyncServer.
		this.updateServerComponentVO(new String[] { internalTypeID }, serverComponent);
	}

	private ServerComponentVO getConsolidatedDatabaseConfiguration() throws SUPAdminException {
		String internalTypeID = "SQLAnywhere_CDB";
		// Top-level SQLAnywhere_CDB entities become ConsolidatedDB VOs.
		ServerComponentVO[] scvos = this.getServerComponentVOs(new String[] { internalTypeID }).toArray(new ServerComponentVO[0]);
		if (scvos.length == 0) {
			SUPAdminException e = new SUPAdminException(SUBJECT.CONSOLIDATED_DB, TRANSITION.RETRIEVING, STATE.FAILED, namingMap_fromInternal.get(internalTypeID));
			e.addReason(SUBJECT.CONSOLIDATED_DB, STATE.NOT_INSTALLED);
			throw e;
		}

		return scvos[0];
	}

	private void updateConsolidatedDatabaseConfiguration(ServerComponentVO serverComponent) throws SUPAdminException {
		String internalTypeID = "SQLAnywhere_CDB";
		// Expects VO type ConsolidatedDB and exactly one SQLAnywhere_CDB entity.
		this.updateServerComponentVO(new String[] { internalTypeID }, serverComponent);
	}

	private ServerComponentVO getAdministrationListenerConfiguration() throws SUPAdminException {
		String internalTypeID = "MMSListener";
		String internalParentTypeID = "SocketListeners";
		String internalGrandTypeID = "SUP_SERVER";
		String propName = "sup.socket.listener.protocol";
		String propValue = "iiop";
		// Administration listeners are MMSListener entities under SUP_SERVER/SocketListeners whose
		// protocol property equals iiop. The explicit AdministrationListener type replaces the
		// slash-joined name the reverse map would give, and HTTP listeners of the same entity type
		// are told apart only by this filter.
		Collection<ServerComponentVO> scvos = this.getServerComponentVOs(new String[] { internalGrandTypeID, internalParentTypeID, internalTypeID }, propName, propValue, "AdministrationListener");
		if (scvos.size() == 0) {
			// The message uses the combined name AdministrationListener/HTTPListener, because it
			// comes from the reverse map of MMSListener.
			SUPAdminException e = new SUPAdminException(SUBJECT.ADMINISTRATION_LISTENER, TRANSITION.RETRIEVING, STATE.FAILED, namingMap_fromInternal.get(internalTypeID));
			e.addReason(SUBJECT.ADMINISTRATION_LISTENER, STATE.NOT_INSTALLED);
			throw e;
		}

		// Collections have no index, so the result is copied to an array to take its first
		// element.
		return scvos.toArray(new ServerComponentVO[0])[0];
	}

	private void updateAdministrationListenerConfiguration(String serverComponentID, ServerComponentVO serverComponent) throws SUPAdminException {
		if (serverComponentID == null || serverComponentID.equals("")) {
			SUPAdminException e = new SUPAdminException(SUBJECT.ADMINISTRATION_LISTENER, TRANSITION.UPDATING, STATE.FAILED);
			e.addReason(SUBJECT.PARAMETER, STATE.NULL_DISALLOWED);
			throw e;
		}

		String internalTypeID = "MMSListener";
		String internalParentTypeID = "SocketListeners";
		String internalGrandTypeID = "SUP_SERVER";
		// No protocol filter is applied here: the ID alone picks the MMSListener. A VO of type
		// HTTPListener also passes the type check, because it maps to the same internal ID.
		this.updateServerComponentVO(new String[] { internalGrandTypeID, internalParentTypeID, internalTypeID }, serverComponentID, serverComponent);
	}

	private ServerComponentVO getSecureAdministrationListenerConfiguration() throws SUPAdminException {
		String internalTypeID = "MMSSecureListener";
		String internalParentTypeID = "SocketListeners";
		String internalGrandTypeID = "SUP_SERVER";
		String propName = "sup.socket.listener.protocol";
		String propValue = "iiops";
		// Secure listeners share MMSSecureListener with secure HTTP listeners; protocol iiops
		// picks out the administration one.
		Collection<ServerComponentVO> scvos = this.getServerComponentVOs(new String[] { internalGrandTypeID, internalParentTypeID, internalTypeID }, propName, propValue, "SecureAdministrationListener");
		if (scvos.size() == 0) {
			SUPAdminException e = new SUPAdminException(SUBJECT.ADMINISTRATION_SECURE_LISTENER, TRANSITION.RETRIEVING, STATE.FAILED, namingMap_fromInternal.get(internalTypeID));
			e.addReason(SUBJECT.ADMINISTRATION_SECURE_LISTENER, STATE.NOT_INSTALLED);
			throw e;
		}

		return scvos.toArray(new ServerComponentVO[0])[0];
	}

	private void updateSecureAdministrationListenerConfiguration(String serverComponentID, ServerComponentVO serverComponent) throws SUPAdminException {
		if (serverComponentID == null || serverComponentID.equals("")) {
			SUPAdminException e = new SUPAdminException(SUBJECT.ADMINISTRATION_SECURE_LISTENER, TRANSITION.UPDATING, STATE.FAILED);
			e.addReason(SUBJECT.PARAMETER, STATE.NULL_DISALLOWED);
			throw e;
		}

		String internalTypeID = "MMSSecureListener";
		String internalParentTypeID = "SocketListeners";
		String internalGrandTypeID = "SUP_SERVER";
		this.updateServerComponentVO(new String[] { internalGrandTypeID, internalParentTypeID, internalTypeID }, serverComponentID, serverComponent);
	}

	private Collection<ServerComponentVO> getHTTPListenerConfigurations() throws SUPAdminException {
		String internalTypeID = "MMSListener";
		String internalParentTypeID = "SocketListeners";
		String internalGrandTypeID = "SUP_SERVER";
		String propName = "sup.socket.listener.protocol";
		String propValue = "http";
		// Returns every MMSListener with protocol http, possibly none. Unlike the administration
		// getter, an empty result raises no NOT_INSTALLED error.
		return this.getServerComponentVOs(new String[] { internalGrandTypeID, internalParentTypeID, internalTypeID }, propName, propValue, "HTTPListener");
	}

	private void addHTTPListenerConfiguration(ServerComponentVO serverComponent) throws SUPAdminException {
		String internalTypeID = "MMSListener";
		String internalParentTypeID = "SocketListeners";
		String internalGrandTypeID = "SUP_SERVER";
		// The new entity is created under the existing SUP_SERVER/SocketListeners container with a
		// random UUID as its ID. The VO must be of type HTTPListener or AdministrationListener to
		// pass the check, and the getters later tell the kinds apart only by the entity's protocol
		// property.
		this.addServerComponentVO(new String[] { internalGrandTypeID, internalParentTypeID, internalTypeID }, serverComponent);
	}

	private void deleteHTTPListenerConfiguration(String serverComponentID) throws SUPAdminException {
		if (serverComponentID == null || serverComponentID.equals("")) {
			SUPAdminException e = new SUPAdminException(SUBJECT.HTTP_LISTENER, TRANSITION.DELETING, STATE.FAILED);
			e.addReason(SUBJECT.PARAMETER, STATE.NULL_DISALLOWED);
			throw e;
		}

		String internalTypeID = "MMSListener";
		String internalParentTypeID = "SocketListeners";
		String internalGrandTypeID = "SUP_SERVER";
		// Deletion finds the SUP_SERVER/SocketListeners container from the path minus its last
		// element, then removes the child whose ID matches. A missing child raises DOES_NOT_EXIST.
		this.deleteServerComponentVO(new String[] { internalGrandTypeID, internalParentTypeID, internalTypeID }, serverComponentID);
	}

	private void updateHTTPListenerConfiguration(String serverComponentID, ServerComponentVO serverComponent) throws SUPAdminException {
		if (serverComponentID == null || serverComponentID.equals("")) {
			SUPAdminException e = new SUPAdminException(SUBJECT.HTTP_LISTENER, TRANSITION.UPDATING, STATE.FAILED);
			e.addReason(SUBJECT.PARAMETER, STATE.NULL_DISALLOWED);
			throw e;
		}

		String internalTypeID = "MMSListener";
		String internalParentTypeID = "SocketListeners";
		String internalGrandTypeID = "SUP_SERVER";
		this.updateServerComponentVO(new String[] { internalGrandTypeID, internalParentTypeID, internalTypeID }, serverComponentID, serverComponent);
	}

	private Collection<ServerComponentVO> getSecureHTTPListenerConfigurations() throws SUPAdminException {
		String internalTypeID = "MMSSecureListener";
		String internalParentTypeID = "SocketListeners";
		String internalGrandTypeID = "SUP_SERVER";
		String propName = "sup.socket.listener.protocol";
		String propValue = "https";
		// Returns all MMSSecureListener entities with protocol https, or an empty collection if
		// there are none.
		return this.getServerComponentVOs(new String[] { internalGrandTypeID, internalParentTypeID, internalTypeID }, propName, propValue, "SecureHTTPListener");
	}

	private void addSecureHTTPListenerConfiguration(ServerComponentVO serverComponent) throws SUPAdminException {
		String internalTypeID = "MMSSecureListener";
		String internalParentTypeID = "SocketListeners";
		String internalGrandTypeID = "SUP_SERVER";
		this.addServerComponentVO(new String[] { internalGrandTypeID, internalParentTypeID, internalTypeID }, serverComponent);
	}

	private void deleteSecureHTTPListenerConfiguration(String serverComponentID) throws SUPAdminException {
		if (serverComponentID == null || serverComponentID.equals("")) {
			SUPAdminException e = new SUPAdminException(SUBJECT.HTTP_SECURE_LISTENER, TRANSITION.DELETING, STATE.FAILED);
			e.addReason(SUBJECT.PARAMETER, STATE.NULL_DISALLOWED);
			throw e;
		}

		String internalTypeID = "MMSSecureListener";
		String internalParentTypeID = "SocketListeners";
		String internalGrandTypeID = "SUP_SERVER";
		this.deleteServerComponentVO(new String[] { internalGrandTypeID, internalParentTypeID, internalTypeID }, serverComponentID);
	}

	private void updateSecureHTTPListenerConfiguration(String serverComponentID, ServerComponentVO serverComponent) throws SUPAdminException {
		if (serverComponentID == null || serverComponentID.equals("")) {
			SUPAdminException e = new SUPAdminException(SUBJECT.HTTP_SECURE_LISTENER, TRANSITION.UPDATING, STATE.FAILED);
			e.addReason(SUBJECT.PARAMETER, STATE.NULL_DISALLOWED);
			throw e;
		}

		String internalTypeID = "MMSSecureListener";
		String internalParentTypeID = "SocketListeners";
		String internalGrandTypeID = "SUP_SERVER";
		this.updateServerComponentVO(new String[] { internalGrandTypeID, internalParentTypeID, internalTypeID }, serverComponentID, serverComponent);
	}

	private Collection<ServerComponentVO> getSSLSecurityProfileConfigurations() throws SUPAdminException {
		String internalTypeID = "MMSSecurityProfile";
		String internalParentTypeID = "SocketListeners";
		String internalGrandTypeID = "SUP_SERVER";
		// Security profiles sit in SocketListeners next to the listeners. No filter is needed
		// because MMSSecurityProfile is their own type, and the reverse map names them
		// SSLSecurityProfile.
		return this.getServerComponentVOs(new String[] { internalGrandTypeID, internalParentTypeID, internalTypeID });
	}

	private void addSSLSecurityProfileConfiguration(ServerComponentVO serverComponent) throws SUPAdminException {
		String internalTypeID = "MMSSecurityProfile";
		String internalParentTypeID = "SocketListeners";
		String internalGrandTypeID = "SUP_SERVER";
		// Expects VO type SSLSecurityProfile; the new profile gets a random UUID as its ID under
		// SocketListeners.
		this.addServerComponentVO(new String[] { internalGrandTypeID, internalParentTypeID, internalTypeID }, serverComponent);
	}

	private void deleteSSLSecurityProfileConfiguration(String serverComponentID) throws SUPAdminException {
		if (serverComponentID == null || serverComponentID.equals("")) {
			SUPAdminException e = new SUPAdminException(SUBJECT.SSL_SECURITY_PROFILE, TRANSITION.DELETING, STATE.FAILED);
			e.addReason(SUBJECT.PARAMETER, STATE.NULL_DISALLOWED);
			throw e;
		}

		String internalTypeID = "MMSSecurityProfile";
		String internalParentTypeID = "SocketListeners";
		String internalGrandTypeID = "SUP_SERVER";
		this.deleteServerComponentVO(new String[] { internalGrandTypeID, internalParentTypeID, internalTypeID }, serverComponentID);
	}

	private void updateSSLSecurityProfileConfiguration(String serverComponentID, ServerComponentVO serverComponent) throws SUPAdminException {
		if (serverComponentID == null || serverComponentID.equals("")) {
			SUPAdminException e = new SUPAdminException(SUBJECT.SSL_SECURITY_PROFILE, TRANSITION.UPDATING, STATE.FAILED);
			e.addReason(SUBJECT.PARAMETER, STATE.NULL_DISALLOWED);
			throw e;
		}

		String internalTypeID = "MMSSecurityProfile";
		String internalParentTypeID = "SocketListeners";
		String internalGrandTypeID = "SUP_SERVER";
		this.updateServerComponentVO(new String[] { internalGrandTypeID, internalParentTypeID, internalTypeID }, serverComponentID, serverComponent);
	}

	private ServerComponentVO getKeyStoreConfiguration() throws SUPAdminException {
		String internalTypeID = "SUP_SERVER";
		String prop_keystore = "sup.sync.sslkeystore";
		String prop_password = "sup.sync.sslkeystore_password";

		// The SUP_SERVER entity is also fetched directly, because its full property list is needed
		// below to strip the VO down to the key store pair.
		Entity ntt = EntityUtil.getEntityByType(conf.getEntity(), internalTypeID);
		if (ntt == null) {
			SUPAdminException e = new SUPAdminException(SUBJECT.KEY_STORE, TRANSITION.RETRIEVING, STATE.FAILED, namingMap_fromInternal.get(internalTypeID));
			e.addReason(SUBJECT.KEY_STORE, STATE.NOT_INSTALLED);
			throw e;
		}

		// Passes sup.sync.sslkeystore as the filter name with a null value, and names the VO
		// KeyStore explicitly, since the reverse map of SUP_SERVER would give
		// KeyStore/TrustStore/JVM.
		Collection<ServerComponentVO> scvos = this.getServerComponentVOs(new String[] { internalTypeID }, prop_keystore, null, "KeyStore");
		if (scvos.size() == 0) {
			SUPAdminException e = new SUPAdminException(SUBJECT.KEY_STORE, TRANSITION.RETRIEVING, STATE.FAILED, namingMap_fromInternal.get(internalTypeID));
			e.addReason(SUBJECT.KEY_STORE, STATE.NOT_INSTALLED);
			throw e;
		}

		ServerComponentVO scvo = scvos.toArray(new ServerComponentVO[0])[0];
		// The VO starts with the properties EntityUtil copied from SUP_SERVER. Every entity
		// property other than the two key store ones is removed, so trust store and JVM settings
		// are absent from the result.
		for (Prop prop : ntt.getProp()) {
			if (!prop.getName().equals(prop_keystore) && !prop.getName().equals(prop_password)) {
				scvo.getProperties().remove(prop.getName());
			}
		}

		// Exactly two properties must remain. For example, if the entity has no password property,
		// only one is left and the key store is reported CORRUPTED.
		if (scvo.getProperties().size() != 2) {
			SUPAdminException e = new SUPAdminException(SUBJECT.KEY_STORE, TRANSITION.RETRIEVING, STATE.FAILED, namingMap_fromInternal.get(internalTypeID));
			e.addReason(SUBJECT.KEY_STORE, STATE.CORRUPTED);
			throw e;
		}

		return scvo;
	}

	private void updateKeyStoreConfiguration(ServerComponentVO serverComponent) throws SUPAdminException {
		String internalTypeID = "SUP_SERVER";
		String prop_keystore = "sup.sync.sslkeystore";
		String prop_password = "sup.sync.sslkeystore_password";

		// Values are read before the entity lookup. A property absent from the VO gives null,
		// which is passed to EntityUtil.updateProp as is, and the VO type is never checked here.
		String value_keystore = serverComponent.getProperties().get(prop_keystore);
		String value_password = serverComponent.getProperties().get(prop_password);

		Entity ntt = EntityUtil.getEntityByType(conf.getEntity(), internalTypeID);
		if (ntt == null) {
			SUPAdminException e = new SUPAdminException(SUBJECT.KEY_STORE, TRANSITION.RETRIEVING, STATE.FAILED, namingMap_fromInternal.get(internalTypeID));
			e.addReason(SUBJECT.KEY_STORE, STATE.NOT_INSTALLED);
			throw e;
		}

		// Only these two properties of SUP_SERVER are written; other properties on the entity and
		// extra entries in the VO are left alone.
		EntityUtil.updateProp(ntt, prop_keystore, value_keystore);
		EntityUtil.updateProp(ntt, prop_password, value_password);
	}

	private ServerComponentVO getTrustStoreConfiguration() throws SUPAdminException {
		String internalTypeID = "SUP_SERVER";
		String prop_truststore = "sup.sync.ssltruststore";
		String prop_password = "sup.sync.ssltruststore_password";

		Entity ntt = EntityUtil.getEntityByType(conf.getEntity(), internalTypeID);
		if (ntt == null) {
			SUPAdminException e = new SUPAdminException(SUBJECT.TRUST_STORE, TRANSITION.RETRIEVING, STATE.FAILED, namingMap_fromInternal.get(internalTypeID));
			e.addReason(SUBJECT.TRUST_STORE, STATE.NOT_INSTALLED);
			throw e;
		}

		// Mirrors the key store getter, using the trust store property pair and the TrustStore
		// type name.
		Collection<ServerComponentVO> scvos = this.getServerComponentVOs(new String[] { internalTypeID }, prop_truststore, null, "TrustStore");
		if (scvos.size() == 0) {
			SUPAdminException e = new SUPAdminException(SUBJECT.TRUST_STORE, TRANSITION.RETRIEVING, STATE.FAILED, namingMap_fromInternal.get(internalTypeID));
			e.addReason(SUBJECT.TRUST_STORE, STATE.NOT_INSTALLED);
			throw e;
		}

		ServerComponentVO scvo = scvos.toArray(new ServerComponentVO[0])[0];
		for (Prop prop : ntt.getProp()) {
			if (!prop.getName().equals(prop_truststore) && !prop.getName().equals(prop_password)) {
				scvo.getProperties().remove(prop.getName());
			}
		}

		// Fewer than two remaining properties, such as a missing trust store password, mark the
		// trust store CORRUPTED.
		if (scvo.getProperties().size() != 2) {
			SUPAdminException e = new SUPAdminException(SUBJECT.TRUST_STORE, TRANSITION.RETRIEVING, STATE.FAILED, namingMap_fromInternal.get(internalTypeID));
			e.addReason(SUBJECT.TRUST_STORE, STATE.CORRUPTED);
			throw e;
		}

		return scvo;
	}

	private void updateTrustStoreConfiguration(ServerComponentVO serverComponent) throws SUPAdminException {
		String internalTypeID = "SUP_SERVER";
		String prop_truststore = "sup.sync.ssltruststore";
		String prop_password = "sup.sync.ssltruststore_password";

		String value_truststore = serverComponent.getProperties().get(prop_truststore);
		String value_password = serverComponent.getProperties().get(prop_password);

		Entity ntt = EntityUtil.getEntityByType(conf.getEntity(), internalTypeID);
		if (ntt == null) {
			SUPAdminException e = new SUPAdminException(SUBJECT.TRUST_STORE, TRANSITION.RETRIEVING, STATE.FAILED, namingMap_fromInternal.get(internalTypeID));
			e.addReason(SUBJECT.TRUST_STORE, STATE.NOT_INSTALLED);
			throw e;
		}

		// Writes only the trust store pair; the key store pair written by
		// updateKeyStoreConfiguration lives on the same SUP_SERVER entity.
		EntityUtil.updateProp(ntt, prop_truststore, value_truststore);
		EntityUtil.updateProp(ntt, prop_password, value_password);
	}

	private ServerComponentVO getJVMStartupConfiguration() throws SUPAdminException {
		String internalTypeID = "SUP_SERVER";
		String prop_stackSize = "DJC_JVM_STACKSIZE";
		String prop_minHeap = "DJC_JVM_MINHEAP";
		String prop_userOptions = "DJC_JVM_USEROPTIONS";
		String prop_maxHeap = "DJC_JVM_MAXHEAP";
		
		// A missing SUP_SERVER is reported as DOES_NOT_EXIST here, whereas the key store and trust
		// store getters call it NOT_INSTALLED.
		Entity ntt = EntityUtil.getEntityByType(conf.getEntity(), internalTypeID);
		if (ntt == null) {
			SUPAdminException e = new SUPAdminException(SUBJECT.JVM_STARTUP_OPTIONS, TRANSITION.RETRIEVING, STATE.FAILED, namingMap_fromInternal.get(internalTypeID));
			e.addReason(SUBJECT.JVM_STARTUP_OPTIONS, STATE.DOES_NOT_EXIST);
			throw e;
		}

		// The stack size property serves as the filter name. An empty result is treated as
		// CORRUPTED rather than missing, since SUP_SERVER itself was found just above.
		Collection<ServerComponentVO> scvos = this.getServerComponentVOs(new String[] { internalTypeID }, prop_stackSize, null, "JVM");
		if (scvos.size() == 0) {
			SUPAdminException e = new SUPAdminException(SUBJECT.JVM_STARTUP_OPTIONS, TRANSITION.RETRIEVING, STATE.FAILED, namingMap_fromInternal.get(internalTypeID));
			e.addReason(SUBJECT.JVM_STARTUP_OPTIONS, STATE.CORRUPTED);
			throw e;
		}
		ServerComponentVO scvo = scvos.toArray(new ServerComponentVO[0])[0];
		// Keeps only the four JVM settings. For example, an entity holding those four plus both
		// store pairs leaves four properties after the loop.
		for (Prop prop : ntt.getProp()) {
			if (!prop.getName().equals(prop_stackSize) && !prop.getName().equals(prop_minHeap) && !prop.getName().equals(prop_maxHeap) && !prop.getName().equals(prop_userOptions)) {
				scvo.getProperties().remove(prop.getName());
			}
		}

		// Any JVM setting missing from the entity leaves fewer than four properties and fails as
		// CORRUPTED.
		if (scvo.getProperties().size() != 4) {
			SUPAdminException e = new SUPAdminException(SUBJECT.JVM_STARTUP_OPTIONS, TRANSITION.RETRIEVING, STATE.FAILED, namingMap_fromInternal.get(internalTypeID));
			e.addReason(SUBJECT.JVM_STARTUP_OPTIONS, STATE.CORRUPTED);
			throw e;
		}

		return scvo;
	}

	private void updateJVMStartupConfiguration(ServerComponentVO scvo) throws SUPAdminException {
		String internalTypeID = "SUP_SERVER";
		String prop_stackSize = "DJC_JVM_STACKSIZE";
		String prop_minHeap = "DJC_JVM_MINHEAP";
		String prop_userOptions = "DJC_JVM_USEROPTIONS";
		String prop_maxHeap = "DJC_JVM_MAXHEAP";

		// All four values are read up front; absent entries become null and are passed on as such.
		String value_stackSize = scvo.getProperties().get(prop_stackSize);
		String value_minHeap = scvo.getProperties().get(prop_minHeap);
		String value_userOptions = scvo.getProperties().get(prop_userOptions);
		String value_maxHeap = scvo.getProperties().get(prop_maxHeap);

		Entity ntt = EntityUtil.getEntityByType(conf.getEntity(), internalTypeID);
		if (ntt == null) {
			SUPAdminException e = new SUPAdminException(SUBJECT.JVM_STARTUP_OPTIONS, TRANSITION.RETRIEVING, STATE.FAILED, namingMap_fromInternal.get(internalTypeID));
			e.addReason(SUBJECT.JVM_STARTUP_OPTIONS, STATE.DOES_NOT_EXIST);
			throw e;
		}

		EntityUtil.updateProp(ntt, prop_stackSize, value_stackSize);
		EntityUtil.updateProp(ntt, prop_minHeap, value_minHeap);
		EntityUtil.updateProp(ntt, prop_userOptions, value_userOptions);
		EntityUtil.updateProp(ntt, prop_maxHeap, value_maxHeap);
	}

	private Collection<ServerComponentVO> getServerComponentVOs(String[] internalTypeIDs) throws SUPAdminException {
		// Overload chain: the first form drops the property filter, the next drops the explicit
		// external type.
		return getServerComponentVOs(internalTypeIDs, null, null);
	}

	private Collection<ServerComponentVO> getServerComponentVOs(String[] internalTypeIDs, String propName, String propValue) throws SUPAdminException {
		return getServerComponentVOs(internalTypeIDs, propName, propValue, null);
	}

	private Collection<ServerComponentVO> getServerComponentVOs(String[] internalTypeIDs, String propName, String propValue, String externalType) {
		// A null or empty path yields an empty list without touching conf.
		if (internalTypeIDs == null || internalTypeIDs.length == 0) {
			return new ArrayList<ServerComponentVO>();
		}

		// Hands the whole type path and the optional property filter to EntityUtil.getEntities,
		// together with the top-level entities of conf.
		Collection<Entity> ntts = EntityUtil.getEntities(conf.getEntity(), internalTypeIDs, propName, propValue);

		Collection<ServerComponentVO> scvos = new ArrayList<ServerComponentVO>();
		for (Entity ntt : ntts) {
			ServerComponentVO scvo = null;
			if (externalType != null) {
				scvo = new ServerComponentVO(ntt.getId(), externalType);
			} else {
				// Without an explicit type, the VO type comes from the reverse map of the last
				// path element. For example, {Notifiers, PushNotifier} gives
				// ReplicationNotifier_Push; an internal ID absent from the map would give a null
				// type.
				scvo = new ServerComponentVO(ntt.getId(), namingMap_fromInternal.get(internalTypeIDs[internalTypeIDs.length - 1]));
			}
			// Each VO carries the entity ID plus whatever EntityUtil copies from the entity; the
			// key store, trust store and JVM getters then prune that property map.
			EntityUtil.populateServerComponentVO(scvo, ntt);
			scvos.add(scvo);
		}

		return scvos;
	}

	private void updateServerComponentVO(String[] internalTypeIDs, ServerComponentVO serverComponent) throws SUPAdminException {
		// ID-less form: the update then demands exactly one entity of the type.
		this.updateServerComponentVO(internalTypeIDs, null, serverComponent);
	}

	private void updateServerComponentVO(String[] internalTypeIDs, String serverComponentID, ServerComponentVO serverComponent) throws SUPAdminException {
		// Type guard shared with addServerComponentVO. The VO's public type must map to the last
		// path element, so a VO cannot be written into an entity of another internal type.
		String tmpInternalType = namingMap_toInternal.get(serverComponent.getType());
		if (tmpInternalType == null || !tmpInternalType.equals(internalTypeIDs[internalTypeIDs.length - 1])) {
			SUPAdminException e = new SUPAdminException(SUBJECT.SERVER_CONFIGURATION, TRANSITION.UPDATING, STATE.FAILED);
			e.addReason(SUBJECT.PARAMETER, STATE.NOT_EXPECTED, "Expected " + namingMap_fromInternal.get(internalTypeIDs[internalTypeIDs.length - 1]) + ", but got " + serverComponent.getType());
			throw e;
		}

		// The lookup is unfiltered, so for listeners both protocols of the same internal type are
		// candidates.
		Collection<Entity> ntts = EntityUtil.getEntities(conf.getEntity(), internalTypeIDs, null, null);
		if (ntts.size() == 0) {
			SUPAdminException e = new SUPAdminException(SUBJECT.SERVER_CONFIGURATION, TRANSITION.UPDATING, STATE.FAILED);
			e.addReason(SUBJECT.SERVER_CONFIGURATION, STATE.DOES_NOT_EXIST, namingMap_fromInternal.get(internalTypeIDs[internalTypeIDs.length - 1]));
			throw e;
		}

		if (serverComponentID == null) {
			// With no ID the target must be unique: a single entity is overwritten from the VO,
			// while two or more raise DUPLICATE.
			if (ntts.size() == 1) {
				EntityUtil.populateEntity(serverComponent, ntts.toArray(new Entity[0])[0]);
			} else {
				SUPAdminException e = new SUPAdminException(SUBJECT.SERVER_CONFIGURATION, TRANSITION.UPDATING, STATE.FAILED);
				e.addReason(SUBJECT.SERVER_CONFIGURATION, STATE.DUPLICATE, namingMap_fromInternal.get(internalTypeIDs[internalTypeIDs.length - 1]));
				throw e;
			}
		} else {
			// The first entity whose ID equals the given one is updated and the method returns at
			// once; falling out of the loop means there was no match.
			for (Entity ntt : ntts) {
				if (ntt.getId().equals(serverComponentID)) {
					EntityUtil.populateEntity(serverComponent, ntt);
					return;
				}
			}

			SUPAdminException e = new SUPAdminException(SUBJECT.SERVER_CONFIGURATION, TRANSITION.UPDATING, STATE.FAILED);
			e.addReason(SUBJECT.SERVER_CONFIGURATION, STATE.DOES_NOT_EXIST, namingMap_fromInternal.get(internalTypeIDs[internalTypeIDs.length - 1]) + " with ID " + serverComponentID);
			throw e;
		}
	}

	private void updateServerComponentVO(String[] internalTypeIDs, String propName, String propValue) throws SUPAdminException {
		this.updateServerComponentVO(internalTypeIDs, null, propName, propValue);
	}

	private void updateServerComponentVO(String[] internalTypeIDs, String serverComponentID, String propName, String propValue) throws SUPAdminException {
		// A null property name makes the whole call a no-op, with no lookup and no error.
		if (propName == null) {
			return;
		}

		// Same selection rules as the VO update, but only one named property is written instead of
		// the whole VO, and no type check is made.
		Collection<Entity> ntts = EntityUtil.getEntities(conf.getEntity(), internalTypeIDs, null, null);
		if (ntts.size() == 0) {
			SUPAdminException e = new SUPAdminException(SUBJECT.SERVER_CONFIGURATION, TRANSITION.UPDATING, STATE.FAILED);
			e.addReason(SUBJECT.SERVER_CONFIGURATION, STATE.DOES_NOT_EXIST, namingMap_fromInternal.get(internalTypeIDs[internalTypeIDs.length - 1]));
			throw e;
		}

		if (serverComponentID == null) {
			if (ntts.size() == 1) {
				EntityUtil.updateProp(ntts.toArray(new Entity[0])[0], propName, propValue);
			} else {
				SUPAdminException e = new SUPAdminException(SUBJECT.SERVER_CONFIGURATION, TRANSITION.UPDATING, STATE.FAILED);
				e.addReason(SUBJECT.SERVER_CONFIGURATION, STATE.DUPLICATE, namingMap_fromInternal.get(internalTypeIDs[internalTypeIDs.length - 1]));
				throw e;
			}
		} else {
			for (Entity ntt : ntts) {
				if (ntt.getId().equals(serverComponentID)) {
					EntityUtil.updateProp(ntt, propName, propValue);
					return;
				}
			}

			SUPAdminException e = new SUPAdminException(SUBJECT.SERVER_CONFIGURATION, TRANSITION.UPDATING, STATE.FAILED);
			e.addReason(SUBJECT.SERVER_CONFIGURATION, STATE.DOES_NOT_EXIST, namingMap_fromInternal.get(internalTypeIDs[internalTypeIDs.length - 1]) + " with ID " + serverComponentID);
			throw e;
		}
	}

	private void deleteServerComponentVO(String[] internalTypeIDs, String serverComponentID) throws SUPAdminException {
		// The container path is every element but the last. For example, {SUP_SERVER,
		// SocketListeners, MMSSecureListener} gives {SUP_SERVER, SocketListeners}, and the child
		// is then found by ID inside that container.
		Entity containerNtt = EntityUtil.getEntityByTypes(conf.getEntity(), Arrays.copyOfRange(internalTypeIDs, 0, internalTypeIDs.length - 1));
		Entity ntt = EntityUtil.getEntityByID(containerNtt, serverComponentID);
		if (containerNtt == null || ntt == null) {
			SUPAdminException e = new SUPAdminException(SUBJECT.SERVER_CONFIGURATION, TRANSITION.DELETING, STATE.FAILED);
			e.addReason(SUBJECT.SERVER_CONFIGURATION, STATE.DOES_NOT_EXIST, namingMap_fromInternal.get(internalTypeIDs[internalTypeIDs.length - 1]) + " with ID " + serverComponentID);
			throw e;
		}

		// Removal acts on the in-memory tree held in conf.
		containerNtt.removeEntity(ntt);
	}

	private void addServerComponentVO(String[] internalTypeIDs, ServerComponentVO serverComponent) throws SUPAdminException {
		String tmpInternalType = namingMap_toInternal.get(serverComponent.getType());
		if (tmpInternalType == null || !tmpInternalType.equals(internalTypeIDs[internalTypeIDs.length - 1])) {
			SUPAdminException e = new SUPAdminException(SUBJECT.SERVER_CONFIGURATION, TRANSITION.CREATING, STATE.FAILED);
			e.addReason(SUBJECT.PARAMETER, STATE.NOT_EXPECTED, "Expected " + namingMap_fromInternal.get(internalTypeIDs[internalTypeIDs.length - 1]) + ", but got " + serverComponent.getType());
			throw e;
		}

		// The container must already exist; this method never creates intermediate entities.
		Entity containerNtt = EntityUtil.getEntityByTypes(conf.getEntity(), Arrays.copyOfRange(internalTypeIDs, 0, internalTypeIDs.length - 1));

		if (containerNtt == null) {
			// Uses the second-to-last path element, so callers must pass at least two types; every
			// caller here passes three.
			String containerNttType = namingMap_fromInternal.get(internalTypeIDs[internalTypeIDs.length - 2]);
			SUPAdminException e = new SUPAdminException(SUBJECT.SERVER_CONFIGURATION, TRANSITION.CREATING, STATE.FAILED);
			e.addReason(SUBJECT.SERVER_CONFIGURATION, STATE.DOES_NOT_EXIST, containerNttType + ", the parent configuration");
			throw e;
		}

		// The entity type object comes from the metadata in conf for the last path element, for
		// example MMSListener.
		EntityType nttType = EntityUtil.getEntityType(conf, internalTypeIDs[internalTypeIDs.length - 1]);

		Entity ntt = new Entity();
		ntt.setEntityTypeId(nttType);
		// Each added entity gets a fresh random UUID as its ID, so the caller learns the ID only
		// by reading the component back.
		ntt.setId(UUID.randomUUID().toString());
		// Properties are copied from the VO after the ID is set and before the entity joins its
		// container.
		EntityUtil.populateEntity(serverComponent, ntt);
		containerNtt.addEntity(ntt);
	}

	/**
	 * Returns the first RS_SERVER component, or NOT_INSTALLED like the other getters.
	 */
	private ServerComponentVO getServerConfigurationForRelayServer() throws SUPAdminException {
		// RS_SERVER maps to itself in both naming maps, so the returned VO's type is RS_SERVER.
		String internalTypeID = "RS_SERVER";
		ServerComponentVO[] scvos = this.getServerComponentVOs(new String[] { internalTypeID }).toArray(new ServerComponentVO[0]);
		if (scvos.length == 0) {
			SUPAdminException e = new SUPAdminException(SUBJECT.RELAY_SERVER, TRANSITION.RETRIEVING, STATE.FAILED, namingMap_fromInternal.get(internalTypeID));
			e.addReason(SUBJECT.RELAY_SERVER, STATE.NOT_INSTALLED);
			throw e;
		}
		return scvos[0];
	}

	private void updateServerConfigurationForRelayServer(ServerComponentVO serverComponent) throws SUPAdminException {
		String internalTypeID = "RS_SERVER";
		// The VO type must be RS_SERVER, the only public name that maps to this internal ID.
		this.updateServerComponentVO(new String[] { internalTypeID }, serverComponent);
	}

	@Override
	protected Configuration getMetadataBasedConfiguration() {
		return conf;
	}

	@Override
	protected void setMetadataBasedConfiguration(Configuration conf) {
		// The only assignment of conf in this class; every component method works on whatever
		// Configuration was last passed in here.
		this.conf = conf;
	}

	@Override
	protected ConfigurationValidationStatus commit() throws SUPAdminException {
		// The superclass commit runs first. Its status is returned only if conf then holds no
		// problems; otherwise checkValidity throws and the status is lost.
		ConfigurationValidationStatus cvs = super.commit();
		this.checkValidity();
		return cvs;
	}

	@Override
	protected ConfigurationValidationStatus refresh() throws SUPAdminException {
		// Delegates unchanged; unlike commit, problems in conf are not turned into an exception
		// here.
		return super.refresh();
	}

	private void checkValidity() throws SUPAdminException {
		// Zero problems returns early, which also keeps the trim below from working on an empty
		// builder.
		if (conf.getProblemCount() == 0) {
			return;
		}

		StringBuilder sb = new StringBuilder();

		for (Problem prob : conf.getProblem()) {
			// Each description is followed by the four-character separator " && ".
			sb.append(prob.getDescription()).append(" && ");
		}

		// Drops the trailing separator: for problems A and B, the text "A && B && " becomes "A &&
		// B".
		sb.delete(sb.length() - 4, sb.length());

		// All problem descriptions go into one message on a single exception.
		SUPAdminException e = new SUPAdminException(SUBJECT.SERVER_CONFIGURATION, TRANSITION.UPDATING, STATE.FAILED, sb.toString());
		throw e;
	}
}
