// Stand-in for Realm Java (io.realm), whose native library doesn't load under Robolectric and whose
// models need Gradle's bytecode transformer: an in-memory store with the members the app calls.
// Objects are kept per class, keyed by their @PrimaryKey field (read by reflection); a stored object
// is the instance handed in (no managed copies). Writes take a write transaction, one at a time; a
// cancelled one puts back the stored rows. A deleted or replaced object is dropped from, or replaced
// in, the links (fields and RealmLists) of the stored objects.
package io.realm;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.annotations.PrimaryKey;

public final class Realm {

    public interface Transaction {
        void execute(Realm realm);
    }

    /**
     * All stored data sits in this static in-memory map, shared by every instance and kept for the
     * life of the process, whereas Realm keeps its data in a file on disk.
     */
    private static final Map<Class<?>, List<RealmObject>> TABLES = new LinkedHashMap<>();
    private static final ReentrantLock WRITE_LOCK = new ReentrantLock();
    private static Context applicationContext;
    private static Thread writer;
    private static Map<Class<?>, List<RealmObject>> snapshot;

    private boolean closed;
    private boolean inTransaction;

    private Realm() {
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized Realm getDefaultInstance() {
        if (applicationContext == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        // Each call makes a fresh instance, so closing one leaves the others open, unlike Realm,
        // which hands back a reference-counted instance cached per thread.
        return new Realm();
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        if (inTransaction) {
            cancelTransaction();
        }
        closed = true;
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        WRITE_LOCK.lock();
        synchronized (TABLES) {
            snapshot = new LinkedHashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> table : TABLES.entrySet()) {
                snapshot.put(table.getKey(), new ArrayList<>(table.getValue()));
            }
        }
        writer = Thread.currentThread();
        inTransaction = true;
    }

    public void commitTransaction() {
        endTransaction(false);
    }

    public void cancelTransaction() {
        endTransaction(true);
    }

    private void endTransaction(boolean rollBack) {
        if (!inTransaction) {
            throw new IllegalStateException("Not in a write transaction.");
        }
        synchronized (TABLES) {
            if (rollBack) {
                TABLES.clear();
                TABLES.putAll(snapshot);
            }
            snapshot = null;
        }
        writer = null;
        inTransaction = false;
        WRITE_LOCK.unlock();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (inTransaction) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /**
     * The rows are copied at this call and filtered eagerly, so objects written before findAll are
     * not seen, unlike Realm, whose queries run against the data current when they are executed.
     */
    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        synchronized (TABLES) {
            List<E> rows = new ArrayList<>();
            for (RealmObject row : table(clazz)) {
                rows.add(clazz.cast(row));
            }
            return new RealmQuery<>(rows);
        }
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        return createObject(clazz, null);
    }

    /**
     * A key value that is already stored replaces that object here, whereas Realm throws
     * RealmPrimaryKeyConstraintException; a primary-key class given no value keeps the field's
     * default here, whereas Realm throws.
     */
    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkOpen();
        E object;
        try {
            object = clazz.getDeclaredConstructor().newInstance();
            Field key = primaryKey(clazz);
            if (key != null && primaryKeyValue != null) {
                key.set(object, primaryKeyValue instanceof Number && key.getType() != primaryKeyValue.getClass()
                        ? toNumberOf(key.getType(), (Number) primaryKeyValue) : primaryKeyValue);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Can't create an object of " + clazz.getName(), e);
        }
        return copyToRealmOrUpdate(object);
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkOpen();
        checkWrite();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        synchronized (TABLES) {
            store(object, Collections.newSetFromMap(new IdentityHashMap<>()));
        }
        return object;
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(copyToRealmOrUpdate(object));
        }
        return stored;
    }

    public void insertOrUpdate(RealmObject object) {
        copyToRealmOrUpdate(object);
    }

    public void insertOrUpdate(java.util.Collection<? extends RealmObject> objects) {
        for (RealmObject object : objects) {
            copyToRealmOrUpdate(object);
        }
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkOpen();
        checkWrite();
        synchronized (TABLES) {
            for (RealmObject row : new ArrayList<>(table(clazz))) {
                remove(row);
            }
        }
    }

    /** Deletes one object (RealmObject.deleteFromRealm, the results' and lists' deleteAllFromRealm). */
    static void delete(RealmObject object) {
        // An object that was never stored is passed over silently here, whereas Realm throws an
        // IllegalArgumentException on deleting an unmanaged object.
        checkWrite();
        synchronized (TABLES) {
            remove(object);
        }
    }

    private static void remove(RealmObject object) {
        List<RealmObject> table = TABLES.get(object.getClass());
        if (table != null) {
            removeIdentical(table, object);
        }
        relink(object, null);
    }

    private static void store(RealmObject object, Set<Object> visited) {
        if (object == null || !visited.add(object)) {
            return;
        }
        List<RealmObject> table = table(object.getClass());
        if (indexOfIdentical(table, object) < 0) {
            Field key = primaryKey(object.getClass());
            RealmObject old = null;
            if (key != null) {
                Object keyValue = valueOf(key, object);
                for (RealmObject row : table) {
                    if (equal(valueOf(key, row), keyValue)) {
                        old = row;
                        break;
                    }
                }
            }
            if (old != null) {
                table.set(indexOfIdentical(table, old), object);
                relink(old, object);
            } else {
                table.add(object);
            }
        }
        for (Field field : fields(object.getClass())) {
            Object value = valueOf(field, object);
            if (value instanceof RealmObject) {
                store((RealmObject) value, visited);
            } else if (value instanceof RealmList) {
                for (Object item : new ArrayList<>((RealmList<?>) value)) {
                    store((RealmObject) item, visited);
                }
            }
        }
    }

    /** Points every link of the stored objects from old to replacement; a null replacement drops it. */
    @SuppressWarnings("unchecked")
    private static void relink(RealmObject old, RealmObject replacement) {
        for (List<RealmObject> table : TABLES.values()) {
            for (RealmObject row : table) {
                for (Field field : fields(row.getClass())) {
                    Object value = valueOf(field, row);
                    if (value == old) {
                        setValue(field, row, replacement);
                    } else if (value instanceof RealmList) {
                        RealmList<RealmObject> list = (RealmList<RealmObject>) value;
                        for (int i = list.size() - 1; i >= 0; i--) {
                            if (list.get(i) == old) {
                                if (replacement == null) {
                                    list.remove(i);
                                } else {
                                    list.set(i, replacement);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private static List<RealmObject> table(Class<?> clazz) {
        List<RealmObject> table = TABLES.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            TABLES.put(clazz, table);
        }
        return table;
    }

    private static int indexOfIdentical(List<RealmObject> table, RealmObject object) {
        for (int i = 0; i < table.size(); i++) {
            if (table.get(i) == object) {
                return i;
            }
        }
        return -1;
    }

    private static void removeIdentical(List<RealmObject> table, RealmObject object) {
        int index = indexOfIdentical(table, object);
        if (index >= 0) {
            table.remove(index);
        }
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist in " + clazz.getSimpleName());
    }

    static Object valueOf(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setValue(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Equality of field values; numbers compare by value, whatever their boxed type. */
    static boolean equal(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return a == null ? b == null : a.equals(b);
    }

    private static Object toNumberOf(Class<?> type, Number value) {
        if (type == long.class || type == Long.class) return value.longValue();
        if (type == short.class || type == Short.class) return value.shortValue();
        if (type == byte.class || type == Byte.class) return value.byteValue();
        if (type == String.class) return value.toString();
        return value.intValue();
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private static void checkWrite() {
        if (writer != Thread.currentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }
}
