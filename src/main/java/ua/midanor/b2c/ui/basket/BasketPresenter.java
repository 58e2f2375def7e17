/*
 * Drives the basket screen: it loads the basket and favorites, changes quantities, removes items,
 * starts orders and moves items between basket and favorites, pushing each result to BasketView.
 * Every successful basket change ends in saveProductIdsAndShowNewBasketState. Each caller sorts
 * the company list by id first; the method then stores product ids and quantities through
 * BasketInteractor and shows either the empty view or the basket. Rx subscriptions collect in one
 * CompositeSubscription, and a Handler holds the delayed move-to-favorite action; unbindView ends
 * both and unregisters from EventBus, where the constructor registered. Network actions check
 * isConnected first and otherwise show the no-network state.
 */
package ua.midanor.b2c.ui.basket;

import android.os.Handler;
import android.text.TextUtils;

import com.criteo.events.BasketViewEvent;
import com.criteo.events.product.BasketProduct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.SingleSubscriber;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.event.RemoveFromBasketEvent;
import ua.midanor.b2c.data.exception.ErrorType;
import ua.midanor.b2c.data.exception.NetworkError;
import ua.midanor.b2c.data.mapper.ProductMapper;
import ua.midanor.b2c.data.model.database.QuantityProductModel;
import ua.midanor.b2c.data.model.network.basket.BasketCompanyModel;
import ua.midanor.b2c.data.model.network.basket.BasketModificationResponse;
import ua.midanor.b2c.data.model.network.basket.ProductCategoryModel;
import ua.midanor.b2c.data.model.network.details.CompanyFullEntity;
import ua.midanor.b2c.data.model.network.search.CompanyModel;
import ua.midanor.b2c.data.model.network.user.init.BasketProductItemModel;
import ua.midanor.b2c.domain.interactor.BasketInteractor;
import ua.midanor.b2c.domain.interactor.FavoriteProductsInteractor;
import ua.midanor.b2c.domain.interactor.ProductInteractor;
import ua.midanor.b2c.model.eventbus.MessageOnOrder;
import ua.midanor.b2c.model.mapper.BasketCompanyViewMapper;
import ua.midanor.b2c.model.mapper.ProductViewMapper;
import ua.midanor.b2c.model.view.BasketCompanyViewModel;
import ua.midanor.b2c.model.view.BasketProductItemViewModel;
import ua.midanor.b2c.model.view.ProductViewModel;
import ua.midanor.b2c.ui.base.BasePresenter;
import ua.midanor.b2c.util.analytics.AnalyticsWrapper;

public class BasketPresenter extends BasePresenter<BasketView> {

    private ProductInteractor mProductInteractor;
    private BasketInteractor mBasketInteractor;
    /**
     * Number of product items across all companies in the last basket state shown; the error path
     * of onOrder reads it.
     */
    private int mBasketSize;
    private FavoriteProductsInteractor mFavoriteProductsInteractor;
    /**
     * Carries quantity edits from onChangeQuantity into the debounced pipeline built in the
     * constructor.
     */
    private PublishSubject<NewQuantityModel> mQuantitySubject = PublishSubject.create();
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    private Handler mRemoveProductHandler = new Handler();
    /**
     * The pending move-to-favorite action, or null when none is waiting; moveToFavorite sets it,
     * and it is cleared when it runs or is cancelled.
     */
    private Runnable mRemoveProductCallback;

