/*
 * Holds the data for the product-details gallery block as an immutable value that implements
 * ProductDetailsUiModel. Its padding and lazy-list key come from ProductDetailsUiModelHelper,
 * which is passed this instance. Nested GalleryItemKey types are Parcelable keys for gallery
 * entries: three fixed singleton sections, plus media items keyed by their own id.
 * SimilarProductUiModel pairs a product id with an optional image URL. Equality and hashing are
 * value-based throughout, so instances built from equal data compare equal.
 */
package ua.midanor.b2c.feature.product.details.gallery.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.feature.product.details.common.ProductDetailsUiModel;
import ua.midanor.b2c.feature.product.details.domain.model.ProductDetailsBlockType;
import ua.midanor.b2c.ui.compose.util.LazyListKey;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FavoriteButton;
import ua.midanor.b2c.legacy.domain.model.promo.PromoLabelBanner;
import unnamed.MessageList;
import unnamed.MiniShopInShopUiModel;
import androidx.compose.foundation.layout.PaddingValues;

/**
 * Value holder with hand-written equals, hashCode and toString over the eight constructor
 * arguments. The constant name field takes no part in any of them.
 */
public final class GalleryUiModel implements ProductDetailsUiModel {

    /**
     * Always non-null, because the constructor rejects null. The element type is not declared and
     * is not checked here.
     */
    public final List mediaItemList;

    /**
     * May be null. Null is treated as its own value in equals and hashes to 0.
     */
    public final MessageList attributes;

    public final MessageList similarProducts;

    public final MiniShopInShopUiModel company;

    public final PromoLabelBanner promoLabelBanner;

    public final boolean showAdditionalTopPadding;

    public final FavoriteButton favoriteButton;

    public final ProductDetailsBlockType blockType;

    /**
     * Always "GalleryUiModel", and getAdditionalInfo returns it, so every instance reports the
     * same additional info.
     */
    public final String name;

    public GalleryUiModel(List mediaItemList, MessageList attributes, MessageList similarProducts, MiniShopInShopUiModel company, PromoLabelBanner promoLabelBanner, boolean showAdditionalTopPadding, FavoriteButton favoriteButton, ProductDetailsBlockType blockType) {
        // Only mediaItemList and blockType are required, and a null in either throws here. Every
        // other argument may be null.
        Intrinsics.checkNotNullParameter(mediaItemList, "mediaItemList");
        Intrinsics.checkNotNullParameter(blockType, "blockType");
        name = "GalleryUiModel";
        this.mediaItemList = mediaItemList;
        this.attributes = attributes;
        this.similarProducts = similarProducts;
        this.company = company;
        this.promoLabelBanner = promoLabelBanner;
        this.showAdditionalTopPadding = showAdditionalTopPadding;
        this.favoriteButton = favoriteButton;
        this.blockType = blockType;
    }

    public final List getMediaItemList() {
        return mediaItemList;
    }

    /**
     * Safe to call directly because mediaItemList was checked for null at construction.
     */
    public final boolean isMediaItemListEmpty() {
        return mediaItemList.isEmpty();
    }

    public final MessageList getAttributes() {
        return attributes;
    }

    public final MessageList getSimilarProducts() {
        return similarProducts;
    }

    public final MiniShopInShopUiModel getCompany() {
        return company;
    }

    public final PromoLabelBanner getPromoLabelBanner() {
        return promoLabelBanner;
    }

    public final boolean getShowAdditionalTopPadding() {
        return showAdditionalTopPadding;
    }

    public final FavoriteButton getFavoriteButton() {
        return favoriteButton;
    }

    @Override
    public ProductDetailsBlockType getBlockType() {
        return blockType;
    }

    @Override
    public PaddingValues defaultContentPadding() {
        // Delegates to the shared helper, so this block gets the same default padding logic as
        // other ProductDetailsUiModel implementations.
        return ProductDetailsUiModel.ProductDetailsUiModelHelper.defaultContentPadding(this);
    }

    @Override
    public String getAdditionalInfo() {
        return name;
    }

    @Override
    public LazyListKey getLazyListKey() {
        // The key comes from the helper applied to this instance, not from any gallery field
        // chosen here.
        return ProductDetailsUiModel.ProductDetailsUiModelHelper.createLazyListKey(this);
    }

