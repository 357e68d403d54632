/*
 * Builds the six-element parameter array that a package deployment needs, from a package file that
 * is either a zip archive or a bare deployment unit XML. prepareDeploymentParams can first copy
 * the package into a locked temp file with endpoint names rewritten in deployment_unit.xml. It
 * then reads the whole package into memory and, for a zip, copies the descriptor fields into a
 * DDContent. After that it checks that a security configuration is present, reads the unit XML
 * bytes, and fills any missing arguments from the descriptor. Zip detection looks only at the
 * first four bytes. XML parsing turns off external entities and wraps zip streams so the parser
 * cannot close them. isValidPackageType checks on its own that a result cache on an on-demand
 * policy only goes with MESSAGING.
 */
package com.sybase.sup.admin.client.proxy.supdomain;

import com.sybase.sup.admin.enumeration.DEPLOY_MODE;
import com.sybase.sup.admin.enumeration.PACKAGE_TYPE;
import com.sybase.sup.admin.enumeration.ROLE_MAPPING_TYPE;
import com.sybase.sup.admin.enumeration.STATE;
import com.sybase.sup.admin.enumeration.SUBJECT;
import com.sybase.sup.admin.enumeration.TRANSITION;
import com.sybase.sup.admin.exception.SUPAdminException;
import com.sybase.sup.admin.vo.RoleMappingVO;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.lang.ArrayUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Holds static helpers only; all data moves through parameters and return values, so there is no
 * shared state between calls.
 */
public class DeployUtil {
	/**
	 * Matched by exact full entry name, so a descriptor stored under a folder path is not found.
	 */
	private static final String DD_NAME = "deployment_descriptor.xml";
	/**
	 * This entry is both rewritten by endpoint mapping and read into params[0]; again only an
	 * exact top-level name matches.
	 */
	private static final String DU_NAME = "deployment_unit.xml";
	
	/**
	 * Returns [0] unit XML bytes, [1] whole package bytes (both as Byte objects), [2] package
	 * type, [3] deploy mode, [4] security configuration, [5] role mappings. A null argument, or an
	 * empty string or collection, means the descriptor's value is used instead.
	 */
	public static Object[] prepareDeploymentParams(String  fileName, PACKAGE_TYPE packageType, DEPLOY_MODE deployMode, String securityConfiguration, Collection<RoleMappingVO> roleMappings, Map<String, String> endpointMappings) throws SUPAdminException{
		Object[] params = new Object[6];
		// All fields stay null unless a zip holding the descriptor is read, so for a bare XML file
		// every fallback below gives null.
		DDContent dd = new DDContent();
		try{
			//apply endpoint mappings to deployment unit if any, or fetch deployment unit
			if(endpointMappings != null && endpointMappings.size() != 0) {
				// The rewritten temp copy, not the original, fills params[1], so the package sent
				// carries the new endpoint names; the copy is deleted once its bytes are in
				// memory.
				File file = applyEndpointMappings(fileName, endpointMappings);
				byte[] data = getDeploymentUnit(file.getAbsolutePath(), dd);
				params[1] = ArrayUtils.toObject(data);
				file.delete();
			}
			else {
				byte[] data = getDeploymentUnit(fileName, dd);
				params[1] = ArrayUtils.toObject(data);
			}
		}catch(Exception e){
			// Helper failures already carry specific reasons, so they are rethrown unchanged;
			// anything else, such as an unknown deploy mode name, is wrapped as a deploy failure.
			if(e instanceof SUPAdminException) {
				throw (SUPAdminException)e;
			}
			SUPAdminException f = new SUPAdminException(SUBJECT.PACKAGE, TRANSITION.DEPLOYING, STATE.FAILED, e);
			throw f;
		}
		
		// Passes if the descriptor has a non-empty named_security or the caller gave any non-null
		// value, but an explicit empty string is always rejected. Example: descriptor "X" with
		// argument "" fails; descriptor null with argument null fails; descriptor "X" with
		// argument null passes and uses "X".
		if((dd.securityConfiguration != null && !dd.securityConfiguration.equals("")) || (securityConfiguration != null)){
			if("".equals(securityConfiguration)){
				SUPAdminException e = new SUPAdminException(SUBJECT.PACKAGE, TRANSITION.DEPLOYING, STATE.FAILED);
				e.addReason(SUBJECT.SECURITY_CONFIGURAION, STATE.NULL_DISALLOWED);
				throw e;
			}
		}else{
			SUPAdminException e = new SUPAdminException(SUBJECT.PACKAGE, TRANSITION.DEPLOYING, STATE.FAILED);
			e.addReason(SUBJECT.SECURITY_CONFIGURAION, STATE.NULL_DISALLOWED);
			throw e;
		}
		
		try{
			// params[0] is read from the original fileName, so it holds the unit XML as it was
			// before any endpoint mapping.
			if(isZipFile(fileName)){
				params[0] = ArrayUtils.toObject(getDeploymentUnitXmlBytesFromJar(fileName));
			}else{
				params[0] = ArrayUtils.toObject(getDeploymentUnitXmlBytes(fileName));
			}
		}catch (IOException e) {
			SUPAdminException f = new SUPAdminException(SUBJECT.PACKAGE, TRANSITION.DEPLOYING, STATE.FAILED, e);
			throw f;
		}
		
		// Example: packageType null and descriptor sync_mode "REPLICATION" gives REPLICATION; a
		// non-null argument always wins.
		packageType = (packageType != null)?packageType:(dd != null)?dd.packageType:null;
		deployMode  = (deployMode != null)?deployMode:(dd != null)?dd.deployMode:null;
		securityConfiguration = (securityConfiguration != null && !"".equals(securityConfiguration))?securityConfiguration:(dd != null)?dd.securityConfiguration:null;
		// An empty caller collection counts as absent, so the descriptor's role mappings are used.
		roleMappings = (roleMappings != null && roleMappings.size() != 0)?roleMappings:(dd != null)?dd.roleMappings:null;
		
		params[2] = packageType;
		params[3] = deployMode;
		params[4] = securityConfiguration;
		params[5] = roleMappings;
		return params;
	}