    public BasketPresenter(FavoriteProductsInteractor favoriteProductsInteractor,
                           BasketInteractor basketInteractor,
                           ProductInteractor productInteractor) {
        mFavoriteProductsInteractor = favoriteProductsInteractor;
        mBasketInteractor = basketInteractor;
        mProductInteractor = productInteractor;

        // Pairs with the unregister in unbindView; until then onOrderSubscriprion receives order
        // messages.
        EventBus.getDefault().register(this);

        // Quantity edits are debounced for 500 ms per item. Only the last edit in a burst for the
        // same item reaches the server.
        mQuantitySubject
                .groupBy(NewQuantityModel::getBasketItemId)
                .flatMap(group -> group.debounce(500, TimeUnit.MILLISECONDS))
                .subscribe(event -> mSubscriptions.add(mBasketInteractor.changeQuantity(event.getBasketItemId(), event.getNewQuantity())
                        .map(basketModificationResponse -> {
                            // Companies are put in ascending id order before display, e.g. ids 7,
                            // 3, 5 become 3, 5, 7. The comparator returns 1, -1 or 0 instead of
                            // subtracting ids, so it cannot overflow.
                            Collections.sort(basketModificationResponse.getResult().getBasketCompanyModels(), (o1, o2) -> o1.getId() > o2.getId() ? 1 : o1.getId() < o2.getId() ? -1 : 0);
                            return basketModificationResponse;
                        })
                        .subscribe(new SingleSubscriber<BasketModificationResponse>() {
                            @Override
                            public void onSuccess(BasketModificationResponse value) {
                                saveProductIdsAndShowNewBasketState(value.getResult().getBasketCompanyModels(), false);

                            }

                            @Override
                            public void onError(Throwable error) {
                                handleError(error);
                            }
                        })));
    }


    /**
     * Removal runs only when connected, but the analytics event is sent either way.
     */
    public void onRemove(int cardItemId, int productId) {
        removeProduct(cardItemId, productId);
        AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Shopping cart", "delete_item", "");

    }

    public void onChangeQuantity(final int cardItemId, String newQuantity) {
        // The quantity string is passed on to the server unchanged; no parsing or range check
        // happens here.
        mQuantitySubject.onNext(new NewQuantityModel(cardItemId, newQuantity));
        AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Shopping cart", "change_quantity", "");
    }


    /**
     * Requires at least one item: the first item's product supplies the company, and the id list
     * is built from all items.
     */
    public void onOrder(final BasketCompanyViewModel basketCompanyModel) {
        if (mBasketInteractor.isConnected()) {
            String productIds = "";
            for (BasketProductItemViewModel item : basketCompanyModel.getItems()) {
                productIds = productIds + item.getProductId() + ",";
            }
            // Drops the trailing comma, e.g. product ids 5 and 9 build "5,9," and become "5,9".
            productIds = productIds.substring(0, productIds.length() - 1);
            // Fetches the first product's card and the categories of all listed products together;
            // both must succeed for zipWith to emit.
            mSubscriptions.add(mProductInteractor.getProduct(String.valueOf(basketCompanyModel.getItems().get(0).getProductId()))
                    .zipWith(mBasketInteractor.getProductCategories(productIds), (productCardModel, categoryModels) -> {
                        for (BasketProductItemViewModel item : basketCompanyModel.getItems()) {
                            for (ProductCategoryModel productCategory : categoryModels) {
                                // Each item takes the category id and caption of every category
                                // entry with its product id, so if several match, the last one
                                // wins. The items of the passed view model are changed in place.
                                if (item.getProductId() == productCategory.getProductId()) {
                                    item.setCategoryId(productCategory.getCategoryId());
                                    item.setCategoryName(productCategory.getCaption());
                                }
                            }
                        }
                        return productCardModel.getCompany();
                    })
                    .subscribe(new SingleSubscriber<CompanyFullEntity>() {
                        @Override
                        public void onSuccess(CompanyFullEntity value) {
                            getView()
                                    .order(BasketCompanyViewMapper.mapToLogicModel(basketCompanyModel), value);
                        }

                        @Override
                        public void onError(Throwable error) {
                            // With items still in the basket, the failure is reported for this
                            // company only; with an empty basket it goes through general error
                            // handling.
                            if (mBasketSize > 0)
                                getView().errorOrder(basketCompanyModel.getCompanyId());
                            else handleError(error);
                        }
                    }));

        } else {
            // Offline, the view gets both the per-company order error and the no-network state.
            getView().errorOrder(basketCompanyModel.getCompanyId());
            getView().noNetwork();
        }
    }

