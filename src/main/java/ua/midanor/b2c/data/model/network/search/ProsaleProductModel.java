/*
 * Holds one product offered in a prosale search result: the server's context token, the wrapped
 * ProductModel and a prosale price. Gson fills it from JSON, and it is passed between Android
 * components as a Parcelable. The parcel constructor reads the three fields in exactly the order
 * writeToParcel writes them, so the two must change together.
 */
package ua.midanor.b2c.data.model.network.search;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class ProsaleProductModel extends BaseProductModel implements Parcelable {

    @SerializedName("prosale_context")
    protected String mProsaleToken;

    @SerializedName("product")
    protected ProductModel mProduct = new ProductModel();

    @SerializedName("prosale_price")
    protected double mProsalePrice;

    public ProsaleProductModel() {
    }

    /**
     * Restores token, product and price in write order, and loads the product with ProductModel's
     * class loader.
     */
    protected ProsaleProductModel(Parcel in) {
        mProsaleToken = in.readString();
        mProduct = in.readParcelable(ProductModel.class.getClassLoader());
        mProsalePrice = in.readDouble();
    }

    public String getProsaleToken() {
        return mProsaleToken;
    }

    public @NonNull ProductModel getProduct() {
        return mProduct;
    }

    public double getProsalePrice() {
        return mProsalePrice;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mProsaleToken);
        dest.writeParcelable(mProduct, flags);
        dest.writeDouble(mProsalePrice);
    }

    public static final Creator<ProsaleProductModel> CREATOR = new Creator<ProsaleProductModel>() {
        @Override public ProsaleProductModel createFromParcel(Parcel in) {
            return new ProsaleProductModel(in);
        }

        @Override public ProsaleProductModel[] newArray(int size) {
            return new ProsaleProductModel[size];
        }
    };
}
