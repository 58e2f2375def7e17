/*
 * Immutable gallery payloads that can be sent through an Android Parcel. Each payload carries a
 * list of items, an initial position, a source string, an optional additional block and a
 * main-photo flag. The abstract base declares accessors for these shared values, and its three
 * nested variants each add their own fields. Each variant's writeToParcel writes its fields in a
 * fixed order, and its Creator reads them back in exactly that order. Changing the order or the
 * number of fields on one side without the other shifts every later read onto the wrong value.
 */
package ua.midanor.b2c.gallery.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.gallery.domain.FavoriteDelegate;
import ua.midanor.b2c.gallery.domain.GalleryAdditionalBlock;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Abstract base whose accessors let callers read the common gallery values without knowing which
 * variant they hold; Parcelable is left to each subclass to implement.
 */
public abstract class GalleryPayload implements Parcelable {
    /**
     * The marker is ignored and only chains to the private constructor; the nested subclasses
     * reach the base through this overload by passing null.
     */
    public GalleryPayload(DefaultConstructorMarker marker) {
        this();
    }

    private GalleryPayload() {}

    /**
     * May return null: every variant stores the block without a null check, and the parcel round
     * trip carries a null through as null.
     */
    public abstract GalleryAdditionalBlock getAdditionalBlock();

    /**
     * No variant checks this value against the size of the item list, so any int is accepted and
     * kept as given.
     */
    public abstract int getInitialPosition();

    /**
     * Raw List; every writeToParcel casts each element to Parcelable, so a list holding a
     * non-Parcelable element throws ClassCastException only when the payload is written to a
     * parcel, not when it is built.
     */
    public abstract List getItems();

    public abstract String getSource();

    public abstract boolean isSetMainPhotoFeatureEnable();

    /**
     * Basic variant holding only the five shared values; it is written to the parcel as size,
     * items, position, source, block, flag.
     */
    public static final class Default extends GalleryPayload {
        public static final Parcelable.Creator<GalleryPayload.Default> CREATOR = new Creator();
        public final List items;
        public final int initialPosition;
        public final String source;
        public final GalleryAdditionalBlock additionalBlock;
        public final boolean isSetMainPhotoFeatureEnable;

        // Each set bit of the mask makes the matching argument fall back to its default value.
        public Default(List items, int initialPosition, String source, GalleryAdditionalBlock additionalBlock,
                boolean isSetMainPhotoFeatureEnable, int mask, DefaultConstructorMarker marker) {
            // Bit 8 replaces additionalBlock with null and bit 0x10 replaces the flag with false;
            // items, initialPosition and source are passed through whatever the mask holds. For
            // example, mask 0x18 with a block and true yields null and false.
            this(items, initialPosition, source, (mask & 8) != 0 ? null : additionalBlock,
                    (mask & 0x10) != 0 ? false : isSetMainPhotoFeatureEnable);
        }

        public Default(List items, int initialPosition, String source, GalleryAdditionalBlock additionalBlock,
                boolean isSetMainPhotoFeatureEnable) {
            super(null);
            // items and source are required, and a null for either throws here; additionalBlock is
            // deliberately left unchecked because it is nullable.
            Intrinsics.checkNotNullParameter(items, "items");
            Intrinsics.checkNotNullParameter(source, "source");
            this.items = items;
            this.initialPosition = initialPosition;
            this.source = source;
            this.additionalBlock = additionalBlock;
            this.isSetMainPhotoFeatureEnable = isSetMainPhotoFeatureEnable;
        }

        @Override
        public GalleryAdditionalBlock getAdditionalBlock() {
            return additionalBlock;
        }

        @Override
        public int getInitialPosition() {
            return initialPosition;
        }

        @Override
        public List getItems() {
            return items;
        }

        @Override
        public String getSource() {
            return source;
        }