    public void onProductClick(int productId) {
        if (mBasketInteractor.isConnected())
            getView().showProductCard(productId);
        else getView().noNetwork();
    }

    /**
     * Loads the basket, which on success also loads favorites, and separately loads the favorites
     * count.
     */
    public void load() {
        getIdsInCart();
        mSubscriptions.add(mFavoriteProductsInteractor.getCountFavorites().subscribe(getView()::showCountFavorites));
    }

    private void removeProduct(int cartItemId, int productId) {
        if (mBasketInteractor.isConnected()) {
            // cartItemId identifies the basket entry for the server; productId is used only for
            // the RemoveFromBasketEvent posted after success.
            mSubscriptions.add(mBasketInteractor.remove(cartItemId)
                    .map(basketModificationResponse -> {
                        Collections.sort(basketModificationResponse.getResult().getBasketCompanyModels(), (o1, o2) -> o1.getId() > o2.getId() ? 1 : o1.getId() < o2.getId() ? -1 : 0);
                        return basketModificationResponse;
                    })
                    .subscribe(new SingleSubscriber<BasketModificationResponse>() {

                        @Override
                        public void onSuccess(BasketModificationResponse value) {
                            saveProductIdsAndShowNewBasketState(value.getResult().getBasketCompanyModels(), true);
                            // Posted after the new state is shown so that other EventBus
                            // subscribers learn which product left the basket.
                            EventBus.getDefault().post(new RemoveFromBasketEvent(productId));
                        }

                        @Override
                        public void onError(Throwable error) {
                            handleError(error);
                        }
                    })
            );
        } else {
            getView().noNetwork();
        }
    }

    private void getIdsInCart() {
        // Shows the spinner and hides the empty view before the request;
        // saveProductIdsAndShowNewBasketState turns the spinner off on success.
        showProgress();
        mSubscriptions.add(mBasketInteractor.getBasket()
                .map(basketModificationResponse -> {
                    Collections.sort(basketModificationResponse, (o1, o2) -> o1.getId() > o2.getId() ? 1 : o1.getId() < o2.getId() ? -1 : 0);
                    return basketModificationResponse;
                })
                .subscribe(new SingleSubscriber<ArrayList<BasketCompanyModel>>() {

                    @Override
                    public void onSuccess(ArrayList<BasketCompanyModel> value) {
                        saveProductIdsAndShowNewBasketState(value, false);
                        // Favorites are loaded only after the basket request succeeds.
                        getFavorites();
                        // Builds one Criteo basket view event in UAH, listing every basket product
                        // with its price and quantity.
                        BasketViewEvent basketViewEvent = new BasketViewEvent();
                        basketViewEvent.setCurrency(Currency.getInstance("UAH"));
                        for (BasketCompanyModel basketCompanyModel : value) {
                            for (BasketProductItemModel item: basketCompanyModel.getItems()) {
                                double productPrice = 0.0;
                                // An empty or null price counts as 0.0.
                                if (!TextUtils.isEmpty(item.getProductPrice()))
                                    productPrice = Double.parseDouble(item.getProductPrice());
                                // Quantity arrives as text and may be fractional; the cast
                                // truncates, e.g. "2.5" becomes 2.
                                int quantity = (int) Double.parseDouble(item.getQuantity());
                                BasketProduct basketProduct = new BasketProduct(String.valueOf(item.getProductId()), productPrice, quantity);
                                basketViewEvent.addBasketProduct(basketProduct);
                            }
                        }
                        AnalyticsWrapper.getAnalyticsWrapper().getCriteoService().send(basketViewEvent);
                    }

                    @Override
                    public void onError(Throwable error) {
                        handleError(error);

                    }
                }));
    }

