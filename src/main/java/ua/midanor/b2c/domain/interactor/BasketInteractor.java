/*
 * Exposes basket, ordering and Nova Poshta lookups as RxJava Singles by delegating to the basket
 * repository. The remote-backed calls first ask the network state whether a connection exists. If
 * there is none, they return a Single that fails with NoNetworkException, and the repository is
 * not invoked. When online, the repository's Single is composed with an ExecutorSingleTransformer
 * built from the shared executor service. putBasketIds, clearNovaPoshtaWarehouses and
 * incrementCountBoughtProducts go straight to the repository with no connectivity check.
 */
package ua.midanor.b2c.domain.interactor;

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
import ua.midanor.b2c.data.network.NetworkState;
import ua.midanor.b2c.domain.DependencyResolver;
import ua.midanor.b2c.domain.exception.NoNetworkException;
import ua.midanor.b2c.domain.executor.ExecutorService;
import ua.midanor.b2c.domain.executor.ExecutorSingleTransformer;
import ua.midanor.b2c.domain.repository.BasketRepository;

/**
 * Every Single-returning method reads the repository and executor fields, so both constructors
 * must set them.
 */
public class BasketInteractor extends BaseInteractor {

    private BasketRepository mBasketRepository;
    private NetworkState mNetworkState;
    private ExecutorService mExecutorService;

    public BasketInteractor(BasketRepository basketRepository, NetworkState networkState, ExecutorService executorService) {
        super(networkState);
        mBasketRepository = basketRepository;
        mNetworkState = networkState;
        mExecutorService = executorService;
    }

    public BasketInteractor(DependencyResolver resolver) {
        super(resolver.getNetworkState());
        mBasketRepository = resolver.getBasketRepository();
        mNetworkState = resolver.getNetworkState();
        mExecutorService = resolver.getExecutorService();
    }

    /**
     * The connectivity check runs when this method is called, not when the Single is subscribed. A
     * Single obtained while online still reaches the repository if the connection drops before
     * subscription.
     */
    public Single<ArrayList<BasketCompanyModel>> getBasket() {
        return isConnected() ? mBasketRepository.getBasket().compose(new ExecutorSingleTransformer<>(mExecutorService)) :
                Single.error(new NoNetworkException());
    }

    public Single<ArrayList<QuantityProductModel>> getBasketIds() {
        return isConnected() ? mBasketRepository.getBasketIds().compose(new ExecutorSingleTransformer<>(mExecutorService)) :
                Single.error(new NoNetworkException());
    }

    /**
     * Uses the same gate as the other remote calls. productId and quantity are handed to the
     * repository unvalidated, so a zero or negative quantity reaches it as given.
     */
    public Single<BasketAddProductResult> addToBasket(int productId, int quantity) {
        return mNetworkState.isConnected() ? mBasketRepository.addToBasket(productId, quantity).compose(new ExecutorSingleTransformer<>(mExecutorService)) :
                Single.error(new NoNetworkException());
    }

    /**
     * Quantity arrives as a String and is passed through without parsing, so no format check
     * happens here.
     */
    public Single<BasketModificationResponse> changeQuantity(int productId, String quantity) {
        return isConnected() ? mBasketRepository.changeQuantity(productId, quantity).compose(new ExecutorSingleTransformer<>(mExecutorService)) :
                Single.error(new NoNetworkException());
    }

    public Single<BasketModificationResponse> remove(int basketItemId) {
        return isConnected() ? mBasketRepository.remove(basketItemId).compose(new ExecutorSingleTransformer<>(mExecutorService)) :
                Single.error(new NoNetworkException());
    }

    public Single<CreateOrderResponse> order(CreateOrderRequest createOrderRequest) {
        return isConnected() ? mBasketRepository.order(createOrderRequest).compose(new ExecutorSingleTransformer<>(mExecutorService)) :
                Single.error(new NoNetworkException());
    }

    public Single<ArrayList<NovaPoshtaItem>> getNovaPoshtaCities() {
        return isConnected() ? mBasketRepository.getNovaPoshtaCities().compose(new ExecutorSingleTransformer<>(mExecutorService)) :
                Single.error(new NoNetworkException());
    }

    /**
     * cityId and type are forwarded untouched to the repository behind the usual connectivity
     * gate.
     */
    public Single<ArrayList<NovaPoshtaItem>> getNovaPoshtaWarehousesByCityId(String cityId, BasketRepository.NovaPoshtaType type) {
        return isConnected() ? mBasketRepository.getNovaPoshtaWarehousesByCityId(cityId, type)
                .compose(new ExecutorSingleTransformer<>(mExecutorService)) : Single.error(new NoNetworkException());
    }

    /**
     * Returns nothing and skips the connectivity check; it is a direct repository call.
     */
    public void clearNovaPoshtaWarehouses() {
        mBasketRepository.clearNovaPoshtaWarehouses();
    }

    public Single<ArrayList<NovaPoshtaItem>> getNovaPoshtaStreet(String cityId, String query) {
        return isConnected() ? mBasketRepository.getNovaPoshtaStreet(cityId, query)
                .compose(new ExecutorSingleTransformer<>(mExecutorService)) : Single.error(new NoNetworkException());
    }

    public void putBasketIds(ArrayList<QuantityProductModel> ids) {
        mBasketRepository.putBasketIds(ids);
    }

    /**
     * Unlike the remote lookups, this has no connectivity gate, so the repository Single is
     * composed with the executor transformer whatever the network state.
     */
    public Single<Integer> getBasketSize() {
        return mBasketRepository.getBasketSize().compose(new ExecutorSingleTransformer<>(mExecutorService));
    }

    public void incrementCountBoughtProducts() {
        mBasketRepository.incrementCountBoughtProducts();
    }

    /**
     * Also ungated, and productIds is a single String passed through unchanged.
     */
    public Single<ArrayList<ProductCategoryModel>> getProductCategories(String productIds) {
        return mBasketRepository.getProductsCategories(productIds)
                .compose(new ExecutorSingleTransformer<>(mExecutorService));
    }
}