    /**
     * Returns the full file bytes; dd is an out parameter that is filled only for a zip holding
     * the descriptor and left untouched for a bare XML file.
     */
    private static byte[] getDeploymentUnit(String fileName, DDContent dd) throws SUPAdminException{
        byte[]                deploymentUnit = null;

        try {
            //zip
            if(isZipFile(fileName)){
                try (ZipInputStream    zis = new ZipInputStream(new FileInputStream(fileName))) {
   
                    ZipEntry zipEntry;
                    while ((zipEntry = zis.getNextEntry()) != null){
                        // Scanning stops at the first matching entry; if none matches, dd keeps
                        // its nulls.
                        if (!zipEntry.getName().equals(DD_NAME)) {
                            continue;
                        }
    
                        DDContent tmpdd = getDDContent(zis);
                    
                        // Fields are copied one by one because dd is the caller's object;
                        // assigning a new reference would not reach the caller.
                        dd.deployMode = tmpdd.deployMode;
                        dd.domain     = tmpdd.domain;
                        dd.packageName = tmpdd.packageName;
                        dd.packageType = tmpdd.packageType;
                        dd.roleMappings = tmpdd.roleMappings;
                        dd.securityConfiguration = tmpdd.securityConfiguration;
                        break;
                    }
                }
                //the whole file is read into memory
                try (InputStream fis = new FileInputStream(fileName)) {
                    // The archive is opened again because the zip stream was left partway through,
                    // and the returned bytes are the whole archive, not one entry.
                    deploymentUnit = getFileBytes(fis);
                }
                
                if(deploymentUnit == null) {
                    SUPAdminException e = new SUPAdminException(SUBJECT.PACKAGE, TRANSITION.DEPLOYING, STATE.FAILED);
                    e.addReason(SUBJECT.FILE, STATE.CORRUPTED, fileName);
                    e.addReason(SUBJECT.DEPLOYMENT_UNIT, STATE.DOES_NOT_EXIST);
                    throw e;
                }
            }
            //xml
            else{
                // For a non-zip file the bytes are returned as they are, without parsing.
                InputStream  is = new BufferedInputStream(new FileInputStream(new File(fileName)));
                deploymentUnit = getFileBytes(is);
                is.close();
            }
        } catch(FileNotFoundException e) {
            SUPAdminException f = new SUPAdminException(SUBJECT.PACKAGE, TRANSITION.DEPLOYING, STATE.FAILED, e);
            throw f;
        } catch (IOException e) {
            SUPAdminException f = new SUPAdminException(SUBJECT.PACKAGE, TRANSITION.DEPLOYING, STATE.FAILED, e);
            throw f;
        }

        return deploymentUnit;
    }
	
