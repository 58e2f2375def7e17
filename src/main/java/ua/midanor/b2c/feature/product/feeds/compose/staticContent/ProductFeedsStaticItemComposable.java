/*
 * Declares the contract every static product-feed item follows: a name, an id, a kind, padding, an
 * enabled flag and a render method. Implementations get their shared behaviour by calling the
 * helpers in ProductFeedsStaticItemComposableDefaults. By default, the id comes from the kind, the
 * lazy list key pairs that id with the name, and the feed tag prefixes the name. The nested key
 * class is Parcelable, writing and reading its two fields in a fixed order.
 */
package ua.midanor.b2c.feature.product.feeds.compose.staticContent;

import android.os.Parcel;
import android.os.Parcelable;

import ua.midanor.b2c.feature.product.feeds.domain.model.staticBlock.StaticBlockKind;
import ua.midanor.b2c.ui.compose.util.LazyListKey;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function1;
import unnamed.Intrinsics;
import unnamed.ItemPaddings;
import unnamed.ItemPlacement;
import unnamed.LazyListItem;
import unnamed.pp2;

/**
 * getName feeds both the lazy list key and the default feed tag, so changing a name changes both.
 */
public interface ProductFeedsStaticItemComposable extends LazyListItem {

    String getName();

    long getId();

    @Override
    ItemPaddings getPadding();

    StaticBlockKind getKind();

    void render(Function1 onUserInteraction, pp2 listState, androidx.compose.ui.Modifier modifier, Composer composer, int i);

    boolean isEnabled();

    /**
     * Holds static helpers that implementations delegate to. Each helper reads only the getters of
     * the item it is given.
     */
    abstract class ProductFeedsStaticItemComposableDefaults {

        public static long kindHashCode(ProductFeedsStaticItemComposable composable) {
            // The int hashCode of the kind is widened to long, so items with equal kinds get equal
            // ids.
            return composable.getKind().hashCode();
        }

        public static LazyListKey createLazyListKey(ProductFeedsStaticItemComposable composable) {
            // Pairs getId with getName. For example, a category filter item yields the kind's hash
            // together with "CategoryFilterStaticItem".
            return new ProductFeedsStaticItemComposable.ProductFeedsStaticItemLazyListKey(composable.getId(), composable.getName());
        }

        public static ItemPaddings defaultPadding(ProductFeedsStaticItemComposable composable) {
            // Of the four padding values, the first three are 0 and the fourth is Dp.o(8). The
            // remaining two arguments are passed exactly as written.
            return new ItemPaddings(0.0f, 0.0f, 0.0f, Dp.o(8), 7, null);
        }

        public static ItemPlacement defaultPlacement(ProductFeedsStaticItemComposable composable) {
            return ItemPlacement.Default.INSTANCE;
        }

        public static String feedTag(ProductFeedsStaticItemComposable composable) {
            // Prefixes the name; for example, "AdvProductsStaticItem" gives
            // "ProductFeedsAdvProductsStaticItem".
            return "ProductFeeds" + composable.getName();
        }
    }

    /**
     * A lazy list key holding a long id and a string. Equality and hash use both fields, so items
     * with the same id but different names stay distinct.
     */
    final class ProductFeedsStaticItemLazyListKey implements LazyListKey<Long> {

        public static final int $stable;
        public static final Parcelable.Creator<ProductFeedsStaticItemLazyListKey> CREATOR = new ProductFeedsStaticItemLazyListKeyCreator();
        public final String additionalInfo;
        public final long id;

        static {
            $stable = 8;
        }

        public ProductFeedsStaticItemLazyListKey(long id, String additionalInfo) {
            Intrinsics.k(additionalInfo, "additionalInfo");
            this.id = id;
            this.additionalInfo = additionalInfo;
        }

        @Override
        public Long getId() {
            return this.id;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ProductFeedsStaticItemLazyListKey)) {
                return false;
            }
            ProductFeedsStaticItemLazyListKey productFeedsStaticItemLazyListKey = (ProductFeedsStaticItemLazyListKey) other;
            if (this.id != productFeedsStaticItemLazyListKey.id) {
                return false;
            }
            return Intrinsics.f(this.additionalInfo, productFeedsStaticItemLazyListKey.additionalInfo);
        }

        @Override
        public int hashCode() {
            return (Long.hashCode(this.id) * 31) + this.additionalInfo.hashCode();
        }

        @Override
        public String toString() {
            return "ProductFeedsStaticItemLazyListKey(id=" + this.id + ", additionalInfo=" + this.additionalInfo + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.k(dest, "dest");
            // Writes the long before the string. createFromParcel reads them in the same order, so
            // the two methods have to change together.
            dest.writeLong(this.id);
            dest.writeString(this.additionalInfo);
        }

        public static final class ProductFeedsStaticItemLazyListKeyCreator implements Parcelable.Creator {
            @Override
            public final ProductFeedsStaticItemLazyListKey createFromParcel(Parcel parcel) {
                Intrinsics.k(parcel, "parcel");
                return new ProductFeedsStaticItemLazyListKey(parcel.readLong(), parcel.readString());
            }

            @Override
            public final ProductFeedsStaticItemLazyListKey[] newArray(int i) {
                // Returns an array of length i with every slot null, as Java initialises object
                // arrays.
                return new ProductFeedsStaticItemLazyListKey[i];
            }
        }
    }
}
