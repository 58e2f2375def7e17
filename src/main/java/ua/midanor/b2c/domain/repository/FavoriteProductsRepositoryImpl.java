/*
 * Manages favorite products in two modes chosen by the caller's authorization flag: unauthorized
 * favorites are kept only in FavoriteProductsCache, while authorized ones are kept on the server
 * and mirrored into that cache. An authorized read takes one of two routes. If the cache's merged
 * flag is unset, the locally held ids are first sent in a merge request, the flag is set and the
 * server's resulting ids are used. Otherwise the ids come straight from the server. Either way the
 * ids are joined into a comma-separated string, products are fetched by it, and the cache is
 * cleared and refilled with them.
 */
package ua.midanor.b2c.domain.repository;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import rx.Single;

import ua.midanor.b2c.data.cache.FavoriteProductsCache;
import ua.midanor.b2c.data.datasource.NetworkDataSource;
import ua.midanor.b2c.data.model.network.favorites.AddFavoriteRequest;
import ua.midanor.b2c.data.model.network.favorites.MergeFavoritesRequest;
import ua.midanor.b2c.data.model.network.favorites.RemoveFavoriteRequest;
import ua.midanor.b2c.data.model.network.search.ProductModel;
import ua.midanor.b2c.data.network.ApiMethods;
import ua.midanor.b2c.domain.NetworkErrorHandler;

public class FavoriteProductsRepositoryImpl implements FavoriteProductsRepository {

    private FavoriteProductsCache mFavoriteProductsCache;
    private NetworkDataSource mNetworkDataSource;

    public FavoriteProductsRepositoryImpl(FavoriteProductsCache favoriteProductsCache, NetworkDataSource networkDataSource) {
        mFavoriteProductsCache = favoriteProductsCache;
        mNetworkDataSource = networkDataSource;
    }

    /**
     * Returns favorites from the memory cache only.
     */
    @Override
    public Single<ArrayList<ProductModel>> getFavorites(boolean isAuthorized) {
        return getFavorites(isAuthorized, true);
    }

    @Override
    public Single<ArrayList<ProductModel>> getFavorites(boolean isAuthorized, boolean onlyCache) {
        // onlyCache takes priority; otherwise authorized with the merged flag set reads the
        // server, authorized without it merges first, and unauthorized returns the cache.
        if (onlyCache) {
            return getFavoritesFromCache();
        } else {
            if (isAuthorized) {
                if (mFavoriteProductsCache.isMergedFavorites()) {
                    return getFavoritesFromNetwork();
                } else {
                    return getMergedFavorites();
                }
            } else {
                return mFavoriteProductsCache.get();
            }
        }
    }

    private Single<ArrayList<ProductModel>> getFavoritesFromNetwork() {
        return mNetworkDataSource.getFavorites()
                .flatMap(response -> {
                    NetworkErrorHandler errorHandler = new NetworkErrorHandler(response);
                    errorHandler.process();
                    return loadFavoritesAndCache(convertIdsToString(response.body().getIds()));
                });
    }

    private Single<ArrayList<ProductModel>> getMergedFavorites() {
        return mFavoriteProductsCache.get()
                .flatMap(productModels -> {
                    // Ids are copied out of the cached models in order; an empty cache gives an
                    // empty array, which is still sent as a merge.
                    int[] ids = new int[productModels.size()];
                    for (int i = 0; i < productModels.size(); i++) {
                        ids[i] = productModels.get(i).getId();
                    }
                    return mergeFavorites(ids);
                });
    }

    private Single<ArrayList<ProductModel>> mergeFavorites(int[] ids) {
        // Any error from the merge, its error check or the product load is replaced by the cache
        // contents; that fallback Single is built when this method is called, not when the error
        // occurs.
        return mNetworkDataSource.mergeFavorites(new MergeFavoritesRequest(ids))
                .flatMap(response -> {
                    NetworkErrorHandler errorHandler = new NetworkErrorHandler(response);
                    errorHandler.process();

                    // The flag is set before products load, so if that load fails the flag stays
                    // true while the cached list is returned.
                    mFavoriteProductsCache.setMergeFavorites(true);
                    return loadFavoritesAndCache(convertIdsToString(response.body().getIds()));
                })
                .onErrorResumeNext(mFavoriteProductsCache.get());
    }