	private static boolean isZipFile(String fileName) throws IOException{
		InputStream  is = new FileInputStream(new File(fileName));
		//jar signature:   50  4b  03  04
		byte headstr[] = new byte[5];
		is.read(headstr);
		is.close();
		
		// The four bytes are the signature noted above, written in decimal. A file shorter than
		// four bytes leaves zeros in the buffer and counts as not a zip.
		if(headstr[0] == 80 && headstr[1] == 75 && headstr[2] == 3 && headstr[3] == 4){
			return true;
		}
		
		return false;
	}
	
	/**
	 * Copies until end of stream in 512-byte chunks; an empty stream gives a zero-length array.
	 * The caller owns and closes the stream.
	 */
	private static byte[] getFileBytes(InputStream is) throws IOException{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		int count = -1;
		byte[] buf = new byte[512];
		
		while((count = is.read(buf)) != -1){
			baos.write(buf, 0, count);
		}
		baos.flush();
		byte[] fileBytes = baos.toByteArray();
		baos.close();
		return fileBytes;
	}
	
	private static DDContent getDDContent(InputStream is) throws IOException,
			SUPAdminException {

		// Forwards reads one byte at a time and ignores close, so the parser ending its input
		// leaves the caller's ZipInputStream open.
		InputStream is_wrapper = new InputStream() {
			public int read() throws IOException {
				return is.read();
			}

			public void close() throws IOException {
				// do nothing
			}
		};

		DocumentBuilderFactory dbf = DocumentBuilderFactory
				.newInstance();
		// Needed so that getElementsByTagNameNS with "*" matches these local names in any
		// namespace, or in none.
		dbf.setNamespaceAware(true);
		DDContent dd = new DDContent();

		try {
			disableExternalEntities(dbf);
			DocumentBuilder db = dbf.newDocumentBuilder();
			Document doc = db.parse(is_wrapper);
			doc.normalize();
			
			// Each scalar field takes the text of the first element with that local name anywhere
			// in the document; if there is none, the field is null.
			dd.packageName = getFirstNodeValue(doc.getElementsByTagNameNS("*",
					"package_name"));
			String deployMode = getFirstNodeValue(doc.getElementsByTagNameNS(
					"*", "deploy_mode"));
			// valueOf needs the exact constant name; other text throws IllegalArgumentException,
			// which is not caught here.
			dd.deployMode = deployMode == null ? null : DEPLOY_MODE
					.valueOf(deployMode);

			String packageType = getFirstNodeValue(doc
					.getElementsByTagNameNS("*", "sync_mode"));

			// Only the exact text "REPLICATION", or the misspelt "REPLCATION", gives REPLICATION. Any
			// other sync_mode value gives MESSAGING.
			if (packageType != null) {
				if (packageType.equals("REPLICATION") || packageType.equals("REPLCATION"))
					dd.packageType = PACKAGE_TYPE.REPLICATION;
				else
					dd.packageType = PACKAGE_TYPE.MESSAGING;
			} else
				dd.packageType = null;

			dd.domain = getFirstNodeValue(doc.getElementsByTagNameNS("*",
					"domain_name"));
			dd.securityConfiguration = getFirstNodeValue(doc
					.getElementsByTagNameNS("*", "named_security"));

			// Whenever a descriptor is parsed, roleMappings is a non-null list, possibly empty.
			dd.roleMappings = new ArrayList<RoleMappingVO>();
			NodeList roleMappingNodes = doc.getElementsByTagNameNS("*",
					"role_mapping");
			if (roleMappingNodes.getLength() != 0) {
				for (int i = 0; i < roleMappingNodes.getLength(); i++) {
					RoleMappingVO rmvo = new RoleMappingVO();

					Node roleMappingNode = roleMappingNodes.item(i);
					// Each role_mapping element is expected to carry both the logic_role and
					// mapped_type attributes; getNamedItem gives null when one is absent.
					rmvo
							.setSourceRole(roleMappingNode.getAttributes()
									.getNamedItem("logic_role").getNodeValue());
					// AUTO is the default; only the three exact names replace it, so "auto" or any
					// other text stays AUTO and valueOf cannot throw here.
					rmvo.setRoleMappingType(ROLE_MAPPING_TYPE.AUTO);
					String roleMappingType = roleMappingNode.getAttributes()
							.getNamedItem("mapped_type").getNodeValue();
					if ("AUTO".equals(roleMappingType)
							|| "NONE".equals(roleMappingType)
							|| "MAPPED".equals(roleMappingType)) {

						rmvo.setRoleMappingType(ROLE_MAPPING_TYPE
								.valueOf(roleMappingType));
					}

					// Each child's trimmed text becomes a destination role, so whitespace between
					// elements is dropped. Example: two children holding A and B give [A, B].
					NodeList destRoleNodes = roleMappingNode.getChildNodes();
					for (int j = 0; j < destRoleNodes.getLength(); j++) {
						String destRole = destRoleNodes.item(j)
								.getTextContent().trim();
						if (!"".equals(destRole)) {
							rmvo.getDestRoles().add(destRole);
						}
					}

					dd.roleMappings.add(rmvo);
				}
			}
		} catch (SAXException e) {
			SUPAdminException f = new SUPAdminException(
					SUBJECT.PACKAGE, TRANSITION.DEPLOYING, STATE.FAILED, e);
			f.addReason(SUBJECT.DEPLOYMENT_DESCRIPTOR, STATE.CORRUPTED);
			throw f;
		} catch (ParserConfigurationException e) {
			SUPAdminException f = new SUPAdminException(
					SUBJECT.PACKAGE, TRANSITION.DEPLOYING, STATE.FAILED, e);
			f.addReason(SUBJECT.DEPLOYMENT_DESCRIPTOR, STATE.CORRUPTED);
			throw f;
		}

		return dd;
	}
	
