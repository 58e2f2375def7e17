/*
 * Wraps the basket returned by the server, a list of company entries under "result", on top of the
 * common fields of BaseResponse.
 */
package ua.midanor.b2c.data.model.network.basket;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ua.midanor.b2c.data.model.network.BaseResponse;

public class BasketResponse extends BaseResponse {
    @SerializedName("result")
    private ArrayList<BasketCompanyModel> mResult = new ArrayList<>();

    public ArrayList<BasketCompanyModel> getResult() {
        return mResult;
    }

    public void setResult(ArrayList<BasketCompanyModel> result) {
        mResult = result;
    }
}