    /**
     * Compares the constructor fields in declaration order and stops at the first difference.
     * Intrinsics.areEqual treats two nulls as equal. blockType is compared by identity rather than
     * through areEqual.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof GalleryUiModel) == false) {
            return false;
        }
        GalleryUiModel galleryUiModel = (GalleryUiModel) other;
        if (Intrinsics.areEqual(mediaItemList, galleryUiModel.mediaItemList) == false) {
            return false;
        }
        if (Intrinsics.areEqual(attributes, galleryUiModel.attributes) == false) {
            return false;
        }
        if (Intrinsics.areEqual(similarProducts, galleryUiModel.similarProducts) == false) {
            return false;
        }
        if (Intrinsics.areEqual(company, galleryUiModel.company) == false) {
            return false;
        }
        if (Intrinsics.areEqual(promoLabelBanner, galleryUiModel.promoLabelBanner) == false) {
            return false;
        }
        if (showAdditionalTopPadding != galleryUiModel.showAdditionalTopPadding) {
            return false;
        }
        if (Intrinsics.areEqual(favoriteButton, galleryUiModel.favoriteButton) == false) {
            return false;
        }
        return blockType == galleryUiModel.blockType;
    }

    public int hashCode() {
        // Standard 31-multiplier fold, with each nullable field contributing 0 when null. For
        // example, if the list hash were 1 and attributes and similarProducts were both null, i
        // would be ((1*31+0)*31+0)*31 = 29791.
        int i = ((((mediaItemList.hashCode() * 31) + (attributes == null ? 0 : attributes.hashCode())) * 31) + (similarProducts == null ? 0 : similarProducts.hashCode())) * 31;
        MiniShopInShopUiModel miniShopInShopUiModel = company;
        int hashCode = (i + (miniShopInShopUiModel == null ? 0 : miniShopInShopUiModel.hashCode())) * 31;
        PromoLabelBanner promoLabelBanner2 = promoLabelBanner;
        int hashCode2 = (((((hashCode + (promoLabelBanner2 == null ? 0 : promoLabelBanner2.hashCode())) * 31) + Boolean.hashCode(showAdditionalTopPadding)) * 31) + (favoriteButton == null ? 0 : favoriteButton.hashCode())) * 31;
        // blockType is dereferenced without a null check because the constructor guarantees it is
        // non-null.
        return hashCode2 + blockType.hashCode();
    }

    public String toString() {
        return "GalleryUiModel(mediaItemList=" + mediaItemList + ", attributes=" + attributes + ", similarProducts=" + similarProducts + ", company=" + company + ", promoLabelBanner=" + promoLabelBanner + ", showAdditionalTopPadding=" + showAdditionalTopPadding + ", favoriteButton=" + favoriteButton + ", blockType=" + blockType + ")";
    }

    /**
     * Parcelable key for one gallery entry, carrying a string key. The subclasses below are the
     * fixed Attributes, Company and SimilarProducts sections plus per-item MediaItem keys.
     */
    public static abstract class GalleryItemKey implements Parcelable {
        public final String key;
        public static final int $stable = 0;

        /**
         * key is stored as given, without a null check. MediaItem performs its own check on the
         * same value.
         */
        public GalleryItemKey(String key) {
            this.key = key;
        }

        // Kotlin default-constructor bridge; the marker is always null
        public GalleryItemKey(String str, DefaultConstructorMarker defaultConstructorMarker) {
            this(str);
        }

        public static final class Attributes extends GalleryItemKey {
            public static final int $stable;
            public static final Attributes INSTANCE;
            public static final Parcelable.Creator<Attributes> CREATOR;

            private Attributes() {
                // The key is the constant section name, so every Attributes instance carries the
                // same key.
                super("Attributes", null);
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            public static final class AttributesCreator implements Parcelable.Creator {
                @Override // android.os.Parcelable.Creator
                public final Attributes createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Consumes the marker int that writeToParcel wrote, keeping the parcel read
                    // position in step. The value itself is ignored because the singleton is
                    // returned.
                    parcel.readInt();
                    return Attributes.INSTANCE;
                }

                @Override // android.os.Parcelable.Creator
                public final Attributes[] newArray(int i) {
                    return new Attributes[i];
                }
            }

            @Override
            public int hashCode() {
                // A fixed hash, consistent with equals accepting any Attributes instance.
                return -672956277;
            }

            @Override
            public String toString() {
                return "Attributes";
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Any Attributes object is equal to this one, so a separately created instance
                // would still match the singleton.
                return other instanceof Attributes;
            }

            // Singleton: only a marker value is written
            @Override
            public final void writeToParcel(Parcel dest, int flags) {
                Intrinsics.checkNotNullParameter(dest, "dest");
                dest.writeInt(1);
            }

            static {
                // INSTANCE must be assigned here, because createFromParcel returns it and so the
                // singleton must exist before any unparcelling happens.
                Attributes attributes = new Attributes();
                INSTANCE = attributes;
                $stable = 8;
                CREATOR = new AttributesCreator();
            }
        }

        public static final class Company extends GalleryItemKey {
            public static final int $stable;
            public static final Company INSTANCE;
            public static final Parcelable.Creator<Company> CREATOR;

            private Company() {
                // As with Attributes, the key is a constant, so all Company keys are identical.
                super("Company", null);
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            public static final class CompanyCreator implements Parcelable.Creator {
                @Override
                public final Company createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Reads and discards the marker written by writeToParcel, then hands back the
                    // shared instance.
                    parcel.readInt();
                    return Company.INSTANCE;
                }

                @Override
                public final Company[] newArray(int i) {
                    return new Company[i];
                }
            }

            @Override
            public int hashCode() {
                return 198169033;
            }

