/*
 * Translates region data between network RegionModel objects and their Realm counterparts, copying
 * only id and caption for each region. It also assembles whole region settings from those pieces.
 * The settings converters call the single-region and list converters for the checked region and
 * the region list, then copy the another-region flag, so a round trip carries those three parts.
 */
package ua.midanor.b2c.domain.mapper;

import io.realm.RealmList;

import java.util.ArrayList;

import ua.midanor.b2c.data.model.network.user.RegionModel;
import ua.midanor.b2c.data.model.rawdatabase.RealmRegion;
import ua.midanor.b2c.data.model.rawdatabase.RealmRegionSetting;
import ua.midanor.b2c.domain.model.RegionSettings;

public class RegionMapper {


    public static RealmList<RealmRegion> mapToRealmList(ArrayList<RegionModel> list) {
        final RealmList<RealmRegion> realmRegions = new RealmList<>();
        for (RegionModel region : list) {
            RealmRegion realmRegion = new RealmRegion();
            realmRegion.setId(region.getId());
            realmRegion.setCaption(region.getCaption());
            realmRegions.add(realmRegion);
        }
        return realmRegions;
    }

    /**
     * Builds each RegionModel inline with the same two fields that toRegionModel copies. The
     * output keeps the Realm list's order.
     */
    public static ArrayList<RegionModel> mapToList(RealmList<RealmRegion> realmList){
        ArrayList<RegionModel> list = new ArrayList<>();
        for (RealmRegion realmRegion : realmList){
            RegionModel regionModel = new RegionModel();
            regionModel.setId(realmRegion.getId());
            regionModel.setCaption(realmRegion.getCaption());
            list.add(regionModel);
        }
        return list;
    }

    public static RegionModel toRegionModel(RealmRegion realmRegion){
        RegionModel regionModel = new RegionModel();
        regionModel.setId(realmRegion.getId());
        regionModel.setCaption(realmRegion.getCaption());
        return regionModel;
    }

    public static RealmRegion toRealmModel(RegionModel regionModel){
        RealmRegion realmRegion = new RealmRegion();
        realmRegion.setId(regionModel.getId());
        realmRegion.setCaption(regionModel.getCaption());
        return realmRegion;
    }

    /**
     * settings.getCheckedRegion() is dereferenced through toRealmModel, so settings passed here
     * must carry a checked region. The flag moves from isDeliveryAnotherRegionApplied to the Realm
     * field IsAnotherRegionAvailable.
     */
    public static RealmRegionSetting toRealmRegionSettings(RegionSettings settings){
        RealmRegionSetting realmSetting = new RealmRegionSetting();
        realmSetting.setCheckedRegion(toRealmModel(settings.getCheckedRegion()));
        realmSetting.setRealmRegions(mapToRealmList(settings.getRegionList()));
        realmSetting.setIsAnotherRegionAvailable(settings.isDeliveryAnotherRegionApplied());
        return realmSetting;
    }

    /**
     * Mirror of toRealmRegionSettings: the Realm flag from getIsAnotherRegionAvailable is set as
     * setDeliveryAnotherRegionApplied on the domain object.
     */
    public static RegionSettings toRegionSettings(RealmRegionSetting settings){
        RegionSettings regionSetting = new RegionSettings();
        regionSetting.setCheckedRegion(toRegionModel(settings.getCheckedRegion()));
        regionSetting.setRegionList(mapToList(settings.getRealmRegions()));
        regionSetting.setDeliveryAnotherRegionApplied(settings.getIsAnotherRegionAvailable());
        return regionSetting;
    }

}
