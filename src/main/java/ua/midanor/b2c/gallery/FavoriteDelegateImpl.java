/*
 * Implements FavoriteDelegate without changing any favorite state: both suspend operations return
 * FavoriteResult.Unchanged at once, without suspending, and they never use the continuation. It
 * holds no fields, so it writes nothing to a parcel, and the Creator builds a new instance without
 * reading from the parcel.
 */
package ua.midanor.b2c.gallery;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ua.midanor.b2c.gallery.domain.FavoriteDelegate;

import kotlin.coroutines.Continuation;
import unnamed.FavoriteResult;

final class FavoriteDelegateImpl
  implements FavoriteDelegate {
  public static final Parcelable.Creator<FavoriteDelegateImpl> CREATOR =
      new Parcelable.Creator<FavoriteDelegateImpl>() {
        @Override
        public FavoriteDelegateImpl createFromParcel(Parcel in) {
          return new FavoriteDelegateImpl();
        }

        @Override
        public FavoriteDelegateImpl[] newArray(int size) {
          return new FavoriteDelegateImpl[size];
        }
      };

  public FavoriteDelegateImpl() {}
  
  @Nullable
  @Override
  public Object addFavorite(@NotNull Continuation continuation) {
    return FavoriteResult.Unchanged.INSTANCE;
  }
  
  @Nullable
  @Override
  public Object removeFavorite(@NotNull Continuation continuation) {
    return FavoriteResult.Unchanged.INSTANCE;
  }
  
  @Override
  public int describeContents() {
    return 0;
  }
  
  @Override
  public void writeToParcel(@NotNull Parcel dest, int flags) {
    // Nothing is written because there are no fields, and the Creator reads nothing back to match.
    Intrinsics.checkNotNullParameter(dest, "dest");
  }
}