            @Override
            public String toString() {
                return "Company";
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Equality is by type alone, matching the constant hashCode above.
                return other instanceof Company;
            }

            @Override
            public final void writeToParcel(Parcel dest, int flags) {
                Intrinsics.checkNotNullParameter(dest, "dest");
                // Only a marker int is written, since the singleton carries no state to restore.
                dest.writeInt(1);
            }

            static {
                Company company = new Company();
                INSTANCE = company;
                $stable = 8;
                CREATOR = new CompanyCreator();
            }
        }

        public static final class MediaItem extends GalleryItemKey {
            public static final int $stable;
            public static final Parcelable.Creator<MediaItem> CREATOR;
            public final String uniqueId;

            public MediaItem(String uniqueId) {
                // uniqueId doubles as the base-class key, so a media item's key string is its own
                // id. The null check runs only after super has stored the value.
                super(uniqueId, null);
                Intrinsics.checkNotNullParameter(uniqueId, "uniqueId");
                this.uniqueId = uniqueId;
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            public static final class MediaItemCreator implements Parcelable.Creator {
                @Override
                public final MediaItem createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Parcel.readString can return null, and in that case the constructor's null
                    // check throws instead of producing a key.
                    return new MediaItem(parcel.readString());
                }

                @Override
                public final MediaItem[] newArray(int i) {
                    return new MediaItem[i];
                }
            }

            @Override
            public int hashCode() {
                // Hash and equality both depend solely on uniqueId, so two MediaItem keys with the
                // same id are interchangeable.
                return this.uniqueId.hashCode();
            }

            @Override
            public String toString() {
                return "MediaItem(uniqueId=" + this.uniqueId + ")";
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if ((other instanceof MediaItem) == false) {
                    return false;
                }
                MediaItem mediaItem = (MediaItem) other;
                if (Intrinsics.areEqual(this.uniqueId, mediaItem.uniqueId) == false) {
                    return false;
                }
                return true;
            }

            @Override
            public final void writeToParcel(Parcel dest, int flags) {
                Intrinsics.checkNotNullParameter(dest, "dest");
                // Writes just the id, and createFromParcel reads it back as the only value.
                dest.writeString(this.uniqueId);
            }

            static {
                int i;
                i = 8;
                $stable = i;
                CREATOR = new MediaItemCreator();
            }
        }

        public static final class SimilarProducts extends GalleryItemKey {
            public static final int $stable;
            public static final SimilarProducts INSTANCE;
            public static final Parcelable.Creator<SimilarProducts> CREATOR;

            private SimilarProducts() {
                // The key is the constant section name, shared by all SimilarProducts instances.
                super("SimilarProducts", null);
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            public static final class SimilarProductsCreator implements Parcelable.Creator {
                @Override
                public final SimilarProducts createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Skips the marker int and returns the singleton, mirroring the other fixed
                    // sections.
                    parcel.readInt();
                    return SimilarProducts.INSTANCE;
                }

                @Override
                public final SimilarProducts[] newArray(int i) {
                    return new SimilarProducts[i];
                }
            }

            @Override
            public int hashCode() {
                return -367887941;
            }

            @Override
            public String toString() {
                return "SimilarProducts";
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Matches any SimilarProducts instance, consistent with the constant hashCode.
                return other instanceof SimilarProducts;
            }

            @Override
            public final void writeToParcel(Parcel dest, int flags) {
                Intrinsics.checkNotNullParameter(dest, "dest");
                dest.writeInt(1);
            }

            static {
                // Created before CREATOR so the creator's returned INSTANCE is never null.
                SimilarProducts similarProducts = new SimilarProducts();
                INSTANCE = similarProducts;
                $stable = 8;
                CREATOR = new SimilarProductsCreator();
            }
        }

    }

    /**
     * Plain value pair of product id and image URL. It is not Parcelable, unlike the keys above.
     */
    public static final class SimilarProductUiModel {

        public final long id;

        public final String imageUrl;

        public SimilarProductUiModel(long id, String imageUrl) {
            this.id = id;
            this.imageUrl = imageUrl;
        }

        public final long getId() {
            return id;
        }

        public final String getImageUrl() {
            return imageUrl;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if ((other instanceof SimilarProductUiModel) == false) {
                return false;
            }
            SimilarProductUiModel similarProductUiModel = (SimilarProductUiModel) other;
            if (id != similarProductUiModel.id) {
                return false;
            }
            // id is compared first as a primitive, then imageUrl, with two null URLs counting as
            // equal.
            return Intrinsics.areEqual(imageUrl, similarProductUiModel.imageUrl);
        }

        public int hashCode() {
            // For example, id 5 and a null imageUrl give Long.hashCode(5) = 5, then 5 * 31 = 155,
            // plus 0 for the null URL, for a total of 155.
            int i = Long.hashCode(id) * 31;
            String str = imageUrl;
            return i + (str == null ? 0 : str.hashCode());
        }

        public String toString() {
            return "SimilarProductUiModel(id=" + id + ", imageUrl=" + imageUrl + ")";
        }
    }
}
