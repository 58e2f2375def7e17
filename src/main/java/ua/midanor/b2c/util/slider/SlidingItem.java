/*
 * Holds one slide's image as a remote URL or a drawable resource id, where the id stays 0 until
 * set.
 */
package ua.midanor.b2c.util.slider;

/**
 * Implements the data structure for a sliding item.
 */

public class SlidingItem {

    private String mImageUrl;

    private int mImageResId = 0;

    public int getImageResId() {
        return mImageResId;
    }

    public void setImageResId(int id) {
        mImageResId = id;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }
}
