/*
 * Holds one filter's choices as Gson reads them: plain preset strings, a list of FilterDataEntity
 * values, or both. It parcels both lists so a filter screen can receive them, and the nested list
 * goes through FilterDataEntity's own CREATOR.
 */
package ua.midanor.b2c.data.model.network.search.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * What a filter offers: the values to tick, or, for a range filter, the preset bounds.
 */
public class FilterData implements Parcelable {

    /**
     * Either list is null when the reply omits its key. writeStringList and writeTypedList both
     * record a null list, and the matching reads give null back.
     */
    @SerializedName("presets")
    private ArrayList<String> presets;
    @SerializedName("values")
    private ArrayList<FilterDataEntity> values;

    public FilterData() {
    }

    public ArrayList<String> getPresets() {
        return presets;
    }

    public void setPresets(ArrayList<String> presets) {
        this.presets = presets;
    }

    public ArrayList<FilterDataEntity> getValues() {
        return values;
    }

    public void setValues(ArrayList<FilterDataEntity> values) {
        this.values = values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(presets);
        dest.writeTypedList(values);
    }

    protected FilterData(Parcel in) {
        // Reads in the order writeToParcel wrote, presets first and then values.
        presets = in.createStringArrayList();
        values = in.createTypedArrayList(FilterDataEntity.CREATOR);
    }

    public static final Parcelable.Creator<FilterData> CREATOR = new Parcelable.Creator<FilterData>() {
        @Override
        public FilterData createFromParcel(Parcel source) {
            return new FilterData(source);
        }

        @Override
        public FilterData[] newArray(int size) {
            return new FilterData[size];
        }
    };
}
