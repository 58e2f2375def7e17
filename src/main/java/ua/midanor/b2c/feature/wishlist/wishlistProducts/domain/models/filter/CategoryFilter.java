/*
 * Holds one category filter option as an immutable Parcelable value: its key, value, name, an
 * amount and whether it is selected. Changes are made by building a new instance through copy or
 * copy$default, never by editing fields. writeToParcel and the nested Creator use the same field
 * order, so a new field must be added at the same position in both.
 */
package ua.midanor.b2c.feature.wishlist.wishlistProducts.domain.models.filter;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


public final class CategoryFilter
  implements Parcelable {
  public static final int $stable = 8;
  
  @NotNull
  public final String key;
  
  public final boolean isSelected;
  
  public final int amount;
  
  @NotNull
  public final String value;
  @NotNull
  public final String name;
  
  @NotNull
  public static final Parcelable.Creator<CategoryFilter> CREATOR = new Creator();
  
  /**
   * key, value and name must be non-null; amount and isSelected have no range check.
   */
  public CategoryFilter(@NotNull String key, @NotNull String value, @NotNull String name, int amount, boolean isSelected) {
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(value, "value");
    Intrinsics.checkNotNullParameter(name, "name");
    this.key = key;
    this.value = value;
    this.name = name;
    this.amount = amount;
    this.isSelected = isSelected;
  }
  
  // Arguments whose bit is set in the mask are taken from the given filter.
  public static CategoryFilter copy$default(CategoryFilter filter, String key, String value, String name, int amount, boolean isSelected, int mask, Object marker) {
    // Bits 1, 2, 4, 8 and 0x10 map to key, value, name, amount and isSelected. For example, mask
    // 0x0F with isSelected true returns a copy that differs only in its selection flag, and mask 0
    // uses every argument as given.
    return filter.copy((mask & 1) != 0 ? filter.key : key, (mask & 2) != 0 ? filter.value : value, (mask & 4) != 0 ? filter.name : name,
        (mask & 8) != 0 ? filter.amount : amount, (mask & 0x10) != 0 ? filter.isSelected : isSelected);
  }
  
  @NotNull
  public final CategoryFilter copy(@NotNull String key, @NotNull String value, @NotNull String name, int amount, boolean isSelected) {
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(value, "value");
    Intrinsics.checkNotNullParameter(name, "name");
    return new CategoryFilter(key, value, name, amount, isSelected);
  }
  
  public final int getAmount() {
    return this.amount;
  }
  
  @NotNull
  public final String getName() {
    return this.name;
  }
  
  @NotNull
  public final String getValue() {
    return this.value;
  }
  
  @NotNull
  public final String getKey() {
    return this.key;
  }
  
  public final boolean isSelected() {
    return this.isSelected;
  }
  
  @Override
  public final int describeContents() {
    return 0;
  }
  
  @Override
  public boolean equals(@Nullable Object other) {
    // Two filters are equal only when all five fields match, so a selected and an unselected copy
    // of the same option are different values.
    if (this == other) return true;
    if (!(other instanceof CategoryFilter)) {
      return false;
    }
    CategoryFilter filter = (CategoryFilter)other;
    if (!Intrinsics.areEqual(this.key, filter.key)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.value, filter.value)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.name, filter.name)) {
      return false;
    }
    if (this.amount != filter.amount) {
      return false;
    }
    return (this.isSelected == filter.isSelected);
  }
  
  @Override
  public int hashCode() {
    int i = this.key.hashCode();
    int j = this.value.hashCode();
    int k = this.name.hashCode();
    int m = Integer.hashCode(this.amount);
    // Folds the fields with the 31 multiplier in the same order equals compares them, which keeps
    // hashCode consistent with equals.
    return (((i * 31 + j) * 31 + k) * 31 + m) * 31 + Boolean.hashCode(this.isSelected);
  }
  
  @NotNull
  @Override
  public String toString() {
    return "CategoryFilter(key=" + this.key + ", value=" + this.value + ", name=" + this.name + ", amount=" + this.amount + ", isSelected=" + this.isSelected + ')';
  }
  
  @Override
  public final void writeToParcel(@NotNull Parcel dest, int flags) {
    Intrinsics.checkNotNullParameter(dest, "dest");
    // The write order is key, value, name, amount, then the selection flag, and the Creator reads
    // them back in exactly this order.
    dest.writeString(this.key);
    dest.writeString(this.value);
    dest.writeString(this.name);
    dest.writeInt(this.amount);
    dest.writeInt(this.isSelected ? 1 : 0);
  }
  
  
  public static final class Creator implements Parcelable.Creator<CategoryFilter> {
    @NotNull
    @Override
    public final CategoryFilter createFromParcel(@NotNull Parcel parcel) {
      boolean selected;
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      String key = parcel.readString();
      String value = parcel.readString();
      String name = parcel.readString();
      int amount = parcel.readInt();
      // Any nonzero int becomes true, so the 1 or 0 written by writeToParcel round-trips.
      if (parcel.readInt() != 0) {
        selected = true;
      } else {
        selected = false;
      } 
      return new CategoryFilter(key, value, name, amount, selected);
    }
    
    @NotNull
    @Override
    public final CategoryFilter[] newArray(int size) {
      return new CategoryFilter[size];
    }
  }
}
