/*
 * Describes a wishlist's product feed for product feed code through ProductFeedListingType, and
 * carries it between Android components as a Parcelable. The five constructor values are the whole
 * state, and they drive equals, hashCode, toString and the parcel layout. The analytics source is
 * fixed to WISHLIST by the constructor and is rebuilt on every read. writeToParcel and the nested
 * Creator must agree field for field and in the same order, or reads shift onto the wrong values.
 */
package ua.midanor.b2c.feature.wishlist.wishlistProducts.domain.feed;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ua.midanor.b2c.core.product.feed.api.ProductFeedListingType;
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WishlistProductListingType
  implements ProductFeedListingType {
  public static final int $stable = 8;
  public static final Parcelable.Creator<WishlistProductListingType> CREATOR = new Creator();
  
  public final boolean isMyWishlist;
  @NotNull
  public final String wishlistId;
  @Nullable
  public final String wishlistName;
  @Nullable
  public final Integer productsCount;
  @Nullable
  public final String shareUrl;
  @NotNull
  public final ListViewedSource source;
  
  public WishlistProductListingType(boolean isMyWishlist, @NotNull String wishlistId, @Nullable String wishlistName, @Nullable Integer productsCount, @Nullable String shareUrl) {
    Intrinsics.checkNotNullParameter(wishlistId, "wishlistId");
    this.isMyWishlist = isMyWishlist;
    this.wishlistId = wishlistId;
    this.wishlistName = wishlistName;
    this.productsCount = productsCount;
    this.shareUrl = shareUrl;
    this.source = ListViewedSource.WISHLIST;
  }
  
  // Parameters whose bit is set in the mask fall back to null.
  public WishlistProductListingType(boolean isMyWishlist, String wishlistId, String wishlistName, Integer productsCount, String shareUrl, int mask, DefaultConstructorMarker marker) {
    // Bits 4, 8 and 0x10 clear wishlistName, productsCount and shareUrl, while wishlistId is
    // always passed through and still null-checked. For example, mask 0x18 keeps the name but
    // drops the count and the share link.
    this(isMyWishlist, wishlistId, (mask & 4) != 0 ? null : wishlistName, (mask & 8) != 0 ? null : productsCount, (mask & 0x10) != 0 ? null : shareUrl);
  }
  
  @Nullable
  public final Integer getProductsCount() {
    return this.productsCount;
  }
  
  @Nullable
  public final String getShareUrl() {
    return this.shareUrl;
  }
  
  @NotNull
  public final String getWishlistId() {
    return this.wishlistId;
  }
  
  @Nullable
  public final String getWishlistName() {
    return this.wishlistName;
  }
  
  public final boolean isMyWishlist() {
    return this.isMyWishlist;
  }
  
  @NotNull
  @Override
  public ListViewedSource getListViewedSource() {
    return this.source;
  }
  
  @Override
  public final int describeContents() {
    return 0;
  }
  
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof WishlistProductListingType)) return false;
    WishlistProductListingType type = (WishlistProductListingType)other;
    if (this.isMyWishlist != type.isMyWishlist) return false;
    if (!Intrinsics.areEqual(this.wishlistId, type.wishlistId)) return false;
    if (!Intrinsics.areEqual(this.wishlistName, type.wishlistName)) return false;
    if (!Intrinsics.areEqual(this.productsCount, type.productsCount)) return false;
    return Intrinsics.areEqual(this.shareUrl, type.shareUrl);
  }
  
  @Override
  public int hashCode() {
    int j = Boolean.hashCode(this.isMyWishlist);
    int k = this.wishlistId.hashCode();
    String str = this.wishlistName;
    int m = 0;
    int i;
    if (str == null) {
      i = 0;
    } else {
      i = str.hashCode();
    }
    Integer count = this.productsCount;
    int n;
    if (count == null) {
      n = 0;
    } else {
      n = count.hashCode();
    }
    str = this.shareUrl;
    if (str != null) {
      m = str.hashCode();
    }
    // Folds the fields with the 31 multiplier in equals order, and each null field counts as 0, so
    // equal instances always hash alike.
    return ((((j * 31 + k) * 31 + i) * 31 + n) * 31 + m);
  }
  
  @NotNull
  @Override
  public String toString() {
    return "WishlistProductListingType(isMyWishlist=" + this.isMyWishlist + ", wishlistId=" + this.wishlistId + ", wishlistName=" + this.wishlistName + ", productsCount=" + this.productsCount + ", shareUrl=" + this.shareUrl + ')';
  }
  
  @Override
  public final void writeToParcel(@NotNull Parcel dest, int flags) {
    Intrinsics.checkNotNullParameter(dest, "dest");
    // The boolean goes out as 1 or 0, and the Creator treats any nonzero int as true.
    dest.writeInt(this.isMyWishlist ? 1 : 0);
    dest.writeString(this.wishlistId);
    dest.writeString(this.wishlistName);
    // The count is written with a presence flag: null writes a single 0, while a count of 5 writes
    // 1 then 5. The Creator reads the flag first and only then the value.
    Integer count = this.productsCount;
    int value;
    if (count == null) {
      value = 0;
    } else {
      dest.writeInt(1);
      value = count.intValue();
    }
    dest.writeInt(value);
    dest.writeString(this.shareUrl);
  }
  
  
  public static final class Creator implements Parcelable.Creator<WishlistProductListingType> {
    @NotNull
    @Override
    public final WishlistProductListingType createFromParcel(@NotNull Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      boolean myWishlist;
      if (parcel.readInt() != 0) {
        myWishlist = true;
      } else {
        myWishlist = false;
      } 
      String wishlistId = parcel.readString();
      String wishlistName = parcel.readString();
      Integer productsCount;
      // A 0 flag means no count followed, so no second int is read here.
      if (parcel.readInt() == 0) {
        productsCount = null;
      } else {
        productsCount = Integer.valueOf(parcel.readInt());
      }
      // shareUrl is read last to match its write position; a null wishlistId read from the parcel
      // fails the constructor's null check.
      return new WishlistProductListingType(myWishlist, wishlistId, wishlistName, productsCount, parcel.readString());
    }
    
    @NotNull
    @Override
    public final WishlistProductListingType[] newArray(int size) {
      return new WishlistProductListingType[size];
    }
  }
}
