/*
 * Carries the starting point of a subcategory screen, which is a category id, url and alias, each
 * an empty string until set. It writes them to and reads them from a Parcel so the object can
 * travel as an Intent extra. The parcel constructor reads the three strings in the same order
 * writeToParcel writes them, so changing one order without the other would swap fields.
 */
package ua.midanor.b2c.ui.categories.instance;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;

public class SubCategoryInitialData implements Parcelable {
    private String mCategoryId = "";
    private String mCategoryUrl = "";
    private String mCategoryAlias = "";

    public SubCategoryInitialData() {
    }

    @NonNull
    public String getCategoryId() {
        return mCategoryId;
    }

    public void setCategoryId(@NonNull String categoryId) {
        mCategoryId = categoryId;
    }

    @NonNull
    public String getCategoryUrl() {
        return mCategoryUrl;
    }

    public void setCategoryUrl(@NonNull String categoryUrl) {
        mCategoryUrl = categoryUrl;
    }

    @NonNull
    public String getCategoryAlias() {
        return mCategoryAlias;
    }

    public void setCategoryAlias(@NonNull String categoryAlias) {
        mCategoryAlias = categoryAlias;
    }

    /**
     * Used only through CREATOR. It reads id, url and alias back in the order writeToParcel wrote
     * them.
     */
    protected SubCategoryInitialData(Parcel in) {
        this.mCategoryId = in.readString();
        this.mCategoryUrl = in.readString();
        this.mCategoryAlias = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mCategoryId);
        dest.writeString(this.mCategoryUrl);
        dest.writeString(this.mCategoryAlias);
    }

    /**
     * The platform rebuilds instances through createFromParcel. newArray only allocates an empty
     * typed array of the requested size.
     */
    public static final Creator<SubCategoryInitialData> CREATOR = new Creator<SubCategoryInitialData>() {
        @Override
        public SubCategoryInitialData createFromParcel(Parcel source) {
            return new SubCategoryInitialData(source);
        }

        @Override
        public SubCategoryInitialData[] newArray(int size) {
            return new SubCategoryInitialData[size];
        }
    };
}
