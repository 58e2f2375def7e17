package ua.midanor.b2c.model;

import androidx.annotation.DrawableRes;

/**
 * One tile of the home screen's special offer block: a picture and its title.
 */
public class PromoBlockModel {
    @DrawableRes
    private final int imageRes;
    private final String title;

    public PromoBlockModel(@DrawableRes int imageRes, String title) {
        this.imageRes = imageRes;
        this.title = title;
    }

    @DrawableRes
    public int getImageRes() {
        return imageRes;
    }

    public String getTitle() {
        return title;
    }
}
