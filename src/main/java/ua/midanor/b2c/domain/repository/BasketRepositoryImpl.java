/*
 * Implements basket, ordering and Nova Poshta lookups by combining a cookie from UserRepository,
 * calls to NetworkDataSource and two caches. Basket and order calls first resolve the cookie
 * through getCookie() and put it into the request. Every network response then goes through
 * NetworkErrorHandler.process() inside map() before body() is read, so a throw there fails the
 * Single before any cache write. addToBasket feeds mBasketCache from the server's basket, while
 * the size and id methods only delegate to that cache. City and warehouse lists are kept under
 * fixed string keys, and warehouse lists are filtered locally by NovaPoshtaType.
 */
package ua.midanor.b2c.domain.repository;

import java.util.ArrayList;

import rx.Single;

import timber.log.Timber;

import ua.midanor.b2c.data.cache.BasketCache;
import ua.midanor.b2c.data.cache.CitiesWarehousesNovaPoshtaCache;
import ua.midanor.b2c.data.datasource.NetworkDataSource;
import ua.midanor.b2c.data.mapper.ProductMapper;
import ua.midanor.b2c.data.model.database.QuantityProductModel;
import ua.midanor.b2c.data.model.network.basket.BasketAddProductRequest;
import ua.midanor.b2c.data.model.network.basket.BasketChangeProductQuantityRequest;
import ua.midanor.b2c.data.model.network.basket.BasketCompanyModel;
import ua.midanor.b2c.data.model.network.basket.BasketModificationResponse;
import ua.midanor.b2c.data.model.network.basket.BasketRemoveProductRequest;
import ua.midanor.b2c.data.model.network.basket.ProductCategoryModel;
import ua.midanor.b2c.data.model.network.novaposhta.NovaPoshtaItem;
import ua.midanor.b2c.data.model.network.order.CreateOrderRequest;
import ua.midanor.b2c.data.model.network.order.CreateOrderResponse;
import ua.midanor.b2c.data.model.network.user.BasketAddProductResult;
import ua.midanor.b2c.data.network.ApiMethods;
import ua.midanor.b2c.domain.NetworkErrorHandler;

public class BasketRepositoryImpl implements BasketRepository {

    /**
     * Holds the basket's product ids and quantities; addToBasket and putBasketIds write it,
     * getBasketSize and getBasketIds read it.
     */
    private BasketCache mBasketCache;
    /**
     * Keyed store for Nova Poshta lists; only the keys "cities" and "warehouses" are used here.
     */
    private CitiesWarehousesNovaPoshtaCache mCitiesWarehousesNovaPoshtaCache;
    private NetworkDataSource mNetworkDataSource;
    /**
     * Supplies the session cookie that every basket and order request carries.
     */
    private UserRepository mUserRepository;

    public BasketRepositoryImpl(BasketCache basketCache, CitiesWarehousesNovaPoshtaCache citiesWarehousesNovaPoshtaCache, NetworkDataSource networkDataSource, UserRepository userRepository) {
        mBasketCache = basketCache;
        mCitiesWarehousesNovaPoshtaCache = citiesWarehousesNovaPoshtaCache;
        mNetworkDataSource = networkDataSource;
        mUserRepository = userRepository;
    }

    @Override
    public Single<ArrayList<BasketCompanyModel>> getBasket() {
        // The result list is returned as is; unlike addToBasket, fetching the basket does not
        // update mBasketCache.
        return mUserRepository.getCookie()
                .flatMap(cookie -> mNetworkDataSource.getBasket(cookie))
                .map(response -> {
                    NetworkErrorHandler errorHandler = new NetworkErrorHandler(response);
                    errorHandler.process();
                    return response.body().getResult();
                });
    }