    /**
     * Shared final step of each successful basket response: it recounts items, stops the spinner,
     * stores the product id and quantity list through the interactor, then shows either the empty
     * view or the mapped basket.
     */
    private void saveProductIdsAndShowNewBasketState(ArrayList<BasketCompanyModel> basketCompanyModels, boolean removeAction) {
        setBasketSize(basketCompanyModels);

        getView().showProgressIndicator(false);

        ArrayList<QuantityProductModel> ids = ProductMapper.toListQuantityProductModels(basketCompanyModels);
        mBasketInteractor.putBasketIds(ids);

        if (ids.isEmpty()) {
            getView().showEmptyView();
        } else {
            getView().hideEmptyView();
            getView().showGoodBasket(BasketCompanyViewMapper.map(basketCompanyModels));
        }

    }

    private void setBasketSize(ArrayList<BasketCompanyModel> basketCompanyModels) {
        // Counts items, not quantities: two companies with 2 and 3 items give 5, whatever each
        // item's quantity is.
        mBasketSize = 0;
        for (BasketCompanyModel companyModel : basketCompanyModels) {
            mBasketSize += companyModel.getItems().size();
        }
    }

    public void onBackToCatalog() {
        getView().goBack();
        AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Shopping cart", "go_shopping", "");

    }

    private void showProgress() {
        getView().showProgressIndicator(true);
        getView().hideEmptyView();
    }

    @Override
    public void unbindView() {
        // A CompositeSubscription in RxJava 1 stays unsubscribed, so any subscription added after
        // this point is unsubscribed immediately.
        mSubscriptions.unsubscribe();
        EventBus.getDefault().unregister(this);
        // Drops a pending move-to-favorite so it does not run after unbinding.
        mRemoveProductHandler.removeCallbacks(mRemoveProductCallback);
        super.unbindView();
    }

    @Subscribe
    public void onOrderSubscriprion(MessageOnOrder event) {
        Timber.i("isSuccess: " + event.isSuccess());
        load();
    }

    /**
     * Cancels the waiting move so the product stays in the basket; does nothing when no move is
     * pending.
     */
    public void cancelMoveProductToFavorite() {
        if (mRemoveProductCallback != null) {
            mRemoveProductHandler.removeCallbacks(mRemoveProductCallback);
            mRemoveProductCallback = null;
        }
    }

    /**
     * Runs the waiting move now instead of after its delay; the callback clears the field itself.
     */
    public void moveProductToFavoriteImmediate() {
        if (mRemoveProductCallback != null) {
            mRemoveProductHandler.removeCallbacks(mRemoveProductCallback);
            mRemoveProductCallback.run();
        }
    }

    /**
     * Maps an error to one view reaction. No connection shows the offline state, HTTP 412 shows
     * the server's reason, 404 stays silent and other network errors show the error view. A
     * default error also shows the error view, checked separately from the network branch.
     */
    private void handleError(Throwable error) {
        ErrorType errorType = ErrorType.getType(error);
        if (errorType.isNetworkError()) {
            NetworkError.Type type = errorType.getNetworkError();
            if (type == NetworkError.Type.NO_CONNECTION)
                getView().noNetwork();
            else if (errorType.getHttpCode() == 412)
                getView().showError(errorType.getNetworkReason());
            else if (errorType.getHttpCode() != 404)
                getView().showErrorView();
        }

        if (errorType.isDefaultError())
            getView().showErrorView();
    }

    public boolean canExecuteNetworkAction() {
        if (mBasketInteractor.isConnected()) {
            return true;
        }
        getView().noNetwork();
        return false;
    }

