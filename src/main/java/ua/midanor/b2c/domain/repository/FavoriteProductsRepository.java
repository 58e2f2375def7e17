/*
 * Declares favorite product reads and edits; the boolean flag selects server-backed or local-only
 * handling, and the merged flag records whether local favorites were already sent to the server.
 */
package ua.midanor.b2c.domain.repository;

import java.util.ArrayList;

import rx.Single;

import ua.midanor.b2c.data.model.network.search.ProductModel;

public interface FavoriteProductsRepository {

    Single<ArrayList<ProductModel>> getFavorites(boolean isAuthorized);

    Single<ArrayList<ProductModel>> getFavorites(boolean isAuthorized, boolean onlyCache);

    Single<ProductModel> getFavoriteById(int productId);

    Single<Boolean> addFavorite(boolean isAuthorize, ProductModel model);

    Single<Boolean> addFavorite(boolean isAuthorize, int productId);

    Single<Boolean> removeFavorite(boolean isAuthorize, int productId);

    boolean isMergedFavorites();

    void setMergeFavorites(boolean mergedSuccess);
}
