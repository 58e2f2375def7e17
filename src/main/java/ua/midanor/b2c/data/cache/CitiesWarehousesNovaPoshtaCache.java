/*
 * Keeps lists of delivery points under string keys. contain lets a caller check for a key before
 * calling get, and cities and warehouses are cleared separately.
 */
package ua.midanor.b2c.data.cache;

import java.util.ArrayList;
import rx.Single;
import ua.midanor.b2c.data.model.network.novaposhta.NovaPoshtaItem;

public interface CitiesWarehousesNovaPoshtaCache {

    void put(String key, ArrayList<NovaPoshtaItem> items);

    Single<ArrayList<NovaPoshtaItem>> get(String key);

    boolean contain(String key);

    void clearCities();

    void clearWarehouses();
}

