/*
 * Provides a process-wide in-memory key/value store backed by an LruCache. Every operation is
 * synchronized on the instance, so the presence check and the read or write that follows happen
 * under one lock.
 */
package ua.midanor.b2c.data.cache;

import android.util.LruCache;

import ua.midanor.b2c.data.exception.NotExistInCacheException;

public class MemoryCacheImpl implements MemoryCache {

    private LruCache<String, Object> mMemoryCache;

    public MemoryCacheImpl() {
        final int MB = 1024;
        final int MEMORY_CLASS = 12;
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / MB);
        // maxMemory is in bytes, so dividing by 1024 gives kilobytes, and one twelfth of that
        // becomes the limit. For example, a 192 MB heap gives 201326592 / 1024 = 196608, and
        // 196608 / 12 = 16384. LruCache's default sizeOf counts each entry as 1, so this number
        // caps the count of entries, not kilobytes.
        final int cacheSize = maxMemory / MEMORY_CLASS;

        mMemoryCache = new LruCache<>(cacheSize);
    }

    @Override
    public boolean exist(String key) {
        synchronized (this) {
            return mMemoryCache.get(key) != null;
        }
    }

    @Override
    public Object get(String key) {
        synchronized (this) {
            // A missing key raises NotExistInCacheException. The lock is reentrant, so calling
            // exist while already holding it does not block.
            if (!exist(key)) throw new NotExistInCacheException();
            return mMemoryCache.get(key);
        }
    }

    @Override
    public <T> T get(String key, T defValue) {
        synchronized (this) {
            // The cast is unchecked, so a stored value of the wrong type fails only where the
            // caller uses it.
            return exist(key) ? (T) mMemoryCache.get(key) : defValue;
        }
    }

    @Override
    public void clear() {
        synchronized (this) {
            mMemoryCache.evictAll();
        }
    }

    @Override
    public void put(String key, Object object) {
        synchronized (this) {
            mMemoryCache.put(key, object);
        }
    }

    @Override
    public void remove(String key) {
        synchronized (this) {
            if (exist(key)) mMemoryCache.remove(key);
        }
    }
}
