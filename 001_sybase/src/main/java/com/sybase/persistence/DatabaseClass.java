/*
 * Wraps database metadata and a reflection manager so that database-wide operations can be run by
 * name. Each public operation looks up its OperationMetaData by name and parameter-type signature
 * on the metadata, then asks the reflection manager to invoke it with the metadata itself as the
 * target. Instances come from getInstance, which sets both fields before finishInit runs. Every
 * operation reads getMd and getRm, so both must be set before any call.
 */
package com.sybase.persistence;

import com.sybase.collections.ObjectList;
import com.sybase.reflection.DatabaseMetaData;
import com.sybase.reflection.OperationMetaData;
import com.sybase.reflection.ReflectionManager;

public class DatabaseClass {
	protected DatabaseMetaData __md;
	protected ReflectionManager __rm;
	
	public DatabaseMetaData getMd()
    {
        return __md;
    }
    public void setMd(DatabaseMetaData _md)
    {
        __md = _md;
    }

    public ReflectionManager getRm()
    {
        return __rm;
    }
    public void setRm(ReflectionManager _rm)
    {
        __rm = _rm;
    }
    
    /**
     * Only a factory: it passes the arguments straight to create and builds nothing of its own.
     */
    public static DatabaseClass getInstance(DatabaseMetaData md, ReflectionManager rm)
    {
        return create(md, rm);
    }
    
    private static DatabaseClass create(DatabaseMetaData md, ReflectionManager rm)
    {
        DatabaseClass instance = new DatabaseClass();
        instance.setMd(md);
        instance.setRm(rm);
        return instance.finishInit();
    }

    
    public void createDatabase()
    {
        invokeVoid("createDatabase", new String[] {  });
    }
    
    public void deleteDatabase()
    {
        invokeVoid("deleteDatabase", new String[] {  });
    }
    
    public void initialSync()
    {
        invokeVoid("initialSync", new String[] {  });
    }
    
    public void loginToSync(String username, String password)
    {
        // The signature array must match the declared operation exactly, here two "string" types,
        // and the parameters are added in the same order, username first and then password.
        OperationMetaData omd = getMd().getOperation("loginToSync", new String[] { "string", "string" });
        ObjectList parameters = new ObjectList(2);
        parameters.add(username);
        parameters.add(password);
        getRm().invoke(getMd(), omd, parameters);
    }
    
    public void synchronize()
    {
        invokeVoid("synchronize", new String[] {  });
    }
    
    public void subscribe()
    {
        invokeVoid("subscribe", new String[] {  });
    }
    
    public void unsubscribe()
    {
        invokeVoid("unsubscribe", new String[] {  });
    }
    
    public void suspend()
    {
        invokeVoid("suspend", new String[] {  });
    }
    
    public void resume()
    {
        invokeVoid("resume", new String[] {  });
    }
    
    public void cancelPendingOperations()
    {
        invokeVoid("cancelPendingOperations", new String[] {  });
    }
    
    public void submitPendingOperations()
    {
        invokeVoid("submitPendingOperations", new String[] {  });
    }
    
    /**
     * All callers pass an empty type array. A null parameter list is passed, unlike loginToSync,
     * and any return value is discarded.
     */
    private void invokeVoid(String operation, String[] parameterTypes)
    {
        OperationMetaData omd = getMd().getOperation(operation, parameterTypes);
        getRm().invoke(getMd(), omd, null);
    }
    
    /**
     * Returns the same instance unchanged, and create returns whatever this method returns.
     */
    public DatabaseClass finishInit()
    {
        return this;
    }
    

}
