package com.sybase.sup.client.persistence;

import com.sybase.collections.GenericList;
import com.sybase.reflection.EntityMetaData;

/**
 * The rows of the package's entity whose class is {@link ServerPersonalization}.
 */
public class ServerPersonalizationDelegate extends EntityDelegate {
    public ServerPersonalizationDelegate(EntityMetaData metadata, DatabaseDelegate databaseDelegate) {
        super(metadata, databaseDelegate);
    }

    public GenericList<ServerPersonalization> findAll() {
        return findEntities((String[]) null, null);
    }
}
