/*
 * Gson fills the result list. It starts empty, so getResult gives an empty list rather than null
 * when "result" is absent.
 */
package ua.midanor.b2c.data.model.network.novaposhta;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ua.midanor.b2c.data.model.network.BaseResponse;

/**
 * Nova Poshta cities, warehouses or streets.
 */
public class NovaPoshtaResponse extends BaseResponse {

    @SerializedName("result")
    private ArrayList<NovaPoshtaItem> mResult = new ArrayList<>();

    public ArrayList<NovaPoshtaItem> getResult() {
        return mResult;
    }
}