	/**
	 * Copies the package into a new locked temp file with endpoint names replaced and returns that
	 * file; the caller deletes it. For a zip every entry except DU_NAME is copied byte for byte,
	 * and for a bare XML file the whole file is treated as the unit.
	 */
	private static File applyEndpointMappings(String fileName, Map<String, String> endpointMappings) throws SUPAdminException {
		File           file = new File(fileName);
		// Both branches write through this one RandomAccessFile, which was created and locked
		// before any reading.
		TempRandomAccessFile tmpRAF = createFile("deploy", ".tmp");
		try{
		    //ZIP
		    if(isZipFile(fileName)){
		        ZipInputStream    zis = new ZipInputStream(new FileInputStream(file));
		        ZipOutputStream zos = new ZipOutputStream(new RandomAccessFileOutputStream(tmpRAF.getRaf()));
		        byte[] buf = new byte[512];
		        ZipEntry zipEntry;
		        
				while ((zipEntry = zis.getNextEntry()) != null) {
					//the current entry is not deployment_unit.xml 
					if (!zipEntry.getName().equals(DU_NAME)) {
						// Unchanged entries reuse their original ZipEntry, so their name and
						// recorded metadata carry over; the bytes are copied as they are.
						zos.putNextEntry(zipEntry);

						int count = -1;
						// ZipInputStream returns -1 at the end of the current entry, so this
						// copies one entry only.
						while ((count = zis.read(buf)) != -1) {
							zos.write(buf, 0, count);
						}
						zos.flush();
						continue;
					}

					// apply changes to deployment unit, in a new entry: the old one may hold the old size
					zos.putNextEntry(new ZipEntry(DU_NAME));
					// Reading stops at the end of this entry; the wrapper keeps the parser from
					// closing zis, so the loop can go on to the next entry.
					byte[] du_data = applyEndpointMappings(zis, endpointMappings);
					zos.write(du_data);
					zos.flush();
				}

		        zis.close();
		        zos.flush();
		        // Closing the zip stream writes the central directory, then closes the temp
		        // RandomAccessFile through the wrapper, which releases its lock.
		        zos.close();
		    }else{
		        OutputStream    os  = new RandomAccessFileOutputStream(tmpRAF.getRaf());
		        try (InputStream  	is  = new BufferedInputStream(new FileInputStream(new File(fileName)))) {

		            byte[] du_data = applyEndpointMappings(is, endpointMappings);
		            os.write(du_data);
		        }
		        os.close();
		    }
		}catch(FileNotFoundException e){
			SUPAdminException f = new SUPAdminException(SUBJECT.PACKAGE, TRANSITION.DEPLOYING, STATE.FAILED, e);
			throw f;
		} catch (IOException e){
			SUPAdminException f = new SUPAdminException(SUBJECT.PACKAGE, TRANSITION.DEPLOYING, STATE.FAILED, e);
			throw f;
		}
		
		return new File(tmpRAF.getAbsolutePath());
	}
	/**
	 * Parses one deployment unit, renames matching endpoints, and writes the whole DOM back to
	 * bytes. IOException from reading passes through unwrapped for the caller to wrap.
	 */
	private static byte[] applyEndpointMappings(final InputStream deploymentUnitStream, Map<String, String> endpointMappings) throws SUPAdminException, IOException {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
		try{
			disableExternalEntities(dbf);
			DocumentBuilder db = dbf.newDocumentBuilder();
			Document doc = db.parse(new InputSource(new InputStream(){
				public int read() throws IOException {
					return deploymentUnitStream.read();
				}

				public void close() throws IOException {
					// do nothing
				}
			}));
			doc.normalize();
			
			// Both element kinds carry the name attribute that is rewritten; they are matched by
			// local name in any namespace.
			NodeList endpointNodes    = doc.getElementsByTagNameNS("*", "dataSource");
			NodeList wsEndpointNodes  = doc.getElementsByTagNameNS("*", "httpEndpoint");
			
			applyChangesToNodes(endpointMappings, endpointNodes);
			applyChangesToNodes(endpointMappings, wsEndpointNodes);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			TransformerFactory tfFac = TransformerFactory.newInstance();
			// An identity transformer with default output settings copies the DOM; only the
			// renamed attributes change its content.
			Transformer tf = tfFac.newTransformer();
			StreamResult result = new StreamResult(baos);
			DOMSource source = new DOMSource(doc);
			tf.transform(source, result);
			
			return baos.toByteArray();
		}catch(ParserConfigurationException e){
			SUPAdminException f = new SUPAdminException(SUBJECT.PACKAGE, TRANSITION.DEPLOYING, STATE.FAILED, e);
			f.addReason(SUBJECT.DEPLOYMENT_UNIT, STATE.CORRUPTED);
			throw f;
		} catch (SAXException e) {
			SUPAdminException f = new SUPAdminException(SUBJECT.PACKAGE, TRANSITION.DEPLOYING, STATE.FAILED, e);
			f.addReason(SUBJECT.DEPLOYMENT_UNIT, STATE.CORRUPTED);
			throw f;
		} catch(TransformerException e){
			SUPAdminException f = new SUPAdminException(SUBJECT.PACKAGE, TRANSITION.DEPLOYING, STATE.FAILED, e);
			f.addReason(SUBJECT.DEPLOYMENT_UNIT, STATE.CORRUPTED);
			throw f;
		}
	}
	
