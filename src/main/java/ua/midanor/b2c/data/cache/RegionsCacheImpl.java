/*
 * Stores the region list, the user's checked region and the region settings through
 * DiskDataSource. Reads are deferred in Single.fromCallable until subscription. Saves, clearing
 * the checked region and the delivery flag are written immediately on the caller's thread.
 */
package ua.midanor.b2c.data.cache;

import java.util.ArrayList;

import rx.Single;

import ua.midanor.b2c.data.datasource.DiskDataSource;
import ua.midanor.b2c.data.model.database.RegionSettings;
import ua.midanor.b2c.data.model.network.user.RegionModel;

public class RegionsCacheImpl implements RegionsCache {

    private DiskDataSource mDiskDataSource;

    public RegionsCacheImpl(DiskDataSource diskDataSource) {
        mDiskDataSource = diskDataSource;
    }

    @Override
    public void saveCheckedRegion(RegionModel region) {
        mDiskDataSource.saveCheckedRegion(region);
    }

    @Override
    public Single<RegionModel> getChecked() {
        return Single.fromCallable(() -> mDiskDataSource.getCheckedRegion());
    }

    @Override
    public void saveRegionSettings(RegionSettings regionSettings) {
        mDiskDataSource.saveRegionSettings(regionSettings);
    }

    @Override
    public Single<RegionSettings> getSettings() {
        return Single.fromCallable(() -> mDiskDataSource.getRegionSettings());
    }

    @Override
    public void clearCheckedRegion() {
        mDiskDataSource.clearCheckedRegion();
    }

    @Override
    public Single<ArrayList<RegionModel>> get() {
        return Single.fromCallable(() -> mDiskDataSource.getRegions());
    }

    @Override
    public boolean isEmpty() {
        // Reads the full region list synchronously to check whether it is empty, unlike get, which
        // defers the same read.
        return mDiskDataSource.getRegions().isEmpty();
    }

    @Override
    public void setSettingsDeliveryAnotherRegions(boolean allow) {
        // Passes the flag that allows delivery to other regions straight to the disk source.
        mDiskDataSource.setSettingsDeliveryAnotherRegions(allow);
    }
}
