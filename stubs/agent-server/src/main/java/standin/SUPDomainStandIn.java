// Plain stand-in for the admin server's SUPDomain MBean: endpoints and their templates, the rest as StandInMBean answers.
package standin;

import com.sybase.sup.admin.context.DomainContext;
import com.sybase.sup.admin.enumeration.ENDPOINT_TYPE;
import com.sybase.sup.admin.exception.SUPAdminException;
import com.sybase.sup.admin.vo.EndpointVO;

import java.util.Map;

/**
 * Endpoints and templates are kept by type; getEndpoints(type), getEndpoint(type, name) and
 * deleteEndpoint(type, name) are the generic answers.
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
}
