package ua.midanor.b2c.data.model.network.favorites;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ua.midanor.b2c.data.model.network.BaseResponse;

/**
 * Graph reply with the name and rating of each asked company.
 */
public class CompanyFavoriteResponse extends BaseResponse {

    @SerializedName("companies_by_id")
    private ArrayList<CompanyFavoriteModel> mResult = new ArrayList<>();

    public ArrayList<CompanyFavoriteModel> getResult() {
        return mResult;
    }

    /**
     * The first company, for a lookup of one id; null when none came back.
     */
    @Nullable
    public CompanyFavoriteModel getSingleCompany() {
        return mResult.isEmpty() ? null : mResult.get(0);
    }
}
