/*
 * Immutable, parcelable value describing one order: order and company ids, date, product list,
 * total sum, status with its text, company name and rating. equals, hashCode and toString cover
 * all nine fields in declaration order, and copy builds a fresh instance from a full set of
 * values. writeToParcel writes fields in a fixed order, with the product list as a count followed
 * by each Product's own fields, and AskCompanyReviewBlockModelCreator reads them back in exactly
 * that order. The nested Product type follows the same pattern for image URL, price and name.
 */
package ua.midanor.b2c.component.ask.review.common.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.order.OrderStatus;


public final class AskCompanyReviewBlockModel implements Parcelable {
    public static final int $stable = 8;
    
    /**
     * Android finds the parceling logic through this static CREATOR field by name;
     * createFromParcel must mirror writeToParcel field for field.
     */
    public static final Parcelable.Creator<AskCompanyReviewBlockModel> CREATOR = new AskCompanyReviewBlockModel.AskCompanyReviewBlockModelCreator();
    
    public final int orderId;
    
    public final int companyId;
    
    public final String date;
    
    public final List<AskCompanyReviewBlockModel.Product> productList;
    
    public final String totalSum;
    
    public final OrderStatus status;
    
    public final String statusText;
    
    public final String companyName;
    
    public final int rating;
    
    /**
     * The product list reference is stored as passed in, without a copy.
     */
    public AskCompanyReviewBlockModel(int orderId, int companyId, String date, List<AskCompanyReviewBlockModel.Product> productList, String totalSum, OrderStatus status, String statusText, String companyName, int rating) {
        super();
        this.orderId = orderId;
        this.companyId = companyId;
        this.date = date;
        this.productList = productList;
        this.totalSum = totalSum;
        this.status = status;
        this.statusText = statusText;
        this.companyName = companyName;
        this.rating = rating;
    }
    
    /**
     * Every argument is required; there are no defaults, so callers pass the current value for
     * each field they want to keep.
     */
    public final AskCompanyReviewBlockModel copy(int orderId, int companyId, String date, List<AskCompanyReviewBlockModel.Product> productList, String totalSum, OrderStatus status, String statusText, String companyName, int rating) {
        return new AskCompanyReviewBlockModel(orderId, companyId, date, productList, totalSum, status, statusText, companyName, rating);
    }
    
    public final int getOrderId() {
        return this.orderId;
    }
    
    public final int getCompanyId() {
        return this.companyId;
    }
    
    public final List<AskCompanyReviewBlockModel.Product> getProductList() {
        return this.productList;
    }
    
    public final String getTotalSum() {
        return this.totalSum;
    }
    
    public final OrderStatus getStatus() {
        return this.status;
    }
    
    public final String getStatusText() {
        return this.statusText;
    }
    
    public final String getCompanyName() {
        return this.companyName;
    }
    
    public final int getRating() {
        return this.rating;
    }
    