    @Override
    public Single<BasketAddProductResult> addToBasket(int productId, int quantity) {
        // The quantity is sent as text through String.valueOf, so 3 becomes "3", the same form
        // changeQuantity receives directly.
        return mUserRepository.getCookie()
                .flatMap(credential -> mNetworkDataSource.addToBasket(
                        new BasketAddProductRequest(productId, String.valueOf(quantity), credential))
                )
                .map(addCartResponseResponse -> {
                    NetworkErrorHandler errorHandler = new NetworkErrorHandler(addCartResponseResponse);
                    errorHandler.process();
                    // The server's whole basket from the add response is mapped to id and quantity
                    // pairs and handed to the cache, so the cached ids follow the server's view;
                    // this runs only once process() has returned.
                    mBasketCache.putBasketIds(ProductMapper.toListQuantityProductModels(addCartResponseResponse.body().getResult().getBasket()));
                    return addCartResponseResponse.body().getResult();
                });
    }

    @Override
    public Single<BasketModificationResponse> changeQuantity(int productId, String quantity) {
        // The caller's quantity string is passed through unchanged and the whole body is returned;
        // mBasketCache is not touched.
        return mUserRepository.getCookie()
                .flatMap(credential -> mNetworkDataSource.changeItemQuantity(
                        new BasketChangeProductQuantityRequest(productId, quantity, credential)))
                .map(response -> {
                    NetworkErrorHandler errorHandler = new NetworkErrorHandler(response);
                    errorHandler.process();
                    return response.body();
                });
    }

    @Override
    public Single<BasketModificationResponse> remove(int cartItemId) {
        // Sends only the item id and cookie; as with changeQuantity, cached ids change only
        // through putBasketIds or a later addToBasket.
        return mUserRepository.getCookie()
                .flatMap(credential -> mNetworkDataSource.removeFromBasket(
                        new BasketRemoveProductRequest(cartItemId, credential)))
                .map(response -> {
                    NetworkErrorHandler errorHandler = new NetworkErrorHandler(response);
                    errorHandler.process();
                    return response.body();
                });
    }

    @Override
    public Single<CreateOrderResponse> order(CreateOrderRequest request) {
        return mUserRepository.getCookie()
                .flatMap(credential -> {
                    // The cookie is written into the caller's request object, so the passed
                    // CreateOrderRequest is changed, and only on subscription, since this runs
                    // inside flatMap.
                    request.setCookie(credential);
                    return mNetworkDataSource.createOrder(request);
                })
                .map(response -> {
                    NetworkErrorHandler errorHandler = new NetworkErrorHandler(response);
                    errorHandler.process();
                    return response.body();
                });
    }

    @Override
    public Single<ArrayList<NovaPoshtaItem>> getNovaPoshtaCities() {
        Single<ArrayList<NovaPoshtaItem>> listSingle;
        // The cache check happens when the method is called, not when the Single is subscribed, so
        // a Single built before the first fetch finishes still goes to the network.
        if (mCitiesWarehousesNovaPoshtaCache.contain("cities")) {
            Timber.i("getNovaPoshtaCities Memory");
            listSingle = mCitiesWarehousesNovaPoshtaCache.get("cities");
        } else {
            Timber.i("getNovaPoshtaCities Network");
            listSingle = mNetworkDataSource.getNovaPoshtaCities().map(response -> {
                NetworkErrorHandler errorHandler = new NetworkErrorHandler(response);
                errorHandler.process();
                mCitiesWarehousesNovaPoshtaCache.put("cities", response.body().getResult());
                return response.body().getResult();
            });
        }
        return listSingle;
    }

