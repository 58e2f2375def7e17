/*
 * Defines what each product-details block model supplies to a lazy list: a block type, a free-form
 * info string, a list key and default padding. The nested key pairs the block type with that info
 * string, compares and hashes on both, and can be written to and rebuilt from a parcel. The helper
 * builds that key from a model's own getters and returns one default padding. Models that delegate
 * to it get keys that differ only when their type or info differ.
 */
package ua.midanor.b2c.feature.product.details.common;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.feature.product.details.domain.model.ProductDetailsBlockType;
import ua.midanor.b2c.ui.compose.util.LazyListKey;

import androidx.compose.foundation.layout.PaddingValues;
import unnamed.ContentPadding;

public interface ProductDetailsUiModel {

    public abstract ProductDetailsBlockType getBlockType();

    public abstract String getAdditionalInfo();

    public abstract LazyListKey getLazyListKey();

    public abstract PaddingValues defaultContentPadding();

    public final class ProductDetailsLazyListKey implements LazyListKey<ProductDetailsBlockType> {
        /**
         * Rebuilds keys from parcels, so its read order must mirror writeToParcel.
         */
        public static final Parcelable.Creator<ProductDetailsLazyListKey> CREATOR = new ProductDetailsLazyListKeyCreator();
        public static final int $stable = 8;
        /**
         * Together with id, this forms the identity of the key in equals, hashCode and the parcel.
         */
        public final String additionalInfo;

        public final ProductDetailsBlockType id;

        public static final class ProductDetailsLazyListKeyCreator implements Parcelable.Creator {

            @Override // android.os.Parcelable.Creator
            public final ProductDetailsLazyListKey createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the enum name first and then the info string, the order writeToParcel
                // uses. valueOf throws IllegalArgumentException if the stored name matches no
                // constant of the enum.
                return new ProductDetailsLazyListKey(ProductDetailsBlockType.valueOf(parcel.readString()), parcel.readString());
            }

            @Override // android.os.Parcelable.Creator
            public final ProductDetailsLazyListKey[] newArray(int i) {
                return new ProductDetailsLazyListKey[i];
            }
        }

        public ProductDetailsLazyListKey(ProductDetailsBlockType productDetailsBlockType, String str) {
            Intrinsics.checkNotNullParameter(productDetailsBlockType, "id");
            Intrinsics.checkNotNullParameter(str, "additionalInfo");
            this.id = productDetailsBlockType;
            this.additionalInfo = str;
        }

        @Override
        public ProductDetailsBlockType getId() {
            return this.id;
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProductDetailsLazyListKey)) {
                return false;
            }
            ProductDetailsLazyListKey productDetailsLazyListKey = (ProductDetailsLazyListKey) obj;
            // Enum constants are singletons, so the block type is compared by reference; the info
            // string uses null-safe equality.
            return this.id == productDetailsLazyListKey.id && Intrinsics.areEqual(this.additionalInfo, productDetailsLazyListKey.additionalInfo);
        }

        @Override
        public final int hashCode() {
            // Uses the 31-multiplier combination over the same two fields equals compares, so
            // equal keys always hash alike.
            return this.additionalInfo.hashCode() + (this.id.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "ProductDetailsLazyListKey(id=" + this.id + ", additionalInfo=" + this.additionalInfo + ")";
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // Stores the constant's name rather than its ordinal, so reordering enum constants
            // does not change what a parcel decodes to.
            parcel.writeString(this.id.name());
            parcel.writeString(this.additionalInfo);
        }
    }

    public abstract class ProductDetailsUiModelHelper {
        /**
         * Reads both parts through the model's getters, so two models with the same block type and
         * info get equal keys.
         */
        public static LazyListKey createLazyListKey(ProductDetailsUiModel productDetailsUiModel) {
            return new ProductDetailsLazyListKey(productDetailsUiModel.getBlockType(), productDetailsUiModel.getAdditionalInfo());
        }

        /**
         * The model argument is not read, so every caller gets the same padding.
         */
        public static ContentPadding defaultContentPadding(ProductDetailsUiModel productDetailsUiModel) {
            // default-argument constructor: the padding keeps its default value
            return new ContentPadding(0.0F, 1, null);
        }
    }
}
