/*
 * Keeps the search history in MemoryCache under search_history_key in front of DiskDataSource. A
 * read goes to disk only when the memory entry is missing, and it then stores what it loaded in
 * memory.
 */
package ua.midanor.b2c.data.cache;

import java.util.ArrayList;

import rx.Single;

import ua.midanor.b2c.data.datasource.DiskDataSource;

public class SearchHistoryCacheImpl implements SearchHistoryCache {

    private MemoryCache mMemoryCache;
    private DiskDataSource mDiskDataSource;

    public SearchHistoryCacheImpl(MemoryCache memoryCache, DiskDataSource diskDataSource) {
        mMemoryCache = memoryCache;
        mDiskDataSource = diskDataSource;
    }

    @Override
    public void add(String query) {
        // The value returned by putSearchQuery becomes the memory copy, so the next get serves it
        // without reading the disk.
        mMemoryCache.put("search_history_key", mDiskDataSource.putSearchQuery(query));
    }

    @Override
    public Single<ArrayList<String>> get() {
        return mMemoryCache.exist("search_history_key")
                ? Single.fromCallable(() -> (ArrayList<String>) mMemoryCache.get("search_history_key"))
                : Single.fromCallable(() -> mDiskDataSource.getSearchQueries())
                .map(queries -> {
                    mMemoryCache.put("search_history_key", queries);
                    return queries;
                });
    }

    @Override
    public void clear() {
        // Both copies are cleared, so the next get falls back to disk and caches whatever it finds
        // there.
        mMemoryCache.remove("search_history_key");
        mDiskDataSource.clearSearchQueries();
    }
}
