package com.sybase.sup.admin.client.proxy;

import com.sybase.sup.admin.context.AdminContext;
import com.sybase.sup.admin.exception.SUPAdminException;
import com.sybase.sup.admin.vo.ConfigurationValidationStatus;
import com.sybase.uep.admin.configuration.entity.Configuration;
import com.sybase.uep.admin.configuration.entity.Entity;

import java.util.UUID;

/**
 * Base class of the handler implementation for all domain object type whose configuration is based on domain object metadata.
 *
 */
public abstract class SUPMetadataBasedConfigurationInvocationHandler extends SUPAdminInvocationHandler {

    public SUPMetadataBasedConfigurationInvocationHandler(AdminContext context) {
        super(context);
    }

    /**
     * Sends current local configuration to the server and commit.  Server returns another copy of configuration with statuses and problems
     * populated, which replaces the local one.
     * @return validation status of the configuration returned by the server.
     */
    protected ConfigurationValidationStatus commit() throws SUPAdminException{   
        Object[] innerParams = new Object[2];
        innerParams[0] = getContext();
        // "transfer" configuration
        innerParams[1] = getMetadataBasedConfiguration();
        return flush("commit", innerParams);
    }

    /**
     * Refresh local configuration with the server's copy.
     */
    protected ConfigurationValidationStatus refresh() throws SUPAdminException{
        Object[] innerParams = new Object[1];
        innerParams[0] = getContext();
        return flush("refresh", innerParams);

    }
    
    /**
     * Sends the same arguments as commit. The server's copy still replaces the local configuration
     * through flush.
     */
    protected ConfigurationValidationStatus validate() throws SUPAdminException {
        Object[] innerParams = new Object[2];
        innerParams[0] = getContext();
        // "transfer" configuration
        innerParams[1] = getMetadataBasedConfiguration();
        return flush("validate", innerParams);
    }

    /**
     * Gets the configuration.
     * @return configuration in metadata format.
     */
    protected abstract Configuration getMetadataBasedConfiguration();

    /**
     * Sets configuration.
     * @param configuration in metadata format.
     */
    protected abstract void setMetadataBasedConfiguration(Configuration configuration);
    
    /**
     * Type names come from the runtime classes, so every inner argument must be non-null. The
     * returned configuration gets its IDs filled in before it replaces the local one, and it
     * counts as valid only when its problem count is zero.
     */
    private ConfigurationValidationStatus flush(String methodName,Object[] innerParams) throws SUPAdminException {        
        String[] innerParamTypes = new String[innerParams.length];
        for(int i=0; i<innerParamTypes.length; i++) {
            innerParamTypes[i]=innerParams[i].getClass().getName();
        }
        Object[] params = new Object[4];
        params[0] = getMBeanID();
        params[1] = methodName;
        params[2] = innerParams;
        params[3] = innerParamTypes;
        String[] paramTypes = { "java.lang.String", "java.lang.String", "[Ljava.lang.Object;", "[Ljava.lang.String;" };
        Configuration conf = (Configuration) doInvocation(params, paramTypes);
        addUniqueIDs(conf.getEntity());
        setMetadataBasedConfiguration(conf);
        ConfigurationValidationStatus cvs=new ConfigurationValidationStatus();
        
        if(conf.getProblemCount()==0)
            cvs.setValid(true);
        else
            cvs.setValid(false);
        return cvs;
    }
    
    /**
     * Walks the tree depth-first and gives every entity with a null or empty id a random UUID.
     * Existing ids are kept, so the whole tree has ids before it is stored locally.
     */
    private void addUniqueIDs(Entity startNtt) {
        if (startNtt.getId() == null || startNtt.getId().equals("")) {
            startNtt.setId(UUID.randomUUID().toString());
        }
        for (Entity ntt : startNtt.getEntity()) {
            addUniqueIDs(ntt);
        }
    }
}
