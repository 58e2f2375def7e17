package ua.midanor.b2c.util;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

import ua.midanor.b2c.data.cache.MemoryCache;

/*
* Android wrapper for memory cached data objects.
* */

public class AndroidMemoryCache {
    /**
     * Single process-wide instance. init() replaces any earlier one, and getInstance() throws
     * until init() has run.
     */
    private static AndroidMemoryCache mInstance = null;
    private MemoryCache mMemoryCache;

    public static void init(@NonNull MemoryCache memoryCache) {
        mInstance = new AndroidMemoryCache(memoryCache);
    }

    private AndroidMemoryCache(@NonNull MemoryCache memoryCache) {
        this.mMemoryCache = memoryCache;
    }

    public static AndroidMemoryCache getInstance() {
        if (mInstance == null) {
            throw new IllegalStateException("Not initialized, call init() before call this method");
        }
        return mInstance;
    }

    /**
     * Store a list
     *
     * @param key  Key to store
     * @param list List to store
     */
    public <T> void storeList(String key, List<T> list) {
        mMemoryCache.put(key, list);
    }

    /**
     * Restore a list by key and remove it from the cache
     *
     * @param key Key to restore
     */
    public <T> List<T> restoreList(String key) {
        // Reads are one-shot: a found list is removed, so a second call returns an empty list. A
        // missing key yields an immutable empty list, never null.
        List<T> list;
        if (mMemoryCache.exist(key)) {
            // Unchecked cast. The caller's T must match what was stored, or a ClassCastException
            // surfaces later when elements are read.
            list = (List<T>) mMemoryCache.get(key);
            remove(key);
        } else {
            list = Collections.emptyList();
        }
        return list;
    }

    public boolean existKey(String key) {
        return mMemoryCache.exist(key);
    }

    public void remove(String key) {
        mMemoryCache.remove(key);
    }

}