        @Override
        public boolean isSetMainPhotoFeatureEnable() {
            return isSetMainPhotoFeatureEnable;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GalleryPayload.Default)) {
                return false;
            }
            GalleryPayload.Default other = (GalleryPayload.Default) o;
            // Intrinsics.areEqual is null-safe, and for lists it uses List.equals, so two payloads
            // with equal items in the same order compare equal even when they are different list
            // instances.
            if (!Intrinsics.areEqual(items, other.items)) {
                return false;
            }
            if (initialPosition != other.initialPosition) {
                return false;
            }
            if (!Intrinsics.areEqual(source, other.source)) {
                return false;
            }
            if (!Intrinsics.areEqual(additionalBlock, other.additionalBlock)) {
                return false;
            }
            return isSetMainPhotoFeatureEnable == other.isSetMainPhotoFeatureEnable;
        }

        @Override
        public int hashCode() {
            // Folds the fields into the hash in the same order that equals compares them,
            // multiplying by 31 at each step; int overflow simply wraps, which is harmless for
            // hashing.
            int result = ((items.hashCode() * 31 + Integer.hashCode(initialPosition)) * 31 + source.hashCode()) * 31;
            GalleryAdditionalBlock block = additionalBlock;
            // A null block adds 0, so it hashes consistently with the null-safe comparison in
            // equals.
            return (result + (block == null ? 0 : block.hashCode())) * 31 + Boolean.hashCode(isSetMainPhotoFeatureEnable);
        }

        @Override
        public String toString() {
            return "Default(items=" + items + ", initialPosition=" + initialPosition + ", source=" + source
                    + ", additionalBlock=" + additionalBlock + ", isSetMainPhotoFeatureEnable="
                    + isSetMainPhotoFeatureEnable + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // The size is written before the elements so the Creator knows how many readParcelable
            // calls to make.
            List list = items;
            dest.writeInt(list.size());
            for (Parcelable parcelable : (List<Parcelable>) list) {
                dest.writeParcelable(parcelable, flags);
            }
            dest.writeInt(initialPosition);
            dest.writeString(source);
            // writeParcelable also accepts null and records it as such, which is how a missing
            // block survives the round trip.
            dest.writeParcelable(additionalBlock, flags);
            // Parcel has no boolean writer used here, so the flag is encoded as 1 or 0.
            dest.writeInt(isSetMainPhotoFeatureEnable ? 1 : 0);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final GalleryPayload.Default createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the count written first by writeToParcel; a negative count makes the
                // ArrayList constructor throw before the loop starts.
                int size = parcel.readInt();
                ArrayList list = new ArrayList<>(size);
                for (int i = 0; i != size; i++) {
                    // This class's loader is used to find the concrete item classes named in the
                    // parcel.
                    list.add(parcel.readParcelable(GalleryPayload.Default.class.getClassLoader()));
                }
                int initialPosition = parcel.readInt();
                // readString returns null if a null was written, in which case the constructor's
                // source check throws.
                String source = parcel.readString();
                GalleryAdditionalBlock block = (GalleryAdditionalBlock) parcel.readParcelable(GalleryPayload.Default.class
                        .getClassLoader());
                // Any nonzero int becomes true, not just the 1 that writeToParcel writes.
                boolean isSetMainPhotoFeatureEnable = parcel.readInt() != 0;
                return new GalleryPayload.Default(list, initialPosition, source, block, isSetMainPhotoFeatureEnable);
            }

            @Override
            public final GalleryPayload.Default[] newArray(int size) {
                // Required by Parcelable.Creator so the framework can build typed arrays of this
                // variant.
                return new GalleryPayload.Default[size];
            }
        }
    }

    /**
     * Variant that adds productMainPhotoPosition to the shared values; it has no mask-taking
     * constructor, so every argument must be passed explicitly.
     */
    public static final class EditProduct extends GalleryPayload {
        public static final Parcelable.Creator<GalleryPayload.EditProduct> CREATOR = new Creator();
        public final List items;
        public final int initialPosition;
        public final int productMainPhotoPosition;
        public final String source;
        public final GalleryAdditionalBlock additionalBlock;
        public final boolean isSetMainPhotoFeatureEnable;

        public EditProduct(List items, int initialPosition, int productMainPhotoPosition, String source,
                GalleryAdditionalBlock additionalBlock, boolean isSetMainPhotoFeatureEnable) {
            super(null);
            Intrinsics.checkNotNullParameter(items, "items");
            Intrinsics.checkNotNullParameter(source, "source");
            this.items = items;
            this.initialPosition = initialPosition;
            this.productMainPhotoPosition = productMainPhotoPosition;
            this.source = source;
            this.additionalBlock = additionalBlock;
            this.isSetMainPhotoFeatureEnable = isSetMainPhotoFeatureEnable;
        }

        @Override
        public GalleryAdditionalBlock getAdditionalBlock() {
            return additionalBlock;
        }

        @Override
        public int getInitialPosition() {
            return initialPosition;
        }

        @Override
        public List getItems() {
            return items;
        }

        @Override
        public String getSource() {
            return source;
        }

        @Override
        public boolean isSetMainPhotoFeatureEnable() {
            return isSetMainPhotoFeatureEnable;
        }

        /**
         * Only this variant exposes the position; callers need to cast to EditProduct to read it.
         */
        public final int getProductMainPhotoPosition() {
            return productMainPhotoPosition;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GalleryPayload.EditProduct)) {
                return false;
            }
            GalleryPayload.EditProduct product = (GalleryPayload.EditProduct) o;
            if (!Intrinsics.areEqual(items, product.items)) {
                return false;
            }
            if (initialPosition != product.initialPosition) {
                return false;
            }
            // The extra position takes part in equality, so two payloads that differ only in it
            // are not equal.
            if (productMainPhotoPosition != product.productMainPhotoPosition) {
                return false;
            }
            if (!Intrinsics.areEqual(source, product.source)) {
                return false;
            }
            if (!Intrinsics.areEqual(additionalBlock, product.additionalBlock)) {
                return false;
            }
            return isSetMainPhotoFeatureEnable == product.isSetMainPhotoFeatureEnable;
        }

        @Override
        public int hashCode() {
            // Same hashing scheme as Default, with productMainPhotoPosition folded in between
            // initialPosition and source.
            int result = (((items.hashCode() * 31 + Integer.hashCode(initialPosition)) * 31
                    + Integer.hashCode(productMainPhotoPosition)) * 31 + source.hashCode()) * 31;
            GalleryAdditionalBlock block = additionalBlock;
            return (result + (block == null ? 0 : block.hashCode())) * 31 + Boolean.hashCode(isSetMainPhotoFeatureEnable);
        }

        @Override
        public String toString() {
            return "EditProduct(items=" + items + ", initialPosition=" + initialPosition + ", productMainPhotoPosition="
                    + productMainPhotoPosition + ", source=" + source + ", additionalBlock=" + additionalBlock
                    + ", isSetMainPhotoFeatureEnable=" + isSetMainPhotoFeatureEnable + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            List list = items;
            dest.writeInt(list.size());
            for (Parcelable parcelable : (List<Parcelable>) list) {
                dest.writeParcelable(parcelable, flags);
            }
            dest.writeInt(initialPosition);
            // Written directly after initialPosition; the Creator must read it in that same slot,
            // or source and everything after it would be misread.
            dest.writeInt(productMainPhotoPosition);
            dest.writeString(source);
            dest.writeParcelable(additionalBlock, flags);
            dest.writeInt(isSetMainPhotoFeatureEnable ? 1 : 0);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final GalleryPayload.EditProduct createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int size = parcel.readInt();
                // Items are rebuilt into a fresh ArrayList sized by the written count, so a
                // parcelled payload never shares its list with the sender.
                ArrayList list = new ArrayList<>(size);
                for (int i = 0; i != size; i++) {
                    list.add(parcel.readParcelable(GalleryPayload.EditProduct.class.getClassLoader()));
                }
                int initialPosition = parcel.readInt();
                // Read in the same position it was written, between initialPosition and source.
                int productMainPhotoPosition = parcel.readInt();
                String source = parcel.readString();
                GalleryAdditionalBlock block = (GalleryAdditionalBlock) parcel.readParcelable(GalleryPayload.EditProduct.class
                        .getClassLoader());
                boolean isSetMainPhotoFeatureEnable = parcel.readInt() != 0;
                return new GalleryPayload.EditProduct(list, initialPosition, productMainPhotoPosition, source, block,
                        isSetMainPhotoFeatureEnable);
            }

            @Override
            public final GalleryPayload.EditProduct[] newArray(int size) {
                return new GalleryPayload.EditProduct[size];
            }
        }
    }

    /**
     * Variant that also carries shareUrl, isFavorite and favoriteDelegate. Its field and parcel
     * order differs from the other variants: block and flag come before source.
     */
    public static final class FromProduct extends GalleryPayload {
        public static final Parcelable.Creator<GalleryPayload.FromProduct> CREATOR = new Creator();
        public final List items;
        public final int initialPosition;
        public final GalleryAdditionalBlock additionalBlock;
        public final boolean isSetMainPhotoFeatureEnable;
        public final String source;
        public final String shareUrl;
        public final boolean isFavorite;
        public final FavoriteDelegate favoriteDelegate;

        // Each set bit of the mask makes the matching argument fall back to its default value.
        public FromProduct(List items, int initialPosition, GalleryAdditionalBlock additionalBlock,
                boolean isSetMainPhotoFeatureEnable, String source, String shareUrl, boolean isFavorite,
                FavoriteDelegate favoriteDelegate, int mask, DefaultConstructorMarker marker) {
            // Only bit 8 is examined, and it forces the flag to false; every other argument is
            // passed through unchanged. For example, mask 8 with true yields false.
            this(items, initialPosition, additionalBlock, (mask & 8) != 0 ? false : isSetMainPhotoFeatureEnable, source,
                    shareUrl, isFavorite, favoriteDelegate);
        }

        public FromProduct(List items, int initialPosition, GalleryAdditionalBlock additionalBlock,
                boolean isSetMainPhotoFeatureEnable, String source, String shareUrl, boolean isFavorite,
                FavoriteDelegate favoriteDelegate) {
            super(null);
            Intrinsics.checkNotNullParameter(items, "items");
            Intrinsics.checkNotNullParameter(source, "source");
            Intrinsics.checkNotNullParameter(shareUrl, "shareUrl");
            // shareUrl and favoriteDelegate are required like items and source; isFavorite is a
            // primitive and needs no check.
            Intrinsics.checkNotNullParameter(favoriteDelegate, "favoriteDelegate");
            this.items = items;
            this.initialPosition = initialPosition;
            this.additionalBlock = additionalBlock;
            this.isSetMainPhotoFeatureEnable = isSetMainPhotoFeatureEnable;
            this.source = source;
            this.shareUrl = shareUrl;
            this.isFavorite = isFavorite;
            this.favoriteDelegate = favoriteDelegate;
        }

        @Override
        public GalleryAdditionalBlock getAdditionalBlock() {
            return additionalBlock;
        }

        @Override
        public int getInitialPosition() {
            return initialPosition;
        }

        @Override
        public List getItems() {
            return items;
        }

        @Override
        public String getSource() {
            return source;
        }

        @Override
        public boolean isSetMainPhotoFeatureEnable() {
            return isSetMainPhotoFeatureEnable;
        }

        /**
         * Returns the delegate stored at construction; when the payload is unparcelled, this is
         * the instance rebuilt from the parcel.
         */
        public final FavoriteDelegate getFavoriteDelegate() {
            return favoriteDelegate;
        }

        public final String getShareUrl() {
            return shareUrl;
        }

        public final boolean isFavorite() {
            return isFavorite;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GalleryPayload.FromProduct)) {
                return false;
            }
            GalleryPayload.FromProduct product = (GalleryPayload.FromProduct) o;
            if (!Intrinsics.areEqual(items, product.items)) {
                return false;
            }
            if (initialPosition != product.initialPosition) {
                return false;
            }
            if (!Intrinsics.areEqual(additionalBlock, product.additionalBlock)) {
                return false;
            }
            if (isSetMainPhotoFeatureEnable != product.isSetMainPhotoFeatureEnable) {
                return false;
            }
            if (!Intrinsics.areEqual(source, product.source)) {
                return false;
            }
            if (!Intrinsics.areEqual(shareUrl, product.shareUrl)) {
                return false;
            }
            if (isFavorite != product.isFavorite) {
                return false;
            }
            // Equality depends on FavoriteDelegate's own equals, so payloads whose delegates have
            // identity-based equality compare equal only when they share the same delegate
            // instance.
            if (!Intrinsics.areEqual(favoriteDelegate, product.favoriteDelegate)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The block's hash is folded in right after initialPosition, matching this variant's
            // field order rather than the order used by Default.
            int result = (items.hashCode() * 31 + Integer.hashCode(initialPosition)) * 31;
            GalleryAdditionalBlock block = additionalBlock;
            // The remaining fields are folded in the same order that equals compares them;
            // favoriteDelegate is non-null by construction, so its hashCode is called directly.
            return (((((result + (block == null ? 0 : block.hashCode())) * 31
                    + Boolean.hashCode(isSetMainPhotoFeatureEnable)) * 31 + source.hashCode()) * 31
                    + shareUrl.hashCode()) * 31 + Boolean.hashCode(isFavorite)) * 31 + favoriteDelegate.hashCode();
        }

        @Override
        public String toString() {
            return "FromProduct(items=" + items + ", initialPosition=" + initialPosition + ", additionalBlock="
                    + additionalBlock + ", isSetMainPhotoFeatureEnable=" + isSetMainPhotoFeatureEnable + ", source="
                    + source + ", shareUrl=" + shareUrl + ", isFavorite=" + isFavorite + ", favoriteDelegate="
                    + favoriteDelegate + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            List list = items;
            dest.writeInt(list.size());
            for (Parcelable parcelable : (List<Parcelable>) list) {
                dest.writeParcelable(parcelable, flags);
            }
            dest.writeInt(initialPosition);
            // In this variant the block and the flag come before source, unlike the other two
            // variants.
            dest.writeParcelable(additionalBlock, flags);
            dest.writeInt(isSetMainPhotoFeatureEnable ? 1 : 0);
            dest.writeString(source);
            // shareUrl directly follows source, so both strings must be read back to back in that
            // order.
            dest.writeString(shareUrl);
            dest.writeInt(isFavorite ? 1 : 0);
            // The delegate is written last and the Creator reads it last.
            dest.writeParcelable(favoriteDelegate, flags);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final GalleryPayload.FromProduct createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int size = parcel.readInt();
                // Like the other Creators, this one sizes the list from the count written ahead of
                // the items.
                ArrayList list = new ArrayList<>(size);
                for (int i = 0; i != size; i++) {
                    list.add(parcel.readParcelable(GalleryPayload.FromProduct.class.getClassLoader()));
                }
                int initialPosition = parcel.readInt();
                GalleryAdditionalBlock block = (GalleryAdditionalBlock) parcel.readParcelable(GalleryPayload.FromProduct.class
                        .getClassLoader());
                // Read before source to mirror writeToParcel's order for this variant.
                boolean isSetMainPhotoFeatureEnable = parcel.readInt() != 0;
                String source = parcel.readString();
                String shareUrl = parcel.readString();
                // As with the flag, any nonzero int becomes true.
                boolean isFavorite = parcel.readInt() != 0;
                // If the parcel holds a null delegate, the constructor's favoriteDelegate check
                // throws.
                FavoriteDelegate delegate = (FavoriteDelegate) parcel.readParcelable(GalleryPayload.FromProduct.class
                        .getClassLoader());
                return new GalleryPayload.FromProduct(list, initialPosition, block, isSetMainPhotoFeatureEnable, source,
                        shareUrl, isFavorite, delegate);
            }

            @Override
            public final GalleryPayload.FromProduct[] newArray(int size) {
                // Gives the framework a typed array for this variant.
                return new GalleryPayload.FromProduct[size];
            }
        }
    }
}