	/**
	 * Compares each node's name attribute with every mapping key, ignoring case; a null mapped
	 * value leaves it unchanged. The old name is read once, so the chain A→B, B→C gives B, not C.
	 * Example: name "db1" with {"DB1":"prod"} becomes "prod".
	 */
	private static void applyChangesToNodes(Map<String, String> endpointMappings, NodeList endpointNodes) {
		int size = endpointNodes.getLength();
		for(int i = 0; i < size; i++){
			Node node = endpointNodes.item(i);
			String dataSource = node.getAttributes().getNamedItem("name").getNodeValue();
			for(Map.Entry<String, String> entry:endpointMappings.entrySet()){
				if(dataSource.equalsIgnoreCase(entry.getKey()) && entry.getValue() != null){
					node.getAttributes().getNamedItem("name").setNodeValue(entry.getValue());
				}
			}
		}
	}
	
	/**
	 * A mutable holder for fields read from the descriptor; any field may be null.
	 */
	private static class DDContent{
		private String packageName;
		private PACKAGE_TYPE packageType;
		private DEPLOY_MODE deployMode;
		private String domain;
		private String securityConfiguration;
		private Collection<RoleMappingVO> 		roleMappings;
	}
	
	/**
	 * Returns the full text of the first node, including descendants, without trimming, so
	 * surrounding whitespace stays and would make a valueOf lookup fail.
	 */
	private static String getFirstNodeValue(NodeList nodes){
		if(nodes.getLength() > 0){
			return nodes.item(0).getTextContent();
		}
		
		return null;
	}
	
