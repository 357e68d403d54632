/*
 * Maps one entity's attribute metadata onto SQL against its table. findEntities selects every
 * column and fills a new entity object from each row; save tries an update by key and inserts when
 * no row changed; delete removes rows by key. Each statement gets positional parameters from
 * prepare and runs inside run, which takes a read or write connection from the database delegate,
 * commits writes, rolls back on a ULjException and releases the connection in a finally. columns()
 * is rebuilt on each call from the metadata's attribute order. That order therefore fixes the
 * select list, the parameter order and the result column indexes.
 */
package com.sybase.sup.client.persistence;

import com.ianywhere.ultralitejni12.Connection;
import com.ianywhere.ultralitejni12.PreparedStatement;
import com.ianywhere.ultralitejni12.ResultSet;
import com.ianywhere.ultralitejni12.ULjException;
import com.sybase.collections.GenericList;
import com.sybase.persistence.OperationReplay;
import com.sybase.persistence.PersistenceException;
import com.sybase.reflection.AttributeMetaData;
import com.sybase.reflection.EntityMetaData;
import com.sybase.reflection.ReflectionManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The rows of one entity's table: each row is an entity object whose attributes are its columns.
 * An entity class with a public constructor taking its delegate is created with it, any other with
 * its no-argument constructor.
 */
public class EntityDelegate extends ClassDelegate {
    /**
     * Reads and writes attribute values on entity objects, and builds an instance when no
     * constructor takes this delegate.
     */
    private final ReflectionManager rm = new ReflectionManager();

    public EntityDelegate(EntityMetaData metadata, DatabaseDelegate databaseDelegate) {
        super(metadata, databaseDelegate);
    }

    /**
     * Narrows the class metadata to the EntityMetaData the constructor receives.
     */
    private EntityMetaData entity() {
        return (EntityMetaData) getClassMetaData();
    }

    /**
     * Uses the first public constructor found with a single parameter that accepts this delegate;
     * ServerPersonalization(ServerPersonalizationDelegate) matches when this is a
     * ServerPersonalizationDelegate. Otherwise it falls back to rm.newObject.
     */
    public Object newEntity() {
        try {
            for (Constructor<?> c : entity().getJavaClass().getConstructors()) {
                if (c.getParameterCount() == 1 && c.getParameterTypes()[0].isInstance(this)) {
                    return c.newInstance(this);
                }
            }
        } catch (InvocationTargetException ex) {
            // Reports the exception the constructor itself threw, not the reflection wrapper
            // around it.
            throw new PersistenceException(21012, ex.getCause().toString(), ex.getCause());
        } catch (ReflectiveOperationException ex) {
            throw new PersistenceException(21012, ex.toString(), ex);
        }
        return rm.newObject(entity());
    }

    /** The entity whose key attributes have these values, in the order of their declaration; null if none. */
    public Object findEntityWithKeys(Object[] keys) {
        // Key names follow the order of columns(), so keys[i] binds to the i-th key attribute; for
        // key attributes id then code, keys {7, "x"} gives where "id" = ? and "code" = ? with 7
        // and "x".
        List<String> names = new ArrayList<String>();
        for (AttributeMetaData amd : columns()) {
            if (amd.isKey()) {
                names.add(amd.getName());
            }
        }
        GenericList<Object> found = findEntities(names.toArray(new String[names.size()]), keys);
        // When several rows match, the first row of the result is returned.
        return found.isEmpty() ? null : found.get(0);
    }

    /** The entities whose attributes have these values; all of them when {@code attributes} is null. */
    @SuppressWarnings("unchecked")
    public <T> GenericList<T> findEntities(String[] attributes, Object[] values) {
        StringBuilder sql = new StringBuilder("select ");
        List<AttributeMetaData> columns = columns();
        for (AttributeMetaData amd : columns) {
            // An identity test against the first column leaves out the leading comma; columns id
            // and name give select "id", "name".
            sql.append(amd == columns.get(0) ? "" : ", ").append(column(amd));
        }
        sql.append(" from ").append(entity().getTable());
        // A where clause is built only when attributes is non-null; values[i] is bound to the i-th
        // named attribute.
        for (int i = 0; attributes != null && i < attributes.length; i++) {
            sql.append(i == 0 ? " where " : " and ").append(column(entity().getAttribute(attributes[i]))).append(" = ?");
        }
        GenericList<T> found = new GenericList<T>();
        // Uses a read connection, so run does not commit.
        run(false, conn -> {
            PreparedStatement stmt = prepare(conn, sql.toString(), values == null ? new Object[0] : values);
            try {
                ResultSet rs = stmt.executeQuery();
                while (rs.next()) {
                    Object entity = newEntity();
                    // The select list was built from this same list, so result column i + 1
                    // (1-based) holds columns.get(i).
                    for (int i = 0; i < columns.size(); i++) {
                        Object value = rs.getObject(i + 1);
                        // A null column is not written, so the field keeps whatever value
                        // newEntity gave it.
                        if (value != null) {
                            rm.setValue(entity, columns.get(i), value);
                        }
                    }
                    found.add((T) entity);
                }
                rs.close();
            } finally {
                stmt.close();
            }
        });
        return found;
    }

