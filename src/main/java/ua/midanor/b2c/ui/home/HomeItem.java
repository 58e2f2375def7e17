/*
 * Describes one home-screen block or entry as a tree node with a caption, ids, an image URL, an
 * optional category URL, query parameters and child items. It implements Parcelable so whole
 * trees, children included, can be put into Intents or Bundles; writeToParcel and the Parcel
 * constructor must keep the same field order. getQueryParams adds the item's id as a category
 * filter each time it is read.
 */
package ua.midanor.b2c.ui.home;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeItem implements Parcelable {
    private ArrayList<HomeItem> mChildren;
    private String mCaption;
    private String mCategoryUrl;
    private String mImageUrl;
    private int mId;
    private int mInternalId;
    private HashMap<String, String> mQueryParams;

    /**
     * Creates the map on first use and, for a non-zero id, puts category=id into the stored map
     * itself, replacing any earlier category value. E.g. id 7 with {sort=price} returns
     * {sort=price, category=7}, while id 0 leaves the map as it is. A map given to setQueryParams
     * is modified in place.
     */
    public HashMap<String, String> getQueryParams() {
        if (mQueryParams == null) {
            mQueryParams = new HashMap<>();
        }
        if (mId != 0) {
            mQueryParams.put("category", String.valueOf(mId));
        }
        return mQueryParams;
    }

    public void setQueryParams(HashMap<String, String> queryParams) {
        mQueryParams = queryParams;
    }

    public HomeItem() {
    }

    public int getId() {
        return mId;
    }

    public void setId(int mId) {
        this.mId = mId;
    }

    public String getCaption() {
        return mCaption;
    }

    public void setCaption(String mCaption) {
        this.mCaption = mCaption;
    }

    public int getInternalId() {
        return mInternalId;
    }

    public void setInternalId(int mInternalId) {
        this.mInternalId = mInternalId;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String mImageUrl) {
        this.mImageUrl = mImageUrl;
    }

    public ArrayList<HomeItem> getChildren() {
        return mChildren;
    }

    public void setChildren(ArrayList<HomeItem> mChildren) {
        this.mChildren = mChildren;
    }

    public void setCategoryUrl(String categoryUrl) {
        mCategoryUrl = categoryUrl;
    }

    public String getCategoryUrl() {
        return mCategoryUrl;
    }

    /**
     * Null and empty URLs both count as absent.
     */
    public boolean isCategoryUrl() {
        return !TextUtils.isEmpty(mCategoryUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Query params go through Java serialization, and children are written recursively as a
        // typed list, each child by this same method.
        dest.writeInt(this.mId);
        dest.writeString(this.mCaption);
        dest.writeInt(this.mInternalId);
        dest.writeString(this.mImageUrl);
        dest.writeSerializable(this.mQueryParams);
        dest.writeTypedList(this.mChildren);
        dest.writeString(this.mCategoryUrl);
    }

    protected HomeItem(Parcel in) {
        this.mId = in.readInt();
        this.mCaption = in.readString();
        this.mInternalId = in.readInt();
        this.mImageUrl = in.readString();
        this.mQueryParams = (HashMap<String, String>) in.readSerializable();
        // Rebuilds the children with this class's CREATOR; a null child list written by
        // writeTypedList comes back as null.
        this.mChildren = in.createTypedArrayList(HomeItem.CREATOR);
        this.mCategoryUrl = in.readString();
    }

    public static final Parcelable.Creator<HomeItem> CREATOR = new Parcelable.Creator<HomeItem>() {
        @Override
        public HomeItem createFromParcel(Parcel source) {
            return new HomeItem(source);
        }

        @Override
        public HomeItem[] newArray(int size) {
            return new HomeItem[size];
        }
    };
}
