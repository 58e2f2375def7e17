/*
 * A gift attached to a basket product, holding its 100x100 image URL and its name. Gson fills it
 * from JSON, and it is parceled as part of BasketProductCardModel. The only constructor takes a
 * Parcel and is protected, so instances come from deserialization or from CREATOR.
 */
package ua.midanor.b2c.data.model.network.basket;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BasketGiftModel implements Parcelable {

    @SerializedName("url_main_image_100x100")
    private String mUrlMainImage100x100;
    @SerializedName("name")
    private String mName;

    /**
     * Reads the image URL and then the name, the same order writeToParcel uses.
     */
    protected BasketGiftModel(Parcel in) {
        mUrlMainImage100x100 = in.readString();
        mName = in.readString();
    }

    public String getUrlMainImage100x100() {
        return mUrlMainImage100x100;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mUrlMainImage100x100);
        dest.writeString(mName);
    }

    public static final Creator<BasketGiftModel> CREATOR = new Creator<BasketGiftModel>() {
        @Override
        public BasketGiftModel createFromParcel(Parcel in) {
            return new BasketGiftModel(in);
        }

        @Override
        public BasketGiftModel[] newArray(int size) {
            return new BasketGiftModel[size];
        }
    };

}
