/*
 * Supplies a fixed list of four popular regions, pairing region ids with the caption string
 * resources that PopularRegionAdapter maps to images.
 */
package ua.midanor.b2c.ui.profile.region;

import java.util.ArrayList;

import rx.Single;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.model.network.user.RegionModel;

public class PopularRegionsSource {

    public static Single<ArrayList<RegionModel>> getPopularRegions() {
        ArrayList<RegionModel> popularList = new ArrayList<>();
        popularList.add(new RegionModel(101003, R.string.popular_city_1));
        popularList.add(new RegionModel(101004, R.string.popular_city_2));
        popularList.add(new RegionModel(101010002, R.string.popular_city_3));
        popularList.add(new RegionModel(101009000, R.string.popular_city_4));

        // The list is built eagerly when this method is called. fromCallable only delays emitting
        // it until subscription, and every subscriber gets the same list instance.
        return Single.fromCallable(() -> popularList);
    }

}
