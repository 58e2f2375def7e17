/*
 * Stores favorite products through DiskDataSource and keeps no state of its own. Reads of the
 * whole list and by id are deferred in Single.fromCallable until subscription. The put, remove,
 * clear and merge-flag calls act immediately on the calling thread.
 */
package ua.midanor.b2c.data.cache;

import java.util.ArrayList;

import rx.Single;

import ua.midanor.b2c.data.datasource.DiskDataSource;
import ua.midanor.b2c.data.model.network.search.ProductModel;

public class FavoriteProductsCacheImpl implements FavoriteProductsCache {

    private DiskDataSource mDiskDataSource;

    public FavoriteProductsCacheImpl(DiskDataSource diskDataSource) {
        mDiskDataSource = diskDataSource;
    }

    @Override
    public void put(ArrayList<ProductModel> products) {
        mDiskDataSource.addFavorite(products);
    }

    @Override
    public void put(ProductModel product) {
        mDiskDataSource.addFavorite(product);
    }

    @Override
    public Single<ArrayList<ProductModel>> get() {
        return Single.fromCallable(() -> mDiskDataSource.getFavorites());
    }

    @Override
    public Single<ProductModel> get(int id) {
        return Single.fromCallable(() -> mDiskDataSource.getFavoriteById(id));
    }

    @Override
    public void removeFavorite(int id) {
        mDiskDataSource.removeFavorite(id);
    }

    @Override
    public boolean isEmpty() {
        // Loads the whole favorites list synchronously just to test whether it is empty, so the
        // disk work happens on the caller's thread.
        return mDiskDataSource.getFavorites().isEmpty();
    }

    @Override
    public void clear() {
        mDiskDataSource.clearFavorites();
    }

    @Override
    public boolean isMergedFavorites() {
        // The getter and setter for the merge flag both map onto overloads of
        // favoritesMergedSuccess.
        return mDiskDataSource.favoritesMergedSuccess();
    }

    @Override
    public void setMergeFavorites(boolean mergeSuccess) {
        mDiskDataSource.favoritesMergedSuccess(mergeSuccess);
    }
}
