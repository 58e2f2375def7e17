/*
 * Bundles a products count with an ordered list of CategoryFilter options and makes the pair
 * Parcelable. The list is written element by element through CategoryFilter.writeToParcel and read
 * back through CategoryFilter.CREATOR. Because of that, this parcel format depends on
 * CategoryFilter's own field order. copy and copy$default build new instances rather than changing
 * this one.
 */
package ua.midanor.b2c.feature.wishlist.wishlistProducts.domain.models.filter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


public final class CategoryFilters
  implements Parcelable {
  public static final int $stable = 8;
  
  public final int productsCount;
  @NotNull
  public final List<CategoryFilter> filters;
  @NotNull
  public static final Parcelable.Creator<CategoryFilters> CREATOR = new Creator();
  
  public CategoryFilters(int productsCount, @NotNull List<CategoryFilter> filters) {
    Intrinsics.checkNotNullParameter(filters, "filters");
    this.productsCount = productsCount;
    // The given list is stored as the same reference, so later changes to it are visible through
    // getFilters.
    this.filters = filters;
  }
  
  // Arguments whose bit is set in the mask are taken from the given instance.
  public static CategoryFilters copy$default(CategoryFilters filters, int productsCount, List<CategoryFilter> list, int mask, Object marker) {
    // Bit 1 keeps the current productsCount and bit 2 keeps the current list. For example, mask 2
    // changes only the count while sharing the same list object.
    return filters.copy((mask & 1) != 0 ? filters.productsCount : productsCount, (mask & 2) != 0 ? filters.filters : list);
  }
  
  @NotNull
  public final CategoryFilters copy(int productsCount, @NotNull List<CategoryFilter> filters) {
    Intrinsics.checkNotNullParameter(filters, "filters");
    return new CategoryFilters(productsCount, filters);
  }
  
  @NotNull
  public final List<CategoryFilter> getFilters() {
    return this.filters;
  }
  
  public final int getProductsCount() {
    return this.productsCount;
  }
  
  @Override
  public final int describeContents() {
    return 0;
  }
  
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof CategoryFilters)) {
      return false;
    }
    CategoryFilters filters = (CategoryFilters)other;
    if (this.productsCount != filters.productsCount) {
      return false;
    }
    // List equality compares the filters pairwise in order, so the same options in another order
    // are not equal.
    return Intrinsics.areEqual(this.filters, filters.filters);
  }
  
  @Override
  public int hashCode() {
    int i = Integer.hashCode(this.productsCount);
    return i * 31 + this.filters.hashCode();
  }
  
  @NotNull
  @Override
  public String toString() {
    return "CategoryFilters(productsCount=" + this.productsCount + ", filters=" + this.filters + ')';
  }
  
  @Override
  public final void writeToParcel(@NotNull Parcel dest, int flags) {
    Intrinsics.checkNotNullParameter(dest, "dest");
    dest.writeInt(this.productsCount);
    Iterator<CategoryFilter> iterator = this.filters.iterator();
    // The size goes before the elements so the Creator knows how many filters to read. The
    // elements carry no class name, only their fields.
    dest.writeInt(this.filters.size());
    while (iterator.hasNext()) {
      ((CategoryFilter)iterator.next()).writeToParcel(dest, flags);
    }
  }
  
  
  public static final class Creator implements Parcelable.Creator<CategoryFilters> {
    @NotNull
    @Override
    public final CategoryFilters createFromParcel(@NotNull Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      int productsCount = parcel.readInt();
      int size = parcel.readInt();
      ArrayList<CategoryFilter> list = new ArrayList<>(size);
      // Reads exactly size filters; a size of 0 yields an empty list and consumes nothing more.
      for (int i = 0; i != size; i++) {
        list.add(CategoryFilter.CREATOR.createFromParcel(parcel));
      }
      return new CategoryFilters(productsCount, list);
    }
    
    @NotNull
    @Override
    public final CategoryFilters[] newArray(int size) {
      return new CategoryFilters[size];
    }
  }
}
