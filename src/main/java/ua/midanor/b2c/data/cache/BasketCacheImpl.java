/*
 * Exposes the basket stored through DiskDataSource. The reads are wrapped in Single.fromCallable,
 * so the disk access runs only when a subscriber subscribes, and on that subscriber's scheduler.
 * The put and increment calls run at once on the caller's thread.
 */
package ua.midanor.b2c.data.cache;

import java.util.ArrayList;

import rx.Single;

import ua.midanor.b2c.data.datasource.DiskDataSource;
import ua.midanor.b2c.data.model.database.QuantityProductModel;

public class BasketCacheImpl implements BasketCache {

    private DiskDataSource mDiskDataSource;

    public BasketCacheImpl(DiskDataSource diskDataSource) {
        this.mDiskDataSource = diskDataSource;
    }

    @Override
    public Single<ArrayList<QuantityProductModel>> getBasketIds() {
        return Single.fromCallable(() -> mDiskDataSource.getBasketIds());
    }

    @Override
    public void putBasketIds(ArrayList<QuantityProductModel> idsQuantityProducts) {
        mDiskDataSource.putBasketIds(idsQuantityProducts);
    }

    @Override
    public void incrementCountBoughtProducts() {
        mDiskDataSource.incrementCountBoughtProducts();
    }

    @Override
    public Single<Integer> getBasketSize() {
        return Single.fromCallable(() -> mDiskDataSource.getBasketSize());
    }
}
