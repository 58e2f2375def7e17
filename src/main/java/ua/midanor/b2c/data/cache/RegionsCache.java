/*
 * Keeps the region list, the chosen region and the region settings. Reads come back as rx Singles,
 * while writes and isEmpty are synchronous, and setSettingsDeliveryAnotherRegions sets one
 * boolean.
 */
package ua.midanor.b2c.data.cache;

import java.util.ArrayList;
import rx.Single;
import ua.midanor.b2c.data.model.database.RegionSettings;
import ua.midanor.b2c.data.model.network.user.RegionModel;

public interface RegionsCache {

    void saveCheckedRegion(RegionModel region);

    Single<RegionModel> getChecked();

    void saveRegionSettings(RegionSettings regionSettings);

    Single<RegionSettings> getSettings();

    void clearCheckedRegion();

    Single<ArrayList<RegionModel>> get();

    boolean isEmpty();

    void setSettingsDeliveryAnotherRegions(boolean allow);
}

