/*
 * Contract for product feed items: each item renders itself from a callback, modifier and
 * composer, and exposes an id and a tag. The nested defaults derive three values from these: a
 * list key from the id and tag, zero padding, and a composable key prefixed with
 * "CoreProductFeed". Implementing classes either call these defaults or return stored values
 * instead. ProductFeedLazyListKey is the key those defaults produce; it compares by id and tag and
 * can be written to and rebuilt from a Parcel.
 */
package ua.midanor.b2c.core.product.feed.composable.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.ui.compose.util.LazyListKey;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import unnamed.FeedListItem;
import unnamed.FeedPadding;
import androidx.compose.foundation.layout.PaddingValues;

public interface ScrollableItemComposable extends FeedListItem {
  abstract void render(Function1 actionHandler, androidx.compose.ui.Modifier modifier, Composer composer, int i);

  abstract String getTag();

  abstract long getItemId();

  // Default implementations shared by the feed items.
  abstract class ScrollableItemComposableDefaults {
    /**
     * Two items share a key only when both the id and the tag match. Items of different kinds with
     * the same id therefore stay distinct, for example (7, "NextPageError") and (7,
     * "NextPageLoader").
     */
    public static LazyListKey defaultListKey(ScrollableItemComposable scrollableItemComposable) {
            return new ProductFeedLazyListKey(scrollableItemComposable.getItemId(), scrollableItemComposable.getTag());
        }

    /**
     * The argument is ignored, so every item using this default gets zero on all four sides.
     */
    public static PaddingValues defaultPadding(ScrollableItemComposable scrollableItemComposable) {
            return FeedPadding.of(0.0f, 0.0f, 0.0f, 0.0f);
        }

    /**
     * For example, the tag "UnknownError" yields "CoreProductFeedUnknownError".
     */
    public static String defaultComposableKey(ScrollableItemComposable scrollableItemComposable) {
            return "CoreProductFeed" + scrollableItemComposable.getTag();
        }
  }

  final class ProductFeedLazyListKey implements LazyListKey<Long> {
    public static final Parcelable.Creator<ProductFeedLazyListKey> CREATOR = new Creator();
    public static final int $stable = 8;
    public final long itemId;
    public final String additionalInfo;

    public ProductFeedLazyListKey(long itemId, String additionalInfo) {
      Intrinsics.checkNotNullParameter(additionalInfo, "additionalInfo");
      this.itemId = itemId;
      this.additionalInfo = additionalInfo;
    }

    @Override
    public final Long getId() {
      return Long.valueOf(this.itemId);
    }

    public final int describeContents() {
      return 0;
    }

    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof ProductFeedLazyListKey)) {
        return false;
      }
      ProductFeedLazyListKey key = (ProductFeedLazyListKey) other;
      // The cheap numeric comparison comes first; the tag strings are compared only when the ids
      // match.
      if (this.itemId != key.itemId) {
        return false;
      }
      if (!Intrinsics.areEqual(this.additionalInfo, key.additionalInfo)) {
        return false;
      }
      return true;
    }

    public final int hashCode() {
            // This combines both fields that equals checks, so equal keys hash alike; for itemId 1
            // the result is 31 plus the tag's hash.
            return Long.hashCode(this.itemId) * 31 + this.additionalInfo.hashCode();
        }

    public final String toString() {
      return "ProductFeedLazyListKey(id=" + this.itemId + ", additionalInfo=" + this.additionalInfo + ")";
    }

    /**
     * The write order must match createFromParcel, which reads the long and then the string;
     * changing either side alone would misread the data.
     */
    public final void writeToParcel(Parcel parcel, int n2) {
      Intrinsics.checkNotNullParameter(parcel, "dest");
      parcel.writeLong(this.itemId);
      parcel.writeString(this.additionalInfo);
    }

    public static final class Creator
    implements Parcelable.Creator<ProductFeedLazyListKey> {
      @Override
      public final ProductFeedLazyListKey createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new ProductFeedLazyListKey(parcel.readLong(), parcel.readString());
      }

      @Override
      public final ProductFeedLazyListKey[] newArray(int n2) {
        return new ProductFeedLazyListKey[n2];
      }
    }
  }
}
