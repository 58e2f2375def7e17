/*
 * Holds one sort option: a key, a display title, two drawable resource ids and a checked flag, all
 * fixed at construction. It has no setters, so marking a different option as selected means
 * building new instances. The adapter chooses which drawable to show from the checked flag.
 */
package ua.midanor.b2c.ui.search.results.sort;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

public class SortType {
    private String mKey;
    private String mTitle;
    private @DrawableRes
    int mDrawableBase;
    private @DrawableRes int mDrawableHighlited;
    private boolean mIsChecked;

    public SortType(@NonNull String key, @NonNull String title, @DrawableRes int drawableBase, @DrawableRes int drawableHighlited, boolean isChecked) {
        mKey = key;
        mTitle = title;
        mDrawableBase = drawableBase;
        mDrawableHighlited = drawableHighlited;
        mIsChecked = isChecked;
    }

    public String getKey() {
        return mKey;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getDrawableBase() {
        return mDrawableBase;
    }

    public int getDrawableHighlited() {
        return mDrawableHighlited;
    }

    public boolean isChecked() {
        return mIsChecked;
    }
}