	// keeps the parser from resolving external entities in the parsed files
	private static void disableExternalEntities(DocumentBuilderFactory dbf) throws ParserConfigurationException{
		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		// Entity references stay as reference nodes instead of being replaced by their text.
		dbf.setExpandEntityReferences(false);
	}
	
	/**
	 * Returns false only when some onDemand element has resultCache "true", in any case, and the
	 * type is not MESSAGING; null counts as not MESSAGING. Example: "TRUE" with REPLICATION gives
	 * false, and no onDemand elements gives true.
	 */
	public static boolean isValidPackageType(Byte[] bytes, PACKAGE_TYPE package_type)
			throws SUPAdminException {
		boolean hasOnlineCache = false;

		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);

		try {
			disableExternalEntities(dbf);
			DocumentBuilder db = dbf.newDocumentBuilder();
			byte[] bs = ArrayUtils.toPrimitive(bytes);
			Document doc = db.parse(new ByteArrayInputStream(bs));
			doc.normalize();
			NodeList onDemandCachePolicies = doc.getElementsByTagNameNS("*",
					"onDemand");
			if (onDemandCachePolicies == null) {
				return true;
			}

			for (int i = 0; i < onDemandCachePolicies.getLength(); i++) {
				Element onDemandCachePolicy = (Element) onDemandCachePolicies
						.item(i);
				String trueOrFalse = onDemandCachePolicy
						.getAttribute("resultCache");
				// getAttribute returns an empty string for a missing attribute, so a missing
				// attribute counts as no result cache.
				if ("true".equalsIgnoreCase(trueOrFalse)) {
					hasOnlineCache = true;
					break;
				}
			}

			if (hasOnlineCache
					&& !PACKAGE_TYPE.MESSAGING.equals(package_type)) {
				return false;
			}
		} catch (ParserConfigurationException e) {
			SUPAdminException f = new SUPAdminException(SUBJECT.PACKAGE,
					TRANSITION.DEPLOYING, STATE.FAILED, e);
			f.addReason(SUBJECT.DEPLOYMENT_UNIT, STATE.CORRUPTED);
			throw f;
		} catch (SAXException e) {
			SUPAdminException f = new SUPAdminException(SUBJECT.PACKAGE,
					TRANSITION.DEPLOYING, STATE.FAILED, e);
			f.addReason(SUBJECT.DEPLOYMENT_UNIT, STATE.CORRUPTED);
			throw f;
		} catch (IOException e) {
			SUPAdminException f = new SUPAdminException(SUBJECT.PACKAGE,
					TRANSITION.DEPLOYING, STATE.FAILED, e);
			throw f;
		}

