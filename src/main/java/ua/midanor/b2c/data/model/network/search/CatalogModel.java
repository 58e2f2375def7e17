/*
 * Holds one catalog or search result page. Gson fills in the products, ads, filters, regions, sort
 * options, top categories, the current category and the applied filters, and the class can be
 * parceled between Android components. getProducts merges ads and ordinary products into one list,
 * with the ads first.
 */
package ua.midanor.b2c.data.model.network.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ua.midanor.b2c.data.model.network.search.filter.Filter;

public class CatalogModel implements Parcelable {

    /**
     * Collections.emptyList is immutable, so nothing can be added to this default; after
     * unparceling, the field holds a mutable ArrayList instead.
     */
    @SerializedName("possible_sorts")
    private List<String> mPossibleSorts = Collections.emptyList();
    @SerializedName("popular_filters")
    private ArrayList<Filter> mPopularFilters = new ArrayList<>();
    @SerializedName("results")
    private ArrayList<ProductModel> mResults = new ArrayList<>();
    @SerializedName("all_filters")
    private ArrayList<Filter> mAllFilters = new ArrayList<>();
    @SerializedName("regions")
    private ArrayList<Region> mRegions = new ArrayList<>();
    /**
     * Entries of the ads key are kept apart from results until getProducts joins them.
     */
    @SerializedName("ads")
    private ArrayList<ProsaleProductModel> mProsaleResult = new ArrayList<>();
    @SerializedName("category_filters_with_most_products")
    private ArrayList<CategoryModel> mTopCategories = new ArrayList<>();
    @SerializedName("category")
    private CategoryModel mCategory;
    @SerializedName("parameters")
    private ActiveFiltersModel mActiveFiltersModel;

    public CatalogModel() {
    }

    public ArrayList<Region> getRegions() {
        return mRegions;
    }

    public CategoryModel getCategory() {
        return mCategory;
    }

    public void setCategory(CategoryModel category) {
        this.mCategory = category;
    }

    public List<String> getPossibleSorts() {
        return mPossibleSorts;
    }

    public ArrayList<Filter> getPopularFilters() {
        return mPopularFilters;
    }

    public ArrayList<Filter> getAllFilters() {
        // A null field yields a new empty list that is not stored back, so anything added to it is
        // lost.
        return mAllFilters == null ? new ArrayList<Filter>() : mAllFilters;
    }

    public ArrayList<CategoryModel> getTopCategories() {
        return mTopCategories;
    }

    public ActiveFiltersModel getActiveFiltersModel() {
        return mActiveFiltersModel;
    }

    public ArrayList<BaseProductModel> getProducts() {
        // Sizes the list for both sources up front and adds the ads before the ordinary results: 2
        // ads and 5 results give 7 items, with the ads at indexes 0 and 1. Both lists must be
        // non-null.
        ArrayList<BaseProductModel> result = new ArrayList<>(mResults.size() + mProsaleResult.size());
        result.addAll(mProsaleResult);
        result.addAll(mResults);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order sets the parcel layout and must match the reads in the Parcel
        // constructor one for one.
        dest.writeParcelable(this.mCategory, flags);
        dest.writeStringList(this.mPossibleSorts);
        dest.writeParcelable(this.mActiveFiltersModel, flags);
        dest.writeTypedList(mPopularFilters);
        dest.writeTypedList(mResults);
        dest.writeTypedList(mAllFilters);
        dest.writeTypedList(mRegions);
        // Ads go through writeList, which records each element's type, rather than writeTypedList.
        // They are therefore read back with readList into a fresh list using the ads class loader.
        dest.writeList(mProsaleResult);
        dest.writeTypedList(mTopCategories);
    }

    protected CatalogModel(Parcel in) {
        this.mCategory = in.readParcelable(CategoryModel.class.getClassLoader());
        this.mPossibleSorts = in.createStringArrayList();
        this.mActiveFiltersModel = in.readParcelable(ActiveFiltersModel.class.getClassLoader());
        this.mPopularFilters = in.createTypedArrayList(Filter.CREATOR);
        this.mResults = in.createTypedArrayList(ProductModel.CREATOR);
        this.mAllFilters = in.createTypedArrayList(Filter.CREATOR);
        this.mRegions = in.createTypedArrayList(Region.CREATOR);
        this.mProsaleResult = new ArrayList<>();
        in.readList(this.mProsaleResult, ProsaleProductModel.class.getClassLoader());
        this.mTopCategories = in.createTypedArrayList(CategoryModel.CREATOR);
    }

    public static final Parcelable.Creator<CatalogModel> CREATOR = new Parcelable.Creator<CatalogModel>() {
        @Override
        public CatalogModel createFromParcel(Parcel source) {
            return new CatalogModel(source);
        }

        @Override
        public CatalogModel[] newArray(int size) {
            return new CatalogModel[size];
        }
    };
}