    /** Updates the entity's row, or inserts it when no row has its keys. */
    public void save(Object entity) {
        // The update parameters are the non-key values in column order, followed by the key values
        // that keyCondition appends. For id (key) and name this gives update T set "name" = ?
        // where "id" = ? with [name, id], and insert into T ("id", "name") values (?, ?) with [id,
        // name].
        StringBuilder set = new StringBuilder();
        StringBuilder names = new StringBuilder();
        List<Object> updated = new ArrayList<Object>();
        List<Object> inserted = new ArrayList<Object>();
        for (AttributeMetaData amd : columns()) {
            Object value = rm.getValue(entity, amd);
            if (!amd.isKey()) {
                set.append(updated.isEmpty() ? "" : ", ").append(column(amd)).append(" = ?");
                updated.add(value);
            }
            names.append(inserted.isEmpty() ? "" : ", ").append(column(amd));
            inserted.add(value);
        }
        // keyCondition appends the key values to updated after the set values, which matches the
        // placeholder order of the finished statement.
        String update = "update " + entity().getTable() + " set " + set + keyCondition(entity, updated);
        String insert = "insert into " + entity().getTable() + " (" + names + ") values (" + String.join(", ", Collections.nCopies(inserted.size(), "?")) + ")";
        run(true, conn -> {
            // An update count of zero means no row has these keys. The insert then runs on the
            // same write connection, and both are committed together.
            if (execute(conn, update, updated.toArray()) == 0) {
                execute(conn, insert, inserted.toArray());
            }
        });
    }

    /** Deletes the entity's row. */
    public void delete(Object entity) {
        List<Object> keys = new ArrayList<Object>();
        // keyCondition fills keys in the same order as its placeholders.
        String sql = "delete from " + entity().getTable() + keyCondition(entity, keys);
        run(true, conn -> execute(conn, sql, keys.toArray()));
    }

    /** " where" each key column equals a parameter, whose values are added to {@code values}. */
    private String keyCondition(Object entity, List<Object> values) {
        // Returns an empty string when no attribute is a key.
        StringBuilder where = new StringBuilder();
        for (AttributeMetaData amd : columns()) {
            if (amd.isKey()) {
                where.append(where.length() == 0 ? " where " : " and ").append(column(amd)).append(" = ?");
                values.add(rm.getValue(entity, amd));
            }
        }
        return where.toString();
    }

    /** The server has replayed the operation: it leaves the replay queue. */
    public void finishRbsReplayInternal(OperationReplay replay) {
        replay.delete();
    }

    /**
     * Attributes with a null column type have no column, so they are left out of every select,
     * update, insert and key condition.
     */
    private List<AttributeMetaData> columns() {
        List<AttributeMetaData> columns = new ArrayList<AttributeMetaData>();
        for (AttributeMetaData amd : entity().getAttributes()) {
            if (amd.getColumnType() != null) {
                columns.add(amd);
            }
        }
        return columns;
    }

    /** The attribute's column name as SQL uses it, in double quotes. */
    static String column(AttributeMetaData amd) {
        // The name goes in unchanged between double quotes: name becomes "name".
        return "\"" + amd.getName() + "\"";
    }

    /**
     * Binds the values in array order to 1-based parameter positions.
     */
    private static PreparedStatement prepare(Connection conn, String sql, Object[] values) throws ULjException {
        PreparedStatement stmt = conn.prepareStatement(sql);
        for (int i = 0; i < values.length; i++) {
            stmt.set(i + 1, values[i]);
        }
        return stmt;
    }

    /**
     * Returns the update count, which save uses to decide whether to insert.
     */
    private static int execute(Connection conn, String sql, Object[] values) throws ULjException {
        PreparedStatement stmt = prepare(conn, sql, values);
        try {
            stmt.execute();
            return stmt.getUpdateCount();
        } finally {
            stmt.close();
        }
    }

    /**
     * Lets the lambdas passed to run throw ULjException, which run turns into a
     * PersistenceException.
     */
    private interface Work {
        void run(Connection conn) throws ULjException;
    }

    /** Runs the work on a read or write connection; a write is committed, or rolled back on error. */
    private void run(boolean write, Work work) {
        DatabaseDelegate db = getDatabaseDelegate();
        // getConnection's result is cast to the UltraLite Connection; the release in the finally
        // pairs with this acquire, whether it is a read or a write.
        Connection conn = (Connection) (write ? db.acquireDBWriteConnection() : db.acquireDBReadConnection()).getConnection();
        try {
            work.run(conn);
            if (write) {
                conn.commit();
            }
        } catch (ULjException ex) {
            // Rolls back reads too. A failing rollback is swallowed so that the reported error is
            // the original one.
            try {
                conn.rollback();
            } catch (ULjException ignored) {
                // the error below says what went wrong
            }
            // Only a ULjException is caught here; other runtime exceptions, such as a
            // PersistenceException from newEntity, pass through without a rollback, but the
            // connection is still released.
            throw new PersistenceException(21012, ex.toString(), ex);
        } finally {
            db.releaseDBConnection();
        }
    }
}
