/*
 * Holds the cart's product ids with their quantities, plus a count of bought products. Reads come
 * back as rx Singles, while writes are plain calls.
 */
package ua.midanor.b2c.data.cache;

import java.util.ArrayList;
import rx.Single;
import ua.midanor.b2c.data.model.database.QuantityProductModel;

public interface BasketCache {

    Single<ArrayList<QuantityProductModel>> getBasketIds();

    void putBasketIds(ArrayList<QuantityProductModel> idsQuantityProducts);

    void incrementCountBoughtProducts();

    Single<Integer> getBasketSize();
}

