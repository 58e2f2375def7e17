/*
 * Drives the main screen by reacting to region, search and basket clicks: it asks RegionInteractor
 * and BasketInteractor for data or connectivity, then tells MainView what to show. Asynchronous
 * Single requests are collected in one CompositeSubscription, which bindView starts filling with
 * the basket-size load and unbindView cancels. Search and basket clicks record which of the two
 * was last tried, so the no-network retry callback can repeat it. Call bindView before any
 * handler, since the handlers and result callbacks reach the view through getView().
 */
package ua.midanor.b2c.ui.main;

import androidx.annotation.NonNull;

import rx.SingleSubscriber;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.exception.ErrorType;
import ua.midanor.b2c.data.exception.NetworkError;
import ua.midanor.b2c.data.model.database.RegionSettings;
import ua.midanor.b2c.data.model.network.user.RegionModel;
import ua.midanor.b2c.domain.interactor.BasketInteractor;
import ua.midanor.b2c.domain.interactor.RegionInteractor;
import ua.midanor.b2c.ui.base.BasePresenter;
import ua.midanor.b2c.util.ui.NetworkUtil;

public class MainPresenter extends BasePresenter<MainView> {

    private RegionInteractor mRegionInteractor;
    private BasketInteractor mBasketInteractor;

    /**
     * Last attempted action for the retry callback: 0 is search and 1 is basket. The initial -1
     * matches neither, so a retry before any click does nothing.
     */
    private byte mLastAction = -1;

    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    public MainPresenter(RegionInteractor regionInteractor, BasketInteractor basketInteractor) {
        mRegionInteractor = regionInteractor;
        mBasketInteractor = basketInteractor;
    }

    /**
     * Passed to noNetwork when search or basket can't proceed. On retry with a non-null view it
     * re-runs the recorded click, which checks connectivity again and may show the same no-network
     * prompt.
     */
    private NetworkUtil.IRetryCallback mRetryCallback = view -> {
        if (view != null){
            if (mLastAction == 0) onSearchClick();
            else if (mLastAction == 1) onBasketClick();
        }
    };

    @Override
    public void bindView(@NonNull MainView view) {
        super.bindView(view);
        // Shows the basket badge count once per bind; a failed load is ignored, leaving the badge
        // as it was.
        mSubscriptions.add(mBasketInteractor.getBasketSize().subscribe(new SingleSubscriber<Integer>() {
            @Override
            public void onSuccess(Integer badgeCount) {
                getView().showBasketSize(badgeCount);
            }

            @Override
            public void onError(Throwable error) {
            }
        }));
    }

    public void onRegionChooseClick() {

        // Loads the saved region settings, then opens the choose dialog with the
        // delivery-to-other-regions flag and a caption.
        mSubscriptions.add(mRegionInteractor.getRegionSetting().subscribe(new SingleSubscriber<RegionSettings>() {
            @Override
            public void onSuccess(RegionSettings regionSettings) {
                // When the checked region's id is 777, the caption is the all_regions string
                // instead of the region's own caption.
                if (regionSettings.getCheckedRegion().getId() == 777) {
                    // show dialog "All regions"
                    getView().showRegionChooseDialog(regionSettings.isDeliveryAnotherRegionApplied(), getView().getString(R.string.all_regions));
                } else {
                    // show dialog
                    getView().showRegionChooseDialog(regionSettings.isDeliveryAnotherRegionApplied(), regionSettings.getCheckedRegion().getCaption());
                }
            }

            @Override
            public void onError(Throwable error) {
                // Only a no-connection network error is reported to the view; every other failure
                // is dropped without feedback.
                ErrorType errorType = ErrorType.getType(error);
                if (errorType.isNetworkError()) {
                    NetworkError.Type type = errorType.getNetworkError();
                    if (type == NetworkError.Type.NO_CONNECTION) {
                        getView().noNetwork();
                    }
                }

            }

        }));

    }

    public void onDialogRegionChooseClick(){
        // Connectivity is checked before the request, so offline the view gets noNetwork without a
        // retry callback.
        if (mRegionInteractor.isConnected()) {
            mSubscriptions.add(mRegionInteractor.getCheckedRegion().subscribe(new SingleSubscriber<RegionModel>(){
                @Override
                public void onSuccess(RegionModel regionModel) {
                    getView().showRegionChooseActivity(regionModel.getId());
                }

                @Override
                public void onError(Throwable error) {
                    // A failure only logs its message, and the region activity is not opened.
                    Timber.d(error.getMessage());
                }
            }));
        }
        else getView().noNetwork();
    }

    public void onSaveDialogClick(boolean isChecked) {
        mRegionInteractor.setSettingsDeliveryAnotherRegions(isChecked);

    }

    public void onSearchClick() {
        // Recorded before the connectivity check, so a retry after noNetwork repeats search.
        mLastAction = 0;
        if (mRegionInteractor.isConnected()) {
            getView().showSearch();
        }
        else getView().noNetwork(mRetryCallback);
    }

    public void onBasketClick() {
        // Same pattern as search, with 1 marking basket for the retry.
        mLastAction = 1;
        if (mRegionInteractor.isConnected()) {
            getView().showBasket();
        }
        else getView().noNetwork(mRetryCallback);
    }

    public void setCheckedRegion(int regionId, String caption) {
        mRegionInteractor.setCheckedRegion(regionId, caption);
    }

    @Override
    public void unbindView() {
        // Cancels every pending region and basket request before the view is released, so no
        // result callback reaches getView() afterwards.
        mSubscriptions.unsubscribe();
        super.unbindView();
    }
}
