/*
 * Defines region operations: saving and reading settings and the checked region, listing regions,
 * and toggling delivery to other regions.
 */
package ua.midanor.b2c.domain.repository;

import java.util.ArrayList;

import rx.Single;

import ua.midanor.b2c.data.model.database.RegionSettings;
import ua.midanor.b2c.data.model.network.user.RegionModel;

public interface RegionRepository {

    void saveRegionSettings(RegionSettings regionSettings);

    void saveCheckedRegion(RegionModel checkedRegion);

    Single<RegionSettings> getSettings();

    Single<ArrayList<RegionModel>> getRegions();

    void setSettingsDeliveryAnotherRegions(boolean checked);

    Single<RegionModel> getChecked();
}
