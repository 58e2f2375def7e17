/*
 * Adds setters for the inherited pro-sale fields, which ProductViewMapper.mapProsale uses, and
 * holds a ProductViewModel of the wrapped product. Parcelling writes the parent's data first and
 * then that nested view model.
 */
package ua.midanor.b2c.model.view;

import android.os.Parcel;
import android.os.Parcelable;

import ua.midanor.b2c.data.model.network.search.ProductModel;
import ua.midanor.b2c.data.model.network.search.ProsaleProductModel;

public class ProsaleProductViewModel extends ProsaleProductModel {

    private ProductViewModel mViewModel;

    public ProductViewModel getProductViewModel() {
        return mViewModel;
    }

    public void setViewModel(ProductViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    public void setProsaleToken(String prosaleToken) {
        this.mProsaleToken = prosaleToken;
    }

    public void setProduct(ProductModel product) {
        this.mProduct = product;
    }

    public void setProsalePrice(double prosalePrice) {
        this.mProsalePrice = prosalePrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The nested view model is written as a Parcelable after the parent data, and the Parcel
        // constructor must read it at the same position.
        dest.writeParcelable(this.mViewModel, flags);
    }

    public ProsaleProductViewModel() {
    }

    protected ProsaleProductViewModel(Parcel in) {
        super(in);
        // The class loader of ProductViewModel lets the Parcel find that class when it recreates
        // the nested object.
        this.mViewModel = in.readParcelable(ProductViewModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<ProsaleProductViewModel> CREATOR = new Parcelable.Creator<ProsaleProductViewModel>() {
        @Override
        public ProsaleProductViewModel createFromParcel(Parcel source) {
            return new ProsaleProductViewModel(source);
        }

        @Override
        public ProsaleProductViewModel[] newArray(int size) {
            return new ProsaleProductViewModel[size];
        }
    };
}