		return true;
	}
	
	private static byte[] getDeploymentUnitXmlBytes(String fileName) throws IOException{
		try (InputStream is = new BufferedInputStream(new FileInputStream(new File(
				fileName)))) {
			// The whole file is read into memory; the stream is closed by try-with-resources.
			return getFileBytes(is);
		}
	}
	
	private static byte[] getDeploymentUnitXmlBytesFromJar(String fileName) throws IOException{
		ZipInputStream    zis = new ZipInputStream(new FileInputStream(new File(fileName)));
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		byte[] buf = new byte[512];
		
		 ZipEntry zipEntry;
		 // The loop scans every entry, so the bytes of each entry named DU_NAME are joined; with
		 // none, the result is an empty array.
		 while ((zipEntry = zis.getNextEntry()) != null){
			 if (zipEntry.getName().equals(DU_NAME)) {
			        int count     = -1;
			        
			        while( (count=zis.read(buf)) !=-1 ){
			                baos.write(buf, 0, count);
			        }
			 }
		 }
		 
		 zis.close();
		 baos.flush();
		return baos.toByteArray();
	}
	
	/**
	 * Create an empty temp file with the specified prefix and suffix. A randomly generated infix string is used to ensure
	 * that a file creation will be tried on the file name for the number of times specified by the string in the System
	 * Property "com.sybase.sup.admin.FileCreationRetryCount" before throwing an exception.  If this is not specified, 
	 * the default is 1000.
	 * @param prefix
	 * @param suffix
	 * @throws SUPAdminException
	 */
	private static TempRandomAccessFile createFile(final String prefix, final String suffix) throws SUPAdminException
	{
		final SecureRandom random = new SecureRandom();
		final String userDir = System.getProperty("user.dir");

		final String retryCountString = System
				.getProperty("com.sybase.sup.admin.FileCreationRetryCount");
		// Non-numeric text keeps 1000. The count starts at -1 and is checked before each attempt,
		// so a value N allows N+1 names: 0 still tries one name, and -1 throws before any name is
		// tried.
		int retryCount = 1000;
		if (retryCountString != null && !retryCountString.equals(""))
		{
			try
			{
				retryCount = Integer.parseInt(retryCountString);
			} catch (final NumberFormatException e)
			{
				// keep the default retry count
			}
		}

		final StringBuilder sb = new StringBuilder();
		File file = null;
		int count = -1;
		do
		{
			if (count >= retryCount)
			{
				final SUPAdminException se = new SUPAdminException(
						SUBJECT.FILE, TRANSITION.CREATING, STATE.FAILED);
				throw se;
			}
			sb.delete(0, sb.length());
			sb.append(prefix).append(String.valueOf(random.nextLong()))
					.append(suffix);

			// Names are the prefix, a signed random long, and the suffix in the working directory,
			// for example "deploy-4523.tmp".
			file = new File(userDir, sb.toString());
			++count;
		} while (file.exists());

		try
		{
			file.createNewFile();
		} catch (final IOException e)
		{
			final SUPAdminException se = new SUPAdminException(
					SUBJECT.FILE, TRANSITION.CREATING, STATE.FAILED, e);
			throw se;
		}

		RandomAccessFile raf = null;
		try
		{
			raf = new RandomAccessFile(file, "rw");
		} catch (final FileNotFoundException e)
		{
			final SUPAdminException se = new SUPAdminException(
					SUBJECT.FILE, TRANSITION.CREATING, STATE.FAILED, e);
			throw se;
		}
		final FileChannel fc = raf.getChannel();
		try
		{
			// Takes an exclusive lock on the whole file, held until the RandomAccessFile is
			// closed.
			fc.lock();
		} catch (IOException e)
		{
			throw new SUPAdminException(
					SUBJECT.FILE, TRANSITION.LOCK, STATE.FAILED, e);
		}
		// Acts as a fallback for when the caller does not delete the file; prepareDeploymentParams
		// deletes it itself.
		file.deleteOnExit();
		
		return new TempRandomAccessFile(file.getAbsolutePath(), raf);

	}
	
	/**
	 * Pairs the temp file's path with its open, locked handle; the handle is closed through
	 * RandomAccessFileOutputStream.
	 */
	private static class TempRandomAccessFile {
	    private final String absolutePath;
	    private final RandomAccessFile raf;

	    public TempRandomAccessFile(final String absolutePath,
		    final RandomAccessFile raf)
	    {
		this.absolutePath = absolutePath;
		this.raf = raf;
	    }

	    public String getAbsolutePath()
	    {
		return absolutePath;
	    }

	    public RandomAccessFile getRaf()
	    {
		return raf;
	    }
	}
	
	/**
	 * Adapts a RandomAccessFile to OutputStream. super gets null, so each write goes straight to
	 * raf at its current file pointer and the filter's own stream is never used.
	 */
	private static class RandomAccessFileOutputStream extends FilterOutputStream{
		private RandomAccessFile raf;
		
		public RandomAccessFileOutputStream(RandomAccessFile raf){
			super(null);
			this.raf = raf;
		}
		
		public RandomAccessFileOutputStream(OutputStream out){
			super(out);
		}
		/**
		 * Closing the file also releases the lock taken in createFile.
		 */
		public void close() throws IOException{
			raf.close();
		}
		
		public void write(byte[] b, int off, int len) throws IOException{
			raf.write(b, off, len);
		}
		
		public void write(byte[] b) throws IOException{
			raf.write(b);
		}
		
		public void write(int b)throws IOException{
			raf.write(b);
		}
		
		/**
		 * Does nothing, since writes here are not buffered and go straight to raf.
		 */
		public void flush(){
		}
	}
}
