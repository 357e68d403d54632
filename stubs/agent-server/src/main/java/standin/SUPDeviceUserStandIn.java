// Plain stand-in for the admin server's SUPDeviceUser MBean: device templates, the rest as StandInMBean answers.
package standin;

import com.sybase.sup.admin.context.ClusterContext;
import com.sybase.sup.admin.exception.SUPAdminException;
import com.sybase.sup.admin.vo.deviceuser.DeviceTemplateInfoVO;
import com.sybase.sup.admin.vo.deviceuser.PropertyItemVO;

import java.util.ArrayList;
import java.util.List;

/**
 * The templates added are the list getDeviceTemplateList answers (SUPDeviceUser.DeviceTemplates in
 * the data file is where it starts) and deleteDeviceTemplates takes names out of.
 */
public class SUPDeviceUserStandIn extends StandInMBean {

	public void addDeviceTemplate(ClusterContext context, String name, String description,
			List<PropertyItemVO> properties) throws SUPAdminException {
		DeviceTemplateInfoVO template = new DeviceTemplateInfoVO();
		template.setName(name);
		template.setDescription(description);
		add(scope(context), "DeviceTemplate", template);
	}

	public List<Object> getDeviceTemplateList(ClusterContext context) {
		return new ArrayList<Object>(list(scope(context), "DeviceTemplates", new Object[0], true));
	}
}
