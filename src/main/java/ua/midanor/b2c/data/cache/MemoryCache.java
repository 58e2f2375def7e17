/*
 * A key-to-object store whose typed get takes a fallback value as its second argument.
 */
package ua.midanor.b2c.data.cache;


public interface MemoryCache {

    boolean exist(String key);

    Object get(String key);

    <T> T get(String key, T defValue);

    void clear();

    void put(String key, Object object);

    void remove(String key);
}

