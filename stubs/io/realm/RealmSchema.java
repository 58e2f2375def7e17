// Stand-in for Realm's RealmSchema (see Realm.java): the stored classes' schemas, by class name.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmSchema {

    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    /** The class's schema, or null when there is no such class. */
    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public boolean contains(String className) {
        return classes.containsKey(className);
    }

    /**
     * Unlike Realm, where a typed Realm's immutable schema throws UnsupportedOperationException
     * here, this stub always lets classes be created.
     */
    public RealmObjectSchema create(String className) {
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema schema = new RealmObjectSchema(className);
        classes.put(className, schema);
        return schema;
    }

    public void remove(String className) {
        classes.remove(className);
    }

    public RealmObjectSchema rename(String oldClassName, String newClassName) {
        RealmObjectSchema schema = classes.remove(oldClassName);
        if (schema == null) {
            throw new IllegalArgumentException("Cannot rename a class that does not exist: " + oldClassName);
        }
        schema.setClassName(newClassName);
        classes.put(newClassName, schema);
        return schema;
    }
}
