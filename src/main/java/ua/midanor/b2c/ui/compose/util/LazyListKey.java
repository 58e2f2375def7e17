package ua.midanor.b2c.ui.compose.util;

import android.os.Parcelable;

/**
 * A key for an item of a lazy list: parcelable, so that the list keeps its place across a saved
 * state, and compared by value.
 */
public interface LazyListKey<T> extends Parcelable {

    T getId();
}
