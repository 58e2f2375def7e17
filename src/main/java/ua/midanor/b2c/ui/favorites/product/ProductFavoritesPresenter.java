/*
 * Drives the favourite-products screen: it loads favourites from cache or network, reports the
 * first few to Criteo as a product-list view, and pushes the results to the ProductFavoritesView.
 * Adding a product to the basket chains a basket request with removal from favourites. On success
 * the view is told of the move, a main-thread callback removes the row 1500 ms later, and the
 * product id waits in a set until checkProductMoveToBasket consumes it. All requests go into one
 * CompositeSubscription that unbindView ends, together with any pending row removal.
 */
package ua.midanor.b2c.ui.favorites.product;

import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import android.text.TextUtils;

import com.criteo.events.ProductListViewEvent;
import com.criteo.events.product.Product;

import java.util.ArrayList;
import java.util.Currency;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import rx.SingleSubscriber;
import rx.subscriptions.CompositeSubscription;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.event.AddToBasketEvent;
import ua.midanor.b2c.data.model.network.search.ProductModel;
import ua.midanor.b2c.domain.interactor.BasketInteractor;
import ua.midanor.b2c.domain.interactor.FavoriteProductsInteractor;
import ua.midanor.b2c.domain.interactor.UserInteractor;
import ua.midanor.b2c.model.mapper.ProductViewMapper;
import ua.midanor.b2c.model.view.ProductViewModel;
import ua.midanor.b2c.ui.base.BasePresenter;
import ua.midanor.b2c.util.analytics.AnalyticsWrapper;

public class ProductFavoritesPresenter extends BasePresenter<ProductFavoritesView> {

    private UserInteractor mUserInteractor;
    private BasketInteractor mBasketInteractor;
    private FavoriteProductsInteractor mFavoriteProductsInteractor;
    /**
     * Collects every request started here so unbindView can end them together; in RxJava 1, once
     * it is unsubscribed, any subscription added later is unsubscribed at once.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    /**
     * Posts on the main looper so the delayed row removal touches the view on the UI thread;
     * mMoveToBasketCallback holds the single pending removal or null.
     */
    private Handler mMoveToBasketHandler = new Handler(Looper.getMainLooper());
    private Runnable mMoveToBasketCallback = null;
    /**
     * Ids added to the basket but not yet consumed by checkProductMoveToBasket; an id leaves when
     * it is checked once or when its basket request fails.
     */
    private Set<Integer> mProductsMovedToBasket = new HashSet<>();

    public ProductFavoritesPresenter(UserInteractor userInteractor, BasketInteractor basketInteractor, FavoriteProductsInteractor favoriteProductsInteractor) {
        mUserInteractor = userInteractor;
        mBasketInteractor = basketInteractor;
        mFavoriteProductsInteractor = favoriteProductsInteractor;
    }

    @Override
    public void unbindView() {
        // Ends the requests and drops the pending row removal so neither runs against this view
        // after unbinding.
        mSubscriptions.unsubscribe();
        mMoveToBasketHandler.removeCallbacks(mMoveToBasketCallback);
        mMoveToBasketCallback = null;
        super.unbindView();
    }

    public void loadProducts() {
        mSubscriptions.add(mUserInteractor.isAuthorized().subscribe(isAuthorize -> {
            // A network load is chosen only when the device is connected, the user is authorized
            // and favourites are not yet merged; e.g. a signed-in online user before merging gets
            // loadProducts(false) plus showRefresh, and anyone else gets the cached list.
            if (mUserInteractor.isConnected() && !mFavoriteProductsInteractor.isMergedFavorites() && isAuthorize) {
                loadProducts(false);
                getView().showRefresh();
            } else {
                loadProducts(true);
            }
        }));
    }

