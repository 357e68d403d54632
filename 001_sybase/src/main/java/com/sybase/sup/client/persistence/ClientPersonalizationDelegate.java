package com.sybase.sup.client.persistence;

import com.sybase.collections.GenericList;
import com.sybase.reflection.EntityMetaData;

/**
 * The rows of the package's client personalization table, named by {@link #setTableName}.
 */
public class ClientPersonalizationDelegate extends EntityDelegate {
    public ClientPersonalizationDelegate(DatabaseDelegate databaseDelegate) {
        super(null, databaseDelegate);
    }

    /** The entity of the package whose table has that name, quoted or not. */
    public void setTableName(String tableName) {
        for (EntityMetaData emd : getDatabaseDelegate().getMetaData().getEntityList()) {
            if (emd.getTable().replace("\"", "").equals(tableName.replace("\"", ""))) {
                metadata = emd;
            }
        }
    }

    public GenericList<ClientPersonalization> findAll() {
        return findEntities((String[]) null, null);
    }
}
