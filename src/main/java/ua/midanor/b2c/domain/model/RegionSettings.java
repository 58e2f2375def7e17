/*
 * Mutable holder for delivery region choices: a flag for delivering to another region, the list of
 * available regions and the region selected from it.
 */
package ua.midanor.b2c.domain.model;

import java.util.ArrayList;

import ua.midanor.b2c.data.model.network.user.RegionModel;

public class RegionSettings {

    private boolean mIsDeliveryAnotherRegionApplied;
    /**
     * Starts as an empty list, so getRegionList() is non-null until setRegionList is given null;
     * the setter stores the caller's list itself, not a copy.
     */
    private ArrayList<RegionModel> mRegionList = new ArrayList<>();
    private RegionModel mCheckedRegion;

    public ArrayList<RegionModel> getRegionList() {
        return mRegionList;
    }

    public void setRegionList(ArrayList<RegionModel> regionList) {
        mRegionList = regionList;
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
        mCheckedRegion = checkedRegion;
    }
}
