/*
 * Loads the root category group through CatalogInteractor and tells the bound CategoriesView what
 * to show. loadBaseCategory hides the empty panels and optionally shows progress. It then either
 * subscribes or reports noNetwork when offline. The result's children become the category list, or
 * the empty view when there are none. Subscriptions collect in one CompositeSubscription that
 * unbindView unsubscribes.
 */
package ua.midanor.b2c.ui.categories;

import java.util.ArrayList;

import rx.SingleSubscriber;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

import ua.midanor.b2c.data.model.network.category.CategoryModel;
import ua.midanor.b2c.domain.interactor.CatalogInteractor;
import ua.midanor.b2c.ui.base.BasePresenter;

public class CategoriesPresenter extends BasePresenter<CategoriesView> {
    /**
     * Children from the last successful load, null before any. onResume reloads only while it is
     * null or empty.
     */
    private ArrayList<CategoryModel> mCategoryArrayList;
    private CompositeSubscription mSubscriptions;
    private CatalogInteractor mCatalogInteractor;

    public CategoriesPresenter(CatalogInteractor catalogInteractor) {
        mSubscriptions = new CompositeSubscription();
        mCatalogInteractor=catalogInteractor;
    }

    private void loadBaseCategoryGroup() {
        if (mCatalogInteractor.isConnected()) {
            mSubscriptions.add(mCatalogInteractor.getBaseCategoryGroup()
                    .subscribe(getSubscriber()));
        } else getView().noNetwork();
    }


    private SingleSubscriber<CategoryModel> getSubscriber() {
        return new SingleSubscriber<CategoryModel>() {
            @Override
            public void onSuccess(CategoryModel model) {
                Timber.e("onSuccess");
                getView().showProgress(false);
                Timber.e("onSuccess 1");
                mCategoryArrayList = model.getChildren();
                // An empty child list is shown the same way as a load error.
                if (mCategoryArrayList.isEmpty()) {
                    getView().showEmptyView();
                } else {
                    getView().showCategories(mCategoryArrayList);
                    Timber.e("onSuccess show");
                }
            }

            @Override
            public void onError(Throwable error) {
                getView().showProgress(false);
                getView().showEmptyView();
            }
        };
    }


    public void onResume() {
        if (mCategoryArrayList == null
                || mCategoryArrayList.isEmpty()) {
            loadBaseCategory();
        }
    }


    @Override
    public void unbindView() {
        // Unsubscribing first keeps pending callbacks from reaching getView() after the view is
        // dropped. In RxJava 1, an unsubscribed CompositeSubscription also unsubscribes anything
        // added to it later.
        mSubscriptions.unsubscribe();
        super.unbindView();
    }

    public void onCategoryClick(CategoryModel category) {
        // Connectivity is checked before navigating, so offline taps only trigger noNetwork.
        if (mCatalogInteractor.isConnected()) {
            getView().startCategoryActivity(category);
            Timber.e("onCategoryShow: start activity");
        } else {
            getView().noNetwork();
        }
    }

    public void loadBaseCategory(boolean onSwipe) {
        getView().hideEmptyView();
        // Swipe and retry loads pass true and skip the central bar, because the swipe spinner
        // already shows progress.
        if (!onSwipe) getView().showProgress(true);
        loadBaseCategoryGroup();
    }

    public void loadBaseCategory() {
        loadBaseCategory(false);
    }
}
