/*
 * Contract for the region screen: full and popular region lists, the delivery toggle, and string
 * lookup used to build captions.
 */
package ua.midanor.b2c.ui.profile.region;

import androidx.annotation.StringRes;

import java.util.ArrayList;

import ua.midanor.b2c.data.model.network.user.RegionModel;
import ua.midanor.b2c.ui.base.BaseView;

public interface RegionView extends BaseView {
    void showRegions(ArrayList<RegionModel> regions, int checkedRegionId);
    void showPopularRegions(ArrayList<RegionModel> regions);
    void showDeliveryFromAnotherRegion(boolean result);

    String getString(@StringRes int resId);
}
