/*
 * Declares basket, order and Nova Poshta delivery lookups; every result except the void cache
 * operations is wrapped in an RxJava Single. Basket size and ids come from a local store, which
 * putBasketIds writes and getBasketIds reads back as pairs of id and quantity.
 */
package ua.midanor.b2c.domain.repository;

import java.util.ArrayList;

import rx.Single;

import ua.midanor.b2c.data.model.database.QuantityProductModel;
import ua.midanor.b2c.data.model.network.basket.BasketCompanyModel;
import ua.midanor.b2c.data.model.network.basket.BasketModificationResponse;
import ua.midanor.b2c.data.model.network.basket.ProductCategoryModel;
import ua.midanor.b2c.data.model.network.novaposhta.NovaPoshtaItem;
import ua.midanor.b2c.data.model.network.order.CreateOrderRequest;
import ua.midanor.b2c.data.model.network.order.CreateOrderResponse;
import ua.midanor.b2c.data.model.network.user.BasketAddProductResult;

public interface BasketRepository {

    Single<ArrayList<BasketCompanyModel>> getBasket();

    Single<BasketAddProductResult> addToBasket(int productId, int quantity);

    Single<BasketModificationResponse> remove(int productId);

    /**
     * Quantity is a String here, while addToBasket takes an int.
     */
    Single<BasketModificationResponse> changeQuantity(int productId, String quantity);

    Single<CreateOrderResponse> order(CreateOrderRequest request);

    Single<ArrayList<NovaPoshtaItem>> getNovaPoshtaCities();

    Single<ArrayList<NovaPoshtaItem>> getNovaPoshtaWarehousesByCityId(String cityId, NovaPoshtaType type);

    void clearNovaPoshtaWarehouses();

    Single<ArrayList<NovaPoshtaItem>> getNovaPoshtaStreet(String cityId, String query);

    Single<Integer> getBasketSize();

    Single<ArrayList<QuantityProductModel>> getBasketIds();

    void putBasketIds(ArrayList<QuantityProductModel> integerList);

    void incrementCountBoughtProducts();

    Single<ArrayList<ProductCategoryModel>> getProductsCategories(String productIds);

    /**
     * Selects which warehouse entries are returned: BasketRepositoryImpl keeps entries whose
     * isPrivatBankPochtomat() is true for POCHTOMAT, the others for WAREHOUSES, and every entry
     * for ALL.
     */
    enum NovaPoshtaType {
        ALL, WAREHOUSES, POCHTOMAT
    }
}
