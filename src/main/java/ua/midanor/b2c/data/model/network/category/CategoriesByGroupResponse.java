package ua.midanor.b2c.data.model.network.category;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ua.midanor.b2c.data.model.network.BaseResponse;

/**
 * Graph reply with the categories of a group (the main page groups).
 */
public class CategoriesByGroupResponse extends BaseResponse {

    @SerializedName("categories_by_group")
    private ArrayList<CategoryModel> mResult = new ArrayList<>();

    public ArrayList<CategoryModel> getResult() {
        return mResult;
    }
}