    public void loadProducts(final boolean fromCache) {
        mSubscriptions.add(mFavoriteProductsInteractor.getFavorites(fromCache).
                map(products -> {
                    // The event is a side effect of the map step, which returns the list
                    // unchanged; e.g. 10 favourites send 6 products, 3 send 3, and an empty list
                    // sends no event.
                    if (!products.isEmpty()) {
                        //запрос для Criteo: берем первые 6 товаров
                        int count = products.size() > 6 ? 6 : products.size();
                        List<Product> productsForCriteo = new ArrayList<>(count);  // за основу берем favorite
                        for (int i = 0; i < count; i++) {
                            ProductModel p = products.get(i);
                            double price = 0.0;
                            if (!TextUtils.isEmpty(p.getPrice())) {
                                try {
                                    // A price like "12.5" becomes 12.5; null, empty or unparsable
                                    // text leaves 0.0, so one bad price never fails the whole
                                    // load.
                                    price = Double.valueOf(p.getPrice());
                                } catch (Exception e) {
                                    //если не парсится в double - цена остается 0
                                }
                            }
                            productsForCriteo.add(new Product(String.valueOf(p.getId()), price));
                        }
                        ProductListViewEvent productListViewEvent = new ProductListViewEvent(productsForCriteo);
                        productListViewEvent.setCurrency(Currency.getInstance("UAH"));
                        AnalyticsWrapper.getAnalyticsWrapper().getCriteoService().send(productListViewEvent);
                    }
                    return products;
                }).
                subscribe(new SingleSubscriber<ArrayList<ProductModel>>() {
                    @Override
                    public void onSuccess(ArrayList<ProductModel> products) {
                        if (!products.isEmpty()) {
                            getView().hideEmptyView();
                            getView().showProductList(ProductViewMapper.map(products));
                        } else {
                            getView().showEmptyView();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        handleNetworkError(error, R.string.error_sync_favorites);
                        getView().showErrorSync();
                    }
                }));
    }

    public void onAddBasketClick(@NonNull final ProductViewModel productEntity) {
        // A product already in the basket opens the basket instead of being added a second time.
        if (productEntity.isInBasket()) {
            getView().showBasket();
        } else {
            addToBasket(productEntity);
        }
    }

    public void onRemoveFavoriteClick(@NonNull final ProductViewModel productEntity) {
        // The in-progress flag stays set when removal returns true; only a false result or an
        // error clears it and reports the product through errorRemoveFavorite.
        productEntity.setFavoriteInProgress(true);
        mSubscriptions.add(mFavoriteProductsInteractor.removeFavorite(productEntity.getId()).subscribe(success -> {
            if (!success) {
                productEntity.setFavoriteInProgress(false);
                getView().errorRemoveFavorite(productEntity);
            }
        }, throwable -> {
            handleNetworkError(throwable);
            productEntity.setFavoriteInProgress(false);
            getView().errorRemoveFavorite(productEntity);
        }));
    }

    public void callSeller(@NonNull final ProductViewModel productEntity) {
        if (productEntity.getCompany() == null || productEntity.getCompany().getPhones() == null) {
            getView().showToast(R.string.no_phones);
        } else {
            getView().makeCall(productEntity.getCompany().getPhones());
            AnalyticsWrapper.getAnalyticsWrapper().sendView("virtual / phonecall");
        }
    }

    private void addToBasket(@NonNull final ProductViewModel productEntity) {
        AnalyticsWrapper.getAnalyticsWrapper().sendAddProductToBasketEventToFA(productEntity);
        AnalyticsWrapper.getAnalyticsWrapper().sendEnhancedEcommerce(productEntity, "add");
        // Only one removal can be held in the field, so an earlier one is cancelled on the handler
        // and run at once, removing that row now before a new callback is scheduled.
        if (mMoveToBasketCallback != null) {
            mMoveToBasketHandler.removeCallbacks(mMoveToBasketCallback);
            mMoveToBasketCallback.run();
            mMoveToBasketCallback = null;
        }
        // The id is recorded before the request finishes and is removed if the request fails.
        mProductsMovedToBasket.add(productEntity.getId());

        AnalyticsWrapper.getAnalyticsWrapper().sendView("virtual / add to cart");
        // The favourite is removed only after the basket add succeeds; an error from either step
        // reaches onError, and onSuccess runs whatever Boolean removeFavorite returns.
        mSubscriptions.add(mBasketInteractor.addToBasket(productEntity.getId(), productEntity.getMinimumOrderQuantity())
                .flatMap(response -> mFavoriteProductsInteractor.removeFavorite(productEntity.getId()))
                .subscribe(new SingleSubscriber<Boolean>() {

                    @Override
                    public void onSuccess(Boolean value) {
                        // Order: the model is marked, the view is told of the move, the delayed
                        // row removal is scheduled, then AddToBasketEvent tells other bus
                        // subscribers about the new basket item.
                        productEntity.setInBasket(true);
                        productEntity.setMovedToBasket(true);
                        getView().moveToBasket(productEntity);
                        moveToBasket(productEntity.getId());
                        EventBus.getDefault().post(new AddToBasketEvent(productEntity.getId()));
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Undoes the early id record and passes a fresh view model to
                        // updateProduct, so the view gets the product with its in-basket flag
                        // false.
                        productEntity.setInBasket(false);
                        mProductsMovedToBasket.remove(productEntity.getId());
                        getView().updateProduct(ProductViewMapper.map(productEntity));
                        getView().showToast("Не удалось добавить в корзину товар");
                    }
                }));
    }

    private void moveToBasket(final int productId) {
        mMoveToBasketCallback = () -> {
            // When the view is gone the callback does nothing and stays in the field, so a later
            // addToBasket or unbindView still clears it.
            if (getView() != null) {
                getView().removeProduct(productId);
                mMoveToBasketCallback = null;
            }
        };
        mMoveToBasketHandler.postDelayed(mMoveToBasketCallback, 1500);
    }

    public boolean checkProductMoveToBasket(int productId) {
        // Returns true once per recorded id and removes it, so a second check for the same id
        // returns false; the int is boxed because Set has no index-based remove.
        return mProductsMovedToBasket.remove(productId);
    }

    public void onProductClick(int productId) {
        // Connectivity comes from the basket interactor; when offline, the card is not opened and
        // the view shows its no-network message instead.
        if (!mBasketInteractor.isConnected()) {
            getView().noNetwork();
            return;
        }
        getView().showProductCard(productId);
    }

    public void getProduct(int id) {
        mSubscriptions.add(mFavoriteProductsInteractor.getFavoriteById(id).subscribe(product -> {
            if (product != null) {
                getView().showProduct(ProductViewMapper.map(product));
            }
        }));
    }
}