    @Override
    public Single<ArrayList<NovaPoshtaItem>> getNovaPoshtaWarehousesByCityId(String cityId, NovaPoshtaType type) {
        Single<ArrayList<NovaPoshtaItem>> listSingle;
        // The "warehouses" key is not tied to cityId, so once a list is cached it is returned
        // whatever cityId is passed; getting another city's list relies on
        // clearNovaPoshtaWarehouses() being called first.
        if (mCitiesWarehousesNovaPoshtaCache.contain("warehouses")) {
            listSingle = mCitiesWarehousesNovaPoshtaCache.get("warehouses").map(result -> {
                // A new list is built on each call, so the cached list is never changed; for three
                // cached items of which one isPrivatBankPochtomat(), POCHTOMAT yields one,
                // WAREHOUSES two and ALL three.
                ArrayList<NovaPoshtaItem> list = new ArrayList<>();
                if (type != NovaPoshtaType.ALL) {
                    for (NovaPoshtaItem npi : result) {
                        if (type == NovaPoshtaType.POCHTOMAT) {
                            if (npi.isPrivatBankPochtomat()) {
                                list.add(npi);
                            }
                        } else if (type == NovaPoshtaType.WAREHOUSES) {
                            if (!npi.isPrivatBankPochtomat()) {
                                list.add(npi);
                            }
                        }
                    }
                } else {
                    list.addAll(result);
                }
                return list;
            });
        } else {
            // On a miss the same filter as the cached branch runs over the server list; a
            // NovaPoshtaType other than the three handled would enter the non-ALL loop, match
            // neither branch and give an empty list in both places.
            listSingle = mNetworkDataSource.getNovaPoshtaWarehousesByCityId(cityId).map(response -> {
                NetworkErrorHandler errorHandler = new NetworkErrorHandler(response);
                errorHandler.process();
                ArrayList<NovaPoshtaItem> result = response.body().getResult();
                ArrayList<NovaPoshtaItem> list = new ArrayList<>();
                if (type != NovaPoshtaType.ALL) {
                    for (NovaPoshtaItem npi : result) {
                        if (type == NovaPoshtaType.POCHTOMAT) {
                            if (npi.isPrivatBankPochtomat()) {
                                list.add(npi);
                            }
                        } else if (type == NovaPoshtaType.WAREHOUSES) {
                            if (!npi.isPrivatBankPochtomat()) {
                                list.add(npi);
                            }
                        }
                    }
                } else {
                    list.addAll(result);
                }
                // the unfiltered list is cached so later calls can filter by any type
                mCitiesWarehousesNovaPoshtaCache.put("warehouses", result);
                return list;
            });
        }
        return listSingle;
    }

    @Override
    public void clearNovaPoshtaWarehouses() {
        mCitiesWarehousesNovaPoshtaCache.clearWarehouses();
    }

    @Override
    public Single<ArrayList<NovaPoshtaItem>> getNovaPoshtaStreet(String cityId, String query) {
        // Street search is never cached: each cityId and query pair goes to the network.
        return mNetworkDataSource.getNovaPoshtaStreet(cityId, query).map(response -> {
            NetworkErrorHandler errorHandler = new NetworkErrorHandler(response);
            errorHandler.process();
            return response.body().getResult();
        });
    }

    @Override
    public Single<Integer> getBasketSize() {
        // Comes from mBasketCache only, so the size reflects the last ids stored there, not a
        // server call.
        return mBasketCache.getBasketSize();
    }

    @Override
    public void putBasketIds(ArrayList<QuantityProductModel> integerList) {
        mBasketCache.putBasketIds(integerList);
    }

    @Override
    public Single<ArrayList<QuantityProductModel>> getBasketIds() {
        return mBasketCache.getBasketIds();
    }

    @Override
    public void incrementCountBoughtProducts() {
        mBasketCache.incrementCountBoughtProducts();
    }

    @Override
    public Single<ArrayList<ProductCategoryModel>> getProductsCategories(String productIds) {
        // The product ids arrive already joined into one String and are forwarded unchanged with
        // the category body from ApiMethods.
        return mNetworkDataSource.getProductsCategory(productIds, ApiMethods.getProductCategories())
                .map(response -> {
                    NetworkErrorHandler errorHandler = new NetworkErrorHandler(response);
                    errorHandler.process();
                    return response.body().getCategories();
                });
    }
}
