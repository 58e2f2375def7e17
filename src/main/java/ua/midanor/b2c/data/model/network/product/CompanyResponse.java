/*
 * Gson fills mCompanies from companies_by_id; getCompany returns its first entry, or null when the
 * array is empty.
 */
package ua.midanor.b2c.data.model.network.product;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import ua.midanor.b2c.data.model.network.BaseResponse;
import ua.midanor.b2c.data.model.network.details.CompanyFullEntity;

public class CompanyResponse extends BaseResponse {

    /**
     * Starts as an empty array so getCompany's length check works when the key is absent from the
     * JSON.
     */
    @SerializedName("companies_by_id")
    private CompanyFullEntity[] mCompanies = new CompanyFullEntity[0];

    @Nullable
    public CompanyFullEntity getCompany() {
        if (mCompanies.length > 0) {
            return mCompanies[0];
        } else {
            return null;
        }
    }

}