    /**
     * Favorites are touched only after the add succeeds; a failed add leaves the favorite in place
     * and goes to handleError.
     */
    public void buyProduct(int productId, int minimumQuantity) {
        if (mBasketInteractor.isConnected()) {
            AnalyticsWrapper.getAnalyticsWrapper().sendView("virtual / add to cart");
            mSubscriptions.add(mBasketInteractor
                    .addToBasket(productId, minimumQuantity)
                    .map(basketModificationResponse -> {
                        Collections.sort(basketModificationResponse.getBasket(), (o1, o2) -> o1.getId() > o2.getId() ? 1 : o1.getId() < o2.getId() ? -1 : 0);
                        return basketModificationResponse;
                    }).subscribe(
                            result -> {
                                saveProductIdsAndShowNewBasketState(result.getBasket(), false);
                                removeFavorite(productId);
                            },
                            this::handleError));
        } else {
            getView().noNetwork();
        }
    }

    /**
     * Both the result and any error are ignored, and the basket view is not refreshed by this
     * call.
     */
    private void removeFavorite(int productId) {
        mSubscriptions.add(mFavoriteProductsInteractor.removeFavorite(productId)
                .subscribe(aBoolean -> {
                }, throwable -> {
                }));
    }

    /**
     * Shows the stored favorite for this id if there is one; a null result emits nothing.
     */
    public void getFavoriteById(int id) {
        mSubscriptions.add(mFavoriteProductsInteractor
                .getFavoriteById(id)
                .toObservable()
                .filter(productModel -> productModel != null)
                .map(ProductViewMapper::map)
                .subscribe(productViewModel -> getView().showFavorite(productViewModel)));
    }

    public void callSeller(CompanyModel company) {
        // Starts a call only when the company and its phone list are present; otherwise shows the
        // no-phones error.
        if (company != null && company.getPhones() != null)
            getView().makeCall(company.getPhones());
        else
            getView().showError(R.string.no_phones);
    }

    public int getBasketSize() {
        return mBasketSize;
    }

    /**
     * Schedules the move 1500 ms later so it can still be cancelled or forced; a new call replaces
     * the callback held in the field.
     */
    public void moveToFavorite(int basketId, int productId, int basketItemId) {
        mRemoveProductCallback = () -> {
            addToFavorite(productId, basketItemId);
            // basketId is only passed to the view here; the server removal uses basketItemId.
            getView().removeProductAfterMoveToFavorites(basketId);
            mRemoveProductCallback = null;
        };
        mRemoveProductHandler.postDelayed(mRemoveProductCallback, 1500);
    }

    private void addToFavorite(int productId, int basketItemId) {
        // Adds the favorite first and removes the basket entry only after that succeeds; a failure
        // in either step shows the add-to-favorite error.
        mSubscriptions.add(mFavoriteProductsInteractor.addFavorite(productId)
                .flatMap(added -> mBasketInteractor.remove(basketItemId))
                .map(basketModificationResponse -> {
                    Collections.sort(basketModificationResponse.getResult().getBasketCompanyModels(), (o1, o2) -> o1.getId() > o2.getId() ? 1 : o1.getId() < o2.getId() ? -1 : 0);
                    return basketModificationResponse;
                })
                .subscribe(response -> {
                    saveProductIdsAndShowNewBasketState(response.getResult().getBasketCompanyModels(), true);
                    EventBus.getDefault().post(new RemoveFromBasketEvent(productId));
                }, throwable -> getView().showError(R.string.error_add_to_favorite)));
    }

    /**
     * One quantity edit; grouping by basketItemId keeps the debounce separate for each basket
     * entry.
     */
    private class NewQuantityModel {
        int basketItemId;
        String newQuantity;

        NewQuantityModel(int basketItemId, String newQuantity) {
            this.basketItemId = basketItemId;
            this.newQuantity = newQuantity;
        }

        int getBasketItemId() {
            return basketItemId;
        }

        String getNewQuantity() {
            return newQuantity;
        }
    }

    public void getFavorites() {
        mSubscriptions.add(mFavoriteProductsInteractor.
                getFavorites(true)
                .map(ProductViewMapper::map)
                .subscribe(productViewModels -> {
                    // An empty favorites list leaves the view unchanged rather than clearing it.
                    if (productViewModels.size() > 0) {
                        getView().showFavorites(productViewModels);
                    }
                }));
    }

}
