/*
 * Serves region settings and the checked region from the regions cache, filling the cache from the
 * network when it is empty. getSettings fetches the region tree, prepends a default checked
 * region, flattens the tree depth first and saves the result before returning it. getRegions
 * reuses that path on an empty cache, and the save and setter methods write straight to the cache.
 */
package ua.midanor.b2c.domain.repository;

import java.util.ArrayList;

import rx.Single;

import ua.midanor.b2c.data.cache.RegionsCache;
import ua.midanor.b2c.data.datasource.NetworkDataSource;
import ua.midanor.b2c.data.model.database.RegionSettings;
import ua.midanor.b2c.data.model.network.user.RegionModel;
import ua.midanor.b2c.data.model.network.user.RegionResponse;
import ua.midanor.b2c.data.network.ApiMethods;
import ua.midanor.b2c.domain.NetworkErrorHandler;

public class RegionRepositoryImpl implements RegionRepository {

    private NetworkDataSource mNetworkDataSource;
    private RegionsCache mRegionsCache;

    public RegionRepositoryImpl(NetworkDataSource networkDataSource, RegionsCache regionsCache){
        mNetworkDataSource = networkDataSource;
        mRegionsCache = regionsCache;
    }

    @Override
    public void saveCheckedRegion(RegionModel checkedRegion) {
        mRegionsCache.saveCheckedRegion(checkedRegion);
    }

    @Override
    public Single<RegionModel> getChecked() {
        return mRegionsCache.getChecked();
    }

    @Override
    public void saveRegionSettings(RegionSettings regionSettings) {
        mRegionsCache.saveRegionSettings(regionSettings);
    }

    @Override
    public Single<RegionSettings> getSettings() {
        // isEmpty is checked when getSettings is called, not on subscription, so a Single built
        // before the cache fills still goes to the network.
        return mRegionsCache.isEmpty()
                ? mNetworkDataSource.getRegions(ApiMethods.getRegionsBody())
                            .map(response -> {
                                new NetworkErrorHandler(response).process();

                                RegionSettings settings = new RegionSettings();
                                RegionResponse regionResponse = response.body();
                                ArrayList<RegionModel> regionModels = regionResponse.getResult();
                                // Extra region with id 777 is put first and checked by default
                                RegionModel commonRegion = new RegionModel(777, "");
                                // Inserts into the list taken from the response body, so the
                                // default region also becomes the first entry of the flattened
                                // list.
                                regionModels.add(0, commonRegion);
                                settings.setCheckedRegion(commonRegion);
                                // A fresh fetch always starts with delivery to other regions
                                // switched off.
                                settings.setDeliveryAnotherRegionApplied(false);
                                ArrayList<RegionModel> allRegions = new ArrayList<>();
                                getAllRegions(allRegions, regionModels);
                                settings.setRegionList(allRegions);
                                // Because the cache is written inside map, every successful
                                // subscription to this Single saves the settings again.
                                mRegionsCache.saveRegionSettings(settings);

                                return settings;
                        })

                : mRegionsCache.getSettings();
    }

    // Flattens the region tree into parentRegion, depth first
    private void getAllRegions(ArrayList<RegionModel> parentRegion, ArrayList<RegionModel> childRegions) {
        // getChildren must not return null, since size() and the recursive call would throw; an
        // empty list ends the recursion. Example: roots A (children B, C) and D give A, B, C, D.
        if(childRegions.size() != 0 ) {
            for (RegionModel model : childRegions) {
                parentRegion.add(model);
                getAllRegions(parentRegion, model.getChildren());
            }
        }
    }

    @Override
    public Single<ArrayList<RegionModel>> getRegions() {
        return mRegionsCache.isEmpty()
                ? getSettings().map(RegionSettings::getRegionList)
                : mRegionsCache.get();
    }

    @Override
    public void setSettingsDeliveryAnotherRegions(boolean checked) {
        mRegionsCache.setSettingsDeliveryAnotherRegions(checked);
    }
}
