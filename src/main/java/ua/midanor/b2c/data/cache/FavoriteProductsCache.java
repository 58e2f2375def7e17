/*
 * Contract for keeping the user's favorite products. Reads are returned as Single, and a separate
 * flag records whether a merge of favorites succeeded.
 */
package ua.midanor.b2c.data.cache;

import java.util.ArrayList;

import rx.Single;

import ua.midanor.b2c.data.model.network.search.ProductModel;

public interface FavoriteProductsCache {

    String FAVORITES = "favorites_cache";

    void put(ArrayList<ProductModel> products);

    void put(ProductModel product);

    void setMergeFavorites(boolean mergeSuccess);

    boolean isMergedFavorites();

    Single<ArrayList<ProductModel>> get();

    Single<ProductModel> get(int id);

    void removeFavorite(int id);

    void clear();

    boolean isEmpty();

}
