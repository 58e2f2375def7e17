/*
 * Loads the region settings through RegionInteractor, keeps them in mRegionSettings and shows the
 * region list with the checked region's id. Popular regions are loaded after that. A second read
 * of the settings sets the delivery switch. Search, picking and display all work on the cached
 * settings, so they see a fresh RegionSettings until loadRegions succeeds. Every subscription goes
 * into one composite, which unbindView clears.
 */
package ua.midanor.b2c.ui.profile.region;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import rx.SingleSubscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.exception.ErrorType;
import ua.midanor.b2c.data.exception.NetworkError;
import ua.midanor.b2c.data.model.database.RegionSettings;
import ua.midanor.b2c.data.model.network.user.RegionModel;
import ua.midanor.b2c.domain.interactor.RegionInteractor;
import ua.midanor.b2c.ui.base.BasePresenter;

public class RegionPresenter extends BasePresenter<RegionView> {



    private RegionInteractor mRegionInteractor;
    /**
     * Holds each Rx subscription this presenter starts so unbindView can cancel them together;
     * clear() keeps the composite usable if loadRegions runs again after a rebind.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    /**
     * Replaced by the value loaded in loadRegions; until then the search, pick and display methods
     * read this fresh instance.
     */
    private RegionSettings mRegionSettings = new RegionSettings();

    public RegionPresenter(RegionInteractor interactor) {

        this.mRegionInteractor = interactor;
    }


    public void loadRegions() {
        mSubscriptions.add(
                mRegionInteractor.getRegionSetting()
                        .subscribe(new SingleSubscriber<RegionSettings>() {
                            @Override
                            public void onSuccess(RegionSettings value) {
                                // Only a non-empty list is checked; when its first entry has id
                                // 777, that entry's caption becomes the localized all_regions
                                // string, resolved through the view, before anything is shown.
                                if (value.getRegionList().size() > 0 &&  value.getRegionList().get(0).getId() == 777) {
                                    value.getRegionList().get(0).setCaption(getView().getString(R.string.all_regions));
                                }
                                // Stored before display because displayRegions reads the checked
                                // region from this field.
                                mRegionSettings = value;


                                displayRegions(mRegionSettings.getRegionList());
                                // Popular regions are requested only after a successful load, once
                                // the full list is on screen.
                                loadPopularRegions();
                            }

                            @Override
                            public void onError(Throwable error) {
                                // Only a network error of type NO_CONNECTION reaches the view;
                                // other failures are dropped.
                                ErrorType type = ErrorType.getType(error);
                                if (type.isNetworkError()) {
                                    NetworkError.Type networkType = type.getNetworkError();
                                    if (networkType == NetworkError.Type.NO_CONNECTION)
                                        getView().noNetwork();
                                }
                            }
                        }));
        // A separate read of the settings only sets the delivery-from-another-region switch; its
        // error handler is empty, so a failure leaves the switch as it was.
        mSubscriptions.add(mRegionInteractor.getRegionSetting().subscribe(regionSettings -> getView().showDeliveryFromAnotherRegion(regionSettings.isDeliveryAnotherRegionApplied()), e -> {
        }));
    }

    /**
     * Writes the flag through the interactor only; mRegionSettings is not changed here.
     */
    public void setDeliveryFromAnotherRegion(boolean isDelivery) {
        mRegionInteractor.setSettingsDeliveryAnotherRegions(isDelivery);
    }

    /**
     * Failures are only printed, and the view keeps whatever popular list it had.
     */
    private void loadPopularRegions() {
        Subscription s = PopularRegionsSource.getPopularRegions()
                .subscribe(new SingleSubscriber<ArrayList<RegionModel>>() {
                    @Override
                    public void onSuccess(ArrayList<RegionModel> value) {
                        getView().showPopularRegions(value);
                    }

                    @Override
                    public void onError(Throwable error) {
                        error.printStackTrace();

                    }
                });

        mSubscriptions.add(s);
    }

    /**
     * Updates both the cached settings and the stored selection; the view is not redrawn here, so
     * the new check mark appears on the next displayRegions call.
     */
    public void pickRegion(int regionId, String caption) {
        RegionModel region = new RegionModel(regionId, caption);
        mRegionSettings.setCheckedRegion(region);
        mRegionInteractor.setCheckedRegion(regionId,caption);
    }




    /**
     * The query must be non-null. Matching is a case-insensitive substring test: for "kyi" the
     * pattern is .*\Qkyi\E.*, which matches the caption "Kyiv" but not "Lviv".
     */
    public void getRegionByQuery(String query) {
        if (!query.isEmpty()) {
            ArrayList<RegionModel> regionModels = mRegionSettings.getRegionList();

            // The query is quoted before it becomes part of a regex, so characters like "." or "*"
            // are matched literally.
            String searchPattern = ".*" + Pattern.quote(query) + ".*";
            String patternToSearchFor = searchPattern;
            // Each search filters the full cached list again, so a result never depends on the
            // previous query.
            ArrayList<RegionModel> filteredRegions = new ArrayList<>();
            for (RegionModel region: regionModels) {
                try {
                    Pattern p = Pattern.compile(patternToSearchFor, Pattern.CASE_INSENSITIVE);
                    Matcher m = p.matcher(region.getCaption());
                    if (m.matches()) {
                        filteredRegions.add(region);
                    }
                } catch (PatternSyntaxException e) {
                    // syntax error in the regular expression
                }
            }
            displayRegions(filteredRegions);
        } else {
            // An empty query restores the full list.
            displayRegions(mRegionSettings.getRegionList());
        }
    }

    /**
     * Each list shown carries the checked region's id so the view can mark it, which requires
     * getCheckedRegion to return a region.
     */
    private void displayRegions(ArrayList<RegionModel> regions) {
        getView().showRegions(regions, mRegionSettings.getCheckedRegion().getId());
    }

    @Override
    public void unbindView() {
        mSubscriptions.clear();
        super.unbindView();
    }
}
