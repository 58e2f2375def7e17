/*
 * Describes one search filter received from the server: a key, a display caption, a popular flag
 * and its FilterData. The is... checks classify the filter by comparing its key with the fixed key
 * constants, so callers can pick the kind of control to show. isRangeFilter instead inspects the
 * data's presets and values. The Parcelable code writes and reads the four fields in the same
 * order.
 */
package ua.midanor.b2c.data.model.network.search.filter;

import android.os.Parcel;
import android.os.Parcelable;

public class Filter implements Parcelable {

    /**
     * Server keys that the classification methods compare key against.
     */
    public static final String PRESENCE_AVAILABLE = "presence_available";
    public static final String FOREIGN_DELIVERY_REGIONS = "foreign_delivery_regions";
    public static final String PRICE_LOCAL = "price_local";
    public static final String DISCOUNT = "discount";
    public static final String FACET_REGION = "facet_region";
    public static final String FREE_DELIVERY = "free_delivery";
    public static final String SELLING_TYPE = "selling_type";
    public static final String DELIVERY_TYPE = "delivery_type";

    boolean isPopular;
    String caption;
    String key;
    FilterData data;

    public Filter() { }

    public boolean isPopular() {
        return isPopular;
    }

    public void setPopular(boolean popular) {
        isPopular = popular;
    }

    public FilterData getData() {
        return data;
    }

    public void setData(FilterData data) {
        this.data = data;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Every key-based check calls equals on key, so key must be set before any of them runs; a
     * null key throws NullPointerException.
     */
    public boolean isPriceLocalPresets() {
        return key.equals(PRICE_LOCAL);
    }

    public boolean isForeignDeliveryRegion() {
        return key.equals(FOREIGN_DELIVERY_REGIONS);
    }

    /**
     * True for exactly four keys: foreign delivery regions, discount, presence available and free
     * delivery.
     */
    public boolean isFilterStaticBottom() {
        return key.equals(FOREIGN_DELIVERY_REGIONS) ||
                key.equals(DISCOUNT) ||
                key.equals(PRESENCE_AVAILABLE) ||
                key.equals(FREE_DELIVERY);
    }

    /**
     * A filter counts as a range when presets exist and are non-empty, or when both presets and
     * values are absent. For example, an empty presets list with null values gives false, while
     * null presets with null values gives true. data must be non-null.
     */
    public boolean isRangeFilter() {
        return (data.getPresets() != null && data.getPresets().size() > 0) ||
                (data.getPresets() == null && data.getValues() == null);
    }

    public boolean isFreeDelivery() {
        return key.equals(FREE_DELIVERY);
    }

    public boolean isWithDiscount() {
        return key.equals(DISCOUNT);
    }

    public boolean isPresent() {
        return key.equals(PRESENCE_AVAILABLE);
    }


    /** Parcelable **/

    protected Filter(Parcel in) {
        // The popular flag travels as one byte, 1 for true and 0 for false.
        isPopular = in.readByte() != 0;
        caption = in.readString();
        key = in.readString();
        data = in.readParcelable(FilterData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isPopular ? 1 : 0));
        dest.writeString(caption);
        dest.writeString(key);
        dest.writeParcelable(data, 0);
    }

    public static final Parcelable.Creator<Filter> CREATOR = new Parcelable.Creator<Filter>() {
        @Override
        public Filter createFromParcel(Parcel source) {
            return new Filter(source);
        }

        @Override
        public Filter[] newArray(int size) {
            return new Filter[size];
        }
    };
}
