/*
 * Extracts the region list from the "regions" array nested inside the response's "catalog" object.
 */
package ua.midanor.b2c.data.model.network.user;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ua.midanor.b2c.data.model.network.BaseResponse;

public class RegionResponse extends BaseResponse {

    @SerializedName("catalog")
    private CatalogRegion mResult;

    public ArrayList<RegionModel> getResult() {
        // Returns a new empty list when catalog is absent, so callers can iterate without a null
        // check.
        return (mResult == null) ? new ArrayList<>() : mResult.getRegions();
    }

    private class CatalogRegion {
        @SerializedName("regions")
        ArrayList<RegionModel> mRegions = new ArrayList<>();

        public ArrayList<RegionModel> getRegions() {
            return mRegions;
        }

    }

}
