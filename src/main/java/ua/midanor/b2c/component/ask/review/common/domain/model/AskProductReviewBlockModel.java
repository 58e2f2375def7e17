/*
 * Immutable, parcelable value holding one product to be rated: product id, image URL, name, price,
 * order id, rating and request id. equals compares all seven fields and hashCode combines them in
 * the same order. writeToParcel and AskProductReviewBlockModelCreator write and read them in one
 * fixed order: a long, three strings, then three ints.
 */
package ua.midanor.b2c.component.ask.review.common.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public final class AskProductReviewBlockModel implements Parcelable {
    
    /**
     * Located by name when Android unparcels this type.
     */
    public static final Parcelable.Creator<AskProductReviewBlockModel> CREATOR = new AskProductReviewBlockModel.AskProductReviewBlockModelCreator();
    
    public final long productId;
    
    public final String imageUrl;
    
    public final String name;
    
    public final String price;
    
    public final int orderId;
    
    public final int rating;
    
    public final int requestId;
    
    /**
     * Stores each value as given, with no validation; ratings and ids accept any int.
     */
    public AskProductReviewBlockModel(long productId, String imageUrl, String name, String price, int orderId, int rating, int requestId) {
        super();
        this.productId = productId;
        this.imageUrl = imageUrl;
        this.name = name;
        this.price = price;
        this.orderId = orderId;
        this.rating = rating;
        this.requestId = requestId;
    }
    
    /**
     * Builds a new instance; every field must be supplied.
     */
    public final AskProductReviewBlockModel copy(long productId, String imageUrl, String name, String price, int orderId, int rating, int requestId) {
        return new AskProductReviewBlockModel(productId, imageUrl, name, price, orderId, rating, requestId);
    }
    
    public final long getProductId() {
        return this.productId;
    }
    
    public final String getImageUrl() {
        return this.imageUrl;
    }
    
    public final String getName() {
        return this.name;
    }
    
    public final int getOrderId() {
        return this.orderId;
    }
    
    public final int getRating() {
        return this.rating;
    }
    
    public final int getRequestId() {
        return this.requestId;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AskProductReviewBlockModel)) {
            return false;
        }
        AskProductReviewBlockModel model = (AskProductReviewBlockModel) other;
        // Primitives compare with != and strings with null-tolerant areEqual; the first differing
        // field ends the check.
        if (this.productId != model.productId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, model.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, model.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, model.price)) {
            return false;
        }
        if (this.orderId != model.orderId) {
            return false;
        }
        if (this.rating != model.rating) {
            return false;
        }
        return this.requestId == model.requestId;
    }
    
    @Override
    public int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so productId 5 hashes to 5; each later
        // field is added as h*31+next, and all three strings must be non-null here.
        return (((((Long.hashCode(this.productId) * 31 + this.imageUrl.hashCode()) * 31 + this.name.hashCode()) * 31
                + this.price.hashCode()) * 31 + Integer.hashCode(this.orderId)) * 31 + Integer.hashCode(this.rating)) * 31
                + Integer.hashCode(this.requestId);
    }
    
    @Override
    public String toString() {
        return "AskProductReviewBlockModel(productId=" + this.productId + ", imageUrl=" + this.imageUrl + ", name=" + this.name
                + ", price=" + this.price + ", orderId=" + this.orderId + ", rating=" + this.rating + ", requestId="
                + this.requestId + ")";
    }
    
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The order must match createFromParcel exactly: productId as a long, then imageUrl, name
        // and price, then orderId, rating and requestId as ints.
        dest.writeLong(this.productId);
        dest.writeString(this.imageUrl);
        dest.writeString(this.name);
        dest.writeString(this.price);
        dest.writeInt(this.orderId);
        dest.writeInt(this.rating);
        dest.writeInt(this.requestId);
    }
    
    @Override
    public final int describeContents() {
        // Zero means no field is a file descriptor.
        return 0;
    }
    
    public static final class AskProductReviewBlockModelCreator implements Creator<AskProductReviewBlockModel> {
        
        public AskProductReviewBlockModelCreator() {
            super();
        }
        
        @Override
        public AskProductReviewBlockModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads with readLong first because productId was written as a long; reading it as an
            // int would misalign every following field.
            long productId = parcel.readLong();
            String imageUrl = parcel.readString();
            String name = parcel.readString();
            String price = parcel.readString();
            int orderId = parcel.readInt();
            int rating = parcel.readInt();
            int requestId = parcel.readInt();
            // Passes the values in the same positional order the constructor expects.
            return new AskProductReviewBlockModel(productId, imageUrl, name, price, orderId, rating, requestId);
        }
        
        @Override
        public AskProductReviewBlockModel[] newArray(int size) {
            // Elements start as null; Android fills them when unparceling typed arrays.
            return new AskProductReviewBlockModel[size];
        }
    }
}
