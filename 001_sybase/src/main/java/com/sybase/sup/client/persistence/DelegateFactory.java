package com.sybase.sup.client.persistence;

import com.sybase.reflection.EntityMetaData;

/**
 * Makes the delegates of the package's own system entities.
 */
public class DelegateFactory {
    /** The delegate of the package's entity whose class is {@link ServerPersonalization}; null if it has none. */
    public static ServerPersonalizationDelegate createServerPersonalizationDelegate(DatabaseDelegate db) {
        for (EntityMetaData emd : db.getMetaData().getEntityList()) {
            if (emd.getJavaClass() == ServerPersonalization.class) {
                return new ServerPersonalizationDelegate(emd, db);
            }
        }
        return null;
    }
}
