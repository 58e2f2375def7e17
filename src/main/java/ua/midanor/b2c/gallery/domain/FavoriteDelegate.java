/*
 * Parcelable contract for adding or removing a favorite through suspending coroutine calls.
 */
package ua.midanor.b2c.gallery.domain;

import android.os.Parcelable;

import kotlin.coroutines.Continuation;

public interface FavoriteDelegate extends Parcelable {
	Object addFavorite(Continuation continuation);

	Object removeFavorite(Continuation continuation);
}
