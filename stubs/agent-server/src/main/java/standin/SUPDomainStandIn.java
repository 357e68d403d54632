// Plain stand-in for the admin server's SUPDomain MBean: packages, endpoints and their templates, the rest as StandInMBean answers.
package standin;

import com.sybase.sup.admin.context.DomainContext;
import com.sybase.sup.admin.enumeration.DEPLOY_MODE;
import com.sybase.sup.admin.enumeration.ENDPOINT_TYPE;
import com.sybase.sup.admin.enumeration.PACKAGE_EXPORT_OPTION;
import com.sybase.sup.admin.enumeration.PACKAGE_TYPE;
import com.sybase.sup.admin.enumeration.STATE;
import com.sybase.sup.admin.enumeration.SUBJECT;
import com.sybase.sup.admin.enumeration.TRANSITION;
import com.sybase.sup.admin.exception.SUPAdminException;
import com.sybase.sup.admin.vo.EndpointVO;
import com.sybase.sup.admin.vo.RoleMappingVO;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.lang.ArrayUtils;
import org.w3c.dom.NodeList;

/**
 * Endpoints and templates are kept by type; getEndpoints(type), getEndpoint(type, name) and
 * deleteEndpoint(type, name) are the generic answers. A deployed or imported package is kept, its
 * file's bytes under the package_name of its deployment_descriptor.xml (or of the bare XML file);
 * getPackages lists the names and deletePackage(name) takes one out.
 */
public class SUPDomainStandIn extends StandInMBean {

	private static EndpointVO endpoint(ENDPOINT_TYPE type, String name, Map<String, String> properties) {
		EndpointVO endpoint = new EndpointVO();
		endpoint.setType(type);
		endpoint.setName(name);
		endpoint.setExtraProps(properties);
		return endpoint;
	}

	public void createEndpoint(DomainContext context, ENDPOINT_TYPE type, String name, String description,
			Map<String, String> properties) throws SUPAdminException {
		add(scope(context), "Endpoint", type, endpoint(type, name, properties));
	}

	public void createEndpointTemplate(DomainContext context, ENDPOINT_TYPE type, String name, String description,
			Map<String, String> properties) throws SUPAdminException {
		add(scope(context), "EndpointTemplate", type, endpoint(type, name, properties));
	}

	public void updateEndpoint(DomainContext context, EndpointVO endpoint) throws SUPAdminException {
		update(scope(context), "Endpoint", endpoint.getType(), endpoint);
	}

	public void updateEndpointTemplate(DomainContext context, EndpointVO endpoint) throws SUPAdminException {
		update(scope(context), "EndpointTemplate", endpoint.getType(), endpoint);
	}

	/**
	 * NOCLOBBER refuses a package already there, VERIFY only reads the name; the role mappings are
	 * what getRoleMappings(packageName) answers.
	 */
	public void deployPackage(DomainContext context, Byte[] bytes, PACKAGE_TYPE type, DEPLOY_MODE mode,
			String securityConfiguration, Collection<RoleMappingVO> roleMappings) throws SUPAdminException {
		byte[] file = ArrayUtils.toPrimitive(bytes);
		String name = packageName(file, TRANSITION.DEPLOYING);
		if (mode == DEPLOY_MODE.VERIFY) return;
		keep(scope(context), name, file, mode != DEPLOY_MODE.NOCLOBBER, TRANSITION.DEPLOYING);
		set(scope(context), "RoleMappings", name, roleMappings);
	}

	public void importPackage(DomainContext context, Byte[] bytes, Boolean overwrite) throws SUPAdminException {
		byte[] file = ArrayUtils.toPrimitive(bytes);
		keep(scope(context), packageName(file, TRANSITION.IMPORTING), file, Boolean.TRUE.equals(overwrite),
				TRANSITION.IMPORTING);
	}

	public byte[] exportPackage(DomainContext context, String name, EnumSet<PACKAGE_EXPORT_OPTION> options)
			throws SUPAdminException {
		List<Object> packages = list(scope(context), "Packages", new Object[0], false);
		if (packages == null || !packages.contains(name))
			throw error("Package", TRANSITION.EXPORTING, STATE.DOES_NOT_EXIST, name);
		return (byte[]) memory.get(key(scope(context), "PackageFile", name));
	}

	private void keep(String scope, String name, byte[] file, boolean replace, TRANSITION transition)
			throws SUPAdminException {
		List<Object> packages = list(scope, "Packages", new Object[0], true);
		if (!packages.contains(name)) packages.add(name);
		else if (!replace) throw error("Package", transition, STATE.DUPLICATE, name);
		memory.put(key(scope, "PackageFile", name), file);
	}

	/**
	 * The package_name of the zip's deployment_descriptor.xml, or of the bare XML file.
	 */
	private static String packageName(byte[] file, TRANSITION transition) throws SUPAdminException {
		try {
			ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(file));
			ZipEntry entry = zip.getNextEntry();
			while (entry != null && !entry.getName().equals("deployment_descriptor.xml"))
				entry = zip.getNextEntry();
			InputStream xml = entry != null ? zip : new ByteArrayInputStream(file);
			NodeList names = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xml)
					.getElementsByTagName("package_name");
			if (names.getLength() > 0) return names.item(0).getTextContent().trim();
		} catch (Exception e) {
			// an unreadable file has no name either
		}
		SUPAdminException e = new SUPAdminException(SUBJECT.PACKAGE, transition, STATE.FAILED);
		e.addReason(SUBJECT.DEPLOYMENT_DESCRIPTOR, STATE.CORRUPTED);
		throw e;
	}
}
