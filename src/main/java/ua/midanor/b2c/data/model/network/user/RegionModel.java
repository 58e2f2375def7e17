/*
 * Represents a region as a tree node with an id, a caption and child regions, filled by Gson from
 * JSON or built locally. The caption comes either as text or as a resource id, depending on which
 * constructor or setter is used.
 */
package ua.midanor.b2c.data.model.network.user;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ua.midanor.b2c.data.model.network.BaseResponse;

public class RegionModel extends BaseResponse {

    @SerializedName("id")
    private int mId;
    @SerializedName("caption")
    private String mCaption;
    @SerializedName("children")
    private ArrayList<RegionModel> mChildren = new ArrayList<>();

    private int mCaptionResId;

    public RegionModel() {

    }

    public RegionModel(int id, int captionResId) {
        mId = id;
        mCaptionResId = captionResId;
    }

    public RegionModel(int id, String caption) {
        mId = id;
        mCaption = caption;
    }

    public int getId() {
        return mId;
    }

    public String getCaption() {
        return mCaption;
    }

    public ArrayList<RegionModel> getChildren() {
        return mChildren;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public void setCaption(String caption) {
        this.mCaption = caption;
    }

    public void setChildren(ArrayList<RegionModel> children) {
        this.mChildren = children;
    }

    public void setCaptionResId(int captionResId) {
        this.mCaptionResId = captionResId;
    }

    public int getCaptionResId() {
        return mCaptionResId;
    }

}
