/*
 * Mutable holder for the available regions, the region currently chosen and whether delivery to
 * another region is applied. The list and the chosen region start as an empty list and a blank
 * RegionModel, so their getters return non-null until a setter is passed null. The flag starts
 * false. Setters store the given reference as is.
 */
package ua.midanor.b2c.data.model.database;

import java.util.ArrayList;

import ua.midanor.b2c.data.model.network.user.RegionModel;

public class RegionSettings {
    private ArrayList<RegionModel> mRegionList = new ArrayList<>();
    private RegionModel mCheckedRegion = new RegionModel();
    private boolean mIsDeliveryAnotherRegionApplied;

    public ArrayList<RegionModel> getRegionList() {
        return mRegionList;
    }

    public void setRegionList(ArrayList<RegionModel> regionList) {
        this.mRegionList = regionList;
    }

    public boolean isDeliveryAnotherRegionApplied() {
        return mIsDeliveryAnotherRegionApplied;
    }

    public void setDeliveryAnotherRegionApplied(boolean deliveryAnotherRegionApplied) {
        mIsDeliveryAnotherRegionApplied = deliveryAnotherRegionApplied;
    }

    public RegionModel getCheckedRegion() {
        return mCheckedRegion;
    }

    public void setCheckedRegion(RegionModel checkedRegion) {
        this.mCheckedRegion = checkedRegion;
    }
}