    private Single<ArrayList<ProductModel>> loadFavoritesAndCache(@NonNull String ids) {
        Single<ArrayList<ProductModel>> result;
        // An empty string comes from an empty id list, so the cache is emptied and an empty list
        // is emitted without a product request.
        if (ids.isEmpty()) {
            mFavoriteProductsCache.clear();
            result = Single.just(new ArrayList<>());
        } else {
            result = mNetworkDataSource.getProductsByIds(ids, ApiMethods.getProductFavoriteBody())
                    .map(response -> {
                        NetworkErrorHandler errorHandler = new NetworkErrorHandler(response);
                        errorHandler.process();

                        ArrayList<ProductModel> products = response.body().getProducts();
                        // Clearing before putting makes the cache hold exactly the server's
                        // products, dropping any locally added ones.
                        mFavoriteProductsCache.clear();
                        mFavoriteProductsCache.put(products);
                        return products;
                    });
        }
        return result;
    }

    private String convertIdsToString(ArrayList<Integer> ids) {
        // The early return avoids deleteCharAt(-1) on an empty builder; for [3, 17, 42] the loop
        // builds "3,17,42," and the last comma is then removed, giving "3,17,42".
        if (ids.size() == 0) {
            return "";
        }
        StringBuilder strIds = new StringBuilder();

        for (Integer id : ids) {
            strIds.append(id).append(",");
        }

        strIds.deleteCharAt(strIds.length() - 1);
        return strIds.toString();
    }

    @Override
    public Single<ProductModel> getFavoriteById(int productId) {
        return mFavoriteProductsCache.get(productId);
    }

    @Override
    public Single<Boolean> addFavorite(boolean isAuthorize, ProductModel model) {
        Single<Boolean> result;
        if (isAuthorize) {
            result = mNetworkDataSource.addFavorites(new AddFavoriteRequest(model.getId()))
                    .map(response -> {
                        NetworkErrorHandler errorHandler = new NetworkErrorHandler(response);
                        errorHandler.process();
                        // The model is cached only after process() returns; the boolean also needs
                        // a successful HTTP response and isSuccess() in the body.
                        mFavoriteProductsCache.put(model);
                        return response.isSuccessful() && response.body().isSuccess();
                    });
        } else {
            // Unlike the authorized branch, this cache write happens as soon as addFavorite is
            // called, whether or not the result is subscribed.
            mFavoriteProductsCache.put(model);
            result = Single.just(true);
        }
        return result;
    }

    @Override
    public Single<Boolean> addFavorite(boolean isAuthorize, int productId) {
        // Loads the product card first so a full model can be cached, then passes its transform()
        // result to the model overload with the same flag.
        return mNetworkDataSource.getProductById(String.valueOf(productId), ApiMethods.getProductFavoriteBody())
                .flatMap(productCardResponseResponse -> {
                    NetworkErrorHandler errorHandler = new NetworkErrorHandler(productCardResponseResponse);
                    errorHandler.process();

                    return addFavorite(isAuthorize, productCardResponseResponse.body().getProduct().transform());
                });
    }


    @Override
    public Single<Boolean> removeFavorite(boolean isAuthorize, int productId) {
        Single<Boolean> result;
        if (isAuthorize) {
            result = mNetworkDataSource.removeFavorite(new RemoveFavoriteRequest(productId))
                    .map(response -> {
                        NetworkErrorHandler errorHandler = new NetworkErrorHandler(response);
                        errorHandler.process();
                        mFavoriteProductsCache.removeFavorite(productId);
                        return response.isSuccessful() && response.body().isSuccess();
                    });
        } else {
            // fromCallable defers the removal until subscription, unlike the immediate put in
            // unauthorized addFavorite.
            result = Single.fromCallable(() -> {
                mFavoriteProductsCache.removeFavorite(productId);
                return true;
            });
        }
        return result;
    }

    @Override
    public boolean isMergedFavorites() {
        return mFavoriteProductsCache.isMergedFavorites();
    }

    @Override
    public void setMergeFavorites(boolean mergedSuccess) {
        mFavoriteProductsCache.setMergeFavorites(mergedSuccess);
    }

    private Single<ArrayList<ProductModel>> getFavoritesFromCache() {
        return mFavoriteProductsCache.get();
    }
}
