/*
 * Converts region lists and region settings between the app models and their Realm storage forms.
 * For each region it copies the id and caption and keeps the order, and the settings conversions
 * combine the single-region and list helpers.
 */
package ua.midanor.b2c.data.mapper;

import io.realm.RealmList;

import java.util.ArrayList;

import ua.midanor.b2c.data.model.database.RegionSettings;
import ua.midanor.b2c.data.model.network.user.RegionModel;
import ua.midanor.b2c.data.model.rawdatabase.RealmRegion;
import ua.midanor.b2c.data.model.rawdatabase.RealmRegionSetting;

public class RegionMapper {

    /**
     * Captions are copied unchanged here, so a null caption stays null, unlike in toRealmModel.
     */
    public static RealmList<RealmRegion> mapToRealmList(ArrayList<RegionModel> list) {
        RealmList<RealmRegion> realmRegions = new RealmList<>();
        for (RegionModel region : list) {
            RealmRegion realmRegion = new RealmRegion();
            realmRegion.setId(region.getId());
            realmRegion.setCaption(region.getCaption());
            realmRegions.add(realmRegion);
        }
        return realmRegions;
    }

    public static ArrayList<RegionModel> mapToList(RealmList<RealmRegion> realmList) {
        ArrayList<RegionModel> list = new ArrayList<>();
        for (RealmRegion realmRegion : realmList) {
            RegionModel regionModel = new RegionModel();
            regionModel.setId(realmRegion.getId());
            regionModel.setCaption(realmRegion.getCaption());
            list.add(regionModel);
        }
        return list;
    }

    /**
     * The argument must be non-null; toRegionSettings passes the stored checked region here.
     */
    public static RegionModel toRegionModel(RealmRegion realmRegion) {
        RegionModel regionModel = new RegionModel();
        regionModel.setId(realmRegion.getId());
        regionModel.setCaption(realmRegion.getCaption());
        return regionModel;
    }

    public static RealmRegion toRealmModel(RegionModel regionModel) {
        RealmRegion realmRegion = new RealmRegion();
        realmRegion.setId(regionModel.getId());
        // A null caption is stored as an empty string, so it comes back from toRegionModel as
        // empty rather than null.
        realmRegion.setCaption(regionModel.getCaption() == null ? "" : regionModel.getCaption());
        return realmRegion;
    }

    public static RealmRegionSetting toRealmRegionSettings(RegionSettings settings) {
        RealmRegionSetting realmSetting = new RealmRegionSetting();
        // settings.getCheckedRegion() must be non-null, because toRealmModel reads from it
        // directly.
        realmSetting.setCheckedRegion(toRealmModel(settings.getCheckedRegion()));
        realmSetting.setRealmRegions(mapToRealmList(settings.getRegionList()));
        // The applied flag of RegionSettings is stored in the Realm field
        // isAnotherRegionAvailable, and toRegionSettings reads it back into the same flag.
        realmSetting.setIsAnotherRegionAvailable(settings.isDeliveryAnotherRegionApplied());
        return realmSetting;
    }

    public static RegionSettings toRegionSettings(RealmRegionSetting settings) {
        RegionSettings regionSetting = new RegionSettings();
        regionSetting.setCheckedRegion(toRegionModel(settings.getCheckedRegion()));
        regionSetting.setRegionList(mapToList(settings.getRealmRegions()));
        regionSetting.setDeliveryAnotherRegionApplied(settings.getIsAnotherRegionAvailable());
        return regionSetting;
    }
}