    @Override
    public final int describeContents() {
        // Zero means no field is a file descriptor.
        return 0;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AskCompanyReviewBlockModel)) {
            return false;
        }
        AskCompanyReviewBlockModel model = (AskCompanyReviewBlockModel) other;
        // Fields are compared in declaration order and the first mismatch returns false; strings
        // and the list use null-tolerant Intrinsics.areEqual.
        if (this.orderId != model.orderId) {
            return false;
        }
        if (this.companyId != model.companyId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, model.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productList, model.productList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalSum, model.totalSum)) {
            return false;
        }
        // status is compared by reference rather than through areEqual.
        if (this.status != model.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusText, model.statusText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.companyName, model.companyName)) {
            return false;
        }
        return this.rating == model.rating;
    }
    
    @Override
    public int hashCode() {
        // Folds each field in as h*31+next, starting from orderId; Integer.hashCode returns the
        // int itself, so orderId 1 and companyId 2 give 1*31+2 = 33 before date is added. Unlike
        // equals, this dereferences every reference field, so all of them must be non-null here.
        return (((((((Integer.hashCode(this.orderId) * 31 + Integer.hashCode(this.companyId)) * 31 + this.date.hashCode()) * 31
                + this.productList.hashCode()) * 31 + this.totalSum.hashCode()) * 31 + this.status.hashCode()) * 31
                + this.statusText.hashCode()) * 31 + this.companyName.hashCode()) * 31 + Integer.hashCode(this.rating);
    }
    
    @Override
    public String toString() {
        // productList is printed through the list's own toString, which relies on each Product's
        // toString.
        return "AskCompanyReviewBlockModel(orderId=" + this.orderId + ", companyId=" + this.companyId + ", date=" + this.date
                + ", productList=" + this.productList + ", totalSum=" + this.totalSum + ", status=" + this.status
                + ", statusText=" + this.statusText + ", companyName=" + this.companyName + ", rating=" + this.rating + ")";
    }
    
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.orderId);
        dest.writeInt(this.companyId);
        dest.writeString(this.date);
        // The list is written as its size followed by each Product's three strings; with two
        // products this section is the int 2 and then six strings, and the reader relies on that
        // leading count to know how many to read back.
        List<AskCompanyReviewBlockModel.Product> list = this.productList;
        dest.writeInt(list.size());
        for (AskCompanyReviewBlockModel.Product it : list) {
            it.writeToParcel(dest, flags);
        }
        dest.writeString(this.totalSum);
        // writeParcelable records the status class name, so readParcelable can find its CREATOR on
        // the way back.
        dest.writeParcelable(this.status, flags);
        dest.writeString(this.statusText);
        dest.writeString(this.companyName);
        dest.writeInt(this.rating);
    }
    
    /**
     * Reads fields in exactly the order writeToParcel wrote them; any reorder on one side shifts
     * every later read.
     */
    public static final class AskCompanyReviewBlockModelCreator implements Creator<AskCompanyReviewBlockModel> {
        
        public AskCompanyReviewBlockModelCreator() {
            super();
        }
        
        @Override
        public AskCompanyReviewBlockModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int orderId = parcel.readInt();
            int companyId = parcel.readInt();
            String date = parcel.readString();
            // The count written before the products sizes the list and bounds the loop; a count of
            // zero yields an empty list.
            int size = parcel.readInt();
            List<AskCompanyReviewBlockModel.Product> products = new ArrayList<>(size);
            for (int i = 0; i < size; ++i) {
                // Delegates to Product's CREATOR, which consumes exactly three strings per
                // product.
                AskCompanyReviewBlockModel.Product product = AskCompanyReviewBlockModel.Product.CREATOR.createFromParcel(parcel);
                products.add(product);
            }
            List productList = products;
            String totalSum = parcel.readString();
            // The model's class loader is used to resolve the status class that writeParcelable
            // recorded.
            OrderStatus status = (OrderStatus) parcel.readParcelable(AskCompanyReviewBlockModel.class.getClassLoader());
            String statusText = parcel.readString();
            String companyName = parcel.readString();
            int rating = parcel.readInt();
            return new AskCompanyReviewBlockModel(orderId, companyId, date, productList, totalSum, status, statusText, companyName, rating);
        }
        
        @Override
        public AskCompanyReviewBlockModel[] newArray(int size) {
            // Required by Parcelable.Creator for typed arrays; the elements start as null.
            return new AskCompanyReviewBlockModel[size];
        }
    }
    
    /**
     * One product line of the order, parceled as image URL, price and name in that order; only the
     * image URL has a getter.
     */
    public static final class Product implements Parcelable {
        
        public static final Parcelable.Creator<AskCompanyReviewBlockModel.Product> CREATOR = new AskCompanyReviewBlockModel.Product.ProductCreator();
        
        public final String imageUrl;
        
        public final String price;
        
        public final String name;
        
        public Product(String imageUrl, String price, String name) {
            super();
            this.imageUrl = imageUrl;
            this.price = price;
            this.name = name;
        }
        
        public final String getImageUrl() {
            return this.imageUrl;
        }
        
        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Same order the ProductCreator reads back: imageUrl, price, name.
            dest.writeString(this.imageUrl);
            dest.writeString(this.price);
            dest.writeString(this.name);
        }
        
        @Override
        public final int describeContents() {
            return 0;
        }
        
        public static final class ProductCreator implements Creator<AskCompanyReviewBlockModel.Product> {
            
            public ProductCreator() {
                super();
            }
            
            @Override
            public AskCompanyReviewBlockModel.Product createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String imageUrl = parcel.readString();
                String price = parcel.readString();
                String name = parcel.readString();
                return new AskCompanyReviewBlockModel.Product(imageUrl, price, name);
            }
            
            @Override
            public AskCompanyReviewBlockModel.Product[] newArray(int size) {
                return new AskCompanyReviewBlockModel.Product[size];
            }
        }
    }
}
