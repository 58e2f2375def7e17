/*
 * Keeps lists of delivery items in the shared MemoryCache under keys chosen by the caller.
 * clearCities and clearWarehouses remove only the fixed keys cities and warehouses.
 */
package ua.midanor.b2c.data.cache;

import java.util.ArrayList;

import rx.Single;

import ua.midanor.b2c.data.model.network.novaposhta.NovaPoshtaItem;

public class CitiesWarehousesNovaPoshtaCacheImpl implements CitiesWarehousesNovaPoshtaCache {

    private MemoryCache mMemoryCache;

    public CitiesWarehousesNovaPoshtaCacheImpl(MemoryCache memoryCache) {
        mMemoryCache = memoryCache;
    }

    @Override
    public void put(String key, ArrayList<NovaPoshtaItem> items) {
        mMemoryCache.put(key, items);
    }

    @Override
    public Single<ArrayList<NovaPoshtaItem>> get(String key) {
        // A missing key yields an empty list instead of an error. Presence is tested when get is
        // called, not when the returned Single is subscribed.
        return mMemoryCache.exist(key)
                ? Single.fromCallable(() -> (ArrayList<NovaPoshtaItem>) mMemoryCache.get(key))
                : Single.fromCallable(() -> new ArrayList<>());
    }

    @Override
    public boolean contain(String key) {
        return mMemoryCache.exist(key);
    }

    @Override
    public void clearCities() {
        if (mMemoryCache.exist("cities")) {
            mMemoryCache.remove("cities");
        }
    }

    @Override
    public void clearWarehouses() {
        if (mMemoryCache.exist("warehouses")) {
            mMemoryCache.remove("warehouses");
        }
    }

}
